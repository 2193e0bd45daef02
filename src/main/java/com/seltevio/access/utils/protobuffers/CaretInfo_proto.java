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

public final class CaretInfo_proto {
    private static final Descriptors.Descriptor internal_static_RemoteClient_CaretInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_CaretInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u000fCaretInfo.proto\u0012\fRemoteClient\"£\u0001\n\tCaretInfo" + "\u0012\u0011\n\tdesktopId\u0018\u0001 \u0001(\t\u0012\u0010\n\bserverId" + "\u0018\u0002 \u0001(\t\u0012\u0018\n\tavailable\u0018\u0003 \u0001(\b:" + "\u0005false\u0012\u0016\n\u0007visible\u0018\u0004 \u0001(\b:\u0005fa" + "lse\u0012\f\n\u0001x\u0018\u0005 \u0001(\u0005:\u00010\u0012\f\n\u0001y\u0018\u0006 \u0001(\u0005:" + "\u00010\u0012\u0010\n\u0005width\u0018\u0007 \u0001(\u0005:\u00010\u0012\u0011" + "\n\u0006height\u0018\b \u0001(\u0005:\u00010B?\n'com.parallels" + ".access.utils.protobuffersB\u000fCaretInfo_proto¢" + "\u0002\u0002RC"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        internal_static_RemoteClient_CaretInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] fields = {"DesktopId", "ServerId", "Available", "Visible", "X", "Y", "Width", "Height"};
        internal_static_RemoteClient_CaretInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_CaretInfo_descriptor, fields);
    }

    private CaretInfo_proto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return CaretInfo_proto.descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface CaretInfoOrBuilder extends MessageOrBuilder {
        boolean hasDesktopId();

        String getDesktopId();

        ByteString getDesktopIdBytes();

        boolean hasServerId();

        String getServerId();

        ByteString getServerIdBytes();

        boolean hasAvailable();

        boolean getAvailable();

        boolean hasVisible();

        boolean getVisible();

        boolean hasX();

        int getX();

        boolean hasY();

        int getY();

        boolean hasWidth();

        int getWidth();

        boolean hasHeight();

        int getHeight();
    }

    public static final class CaretInfo extends GeneratedMessageV3 implements CaretInfoOrBuilder {
        public static final int DESKTOPID_FIELD_NUMBER = 1;
        public static final int SERVERID_FIELD_NUMBER = 2;
        public static final int AVAILABLE_FIELD_NUMBER = 3;
        public static final int VISIBLE_FIELD_NUMBER = 4;
        public static final int X_FIELD_NUMBER = 5;
        public static final int Y_FIELD_NUMBER = 6;
        public static final int WIDTH_FIELD_NUMBER = 7;
        public static final int HEIGHT_FIELD_NUMBER = 8;
        public static final Parser<CaretInfo> PARSER;
        private static final long serialVersionUID = 0;
        private static final CaretInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CaretInfo();
            PARSER = new AbstractParser<CaretInfo>() {
                public CaretInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new CaretInfo(input, extensionRegistry);
                }
            };
        }

        private int bitField0_;
        private volatile Object desktopId_;
        private volatile Object serverId_;
        private boolean available_;
        private boolean visible_;
        private int x_;
        private int y_;
        private int width_;
        private int height_;
        private byte memoizedIsInitialized;

        private CaretInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private CaretInfo() {
            memoizedIsInitialized = -1;
            desktopId_ = "";
            serverId_ = "";
            available_ = false;
            visible_ = false;
            x_ = 0;
            y_ = 0;
            width_ = 0;
            height_ = 0;
        }

        private CaretInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 1;
                            desktopId_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 2;
                            serverId_ = bs;
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            available_ = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            visible_ = input.readBool();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 16;
                            x_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 32;
                            y_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 64;
                            width_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 128;
                            height_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CaretInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static CaretInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_RemoteClient_CaretInfo_descriptor;
        }

        public static CaretInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CaretInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CaretInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CaretInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CaretInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CaretInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CaretInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CaretInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CaretInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CaretInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CaretInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CaretInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<CaretInfo> parser() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public boolean hasDesktopId() {
            return (bitField0_ & 1) == 1;
        }

        public String getDesktopId() {
            Object ref = desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desktopId_ = s;
            }
            return s;
        }

        public ByteString getDesktopIdBytes() {
            Object ref = desktopId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desktopId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasServerId() {
            return (bitField0_ & 2) == 2;
        }

        public String getServerId() {
            Object ref = serverId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                serverId_ = s;
            }
            return s;
        }

        public ByteString getServerIdBytes() {
            Object ref = serverId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                serverId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasAvailable() {
            return (bitField0_ & 4) == 4;
        }

        public boolean getAvailable() {
            return available_;
        }

        public boolean hasVisible() {
            return (bitField0_ & 8) == 8;
        }

        public boolean getVisible() {
            return visible_;
        }

        public boolean hasX() {
            return (bitField0_ & 16) == 16;
        }

        public int getX() {
            return x_;
        }

        public boolean hasY() {
            return (bitField0_ & 32) == 32;
        }

        public int getY() {
            return y_;
        }

        public boolean hasWidth() {
            return (bitField0_ & 64) == 64;
        }

        public int getWidth() {
            return width_;
        }

        public boolean hasHeight() {
            return (bitField0_ & 128) == 128;
        }

        public int getHeight() {
            return height_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, desktopId_);
            }
            if ((bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, serverId_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeBool(3, available_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeBool(4, visible_);
            }
            if ((bitField0_ & 16) == 16) {
                output.writeInt32(5, x_);
            }
            if ((bitField0_ & 32) == 32) {
                output.writeInt32(6, y_);
            }
            if ((bitField0_ & 64) == 64) {
                output.writeInt32(7, width_);
            }
            if ((bitField0_ & 128) == 128) {
                output.writeInt32(8, height_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += GeneratedMessageV3.computeStringSize(1, desktopId_);
            }
            if ((bitField0_ & 2) == 2) {
                size += GeneratedMessageV3.computeStringSize(2, serverId_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBoolSize(3, available_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBoolSize(4, visible_);
            }
            if ((bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, x_);
            }
            if ((bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(6, y_);
            }
            if ((bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(7, width_);
            }
            if ((bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeInt32Size(8, height_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CaretInfo)) {
                return super.equals(obj);
            }
            CaretInfo other = (CaretInfo) obj;

            boolean result = true;
            result = result && (hasDesktopId() == other.hasDesktopId());
            if (hasDesktopId()) {
                result = result && getDesktopId()
                        .equals(other.getDesktopId());
            }
            result = result && (hasServerId() == other.hasServerId());
            if (hasServerId()) {
                result = result && getServerId()
                        .equals(other.getServerId());
            }
            result = result && (hasAvailable() == other.hasAvailable());
            if (hasAvailable()) {
                result = result && (getAvailable() == other.getAvailable());
            }
            result = result && (hasVisible() == other.hasVisible());
            if (hasVisible()) {
                result = result && (getVisible() == other.getVisible());
            }
            result = result && (hasX() == other.hasX());
            if (hasX()) {
                result = result && (getX() == other.getX());
            }
            result = result && (hasY() == other.hasY());
            if (hasY()) {
                result = result && (getY() == other.getY());
            }
            result = result && (hasWidth() == other.hasWidth());
            if (hasWidth()) {
                result = result && (getWidth() == other.getWidth());
            }
            result = result && (hasHeight() == other.hasHeight());
            if (hasHeight()) {
                result = result && (getHeight() == other.getHeight());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasDesktopId()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getDesktopId().hashCode();
            }
            if (hasServerId()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getServerId().hashCode();
            }
            if (hasAvailable()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashBoolean(getAvailable());
            }
            if (hasVisible()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashBoolean(getVisible());
            }
            if (hasX()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + getX();
            }
            if (hasY()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + getY();
            }
            if (hasWidth()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + getWidth();
            }
            if (hasHeight()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + getHeight();
            }
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public CaretInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<CaretInfo> getParserForType() {
            return PARSER;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CaretInfo_proto.internal_static_RemoteClient_CaretInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CaretInfo.class, Builder.class);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public final static class Builder extends GeneratedMessageV3.Builder<Builder> implements CaretInfoOrBuilder {
            private int bitField0_;
            private Object desktopId_;
            private Object serverId_;
            private boolean available_;
            private boolean visible_;
            private int x_;
            private int y_;
            private int width_;
            private int height_;

            private Builder() {
                desktopId_ = "";
                serverId_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                desktopId_ = "";
                serverId_ = "";
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return CaretInfo_proto.internal_static_RemoteClient_CaretInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CaretInfo_proto.internal_static_RemoteClient_CaretInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(CaretInfo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no nested message fields to initialize
                }
            }

            public Builder clear() {
                super.clear();
                desktopId_ = "";
                bitField0_ &= -2;
                serverId_ = "";
                bitField0_ &= -3;
                available_ = false;
                bitField0_ &= -5;
                visible_ = false;
                bitField0_ &= -9;
                x_ = 0;
                bitField0_ &= -17;
                y_ = 0;
                bitField0_ &= -33;
                width_ = 0;
                bitField0_ &= -65;
                height_ = 0;
                bitField0_ &= -129;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CaretInfo_proto.internal_static_RemoteClient_CaretInfo_descriptor;
            }

            public CaretInfo getDefaultInstanceForType() {
                return CaretInfo.getDefaultInstance();
            }

            public CaretInfo build() {
                CaretInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public CaretInfo buildPartial() {
                CaretInfo result = new CaretInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.desktopId_ = desktopId_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.serverId_ = serverId_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.available_ = available_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.visible_ = visible_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 16;
                }
                result.x_ = x_;
                if ((from_bitField0_ & 0x20) == 32) {
                    to_bitField0_ |= 32;
                }
                result.y_ = y_;
                if ((from_bitField0_ & 0x40) == 64) {
                    to_bitField0_ |= 64;
                }
                result.width_ = width_;
                if ((from_bitField0_ & 0x80) == 128) {
                    to_bitField0_ |= 128;
                }
                result.height_ = height_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(final Message other) {
                if (other instanceof CaretInfo) {
                    return mergeFrom((CaretInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CaretInfo other) {
                if (other == CaretInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDesktopId()) {
                    bitField0_ |= 1;
                    desktopId_ = other.desktopId_;
                    onChanged();
                }
                if (other.hasServerId()) {
                    bitField0_ |= 2;
                    serverId_ = other.serverId_;
                    onChanged();
                }
                if (other.hasAvailable()) {
                    setAvailable(other.getAvailable());
                }
                if (other.hasVisible()) {
                    setVisible(other.getVisible());
                }
                if (other.hasX()) {
                    setX(other.getX());
                }
                if (other.hasY()) {
                    setY(other.getY());
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                CaretInfo parsedMessage = null;
                try {
                    parsedMessage = CaretInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CaretInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasDesktopId() {
                return (bitField0_ & 1) == 1;
            }

            public String getDesktopId() {
                Object ref = desktopId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        desktopId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDesktopIdBytes() {
                Object ref = desktopId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desktopId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDesktopId(String value) {
                Objects.requireNonNull(value);
                desktopId_ = value;
                bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder clearDesktopId() {
                bitField0_ &= -2;
                desktopId_ = CaretInfo.getDefaultInstance().getDesktopId();
                onChanged();
                return this;
            }

            public Builder setDesktopIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                desktopId_ = value;
                bitField0_ |= 1;
                onChanged();
                return this;
            }

            public boolean hasServerId() {
                return (bitField0_ & 2) == 2;
            }

            public String getServerId() {
                Object ref = serverId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serverId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getServerIdBytes() {
                Object ref = serverId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    serverId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setServerId(String value) {
                Objects.requireNonNull(value);
                serverId_ = value;
                bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearServerId() {
                bitField0_ &= -3;
                serverId_ = CaretInfo.getDefaultInstance().getServerId();
                onChanged();
                return this;
            }

            public Builder setServerIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                serverId_ = value;
                bitField0_ |= 2;
                onChanged();
                return this;
            }

            public boolean hasAvailable() {
                return (bitField0_ & 4) == 4;
            }

            public boolean getAvailable() {
                return available_;
            }

            public Builder setAvailable(boolean value) {
                bitField0_ |= 4;
                available_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvailable() {
                bitField0_ &= -5;
                available_ = false;
                onChanged();
                return this;
            }

            public boolean hasVisible() {
                return (bitField0_ & 8) == 8;
            }

            public boolean getVisible() {
                return visible_;
            }

            public Builder setVisible(boolean value) {
                bitField0_ |= 8;
                visible_ = value;
                onChanged();
                return this;
            }

            public Builder clearVisible() {
                bitField0_ &= -9;
                visible_ = false;
                onChanged();
                return this;
            }

            public boolean hasX() {
                return (bitField0_ & 16) == 16;
            }

            public int getX() {
                return x_;
            }

            public Builder setX(int value) {
                bitField0_ |= 16;
                x_ = value;
                onChanged();
                return this;
            }

            public Builder clearX() {
                bitField0_ &= -17;
                x_ = 0;
                onChanged();
                return this;
            }

            public boolean hasY() {
                return (bitField0_ & 32) == 32;
            }

            public int getY() {
                return y_;
            }

            public Builder setY(int value) {
                bitField0_ |= 32;
                y_ = value;
                onChanged();
                return this;
            }

            public Builder clearY() {
                bitField0_ &= -33;
                y_ = 0;
                onChanged();
                return this;
            }

            public boolean hasWidth() {
                return (bitField0_ & 64) == 64;
            }

            public int getWidth() {
                return width_;
            }

            public Builder setWidth(int value) {
                bitField0_ |= 64;
                width_ = value;
                onChanged();
                return this;
            }

            public Builder clearWidth() {
                bitField0_ &= -65;
                width_ = 0;
                onChanged();
                return this;
            }

            public boolean hasHeight() {
                return (bitField0_ & 128) == 128;
            }

            public int getHeight() {
                return height_;
            }

            public Builder setHeight(int value) {
                bitField0_ |= 128;
                height_ = value;
                onChanged();
                return this;
            }

            public Builder clearHeight() {
                bitField0_ &= -129;
                height_ = 0;
                onChanged();
                return this;
            }
        }
    }
}
