/*
 * Defines the DesktopVideoModes protocol buffer message, which carries a server identifier, a
 * desktop identifier and two ordered lists of VideoModeOptions, and converts it to and from the
 * protobuf binary format. Incoming bytes go from the static parseFrom and parseDelimitedFrom
 * methods to PARSER, which runs the private stream constructor; outgoing bytes are produced by
 * writeTo, and getSerializedSize computes their length ahead of time. A message is changed only
 * through its nested Builder, which tracks field presence and list ownership in bitField0_ and
 * copies its state into a new message in buildPartial. The static initializer at the bottom must
 * finish before any descriptor or reflection call, because it builds the file descriptor, the
 * message descriptor and the field accessor table that those calls read.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions;
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptionsOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder class: it has no instance state, and callers use only its nested message, builder,
 * interface and static descriptor accessors.
 */
public final class DesktopVideoModes_proto {

  /**
   * The private constructor stops instantiation, since every member is static or nested.
   */
  private DesktopVideoModes_proto() {
  }

  /**
   * Casting to the lite type only changes which overload is chosen, so both registry kinds share
   * the single body below.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    DesktopVideoModes_proto.registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty because this message declares no extensions, so there is nothing to add to
   * the registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Immutable message value. After construction its public methods do not change field contents;
   * only the two identifier fields switch lazily between their String and ByteString forms.
   */
  public static final class DesktopVideoModes extends
      GeneratedMessageV3 implements DesktopVideoModesOrBuilder {

    /**
     * Field numbers as they appear on the wire. A length-delimited tag is number << 3 | 2, so
     * field 1 gives tag 10 and field 4 gives tag 34, which are the values the stream constructor's
     * switch matches.
     */
    public static final int SERVERID_FIELD_NUMBER = 1;
    public static final int DESKTOPID_FIELD_NUMBER = 2;
    public static final int LORESOLUTIONOPTIONS_FIELD_NUMBER = 3;
    public static final int HIRESOLUTIONOPTIONS_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;

    /**
     * Returns the same shared PARSER instance that every static parse method uses.
     */
    public static Parser<DesktopVideoModes> parser() {
      return PARSER;
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read from one stream one after another; parseFrom instead consumes the stream to its end.
     */
    public static DesktopVideoModes parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    /**
     * Parses the whole remaining stream as one message, passing stream IOExceptions through rather
     * than wrapping them.
     */
    public static DesktopVideoModes parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DesktopVideoModes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DesktopVideoModes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Empty instance with no presence bits and empty lists. mergeFrom and toBuilder compare
     * against it by identity to skip work.
     */
    private static final DesktopVideoModes DEFAULT_INSTANCE = new DesktopVideoModes();
    /**
     * Each parse builds the message with the stream constructor; the inherited parseFrom variants
     * then apply the library's initialization check, which this message passes because it has no
     * required fields.
     */
    public static final Parser<DesktopVideoModes> PARSER = new AbstractParser<DesktopVideoModes>() {
      @Override
      public DesktopVideoModes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DesktopVideoModes(input, extensionRegistry);
      }
    };

    /**
     * ByteBuffer input is read from its current position by the shared parser; the ByteString and
     * byte[] overloads below work the same way for their input types.
     */
    public static DesktopVideoModes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DesktopVideoModes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DesktopVideoModes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DesktopVideoModes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the outer class's static descriptor, which exists only after the outer static
     * initializer has run.
     */
    public static Descriptor getDescriptor() {
      return internal_static_RemoteClient_DesktopVideoModes_descriptor;
    }

    public static DesktopVideoModes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DesktopVideoModes parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DesktopVideoModes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DesktopVideoModes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DesktopVideoModes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * toBuilder on the default instance returns a plain new Builder without merging, so this
     * yields an empty builder.
     */
    public static DesktopVideoModes.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the given message, so every field that is set in it
     * is copied and its lists are appended to the empty ones.
     */
    public static DesktopVideoModes.Builder newBuilder(DesktopVideoModes desktopVideoModes) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(desktopVideoModes);
    }

    @Override
    public Parser<DesktopVideoModes> getParserForType() {
      return PARSER;
    }

    @Override
    public DesktopVideoModes getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Presence bits for the message: 0x1 means serverId was set and 0x2 means desktopId was set.
     * Neither the parser nor buildPartial ever writes the list bits here.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString. The getters below convert between the two forms and
     * cache the result in this field.
     */
    private volatile Object serverId_;
    private volatile Object desktopId_;
    /**
     * Starts as the shared empty list; parsing and buildPartial replace it with a list the message
     * does not modify further.
     */
    private List<VideoModeOptions> loResolutionOptions_;
    private List<VideoModeOptions> hiResolutionOptions_;
    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Fills every field with its default value. DEFAULT_INSTANCE uses it, and it is the first step
     * of the stream constructor, so any field missing from the input keeps these values.
     */
    private DesktopVideoModes() {
      serverId_ = "";
      desktopId_ = "";
      loResolutionOptions_ = Collections.<VideoModeOptions>emptyList();
      hiResolutionOptions_ = Collections.<VideoModeOptions>emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Reads tags one at a time and dispatches on the full tag value (field number plus wire type)
     * until the end of input or a group end.
     */
    private DesktopVideoModes(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected here with NullPointerException before any byte is read.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      // Local flags recording which list has already been replaced by a fresh ArrayList: 0x4 for
      // the low-resolution list and 0x8 for the high-resolution list.
      int mutable_bitField0_ = 0;
      try {
        for (boolean done = false; !done; ) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Java matches case labels by value, so putting default first does not change
            // dispatch. Unknown tags are kept in unknownFields so they survive re-serialization;
            // parseUnknownField returns false for a group-end tag, which stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = (1 << 3) | 2. The raw bytes are stored without decoding, so invalid UTF-8
            // does not fail the parse; decoding happens later in getServerId.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              serverId_ = bs;
              break;
            }
            // Tag 18 = (2 << 3) | 2, handled the same way as serverId but with presence bit 0x2.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              desktopId_ = bs;
              break;
            }
             // Tag 26 = (3 << 3) | 2. The first occurrence swaps the shared empty list for a new
             // ArrayList; later occurrences append, so elements keep their wire order even when
             // they are interleaved with other fields.
             case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                loResolutionOptions_ = new ArrayList<VideoModeOptions>();
                mutable_bitField0_ |= 0x00000004;
              }
              loResolutionOptions_.add(input.readMessage(VideoModeOptions.PARSER, extensionRegistry));
              break;
            }
             // Tag 34 = (4 << 3) | 2, the same allocate-once-then-append pattern for the
             // high-resolution list, using flag 0x8.
             case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                hiResolutionOptions_ = new ArrayList<VideoModeOptions>();
                mutable_bitField0_ |= 0x00000008;
              }
              hiResolutionOptions_.add(input.readMessage(VideoModeOptions.PARSER, extensionRegistry));
              break;
            }

          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so a caller such as
        // Builder.mergeFrom can recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other IOException is wrapped so the constructor reports only
        // InvalidProtocolBufferException, again with the partial message attached.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so even a partial message ends up with unmodifiable
        // lists and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          loResolutionOptions_ = Collections.unmodifiableList(loResolutionOptions_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          hiResolutionOptions_ = Collections.unmodifiableList(hiResolutionOptions_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * No field is required, so the check always succeeds; the result is cached as 1 the first
     * time.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
      // Ensures the reflection accessors, which are looked up by the names registered in the
      // static initializer, are set up before they are returned.
      return internal_static_RemoteClient_DesktopVideoModes_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DesktopVideoModes.class, Builder.class);
    }

    /**
     * Reports presence, not content: a serverId explicitly set to "" still returns true.
     */
    @Override
    public boolean hasServerId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid. Invalid
     * bytes are decoded again on every call, and getServerIdBytes keeps returning the original
     * bytes instead of a re-encoding.
     */
    @Override
    public String getServerId() {
      Object ref = serverId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serverId_ = s;
        }
        return s;
      }
    }

    /**
     * Encodes a cached String to UTF-8 once and stores the ByteString, so serialization and later
     * calls reuse the bytes.
     */
    @Override
    public ByteString getServerIdBytes() {
      Object ref = serverId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        serverId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public boolean hasDesktopId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Same lazy decode-and-cache rule as getServerId, applied to desktopId_.
     */
    @Override
    public String getDesktopId() {
      Object ref = desktopId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desktopId_ = s;
        }
        return s;
      }
    }

    /**
     * Same encode-and-cache rule as getServerIdBytes, applied to desktopId_.
     */
    @Override
    public ByteString getDesktopIdBytes() {
      Object ref = desktopId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        desktopId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Returns the stored list directly without copying.
     */
    @Override
    public List<VideoModeOptions> getLoResolutionOptionsList() {
      return loResolutionOptions_;
    }

    /**
     * Returns the same list under the wider OrBuilder element type, since each VideoModeOptions is
     * also a VideoModeOptionsOrBuilder.
     */
    @Override
    public List<? extends VideoModeOptionsOrBuilder> getLoResolutionOptionsOrBuilderList() {
      return loResolutionOptions_;
    }

    @Override
    public int getLoResolutionOptionsCount() {
      return loResolutionOptions_.size();
    }

    /**
     * Index checks come from List.get, so an index outside 0 to count - 1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public VideoModeOptions getLoResolutionOptions(int index) {
      return loResolutionOptions_.get(index);
    }

    @Override
    public VideoModeOptionsOrBuilder getLoResolutionOptionsOrBuilder(
        int index) {
      return loResolutionOptions_.get(index);
    }

    @Override
    public List<VideoModeOptions> getHiResolutionOptionsList() {
      return hiResolutionOptions_;
    }

    @Override
    public List<? extends VideoModeOptionsOrBuilder> getHiResolutionOptionsOrBuilderList() {
      return hiResolutionOptions_;
    }

    @Override
    public int getHiResolutionOptionsCount() {
      return hiResolutionOptions_.size();
    }

    @Override
    public VideoModeOptions getHiResolutionOptions(int index) {
      return hiResolutionOptions_.get(index);
    }

    @Override
    public VideoModeOptionsOrBuilder getHiResolutionOptionsOrBuilder(
        int index) {
      return hiResolutionOptions_.get(index);
    }

    /**
     * Writes fields in ascending field-number order and each optional string only when its
     * presence bit is set. Every list element becomes a separate length-delimited record with the
     * same field number, and unknown fields come last. Any change here must be matched in
     * getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        GeneratedMessageV3.writeString(output, 1, serverId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, desktopId_);
      }
      for (int i = 0; i < loResolutionOptions_.size(); i++) {
        output.writeMessage(3, loResolutionOptions_.get(i));
      }
      for (int i = 0; i < hiResolutionOptions_.size(); i++) {
        output.writeMessage(4, hiResolutionOptions_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first call. The cached value stays correct because message
     * fields do not change after construction.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Adds up exactly the same records that writeTo emits, in the same conditions, so the length
      // prefixes written for nested messages and delimited output match the bytes that follow.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += GeneratedMessageV3.computeStringSize(1, serverId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, desktopId_);
      }
      for (int i = 0; i < loResolutionOptions_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(3, loResolutionOptions_.get(i));
      }
      for (int i = 0; i < hiResolutionOptions_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(4, hiResolutionOptions_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field, including presence and unknown fields. Objects of other types are
     * handed to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof DesktopVideoModes)) {
        return super.equals(obj);
      }
      DesktopVideoModes other = (DesktopVideoModes) obj;

      boolean result = true;
      // Presence has to match: a message with serverId set to "" is not equal to one without
      // serverId, even though getServerId returns "" for both.
      result = result && (hasServerId() == other.hasServerId());
      if (hasServerId()) {
        result = result && getServerId()
            .equals(other.getServerId());
      }
      result = result && (hasDesktopId() == other.hasDesktopId());
      if (hasDesktopId()) {
        result = result && getDesktopId()
            .equals(other.getDesktopId());
      }
      // List equality is element by element and in order, so the same options in a different order
      // make the messages unequal.
      result = result && getLoResolutionOptionsList()
          .equals(other.getLoResolutionOptionsList());
      result = result && getHiResolutionOptionsList()
          .equals(other.getHiResolutionOptionsList());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * memoizedHashCode is 0 until computed. A hash that really comes out as 0 is simply recomputed
     * on each call, which still gives the same answer.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // With only serverId set, and D the descriptor hash and S the string hash: h = 19 * 41 + D,
      // then h = 37 * h + 1, then h = 53 * h + S, then 29 * h + unknownFields hash. Mixing in the
      // field number makes the same string hash differently as serverId and as desktopId.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasServerId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getServerId().hashCode();
      }
      if (hasDesktopId()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getDesktopId().hashCode();
      }
      // Empty lists leave the hash unchanged, which matches equals treating two empty lists as
      // equal.
      if (getLoResolutionOptionsCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getLoResolutionOptionsList().hashCode();
      }
      if (getHiResolutionOptionsCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getHiResolutionOptionsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * The builder is tied to a parent builder so that edits to it are reported upward when it is
     * used as a nested field builder.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * The default instance gets a bare builder because merging it would change nothing; any other
     * message is merged into a fresh builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used only by buildPartial, which assigns every field right after this call.
     */
    private DesktopVideoModes(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Mutable counterpart of the message. Each repeated field lives either in a plain list or,
     * once its field builder has been created, in a RepeatedFieldBuilderV3. While the field
     * builder exists the list field is null, and every list accessor branches on whether the field
     * builder is null.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements DesktopVideoModesOrBuilder {
      public static Descriptor getDescriptor() {
        return internal_static_RemoteClient_DesktopVideoModes_descriptor;
      }

      @Override
      public FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_RemoteClient_DesktopVideoModes_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DesktopVideoModes.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, both lists switch to field-builder
       * mode as soon as the builder is created.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getLoResolutionOptionsFieldBuilder();
          getHiResolutionOptionsFieldBuilder();
        }
      }
      /**
       * Resets both strings to "" and clears their presence bits. Each list is either reset to the
       * shared empty list, which gives up ownership, or emptied through its field builder.
       */
      @Override
      public Builder clear() {
        super.clear();
        serverId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        desktopId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (loResolutionOptionsBuilder_ == null) {
          loResolutionOptions_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          loResolutionOptionsBuilder_.clear();
        }
        if (hiResolutionOptionsBuilder_ == null) {
          hiResolutionOptions_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          hiResolutionOptionsBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptor getDescriptorForType() {
        return internal_static_RemoteClient_DesktopVideoModes_descriptor;
      }

      @Override
      public DesktopVideoModes getDefaultInstanceForType() {
        return DesktopVideoModes.getDefaultInstance();
      }

      /**
       * The message's isInitialized always returns true, so build gives the same result as
       * buildPartial and the exception branch is not reached by this type.
       */
      @Override
      public DesktopVideoModes build() {
        DesktopVideoModes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies state into a new message. Only the presence bits 0x1 and 0x2 carry over; the list
       * bits describe ownership inside the builder and are not copied.
       */
      @Override
      public DesktopVideoModes buildPartial() {
        DesktopVideoModes result = new DesktopVideoModes(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied whatever the presence bit says, so after clearServerId the message
        // holds "" with hasServerId false.
        result.serverId_ = serverId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.desktopId_ = desktopId_;
        // Hands the list to the message read-only and clears the ownership bit, so the next edit
        // copies it first. For example: add A, build message 1, add B; the builder copies [A] into
        // a new list and makes it [A, B], while message 1 still holds [A].
        if (loResolutionOptionsBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            loResolutionOptions_ = Collections.unmodifiableList(loResolutionOptions_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.loResolutionOptions_ = loResolutionOptions_;
        } else {
          // In field-builder mode the field builder produces the list of built elements for the
          // message.
          result.loResolutionOptions_ = loResolutionOptionsBuilder_.build();
        }
        if (hiResolutionOptionsBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            hiResolutionOptions_ = Collections.unmodifiableList(hiResolutionOptions_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.hiResolutionOptions_ = hiResolutionOptions_;
        } else {
          result.hiResolutionOptions_ = hiResolutionOptionsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(
          FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(
          FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(
          OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(
          FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(
          FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * A message of the same type goes to the typed merge below; any other Message is merged
       * field by field through descriptors by the superclass.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof DesktopVideoModes) {
          return mergeFrom((DesktopVideoModes) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields set in other overwrite the builder's strings, lists are appended and unknown fields
       * are merged. For example, a builder holding serverId "x" and low list [A], merged with an
       * other holding no serverId and low list [B, C], ends with "x" and [A, B, C].
       */
      public Builder mergeFrom(DesktopVideoModes other) {
        // Merging the default instance changes nothing, so the method returns early without
        // calling onChanged.
        if (other == DesktopVideoModes.getDefaultInstance()) return this;
        if (other.hasServerId()) {
          bitField0_ |= 0x00000001;
          serverId_ = other.serverId_;
          onChanged();
        }
        if (other.hasDesktopId()) {
          bitField0_ |= 0x00000002;
          desktopId_ = other.desktopId_;
          onChanged();
        }
        if (loResolutionOptionsBuilder_ == null) {
          if (!other.loResolutionOptions_.isEmpty()) {
            // When the own list is empty, the other message's list is shared without copying, and
            // the ownership bit is cleared so the shared list is copied before any later edit.
            if (loResolutionOptions_.isEmpty()) {
              loResolutionOptions_ = other.loResolutionOptions_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureLoResolutionOptionsIsMutable();
              loResolutionOptions_.addAll(other.loResolutionOptions_);
            }
            onChanged();
          }
        } else {
          if (!other.loResolutionOptions_.isEmpty()) {
            // An empty field builder is discarded and the other list adopted directly; a new field
            // builder is then created only when alwaysUseFieldBuilders forces that mode.
            if (loResolutionOptionsBuilder_.isEmpty()) {
              loResolutionOptionsBuilder_.dispose();
              loResolutionOptionsBuilder_ = null;
              loResolutionOptions_ = other.loResolutionOptions_;
              bitField0_ = (bitField0_ & ~0x00000004);
              loResolutionOptionsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getLoResolutionOptionsFieldBuilder() : null;
            } else {
              // A non-empty field builder keeps its own elements and appends copies of the other
              // message's elements after them.
              loResolutionOptionsBuilder_.addAllMessages(other.loResolutionOptions_);
            }
          }
        }
        // The high-resolution list follows the same share-or-append rules as the low-resolution
        // list, using ownership bit 0x8.
        if (hiResolutionOptionsBuilder_ == null) {
          if (!other.hiResolutionOptions_.isEmpty()) {
            if (hiResolutionOptions_.isEmpty()) {
              hiResolutionOptions_ = other.hiResolutionOptions_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureHiResolutionOptionsIsMutable();
              hiResolutionOptions_.addAll(other.hiResolutionOptions_);
            }
            onChanged();
          }
        } else {
          if (!other.hiResolutionOptions_.isEmpty()) {
            if (hiResolutionOptionsBuilder_.isEmpty()) {
              hiResolutionOptionsBuilder_.dispose();
              hiResolutionOptionsBuilder_ = null;
              hiResolutionOptions_ = other.hiResolutionOptions_;
              bitField0_ = (bitField0_ & ~0x00000008);
              hiResolutionOptionsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getHiResolutionOptionsFieldBuilder() : null;
            } else {
              hiResolutionOptionsBuilder_.addAllMessages(other.hiResolutionOptions_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse failure, the finally block still merges whatever fields were read before the
       * IOException is rethrown, so the builder may hold partial input after the exception.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DesktopVideoModes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DesktopVideoModes) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the parse error wrapped
          // one, otherwise the parse exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 and 0x2 mark serverId and desktopId as present; 0x4 and 0x8 mean the
       * matching list is this builder's own mutable ArrayList.
       */
      private int bitField0_;

      /**
       * Holds either a String or a ByteString, converted lazily by the getters as in the message.
       */
      private Object serverId_ = "";
      @Override
      public boolean hasServerId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * Decodes stored bytes and caches the String only when the bytes are valid UTF-8, as the
       * message's getter does.
       */
      @Override
      public String getServerId() {
        Object ref = serverId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serverId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getServerIdBytes() {
        Object ref = serverId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          serverId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Null is rejected with NullPointerException. The String is stored as is and encoded to
       * bytes only when needed.
       */
      public Builder setServerId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        serverId_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's value, which is "", and clears the presence bit so
       * hasServerId returns false.
       */
      public Builder clearServerId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        serverId_ = getDefaultInstance().getServerId();
        onChanged();
        return this;
      }

      /**
       * The bytes are stored without any UTF-8 check; invalid content shows up only when
       * getServerId decodes it.
       */
      public Builder setServerIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        serverId_ = value;
        onChanged();
        return this;
      }

      private Object desktopId_ = "";
      @Override
      public boolean hasDesktopId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public String getDesktopId() {
        Object ref = desktopId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            desktopId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDesktopIdBytes() {
        Object ref = desktopId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          desktopId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Same null check and presence handling as setServerId, using bit 0x2.
       */
      public Builder setDesktopId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        desktopId_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets desktopId to "" from the default instance and clears presence bit 0x2.
       */
      public Builder clearDesktopId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        desktopId_ = getDefaultInstance().getDesktopId();
        onChanged();
        return this;
      }

      /**
       * Stores the bytes without checking them, as setServerIdBytes does.
       */
      public Builder setDesktopIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        desktopId_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list, so the first edit has to go through
       * ensureLoResolutionOptionsIsMutable.
       */
      private List<VideoModeOptions> loResolutionOptions_ = Collections.emptyList();

      /**
       * Copy-on-write step: unless the builder owns the list (bit 0x4), it copies it into a new
       * ArrayList and then marks it as owned. This keeps edits out of lists shared with built or
       * merged messages.
       */
      private void ensureLoResolutionOptionsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          loResolutionOptions_ = new ArrayList<VideoModeOptions>(loResolutionOptions_);
          bitField0_ |= 0x00000004;
        }
      }

      /**
       * Null until a nested builder is first requested or alwaysUseFieldBuilders is set. Once it
       * exists, the plain list field is null.
       */
      private RepeatedFieldBuilderV3<VideoModeOptions, VideoModeOptions.Builder, VideoModeOptionsOrBuilder> loResolutionOptionsBuilder_;

      /**
       * In list mode it returns a read-only wrapper over the current list without copying.
       */
      @Override
      public List<VideoModeOptions> getLoResolutionOptionsList() {
        if (loResolutionOptionsBuilder_ == null) {
          return Collections.unmodifiableList(loResolutionOptions_);
        } else {
          return loResolutionOptionsBuilder_.getMessageList();
        }
      }

      @Override
      public int getLoResolutionOptionsCount() {
        if (loResolutionOptionsBuilder_ == null) {
          return loResolutionOptions_.size();
        } else {
          return loResolutionOptionsBuilder_.getCount();
        }
      }

      @Override
      public VideoModeOptions getLoResolutionOptions(int index) {
        if (loResolutionOptionsBuilder_ == null) {
          return loResolutionOptions_.get(index);
        } else {
          return loResolutionOptionsBuilder_.getMessage(index);
        }
      }

      /**
       * In list mode a null value fails requireNonNull, and an out-of-range index throws from
       * List.set; in field-builder mode both checks are left to RepeatedFieldBuilderV3.
       */
      public Builder setLoResolutionOptions(
          int index, VideoModeOptions value) {
        if (loResolutionOptionsBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureLoResolutionOptionsIsMutable();
          loResolutionOptions_.set(index, value);
          onChanged();
        } else {
          loResolutionOptionsBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * The given builder is built right away, so later edits to that builder do not reach the
       * stored element.
       */
      public Builder setLoResolutionOptions(
          int index, VideoModeOptions.Builder builderForValue) {
        if (loResolutionOptionsBuilder_ == null) {
          ensureLoResolutionOptionsIsMutable();
          loResolutionOptions_.set(index, builderForValue.build());
          onChanged();
        } else {
          loResolutionOptionsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * Appends at the end. A null value throws NullPointerException in list mode.
       */
      public Builder addLoResolutionOptions(VideoModeOptions value) {
        if (loResolutionOptionsBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureLoResolutionOptionsIsMutable();
          loResolutionOptions_.add(value);
          onChanged();
        } else {
          loResolutionOptionsBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Inserts before index, shifting later elements; index may equal the current count to
       * append.
       */
      public Builder addLoResolutionOptions(
          int index, VideoModeOptions value) {
        if (loResolutionOptionsBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureLoResolutionOptionsIsMutable();
          loResolutionOptions_.add(index, value);
          onChanged();
        } else {
          loResolutionOptionsBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addLoResolutionOptions(
          VideoModeOptions.Builder builderForValue) {
        if (loResolutionOptionsBuilder_ == null) {
          ensureLoResolutionOptionsIsMutable();
          loResolutionOptions_.add(builderForValue.build());
          onChanged();
        } else {
          loResolutionOptionsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addLoResolutionOptions(
          int index, VideoModeOptions.Builder builderForValue) {
        if (loResolutionOptionsBuilder_ == null) {
          ensureLoResolutionOptionsIsMutable();
          loResolutionOptions_.add(index, builderForValue.build());
          onChanged();
        } else {
          loResolutionOptionsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * Takes ownership of the list first, then appends every element of values in iteration
       * order.
       */
      public Builder addAllLoResolutionOptions(
          Iterable<? extends VideoModeOptions> values) {
        if (loResolutionOptionsBuilder_ == null) {
          ensureLoResolutionOptionsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, loResolutionOptions_);
          onChanged();
        } else {
          loResolutionOptionsBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Drops the owned list in favour of the shared empty list and clears the ownership bit.
       */
      public Builder clearLoResolutionOptions() {
        if (loResolutionOptionsBuilder_ == null) {
          loResolutionOptions_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          loResolutionOptionsBuilder_.clear();
        }
        return this;
      }

      /**
       * Removes the element at index, shifting later elements down by one.
       */
      public Builder removeLoResolutionOptions(int index) {
        if (loResolutionOptionsBuilder_ == null) {
          ensureLoResolutionOptionsIsMutable();
          loResolutionOptions_.remove(index);
          onChanged();
        } else {
          loResolutionOptionsBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Switches this list to field-builder mode for the rest of the builder's life, except for
       * the empty-list case in mergeFrom; the returned builder edits the element in place.
       */
      public VideoModeOptions.Builder getLoResolutionOptionsBuilder(
          int index) {
        return getLoResolutionOptionsFieldBuilder().getBuilder(index);
      }

      /**
       * In field-builder mode it returns the element's nested builder if one exists, otherwise the
       * built message.
       */
      @Override
      public VideoModeOptionsOrBuilder getLoResolutionOptionsOrBuilder(
          int index) {
        if (loResolutionOptionsBuilder_ == null) {
          return loResolutionOptions_.get(index);  } else {
          return loResolutionOptionsBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends VideoModeOptionsOrBuilder> getLoResolutionOptionsOrBuilderList() {
        if (loResolutionOptionsBuilder_ != null) {
          return loResolutionOptionsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(loResolutionOptions_);
        }
      }

      /**
       * Appends a default VideoModeOptions and returns its builder, so the element is filled in
       * through that builder afterward.
       */
      public VideoModeOptions.Builder addLoResolutionOptionsBuilder() {
        return getLoResolutionOptionsFieldBuilder().addBuilder(
            VideoModeOptions.getDefaultInstance());
      }

      public VideoModeOptions.Builder addLoResolutionOptionsBuilder(
          int index) {
        return getLoResolutionOptionsFieldBuilder().addBuilder(
            index, VideoModeOptions.getDefaultInstance());
      }

      public List<VideoModeOptions.Builder> getLoResolutionOptionsBuilderList() {
        return getLoResolutionOptionsFieldBuilder().getBuilderList();
      }

      /**
       * Created once. It receives the current list, whether this builder owns it (so the field
       * builder knows if it must copy before editing), the parent for change notifications and the
       * clean state. The list field is then set to null so every accessor uses the field builder.
       */
      private RepeatedFieldBuilderV3<VideoModeOptions, VideoModeOptions.Builder, VideoModeOptionsOrBuilder> getLoResolutionOptionsFieldBuilder() {
        if (loResolutionOptionsBuilder_ == null) {
          loResolutionOptionsBuilder_ = new RepeatedFieldBuilderV3<VideoModeOptions, VideoModeOptions.Builder, VideoModeOptionsOrBuilder>(
              loResolutionOptions_,
              ((bitField0_ & 0x00000004) == 0x00000004),
              getParentForChildren(),
              isClean());
          loResolutionOptions_ = null;
        }
        return loResolutionOptionsBuilder_;
      }

      /**
       * High-resolution counterpart of loResolutionOptions_, with ownership tracked by bit 0x8;
       * all methods below mirror the low-resolution ones.
       */
      private List<VideoModeOptions> hiResolutionOptions_ = Collections.emptyList();

      /**
       * Copies the list into a new ArrayList unless bit 0x8 shows the builder already owns it.
       */
      private void ensureHiResolutionOptionsIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          hiResolutionOptions_ = new ArrayList<VideoModeOptions>(hiResolutionOptions_);
          bitField0_ |= 0x00000008;
        }
      }

      private RepeatedFieldBuilderV3<VideoModeOptions, VideoModeOptions.Builder, VideoModeOptionsOrBuilder> hiResolutionOptionsBuilder_;

      @Override
      public List<VideoModeOptions> getHiResolutionOptionsList() {
        if (hiResolutionOptionsBuilder_ == null) {
          return Collections.unmodifiableList(hiResolutionOptions_);
        } else {
          return hiResolutionOptionsBuilder_.getMessageList();
        }
      }

      @Override
      public int getHiResolutionOptionsCount() {
        if (hiResolutionOptionsBuilder_ == null) {
          return hiResolutionOptions_.size();
        } else {
          return hiResolutionOptionsBuilder_.getCount();
        }
      }

      @Override
      public VideoModeOptions getHiResolutionOptions(int index) {
        if (hiResolutionOptionsBuilder_ == null) {
          return hiResolutionOptions_.get(index);
        } else {
          return hiResolutionOptionsBuilder_.getMessage(index);
        }
      }

      /**
       * Same null and index rules as setLoResolutionOptions, applied to the high-resolution list.
       */
      public Builder setHiResolutionOptions(
          int index, VideoModeOptions value) {
        if (hiResolutionOptionsBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureHiResolutionOptionsIsMutable();
          hiResolutionOptions_.set(index, value);
          onChanged();
        } else {
          hiResolutionOptionsBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * The given builder is built immediately, so later edits to it do not reach the stored
       * element.
       */
      public Builder setHiResolutionOptions(
          int index, VideoModeOptions.Builder builderForValue) {
        if (hiResolutionOptionsBuilder_ == null) {
          ensureHiResolutionOptionsIsMutable();
          hiResolutionOptions_.set(index, builderForValue.build());
          onChanged();
        } else {
          hiResolutionOptionsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addHiResolutionOptions(VideoModeOptions value) {
        if (hiResolutionOptionsBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureHiResolutionOptionsIsMutable();
          hiResolutionOptions_.add(value);
          onChanged();
        } else {
          hiResolutionOptionsBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addHiResolutionOptions(
          int index, VideoModeOptions value) {
        if (hiResolutionOptionsBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureHiResolutionOptionsIsMutable();
          hiResolutionOptions_.add(index, value);
          onChanged();
        } else {
          hiResolutionOptionsBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addHiResolutionOptions(
          VideoModeOptions.Builder builderForValue) {
        if (hiResolutionOptionsBuilder_ == null) {
          ensureHiResolutionOptionsIsMutable();
          hiResolutionOptions_.add(builderForValue.build());
          onChanged();
        } else {
          hiResolutionOptionsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addHiResolutionOptions(
          int index, VideoModeOptions.Builder builderForValue) {
        if (hiResolutionOptionsBuilder_ == null) {
          ensureHiResolutionOptionsIsMutable();
          hiResolutionOptions_.add(index, builderForValue.build());
          onChanged();
        } else {
          hiResolutionOptionsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * Takes ownership of the list, then appends each element of values in order.
       */
      public Builder addAllHiResolutionOptions(
          Iterable<? extends VideoModeOptions> values) {
        if (hiResolutionOptionsBuilder_ == null) {
          ensureHiResolutionOptionsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, hiResolutionOptions_);
          onChanged();
        } else {
          hiResolutionOptionsBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Resets to the shared empty list and clears ownership bit 0x8.
       */
      public Builder clearHiResolutionOptions() {
        if (hiResolutionOptionsBuilder_ == null) {
          hiResolutionOptions_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          hiResolutionOptionsBuilder_.clear();
        }
        return this;
      }

      public Builder removeHiResolutionOptions(int index) {
        if (hiResolutionOptionsBuilder_ == null) {
          ensureHiResolutionOptionsIsMutable();
          hiResolutionOptions_.remove(index);
          onChanged();
        } else {
          hiResolutionOptionsBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Switches the high-resolution list to field-builder mode and returns the nested builder for
       * index.
       */
      public VideoModeOptions.Builder getHiResolutionOptionsBuilder(
          int index) {
        return getHiResolutionOptionsFieldBuilder().getBuilder(index);
      }

      @Override
      public VideoModeOptionsOrBuilder getHiResolutionOptionsOrBuilder(
          int index) {
        if (hiResolutionOptionsBuilder_ == null) {
          return hiResolutionOptions_.get(index);  } else {
          return hiResolutionOptionsBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends VideoModeOptionsOrBuilder> getHiResolutionOptionsOrBuilderList() {
        if (hiResolutionOptionsBuilder_ != null) {
          return hiResolutionOptionsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(hiResolutionOptions_);
        }
      }

      public VideoModeOptions.Builder addHiResolutionOptionsBuilder() {
        return getHiResolutionOptionsFieldBuilder().addBuilder(
            VideoModeOptions.getDefaultInstance());
      }

      public VideoModeOptions.Builder addHiResolutionOptionsBuilder(
          int index) {
        return getHiResolutionOptionsFieldBuilder().addBuilder(
            index, VideoModeOptions.getDefaultInstance());
      }

      public List<VideoModeOptions.Builder> getHiResolutionOptionsBuilderList() {
        return getHiResolutionOptionsFieldBuilder().getBuilderList();
      }

      /**
       * Same one-time handover as getLoResolutionOptionsFieldBuilder, passing ownership bit 0x8
       * and then setting the list field to null.
       */
      private RepeatedFieldBuilderV3<VideoModeOptions, VideoModeOptions.Builder, VideoModeOptionsOrBuilder> getHiResolutionOptionsFieldBuilder() {
        if (hiResolutionOptionsBuilder_ == null) {
          hiResolutionOptionsBuilder_ = new RepeatedFieldBuilderV3<VideoModeOptions, VideoModeOptions.Builder, VideoModeOptionsOrBuilder>(
              hiResolutionOptions_,
              ((bitField0_ & 0x00000008) == 0x00000008),
              getParentForChildren(),
              isClean());
          hiResolutionOptions_ = null;
        }
        return hiResolutionOptionsBuilder_;
      }

      /**
       * Replaces the unknown-field set wholesale; mergeUnknownFields below combines sets instead.
       */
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

    }

  }

  /**
   * Read accessors shared by the message and its Builder, so code that only reads can accept
   * either one.
   */
  public interface DesktopVideoModesOrBuilder extends
       MessageOrBuilder {

    boolean hasServerId();
    String getServerId();
    ByteString getServerIdBytes();

    boolean hasDesktopId();
    String getDesktopId();
    ByteString getDesktopIdBytes();

    List<VideoModeOptions> getLoResolutionOptionsList();
    VideoModeOptions getLoResolutionOptions(int index);
    int getLoResolutionOptionsCount();
    List<? extends VideoModeOptionsOrBuilder> getLoResolutionOptionsOrBuilderList();
    VideoModeOptionsOrBuilder getLoResolutionOptionsOrBuilder(
        int index);

    List<VideoModeOptions> getHiResolutionOptionsList();
    VideoModeOptions getHiResolutionOptions(int index);
    int getHiResolutionOptionsCount();
    List<? extends VideoModeOptionsOrBuilder> getHiResolutionOptionsOrBuilderList();
    VideoModeOptionsOrBuilder getHiResolutionOptionsOrBuilder(
        int index);
  }

  /**
   * Descriptor for the DesktopVideoModes message type, assigned once in the static initializer.
   */
  private static final Descriptor internal_static_RemoteClient_DesktopVideoModes_descriptor;
  /**
   * Reflection table mapping descriptor fields to accessor methods, filled lazily by
   * ensureFieldAccessorsInitialized.
   */
  private static final FieldAccessorTable internal_static_RemoteClient_DesktopVideoModes_fieldAccessorTable;
  /**
   * File-level descriptor, set by the assigner callback while the static initializer runs.
   */
  private static FileDescriptor descriptor;

  static {
    // Serialized file descriptor in string form; internalBuildGeneratedFileFrom parses it to build
    // the runtime descriptors.
    String[] descriptorData = {
      "\n\027DesktopVideoModes.proto\022\014RemoteClient\032\026" +
      "VideoModeOptions.proto\"\262\001\n\021DesktopVideoMo" +
      "des\022\020\n\010serverId\030\001 \001(\t\022\021\n\tdesktopId\030\002 \001(\t" +
      "\022;\n\023loResolutionOptions\030\003 \003(\0132\036.RemoteCl" +
      "ient.VideoModeOptions\022;\n\023hiResolutionOpt" +
      "ions\030\004 \003(\0132\036.RemoteClient.VideoModeOptio" +
      "nsBF\n&com.seltevio.access.utils.protobu" +
      "ffersB\027DesktopVideoModes_proto\242\002\002RC"
    };
    // The callback receives the built file descriptor and stores it. It returns null because there
    // are no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The VideoModeOptions_proto file descriptor is passed as a dependency so the nested message
    // type used by fields 3 and 4 can be resolved.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          VideoModeOptions_proto.getDescriptor(),
        }, assigner);
    // Takes the first message type of the built file descriptor; getDescriptor() here reads the
    // field the assigner just set.
    internal_static_RemoteClient_DesktopVideoModes_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names in field-number order 1 to 4. Reflection derives method names such as
    // getServerId and setServerId from them, so they must match the accessors declared above.
    internal_static_RemoteClient_DesktopVideoModes_fieldAccessorTable = new
      FieldAccessorTable(
        internal_static_RemoteClient_DesktopVideoModes_descriptor,
        new String[] { "ServerId", "DesktopId", "LoResolutionOptions", "HiResolutionOptions", });
    // Calling a static method forces VideoModeOptions_proto to be initialized, so its descriptors
    // are ready before this class is used.
    VideoModeOptions_proto.getDescriptor();
  }

  /**
   * Returns null if called while the static initializer above has not yet assigned the descriptor.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
