/*
 * Defines an immutable record message with six optional fields (three text fields, two 32-bit
 * counts and one 64-bit value), along with its mutable Builder, a shared PARSER and a read-only
 * interface that both the message and the Builder implement. Bytes reach the private stream
 * constructor through PARSER. That constructor reads tag by tag, sets a presence bit for each
 * field it sees and keeps unrecognised tags. Builder setters set the same bits, and buildPartial
 * copies the values and bits into a new message. writeTo, getSerializedSize, equals and hashCode
 * act only on fields whose bit is set. Reflection goes through static descriptor state that is
 * built once, when the outer class loads.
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
import java.util.Objects;

/**
 * Holds the static schema state for the message type and cannot be instantiated. Nested classes
 * read its descriptor fields, so the static block below runs before any reflective access to a
 * message.
 */
public final class FsEntryShare_proto {
  /**
   * Descriptor of the file's only message type, taken as element 0 of the file's message types
   * once the file descriptor is built.
   */
  private static final Descriptors.Descriptor
    internal_static_RemoteClient_FsEntryShare_descriptor;
  /**
   * Reflection table that binds each schema field to the hasX, getX and setX methods on the
   * message and the Builder. It resolves those methods lazily, on the first call to
   * ensureFieldAccessorsInitialized.
   */
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_FsEntryShare_fieldAccessorTable;

  private FsEntryShare_proto() {}

  /**
   * Returns the file descriptor that the assigner stores during static initialisation. It is
   * non-null only after that block has run.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized schema, parsed when the class loads. Its field numbers and types must agree with
    // the FIELD_NUMBER constants, the tag cases in the parsing constructor and the write calls in
    // writeTo.
    String[] descriptorData = {
      "\n\022FsEntryShare.proto\022\014RemoteClient\"\221\001\n\014F" +
      "sEntryShare\022\026\n\016fsEntryShareId\030\001 \001(\t\022\022\n\ns" +
      "ourcePath\030\002 \001(\t\022\021\n\taccessUrl\030\003 \001(\t\022\023\n\013ac" +
      "cessCount\030\004 \001(\005\022\026\n\016downloadsCount\030\005 \001(\005\022" +
      "\025\n\rexpiryDate_ms\030\006 \001(\003BA\n&com.seltevio.a" +
      "ccess.utils.protobuffersB\022FsEntryShare_pr" +
      "oto\242\002\002RC"
    };
    // Callback through which the library hands back the built root descriptor. Returning null
    // means there are no extensions to register, which matches the empty registerAllExtensions
    // below.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty dependency array means the schema imports no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    internal_static_RemoteClient_FsEntryShare_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Holds six camel-case names, one per field, in schema field order. Each name is expanded to
    // accessor names such as getAccessCount, so renaming a public accessor breaks reflective
    // access.
    internal_static_RemoteClient_FsEntryShare_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_FsEntryShare_descriptor,
        new String[] {"FsEntryShareId", "SourcePath", "AccessUrl", "AccessCount", "DownloadsCount", "ExpiryDateMs" });
  }
  /**
   * Immutable message. Its constructors and buildPartial are the only places that assign its
   * fields, so a built instance can be shared between threads.
   */
  public static final class FsEntryShare extends
      GeneratedMessageV3 implements FsEntryShareOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Used only by buildPartial. The builder's values are copied in after this call, and the
   * presence bits start at 0 until then.
   */
  private FsEntryShare(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Empty message, assigned in the static block at the end of the class. It serves as the
     * starting point for newBuilder and as the value returned for cleared strings.
     */
    private static final FsEntryShare DEFAULT_INSTANCE;
    public static final int FSENTRYSHAREID_FIELD_NUMBER = 1;
      /**
       * Sets the schema defaults: empty strings and zero numbers. bitField0_ stays 0, so every
       * hasX() returns false until a field is parsed or built in.
       */
      private FsEntryShare() {
    fsEntryShareId_ = "";
    sourcePath_ = "";
    accessUrl_ = "";
    accessCount_ = 0;
    downloadsCount_ = 0;
    expiryDateMs_ = 0L;
  }

      /**
       * Holds either a String or a ByteString. Parsing stores raw bytes, and the getters convert
       * them on demand and write the converted form back. volatile makes that written-back value
       * visible to other threads that read the same message.
       */
      private volatile Object fsEntryShareId_;
  public static final int SOURCEPATH_FIELD_NUMBER = 2;
      private volatile Object sourcePath_;
  public static final int ACCESSURL_FIELD_NUMBER = 3;
      private volatile Object accessUrl_;
  public static final int ACCESSCOUNT_FIELD_NUMBER = 4;
      private int accessCount_;
  public static final int DOWNLOADSCOUNT_FIELD_NUMBER = 5;
      private int downloadsCount_;
  public static final int EXPIRYDATE_MS_FIELD_NUMBER = 6;
      private long expiryDateMs_;
  /**
   * -1 means not computed yet, and 1 means initialized. isInitialized caches the result here.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Presence bits: 0x01 fsEntryShareId, 0x02 sourcePath, 0x04 accessUrl, 0x08 accessCount, 0x10
   * downloadsCount, 0x20 expiryDateMs. A field is written, compared and hashed only when its bit
   * is set.
   */
  private int bitField0_;

  public static final Descriptors.Descriptor
      getDescriptor() {
    return internal_static_RemoteClient_FsEntryShare_descriptor;
  }

  /**
   * Resolves the accessor table against this class and its Builder on the first reflective use,
   * then reuses it.
   */
  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return FsEntryShare_proto.internal_static_RemoteClient_FsEntryShare_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FsEntryShare.class, Builder.class);
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static FsEntryShare getDefaultInstance() {
      return DEFAULT_INSTANCE;
  }
  
  /**
   * Parsing constructor used by PARSER. It starts from the defaults through this() and reads tags
   * until the end of input. If a field number appears more than once, the last value wins, because
   * each case simply overwrites the field.
   */
  private FsEntryShare(
  CodedInputStream input,
  ExtensionRegistryLite extensionRegistry)
  throws InvalidProtocolBufferException {
  this();
    // A null registry fails here with NullPointerException before any bytes are read.
    Objects.requireNonNull(extensionRegistry);
  UnknownFieldSet.Builder unknownFields =
  UnknownFieldSet.newBuilder();
  try {
  boolean done = false;
  while (!done) {
  // A tag is the field number shifted left by 3, ORed with the wire type. readTag returns 0 at the
  // end of input, which ends the loop through case 0.
  int tag = input.readTag();
  switch (tag) {
  case 0:
  done = true;
  break;
  // 10 = (1 << 3) | 2, meaning field 1 with a length-delimited wire type. The raw bytes are stored
  // undecoded, so invalid UTF-8 does not fail parsing and only shows up when getFsEntryShareId
  // decodes it.
  case 10: {
  ByteString bs = input.readBytes();
        bitField0_ |= 0x00000001;
        fsEntryShareId_ = bs;
        break;
        }
  // 18 = (2 << 3) | 2, meaning field 2 with a length-delimited wire type.
  case 18: {
  ByteString bs = input.readBytes();
        bitField0_ |= 0x00000002;
        sourcePath_ = bs;
        break;
        }
  // 26 = (3 << 3) | 2, meaning field 3 with a length-delimited wire type.
  case 26: {
  ByteString bs = input.readBytes();
        bitField0_ |= 0x00000004;
        accessUrl_ = bs;
        break;
        }
  // 32 = (4 << 3) | 0, meaning field 4 read as a varint int32. A negative count is encoded on the
  // wire as a 10-byte varint.
  case 32: {
        bitField0_ |= 0x00000008;
        accessCount_ = input.readInt32();
        break;
        }
  // 40 = (5 << 3) | 0, meaning field 5 read as a varint int32.
  case 40: {
        bitField0_ |= 0x00000010;
        downloadsCount_ = input.readInt32();
        break;
        }
  // 48 = (6 << 3) | 0, meaning field 6 read as a varint int64.
  case 48: {
        bitField0_ |= 0x00000020;
        expiryDateMs_ = input.readInt64();
        break;
        }
  // Any other tag, including a known field number with an unexpected wire type, goes to
  // unknownFields so it is written back out unchanged. parseUnknownField returns false on an
  // end-group tag, which stops the loop.
  default: {
  if (!parseUnknownField(
  input, unknownFields, extensionRegistry, tag)) {
  done = true; }
  break;
  }
      }
    }
  } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so that callers such as Builder.mergeFrom can keep the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
      // Wraps other I/O failures in the same exception type and also attaches the partial message.
      throw new InvalidProtocolBufferException(e)
   .setUnfinishedMessage(this);
    } finally {
    // Runs on both success and failure, so a partial message handed out with an exception still
    // has its unknown fields set.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
  }
  /**
   * Mutable builder that uses the same presence-bit layout as the message. The setters mark fields
   * present, and build or buildPartial copies values and bits into a new immutable message.
   */
  public static final class Builder extends
  GeneratedMessageV3.Builder<Builder> implements
      FsEntryShareOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FsEntryShare_proto.internal_static_RemoteClient_FsEntryShare_descriptor;
    }
  
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FsEntryShare_proto.internal_static_RemoteClient_FsEntryShare_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FsEntryShare.class, Builder.class);
    }
  
    // Construct using com.seltevio.access.utils.protobuffers.FsEntryShare_proto.FsEntryShare.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }
  
    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
  
  /**
   * The body does nothing because the message has no nested message fields whose builders would
   * need to be created early.
   */
  private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
    }
    /**
     * Resets every field to its default and clears its bit, so a cleared builder builds a message
     * equal to the default instance apart from unknown fields, which super.clear() handles.
     */
    @Override
    public Builder clear() {
        super.clear();
        fsEntryShareId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        sourcePath_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        accessUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        accessCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        downloadsCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        expiryDateMs_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }
    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return FsEntryShare_proto.internal_static_RemoteClient_FsEntryShare_descriptor;
    }
    @Override
    public FsEntryShare getDefaultInstanceForType() {
        return FsEntryShare.getDefaultInstance();
    }

    /**
     * result.isInitialized() returns true for this type because it has no required fields, so the
     * exception branch is not taken and build behaves like buildPartial.
     */
    @Override
    public FsEntryShare build() {
      FsEntryShare result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies every value across but carries only the bits that are set. For example, if only
     * setAccessCount(3) was called, from = 0x08 and to = 0x08. The result then holds accessCount 3
     * and defaults elsewhere, and writeTo emits only field 4. String fields are shared by
     * reference; String and ByteString are both immutable.
     */
    @Override
    public FsEntryShare buildPartial() {
        FsEntryShare result = new FsEntryShare(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
      }
      result.fsEntryShareId_ = fsEntryShareId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
      }
      result.sourcePath_ = sourcePath_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
      }
      result.accessUrl_ = accessUrl_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
      }
      result.accessCount_ = accessCount_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
      }
      result.downloadsCount_ = downloadsCount_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
      }
      result.expiryDateMs_ = expiryDateMs_;
      result.bitField0_ = to_bitField0_;
      // Signals to the base class that a message has been built from this builder's current state.
      onBuilt();
      return result;
    }
  
    @Override
    public Builder clone() {
        return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
        return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
        return super.addRepeatedField(field, value);
    }
    /**
     * Takes the direct typed path when the argument is this message type. For any other message
     * type, the base class merges field by field through descriptors.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof FsEntryShare) {
        return mergeFrom((FsEntryShare) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Overwrites only the fields that are present in other and keeps the rest. For example, if
     * this builder has accessCount 5 and other has only downloadsCount 2, the result has
     * accessCount 5 and downloadsCount 2. Merging the default instance returns immediately.
     */
    public Builder mergeFrom(FsEntryShare other) {
      if (other == FsEntryShare.getDefaultInstance()) {
        return this;
      }
      if (other.hasFsEntryShareId()) {
        bitField0_ |= 0x00000001;
        // Copies the stored form (String or ByteString) as is, with no decoding.
        fsEntryShareId_ = other.fsEntryShareId_;
        onChanged();
      }
      if (other.hasSourcePath()) {
        bitField0_ |= 0x00000002;
        sourcePath_ = other.sourcePath_;
        onChanged();
      }
      if (other.hasAccessUrl()) {
        bitField0_ |= 0x00000004;
        accessUrl_ = other.accessUrl_;
        onChanged();
      }
      if (other.hasAccessCount()) {
          setAccessCount(other.getAccessCount());
      }
      if (other.hasDownloadsCount()) {
          setDownloadsCount(other.getDownloadsCount());
      }
      if (other.hasExpiryDateMs()) {
          setExpiryDateMs(other.getExpiryDateMs());
      }
        // Unknown fields from both sides are combined, so fields this code does not recognise
        // survive the merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }
 @Override
 public final boolean isInitialized() { return true; }
    /**
     * Parses into a separate message and merges it in the finally block. On a parse error, the
     * fields read before the failure are still merged into this builder before the exception is
     * rethrown.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FsEntryShare parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (FsEntryShare) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Presence bits for the builder, using the same bit positions as the message's bitField0_.
     */
    private int bitField0_;
  
      private Object fsEntryShareId_ = "";
    public boolean hasFsEntryShareId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes stored bytes to a String. The decoded value is cached only when the bytes are valid
     * UTF-8, so invalid bytes are decoded again on every call and never replace the stored form.
     */
    public String getFsEntryShareId() {
        final Object ref = fsEntryShareId_;
        if (!(ref instanceof String)) {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fsEntryShareId_ = s;
            }
            return s;
        } else {
            return (String) ref;
        }
    }
    /**
     * Encodes a stored String to UTF-8 bytes and caches them, so a later getFsEntryShareId call
     * decodes them again.
     */
    public ByteString
        getFsEntryShareIdBytes() {
        final Object ref = fsEntryShareId_;
        if (ref instanceof String) {
            final ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fsEntryShareId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    /**
     * A null value throws NullPointerException. An empty string still sets the presence bit, so
     * the field is written as an empty value rather than left out.
     */
    public Builder setFsEntryShareId(
      String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      fsEntryShareId_ = value;
      onChanged();
      return this;
    }
    /**
     * Stores the bytes without checking them as UTF-8. Invalid bytes surface only when the string
     * getter decodes them.
     */
    public Builder setFsEntryShareIdBytes(
        ByteString value) {
        Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      fsEntryShareId_ = value;
      onChanged();
      return this;
    }
      private Object sourcePath_ = "";
    public boolean hasSourcePath() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the stored bytes to a String and caches the result only when the bytes are valid
     * UTF-8, the same as getFsEntryShareId.
     */
    public String getSourcePath() {
        final Object ref = sourcePath_;
        if (!(ref instanceof String)) {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sourcePath_ = s;
            }
            return s;
        } else {
            return (String) ref;
        }
    }
    public ByteString
        getSourcePathBytes() {
        final Object ref = sourcePath_;
        if (ref instanceof String) {
            final ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sourcePath_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    /**
     * Null is rejected, and an empty path still sets bit 0x02.
     */
    public Builder setSourcePath(
      String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      sourcePath_ = value;
      onChanged();
      return this;
    }
    public Builder setSourcePathBytes(
        ByteString value) {
        Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      sourcePath_ = value;
      onChanged();
      return this;
    }
      private Object accessUrl_ = "";
    public boolean hasAccessUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getAccessUrl() {
        final Object ref = accessUrl_;
        if (!(ref instanceof String)) {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                accessUrl_ = s;
            }
            return s;
        } else {
            return (String) ref;
        }
    }
    public ByteString
        getAccessUrlBytes() {
        final Object ref = accessUrl_;
        if (ref instanceof String) {
            final ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            accessUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    /**
     * Null is rejected, and an empty value still sets bit 0x04.
     */
    public Builder setAccessUrl(
      String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000004;
      accessUrl_ = value;
      onChanged();
      return this;
    }
    public Builder setAccessUrlBytes(
        ByteString value) {
        Objects.requireNonNull(value);
      bitField0_ |= 0x00000004;
      accessUrl_ = value;
      onChanged();
      return this;
    }
      private int accessCount_;
    public boolean hasAccessCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getAccessCount() {
      return accessCount_;
    }
    /**
     * Sets the bit even for 0, so an explicit 0 is serialized and hasAccessCount() returns true.
     * clearAccessCount instead leaves the field out.
     */
    public Builder setAccessCount(int value) {
      bitField0_ |= 0x00000008;
      accessCount_ = value;
      onChanged();
      return this;
    }
      private int downloadsCount_;
    public boolean hasDownloadsCount() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getDownloadsCount() {
      return downloadsCount_;
    }
    public Builder setDownloadsCount(int value) {
      bitField0_ |= 0x00000010;
      downloadsCount_ = value;
      onChanged();
      return this;
    }
      private long expiryDateMs_;
    public boolean hasExpiryDateMs() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getExpiryDateMs() {
      return expiryDateMs_;
    }
    /**
     * Stores any long without a range check and marks field 6 present.
     */
    public Builder setExpiryDateMs(long value) {
      bitField0_ |= 0x00000020;
      expiryDateMs_ = value;
      onChanged();
      return this;
    }
      @Override
      public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }
  
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }
  
    /**
     * Clears the bit and restores the default instance's empty string. Afterwards writeTo leaves
     * field 1 out.
     */
    public Builder clearFsEntryShareId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      fsEntryShareId_ = getDefaultInstance().getFsEntryShareId();
      onChanged();
      return this;
    }
    public Builder clearSourcePath() {
      bitField0_ = (bitField0_ & ~0x00000002);
      sourcePath_ = getDefaultInstance().getSourcePath();
      onChanged();
      return this;
    }
    public Builder clearAccessUrl() {
      bitField0_ = (bitField0_ & ~0x00000004);
      accessUrl_ = getDefaultInstance().getAccessUrl();
      onChanged();
      return this;
    }
    /**
     * Resets the value to 0 and clears bit 0x08, which differs from setAccessCount(0) because this
     * leaves the field out of the output.
     */
    public Builder clearAccessCount() {
      bitField0_ = (bitField0_ & ~0x00000008);
      accessCount_ = 0;
      onChanged();
      return this;
    }
    public Builder clearDownloadsCount() {
      bitField0_ = (bitField0_ & ~0x00000010);
      downloadsCount_ = 0;
      onChanged();
      return this;
    }
    public Builder clearExpiryDateMs() {
      bitField0_ = (bitField0_ & ~0x00000020);
      expiryDateMs_ = 0L;
      onChanged();
      return this;
    }
  }
    /**
     * Every static parseFrom variant and Builder.mergeFrom go through this parser.
     * parsePartialFrom builds the message directly without an initialization check.
     */
    public static final Parser<FsEntryShare> PARSER =
        new AbstractParser<FsEntryShare>() {
    @Override
    public FsEntryShare parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new FsEntryShare(input, extensionRegistry);
    }
  };
  public static Parser<FsEntryShare> parser() {
      return PARSER;
  }
  @Override
  public Parser<FsEntryShare> getParserForType() {
      return PARSER;
  }
  /**
   * Presence bit for field 1. It is set by parsing or by buildPartial, never after construction.
   */
  public boolean hasFsEntryShareId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Same caching rule as the builder's getter: a String is returned directly, and stored bytes are
   * decoded and replace the stored form only when they are valid UTF-8.
   */
  public String getFsEntryShareId() {
      final Object ref = fsEntryShareId_;
      if (ref instanceof String) {
          return (String) ref;
      } else {
          final ByteString bs = (ByteString) ref;
          final String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
              fsEntryShareId_ = s;
          }
          return s;
      }
    }
  /**
   * Converts a String to UTF-8 bytes once and caches them, so writeTo and getSerializedSize can
   * reuse them.
   */
  public ByteString
      getFsEntryShareIdBytes() {
    final Object ref = fsEntryShareId_;
    if (ref instanceof String) {
          final ByteString b =
          ByteString.copyFromUtf8(
          (String) ref);
        fsEntryShareId_ = b;
        return b;
        } else {
    return (ByteString) ref;
  }
    }
  public boolean hasSourcePath() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public String getSourcePath() {
      final Object ref = sourcePath_;
      if (ref instanceof String) {
          return (String) ref;
      } else {
          final ByteString bs = (ByteString) ref;
          final String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
              sourcePath_ = s;
          }
          return s;
      }
    }
  public ByteString
      getSourcePathBytes() {
    final Object ref = sourcePath_;
    if (ref instanceof String) {
          final ByteString b =
          ByteString.copyFromUtf8(
          (String) ref);
        sourcePath_ = b;
        return b;
        } else {
    return (ByteString) ref;
  }
    }
  public boolean hasAccessUrl() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public String getAccessUrl() {
      final Object ref = accessUrl_;
      if (ref instanceof String) {
          return (String) ref;
      } else {
          final ByteString bs = (ByteString) ref;
          final String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
              accessUrl_ = s;
          }
          return s;
      }
    }
  public ByteString
      getAccessUrlBytes() {
    final Object ref = accessUrl_;
    if (ref instanceof String) {
          final ByteString b =
          ByteString.copyFromUtf8(
          (String) ref);
        accessUrl_ = b;
        return b;
        } else {
    return (ByteString) ref;
  }
    }
  public boolean hasAccessCount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * A value parsed from the wire is a plain int, so negative values can appear even though the
   * field is a count.
   */
  public int getAccessCount() {
    return accessCount_;
  }
  public boolean hasDownloadsCount() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public int getDownloadsCount() {
    return downloadsCount_;
  }
  public boolean hasExpiryDateMs() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public long getExpiryDateMs() {
    return expiryDateMs_;
  }
  /**
   * There are no required fields, so the first call stores 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
  }
  /**
   * Writes the present fields in ascending field-number order and then the unknown fields.
   * writeString accepts either stored form, String or ByteString.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
          GeneratedMessageV3.writeString(output, 1, fsEntryShareId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
          GeneratedMessageV3.writeString(output, 2, sourcePath_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
          GeneratedMessageV3.writeString(output, 3, accessUrl_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeInt32(4, accessCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeInt32(5, downloadsCount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeInt64(6, expiryDateMs_);
      }
    unknownFields.writeTo(output);
  }
  /**
   * memoizedSize is -1 until the first call, and later calls return the cached size. For example,
   * with only accessCount = 3 set, computeInt32Size(4, 3) gives 2: one tag byte and one varint
   * byte.
   */
  @Override
  public int getSerializedSize() {
  int size = memoizedSize;
  if (size != -1) return size;
  size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += GeneratedMessageV3.computeStringSize(1, fsEntryShareId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += GeneratedMessageV3.computeStringSize(2, sourcePath_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += GeneratedMessageV3.computeStringSize(3, accessUrl_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
        .computeInt32Size(4, accessCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
        .computeInt32Size(5, downloadsCount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream
        .computeInt64Size(6, expiryDateMs_);
      }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
    }
  /**
   * Two messages are equal when each field has the same presence and, if present, the same value,
   * and their unknown fields match. Strings are compared after decoding, so a String held on one
   * side and a ByteString on the other still compare by content.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof FsEntryShare)) {
        // A message of another type is handed to the base class's comparison.
        return super.equals(obj);
    }
      FsEntryShare other = (FsEntryShare) obj;
    boolean result = true;
    result = result && (hasFsEntryShareId() == other.hasFsEntryShareId());
    if (hasFsEntryShareId()) {
    result = result && getFsEntryShareId()
        .equals(other.getFsEntryShareId());
    }
    result = result && (hasSourcePath() == other.hasSourcePath());
    if (hasSourcePath()) {
    result = result && getSourcePath()
        .equals(other.getSourcePath());
    }
    result = result && (hasAccessUrl() == other.hasAccessUrl());
    if (hasAccessUrl()) {
    result = result && getAccessUrl()
        .equals(other.getAccessUrl());
    }
    result = result && (hasAccessCount() == other.hasAccessCount());
    if (hasAccessCount()) {
    result = result && (getAccessCount()
        == other.getAccessCount());
    }
    result = result && (hasDownloadsCount() == other.hasDownloadsCount());
    if (hasDownloadsCount()) {
    result = result && (getDownloadsCount()
        == other.getDownloadsCount());
    }
    result = result && (hasExpiryDateMs() == other.hasExpiryDateMs());
    if (hasExpiryDateMs()) {
    result = result && (getExpiryDateMs()
        == other.getExpiryDateMs());
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }
  /**
   * Mixes the descriptor, then the field number and value of each present field, then the unknown
   * fields. A result of 0 is indistinguishable from "not cached" and would be recomputed on each
   * call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasFsEntryShareId()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getFsEntryShareId().hashCode();
    }
    if (hasSourcePath()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getSourcePath().hashCode();
    }
    if (hasAccessUrl()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getAccessUrl().hashCode();
    }
    if (hasAccessCount()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getAccessCount();
    }
    if (hasDownloadsCount()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getDownloadsCount();
    }
    if (hasExpiryDateMs()) {
      hash = (37 * hash) + 6;
      // Folds the 64-bit value into an int before mixing it in.
      hash = (53 * hash) + Internal.hashLong(
          getExpiryDateMs());
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
    }

  /**
   * The ByteString, byte[] and ByteBuffer variants report bad input as
   * InvalidProtocolBufferException. The stream variants below go through parseWithIOException,
   * which rethrows the underlying IOException.
   */
  public static FsEntryShare parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
  }
  public static FsEntryShare parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FsEntryShare parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
  }
  public static FsEntryShare parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FsEntryShare parseFrom(InputStream input)
      throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static FsEntryShare parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static FsEntryShare parseFrom(CodedInputStream input)
      throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static FsEntryShare parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from the same stream.
   */
  public static FsEntryShare parseDelimitedFrom(InputStream input)
      throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static FsEntryShare parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FsEntryShare parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
  }
  public static FsEntryShare parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
  }
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder on the default instance returns a fresh, empty Builder.
   */
  public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder and copies in only the fields present in the prototype.
   */
  public static Builder newBuilder(FsEntryShare prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance takes a shortcut because it has nothing to merge.
   */
  @Override
  public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
  ? new Builder() : new Builder().mergeFrom(this);
  }
  /**
   * Creates a builder attached to a parent so that the parent is notified when this builder
   * changes.
   */
  @Override
  public Builder newBuilderForType(
  GeneratedMessageV3.BuilderParent parent) {
  Builder builder = new Builder(parent);
  return builder;
  }

  @Override
  public FsEntryShare getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
  }

    static {
    // Placed at the end of the class so that it runs after PARSER and the other static fields
    // above it are initialized.
    DEFAULT_INSTANCE = new FsEntryShare();
    }
  }

  /**
   * The schema declares no extensions, so both overloads leave the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  registerAllExtensions(
      (ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so the same code can read either one.
   * Each hasX reports the presence bit, and each getX returns the default when the bit is clear.
   */
  public interface FsEntryShareOrBuilder
      extends MessageOrBuilder {
  public boolean hasFsEntryShareId();
  public String getFsEntryShareId();
  public ByteString
        getFsEntryShareIdBytes();
  public boolean hasSourcePath();
  public String getSourcePath();
  public ByteString
        getSourcePathBytes();
  public boolean hasAccessUrl();
  public String getAccessUrl();
  public ByteString
        getAccessUrlBytes();
  public boolean hasAccessCount();
  public int getAccessCount();
  public boolean hasDownloadsCount();
  public int getDownloadsCount();
  public boolean hasExpiryDateMs();
  public long getExpiryDateMs();
  }
}
