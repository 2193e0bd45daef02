package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MakeupHint_proto {

  private MakeupHint_proto() {
  }

  private static Descriptors.FileDescriptor descriptor;

  private static final com.google.protobuf.Descriptors.Descriptor internal_static_RemoteClient_MakeupHint_descriptor;

  private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_MakeupHint_fieldAccessorTable;

  private static final com.google.protobuf.Descriptors.Descriptor internal_static_RemoteClient_MakeupHint_Region_descriptor;

  private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_MakeupHint_Region_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = {
            "\n\u0010MakeupHint.proto\u0012\fRemoteClient\"\u00a2\u0001\n\nMakeupHint\u00120\n\u0007regions\u0018\u0001 \u0003(\u000b2\u001f.RemoteClient.MakeupHint.Region\u001ab\n\u0006Region\u0012\u000f\n\u0004left\u0018\u0001 \u0001(\u0005:\u00010\u0012\u000e\n\u0003top\u0018\u0002 \u0001(\u0005:\u00010\u0012\u0010\n\u0005right\u0018\u0003 \u0001(\u0005:\u00010\u0012\u0011\n\u0006bottom\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0012\n\u0007rgnType\u0018\u0005 \u0001(\r:\u00010B@\n'com.parallels.access.utils.protobuffersB\u0010MakeupHint_proto\u00a2\u0002\u0002RC"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public com.google.protobuf.ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{}, assigner);
    internal_static_RemoteClient_MakeupHint_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    internal_static_RemoteClient_MakeupHint_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_RemoteClient_MakeupHint_descriptor,
            new String[]{"Regions",});
    internal_static_RemoteClient_MakeupHint_Region_descriptor = internal_static_RemoteClient_MakeupHint_descriptor
            .getNestedTypes().get(0);
    internal_static_RemoteClient_MakeupHint_Region_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_RemoteClient_MakeupHint_Region_descriptor,
            new String[]{"Left", "Top", "Right", "Bottom", "RgnType",});
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface MakeupHintOrBuilder extends
          MessageOrBuilder {

    List<MakeupHint.Region> getRegionsList();

    MakeupHint.Region getRegions(int index);

    int getRegionsCount();

    List<? extends MakeupHint.RegionOrBuilder> getRegionsOrBuilderList();

    MakeupHint.RegionOrBuilder getRegionsOrBuilder(int index);
  }
  public static final class MakeupHint extends
          GeneratedMessageV3 implements MakeupHintOrBuilder {

    private static final long serialVersionUID = 0L;

    private MakeupHint(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder _unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, _unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                regions_ = new java.util.ArrayList<>();
                mutable_bitField0_ |= 0x00000001;
              }
              regions_.add(
                      input.readMessage(MakeupHint.Region.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
          regions_ = java.util.Collections.unmodifiableList(regions_);
        }
        this.unknownFields = _unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private MakeupHint(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private MakeupHint() {
      regions_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_fieldAccessorTable.ensureFieldAccessorsInitialized(MakeupHint.class,
              MakeupHint.Builder.class);
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_descriptor;
    }

    public static final class Region extends
            GeneratedMessageV3 implements RegionOrBuilder {

      private static final long serialVersionUID = 0L;

      private int bitField0_;

      public static final int LEFT_FIELD_NUMBER = 1;

      private int left_;

      public static final int TOP_FIELD_NUMBER = 2;

      private int top_;

      public static final int RIGHT_FIELD_NUMBER = 3;

      private int right_;

      public static final int BOTTOM_FIELD_NUMBER = 4;

      private int bottom_;

      public static final int RGNTYPE_FIELD_NUMBER = 5;

      private int rgnType_;

      private byte memoizedIsInitialized = -1;

      private Region(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder _unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                bitField0_ |= 0x00000001;
                left_ = input.readInt32();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                top_ = input.readInt32();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                right_ = input.readInt32();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                bottom_ = input.readInt32();
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                rgnType_ = input.readUInt32();
                break;
              }
              default: {
                if (!parseUnknownField(input, _unknownFields,
                        extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
                  .setUnfinishedMessage(this);
        } finally {
          this.unknownFields = _unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      private Region(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Region() {
        left_ = 0;
        top_ = 0;
        right_ = 0;
        bottom_ = 0;
        rgnType_ = 0;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_Region_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_Region_fieldAccessorTable.ensureFieldAccessorsInitialized(MakeupHint.Region.class,
                MakeupHint.Region.Builder.class);
      }

      public boolean hasLeft() {
        return (bitField0_ & 0x00000001) == 0x00000001;
      }

      public int getLeft() {
        return left_;
      }

      public boolean hasTop() {
        return (bitField0_ & 0x00000002) == 0x00000002;
      }

      public int getTop() {
        return top_;
      }

      public boolean hasRight() {
        return (bitField0_ & 0x00000004) == 0x00000004;
      }

      public int getRight() {
        return right_;
      }

      public boolean hasBottom() {
        return (bitField0_ & 0x00000008) == 0x00000008;
      }

      public int getBottom() {
        return bottom_;
      }

      public boolean hasRgnType() {
        return (bitField0_ & 0x00000010) == 0x00000010;
      }

      public int getRgnType() {
        return rgnType_;
      }

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeInt32(1, left_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt32(2, top_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeInt32(3, right_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeInt32(4, bottom_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeUInt32(5, rgnType_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
                  .computeInt32Size(1, left_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
                  .computeInt32Size(2, top_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
                  .computeInt32Size(3, right_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
                  .computeInt32Size(4, bottom_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
                  .computeUInt32Size(5, rgnType_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof MakeupHint.Region)) {
          return super.equals(obj);
        }
        MakeupHint.Region other = (MakeupHint.Region) obj;

        if (hasLeft() != other.hasLeft()) return false;
        if (hasLeft()) {
          if (getLeft()
                  != other.getLeft()) return false;
        }
        if (hasTop() != other.hasTop()) return false;
        if (hasTop()) {
          if (getTop()
                  != other.getTop()) return false;
        }
        if (hasRight() != other.hasRight()) return false;
        if (hasRight()) {
          if (getRight()
                  != other.getRight()) return false;
        }
        if (hasBottom() != other.hasBottom()) return false;
        if (hasBottom()) {
          if (getBottom()
                  != other.getBottom()) return false;
        }
        if (hasRgnType() != other.hasRgnType()) return false;
        if (hasRgnType()) {
          if (getRgnType()
                  != other.getRgnType()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasLeft()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getLeft();
        }
        if (hasTop()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getTop();
        }
        if (hasRight()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getRight();
        }
        if (hasBottom()) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getBottom();
        }
        if (hasRgnType()) {
          hash = (37 * hash) + 5;
          hash = (53 * hash) + getRgnType();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static MakeupHint.Region parseFrom(java.nio.ByteBuffer data)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static MakeupHint.Region parseFrom(
              java.nio.ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static MakeupHint.Region parseFrom(ByteString data)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static MakeupHint.Region parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static MakeupHint.Region parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static MakeupHint.Region parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static MakeupHint.Region parseFrom(InputStream input)
              throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
      }

      public static MakeupHint.Region parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static MakeupHint.Region parseDelimitedFrom(InputStream input)
              throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
      }

      public static MakeupHint.Region parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static MakeupHint.Region parseFrom(
              CodedInputStream input)
              throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
      }

      public static MakeupHint.Region parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public MakeupHint.Region.Builder newBuilderForType() {
        return newBuilder();
      }

      public static MakeupHint.Region.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static MakeupHint.Region.Builder newBuilder(MakeupHint.Region prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public MakeupHint.Region.Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new MakeupHint.Region.Builder() : new MakeupHint.Region.Builder().mergeFrom(this);
      }

      @Override
      public MakeupHint.Region.Builder newBuilderForType(
              BuilderParent parent) {
        return new MakeupHint.Region.Builder(parent);
      }

      public static final class Builder extends
              GeneratedMessageV3.Builder<MakeupHint.Region.Builder> implements RegionOrBuilder {

        private int bitField0_;

        private int left_;

        private int top_;

        private int right_;

        private int bottom_;

        private int rgnType_;

        public static final Descriptors.Descriptor getDescriptor() {
          return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_Region_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
          return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_Region_fieldAccessorTable.ensureFieldAccessorsInitialized(MakeupHint.Region.class,
                  MakeupHint.Region.Builder.class);
        }

        // Construct using com.seltevio.access.utils.protobuffers.MakeupHint_proto.MakeupHint.Region.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public MakeupHint.Region.Builder clear() {
          super.clear();
          left_ = 0;
          bitField0_ = (bitField0_ & ~0x00000001);
          top_ = 0;
          bitField0_ = (bitField0_ & ~0x00000002);
          right_ = 0;
          bitField0_ = (bitField0_ & ~0x00000004);
          bottom_ = 0;
          bitField0_ = (bitField0_ & ~0x00000008);
          rgnType_ = 0;
          bitField0_ = (bitField0_ & ~0x00000010);
          return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_Region_descriptor;
        }

        @Override
        public MakeupHint.Region getDefaultInstanceForType() {
          return MakeupHint.Region.getDefaultInstance();
        }

        @Override
        public MakeupHint.Region build() {
          MakeupHint.Region result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public MakeupHint.Region buildPartial() {
          MakeupHint.Region result = new MakeupHint.Region(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.left_ = left_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.top_ = top_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.right_ = right_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.bottom_ = bottom_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.rgnType_ = rgnType_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public MakeupHint.Region.Builder clone() {
          return super.clone();
        }

        @Override
        public MakeupHint.Region.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
          return super.setField(field, value);
        }

        @Override
        public MakeupHint.Region.Builder clearField(
                Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public MakeupHint.Region.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }

        @Override
        public MakeupHint.Region.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
          return super.setRepeatedField(field, index, value);
        }

        @Override
        public MakeupHint.Region.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public MakeupHint.Region.Builder mergeFrom(Message other) {
          if (other instanceof MakeupHint.Region) {
            return mergeFrom((MakeupHint.Region) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public MakeupHint.Region.Builder mergeFrom(MakeupHint.Region other) {
          if (other == MakeupHint.Region.getDefaultInstance()) {
            return this;
          }
          if (other.hasLeft()) {
            setLeft(other.getLeft());
          }
          if (other.hasTop()) {
            setTop(other.getTop());
          }
          if (other.hasRight()) {
            setRight(other.getRight());
          }
          if (other.hasBottom()) {
            setBottom(other.getBottom());
          }
          if (other.hasRgnType()) {
            setRgnType(other.getRgnType());
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public MakeupHint.Region.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          MakeupHint.Region parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (MakeupHint.Region) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public int getLeft() {
          return left_;
        }

        public MakeupHint.Region.Builder setLeft(int value) {
          bitField0_ |= 0x00000001;
          left_ = value;
          onChanged();
          return this;
        }

        public MakeupHint.Region.Builder clearLeft() {
          bitField0_ = (bitField0_ & ~0x00000001);
          left_ = 0;
          onChanged();
          return this;
        }

        @Override
        public boolean hasLeft() {
          return (bitField0_ & 0x00000001) == 0x00000001;
        }

        @Override
        public boolean hasTop() {
          return (bitField0_ & 0x00000002) == 0x00000002;
        }

        @Override
        public int getTop() {
          return top_;
        }

        public MakeupHint.Region.Builder setTop(int value) {
          bitField0_ |= 0x00000002;
          top_ = value;
          onChanged();
          return this;
        }

        public MakeupHint.Region.Builder clearTop() {
          bitField0_ = (bitField0_ & ~0x00000002);
          top_ = 0;
          onChanged();
          return this;
        }

        @Override
        public boolean hasRight() {
          return (bitField0_ & 0x00000004) == 0x00000004;
        }

        @Override
        public int getRight() {
          return right_;
        }

        public MakeupHint.Region.Builder setRight(int value) {
          bitField0_ |= 0x00000004;
          right_ = value;
          onChanged();
          return this;
        }

        public MakeupHint.Region.Builder clearRight() {
          bitField0_ = (bitField0_ & ~0x00000004);
          right_ = 0;
          onChanged();
          return this;
        }

        @Override
        public boolean hasBottom() {
          return (bitField0_ & 0x00000008) == 0x00000008;
        }

        @Override
        public int getBottom() {
          return bottom_;
        }

        public MakeupHint.Region.Builder setBottom(int value) {
          bitField0_ |= 0x00000008;
          bottom_ = value;
          onChanged();
          return this;
        }

        public MakeupHint.Region.Builder clearBottom() {
          bitField0_ = (bitField0_ & ~0x00000008);
          bottom_ = 0;
          onChanged();
          return this;
        }

        @Override
        public boolean hasRgnType() {
          return (bitField0_ & 0x00000010) == 0x00000010;
        }

        @Override
        public int getRgnType() {
          return rgnType_;
        }

        public MakeupHint.Region.Builder setRgnType(int value) {
          bitField0_ |= 0x00000010;
          rgnType_ = value;
          onChanged();
          return this;
        }

        public MakeupHint.Region.Builder clearRgnType() {
          bitField0_ = (bitField0_ & ~0x00000010);
          rgnType_ = 0;
          onChanged();
          return this;
        }

        @Override
        public final MakeupHint.Region.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final MakeupHint.Region.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }
      }

      private static MakeupHint.Region DEFAULT_INSTANCE;

      static {
        DEFAULT_INSTANCE = new MakeupHint.Region();
      }

      public static MakeupHint.Region getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public MakeupHint.Region getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static final com.google.protobuf.Parser<Region> PARSER
              = new AbstractParser<Region>() {
        @Override
        public Region parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return new Region(input, extensionRegistry);
        }
      };

      public static com.google.protobuf.Parser<Region> parser() {
        return PARSER;
      }

      @Override
      public com.google.protobuf.Parser<Region> getParserForType() {
        return PARSER;
      }
    }

    public static final int REGIONS_FIELD_NUMBER = 1;

    private List<MakeupHint.Region> regions_;

    @Override
    public List<MakeupHint.Region> getRegionsList() {
      return regions_;
    }

    @Override
    public List<? extends MakeupHint.RegionOrBuilder> getRegionsOrBuilderList() {
      return regions_;
    }

    @Override
    public int getRegionsCount() {
      return regions_.size();
    }

    @Override
    public MakeupHint.Region getRegions(int index) {
      return regions_.get(index);
    }

    @Override
    public MakeupHint.RegionOrBuilder getRegionsOrBuilder(
            int index) {
      return regions_.get(index);
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < regions_.size(); i++) {
        output.writeMessage(1, regions_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < regions_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(1, regions_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof MakeupHint)) {
        return super.equals(obj);
      }
      MakeupHint other = (MakeupHint) obj;

      if (!getRegionsList()
              .equals(other.getRegionsList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getRegionsCount() > 0) {
        hash = (37 * hash) + REGIONS_FIELD_NUMBER;
        hash = (53 * hash) + getRegionsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static MakeupHint parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static MakeupHint parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MakeupHint parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static MakeupHint parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MakeupHint parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static MakeupHint parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MakeupHint parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static MakeupHint parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MakeupHint parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static MakeupHint parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MakeupHint parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static MakeupHint parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public MakeupHint.Builder newBuilderForType() {
      return newBuilder();
    }

    public static MakeupHint.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static MakeupHint.Builder newBuilder(MakeupHint prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public MakeupHint.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new MakeupHint.Builder() : new MakeupHint.Builder().mergeFrom(this);
    }

    @Override
    public MakeupHint.Builder newBuilderForType(
            BuilderParent parent) {
      return new MakeupHint.Builder(parent);
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder<MakeupHint.Builder> implements MakeupHintOrBuilder {

      private int bitField0_;

      private List<MakeupHint.Region> regions_
              = Collections.emptyList();
      private RepeatedFieldBuilderV3<
              Region, Region.Builder, MakeupHint.RegionOrBuilder> regionsBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
        return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_fieldAccessorTable.ensureFieldAccessorsInitialized(MakeupHint.class,
                MakeupHint.Builder.class);
      }

      // Construct using com.seltevio.access.utils.protobuffers.MakeupHint_proto.MakeupHint.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getRegionsFieldBuilder();
        }
      }

      @Override
      public MakeupHint.Builder clear() {
        super.clear();
        if (regionsBuilder_ == null) {
          regions_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          regionsBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_descriptor;
      }

      @Override
      public MakeupHint getDefaultInstanceForType() {
        return MakeupHint.getDefaultInstance();
      }

      @Override
      public MakeupHint build() {
        MakeupHint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MakeupHint buildPartial() {
        MakeupHint result = new MakeupHint(this);
        int from_bitField0_ = bitField0_;
        if (regionsBuilder_ == null) {
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            regions_ = java.util.Collections.unmodifiableList(regions_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.regions_ = regions_;
        } else {
          result.regions_ = regionsBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public MakeupHint.Builder clone() {
        return super.clone();
      }

      @Override
      public MakeupHint.Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }

      @Override
      public MakeupHint.Builder clearField(
              Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public MakeupHint.Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public MakeupHint.Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index,
              Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public MakeupHint.Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public MakeupHint.Builder mergeFrom(Message other) {
        if (other instanceof MakeupHint) {
          return mergeFrom((MakeupHint) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public MakeupHint.Builder mergeFrom(MakeupHint other) {
        if (other == MakeupHint.getDefaultInstance()) {
          return this;
        }
        if (regionsBuilder_ == null) {
          if (!other.regions_.isEmpty()) {
            if (regions_.isEmpty()) {
              regions_ = other.regions_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureRegionsIsMutable();
              regions_.addAll(other.regions_);
            }
            onChanged();
          }
        } else {
          if (!other.regions_.isEmpty()) {
            if (regionsBuilder_.isEmpty()) {
              regionsBuilder_.dispose();
              regionsBuilder_ = null;
              regions_ = other.regions_;
              bitField0_ = (bitField0_ & ~0x00000001);
              regionsBuilder_ =
                      GeneratedMessageV3.alwaysUseFieldBuilders
                              ? getRegionsFieldBuilder() : null;
            } else {
              regionsBuilder_.addAllMessages(other.regions_);
            }
          }
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public MakeupHint.Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        MakeupHint parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MakeupHint) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private void ensureRegionsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          regions_ = new java.util.ArrayList<>(regions_);
          bitField0_ |= 0x00000001;
        }
      }

      @Override
      public List<MakeupHint.Region> getRegionsList() {
        if (regionsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(regions_);
        } else {
          return regionsBuilder_.getMessageList();
        }
      }

      @Override
      public int getRegionsCount() {
        if (regionsBuilder_ == null) {
          return regions_.size();
        } else {
          return regionsBuilder_.getCount();
        }
      }

      @Override
      public MakeupHint.Region getRegions(int index) {
        if (regionsBuilder_ == null) {
          return regions_.get(index);
        } else {
          return regionsBuilder_.getMessage(index);
        }
      }

      public MakeupHint.Builder setRegions(
              int index, MakeupHint.Region value) {
        if (regionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRegionsIsMutable();
          regions_.set(index, value);
          onChanged();
        } else {
          regionsBuilder_.setMessage(index, value);
        }
        return this;
      }

      public MakeupHint.Builder setRegions(
              int index,
              Region.Builder builderForValue) {
        if (regionsBuilder_ == null) {
          ensureRegionsIsMutable();
          regions_.set(index, builderForValue.build());
          onChanged();
        } else {
          regionsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public MakeupHint.Builder addRegions(MakeupHint.Region value) {
        if (regionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRegionsIsMutable();
          regions_.add(value);
          onChanged();
        } else {
          regionsBuilder_.addMessage(value);
        }
        return this;
      }

      public MakeupHint.Builder addRegions(
              int index, MakeupHint.Region value) {
        if (regionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRegionsIsMutable();
          regions_.add(index, value);
          onChanged();
        } else {
          regionsBuilder_.addMessage(index, value);
        }
        return this;
      }

      public MakeupHint.Builder addRegions(
              Region.Builder builderForValue) {
        if (regionsBuilder_ == null) {
          ensureRegionsIsMutable();
          regions_.add(builderForValue.build());
          onChanged();
        } else {
          regionsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public MakeupHint.Builder addRegions(
              int index,
              Region.Builder builderForValue) {
        if (regionsBuilder_ == null) {
          ensureRegionsIsMutable();
          regions_.add(index, builderForValue.build());
          onChanged();
        } else {
          regionsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public MakeupHint.Builder addAllRegions(
              Iterable<? extends MakeupHint.Region> values) {
        if (regionsBuilder_ == null) {
          ensureRegionsIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, regions_);
          onChanged();
        } else {
          regionsBuilder_.addAllMessages(values);
        }
        return this;
      }

      public MakeupHint.Builder clearRegions() {
        if (regionsBuilder_ == null) {
          regions_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          regionsBuilder_.clear();
        }
        return this;
      }

      public MakeupHint.Builder removeRegions(int index) {
        if (regionsBuilder_ == null) {
          ensureRegionsIsMutable();
          regions_.remove(index);
          onChanged();
        } else {
          regionsBuilder_.remove(index);
        }
        return this;
      }

      public MakeupHint.Region.Builder getRegionsBuilder(
              int index) {
        return getRegionsFieldBuilder().getBuilder(index);
      }

      @Override
      public MakeupHint.RegionOrBuilder getRegionsOrBuilder(
              int index) {
        if (regionsBuilder_ == null) {
          return regions_.get(index);
        } else {
          return regionsBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends MakeupHint.RegionOrBuilder> getRegionsOrBuilderList() {
        if (regionsBuilder_ != null) {
          return regionsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(regions_);
        }
      }

      public MakeupHint.Region.Builder addRegionsBuilder() {
        return getRegionsFieldBuilder().addBuilder(
                MakeupHint.Region.getDefaultInstance());
      }

      public MakeupHint.Region.Builder addRegionsBuilder(
              int index) {
        return getRegionsFieldBuilder().addBuilder(
                index, MakeupHint.Region.getDefaultInstance());
      }

      public List<MakeupHint.Region.Builder> getRegionsBuilderList() {
        return getRegionsFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<
              Region, Region.Builder, MakeupHint.RegionOrBuilder> getRegionsFieldBuilder() {
        if (regionsBuilder_ == null) {
          regionsBuilder_ = new RepeatedFieldBuilderV3<>(
                  regions_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
          regions_ = null;
        }
        return regionsBuilder_;
      }

      @Override
      public final MakeupHint.Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final MakeupHint.Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    private static MakeupHint DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new MakeupHint();
    }

    public static MakeupHint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public MakeupHint getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Parser<MakeupHint> PARSER
            = new AbstractParser<MakeupHint>() {
      @Override
      public MakeupHint parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new MakeupHint(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<MakeupHint> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<MakeupHint> getParserForType() {
      return PARSER;
    }

    public interface RegionOrBuilder extends
            MessageOrBuilder {

      boolean hasLeft();

      int getLeft();

      boolean hasTop();

      int getTop();

      boolean hasRight();

      int getRight();

      boolean hasBottom();

      int getBottom();

      boolean hasRgnType();

      int getRgnType();
    }
  }
}
