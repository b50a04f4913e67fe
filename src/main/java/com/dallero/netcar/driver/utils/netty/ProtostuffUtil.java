/*
 * Converts objects to and from protostuff bytes using runtime schemas. serialize looks the schema
 * up in a class-keyed cache and writes through one shared 512-byte buffer. deserialize creates an
 * instance through the no-argument constructor and merges the bytes into it, looking the schema up
 * directly from RuntimeSchema.
 */
package com.dallero.netcar.driver.utils.netty;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class ProtostuffUtil {
    private static final LinkedBuffer BUFFER = LinkedBuffer.allocate(512);
    private static final Map<Class<?>, Schema<?>> SCHEMA_CACHE = new ConcurrentHashMap<>();

    /**
     * 序列化
     */
    public static <T> byte[] serialize(T obj) {
        // obj must be non-null, since its runtime class picks the schema.
        Class<T> clazz = (Class<T>)obj.getClass();
        Schema<T> schema = getSchema(clazz);
        try {
            return ProtostuffIOUtil.toByteArray(obj,schema,BUFFER);
        }finally {
            // The shared buffer is cleared after every call, on success or exception, so the next
            // serialization starts empty.
            BUFFER.clear();
        }
    }


    /**
     * 反序列化
     */
    public static <T> T deserialize(byte[] bytes,Class<T> clazz){
        T o = null ;
        try {
                o = clazz.newInstance();
                Schema<T> schema = RuntimeSchema.getSchema((Class<T>) o.getClass());
                ProtostuffIOUtil.mergeFrom(bytes,o,schema);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return o;
    }
    /** 获取schema, 优先从缓存中获取 **/
    private static <T> Schema<T> getSchema(Class<T> clazz){
        Schema<T> schema = (Schema<T>) SCHEMA_CACHE.get(clazz);
        if(Objects.isNull(schema)){
            //获取模式 , 利用Runtime创建
            schema = RuntimeSchema.getSchema(clazz);
            if(Objects.nonNull(schema)){
                // 缓存
                SCHEMA_CACHE.put(clazz,schema);
            }
        }
        return schema;
    }
}
