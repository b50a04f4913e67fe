package com.dallero.netcar.driver.bean;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PersonModel {
    private PersonModel() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface PersonOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string name = 1;</code>
         */
        String getName();
        /**
         * <code>string name = 1;</code>
         */
        ByteString
        getNameBytes();

        /**
         * <code>int32 age = 2;</code>
         */
        int getAge();

        /**
         * <code>repeated string hobbies = 3;</code>
         */
        List<String>
        getHobbiesList();
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        int getHobbiesCount();
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        String getHobbies(int index);
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        ByteString
        getHobbiesBytes(int index);
    }

    public  static final class Person extends
            GeneratedMessageLite<
                    Person, Person.Builder> implements
            PersonOrBuilder {
        public Person() {
            name_ = "";
            hobbies_ = emptyProtobufList();
        }
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_;
        /**
         * <code>string name = 1;</code>
         */
        @Override
        public String getName() {
            return name_;
        }
        /**
         * <code>string name = 1;</code>
         */
        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * <code>string name = 1;</code>
         */
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
        }
        /**
         * <code>string name = 1;</code>
         */
        private void clearName() {

            name_ = getDefaultInstance().getName();
        }
        /**
         * <code>string name = 1;</code>
         */
        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static final int AGE_FIELD_NUMBER = 2;
        private int age_;
        /**
         * <code>int32 age = 2;</code>
         */
        @Override
        public int getAge() {
            return age_;
        }
        /**
         * <code>int32 age = 2;</code>
         */
        private void setAge(int value) {

            age_ = value;
        }
        /**
         * <code>int32 age = 2;</code>
         */
        private void clearAge() {

            age_ = 0;
        }

        public static final int HOBBIES_FIELD_NUMBER = 3;
        private Internal.ProtobufList<String> hobbies_;
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        @Override
        public List<String>
        getHobbiesList() {
            return hobbies_;
        }
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        @Override
        public int getHobbiesCount() {
            return hobbies_.size();
        }
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        @Override
        public String getHobbies(int index) {
            return hobbies_.get(index);
        }
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        @Override
        public ByteString
        getHobbiesBytes(int index) {
            return ByteString.copyFromUtf8(
                    hobbies_.get(index));
        }
        private void ensureHobbiesIsMutable() {
            Internal.ProtobufList<String> tmp = hobbies_;
            if (!tmp.isModifiable()) {
                hobbies_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        private void setHobbies(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureHobbiesIsMutable();
            hobbies_.set(index, value);
        }
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        private void addHobbies(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureHobbiesIsMutable();
            hobbies_.add(value);
        }
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        private void addAllHobbies(
                Iterable<String> values) {
            ensureHobbiesIsMutable();
            AbstractMessageLite.addAll(
                    values, hobbies_);
        }
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        private void clearHobbies() {
            hobbies_ = emptyProtobufList();
        }
        /**
         * <code>repeated string hobbies = 3;</code>
         */
        private void addHobbiesBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureHobbiesIsMutable();
            hobbies_.add(value.toStringUtf8());
        }

        public static Person parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Person parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Person parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Person parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Person parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Person parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Person parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Person parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Person parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Person parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Person parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Person parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Person prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Person, Builder> implements
                PersonOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string name = 1;</code>
             */
            @Override
            public String getName() {
                return instance.getName();
            }
            /**
             * <code>string name = 1;</code>
             */
            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * <code>string name = 1;</code>
             */
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * <code>string name = 1;</code>
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * <code>string name = 1;</code>
             */
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            /**
             * <code>int32 age = 2;</code>
             */
            @Override
            public int getAge() {
                return instance.getAge();
            }
            /**
             * <code>int32 age = 2;</code>
             */
            public Builder setAge(int value) {
                copyOnWrite();
                instance.setAge(value);
                return this;
            }
            /**
             * <code>int32 age = 2;</code>
             */
            public Builder clearAge() {
                copyOnWrite();
                instance.clearAge();
                return this;
            }

            /**
             * <code>repeated string hobbies = 3;</code>
             */
            @Override
            public List<String>
            getHobbiesList() {
                return Collections.unmodifiableList(
                        instance.getHobbiesList());
            }
            /**
             * <code>repeated string hobbies = 3;</code>
             */
            @Override
            public int getHobbiesCount() {
                return instance.getHobbiesCount();
            }/**
             * <code>repeated string hobbies = 3;</code>
             */
            @Override
            public String getHobbies(int index) {
                return instance.getHobbies(index);
            }
            /**
             * <code>repeated string hobbies = 3;</code>
             */
            @Override
            public ByteString
            getHobbiesBytes(int index) {
                return instance.getHobbiesBytes(index);
            }
            /**
             * <code>repeated string hobbies = 3;</code>
             */
            public Builder setHobbies(
                    int index, String value) {
                copyOnWrite();
                instance.setHobbies(index, value);
                return this;
            }
            /**
             * <code>repeated string hobbies = 3;</code>
             */
            public Builder addHobbies(
                    String value) {
                copyOnWrite();
                instance.addHobbies(value);
                return this;
            }
            /**
             * <code>repeated string hobbies = 3;</code>
             */
            public Builder addAllHobbies(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllHobbies(values);
                return this;
            }
            /**
             * <code>repeated string hobbies = 3;</code>
             */
            public Builder clearHobbies() {
                copyOnWrite();
                instance.clearHobbies();
                return this;
            }
            /**
             * <code>repeated string hobbies = 3;</code>
             */
            public Builder addHobbiesBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addHobbiesBytes(value);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Person();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "name_",
                            "age_",
                            "hobbies_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208" +
                                    "\u0002\u0004\u0003\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Person> parser = PARSER;
                    if (parser == null) {
                        synchronized (Person.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Person>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Person DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new Person();
            GeneratedMessageLite.registerDefaultInstance(
                    Person.class, DEFAULT_INSTANCE);
        }

        public static Person getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Person> PARSER;

        public static Parser<Person> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LocationOrBuilder extends
            MessageLiteOrBuilder {


        /**
        <pre>
          经度 latitude,longitude
         **/
        double getLongitude();

        /**
            <pre>
             维度
             **/
        double getLatitude();

        /**
            用户id
         */
        long getUserId();

        /**
            running time
            */
        String getTime();
        ByteString getTimeBytes();

        /**
         * distance between first and current location
        */
        double getDistance();

        /**
         * driver order no
         * */
        long getOrderId();

        /**
         * 0: en route 到达
         * 1：lock order 开锁
         * 2: startDriving 开始
         * 3: 保存日志
         * 4:finished 结束
         * 5:lock car 上锁
         * */
        int getType();

        /**
            * 车系 id
         */
        int getCarType();

        /**
            * start code
        */
        String getStartCode();
        ByteString getStartCodeBytes();

        /**
            * end code
         */
        String getEndcode();
        ByteString getEndcodeBytes();

        /**
            * order detail String
        */
        String getOrderDetail();
        ByteString getOrderDetailBytes();

    }

    public  static final class Location extends
            GeneratedMessageLite<
                    Location, Location.Builder> implements
            LocationOrBuilder {
        public Location() {
            time_ = "";
            startCode_ = "";
            endcode_ = "";
            orderDetail_ = "";
        }
        public static final int LONGITUDE_FIELD_NUMBER = 1;
        private double longitude_;
        /**
            <pre>
              经度 latitude,longitude
             **/
        @Override
        public double getLongitude() {
            return longitude_;
        }
        /**
            <pre>
              经度 latitude,longitude
             **/
        private void setLongitude(double value) {

            longitude_ = value;
        }
        /**
            <pre>
              经度 latitude,longitude
             **/
        private void clearLongitude() {

            longitude_ = 0D;
        }

        public static final int LATITUDE_FIELD_NUMBER = 2;
        private double latitude_;
        /**
        <pre>
          维度
         **/
        @Override
        public double getLatitude() {
            return latitude_;
        }
        /**
            <pre>
              维度
             **/
        private void setLatitude(double value) {

            latitude_ = value;
        }
        /**
            <pre>
              维度
             **/
        private void clearLatitude() {

            latitude_ = 0D;
        }

        public static final int USERID_FIELD_NUMBER = 3;
        private long userId_;
        /**
            用户id
         */
        @Override
        public long getUserId() {
            return userId_;
        }
        /**
            用户id
         */
        private void setUserId(long value) {

            userId_ = value;
        }
        /**
            用户id
         */
        private void clearUserId() {

            userId_ = 0L;
        }

        public static final int TIME_FIELD_NUMBER = 4;
        private String time_;
        /**
            running time
        */
        @Override
        public String getTime() {
            return time_;
        }
        /**
            running time
         */
        @Override
        public ByteString
        getTimeBytes() {
            return ByteString.copyFromUtf8(time_);
        }
        /**
            running time
         */
        private void setTime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            time_ = value;
        }
        /**
            running time
         */
        private void clearTime() {

            time_ = getDefaultInstance().getTime();
        }
        /**
            running time
         */
        private void setTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            time_ = value.toStringUtf8();
        }

        public static final int DISTANCE_FIELD_NUMBER = 5;
        private double distance_;
        /**
            * distance between first and current location
         */
        @Override
        public double getDistance() {
            return distance_;
        }
        /**
        * distance between first and current location
         */
        private void setDistance(double value) {

            distance_ = value;
        }
        /**
        * distance between first and current location
         */
        private void clearDistance() {
            distance_ = 0D;
        }

        public static final int ORDERID_FIELD_NUMBER = 6;
        private long orderId_;
        /**
            *  driver order no
         */
        @Override
        public long getOrderId() {
            return orderId_;
        }
        /**
            *  driver order no
         */
        private void setOrderId(long value) {

            orderId_ = value;
        }
        /**
            *  driver order no
         */
        private void clearOrderId() {
            orderId_ = 0L;
        }

        public static final int TYPE_FIELD_NUMBER = 7;
        private int type_;
        /**
         * 0: en route
         * 1：lock order
         * 2: startDriving
         * 3: 保存日志
         * 4:finished
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * 0: en route
         * 1：lock order
         * 2: startDriving
         * 3: 保存日志
         * 4:finished
         */
        private void setType(int value) {

            type_ = value;
        }

        /**
         * 0: en route
         * 1：lock order
         * 2: startDriving
         * 3: 保存日志
         * 4:finished
         */
        private void clearType() {

            type_ = 0;
        }

        public static final int CARTYPE_FIELD_NUMBER = 8;
        private int carType_;
        /**
         * 车系 id
         */
        @Override
        public int getCarType() {
            return carType_;
        }
        /**
        * 车系 id
         */
        private void setCarType(int value) {

            carType_ = value;
        }

        /**
         * 车系 id
         */
        private void clearCarType() {
            carType_ = 0;
        }

        public static final int STARTCODE_FIELD_NUMBER = 9;
        private String  startCode_;
        /**
         * start code
         */
        @Override
        public String  getStartCode() {
            return startCode_;
        }
        /**
         * start code
         */
        @Override
        public ByteString
        getStartCodeBytes() {
            return ByteString.copyFromUtf8(startCode_);
        }
        /**
         * start code
         */
        private void setStartCode(
                String  value) {
            if (value == null) {
                throw new NullPointerException();
            }

            startCode_ = value;
        }
        /**
         * start code
         */
        private void clearStartCode() {

            startCode_ = getDefaultInstance().getStartCode();
        }
        /**
         * start code
         */
        private void setStartCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            startCode_ = value.toStringUtf8();
        }

        public static final int ENDCODE_FIELD_NUMBER = 10;
        private String  endcode_;
        /**
         * end code
         */
        @Override
        public String  getEndcode() {
            return endcode_;
        }
        /**
         * end code
         */
        @Override
        public ByteString
        getEndcodeBytes() {
            return ByteString.copyFromUtf8(endcode_);
        }
        /**
         * end code
         */
        private void setEndcode(
                String  value) {
            if (value == null) {
                throw new NullPointerException();
            }

            endcode_ = value;
        }
        /**
         * end code
         */
        private void clearEndcode() {
            endcode_ = getDefaultInstance().getEndcode();
        }
        /**
         * end code
         */
        private void setEndcodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            endcode_ = value.toStringUtf8();
        }

        public static final int ORDERDETAIL_FIELD_NUMBER = 11;
        private String  orderDetail_;
        /**
         * order detail String
         */
        @Override
        public String  getOrderDetail() {
            return orderDetail_;
        }
        /**
         * order detail String
         */
        @Override
        public ByteString
        getOrderDetailBytes() {
            return ByteString.copyFromUtf8(orderDetail_);
        }
        /**
         * order detail String
         */
        private void setOrderDetail(
                String  value) {
            if (value == null) {
                throw new NullPointerException();
            }

            orderDetail_ = value;
        }
        /**
         * order detail String
         */
        private void clearOrderDetail() {

            orderDetail_ = getDefaultInstance().getOrderDetail();
        }
        /**
         * order detail String
         */
        private void setOrderDetailBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            orderDetail_ = value.toStringUtf8();
        }


        public static Location parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Location parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Location parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Location parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Location parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Location parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Location parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Location parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Location parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Location parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Location parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Location parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Location prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Location, Builder> implements
                LocationOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
            <pre>
              经度 latitude,longitude
             **/
            @Override
            public double getLongitude() {
                return instance.getLongitude();
            }
            /**
                <pre>
                  经度 latitude,longitude
                 **/
            public Builder setLongitude(double value) {
                copyOnWrite();
                instance.setLongitude(value);
                return this;
            }
            /**
                <pre>
                  经度 latitude,longitude
                 **/
            public Builder clearLongitude() {
                copyOnWrite();
                instance.clearLongitude();
                return this;
            }

            /**
                <pre>
                  维度
                 **/
            @Override
            public double getLatitude() {
                return instance.getLatitude();
            }
            /**
                <pre>
                  维度
                 **/
            public Builder setLatitude(double value) {
                copyOnWrite();
                instance.setLatitude(value);
                return this;
            }
            /**
                <pre>
                  维度
                 **/
            public Builder clearLatitude() {
                copyOnWrite();
                instance.clearLatitude();
                return this;
            }

            /**
                用户id
            */
            @Override
            public long getUserId() {
                return instance.getUserId();
            }
            /**
                用户id
             */
            public Builder setUserId(long value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            /**
                用户id
             */
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            /**
            running time
            */
            @Override
            public String getTime() {
              return instance.getTime();
            }

            /**
                running time
                */
            @Override
            public ByteString
            getTimeBytes() {
                return instance.getTimeBytes();
            }
            /**
                running time
             */
            public Builder setTime(
                    String value) {
                copyOnWrite();
                instance.setTime(value);
                return this;
            }
            /**
                running time
             */
            public Builder clearTime() {
                copyOnWrite();
                instance.clearTime();
                return this;
            }
            /**
                running time
             */
            public Builder setTimeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTimeBytes(value);
                return this;
            }


            /**
            * distance between first and current location
             */
            @Override
            public double getDistance() {
                return instance.getDistance();
            }
            /**
            * distance between first and current location
             */
            public Builder setDistance(double value) {
                copyOnWrite();
                instance.setDistance(value);
                return this;
            }
            /**
            * distance between first and current location
             */
            public Builder clearDistance() {
                copyOnWrite();
                instance.clearDistance();
                return this;
            }

            /**
                *  driver order no
             */
            @Override
            public long getOrderId() {
                return instance.getOrderId();
            }
            /**
                *  driver order no
             */
            public Builder setOrderId(long value) {
                copyOnWrite();
                instance.setOrderId (value);
                return this;
            }
            /**
                *  driver order no
             */
            public Builder clearOrderId() {
                copyOnWrite();
                instance.clearOrderId();
                return this;
            }

            /**
             * 0: en route
             * 1：lock order
             * 2: startDriving
             * 3: 保存日志
             * 4:finished
             */
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * 0: en route
             * 1：lock order
             * 2: startDriving
             * 3: 保存日志
             * 4:finished
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType (value);
                return this;
            }
            /**
             * 0: en route
             * 1：lock order
             * 2: startDriving
             * 3: 保存日志
             * 4:finished
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
                * 车系 id
             */
            @Override
            public int getCarType() {
                return instance.getCarType();
            }
            /**
                * 车系 id
             */
            public Builder setCarType(int value) {
                copyOnWrite();
                instance.setCarType (value);
                return this;
            }
            /**
                * 车系 id
             */
            public Builder clearCarType() {
                copyOnWrite();
                instance.clearCarType();
                return this;
            }

            /**
                * start code
             */
            @Override
            public String  getStartCode() {
                return instance.getStartCode();
            }
            /**
                * start code
             */
            @Override
            public ByteString
            getStartCodeBytes() {
                return instance.getStartCodeBytes();
            }
            /**
                * start code
             */
            public Builder setStartCode(
                    String  value) {
                copyOnWrite();
                instance.setStartCode(value);
                return this;
            }
            /**
                * start code
             */
            public Builder clearStartCode() {
                copyOnWrite();
                instance.clearStartCode();
                return this;
            }
            /**
                * start code
             */
            public Builder setStartCodeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStartCodeBytes(value);
                return this;
            }


            /**
             * end code
            */
            @Override
            public String  getEndcode() {
                return instance.getEndcode();
            }
            /**
             * end code
             */
            @Override
            public ByteString
            getEndcodeBytes() {
                return instance.getEndcodeBytes();
            }
            /**
             * end code
             */
            public Builder setEndcode(
                    String  value) {
                copyOnWrite();
                instance.setEndcode(value);
                return this;
            }
            /**
             * end code
             */
            public Builder clearEndcode() {
                copyOnWrite();
                instance.clearEndcode();
                return this;
            }
            /**
             * end code
             */
            public Builder setEndcodeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setEndcodeBytes(value);
                return this;
            }

            /**
                * order detail String
             */
            @Override
            public String  getOrderDetail() {
                return instance.getOrderDetail();
            }
            /**
                * order detail String
             */
            @Override
            public ByteString
            getOrderDetailBytes() {
                return instance.getOrderDetailBytes();
            }
            /**
                * order detail String
             */
            public Builder setOrderDetail(
                    String  value) {
                copyOnWrite();
                instance.setOrderDetail(value);
                return this;
            }
            /**
                * order detail String
             */
            public Builder clearOrderDetail() {
                copyOnWrite();
                instance.clearOrderDetail();
                return this;
            }
            /**
                * order detail String
             */
            public Builder setOrderDetailBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOrderDetailBytes(value);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Location();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "longitude_",
                            "latitude_",
                            "userId_",
                            "time_",
                            "distance_",
                            "orderId_",
                            "type_",
                            "carType_",
                            "startCode_",
                            "endcode_",
                            "orderDetail_",
                    };
                    String info =
                            "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0000\u0002" +
                                    "\u0000\u0003\u0002\u0004\u0208\u0005\u0000\u0006\u0002\u0007\u0004\b\u0004" +
                                    "\t\u0208\n\u0208\u000b\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Location> parser = PARSER;
                    if (parser == null) {
                        synchronized (Location.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Location>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Location DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new Location();
            GeneratedMessageLite.registerDefaultInstance(
                    Location.class, DEFAULT_INSTANCE);
        }

        public static Location getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Location> PARSER;

        public static Parser<Location> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
