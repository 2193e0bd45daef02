/*
 * Defines the RemoteClient.ClickEvent protocol buffer message in Java: an immutable ClickEvent
 * holding an optional nested MouseEvent and four optional scalar fields, plus a mutable Builder
 * that assembles one. Data enters either through the Builder's setters and merge methods, ending
 * in build or buildPartial, or through PARSER, which reads wire tags in the private stream
 * constructor. Data leaves through writeTo and getSerializedSize. Both classes track which fields
 * are present with one int of bits, 0x1 for mouseEvent up to 0x10 for assistiveFlags, and that
 * presence, not the stored value, drives serialization, equality and hashing. The outer class's
 * static block builds the file descriptor, with MouseEvent_proto's as a dependency, which
 * reflective access relies on.
 */
package com.seltevio.access.utils.protobuffers;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEventOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ClickEvent_proto {
  /**
   * Only a holder for the nested types and the static descriptor state, so it is never
   * instantiated.
   */
  private ClickEvent_proto() {}
  /**
   * The full registry overload widens to the lite one. The lite overload's body is empty, so
   * registering this file adds nothing to either registry.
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
   * Read-only view shared by ClickEvent and its Builder, so code that only reads fields can accept
   * either one. Each scalar getter returns the default value when its has-method is false.
   */
  public interface ClickEventOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
     */
    boolean hasMouseEvent();
    /**
     * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
     */
    com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent getMouseEvent();
    /**
     * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
     */
    com.seltevio.access.utils.protobuffers.MouseEvent_proto
      .MouseEventOrBuilder getMouseEventOrBuilder();

    /**
     * <code>optional int32 numClicks = 2;</code>
     */
    boolean hasNumClicks();
    /**
     * <code>optional int32 numClicks = 2;</code>
     */
    int getNumClicks();

    /**
     * <code>optional bool isAssistive = 3;</code>
     */
    boolean hasIsAssistive();
    /**
     * <code>optional bool isAssistive = 3;</code>
     */
    boolean getIsAssistive();

    /**
     * <code>optional int32 assistiveSize = 4 [default = 25];</code>
     */
    boolean hasAssistiveSize();
    /**
     * <code>optional int32 assistiveSize = 4 [default = 25];</code>
     */
    int getAssistiveSize();

    /**
     * <code>optional int32 assistiveFlags = 5;</code>
     */
    boolean hasAssistiveFlags();
    /**
     * <code>optional int32 assistiveFlags = 5;</code>
     */
    int getAssistiveFlags();
  }
  /**
   * Protobuf type {@code RemoteClient.ClickEvent}
   */
  public  static final class ClickEvent extends
      GeneratedMessageV3 implements
      ClickEventOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ClickEvent.newBuilder() to construct.
    private ClickEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the declared defaults, so a message with no fields set still reports assistiveSize as
     * 25. This constructor backs DEFAULT_INSTANCE and is also the first step of the parsing
     * constructor.
     */
    private ClickEvent() {
      numClicks_ = 0;
      isAssistive_ = false;
      assistiveSize_ = 25;
      assistiveFlags_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields one tag at a time until the end of input, setting the presence bit for each
     * field it meets. Bytes that match no known field are kept, so they are written back out
     * unchanged.
     */
    private ClickEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, OR'd with the wire type. readTag
          // returns 0 at the end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // In a Java switch the default branch may come first; it still runs only when no case
            // matches. parseUnknownField returns false on an end-group tag, which also stops
            // reading. Otherwise the field is kept in unknownFields.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 (1 << 3 = 8) with wire type 2, length-delimited. If mouseEvent
            // already appeared earlier in the same input, the new occurrence is merged into the
            // old one rather than replacing it. For example, a first entry that sets some fields
            // and a second that sets others give a MouseEvent with both sets.
            case 10: {
              MouseEvent.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = mouseEvent_.toBuilder();
              }
              mouseEvent_ = input.readMessage(MouseEvent.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(mouseEvent_);
                mouseEvent_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2 with varint wire type 0. For this and the later scalar cases, a
            // repeated occurrence simply overwrites, so the last value in the input wins.
            case 16: {
              bitField0_ |= 0x00000002;
              numClicks_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              isAssistive_ = input.readBool();
              break;
            }
            // An explicit value on the wire, even 25, sets the presence bit. So hasAssistiveSize
            // tells apart a sent 25 from the unset default.
            case 32: {
              bitField0_ |= 0x00000008;
              assistiveSize_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              assistiveFlags_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message carries its unknown
        // fields in frozen form.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ClickEvent_proto.internal_static_RemoteClient_ClickEvent_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ClickEvent_proto.internal_static_RemoteClient_ClickEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClickEvent.class, Builder.class);
    }

    /**
     * Presence bits: 0x1 mouseEvent, 0x2 numClicks, 0x4 isAssistive, 0x8 assistiveSize, 0x10
     * assistiveFlags. Set only by parsing or by Builder.buildPartial.
     */
    private int bitField0_;
    public static final int MOUSEEVENT_FIELD_NUMBER = 1;
    /**
     * Can stay null when the field is absent. The getters below substitute the default instance,
     * so callers never receive null.
     */
    private MouseEvent mouseEvent_;
    /**
     * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
     */
    public boolean hasMouseEvent() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
     */
    public MouseEvent getMouseEvent() {
      return mouseEvent_ == null ? MouseEvent.getDefaultInstance() : mouseEvent_;
    }
    /**
     * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
     */
    public com.seltevio.access.utils.protobuffers.MouseEvent_proto
      .MouseEventOrBuilder getMouseEventOrBuilder() {
      return mouseEvent_ == null ? MouseEvent.getDefaultInstance() : mouseEvent_;
    }

    public static final int NUMCLICKS_FIELD_NUMBER = 2;
    private int numClicks_;
    /**
     * <code>optional int32 numClicks = 2;</code>
     */
    public boolean hasNumClicks() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 numClicks = 2;</code>
     */
    public int getNumClicks() {
      return numClicks_;
    }

    public static final int ISASSISTIVE_FIELD_NUMBER = 3;
    private boolean isAssistive_;
    /**
     * <code>optional bool isAssistive = 3;</code>
     */
    public boolean hasIsAssistive() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bool isAssistive = 3;</code>
     */
    public boolean getIsAssistive() {
      return isAssistive_;
    }

    public static final int ASSISTIVESIZE_FIELD_NUMBER = 4;
    private int assistiveSize_;
    /**
     * <code>optional int32 assistiveSize = 4 [default = 25];</code>
     */
    public boolean hasAssistiveSize() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 assistiveSize = 4 [default = 25];</code>
     */
    public int getAssistiveSize() {
      return assistiveSize_;
    }

    public static final int ASSISTIVEFLAGS_FIELD_NUMBER = 5;
    private int assistiveFlags_;
    /**
     * <code>optional int32 assistiveFlags = 5;</code>
     */
    public boolean hasAssistiveFlags() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 assistiveFlags = 5;</code>
     */
    public int getAssistiveFlags() {
      return assistiveFlags_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so nothing needs to be checked before the answer true
      // is cached.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only present fields, in field-number order, then appends the kept unknown fields. For
     * example, a message with only numClicks = 3 writes tag byte 16 and then the varint 3, two
     * bytes in all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getMouseEvent());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, numClicks_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, isAssistive_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, assistiveSize_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, assistiveFlags_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not yet computed. The cache stays valid
     * because the message is immutable. int32 values use varints, so a negative numClicks costs
     * ten bytes plus its one tag byte.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getMouseEvent());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, numClicks_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, isAssistive_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, assistiveSize_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, assistiveFlags_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence first and values only for fields that are present. So a message with
     * assistiveSize explicitly set to 25 is not equal to one where it is absent, although both
     * getters return 25.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ClickEvent)) {
        // Objects that are not ClickEvents fall back to the superclass comparison.
        return super.equals(obj);
      }
      ClickEvent other = (ClickEvent) obj;

      boolean result = true;
      result = result && (hasMouseEvent() == other.hasMouseEvent());
      if (hasMouseEvent()) {
        result = result && getMouseEvent()
            .equals(other.getMouseEvent());
      }
      result = result && (hasNumClicks() == other.hasNumClicks());
      if (hasNumClicks()) {
        result = result && (getNumClicks()
            == other.getNumClicks());
      }
      result = result && (hasIsAssistive() == other.hasIsAssistive());
      if (hasIsAssistive()) {
        result = result && (getIsAssistive()
            == other.getIsAssistive());
      }
      result = result && (hasAssistiveSize() == other.hasAssistiveSize());
      if (hasAssistiveSize()) {
        result = result && (getAssistiveSize()
            == other.getAssistiveSize());
      }
      result = result && (hasAssistiveFlags() == other.hasAssistiveFlags());
      if (hasAssistiveFlags()) {
        result = result && (getAssistiveFlags()
            == other.getAssistiveFlags());
      }
      // Unknown fields count too, so two messages that differ only in unparsed data are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed. A hash that really equals 0 is
     * therefore recomputed on every call. Absent fields add nothing, which keeps the hash
     * consistent with equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixes in the type's descriptor first, so messages of different types with the same field
      // values tend to hash differently.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMouseEvent()) {
        hash = (37 * hash) + MOUSEEVENT_FIELD_NUMBER;
        hash = (53 * hash) + getMouseEvent().hashCode();
      }
      if (hasNumClicks()) {
        hash = (37 * hash) + NUMCLICKS_FIELD_NUMBER;
        hash = (53 * hash) + getNumClicks();
      }
      if (hasIsAssistive()) {
        hash = (37 * hash) + ISASSISTIVE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsAssistive());
      }
      if (hasAssistiveSize()) {
        hash = (37 * hash) + ASSISTIVESIZE_FIELD_NUMBER;
        hash = (53 * hash) + getAssistiveSize();
      }
      if (hasAssistiveFlags()) {
        hash = (37 * hash) + ASSISTIVEFLAGS_FIELD_NUMBER;
        hash = (53 * hash) + getAssistiveFlags();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload hands off to PARSER. The in-memory forms report bad data as
     * InvalidProtocolBufferException; the stream forms further down go through
     * parseWithIOException, so plain read errors surface as IOException.
     */
    public static ClickEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ClickEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClickEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ClickEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClickEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ClickEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClickEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ClickEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages be read one after another from one stream.
     */
    public static ClickEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ClickEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ClickEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ClickEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into a fresh, empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * A fresh Builder with the prototype's present fields merged in. The prototype's absent fields
     * stay unset.
     */
    public static Builder newBuilder(ClickEvent prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge. Any other message is
      // merged field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A Builder created with a parent notifies that parent of changes. This is used when
     * ClickEvent is itself nested in another builder.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.ClickEvent}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ClickEventOrBuilder {
      /**
       * Same descriptor as the message class, reachable from the Builder.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ClickEvent_proto.internal_static_RemoteClient_ClickEvent_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ClickEvent_proto.internal_static_RemoteClient_ClickEvent_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ClickEvent.class, Builder.class);
      }

      // Construct using com.seltevio.access.utils.protobuffers.ClickEvent_proto.ClickEvent.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * alwaysUseFieldBuilders is a library flag. When it is set, the nested mouseEvent builder is
       * created up front instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getMouseEventFieldBuilder();
        }
      }
      /**
       * Returns every field to its default and clears its bit. assistiveSize goes back to 25, not
       * 0.
       */
      @Override
      public Builder clear() {
        super.clear();
        // An existing nested builder is cleared rather than dropped, so a builder handed out by
        // getMouseEventBuilder stays attached to this one.
        if (mouseEventBuilder_ == null) {
          mouseEvent_ = null;
        } else {
          mouseEventBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        numClicks_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        isAssistive_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        assistiveSize_ = 25;
        bitField0_ = (bitField0_ & ~0x00000008);
        assistiveFlags_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ClickEvent_proto.internal_static_RemoteClient_ClickEvent_descriptor;
      }

      @Override
      public ClickEvent getDefaultInstanceForType() {
        return ClickEvent.getDefaultInstance();
      }

      /**
       * buildPartial followed by an initialization check on the result.
       */
      @Override
      public ClickEvent build() {
        ClickEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value unconditionally but copies only the presence bits that are set. This
       * works because setters and clear methods always change a value and its bit together.
       * mouseEvent comes from the nested builder if one exists; otherwise the plain field is
       * copied, which may be null.
       */
      @Override
      public ClickEvent buildPartial() {
        ClickEvent result = new ClickEvent(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (mouseEventBuilder_ == null) {
          result.mouseEvent_ = mouseEvent_;
        } else {
          result.mouseEvent_ = mouseEventBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.numClicks_ = numClicks_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.isAssistive_ = isAssistive_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.assistiveSize_ = assistiveSize_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.assistiveFlags_ = assistiveFlags_;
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
       * A ClickEvent takes the typed merge below. Any other message goes through the superclass's
       * descriptor-based merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof ClickEvent) {
          return mergeFrom((ClickEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields the other message has. Scalars overwrite and mouseEvent merges. For
       * example, if this builder holds numClicks 1 and isAssistive true, and the other has only
       * numClicks 2, the result is numClicks 2 with isAssistive still true.
       */
      public Builder mergeFrom(ClickEvent other) {
        // Skipping the default instance is cheap and loses nothing, since it has no fields set.
        if (other == ClickEvent.getDefaultInstance()) return this;
        if (other.hasMouseEvent()) {
          mergeMouseEvent(other.getMouseEvent());
        }
        if (other.hasNumClicks()) {
          setNumClicks(other.getNumClicks());
        }
        if (other.hasIsAssistive()) {
          setIsAssistive(other.getIsAssistive());
        }
        if (other.hasAssistiveSize()) {
          setAssistiveSize(other.getAssistiveSize());
        }
        if (other.hasAssistiveFlags()) {
          setAssistiveFlags(other.getAssistiveFlags());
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
       * Parses a complete message and then merges it into this builder.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ClickEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ClickEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // In the finally block, whatever was parsed before an error is still merged, so after an
          // exception the builder may hold partial data.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      /**
       * Only one of mouseEvent_ and mouseEventBuilder_ holds the value at a time. Once the field
       * builder exists, mouseEvent_ is set to null and all access goes through the builder.
       */
      private MouseEvent mouseEvent_ = null;
      private SingleFieldBuilderV3<
          MouseEvent, MouseEvent.Builder, com.seltevio.access.utils.protobuffers.MouseEvent_proto
              .MouseEventOrBuilder> mouseEventBuilder_;
      /**
       * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
       */
      public boolean hasMouseEvent() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
       */
      public MouseEvent getMouseEvent() {
        // Reads from whichever holder is active, giving the default instance rather than null when
        // the field is empty.
        if (mouseEventBuilder_ == null) {
          return mouseEvent_ == null ? MouseEvent.getDefaultInstance() : mouseEvent_;
        } else {
          return mouseEventBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
       */
      public Builder setMouseEvent(MouseEvent value) {
        // In plain mode a null value is rejected with NullPointerException. In field-builder mode
        // the value is handed to the nested builder instead.
        if (mouseEventBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mouseEvent_ = value;
          onChanged();
        } else {
          mouseEventBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
       */
      public Builder setMouseEvent(
          MouseEvent.Builder builderForValue) {
        // The given builder is built right away, so later changes to it do not reach this field.
        if (mouseEventBuilder_ == null) {
          mouseEvent_ = builderForValue.build();
          onChanged();
        } else {
          mouseEventBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
       */
      public Builder mergeMouseEvent(MouseEvent value) {
        // Merges only when a real, non-default value is already present. Otherwise the incoming
        // value is stored as it is. For example, with mouseEvent unset, mergeMouseEvent(m) leaves
        // mouseEvent equal to m itself.
        if (mouseEventBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              mouseEvent_ != null &&
              mouseEvent_ != MouseEvent.getDefaultInstance()) {
            mouseEvent_ = MouseEvent.newBuilder(mouseEvent_).mergeFrom(value).buildPartial();
          } else {
            mouseEvent_ = value;
          }
          onChanged();
        } else {
          mouseEventBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
       */
      public Builder clearMouseEvent() {
        // Clears the active holder and the presence bit. In field-builder mode the nested builder
        // is kept, but it is emptied.
        if (mouseEventBuilder_ == null) {
          mouseEvent_ = null;
          onChanged();
        } else {
          mouseEventBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
       */
      public MouseEvent.Builder getMouseEventBuilder() {
        // Marks the field present before the nested builder is even touched. So the field is
        // serialized, possibly as an empty message, even if the caller never changes it. This also
        // switches the field to field-builder mode for good.
        bitField0_ |= 0x00000001;
        onChanged();
        return getMouseEventFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
       */
      public MouseEventOrBuilder getMouseEventOrBuilder() {
        // Avoids creating a field builder just to read: an existing one is asked for its view,
        // otherwise the plain value or the default is returned.
        if (mouseEventBuilder_ != null) {
          return mouseEventBuilder_.getMessageOrBuilder();
        } else {
          return mouseEvent_ == null ?
              MouseEvent.getDefaultInstance() : mouseEvent_;
        }
      }
      /**
       * <code>optional .RemoteClient.MouseEvent mouseEvent = 1;</code>
       */
      private SingleFieldBuilderV3<
          MouseEvent, MouseEvent.Builder, com.seltevio.access.utils.protobuffers.MouseEvent_proto
              .MouseEventOrBuilder> 
          getMouseEventFieldBuilder() {
        // Created lazily, seeded with the current value, with this builder as the parent for
        // change notices. mouseEvent_ is then set to null so the field builder is the only holder.
        if (mouseEventBuilder_ == null) {
          mouseEventBuilder_ = new SingleFieldBuilderV3<
              MouseEvent, MouseEvent.Builder, com.seltevio.access.utils.protobuffers.MouseEvent_proto
                  .MouseEventOrBuilder>(
                  getMouseEvent(),
                  getParentForChildren(),
                  isClean());
          mouseEvent_ = null;
        }
        return mouseEventBuilder_;
      }

      private int numClicks_ ;
      /**
       * <code>optional int32 numClicks = 2;</code>
       */
      public boolean hasNumClicks() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 numClicks = 2;</code>
       */
      public int getNumClicks() {
        return numClicks_;
      }
      /**
       * <code>optional int32 numClicks = 2;</code>
       */
      public Builder setNumClicks(int value) {
        // The value and its presence bit change together, which buildPartial relies on.
        bitField0_ |= 0x00000002;
        numClicks_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 numClicks = 2;</code>
       */
      public Builder clearNumClicks() {
        // Resets to 0 as well as clearing the bit, so a later buildPartial copies the default
        // value.
        bitField0_ = (bitField0_ & ~0x00000002);
        numClicks_ = 0;
        onChanged();
        return this;
      }

      private boolean isAssistive_ ;
      /**
       * <code>optional bool isAssistive = 3;</code>
       */
      public boolean hasIsAssistive() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bool isAssistive = 3;</code>
       */
      public boolean getIsAssistive() {
        return isAssistive_;
      }
      /**
       * <code>optional bool isAssistive = 3;</code>
       */
      public Builder setIsAssistive(boolean value) {
        // Setting false explicitly still marks the field present, so it is written to the wire.
        bitField0_ |= 0x00000004;
        isAssistive_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isAssistive = 3;</code>
       */
      public Builder clearIsAssistive() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isAssistive_ = false;
        onChanged();
        return this;
      }

      private int assistiveSize_ = 25;
      /**
       * <code>optional int32 assistiveSize = 4 [default = 25];</code>
       */
      public boolean hasAssistiveSize() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 assistiveSize = 4 [default = 25];</code>
       */
      public int getAssistiveSize() {
        return assistiveSize_;
      }
      /**
       * <code>optional int32 assistiveSize = 4 [default = 25];</code>
       */
      public Builder setAssistiveSize(int value) {
        // Setting 25 explicitly still sets the bit. The value is then written out, whereas the
        // unset default is not.
        bitField0_ |= 0x00000008;
        assistiveSize_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 assistiveSize = 4 [default = 25];</code>
       */
      public Builder clearAssistiveSize() {
        // Restores the declared default of 25, matching what the message reports when the field is
        // absent.
        bitField0_ = (bitField0_ & ~0x00000008);
        assistiveSize_ = 25;
        onChanged();
        return this;
      }

      private int assistiveFlags_ ;
      /**
       * <code>optional int32 assistiveFlags = 5;</code>
       */
      public boolean hasAssistiveFlags() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 assistiveFlags = 5;</code>
       */
      public int getAssistiveFlags() {
        return assistiveFlags_;
      }
      /**
       * <code>optional int32 assistiveFlags = 5;</code>
       */
      public Builder setAssistiveFlags(int value) {
        // Stored and written as a plain int32; nothing here checks which bits are used.
        bitField0_ |= 0x00000010;
        assistiveFlags_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 assistiveFlags = 5;</code>
       */
      public Builder clearAssistiveFlags() {
        bitField0_ = (bitField0_ & ~0x00000010);
        assistiveFlags_ = 0;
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

    }

    /**
     * A shared empty message built by the no-argument constructor, so its assistiveSize reads 25
     * with no presence bits set.
     */
    private static final ClickEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ClickEvent();
    }

    public static ClickEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path in this class ends here, in the stream constructor, which fills the message
     * tag by tag.
     */
    public static final Parser<ClickEvent>
        PARSER = new AbstractParser<ClickEvent>() {
      public ClickEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ClickEvent(input, extensionRegistry);
      }
    };

    public static Parser<ClickEvent> parser() {
      return PARSER;
    }

    @Override
    public Parser<ClickEvent> getParserForType() {
      return PARSER;
    }

    @Override
    public ClickEvent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Both are assigned once in the outer class's static block below, and the message and Builder
   * read them from there.
   */
  private static final Descriptors.Descriptor
    internal_static_RemoteClient_ClickEvent_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_RemoteClient_ClickEvent_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Filled in by the assigner callback while the static block builds the file descriptor.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized description of the .proto file, stored as escaped string data and consumed
    // whole by the library call below.
    String[] descriptorData = {
      "\n\020ClickEvent.proto\022\014RemoteClient\032\020MouseE" +
      "vent.proto\"\225\001\n\nClickEvent\022,\n\nmouseEvent\030" +
      "\001 \001(\0132\030.RemoteClient.MouseEvent\022\021\n\tnumCl" +
      "icks\030\002 \001(\005\022\023\n\013isAssistive\030\003 \001(\010\022\031\n\rassis" +
      "tiveSize\030\004 \001(\005:\00225\022\026\n\016assistiveFlags\030\005 " +
      "\001(\005B?\n&com.seltevio.access.utils.protobu" +
      "ffersB\020ClickEvent_proto\242\002\002RC"
    };
    // The callback stores the built root descriptor. It returns null because no extension registry
    // is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // Builds the file descriptor from the data above, resolving references against
    // MouseEvent_proto's file descriptor, which must exist first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.seltevio.access.utils.protobuffers.MouseEvent_proto.getDescriptor(),
        }, assigner);
    // The first message type in the file, used as ClickEvent's descriptor by getDescriptor and the
    // accessor table.
    internal_static_RemoteClient_ClickEvent_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are paired by reflection with the getX, setX, hasX and clearX methods, in
    // field-number order 1 to 5. Renaming one of those methods breaks reflective field access.
    internal_static_RemoteClient_ClickEvent_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_RemoteClient_ClickEvent_descriptor,
        new String[] { "MouseEvent", "NumClicks", "IsAssistive", "AssistiveSize", "AssistiveFlags", });
    // Calling a static method of MouseEvent_proto makes sure that class has been initialized.
    com.seltevio.access.utils.protobuffers.MouseEvent_proto.getDescriptor();
  }

}
