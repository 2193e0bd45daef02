/*
 * Holds one message type with six optional string fields that can be written to and read from the
 * protocol buffer wire format: an app key and secret, an access token and its secret, a user email
 * and an account name. Callers fill a Builder through its setters or mergeFrom overloads, then
 * call build, which hands over the Builder's single message object and leaves that Builder spent.
 * Each field is kept as a presence flag plus a value, and writeTo and getSerializedSize include
 * only fields whose flag is set, followed by any unknown fields. The outer class's static block
 * builds the file descriptor and the field accessor table that the message's reflection methods
 * return, and the message's own static block makes sure that block has run.
 */
package com.seltevio.access.utils.protobuffers;

/**
 * Never instantiated, because of the private constructor; it carries the nested message type and
 * the static descriptor state that the message reads.
 */
public final class DropboxAuthInfo_proto {
  private DropboxAuthInfo_proto() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Instances are constructed only inside this file: by the Builder when it is created or cleared,
   * and once for the shared default instance.
   */
  public static final class DropboxAuthInfo extends
      com.google.protobuf.GeneratedMessage {
    // Use DropboxAuthInfo.newBuilder() to construct.
    private DropboxAuthInfo() {}
    
    /**
     * Assigned in the static block at the end of this class, with every presence flag false.
     * mergeFrom compares against this exact reference to skip merging it.
     */
    private static final DropboxAuthInfo defaultInstance;
    public static DropboxAuthInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public DropboxAuthInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DropboxAuthInfo_proto.internal_static_RemoteClient_DropboxAuthInfo_descriptor;
    }
    
    /**
     * Built by the assigner in the outer static block; the base class uses it for reflective get,
     * set and has access by field.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DropboxAuthInfo_proto.internal_static_RemoteClient_DropboxAuthInfo_fieldAccessorTable;
    }
    
    // optional string appKey = 1;
    public static final int APPKEY_FIELD_NUMBER = 1;
    /**
     * Presence flag for appKey, set only by the Builder's setter and reset by clearAppKey. writeTo
     * and getSerializedSize test it, not the value. The five fields below follow the same
     * flag-plus-value pattern.
     */
    private boolean hasAppKey;
    /**
     * Initialized so that the getter never returns null for an absent field; only hasAppKey
     * distinguishes an absent field from one set to this same value.
     */
    private java.lang.String appKey_ = "";
    public boolean hasAppKey() { return hasAppKey; }
    public java.lang.String getAppKey() { return appKey_; }
    
    // optional string appSecret = 2;
    public static final int APPSECRET_FIELD_NUMBER = 2;
    private boolean hasAppSecret;
    private java.lang.String appSecret_ = "";
    public boolean hasAppSecret() { return hasAppSecret; }
    public java.lang.String getAppSecret() { return appSecret_; }
    
    // optional string accessToken = 3;
    public static final int ACCESSTOKEN_FIELD_NUMBER = 3;
    private boolean hasAccessToken;
    private java.lang.String accessToken_ = "";
    public boolean hasAccessToken() { return hasAccessToken; }
    public java.lang.String getAccessToken() { return accessToken_; }
    
    // optional string accessTokenSecret = 4;
    public static final int ACCESSTOKENSECRET_FIELD_NUMBER = 4;
    private boolean hasAccessTokenSecret;
    private java.lang.String accessTokenSecret_ = "";
    public boolean hasAccessTokenSecret() { return hasAccessTokenSecret; }
    public java.lang.String getAccessTokenSecret() { return accessTokenSecret_; }
    
    // optional string userEmail = 10;
    public static final int USEREMAIL_FIELD_NUMBER = 10;
    private boolean hasUserEmail;
    private java.lang.String userEmail_ = "";
    public boolean hasUserEmail() { return hasUserEmail; }
    public java.lang.String getUserEmail() { return userEmail_; }
    
    // optional string accountName = 11;
    public static final int ACCOUNTNAME_FIELD_NUMBER = 11;
    private boolean hasAccountName;
    private java.lang.String accountName_ = "";
    public boolean hasAccountName() { return hasAccountName; }
    public java.lang.String getAccountName() { return accountName_; }
    
    /**
     * No field is required, so the message always counts as initialized; as a result the checks in
     * build and buildParsed never throw for this type.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Fields go out in ascending field number order (1, 2, 3, 4, 10, 11), each as a tag followed
     * by a length-prefixed string, and only when its presence flag is set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (hasAppKey()) {
        output.writeString(1, getAppKey());
      }
      if (hasAppSecret()) {
        output.writeString(2, getAppSecret());
      }
      if (hasAccessToken()) {
        output.writeString(3, getAccessToken());
      }
      if (hasAccessTokenSecret()) {
        output.writeString(4, getAccessTokenSecret());
      }
      if (hasUserEmail()) {
        output.writeString(10, getUserEmail());
      }
      if (hasAccountName()) {
        output.writeString(11, getAccountName());
      }
      // Unknown fields captured while parsing are written back unchanged, so they survive a parse
      // and re-serialize round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks the size as not yet computed; once computed, the stored value is returned on every
     * later call without recounting.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: a present appKey of 5 bytes adds 1 tag byte, 1 length byte and 5 data bytes, so 7
      // in total.
      if (hasAppKey()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getAppKey());
      }
      if (hasAppSecret()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getAppSecret());
      }
      if (hasAccessToken()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getAccessToken());
      }
      if (hasAccessTokenSecret()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getAccessTokenSecret());
      }
      if (hasUserEmail()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getUserEmail());
      }
      if (hasAccountName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getAccountName());
      }
      // Unknown fields add their own encoded size, so the total matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Every parse overload takes the same path: a fresh Builder merges the input, then buildParsed
     * returns the message. Malformed input makes the mergeFrom step throw
     * InvalidProtocolBufferException.
     */
    public static com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * Same as the variant above, with the registry passed on to the merge.
     */
    public static com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeDelimitedFrom(input).buildParsed();
    }
    public static com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeDelimitedFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a new Builder that owns its own fresh, empty message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every present field and the unknown fields of prototype into a new Builder, leaving
     * the prototype unchanged.
     */
    public static Builder newBuilder(com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The new Builder gets a separate copy, so editing it and building yields a new message while
     * this one stays as it is.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Accumulates fields directly in one message object, result. build or buildPartial returns
     * that object and sets result to null; after that, clear and another build throw
     * IllegalStateException, so each Builder produces one message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * Null only after the message has been handed out by build or buildPartial.
       */
      private com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo result;
      
      // Construct using com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo.newBuilder()
      private Builder() {}
      
      /**
       * The private constructor leaves result null, so this method, not the constructor, attaches
       * the first empty message.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo();
        return builder;
      }
      
      protected com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo internalGetResult() {
        return result;
      }
      
      /**
       * Swaps in a new empty message instead of resetting fields one by one, which also drops any
       * unknown fields merged so far.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo();
        return this;
      }
      
      /**
       * The clone gets its own message object with the same fields, so later changes to either
       * Builder do not affect the other.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo.getDescriptor();
      }
      
      public com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo getDefaultInstanceForType() {
        return com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * The null test lets build fall through to buildPartial, which reports a second build with
       * its own IllegalStateException.
       */
      public com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used only by the static parse methods. It turns an uninitialized result into the checked
       * InvalidProtocolBufferException, so parse callers deal with one exception type.
       */
      private com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // The object is handed out as-is and the Builder drops its reference, so later calls on
        // the Builder cannot change the returned message.
        com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * A message of this exact class takes the typed merge below; any other Message goes to the
       * base class merge, which works through descriptors.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo) {
          return mergeFrom((com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Fields present in other overwrite this Builder's values, while fields absent in other are
       * left alone, so a merge never clears a field. The default instance has no fields set, so it
       * is skipped at once.
       */
      public Builder mergeFrom(com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo other) {
        if (other == com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo.getDefaultInstance()) return this;
        if (other.hasAppKey()) {
          setAppKey(other.getAppKey());
        }
        if (other.hasAppSecret()) {
          setAppSecret(other.getAppSecret());
        }
        if (other.hasAccessToken()) {
          setAccessToken(other.getAccessToken());
        }
        if (other.hasAccessTokenSecret()) {
          setAccessTokenSecret(other.getAccessTokenSecret());
        }
        if (other.hasUserEmail()) {
          setUserEmail(other.getUserEmail());
        }
        if (other.hasAccountName()) {
          setAccountName(other.getAccountName());
        }
        // Unknown fields from other are merged into this Builder's unknown fields rather than
        // replacing them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tag by tag until the end of input or an end-group tag. Each known tag calls its
       * setter, so if a field appears more than once, the last value wins. Any other tag is kept
       * as an unknown field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the unknown fields already on result, so data merged earlier is kept. The
        // set is written back only at the two return points, so if reading throws partway, fields
        // already set stay set but the unknown fields read in this call are not kept.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // readTag returns 0 at the end of input, which case 0 treats as the normal end of the
          // message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message;
              // otherwise it stores the field in unknownFields and the loop continues.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // A tag is the field number times 8 plus wire type 2 for length-delimited strings.
            // Field 1 gives 1*8+2 = 10, and fields 2 to 4 give 18, 26 and 34. The same field
            // number sent with another wire type has a different tag and falls to default as an
            // unknown field.
            case 10: {
              setAppKey(input.readString());
              break;
            }
            case 18: {
              setAppSecret(input.readString());
              break;
            }
            case 26: {
              setAccessToken(input.readString());
              break;
            }
            case 34: {
              setAccessTokenSecret(input.readString());
              break;
            }
            // Field 10 gives 10*8+2 = 82 and field 11 gives 11*8+2 = 90, matching the numbers that
            // writeTo passes to writeString.
            case 82: {
              setUserEmail(input.readString());
              break;
            }
            case 90: {
              setAccountName(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional string appKey = 1;
      public boolean hasAppKey() {
        return result.hasAppKey();
      }
      public java.lang.String getAppKey() {
        return result.getAppKey();
      }
      /**
       * Null is rejected before anything changes, so a failed call leaves the flag and the value
       * as they were. Setting the flag means even a value equal to the default is written on
       * serialization.
       */
      public Builder setAppKey(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAppKey = true;
        result.appKey_ = value;
        return this;
      }
      /**
       * Resets both the flag and the value; the value comes from the default instance, so the
       * getter returns the same thing as on a fresh message.
       */
      public Builder clearAppKey() {
        result.hasAppKey = false;
        result.appKey_ = getDefaultInstance().getAppKey();
        return this;
      }
      
      // optional string appSecret = 2;
      public boolean hasAppSecret() {
        return result.hasAppSecret();
      }
      public java.lang.String getAppSecret() {
        return result.getAppSecret();
      }
      /**
       * Same null check and flag rule as setAppKey.
       */
      public Builder setAppSecret(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAppSecret = true;
        result.appSecret_ = value;
        return this;
      }
      public Builder clearAppSecret() {
        result.hasAppSecret = false;
        result.appSecret_ = getDefaultInstance().getAppSecret();
        return this;
      }
      
      // optional string accessToken = 3;
      public boolean hasAccessToken() {
        return result.hasAccessToken();
      }
      public java.lang.String getAccessToken() {
        return result.getAccessToken();
      }
      /**
       * Same null check and flag rule as setAppKey.
       */
      public Builder setAccessToken(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAccessToken = true;
        result.accessToken_ = value;
        return this;
      }
      public Builder clearAccessToken() {
        result.hasAccessToken = false;
        result.accessToken_ = getDefaultInstance().getAccessToken();
        return this;
      }
      
      // optional string accessTokenSecret = 4;
      public boolean hasAccessTokenSecret() {
        return result.hasAccessTokenSecret();
      }
      public java.lang.String getAccessTokenSecret() {
        return result.getAccessTokenSecret();
      }
      /**
       * Same null check and flag rule as setAppKey.
       */
      public Builder setAccessTokenSecret(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAccessTokenSecret = true;
        result.accessTokenSecret_ = value;
        return this;
      }
      public Builder clearAccessTokenSecret() {
        result.hasAccessTokenSecret = false;
        result.accessTokenSecret_ = getDefaultInstance().getAccessTokenSecret();
        return this;
      }
      
      // optional string userEmail = 10;
      public boolean hasUserEmail() {
        return result.hasUserEmail();
      }
      public java.lang.String getUserEmail() {
        return result.getUserEmail();
      }
      /**
       * Same null check and flag rule as setAppKey.
       */
      public Builder setUserEmail(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasUserEmail = true;
        result.userEmail_ = value;
        return this;
      }
      public Builder clearUserEmail() {
        result.hasUserEmail = false;
        result.userEmail_ = getDefaultInstance().getUserEmail();
        return this;
      }
      
      // optional string accountName = 11;
      public boolean hasAccountName() {
        return result.hasAccountName();
      }
      public java.lang.String getAccountName() {
        return result.getAccountName();
      }
      /**
       * Same null check and flag rule as setAppKey.
       */
      public Builder setAccountName(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAccountName = true;
        result.accountName_ = value;
        return this;
      }
      public Builder clearAccountName() {
        result.hasAccountName = false;
        result.accountName_ = getDefaultInstance().getAccountName();
        return this;
      }
    }
    
    static {
      // The default instance is created first, so that getDefaultInstance and the reference check
      // in mergeFrom have it.
      defaultInstance = new DropboxAuthInfo();
      // The return value is discarded; the call is made so that the outer class's static block,
      // which fills the descriptor fields, has run.
      DropboxAuthInfo_proto.getDescriptor();
      // The method body is empty, so the call only triggers initialization of the outer class.
      DropboxAuthInfo_proto.internalForceInit();
    }
  }
  
  /**
   * Written once by the assigner below; read by the message's getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_RemoteClient_DropboxAuthInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_RemoteClient_DropboxAuthInfo_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // A serialized file descriptor in protocol buffer binary form, split across string literals
    // and parsed during class initialization. It must describe the same fields as the code above,
    // because the reflection path reads it while writeTo and mergeFrom use fixed numbers.
    java.lang.String[] descriptorData = {
      "\n\025DropboxAuthInfo.proto\022\014RemoteClient\"\214\001\n" +
      "\017DropboxAuthInfo\022\016\n\006appKey\030\001 \001(\t\022\021\n\tappS" +
      "ecret\030\002 \001(\t\022\023\n\013accessToken\030\003 \001(\t\022\031\n\021acce" +
      "ssTokenSecret\030\004 \001(\t\022\021\n\tuserEmail\030\n \001(\t\022\023" +
      "\n\013accountName\030\013 \001(\tB?\n&com.seltevio.acc" +
      "ess.utils.protobuffersB\025DropboxAuthInfo_" +
      "proto"
    };
    // Called by internalBuildGeneratedFileFrom once the file descriptor has been built; it stores
    // the root and derives the message descriptor and the accessor table from it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Takes the first message type declared in the file descriptor.
          internal_static_RemoteClient_DropboxAuthInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The strings are base names from which the accessor table finds methods such as
          // hasAppKey, getAppKey and setAppKey on the message and Builder classes by reflection,
          // so renaming those methods would break reflective access.
          internal_static_RemoteClient_DropboxAuthInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_RemoteClient_DropboxAuthInfo_descriptor,
              new java.lang.String[] { "AppKey", "AppSecret", "AccessToken", "AccessTokenSecret", "UserEmail", "AccountName", },
              com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo.class,
              com.seltevio.access.utils.protobuffers.DropboxAuthInfo_proto.DropboxAuthInfo.Builder.class);
          // Returning null supplies no extension registry for re-reading the descriptor's options.
          return null;
        }
      };
    // The empty array means this descriptor depends on no other descriptor files.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * The method has an empty body; calling it only has the effect of initializing this class and
   * running its static block.
   */
  public static void internalForceInit() {}
}
