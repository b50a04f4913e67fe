package com.dallero.netcar.driver.bean.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class PersonModel {
   private PersonModel() {}
   public static void registerAllExtensions(
         com.google.protobuf.ExtensionRegistryLite registry) {
   }
   /**
    * Protobuf type {@code Person}
    */
   public  static final class Person extends
           com.google.protobuf.GeneratedMessageLite<
                   Person, Person.Builder> implements
           PersonOrBuilder {
      private Person() {
         name_ = "";
         hobbies_ = emptyProtobufList();
      }
      public static final int NAME_FIELD_NUMBER = 1;
      private java.lang.String name_;
      /**
       * <code>string name = 1;</code>
       */
      public java.lang.String getName() {
         return name_;
      }
      /**
       * <code>string name = 1;</code>
       */
      public com.google.protobuf.ByteString
      getNameBytes() {
         return com.google.protobuf.ByteString.copyFromUtf8(name_);
      }
      /**
       * <code>string name = 1;</code>
       */
      private void setName(
              java.lang.String value) {
         value.getClass();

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
              com.google.protobuf.ByteString value) {
         checkByteStringIsUtf8(value);
         name_ = value.toStringUtf8();

      }

      public static final int AGE_FIELD_NUMBER = 2;
      private int age_;
      /**
       * <code>int32 age = 2;</code>
       */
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
      private com.google.protobuf.Internal.ProtobufList<java.lang.String> hobbies_;
      /**
       * <code>repeated string hobbies = 3;</code>
       */
      public java.util.List<java.lang.String>
      getHobbiesList() {
         return hobbies_;
      }
      /**
       * <code>repeated string hobbies = 3;</code>
       */
      public int getHobbiesCount() {
         return hobbies_.size();
      }
      /**
       * <code>repeated string hobbies = 3;</code>
       */
      public java.lang.String getHobbies(int index) {
         return hobbies_.get(index);
      }
      /**
       * <code>repeated string hobbies = 3;</code>
       */
      public com.google.protobuf.ByteString
      getHobbiesBytes(int index) {
         return com.google.protobuf.ByteString.copyFromUtf8(
                 hobbies_.get(index));
      }
      private void ensureHobbiesIsMutable() {
         com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = hobbies_;
         if (!tmp.isModifiable()) {
            hobbies_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }
      /**
       * <code>repeated string hobbies = 3;</code>
       */
      private void setHobbies(
              int index, java.lang.String value) {
         value.getClass();
         ensureHobbiesIsMutable();
         hobbies_.set(index, value);
      }
      /**
       * <code>repeated string hobbies = 3;</code>
       */
      private void addHobbies(
              java.lang.String value) {
         value.getClass();
         ensureHobbiesIsMutable();
         hobbies_.add(value);
      }
      /**
       * <code>repeated string hobbies = 3;</code>
       */
      private void addAllHobbies(
              java.lang.Iterable<java.lang.String> values) {
         ensureHobbiesIsMutable();
         com.google.protobuf.AbstractMessageLite.addAll(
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
              com.google.protobuf.ByteString value) {
         checkByteStringIsUtf8(value);
         ensureHobbiesIsMutable();
         hobbies_.add(value.toStringUtf8());
      }

      public static Person parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static Person parseFrom(
              java.nio.ByteBuffer data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Person parseFrom(
              com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static Person parseFrom(
              com.google.protobuf.ByteString data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Person parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static Person parseFrom(
              byte[] data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Person parseFrom(java.io.InputStream input)
              throws java.io.IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input);
      }
      public static Person parseFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Person parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Person parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return parseDelimitedFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Person parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input);
      }
      public static Person parseFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Person prototype) {
         return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code Person}
       */
      public static final class Builder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      Person, Builder> implements
              PersonOrBuilder {
         // Construct using Person.newBuilder()
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         /**
          * <code>string name = 1;</code>
          */
         public java.lang.String getName() {
            return instance.getName();
         }
         /**
          * <code>string name = 1;</code>
          */
         public com.google.protobuf.ByteString
         getNameBytes() {
            return instance.getNameBytes();
         }
         /**
          * <code>string name = 1;</code>
          */
         public Builder setName(
                 java.lang.String value) {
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
                 com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
         }

         /**
          * <code>int32 age = 2;</code>
          */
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
         public java.util.List<java.lang.String>
         getHobbiesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getHobbiesList());
         }
         /**
          * <code>repeated string hobbies = 3;</code>
          */
         public int getHobbiesCount() {
            return instance.getHobbiesCount();
         }
         /**
          * <code>repeated string hobbies = 3;</code>
          */
         public java.lang.String getHobbies(int index) {
            return instance.getHobbies(index);
         }
         /**
          * <code>repeated string hobbies = 3;</code>
          */
         public com.google.protobuf.ByteString
         getHobbiesBytes(int index) {
            return instance.getHobbiesBytes(index);
         }
         /**
          * <code>repeated string hobbies = 3;</code>
          */
         public Builder setHobbies(
                 int index, java.lang.String value) {
            copyOnWrite();
            instance.setHobbies(index, value);
            return this;
         }
         /**
          * <code>repeated string hobbies = 3;</code>
          */
         public Builder addHobbies(
                 java.lang.String value) {
            copyOnWrite();
            instance.addHobbies(value);
            return this;
         }
         /**
          * <code>repeated string hobbies = 3;</code>
          */
         public Builder addAllHobbies(
                 java.lang.Iterable<java.lang.String> values) {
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
                 com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addHobbiesBytes(value);
            return this;
         }

      }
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
               com.google.protobuf.Parser<Person> parser = PARSER;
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
         Person defaultInstance = new Person();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 Person.class, defaultInstance);
      }

      public static Person getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Person> PARSER;

      public static com.google.protobuf.Parser<Person> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

   public interface PersonOrBuilder extends
           com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>string name = 1;</code>
       */
      java.lang.String getName();
      /**
       * <code>string name = 1;</code>
       */
      com.google.protobuf.ByteString
      getNameBytes();

      /**
       * <code>int32 age = 2;</code>
       */
      int getAge();

      /**
       * <code>repeated string hobbies = 3;</code>
       */
      java.util.List<java.lang.String>
      getHobbiesList();
      /**
       * <code>repeated string hobbies = 3;</code>
       */
      int getHobbiesCount();
      /**
       * <code>repeated string hobbies = 3;</code>
       */
      java.lang.String getHobbies(int index);
      /**
       * <code>repeated string hobbies = 3;</code>
       */
      com.google.protobuf.ByteString
      getHobbiesBytes(int index);
   }
   public  static final class Location extends
           com.google.protobuf.GeneratedMessageLite<
                   Location, Location.Builder> implements
           LocationOrBuilder {
      private Location() {
         time_ = "";
         startCode_ = "";
         endcode_ = "";
         orderDetail_ = "";
      }
      public static final int LONGITUDE_FIELD_NUMBER = 1;
      private double longitude_;
      /**
       * <pre>
       *经度
       * </pre>
       *
       * <code>double longitude = 1;</code>
       */
      public double getLongitude() {
         return longitude_;
      }
      /**
       * <pre>
       *经度
       * </pre>
       *
       * <code>double longitude = 1;</code>
       */
      private void setLongitude(double value) {

         longitude_ = value;
      }
      /**
       * <pre>
       *经度
       * </pre>
       *
       * <code>double longitude = 1;</code>
       */
      private void clearLongitude() {

         longitude_ = 0D;
      }

      public static final int LATITUDE_FIELD_NUMBER = 2;
      private double latitude_;
      /**
       * <pre>
       *纬度
       * </pre>
       *
       * <code>double latitude = 2;</code>
       */
      public double getLatitude() {
         return latitude_;
      }
      /**
       * <pre>
       *纬度
       * </pre>
       *
       * <code>double latitude = 2;</code>
       */
      private void setLatitude(double value) {

         latitude_ = value;
      }
      /**
       * <pre>
       *纬度
       * </pre>
       *
       * <code>double latitude = 2;</code>
       */
      private void clearLatitude() {

         latitude_ = 0D;
      }

      public static final int USERID_FIELD_NUMBER = 3;
      private long userId_;
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>int64 userId = 3;</code>
       */
      public long getUserId() {
         return userId_;
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>int64 userId = 3;</code>
       */
      private void setUserId(long value) {

         userId_ = value;
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>int64 userId = 3;</code>
       */
      private void clearUserId() {

         userId_ = 0L;
      }

      public static final int TIME_FIELD_NUMBER = 4;
      private java.lang.String time_;
      /**
       * <pre>
       *上报时间
       * </pre>
       *
       * <code>string time = 4;</code>
       */
      public java.lang.String getTime() {
         return time_;
      }
      /**
       * <pre>
       *上报时间
       * </pre>
       *
       * <code>string time = 4;</code>
       */
      public com.google.protobuf.ByteString
      getTimeBytes() {
         return com.google.protobuf.ByteString.copyFromUtf8(time_);
      }
      /**
       * <pre>
       *上报时间
       * </pre>
       *
       * <code>string time = 4;</code>
       */
      private void setTime(
              java.lang.String value) {
         value.getClass();

         time_ = value;
      }
      /**
       * <pre>
       *上报时间
       * </pre>
       *
       * <code>string time = 4;</code>
       */
      private void clearTime() {

         time_ = getDefaultInstance().getTime();
      }
      /**
       * <pre>
       *上报时间
       * </pre>
       *
       * <code>string time = 4;</code>
       */
      private void setTimeBytes(
              com.google.protobuf.ByteString value) {
         checkByteStringIsUtf8(value);
         time_ = value.toStringUtf8();

      }

      public static final int DISTANCE_FIELD_NUMBER = 5;
      private double distance_;
      /**
       * <pre>
       *距离
       * </pre>
       *
       * <code>double distance = 5;</code>
       */
      public double getDistance() {
         return distance_;
      }
      /**
       * <pre>
       *距离
       * </pre>
       *
       * <code>double distance = 5;</code>
       */
      private void setDistance(double value) {

         distance_ = value;
      }
      /**
       * <pre>
       *距离
       * </pre>
       *
       * <code>double distance = 5;</code>
       */
      private void clearDistance() {

         distance_ = 0D;
      }

      public static final int ORDERID_FIELD_NUMBER = 6;
      private long orderId_;
      /**
       * <pre>
       *订单id
       * </pre>
       *
       * <code>int64 orderId = 6;</code>
       */
      public long getOrderId() {
         return orderId_;
      }
      /**
       * <pre>
       *订单id
       * </pre>
       *
       * <code>int64 orderId = 6;</code>
       */
      private void setOrderId(long value) {

         orderId_ = value;
      }
      /**
       * <pre>
       *订单id
       * </pre>
       *
       * <code>int64 orderId = 6;</code>
       */
      private void clearOrderId() {

         orderId_ = 0L;
      }

      public static final int TYPE_FIELD_NUMBER = 7;
      private int type_;
      /**
       * <code>int32 type = 7;</code>
       */
      public int getType() {
         return type_;
      }
      /**
       * <code>int32 type = 7;</code>
       */
      private void setType(int value) {

         type_ = value;
      }
      /**
       * <code>int32 type = 7;</code>
       */
      private void clearType() {

         type_ = 0;
      }

      public static final int CARTYPE_FIELD_NUMBER = 8;
      private int carType_;
      /**
       * <pre>
       * 车型
       * </pre>
       *
       * <code>int32 carType = 8;</code>
       */
      public int getCarType() {
         return carType_;
      }
      /**
       * <pre>
       * 车型
       * </pre>
       *
       * <code>int32 carType = 8;</code>
       */
      private void setCarType(int value) {

         carType_ = value;
      }
      /**
       * <pre>
       * 车型
       * </pre>
       *
       * <code>int32 carType = 8;</code>
       */
      private void clearCarType() {

         carType_ = 0;
      }

      public static final int STARTCODE_FIELD_NUMBER = 9;
      private java.lang.String startCode_;
      /**
       * <pre>
       * 开始地址中文名
       * </pre>
       *
       * <code>string startCode = 9;</code>
       */
      public java.lang.String getStartCode() {
         return startCode_;
      }
      /**
       * <pre>
       * 开始地址中文名
       * </pre>
       *
       * <code>string startCode = 9;</code>
       */
      public com.google.protobuf.ByteString
      getStartCodeBytes() {
         return com.google.protobuf.ByteString.copyFromUtf8(startCode_);
      }
      /**
       * <pre>
       * 开始地址中文名
       * </pre>
       *
       * <code>string startCode = 9;</code>
       */
      private void setStartCode(
              java.lang.String value) {
         value.getClass();

         startCode_ = value;
      }
      /**
       * <pre>
       * 开始地址中文名
       * </pre>
       *
       * <code>string startCode = 9;</code>
       */
      private void clearStartCode() {

         startCode_ = getDefaultInstance().getStartCode();
      }
      /**
       * <pre>
       * 开始地址中文名
       * </pre>
       *
       * <code>string startCode = 9;</code>
       */
      private void setStartCodeBytes(
              com.google.protobuf.ByteString value) {
         checkByteStringIsUtf8(value);
         startCode_ = value.toStringUtf8();

      }

      public static final int ENDCODE_FIELD_NUMBER = 10;
      private java.lang.String endcode_;
      /**
       * <pre>
       * 目的地地址中文名
       * </pre>
       *
       * <code>string endcode = 10;</code>
       */
      public java.lang.String getEndcode() {
         return endcode_;
      }
      /**
       * <pre>
       * 目的地地址中文名
       * </pre>
       *
       * <code>string endcode = 10;</code>
       */
      public com.google.protobuf.ByteString
      getEndcodeBytes() {
         return com.google.protobuf.ByteString.copyFromUtf8(endcode_);
      }
      /**
       * <pre>
       * 目的地地址中文名
       * </pre>
       *
       * <code>string endcode = 10;</code>
       */
      private void setEndcode(
              java.lang.String value) {
         value.getClass();

         endcode_ = value;
      }
      /**
       * <pre>
       * 目的地地址中文名
       * </pre>
       *
       * <code>string endcode = 10;</code>
       */
      private void clearEndcode() {

         endcode_ = getDefaultInstance().getEndcode();
      }
      /**
       * <pre>
       * 目的地地址中文名
       * </pre>
       *
       * <code>string endcode = 10;</code>
       */
      private void setEndcodeBytes(
              com.google.protobuf.ByteString value) {
         checkByteStringIsUtf8(value);
         endcode_ = value.toStringUtf8();

      }

      public static final int ORDERDETAIL_FIELD_NUMBER = 11;
      private java.lang.String orderDetail_;
      /**
       * <pre>
       * 当前行程有关信息
       * </pre>
       *
       * <code>string orderDetail = 11;</code>
       */
      public java.lang.String getOrderDetail() {
         return orderDetail_;
      }
      /**
       * <pre>
       * 当前行程有关信息
       * </pre>
       *
       * <code>string orderDetail = 11;</code>
       */
      public com.google.protobuf.ByteString
      getOrderDetailBytes() {
         return com.google.protobuf.ByteString.copyFromUtf8(orderDetail_);
      }
      /**
       * <pre>
       * 当前行程有关信息
       * </pre>
       *
       * <code>string orderDetail = 11;</code>
       */
      private void setOrderDetail(
              java.lang.String value) {
         value.getClass();

         orderDetail_ = value;
      }
      /**
       * <pre>
       * 当前行程有关信息
       * </pre>
       *
       * <code>string orderDetail = 11;</code>
       */
      private void clearOrderDetail() {

         orderDetail_ = getDefaultInstance().getOrderDetail();
      }
      /**
       * <pre>
       * 当前行程有关信息
       * </pre>
       *
       * <code>string orderDetail = 11;</code>
       */
      private void setOrderDetailBytes(
              com.google.protobuf.ByteString value) {
         checkByteStringIsUtf8(value);
         orderDetail_ = value.toStringUtf8();

      }

      public static Location parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static Location parseFrom(
              java.nio.ByteBuffer data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Location parseFrom(
              com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static Location parseFrom(
              com.google.protobuf.ByteString data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Location parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static Location parseFrom(
              byte[] data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Location parseFrom(java.io.InputStream input)
              throws java.io.IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input);
      }
      public static Location parseFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Location parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Location parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return parseDelimitedFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Location parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input);
      }
      public static Location parseFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Location prototype) {
         return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code Location}
       */
      public static final class Builder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      Location, Builder> implements
              LocationOrBuilder {
         // Construct using Location.newBuilder()
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         /**
          * <pre>
          *经度
          * </pre>
          *
          * <code>double longitude = 1;</code>
          */
         public double getLongitude() {
            return instance.getLongitude();
         }
         /**
          * <pre>
          *经度
          * </pre>
          *
          * <code>double longitude = 1;</code>
          */
         public Builder setLongitude(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
         }
         /**
          * <pre>
          *经度
          * </pre>
          *
          * <code>double longitude = 1;</code>
          */
         public Builder clearLongitude() {
            copyOnWrite();
            instance.clearLongitude();
            return this;
         }

         /**
          * <pre>
          *纬度
          * </pre>
          *
          * <code>double latitude = 2;</code>
          */
         public double getLatitude() {
            return instance.getLatitude();
         }
         /**
          * <pre>
          *纬度
          * </pre>
          *
          * <code>double latitude = 2;</code>
          */
         public Builder setLatitude(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
         }
         /**
          * <pre>
          *纬度
          * </pre>
          *
          * <code>double latitude = 2;</code>
          */
         public Builder clearLatitude() {
            copyOnWrite();
            instance.clearLatitude();
            return this;
         }

         /**
          * <pre>
          *用户id
          * </pre>
          *
          * <code>int64 userId = 3;</code>
          */
         public long getUserId() {
            return instance.getUserId();
         }
         /**
          * <pre>
          *用户id
          * </pre>
          *
          * <code>int64 userId = 3;</code>
          */
         public Builder setUserId(long value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
         }
         /**
          * <pre>
          *用户id
          * </pre>
          *
          * <code>int64 userId = 3;</code>
          */
         public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
         }

         /**
          * <pre>
          *上报时间
          * </pre>
          *
          * <code>string time = 4;</code>
          */
         public java.lang.String getTime() {
            return instance.getTime();
         }
         /**
          * <pre>
          *上报时间
          * </pre>
          *
          * <code>string time = 4;</code>
          */
         public com.google.protobuf.ByteString
         getTimeBytes() {
            return instance.getTimeBytes();
         }
         /**
          * <pre>
          *上报时间
          * </pre>
          *
          * <code>string time = 4;</code>
          */
         public Builder setTime(
                 java.lang.String value) {
            copyOnWrite();
            instance.setTime(value);
            return this;
         }
         /**
          * <pre>
          *上报时间
          * </pre>
          *
          * <code>string time = 4;</code>
          */
         public Builder clearTime() {
            copyOnWrite();
            instance.clearTime();
            return this;
         }
         /**
          * <pre>
          *上报时间
          * </pre>
          *
          * <code>string time = 4;</code>
          */
         public Builder setTimeBytes(
                 com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTimeBytes(value);
            return this;
         }

         /**
          * <pre>
          *距离
          * </pre>
          *
          * <code>double distance = 5;</code>
          */
         public double getDistance() {
            return instance.getDistance();
         }
         /**
          * <pre>
          *距离
          * </pre>
          *
          * <code>double distance = 5;</code>
          */
         public Builder setDistance(double value) {
            copyOnWrite();
            instance.setDistance(value);
            return this;
         }
         /**
          * <pre>
          *距离
          * </pre>
          *
          * <code>double distance = 5;</code>
          */
         public Builder clearDistance() {
            copyOnWrite();
            instance.clearDistance();
            return this;
         }

         /**
          * <pre>
          *订单id
          * </pre>
          *
          * <code>int64 orderId = 6;</code>
          */
         public long getOrderId() {
            return instance.getOrderId();
         }
         /**
          * <pre>
          *订单id
          * </pre>
          *
          * <code>int64 orderId = 6;</code>
          */
         public Builder setOrderId(long value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
         }
         /**
          * <pre>
          *订单id
          * </pre>
          *
          * <code>int64 orderId = 6;</code>
          */
         public Builder clearOrderId() {
            copyOnWrite();
            instance.clearOrderId();
            return this;
         }

         /**
          * <code>int32 type = 7;</code>
          */
         public int getType() {
            return instance.getType();
         }
         /**
          * <code>int32 type = 7;</code>
          */
         public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
         }
         /**
          * <code>int32 type = 7;</code>
          */
         public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
         }

         /**
          * <pre>
          * 车型
          * </pre>
          *
          * <code>int32 carType = 8;</code>
          */
         public int getCarType() {
            return instance.getCarType();
         }
         /**
          * <pre>
          * 车型
          * </pre>
          *
          * <code>int32 carType = 8;</code>
          */
         public Builder setCarType(int value) {
            copyOnWrite();
            instance.setCarType(value);
            return this;
         }
         /**
          * <pre>
          * 车型
          * </pre>
          *
          * <code>int32 carType = 8;</code>
          */
         public Builder clearCarType() {
            copyOnWrite();
            instance.clearCarType();
            return this;
         }

         /**
          * <pre>
          * 开始地址中文名
          * </pre>
          *
          * <code>string startCode = 9;</code>
          */
         public java.lang.String getStartCode() {
            return instance.getStartCode();
         }
         /**
          * <pre>
          * 开始地址中文名
          * </pre>
          *
          * <code>string startCode = 9;</code>
          */
         public com.google.protobuf.ByteString
         getStartCodeBytes() {
            return instance.getStartCodeBytes();
         }
         /**
          * <pre>
          * 开始地址中文名
          * </pre>
          *
          * <code>string startCode = 9;</code>
          */
         public Builder setStartCode(
                 java.lang.String value) {
            copyOnWrite();
            instance.setStartCode(value);
            return this;
         }
         /**
          * <pre>
          * 开始地址中文名
          * </pre>
          *
          * <code>string startCode = 9;</code>
          */
         public Builder clearStartCode() {
            copyOnWrite();
            instance.clearStartCode();
            return this;
         }
         /**
          * <pre>
          * 开始地址中文名
          * </pre>
          *
          * <code>string startCode = 9;</code>
          */
         public Builder setStartCodeBytes(
                 com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStartCodeBytes(value);
            return this;
         }

         /**
          * <pre>
          * 目的地地址中文名
          * </pre>
          *
          * <code>string endcode = 10;</code>
          */
         public java.lang.String getEndcode() {
            return instance.getEndcode();
         }
         /**
          * <pre>
          * 目的地地址中文名
          * </pre>
          *
          * <code>string endcode = 10;</code>
          */
         public com.google.protobuf.ByteString
         getEndcodeBytes() {
            return instance.getEndcodeBytes();
         }
         /**
          * <pre>
          * 目的地地址中文名
          * </pre>
          *
          * <code>string endcode = 10;</code>
          */
         public Builder setEndcode(
                 java.lang.String value) {
            copyOnWrite();
            instance.setEndcode(value);
            return this;
         }
         /**
          * <pre>
          * 目的地地址中文名
          * </pre>
          *
          * <code>string endcode = 10;</code>
          */
         public Builder clearEndcode() {
            copyOnWrite();
            instance.clearEndcode();
            return this;
         }
         /**
          * <pre>
          * 目的地地址中文名
          * </pre>
          *
          * <code>string endcode = 10;</code>
          */
         public Builder setEndcodeBytes(
                 com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEndcodeBytes(value);
            return this;
         }

         /**
          * <pre>
          * 当前行程有关信息
          * </pre>
          *
          * <code>string orderDetail = 11;</code>
          */
         public java.lang.String getOrderDetail() {
            return instance.getOrderDetail();
         }
         /**
          * <pre>
          * 当前行程有关信息
          * </pre>
          *
          * <code>string orderDetail = 11;</code>
          */
         public com.google.protobuf.ByteString
         getOrderDetailBytes() {
            return instance.getOrderDetailBytes();
         }
         /**
          * <pre>
          * 当前行程有关信息
          * </pre>
          *
          * <code>string orderDetail = 11;</code>
          */
         public Builder setOrderDetail(
                 java.lang.String value) {
            copyOnWrite();
            instance.setOrderDetail(value);
            return this;
         }
         /**
          * <pre>
          * 当前行程有关信息
          * </pre>
          *
          * <code>string orderDetail = 11;</code>
          */
         public Builder clearOrderDetail() {
            copyOnWrite();
            instance.clearOrderDetail();
            return this;
         }
         /**
          * <pre>
          * 当前行程有关信息
          * </pre>
          *
          * <code>string orderDetail = 11;</code>
          */
         public Builder setOrderDetailBytes(
                 com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOrderDetailBytes(value);
            return this;
         }

      }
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
                       "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0000" +
                               "\u0002\u0000\u0003\u0002\u0004\u0208\u0005\u0000\u0006\u0002\u0007\u0004" +
                               "\b\u0004\t\u0208\n\u0208\u000b\u0208";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               com.google.protobuf.Parser<Location> parser = PARSER;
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
         Location defaultInstance = new Location();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 Location.class, defaultInstance);
      }

      public static Location getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Location> PARSER;

      public static com.google.protobuf.Parser<Location> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

   public interface LocationOrBuilder extends
           com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <pre>
       *经度
       * </pre>
       *
       * <code>double longitude = 1;</code>
       */
      double getLongitude();

      /**
       * <pre>
       *纬度
       * </pre>
       *
       * <code>double latitude = 2;</code>
       */
      double getLatitude();

      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>int64 userId = 3;</code>
       */
      long getUserId();

      /**
       * <pre>
       *上报时间
       * </pre>
       *
       * <code>string time = 4;</code>
       */
      java.lang.String getTime();
      /**
       * <pre>
       *上报时间
       * </pre>
       *
       * <code>string time = 4;</code>
       */
      com.google.protobuf.ByteString
      getTimeBytes();

      /**
       * <pre>
       *距离
       * </pre>
       *
       * <code>double distance = 5;</code>
       */
      double getDistance();

      /**
       * <pre>
       *订单id
       * </pre>
       *
       * <code>int64 orderId = 6;</code>
       */
      long getOrderId();

      /**
       * <code>int32 type = 7;</code>
       */
      int getType();

      /**
       * <pre>
       * 车型
       * </pre>
       *
       * <code>int32 carType = 8;</code>
       */
      int getCarType();

      /**
       * <pre>
       * 开始地址中文名
       * </pre>
       *
       * <code>string startCode = 9;</code>
       */
      java.lang.String getStartCode();
      /**
       * <pre>
       * 开始地址中文名
       * </pre>
       *
       * <code>string startCode = 9;</code>
       */
      com.google.protobuf.ByteString
      getStartCodeBytes();

      /**
       * <pre>
       * 目的地地址中文名
       * </pre>
       *
       * <code>string endcode = 10;</code>
       */
      java.lang.String getEndcode();
      /**
       * <pre>
       * 目的地地址中文名
       * </pre>
       *
       * <code>string endcode = 10;</code>
       */
      com.google.protobuf.ByteString
      getEndcodeBytes();

      /**
       * <pre>
       * 当前行程有关信息
       * </pre>
       *
       * <code>string orderDetail = 11;</code>
       */
      java.lang.String getOrderDetail();
      /**
       * <pre>
       * 当前行程有关信息
       * </pre>
       *
       * <code>string orderDetail = 11;</code>
       */
      com.google.protobuf.ByteString
      getOrderDetailBytes();
   }


}
