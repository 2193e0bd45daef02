/*
 * Defines a protobuf message type with one optional boolean field, as an immutable message class,
 * a mutable Builder and a read-only interface shared by both. The static initializer builds the
 * file descriptor and field accessor table once, and both classes use them for reflective access.
 * Bytes come in through PARSER, which runs the private stream constructor; values come in through
 * Builder setters and buildPartial. Both classes record whether the field was set in bit 0 of
 * bitField0_, and serialization, equality and hashing all check that bit, so an explicit false is
 * kept apart from an unset field.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RasMessageBoxInfo_proto {
  /**
   * Descriptor of the only message type in the file, taken at index 0 once the file descriptor is
   * built; both getDescriptor methods and the builder's getDescriptorForType return it.
   */
  private static final Descriptors.Descriptor internal_static_RemoteClient_RasMessageBoxInfo_descriptor;
  /**
   * Reflection table that maps the single camel-case field name to accessors;
   * ensureFieldAccessorsInitialized binds it to the message and builder classes on first use.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_RasMessageBoxInfo_fieldAccessorTable;
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Private constructor, so this holder of descriptors and nested types is never instantiated.
   */
  private RasMessageBoxInfo_proto() {
  }

  public static void registerAllExtensions(final ExtensionRegistry extensionRegistry) {
    // The cast selects the lite overload, which registers nothing because the file declares no
    // extensions.
    registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(final ExtensionRegistryLite extensionRegistry) {
  }

  static {
    java.lang.String[] descriptorData;
    // Serialized descriptor data handed to the protobuf library as is; the descriptor, accessor
    // table and wire tags below must stay consistent with it.
    descriptorData = new String[]{"\n\027RasMessageBoxInfo.proto\022\014RemoteClient\"8\n\021RasMessageBoxInfo\022#\n\033allowBackgroundNotification\030\001 \001(\bBF\n&com.seltevio.access.utils.protobuffersB\027RasMessageBoxInfo_proto\242\002\002RC"};
    // The library calls this with the built root descriptor; storing it here is what makes
    // getDescriptor non-null, and returning null means no extension registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // The empty array means this descriptor depends on no other descriptor files; the assigner
    // runs before this call returns, so the next line can read getDescriptor.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
    }, assigner);
    internal_static_RemoteClient_RasMessageBoxInfo_descriptor = getDescriptor().getMessageTypes().get(0);
    // Must run after the message descriptor is fetched above, since the table is built from it.
    internal_static_RemoteClient_RasMessageBoxInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_RasMessageBoxInfo_descriptor, new String[]{"AllowBackgroundNotification"});
  }

  /**
   * Protobuf type {@code RemoteClient.RasMessageBoxInfo}
   */
  public static final class RasMessageBoxInfo extends GeneratedMessageV3 implements RasMessageBoxInfoOrBuilder {
    /**
     * With wire type 0 for varints, field number 1 gives the tag (1 << 3) | 0 = 8 that the stream
     * constructor matches.
     */
    public static final int ALLOWBACKGROUNDNOTIFICATION_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with the field unset and false; toBuilder and Builder.mergeFrom compare
     * against it by identity to skip needless work.
     */
    private static final RasMessageBoxInfo DEFAULT_INSTANCE = new RasMessageBoxInfo();
    /**
     * Every parse path funnels into the stream constructor; the AbstractParser overloads wrap byte
     * arrays, ByteStrings and streams around it.
     */
    public static final Parser<RasMessageBoxInfo> PARSER = new AbstractParser<RasMessageBoxInfo>() {
      public RasMessageBoxInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RasMessageBoxInfo(input, extensionRegistry);
      }
    };
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Bit 0 records whether field 1 was present on the wire or set on the builder.
     */
    private int bitField0_;
    private boolean allowBackgroundNotification_;

    private RasMessageBoxInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private RasMessageBoxInfo() {
      allowBackgroundNotification_ = false;
    }

    /**
     * Reads tags until 0 (end of input) or until parseUnknownField returns false, which it does on
     * an end-group tag. A null registry throws at once. Tag 8 sets the presence bit and reads the
     * boolean; if the field appears twice the last value wins. Any other tag is kept in
     * unknownFields, so it is written back out unchanged.
     */
    private RasMessageBoxInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              this.bitField0_ |= 1;
              this.allowBackgroundNotification_ = input.readBool();
              break;
            default:
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
                break;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly read message lets Builder.mergeFrom recover the fields read before
        // the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped so callers of the parser see a single exception type that
        // still carries the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs in finally so even a failed parse leaves a frozen unknown-field set on the partial
        // message.
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }
    }

    public static RasMessageBoxInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return RasMessageBoxInfo_proto.internal_static_RemoteClient_RasMessageBoxInfo_descriptor;
    }

    public static RasMessageBoxInfo.Builder newBuilder() {
      // On the default instance toBuilder returns a fresh builder, so this starts empty with the
      // field unset.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static RasMessageBoxInfo.Builder newBuilder(RasMessageBoxInfo prototype) {
      // Copies only what the prototype has set, plus its unknown fields, into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then parses exactly that many bytes, so several messages can
     * share one stream.
     */
    public static RasMessageBoxInfo parseDelimitedFrom(InputStream input) throws IOException {
      return (RasMessageBoxInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RasMessageBoxInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Parser<RasMessageBoxInfo> parser() {
      return PARSER;
    }

    /**
     * Compares presence first and the value only when present, then unknown fields; a message with
     * explicit false is therefore not equal to one with the field unset. Objects of other types
     * fall back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof RasMessageBoxInfo)) {
        return super.equals(obj);
      }
      RasMessageBoxInfo other = (RasMessageBoxInfo) obj;

      boolean result = true;
      result = result && (hasAllowBackgroundNotification() == other.hasAllowBackgroundNotification());
      if (hasAllowBackgroundNotification()) {
        result = result && (getAllowBackgroundNotification() == other.getAllowBackgroundNotification());
      }
      result = result && this.unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Returns false when the field is unset; use hasAllowBackgroundNotification to tell that apart
     * from an explicit false.
     */
    public boolean getAllowBackgroundNotification() {
      return this.allowBackgroundNotification_;
    }

    @Override
    public Parser<RasMessageBoxInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize holds -1 until first computed; the message is immutable, so the cached size
      // stays valid.
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Example: with the field set, computeBoolSize gives 1 tag byte plus 1 value byte, so size
      // is 2 plus the unknown fields' size; unset adds nothing.
      if ((this.bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeBoolSize(1, this.allowBackgroundNotification_);
      }

      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public boolean hasAllowBackgroundNotification() {
      return (this.bitField0_ & 1) == 1;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed; a hash that really is 0 is just recomputed each call with the
      // same result.
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      // Mixes the descriptor, field number 1 and the value only when present, then the unknown
      // fields, which are the same inputs equals checks, so equal messages hash alike.
      int hash = 41;
      hash = 19 * hash + getDescriptor().hashCode();
      if (hasAllowBackgroundNotification()) {
        hash = 37 * hash + 1;
        hash = 53 * hash + Internal.hashBoolean(
                getAllowBackgroundNotification());
      }
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RasMessageBoxInfo_proto.internal_static_RemoteClient_RasMessageBoxInfo_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      RasMessageBoxInfo.class, RasMessageBoxInfo.Builder.class);
    }

    /**
     * No field is required, so the first call stores 1 and returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      this.memoizedIsInitialized = 1;
      return true;
    }

    public RasMessageBoxInfo.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * A builder created with a parent reports its changes to that enclosing builder.
     */
    public RasMessageBoxInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new RasMessageBoxInfo.Builder(parent);
    }

    public static RasMessageBoxInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (RasMessageBoxInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RasMessageBoxInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RasMessageBoxInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RasMessageBoxInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RasMessageBoxInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public RasMessageBoxInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static RasMessageBoxInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public RasMessageBoxInfo.Builder toBuilder() {
      // Skips the merge for the default instance, since it has nothing set to copy.
      return (this == DEFAULT_INSTANCE ? new RasMessageBoxInfo.Builder() : new RasMessageBoxInfo.Builder().mergeFrom(this));
    }

    public static RasMessageBoxInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RasMessageBoxInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RasMessageBoxInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RasMessageBoxInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Writes the field only when its presence bit is set, in the same way getSerializedSize
      // counts it, so the computed size matches the bytes written.
      if ((this.bitField0_ & 1) == 1) {
        output.writeBool(1, this.allowBackgroundNotification_);
      }

      this.unknownFields.writeTo(output);
    }

    /**
     * Protobuf type {@code RemoteClient.RasMessageBoxInfo}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<RasMessageBoxInfo.Builder> implements RasMessageBoxInfoOrBuilder {
      /**
       * Same bit-0 presence meaning as in the message; buildPartial copies it across.
       */
      private int bitField0_;
      private boolean allowBackgroundNotification_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return RasMessageBoxInfo_proto.internal_static_RemoteClient_RasMessageBoxInfo_descriptor;
      }

      private void maybeForceBuilderInitialization() {
        if (RasMessageBoxInfo.alwaysUseFieldBuilders) {
        }
      }

      public RasMessageBoxInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (RasMessageBoxInfo.Builder) super.addRepeatedField(field, value);
      }

      /**
       * The message's isInitialized only ever stores and returns true, so the exception branch is
       * not reached for this type.
       */
      public RasMessageBoxInfo build() {
        RasMessageBoxInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The value is copied whether or not it is set; presence travels separately through the bit,
       * and onBuilt tells the library the builder has produced a message.
       */
      public RasMessageBoxInfo buildPartial() {
        RasMessageBoxInfo result = new RasMessageBoxInfo(this);
        int resultBitField0_ = 0;
        if ((this.bitField0_ & 1) == 1) {
          resultBitField0_ |= 1;
        }
        result.allowBackgroundNotification_ = this.allowBackgroundNotification_;
        result.bitField0_ = resultBitField0_;
        this.onBuilt();
        return result;
      }

      public RasMessageBoxInfo.Builder clear() {
        super.clear();
        this.allowBackgroundNotification_ = false;
        // -2 has every bit set except bit 0, so this clears only the presence flag.
        this.bitField0_ &= -2;
        return this;
      }

      public RasMessageBoxInfo.Builder clearField(Descriptors.FieldDescriptor field) {
        return (RasMessageBoxInfo.Builder) super.clearField(field);
      }

      /**
       * Resets both the presence bit and the value, then notifies any parent builder through
       * onChanged.
       */
      public RasMessageBoxInfo.Builder clearAllowBackgroundNotification() {
        this.bitField0_ &= -2;
        this.allowBackgroundNotification_ = false;
        this.onChanged();
        return this;
      }

      public RasMessageBoxInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (RasMessageBoxInfo.Builder) super.clearOneof(oneof);
      }

      public RasMessageBoxInfo.Builder clone() {
        return (RasMessageBoxInfo.Builder) super.clone();
      }

      public RasMessageBoxInfo getDefaultInstanceForType() {
        return RasMessageBoxInfo.getDefaultInstance();
      }

      public boolean getAllowBackgroundNotification() {
        return this.allowBackgroundNotification_;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return RasMessageBoxInfo_proto.internal_static_RemoteClient_RasMessageBoxInfo_descriptor;
      }

      public boolean hasAllowBackgroundNotification() {
        return (this.bitField0_ & 1) == 1;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RasMessageBoxInfo_proto.internal_static_RemoteClient_RasMessageBoxInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RasMessageBoxInfo.class, RasMessageBoxInfo.Builder.class);
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Copies the field only if the other message has it set, so an unset field never overwrites
       * a value here. Example: builder holds true; merging an unset message keeps true, while
       * merging an explicit false sets false and marks it present. Unknown fields are appended.
       */
      public RasMessageBoxInfo.Builder mergeFrom(RasMessageBoxInfo other) {
        if (((other == RasMessageBoxInfo.getDefaultInstance()))) {
          return this;
        }
        if (other.hasAllowBackgroundNotification()) {
          setAllowBackgroundNotification(other.getAllowBackgroundNotification());
        }
        this.mergeUnknownFields(other.unknownFields);
        this.onChanged();
        return this;
      }

      /**
       * Messages of this type take the typed merge above; anything else goes through the library's
       * reflective merge.
       */
      public RasMessageBoxInfo.Builder mergeFrom(Message other) {
        if ((other instanceof RasMessageBoxInfo)) {
          return mergeFrom((RasMessageBoxInfo) other);
        }

        super.mergeFrom(other);
        return this;
      }

      /**
       * If parsing fails partway, the finally block still merges the fields read so far before the
       * exception propagates; unwrapIOException rethrows the underlying I/O error when there is
       * one.
       */
      public RasMessageBoxInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RasMessageBoxInfo parsedMessage = null;

        try {
          parsedMessage = RasMessageBoxInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RasMessageBoxInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public RasMessageBoxInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (RasMessageBoxInfo.Builder) super.setField(field, value);
      }

      public final RasMessageBoxInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (RasMessageBoxInfo.Builder) super.setUnknownFields(unknownFields);
      }

      /**
       * Setting the presence bit means even a false value is serialized and reported by
       * hasAllowBackgroundNotification.
       */
      public RasMessageBoxInfo.Builder setAllowBackgroundNotification(boolean value) {
        this.bitField0_ |= 1;
        this.allowBackgroundNotification_ = value;
        this.onChanged();
        return this;
      }

      public RasMessageBoxInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (RasMessageBoxInfo.Builder) super.setRepeatedField(field, index, value);
      }

      public final RasMessageBoxInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (RasMessageBoxInfo.Builder) super.mergeUnknownFields(unknownFields);
      }
    }
  }

  /**
   * Read accessors shared by the message and its builder, so code can read the field from either
   * without knowing which it holds.
   */
  public interface RasMessageBoxInfoOrBuilder extends MessageOrBuilder {
    boolean getAllowBackgroundNotification();

    boolean hasAllowBackgroundNotification();
  }
}
