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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class VideoModeOptions_proto {
    private static final Descriptors.Descriptor internal_static_RemoteClient_VideoModeOptions_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_VideoModeOptions_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0016VideoModeOptions.proto\u0012\fRemoteClient\u001a\u000fVideoMode.proto\"\u00f9\u0003\n\u0010VideoModeOptions\u0012\u0011\n\tdesktopId\u0018\u0001 \u0001(\t\u0012\u0010\n\bserverId\u0018\u0002 \u0001(\t\u0012C\n\u0004type\u0018\u0003 \u0001(\u000e2,.RemoteClient.VideoModeOptions.VideoModeType:\u0007Default\u0012\u001a\n\u000bhighQuality\u0018\u0004 \u0001(\b:\u0005false\u0012#\n\u0014waitForResolutionSet\u0018\u0005 \u0001(\b:\u0005false\u0012\u001c\n\rsaveAsDefault\u0018\u0006 \u0001(\b:\u0005false\u00120\n\u000fdeviceVideoMode\u0018\u0007 \u0001(\u000b2\u0017.RemoteClient.VideoMode\u00126\n\u0015intermediateVideoMode\u0018\b \u0001(\u000b2\u0017.RemoteClient.VideoMode\u0012.\n\rhostVideoMode\u0018\t \u0001(\u000b2\u0017.RemoteClient.VideoMode\u00120\n\u000fcustomVideoMode\u0018\n \u0001(\u000b2\u0017.RemoteClient.VideoMode\"P\n\rVideoModeType\u0012\u000b\n\u0007Default\u0010\u0000\u0012\n\n\u0006Device\u0010\u0001\u0012\u0010\n\fIntermediate\u0010\u0002\u0012\b\n\u0004Host\u0010\u0003\u0012\n\n\u0006Custom\u0010\u0004BF\n'com.parallels.access.utils.protobuffersB\u0016VideoModeOptions_proto\u00a2\u0002\u0002RC"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{VideoMode_proto.getDescriptor()}, assigner);
        internal_static_RemoteClient_VideoModeOptions_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_VideoModeOptions_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_VideoModeOptions_descriptor,
                new String[]{"DesktopId", "ServerId", "Type", "HighQuality", "WaitForResolutionSet", "SaveAsDefault", "DeviceVideoMode",
                        "IntermediateVideoMode", "HostVideoMode", "CustomVideoMode",});
        VideoMode_proto.getDescriptor();
    }

    private VideoModeOptions_proto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface VideoModeOptionsOrBuilder extends MessageOrBuilder {
        boolean hasDesktopId();

        String getDesktopId();

        ByteString getDesktopIdBytes();

        boolean hasServerId();

        String getServerId();

        ByteString getServerIdBytes();

        boolean hasType();

        VideoModeOptions.VideoModeType getType();

        boolean hasHighQuality();

        boolean getHighQuality();

        boolean hasWaitForResolutionSet();

        boolean getWaitForResolutionSet();

        boolean hasSaveAsDefault();

        boolean getSaveAsDefault();

        boolean hasDeviceVideoMode();

        VideoMode_proto.VideoMode getDeviceVideoMode();

        VideoMode_proto.VideoModeOrBuilder getDeviceVideoModeOrBuilder();

        boolean hasIntermediateVideoMode();

        VideoMode_proto.VideoMode getIntermediateVideoMode();

        VideoMode_proto.VideoModeOrBuilder getIntermediateVideoModeOrBuilder();

        boolean hasHostVideoMode();

        VideoMode_proto.VideoMode getHostVideoMode();

        VideoMode_proto.VideoModeOrBuilder getHostVideoModeOrBuilder();

        boolean hasCustomVideoMode();

        VideoMode_proto.VideoMode getCustomVideoMode();

        VideoMode_proto.VideoModeOrBuilder getCustomVideoModeOrBuilder();
    }

    public static final class VideoModeOptions extends GeneratedMessageV3 implements VideoModeOptionsOrBuilder {
        public static final int DESKTOPID_FIELD_NUMBER = 1;
        public static final int SERVERID_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        public static final int HIGHQUALITY_FIELD_NUMBER = 4;
        public static final int WAITFORRESOLUTIONSET_FIELD_NUMBER = 5;
        public static final int SAVEASDEFAULT_FIELD_NUMBER = 6;
        public static final int DEVICEVIDEOMODE_FIELD_NUMBER = 7;
        public static final int INTERMEDIATEVIDEOMODE_FIELD_NUMBER = 8;
        public static final int HOSTVIDEOMODE_FIELD_NUMBER = 9;
        public static final int CUSTOMVIDEOMODE_FIELD_NUMBER = 10;
        public static final Parser<VideoModeOptions> PARSER = new AbstractParser<VideoModeOptions>() {
            public VideoModeOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new VideoModeOptions(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private static final VideoModeOptions DEFAULT_INSTANCE = new VideoModeOptions();
        private int bitField0_;
        private volatile Object desktopId_;
        private volatile Object serverId_;
        private int type_;
        private boolean highQuality_;
        private boolean waitForResolutionSet_;
        private boolean saveAsDefault_;
        private VideoMode_proto.VideoMode deviceVideoMode_;
        private VideoMode_proto.VideoMode intermediateVideoMode_;
        private VideoMode_proto.VideoMode hostVideoMode_;
        private VideoMode_proto.VideoMode customVideoMode_;
        private byte memoizedIsInitialized = -1;

        private VideoModeOptions(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private VideoModeOptions() {
            desktopId_ = "";
            serverId_ = "";
            type_ = 0;
            highQuality_ = false;
            waitForResolutionSet_ = false;
            saveAsDefault_ = false;
        }

        private VideoModeOptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x1;
                            this.desktopId_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x2;
                            this.serverId_ = bs;
                            break;
                        }
                        case 24: {
                            int rawValue = input.readEnum();
                            if (VideoModeOptions.VideoModeType.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                this.bitField0_ |= 0x4;
                                this.type_ = rawValue;
                            }
                            break;
                        }
                        case 32:
                            this.bitField0_ |= 0x8;
                            this.highQuality_ = input.readBool();
                            break;
                        case 40:
                            this.bitField0_ |= 0x10;
                            this.waitForResolutionSet_ = input.readBool();
                            break;
                        case 48:
                            this.bitField0_ |= 0x20;
                            this.saveAsDefault_ = input.readBool();
                            break;
                        case 58: {
                            VideoMode_proto.VideoMode.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x40) == 64) {
                                subBuilder = this.deviceVideoMode_.toBuilder();
                            }
                            this.deviceVideoMode_ = input.readMessage(VideoMode_proto.VideoMode.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.deviceVideoMode_);
                                this.deviceVideoMode_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x40;
                            break;
                        }
                        case 66: {
                            VideoMode_proto.VideoMode.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x80) == 128) {
                                subBuilder = this.intermediateVideoMode_.toBuilder();
                            }
                            this.intermediateVideoMode_ = input.readMessage(VideoMode_proto.VideoMode.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.intermediateVideoMode_);
                                this.intermediateVideoMode_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x80;
                            break;
                        }
                        case 74: {
                            VideoMode_proto.VideoMode.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x100) == 256) {
                                subBuilder = this.hostVideoMode_.toBuilder();
                            }
                            this.hostVideoMode_ = input.readMessage(VideoMode_proto.VideoMode.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.hostVideoMode_);
                                this.hostVideoMode_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x100;
                            break;
                        }
                        case 82: {
                            VideoMode_proto.VideoMode.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x200) == 512) {
                                subBuilder = this.customVideoMode_.toBuilder();
                            }
                            this.customVideoMode_ = input.readMessage(VideoMode_proto.VideoMode.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.customVideoMode_);
                                this.customVideoMode_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x200;
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static VideoModeOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return VideoModeOptions_proto.internal_static_RemoteClient_VideoModeOptions_descriptor;
        }

        public static VideoModeOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (VideoModeOptions) PARSER.parseFrom(data);
        }

        public static VideoModeOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (VideoModeOptions) PARSER.parseFrom(data, extensionRegistry);
        }

        public static VideoModeOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (VideoModeOptions) PARSER.parseFrom(data);
        }

        public static VideoModeOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (VideoModeOptions) PARSER.parseFrom(data, extensionRegistry);
        }

        public static VideoModeOptions parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static VideoModeOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static VideoModeOptions parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static VideoModeOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static VideoModeOptions parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static VideoModeOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static VideoModeOptions parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static VideoModeOptions parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VideoModeOptions prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<VideoModeOptions> parser() {
            return PARSER;
        }

        public Parser<VideoModeOptions> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return VideoModeOptions_proto.internal_static_RemoteClient_VideoModeOptions_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(VideoModeOptions.class, Builder.class);
        }

        public boolean hasDesktopId() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public String getDesktopId() {
            Object ref = this.desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.desktopId_ = s;
            }
            return s;
        }

        public ByteString getDesktopIdBytes() {
            Object ref = this.desktopId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.desktopId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasServerId() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public String getServerId() {
            Object ref = this.serverId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.serverId_ = s;
            }
            return s;
        }

        public ByteString getServerIdBytes() {
            Object ref = this.serverId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.serverId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasType() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public VideoModeOptions.VideoModeType getType() {
            VideoModeOptions.VideoModeType result = VideoModeOptions.VideoModeType.valueOf(this.type_);
            return result == null ? VideoModeOptions.VideoModeType.Default : result;
        }

        public boolean hasHighQuality() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public boolean getHighQuality() {
            return this.highQuality_;
        }

        public boolean hasWaitForResolutionSet() {
            return (this.bitField0_ & 0x10) == 16;
        }

        public boolean getWaitForResolutionSet() {
            return this.waitForResolutionSet_;
        }

        public boolean hasSaveAsDefault() {
            return (this.bitField0_ & 0x20) == 32;
        }

        public boolean getSaveAsDefault() {
            return this.saveAsDefault_;
        }

        public boolean hasDeviceVideoMode() {
            return (this.bitField0_ & 0x40) == 64;
        }

        public VideoMode_proto.VideoMode getDeviceVideoMode() {
            return this.deviceVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.deviceVideoMode_;
        }

        public VideoMode_proto.VideoModeOrBuilder getDeviceVideoModeOrBuilder() {
            return this.deviceVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.deviceVideoMode_;
        }

        public boolean hasIntermediateVideoMode() {
            return (this.bitField0_ & 0x80) == 128;
        }

        public VideoMode_proto.VideoMode getIntermediateVideoMode() {
            return this.intermediateVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.intermediateVideoMode_;
        }

        public VideoMode_proto.VideoModeOrBuilder getIntermediateVideoModeOrBuilder() {
            return this.intermediateVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.intermediateVideoMode_;
        }

        public boolean hasHostVideoMode() {
            return (this.bitField0_ & 0x100) == 256;
        }

        public VideoMode_proto.VideoMode getHostVideoMode() {
            return this.hostVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.hostVideoMode_;
        }

        public VideoMode_proto.VideoModeOrBuilder getHostVideoModeOrBuilder() {
            return this.hostVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.hostVideoMode_;
        }

        public boolean hasCustomVideoMode() {
            return (this.bitField0_ & 0x200) == 512;
        }

        public VideoMode_proto.VideoMode getCustomVideoMode() {
            return this.customVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.customVideoMode_;
        }

        public VideoMode_proto.VideoModeOrBuilder getCustomVideoModeOrBuilder() {
            return this.customVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.customVideoMode_;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) == 1) {
                GeneratedMessageV3.writeString(output, 1, this.desktopId_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                GeneratedMessageV3.writeString(output, 2, this.serverId_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeEnum(3, this.type_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeBool(4, this.highQuality_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeBool(5, this.waitForResolutionSet_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeBool(6, this.saveAsDefault_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                output.writeMessage(7, getDeviceVideoMode());
            }
            if ((this.bitField0_ & 0x80) == 128) {
                output.writeMessage(8, getIntermediateVideoMode());
            }
            if ((this.bitField0_ & 0x100) == 256) {
                output.writeMessage(9, getHostVideoMode());
            }
            if ((this.bitField0_ & 0x200) == 512) {
                output.writeMessage(10, getCustomVideoMode());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += GeneratedMessageV3.computeStringSize(1, this.desktopId_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += GeneratedMessageV3.computeStringSize(2, this.serverId_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeEnumSize(3, this.type_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeBoolSize(4, this.highQuality_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeBoolSize(5, this.waitForResolutionSet_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeBoolSize(6, this.saveAsDefault_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                size += CodedOutputStream.computeMessageSize(7, getDeviceVideoMode());
            }
            if ((this.bitField0_ & 0x80) == 128) {
                size += CodedOutputStream.computeMessageSize(8, getIntermediateVideoMode());
            }
            if ((this.bitField0_ & 0x100) == 256) {
                size += CodedOutputStream.computeMessageSize(9, getHostVideoMode());
            }
            if ((this.bitField0_ & 0x200) == 512) {
                size += CodedOutputStream.computeMessageSize(10, getCustomVideoMode());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof VideoModeOptions)) {
                return super.equals(obj);
            }
            VideoModeOptions other = (VideoModeOptions) obj;
            boolean result = true;
            result = result && hasDesktopId() == other.hasDesktopId();
            if (hasDesktopId()) {
                result = result && getDesktopId()
                        .equals(other.getDesktopId());
            }
            result = result && hasServerId() == other.hasServerId();
            if (hasServerId()) {
                result = result && getServerId()
                        .equals(other.getServerId());
            }
            result = result && hasType() == other.hasType();
            if (hasType()) {
                result = result && this.type_ == other.type_;
            }
            result = result && hasHighQuality() == other.hasHighQuality();
            if (hasHighQuality()) {
                result = result && getHighQuality() == other.getHighQuality();
            }
            result = result && hasWaitForResolutionSet() == other.hasWaitForResolutionSet();
            if (hasWaitForResolutionSet()) {
                result = result && getWaitForResolutionSet() == other.getWaitForResolutionSet();
            }
            result = result && hasSaveAsDefault() == other.hasSaveAsDefault();
            if (hasSaveAsDefault()) {
                result = result && getSaveAsDefault() == other.getSaveAsDefault();
            }
            result = result && hasDeviceVideoMode() == other.hasDeviceVideoMode();
            if (hasDeviceVideoMode()) {
                result = result && getDeviceVideoMode()
                        .equals(other.getDeviceVideoMode());
            }
            result = result && hasIntermediateVideoMode() == other.hasIntermediateVideoMode();
            if (hasIntermediateVideoMode()) {
                result = result && getIntermediateVideoMode()
                        .equals(other.getIntermediateVideoMode());
            }
            result = result && hasHostVideoMode() == other.hasHostVideoMode();
            if (hasHostVideoMode()) {
                result = result && getHostVideoMode()
                        .equals(other.getHostVideoMode());
            }
            result = result && hasCustomVideoMode() == other.hasCustomVideoMode();
            if (hasCustomVideoMode()) {
                result = result && getCustomVideoMode()
                        .equals(other.getCustomVideoMode());
            }
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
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
            if (hasType()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.type_;
            }
            if (hasHighQuality()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashBoolean(getHighQuality());
            }
            if (hasWaitForResolutionSet()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashBoolean(getWaitForResolutionSet());
            }
            if (hasSaveAsDefault()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + Internal.hashBoolean(getSaveAsDefault());
            }
            if (hasDeviceVideoMode()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + getDeviceVideoMode().hashCode();
            }
            if (hasIntermediateVideoMode()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + getIntermediateVideoMode().hashCode();
            }
            if (hasHostVideoMode()) {
                hash = 37 * hash + 9;
                hash = 53 * hash + getHostVideoMode().hashCode();
            }
            if (hasCustomVideoMode()) {
                hash = 37 * hash + 10;
                hash = 53 * hash + getCustomVideoMode().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() :
                    new Builder().mergeFrom(this);
        }

        public VideoModeOptions getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public enum VideoModeType implements ProtocolMessageEnum {
            Default(0),
            Device(1),
            Intermediate(2),
            Host(3),
            Custom(4);

            public static final int Default_VALUE = 0;
            public static final int Device_VALUE = 1;
            public static final int Intermediate_VALUE = 2;
            public static final int Host_VALUE = 3;
            public static final int Custom_VALUE = 4;
            private static final Internal.EnumLiteMap<VideoModeOptions.VideoModeType> internalValueMap =
                    new Internal.EnumLiteMap<VideoModeOptions.VideoModeType>() {
                        public VideoModeOptions.VideoModeType findValueByNumber(int number) {
                            return VideoModeOptions.VideoModeType.forNumber(number);
                        }
                    };
            private static final VideoModeOptions.VideoModeType[] VALUES = values();
            private final int value;

            VideoModeType(int value) {
                this.value = value;
            }

            public static VideoModeOptions.VideoModeType valueOf(int value) {
                return forNumber(value);
            }

            public static VideoModeOptions.VideoModeType forNumber(int value) {
                switch (value) {
                    case 0:
                        return Default;
                    case 1:
                        return Device;
                    case 2:
                        return Intermediate;
                    case 3:
                        return Host;
                    case 4:
                        return Custom;
                }
                return null;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return VideoModeOptions.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<VideoModeOptions.VideoModeType> internalGetValueMap() {
                return internalValueMap;
            }

            public static VideoModeOptions.VideoModeType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            public final int getNumber() {
                return this.value;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements VideoModeOptionsOrBuilder {
            private int bitField0_;
            private Object desktopId_;
            private Object serverId_;
            private int type_;
            private boolean highQuality_;
            private boolean waitForResolutionSet_;
            private boolean saveAsDefault_;
            private VideoMode_proto.VideoMode deviceVideoMode_;
            private SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>
                    deviceVideoModeBuilder_;
            private VideoMode_proto.VideoMode intermediateVideoMode_;
            private SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>
                    intermediateVideoModeBuilder_;
            private VideoMode_proto.VideoMode hostVideoMode_;
            private SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>
                    hostVideoModeBuilder_;
            private VideoMode_proto.VideoMode customVideoMode_;
            private SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>
                    customVideoModeBuilder_;

            private Builder() {
                this.desktopId_ = "";
                this.serverId_ = "";
                this.type_ = 0;
                this.deviceVideoMode_ = null;
                this.intermediateVideoMode_ = null;
                this.hostVideoMode_ = null;
                this.customVideoMode_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.desktopId_ = "";
                this.serverId_ = "";
                this.type_ = 0;
                this.deviceVideoMode_ = null;
                this.intermediateVideoMode_ = null;
                this.hostVideoMode_ = null;
                this.customVideoMode_ = null;
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return VideoModeOptions_proto.internal_static_RemoteClient_VideoModeOptions_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return VideoModeOptions_proto.internal_static_RemoteClient_VideoModeOptions_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(VideoModeOptions.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getDeviceVideoModeFieldBuilder();
                    getIntermediateVideoModeFieldBuilder();
                    getHostVideoModeFieldBuilder();
                    getCustomVideoModeFieldBuilder();
                }
            }

            public boolean hasDesktopId() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public String getDesktopId() {
                Object ref = this.desktopId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.desktopId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDesktopIdBytes() {
                Object ref = this.desktopId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.desktopId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public VideoModeOptions.Builder setDesktopId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x1;
                this.desktopId_ = value;
                onChanged();
                return this;
            }

            public VideoModeOptions.Builder clearDesktopId() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.desktopId_ = VideoModeOptions.getDefaultInstance().getDesktopId();
                onChanged();
                return this;
            }

            public VideoModeOptions.Builder setDesktopIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x1;
                this.desktopId_ = value;
                onChanged();
                return this;
            }

            public boolean hasServerId() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public String getServerId() {
                Object ref = this.serverId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.serverId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getServerIdBytes() {
                Object ref = this.serverId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.serverId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public VideoModeOptions.Builder setServerId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x2;
                this.serverId_ = value;
                onChanged();
                return this;
            }

            public VideoModeOptions.Builder clearServerId() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.serverId_ = VideoModeOptions.getDefaultInstance().getServerId();
                onChanged();
                return this;
            }

            public VideoModeOptions.Builder setServerIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x2;
                this.serverId_ = value;
                onChanged();
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public VideoModeOptions.VideoModeType getType() {
                VideoModeOptions.VideoModeType result = VideoModeOptions.VideoModeType.valueOf(this.type_);
                return result == null ? VideoModeOptions.VideoModeType.Default : result;
            }

            public VideoModeOptions.Builder setType(VideoModeOptions.VideoModeType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x4;
                this.type_ = value.getNumber();
                onChanged();
                return this;
            }

            public VideoModeOptions.Builder clearType() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.type_ = 0;
                onChanged();
                return this;
            }

            public boolean hasHighQuality() {
                return (this.bitField0_ & 0x8) == 8;
            }

            public boolean getHighQuality() {
                return this.highQuality_;
            }

            public VideoModeOptions.Builder setHighQuality(boolean value) {
                this.bitField0_ |= 0x8;
                this.highQuality_ = value;
                onChanged();
                return this;
            }

            public VideoModeOptions.Builder clearHighQuality() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.highQuality_ = false;
                onChanged();
                return this;
            }

            public boolean hasWaitForResolutionSet() {
                return (this.bitField0_ & 0x10) == 16;
            }

            public boolean getWaitForResolutionSet() {
                return this.waitForResolutionSet_;
            }

            public VideoModeOptions.Builder setWaitForResolutionSet(boolean value) {
                this.bitField0_ |= 0x10;
                this.waitForResolutionSet_ = value;
                onChanged();
                return this;
            }

            public VideoModeOptions.Builder clearWaitForResolutionSet() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.waitForResolutionSet_ = false;
                onChanged();
                return this;
            }

            public boolean hasSaveAsDefault() {
                return (this.bitField0_ & 0x20) == 32;
            }

            public boolean getSaveAsDefault() {
                return this.saveAsDefault_;
            }

            public VideoModeOptions.Builder setSaveAsDefault(boolean value) {
                this.bitField0_ |= 0x20;
                this.saveAsDefault_ = value;
                onChanged();
                return this;
            }

            public VideoModeOptions.Builder clearSaveAsDefault() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.saveAsDefault_ = false;
                onChanged();
                return this;
            }

            public boolean hasDeviceVideoMode() {
                return (this.bitField0_ & 0x40) == 64;
            }

            public VideoMode_proto.VideoMode getDeviceVideoMode() {
                if (this.deviceVideoModeBuilder_ == null) {
                    return this.deviceVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.deviceVideoMode_;
                }
                return this.deviceVideoModeBuilder_.getMessage();
            }

            public VideoModeOptions.Builder setDeviceVideoMode(VideoMode_proto.VideoMode value) {
                if (this.deviceVideoModeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.deviceVideoMode_ = value;
                    onChanged();
                } else {
                    this.deviceVideoModeBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            public VideoModeOptions.Builder setDeviceVideoMode(VideoMode_proto.VideoMode.Builder builderForValue) {
                if (this.deviceVideoModeBuilder_ == null) {
                    this.deviceVideoMode_ = builderForValue.build();
                    onChanged();
                } else {
                    this.deviceVideoModeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            public VideoModeOptions.Builder mergeDeviceVideoMode(VideoMode_proto.VideoMode value) {
                if (this.deviceVideoModeBuilder_ == null) {
                    if ((this.bitField0_ & 0x40) == 64 && this.deviceVideoMode_ != null && this.deviceVideoMode_ !=
                            VideoMode_proto.VideoMode.getDefaultInstance()) {
                        this.deviceVideoMode_ = VideoMode_proto.VideoMode.newBuilder(this.deviceVideoMode_).mergeFrom(value)
                                .buildPartial();
                    } else {
                        this.deviceVideoMode_ = value;
                    }
                    onChanged();
                } else {
                    this.deviceVideoModeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            public VideoModeOptions.Builder clearDeviceVideoMode() {
                if (this.deviceVideoModeBuilder_ == null) {
                    this.deviceVideoMode_ = null;
                    onChanged();
                } else {
                    this.deviceVideoModeBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFBF;
                return this;
            }

            public VideoMode_proto.VideoMode.Builder getDeviceVideoModeBuilder() {
                this.bitField0_ |= 0x40;
                onChanged();
                return getDeviceVideoModeFieldBuilder().getBuilder();
            }

            public VideoMode_proto.VideoModeOrBuilder getDeviceVideoModeOrBuilder() {
                if (this.deviceVideoModeBuilder_ != null) {
                    return this.deviceVideoModeBuilder_.getMessageOrBuilder();
                }
                return this.deviceVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.deviceVideoMode_;
            }

            private SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>
            getDeviceVideoModeFieldBuilder() {
                if (this.deviceVideoModeBuilder_ == null) {
                    this
                            .deviceVideoModeBuilder_ = new SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>(
                            getDeviceVideoMode(), getParentForChildren(), isClean());
                    this.deviceVideoMode_ = null;
                }
                return this.deviceVideoModeBuilder_;
            }

            public boolean hasIntermediateVideoMode() {
                return (this.bitField0_ & 0x80) == 128;
            }

            public VideoMode_proto.VideoMode getIntermediateVideoMode() {
                if (this.intermediateVideoModeBuilder_ == null) {
                    return this.intermediateVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.intermediateVideoMode_;
                }
                return this.intermediateVideoModeBuilder_.getMessage();
            }

            public VideoModeOptions.Builder setIntermediateVideoMode(VideoMode_proto.VideoMode value) {
                if (this.intermediateVideoModeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.intermediateVideoMode_ = value;
                    onChanged();
                } else {
                    this.intermediateVideoModeBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x80;
                return this;
            }

            public VideoModeOptions.Builder setIntermediateVideoMode(VideoMode_proto.VideoMode.Builder builderForValue) {
                if (this.intermediateVideoModeBuilder_ == null) {
                    this.intermediateVideoMode_ = builderForValue.build();
                    onChanged();
                } else {
                    this.intermediateVideoModeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x80;
                return this;
            }

            public VideoModeOptions.Builder mergeIntermediateVideoMode(VideoMode_proto.VideoMode value) {
                if (this.intermediateVideoModeBuilder_ == null) {
                    if ((this.bitField0_ & 0x80) == 128 && this.intermediateVideoMode_ != null && this
                            .intermediateVideoMode_ != VideoMode_proto.VideoMode.getDefaultInstance()) {
                        this.intermediateVideoMode_ = VideoMode_proto.VideoMode.newBuilder(this.intermediateVideoMode_).mergeFrom(value)
                                .buildPartial();
                    } else {
                        this.intermediateVideoMode_ = value;
                    }
                    onChanged();
                } else {
                    this.intermediateVideoModeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x80;
                return this;
            }

            public VideoModeOptions.Builder clearIntermediateVideoMode() {
                if (this.intermediateVideoModeBuilder_ == null) {
                    this.intermediateVideoMode_ = null;
                    onChanged();
                } else {
                    this.intermediateVideoModeBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFF7F;
                return this;
            }

            public VideoMode_proto.VideoMode.Builder getIntermediateVideoModeBuilder() {
                this.bitField0_ |= 0x80;
                onChanged();
                return getIntermediateVideoModeFieldBuilder().getBuilder();
            }

            public VideoMode_proto.VideoModeOrBuilder getIntermediateVideoModeOrBuilder() {
                if (this.intermediateVideoModeBuilder_ != null) {
                    return this.intermediateVideoModeBuilder_.getMessageOrBuilder();
                }
                return this.intermediateVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.intermediateVideoMode_;
            }

            private SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>
            getIntermediateVideoModeFieldBuilder() {
                if (this.intermediateVideoModeBuilder_ == null) {
                    this
                            .intermediateVideoModeBuilder_ = new SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>(
                            getIntermediateVideoMode(), getParentForChildren(), isClean());
                    this.intermediateVideoMode_ = null;
                }
                return this.intermediateVideoModeBuilder_;
            }

            public boolean hasHostVideoMode() {
                return (this.bitField0_ & 0x100) == 256;
            }

            public VideoMode_proto.VideoMode getHostVideoMode() {
                if (this.hostVideoModeBuilder_ == null) {
                    return this.hostVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.hostVideoMode_;
                }
                return this.hostVideoModeBuilder_.getMessage();
            }

            public VideoModeOptions.Builder setHostVideoMode(VideoMode_proto.VideoMode value) {
                if (this.hostVideoModeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hostVideoMode_ = value;
                    onChanged();
                } else {
                    this.hostVideoModeBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x100;
                return this;
            }

            public VideoModeOptions.Builder setHostVideoMode(VideoMode_proto.VideoMode.Builder builderForValue) {
                if (this.hostVideoModeBuilder_ == null) {
                    this.hostVideoMode_ = builderForValue.build();
                    onChanged();
                } else {
                    this.hostVideoModeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x100;
                return this;
            }

            public VideoModeOptions.Builder mergeHostVideoMode(VideoMode_proto.VideoMode value) {
                if (this.hostVideoModeBuilder_ == null) {
                    if ((this.bitField0_ & 0x100) == 256 && this.hostVideoMode_ != null && this.hostVideoMode_ !=
                            VideoMode_proto.VideoMode.getDefaultInstance()) {
                        this.hostVideoMode_ = VideoMode_proto.VideoMode.newBuilder(this.hostVideoMode_).mergeFrom(value)
                                .buildPartial();
                    } else {
                        this.hostVideoMode_ = value;
                    }
                    onChanged();
                } else {
                    this.hostVideoModeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x100;
                return this;
            }

            public VideoModeOptions.Builder clearHostVideoMode() {
                if (this.hostVideoModeBuilder_ == null) {
                    this.hostVideoMode_ = null;
                    onChanged();
                } else {
                    this.hostVideoModeBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFEFF;
                return this;
            }

            public VideoMode_proto.VideoMode.Builder getHostVideoModeBuilder() {
                this.bitField0_ |= 0x100;
                onChanged();
                return getHostVideoModeFieldBuilder().getBuilder();
            }

            public VideoMode_proto.VideoModeOrBuilder getHostVideoModeOrBuilder() {
                if (this.hostVideoModeBuilder_ != null) {
                    return this.hostVideoModeBuilder_.getMessageOrBuilder();
                }
                return this.hostVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.hostVideoMode_;
            }

            private SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>
            getHostVideoModeFieldBuilder() {
                if (this.hostVideoModeBuilder_ == null) {
                    this
                            .hostVideoModeBuilder_ = new SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>(
                            getHostVideoMode(), getParentForChildren(), isClean());
                    this.hostVideoMode_ = null;
                }
                return this.hostVideoModeBuilder_;
            }

            public boolean hasCustomVideoMode() {
                return (this.bitField0_ & 0x200) == 512;
            }

            public VideoMode_proto.VideoMode getCustomVideoMode() {
                if (this.customVideoModeBuilder_ == null) {
                    return this.customVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.customVideoMode_;
                }
                return this.customVideoModeBuilder_.getMessage();
            }

            public VideoModeOptions.Builder setCustomVideoMode(VideoMode_proto.VideoMode value) {
                if (this.customVideoModeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.customVideoMode_ = value;
                    onChanged();
                } else {
                    this.customVideoModeBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x200;
                return this;
            }

            public VideoModeOptions.Builder setCustomVideoMode(VideoMode_proto.VideoMode.Builder builderForValue) {
                if (this.customVideoModeBuilder_ == null) {
                    this.customVideoMode_ = builderForValue.build();
                    onChanged();
                } else {
                    this.customVideoModeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x200;
                return this;
            }

            public VideoModeOptions.Builder mergeCustomVideoMode(VideoMode_proto.VideoMode value) {
                if (this.customVideoModeBuilder_ == null) {
                    if ((this.bitField0_ & 0x200) == 512 && this.customVideoMode_ != null && this.customVideoMode_ !=
                            VideoMode_proto.VideoMode.getDefaultInstance()) {
                        this.customVideoMode_ = VideoMode_proto.VideoMode.newBuilder(this.customVideoMode_).mergeFrom(value)
                                .buildPartial();
                    } else {
                        this.customVideoMode_ = value;
                    }
                    onChanged();
                } else {
                    this.customVideoModeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x200;
                return this;
            }

            public VideoModeOptions.Builder clearCustomVideoMode() {
                if (this.customVideoModeBuilder_ == null) {
                    this.customVideoMode_ = null;
                    onChanged();
                } else {
                    this.customVideoModeBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFDFF;
                return this;
            }

            public VideoMode_proto.VideoMode.Builder getCustomVideoModeBuilder() {
                this.bitField0_ |= 0x200;
                onChanged();
                return getCustomVideoModeFieldBuilder().getBuilder();
            }

            public VideoMode_proto.VideoModeOrBuilder getCustomVideoModeOrBuilder() {
                if (this.customVideoModeBuilder_ != null) {
                    return this.customVideoModeBuilder_.getMessageOrBuilder();
                }
                return this.customVideoMode_ == null ? VideoMode_proto.VideoMode.getDefaultInstance() : this.customVideoMode_;
            }

            private SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>
            getCustomVideoModeFieldBuilder() {
                if (this.customVideoModeBuilder_ == null) {
                    this
                            .customVideoModeBuilder_ = new SingleFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>(
                            getCustomVideoMode(), getParentForChildren(), isClean());
                    this.customVideoMode_ = null;
                }
                return this.customVideoModeBuilder_;
            }

            public VideoModeOptions.Builder clear() {
                super.clear();
                this.desktopId_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                this.serverId_ = "";
                this.bitField0_ &= 0xFFFFFFFD;
                this.type_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                this.highQuality_ = false;
                this.bitField0_ &= 0xFFFFFFF7;
                this.waitForResolutionSet_ = false;
                this.bitField0_ &= 0xFFFFFFEF;
                this.saveAsDefault_ = false;
                this.bitField0_ &= 0xFFFFFFDF;
                if (this.deviceVideoModeBuilder_ == null) {
                    this.deviceVideoMode_ = null;
                } else {
                    this.deviceVideoModeBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFBF;
                if (this.intermediateVideoModeBuilder_ == null) {
                    this.intermediateVideoMode_ = null;
                } else {
                    this.intermediateVideoModeBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFF7F;
                if (this.hostVideoModeBuilder_ == null) {
                    this.hostVideoMode_ = null;
                } else {
                    this.hostVideoModeBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFEFF;
                if (this.customVideoModeBuilder_ == null) {
                    this.customVideoMode_ = null;
                } else {
                    this.customVideoModeBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFDFF;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return VideoModeOptions_proto.internal_static_RemoteClient_VideoModeOptions_descriptor;
            }

            public VideoModeOptions getDefaultInstanceForType() {
                return VideoModeOptions.getDefaultInstance();
            }

            public VideoModeOptions build() {
                VideoModeOptions result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public VideoModeOptions buildPartial() {
                VideoModeOptions result = new VideoModeOptions(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 0x1;
                }
                result.desktopId_ = this.desktopId_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 0x2;
                }
                result.serverId_ = this.serverId_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 0x4;
                }
                result.type_ = this.type_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 0x8;
                }
                result.highQuality_ = this.highQuality_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 0x10;
                }
                result.waitForResolutionSet_ = this.waitForResolutionSet_;
                if ((from_bitField0_ & 0x20) == 32) {
                    to_bitField0_ |= 0x20;
                }
                result.saveAsDefault_ = this.saveAsDefault_;
                if ((from_bitField0_ & 0x40) == 64) {
                    to_bitField0_ |= 0x40;
                }
                if (this.deviceVideoModeBuilder_ == null) {
                    result.deviceVideoMode_ = this.deviceVideoMode_;
                } else {
                    result.deviceVideoMode_ = this.deviceVideoModeBuilder_.build();
                }
                if ((from_bitField0_ & 0x80) == 128) {
                    to_bitField0_ |= 0x80;
                }
                if (this.intermediateVideoModeBuilder_ == null) {
                    result.intermediateVideoMode_ = this.intermediateVideoMode_;
                } else {
                    result.intermediateVideoMode_ = this.intermediateVideoModeBuilder_.build();
                }
                if ((from_bitField0_ & 0x100) == 256) {
                    to_bitField0_ |= 0x100;
                }
                if (this.hostVideoModeBuilder_ == null) {
                    result.hostVideoMode_ = this.hostVideoMode_;
                } else {
                    result.hostVideoMode_ = this.hostVideoModeBuilder_.build();
                }
                if ((from_bitField0_ & 0x200) == 512) {
                    to_bitField0_ |= 0x200;
                }
                if (this.customVideoModeBuilder_ == null) {
                    result.customVideoMode_ = this.customVideoMode_;
                } else {
                    result.customVideoMode_ = this.customVideoModeBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public VideoModeOptions.Builder clone() {
                return (VideoModeOptions.Builder) super.clone();
            }

            public VideoModeOptions.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (VideoModeOptions.Builder) super.setField(field, value);
            }

            public VideoModeOptions.Builder clearField(Descriptors.FieldDescriptor field) {
                return (VideoModeOptions.Builder) super.clearField(field);
            }

            public VideoModeOptions.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (VideoModeOptions.Builder) super.clearOneof(oneof);
            }

            public VideoModeOptions.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (VideoModeOptions.Builder) super.setRepeatedField(field, index, value);
            }

            public VideoModeOptions.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (VideoModeOptions.Builder) super.addRepeatedField(field, value);
            }

            public VideoModeOptions.Builder mergeFrom(Message other) {
                if (other instanceof VideoModeOptions) {
                    return mergeFrom((VideoModeOptions) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public VideoModeOptions.Builder mergeFrom(VideoModeOptions other) {
                if (other == VideoModeOptions.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDesktopId()) {
                    this.bitField0_ |= 0x1;
                    this.desktopId_ = other.desktopId_;
                    onChanged();
                }
                if (other.hasServerId()) {
                    this.bitField0_ |= 0x2;
                    this.serverId_ = other.serverId_;
                    onChanged();
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasHighQuality()) {
                    setHighQuality(other.getHighQuality());
                }
                if (other.hasWaitForResolutionSet()) {
                    setWaitForResolutionSet(other.getWaitForResolutionSet());
                }
                if (other.hasSaveAsDefault()) {
                    setSaveAsDefault(other.getSaveAsDefault());
                }
                if (other.hasDeviceVideoMode()) {
                    mergeDeviceVideoMode(other.getDeviceVideoMode());
                }
                if (other.hasIntermediateVideoMode()) {
                    mergeIntermediateVideoMode(other.getIntermediateVideoMode());
                }
                if (other.hasHostVideoMode()) {
                    mergeHostVideoMode(other.getHostVideoMode());
                }
                if (other.hasCustomVideoMode()) {
                    mergeCustomVideoMode(other.getCustomVideoMode());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public VideoModeOptions.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                VideoModeOptions parsedMessage = null;
                try {
                    parsedMessage = (VideoModeOptions) VideoModeOptions.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VideoModeOptions) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final VideoModeOptions.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (VideoModeOptions.Builder) super.setUnknownFields(unknownFields);
            }

            public final VideoModeOptions.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (VideoModeOptions.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
