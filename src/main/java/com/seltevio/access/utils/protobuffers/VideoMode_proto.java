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

public final class VideoMode_proto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_RemoteClient_VideoMode_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_VideoMode_fieldAccessorTable;

    // Builds the file descriptor from its serialized form and sets up the message accessors.
    static {
        String[] descriptorData = {"\n\u000fVideoMode.proto\u0012\fRemoteClient\"\u00aa\u0001\n\tVideoMode\u0012\u0013\n\u000bvideoModeId\u0018\u0001 \u0001(\t\u0012\u0011\n\tdesktopId\u0018\u0002 \u0001(\t\u0012\u0010\n\bserverId\u0018\u0003 \u0001(\t\u0012\u0010\n\u0005width\u0018\u0004 \u0001(\r:\u00010\u0012\u0011\n\u0006height\u0018\u0005 \u0001(\r:\u00010\u0012\u000f\n\u0003bpp\u0018\u0006 \u0001(\r:\u000232\u0012\u0010\n\u0005scale\u0018\u0007 \u0001(\u0002:\u00011\u0012\u001b\n\fhostOriginal\u0018\b \u0001(\b:\u0005falseB?\n'com.parallels.access.utils.protobuffersB\u000fVideoMode_proto\u00a2\u0002\u0002RC"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                VideoMode_proto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_RemoteClient_VideoMode_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_VideoMode_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_VideoMode_descriptor,
                new String[]{"VideoModeId", "DesktopId", "ServerId", "Width", "Height", "Bpp", "Scale", "HostOriginal"});
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface VideoModeOrBuilder extends MessageOrBuilder {
        boolean hasVideoModeId();

        String getVideoModeId();

        ByteString getVideoModeIdBytes();

        boolean hasDesktopId();

        String getDesktopId();

        ByteString getDesktopIdBytes();

        boolean hasServerId();

        String getServerId();

        ByteString getServerIdBytes();

        boolean hasWidth();

        int getWidth();

        boolean hasHeight();

        int getHeight();

        boolean hasBpp();

        int getBpp();

        boolean hasScale();

        float getScale();

        boolean hasHostOriginal();

        boolean getHostOriginal();
    }

    private VideoMode_proto() {
    }

    public static final class VideoMode extends GeneratedMessageV3 implements VideoMode_proto.VideoModeOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int VIDEOMODEID_FIELD_NUMBER = 1;
        private volatile Object videoModeId_;
        public static final int DESKTOPID_FIELD_NUMBER = 2;
        private volatile Object desktopId_;
        public static final int SERVERID_FIELD_NUMBER = 3;
        private volatile Object serverId_;
        public static final int WIDTH_FIELD_NUMBER = 4;
        private int width_;
        public static final int HEIGHT_FIELD_NUMBER = 5;
        private int height_;
        public static final int BPP_FIELD_NUMBER = 6;
        private int bpp_;
        public static final int SCALE_FIELD_NUMBER = 7;
        private float scale_;
        public static final int HOSTORIGINAL_FIELD_NUMBER = 8;
        private boolean hostOriginal_;
        private byte memoizedIsInitialized;
        private static final VideoMode DEFAULT_INSTANCE = new VideoMode();
        public static final Parser<VideoMode> PARSER = new AbstractParser<VideoMode>() {
            public VideoMode parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new VideoMode(input, extensionRegistry);
            }
        };

        private VideoMode(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private VideoMode() {
            this.memoizedIsInitialized = -1;
            this.videoModeId_ = "";
            this.desktopId_ = "";
            this.serverId_ = "";
            this.width_ = 0;
            this.height_ = 0;
            this.bpp_ = 32;
            this.scale_ = 1.0F;
            this.hostOriginal_ = false;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return VideoMode_proto.internal_static_RemoteClient_VideoMode_descriptor;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return VideoMode_proto.internal_static_RemoteClient_VideoMode_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoMode.class, Builder.class);
        }

        public boolean hasVideoModeId() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getVideoModeId() {
            Object ref = this.videoModeId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.videoModeId_ = s;
                }

                return s;
            }
        }

        public ByteString getVideoModeIdBytes() {
            Object ref = this.videoModeId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.videoModeId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasDesktopId() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getDesktopId() {
            Object ref = this.desktopId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.desktopId_ = s;
                }

                return s;
            }
        }

        public ByteString getDesktopIdBytes() {
            Object ref = this.desktopId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.desktopId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasServerId() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getServerId() {
            Object ref = this.serverId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.serverId_ = s;
                }

                return s;
            }
        }

        public ByteString getServerIdBytes() {
            Object ref = this.serverId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.serverId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasWidth() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getWidth() {
            return this.width_;
        }

        public boolean hasHeight() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getHeight() {
            return this.height_;
        }

        public boolean hasBpp() {
            return (this.bitField0_ & 32) == 32;
        }

        public int getBpp() {
            return this.bpp_;
        }

        public boolean hasScale() {
            return (this.bitField0_ & 64) == 64;
        }

        public float getScale() {
            return this.scale_;
        }

        public boolean hasHostOriginal() {
            return (this.bitField0_ & 128) == 128;
        }

        public boolean getHostOriginal() {
            return this.hostOriginal_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, this.videoModeId_);
            }

            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, this.desktopId_);
            }

            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(output, 3, this.serverId_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.width_);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeUInt32(5, this.height_);
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeUInt32(6, this.bpp_);
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeFloat(7, this.scale_);
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeBool(8, this.hostOriginal_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += GeneratedMessageV3.computeStringSize(1, this.videoModeId_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += GeneratedMessageV3.computeStringSize(2, this.desktopId_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += GeneratedMessageV3.computeStringSize(3, this.serverId_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeUInt32Size(4, this.width_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeUInt32Size(5, this.height_);
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeUInt32Size(6, this.bpp_);
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeFloatSize(7, this.scale_);
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeBoolSize(8, this.hostOriginal_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof VideoMode)) {
                return super.equals(obj);
            } else {
                VideoMode other = (VideoMode)obj;
                boolean result = true;
                result = result && this.hasVideoModeId() == other.hasVideoModeId();
                if (this.hasVideoModeId()) {
                    result = result && this.getVideoModeId().equals(other.getVideoModeId());
                }

                result = result && this.hasDesktopId() == other.hasDesktopId();
                if (this.hasDesktopId()) {
                    result = result && this.getDesktopId().equals(other.getDesktopId());
                }

                result = result && this.hasServerId() == other.hasServerId();
                if (this.hasServerId()) {
                    result = result && this.getServerId().equals(other.getServerId());
                }

                result = result && this.hasWidth() == other.hasWidth();
                if (this.hasWidth()) {
                    result = result && this.getWidth() == other.getWidth();
                }

                result = result && this.hasHeight() == other.hasHeight();
                if (this.hasHeight()) {
                    result = result && this.getHeight() == other.getHeight();
                }

                result = result && this.hasBpp() == other.hasBpp();
                if (this.hasBpp()) {
                    result = result && this.getBpp() == other.getBpp();
                }

                result = result && this.hasScale() == other.hasScale();
                if (this.hasScale()) {
                    result = result && Float.floatToIntBits(this.getScale()) == Float.floatToIntBits(other.getScale());
                }

                result = result && this.hasHostOriginal() == other.hasHostOriginal();
                if (this.hasHostOriginal()) {
                    result = result && this.getHostOriginal() == other.getHostOriginal();
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                int hash1 = 19 * hash + getDescriptor().hashCode();
                if (this.hasVideoModeId()) {
                    hash1 = 37 * hash1 + 1;
                    hash1 = 53 * hash1 + this.getVideoModeId().hashCode();
                }

                if (this.hasDesktopId()) {
                    hash1 = 37 * hash1 + 2;
                    hash1 = 53 * hash1 + this.getDesktopId().hashCode();
                }

                if (this.hasServerId()) {
                    hash1 = 37 * hash1 + 3;
                    hash1 = 53 * hash1 + this.getServerId().hashCode();
                }

                if (this.hasWidth()) {
                    hash1 = 37 * hash1 + 4;
                    hash1 = 53 * hash1 + this.getWidth();
                }

                if (this.hasHeight()) {
                    hash1 = 37 * hash1 + 5;
                    hash1 = 53 * hash1 + this.getHeight();
                }

                if (this.hasBpp()) {
                    hash1 = 37 * hash1 + 6;
                    hash1 = 53 * hash1 + this.getBpp();
                }

                if (this.hasScale()) {
                    hash1 = 37 * hash1 + 7;
                    hash1 = 53 * hash1 + Float.floatToIntBits(this.getScale());
                }

                if (this.hasHostOriginal()) {
                    hash1 = 37 * hash1 + 8;
                    hash1 = 53 * hash1 + Internal.hashBoolean(this.getHostOriginal());
                }

                hash1 = 29 * hash1 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash1;
                return hash1;
            }
        }

        public static VideoMode_proto.VideoMode parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (VideoMode_proto.VideoMode)PARSER.parseFrom(data);
        }

        public static VideoMode_proto.VideoMode parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VideoMode_proto.VideoMode)PARSER.parseFrom(data, extensionRegistry);
        }

        public static VideoMode_proto.VideoMode parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (VideoMode_proto.VideoMode)PARSER.parseFrom(data);
        }

        public static VideoMode_proto.VideoMode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VideoMode_proto.VideoMode)PARSER.parseFrom(data, extensionRegistry);
        }

        public static VideoMode_proto.VideoMode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (VideoMode_proto.VideoMode)PARSER.parseFrom(data);
        }

        public static VideoMode_proto.VideoMode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VideoMode_proto.VideoMode)PARSER.parseFrom(data, extensionRegistry);
        }

        public static VideoMode_proto.VideoMode parseFrom(InputStream input) throws IOException {
            return (VideoMode_proto.VideoMode)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static VideoMode_proto.VideoMode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (VideoMode_proto.VideoMode)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static VideoMode_proto.VideoMode parseDelimitedFrom(InputStream input) throws IOException {
            return (VideoMode_proto.VideoMode)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static VideoMode_proto.VideoMode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (VideoMode_proto.VideoMode)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static VideoMode_proto.VideoMode parseFrom(CodedInputStream input) throws IOException {
            return (VideoMode_proto.VideoMode)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static VideoMode_proto.VideoMode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (VideoMode_proto.VideoMode)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public VideoMode_proto.VideoMode.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VideoMode_proto.VideoMode prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public VideoMode_proto.VideoMode.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new VideoMode_proto.VideoMode.Builder() : (new VideoMode_proto.VideoMode.Builder()).mergeFrom(this);
        }

        public VideoMode_proto.VideoMode.Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static VideoMode_proto.VideoMode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Parser<VideoMode> getParserForType() {
            return PARSER;
        }

        public VideoMode_proto.VideoMode getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
        private VideoMode(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 10: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.videoModeId_ = bs;
                            continue;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.desktopId_ = bs;
                            continue;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.serverId_ = bs;
                            continue;
                        }
                        case 32:
                            this.bitField0_ |= 8;
                            this.width_ = input.readUInt32();
                            continue;
                        case 40:
                            this.bitField0_ |= 16;
                            this.height_ = input.readUInt32();
                            continue;
                        case 48:
                            this.bitField0_ |= 32;
                            this.bpp_ = input.readUInt32();
                            continue;
                        case 61:
                            this.bitField0_ |= 64;
                            this.scale_ = input.readFloat();
                            continue;
                        case 64:
                            this.bitField0_ |= 128;
                            this.hostOriginal_ = input.readBool();
                            continue;
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements VideoMode_proto.VideoModeOrBuilder {
            private int bitField0_;
            private Object videoModeId_ = "";
            private Object desktopId_ = "";
            private Object serverId_ = "";
            private int width_;
            private int height_;
            private int bpp_ = 32;
            private float scale_ = 1.0F;
            private boolean hostOriginal_;

            public static final Descriptors.Descriptor getDescriptor() {
                return VideoMode_proto.internal_static_RemoteClient_VideoMode_descriptor;
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return VideoMode_proto.internal_static_RemoteClient_VideoMode_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoMode.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.videoModeId_ = "";
                this.bitField0_ &= -2;
                this.desktopId_ = "";
                this.bitField0_ &= -3;
                this.serverId_ = "";
                this.bitField0_ &= -5;
                this.width_ = 0;
                this.bitField0_ &= -9;
                this.height_ = 0;
                this.bitField0_ &= -17;
                this.bpp_ = 32;
                this.bitField0_ &= -33;
                this.scale_ = 1.0F;
                this.bitField0_ &= -65;
                this.hostOriginal_ = false;
                this.bitField0_ &= -129;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return VideoMode_proto.internal_static_RemoteClient_VideoMode_descriptor;
            }

            public VideoMode_proto.VideoMode getDefaultInstanceForType() {
                return VideoMode_proto.VideoMode.getDefaultInstance();
            }

            public VideoMode_proto.VideoMode build() {
                VideoMode_proto.VideoMode result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public VideoMode_proto.VideoMode buildPartial() {
                VideoMode_proto.VideoMode result = new VideoMode_proto.VideoMode(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.videoModeId_ = this.videoModeId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.desktopId_ = this.desktopId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.serverId_ = this.serverId_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.width_ = this.width_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.height_ = this.height_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.bpp_ = this.bpp_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.scale_ = this.scale_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.hostOriginal_ = this.hostOriginal_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof VideoMode_proto.VideoMode) {
                    return this.mergeFrom((VideoMode_proto.VideoMode)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(VideoMode_proto.VideoMode other) {
                if (other == VideoMode_proto.VideoMode.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasVideoModeId()) {
                        this.bitField0_ |= 1;
                        this.videoModeId_ = other.videoModeId_;
                        this.onChanged();
                    }

                    if (other.hasDesktopId()) {
                        this.bitField0_ |= 2;
                        this.desktopId_ = other.desktopId_;
                        this.onChanged();
                    }

                    if (other.hasServerId()) {
                        this.bitField0_ |= 4;
                        this.serverId_ = other.serverId_;
                        this.onChanged();
                    }

                    if (other.hasWidth()) {
                        this.setWidth(other.getWidth());
                    }

                    if (other.hasHeight()) {
                        this.setHeight(other.getHeight());
                    }

                    if (other.hasBpp()) {
                        this.setBpp(other.getBpp());
                    }

                    if (other.hasScale()) {
                        this.setScale(other.getScale());
                    }

                    if (other.hasHostOriginal()) {
                        this.setHostOriginal(other.getHostOriginal());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                VideoMode_proto.VideoMode parsedMessage = null;
                try {
                    parsedMessage = (VideoMode_proto.VideoMode) VideoMode_proto.VideoMode.PARSER.parsePartialFrom(input, extensionRegistry);
                }

                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VideoMode_proto.VideoMode)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasVideoModeId() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getVideoModeId() {
                Object ref = this.videoModeId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.videoModeId_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getVideoModeIdBytes() {
                Object ref = this.videoModeId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.videoModeId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setVideoModeId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.videoModeId_ = value;
                this.onChanged();
                return this;
            }

            public Builder setVideoModeIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.videoModeId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearVideoModeId() {
                this.bitField0_ &= -2;
                this.videoModeId_ = VideoMode_proto.VideoMode.getDefaultInstance().getVideoModeId();
                this.onChanged();
                return this;
            }

            public boolean hasDesktopId() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getDesktopId() {
                Object ref = this.desktopId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.desktopId_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getDesktopIdBytes() {
                Object ref = this.desktopId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.desktopId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setDesktopId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.desktopId_ = value;
                this.onChanged();
                return this;
            }

            public Builder setDesktopIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.desktopId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDesktopId() {
                this.bitField0_ &= -3;
                this.desktopId_ = VideoMode_proto.VideoMode.getDefaultInstance().getDesktopId();
                this.onChanged();
                return this;
            }

            public boolean hasServerId() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getServerId() {
                Object ref = this.serverId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.serverId_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getServerIdBytes() {
                Object ref = this.serverId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.serverId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setServerId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.serverId_ = value;
                this.onChanged();
                return this;
            }

            public Builder setServerIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.serverId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearServerId() {
                this.bitField0_ &= -5;
                this.serverId_ = VideoMode_proto.VideoMode.getDefaultInstance().getServerId();
                this.onChanged();
                return this;
            }

            public boolean hasWidth() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getWidth() {
                return this.width_;
            }

            public Builder setWidth(int value) {
                this.bitField0_ |= 8;
                this.width_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearWidth() {
                this.bitField0_ &= -9;
                this.width_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasHeight() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getHeight() {
                return this.height_;
            }

            public Builder setHeight(int value) {
                this.bitField0_ |= 16;
                this.height_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearHeight() {
                this.bitField0_ &= -17;
                this.height_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasBpp() {
                return (this.bitField0_ & 32) == 32;
            }

            public int getBpp() {
                return this.bpp_;
            }

            public Builder setBpp(int value) {
                this.bitField0_ |= 32;
                this.bpp_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearBpp() {
                this.bitField0_ &= -33;
                this.bpp_ = 32;
                this.onChanged();
                return this;
            }

            public boolean hasScale() {
                return (this.bitField0_ & 64) == 64;
            }

            public float getScale() {
                return this.scale_;
            }

            public Builder setScale(float value) {
                this.bitField0_ |= 64;
                this.scale_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearScale() {
                this.bitField0_ &= -65;
                this.scale_ = 1.0F;
                this.onChanged();
                return this;
            }

            public boolean hasHostOriginal() {
                return (this.bitField0_ & 128) == 128;
            }

            public boolean getHostOriginal() {
                return this.hostOriginal_;
            }

            public Builder setHostOriginal(boolean value) {
                this.bitField0_ |= 128;
                this.hostOriginal_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearHostOriginal() {
                this.bitField0_ &= -129;
                this.hostOriginal_ = false;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
