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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WebAuthInfo_proto {
    private static final Descriptors.Descriptor internal_static_RemoteClient_WebAuthInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_WebAuthInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private WebAuthInfo_proto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        String[] descriptorData = new String[]{"\n\u0011WebAuthInfo.proto\u0012\fRemoteClient\":\n\u000bWebAuthInfo\u0012\u0014\n\frequestedUrl\u0018\u0001 \u0001(\t\u0012\u0015\n\rredirectedUrl\u0018\u0002 \u0001(\tBA\n'com.parallels.access.utils.protobuffersB\u0011WebAuthInfo_proto\u00a2\u0002\u0002RC"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                WebAuthInfo_proto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_RemoteClient_WebAuthInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_WebAuthInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_WebAuthInfo_descriptor, new String[]{"RequestedUrl", "RedirectedUrl"});
    }

    public static final class WebAuthInfo extends GeneratedMessageV3 implements WebAuthInfo_proto.WebAuthInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int REQUESTEDURL_FIELD_NUMBER = 1;
        private volatile Object requestedUrl_;
        public static final int REDIRECTEDURL_FIELD_NUMBER = 2;
        private volatile Object redirectedUrl_;
        private byte memoizedIsInitialized;
        private static final WebAuthInfo_proto.WebAuthInfo DEFAULT_INSTANCE = new WebAuthInfo_proto.WebAuthInfo();
        public static final Parser<WebAuthInfo> PARSER = new AbstractParser<WebAuthInfo>() {
            @Override
            public WebAuthInfo_proto.WebAuthInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WebAuthInfo_proto.WebAuthInfo(input, extensionRegistry);
            }
        };

        private WebAuthInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private WebAuthInfo() {
            this.memoizedIsInitialized = -1;
            this.requestedUrl_ = "";
            this.redirectedUrl_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private WebAuthInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                ByteString requestedBytes = input.readBytes();
                                this.bitField0_ |= 1;
                                this.requestedUrl_ = requestedBytes;
                                break;
                            case 18:
                                ByteString redirectedBytes = input.readBytes();
                                this.bitField0_ |= 2;
                                this.redirectedUrl_ = redirectedBytes;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WebAuthInfo_proto.internal_static_RemoteClient_WebAuthInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WebAuthInfo_proto.internal_static_RemoteClient_WebAuthInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(WebAuthInfo_proto.WebAuthInfo.class, WebAuthInfo_proto.WebAuthInfo.Builder.class);
        }

        @Override
        public boolean hasRequestedUrl() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getRequestedUrl() {
            Object value = this.requestedUrl_;
            if (value instanceof String) {
                return (String)value;
            } else {
                ByteString bytes = (ByteString)value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.requestedUrl_ = text;
                }

                return text;
            }
        }

        @Override
        public ByteString getRequestedUrlBytes() {
            Object value = this.requestedUrl_;
            if (value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)value);
                this.requestedUrl_ = bytes;
                return bytes;
            } else {
                return (ByteString)value;
            }
        }

        @Override
        public boolean hasRedirectedUrl() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getRedirectedUrl() {
            Object value = this.redirectedUrl_;
            if (value instanceof String) {
                return (String)value;
            } else {
                ByteString bytes = (ByteString)value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.redirectedUrl_ = text;
                }

                return text;
            }
        }

        @Override
        public ByteString getRedirectedUrlBytes() {
            Object value = this.redirectedUrl_;
            if (value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)value);
                this.redirectedUrl_ = bytes;
                return bytes;
            } else {
                return (ByteString)value;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, this.requestedUrl_);
            }

            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, this.redirectedUrl_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += GeneratedMessageV3.computeStringSize(1, this.requestedUrl_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += GeneratedMessageV3.computeStringSize(2, this.redirectedUrl_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof WebAuthInfo_proto.WebAuthInfo)) {
                return super.equals(obj);
            } else {
                WebAuthInfo_proto.WebAuthInfo other = (WebAuthInfo_proto.WebAuthInfo)obj;
                boolean result = this.hasRequestedUrl() == other.hasRequestedUrl();
                if (this.hasRequestedUrl()) {
                    result = result && this.getRequestedUrl().equals(other.getRequestedUrl());
                }

                result = result && this.hasRedirectedUrl() == other.hasRedirectedUrl();
                if (this.hasRedirectedUrl()) {
                    result = result && this.getRedirectedUrl().equals(other.getRedirectedUrl());
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasRequestedUrl()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getRequestedUrl().hashCode();
                }

                if (this.hasRedirectedUrl()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getRedirectedUrl().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static WebAuthInfo_proto.WebAuthInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WebAuthInfo_proto.WebAuthInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WebAuthInfo_proto.WebAuthInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static WebAuthInfo_proto.WebAuthInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WebAuthInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<WebAuthInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public WebAuthInfo_proto.WebAuthInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements WebAuthInfo_proto.WebAuthInfoOrBuilder {
            private int bitField0_;
            private Object requestedUrl_;
            private Object redirectedUrl_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WebAuthInfo_proto.internal_static_RemoteClient_WebAuthInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WebAuthInfo_proto.internal_static_RemoteClient_WebAuthInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(WebAuthInfo_proto.WebAuthInfo.class, Builder.class);
            }

            private Builder() {
                this.requestedUrl_ = "";
                this.redirectedUrl_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.requestedUrl_ = "";
                this.redirectedUrl_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Builder clear() {
                super.clear();
                this.requestedUrl_ = "";
                this.bitField0_ &= -2;
                this.redirectedUrl_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WebAuthInfo_proto.internal_static_RemoteClient_WebAuthInfo_descriptor;
            }

            @Override
            public WebAuthInfo_proto.WebAuthInfo getDefaultInstanceForType() {
                return WebAuthInfo_proto.WebAuthInfo.getDefaultInstance();
            }

            @Override
            public WebAuthInfo_proto.WebAuthInfo build() {
                WebAuthInfo_proto.WebAuthInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public WebAuthInfo_proto.WebAuthInfo buildPartial() {
                WebAuthInfo_proto.WebAuthInfo result = new WebAuthInfo_proto.WebAuthInfo(this);
                int fromBits = this.bitField0_;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    toBits |= 1;
                }

                result.requestedUrl_ = this.requestedUrl_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }

                result.redirectedUrl_ = this.redirectedUrl_;
                result.bitField0_ = toBits;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WebAuthInfo_proto.WebAuthInfo) {
                    return this.mergeFrom((WebAuthInfo_proto.WebAuthInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(WebAuthInfo_proto.WebAuthInfo other) {
                if (other == WebAuthInfo_proto.WebAuthInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRequestedUrl()) {
                        this.bitField0_ |= 1;
                        this.requestedUrl_ = other.requestedUrl_;
                        this.onChanged();
                    }

                    if (other.hasRedirectedUrl()) {
                        this.bitField0_ |= 2;
                        this.redirectedUrl_ = other.redirectedUrl_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WebAuthInfo_proto.WebAuthInfo parsedMessage = null;

                try {
                    parsedMessage = WebAuthInfo_proto.WebAuthInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WebAuthInfo_proto.WebAuthInfo)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public boolean hasRequestedUrl() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getRequestedUrl() {
                Object value = this.requestedUrl_;
                if (!(value instanceof String)) {
                    ByteString bytes = (ByteString)value;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.requestedUrl_ = text;
                    }

                    return text;
                } else {
                    return (String)value;
                }
            }

            @Override
            public ByteString getRequestedUrlBytes() {
                Object value = this.requestedUrl_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)value);
                    this.requestedUrl_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)value;
                }
            }

            public Builder setRequestedUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.requestedUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearRequestedUrl() {
                this.bitField0_ &= -2;
                this.requestedUrl_ = WebAuthInfo_proto.WebAuthInfo.getDefaultInstance().getRequestedUrl();
                this.onChanged();
                return this;
            }

            public Builder setRequestedUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.requestedUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasRedirectedUrl() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getRedirectedUrl() {
                Object value = this.redirectedUrl_;
                if (!(value instanceof String)) {
                    ByteString bytes = (ByteString)value;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.redirectedUrl_ = text;
                    }

                    return text;
                } else {
                    return (String)value;
                }
            }

            @Override
            public ByteString getRedirectedUrlBytes() {
                Object value = this.redirectedUrl_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)value);
                    this.redirectedUrl_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)value;
                }
            }

            public Builder setRedirectedUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.redirectedUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearRedirectedUrl() {
                this.bitField0_ &= -3;
                this.redirectedUrl_ = WebAuthInfo_proto.WebAuthInfo.getDefaultInstance().getRedirectedUrl();
                this.onChanged();
                return this;
            }

            public Builder setRedirectedUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.redirectedUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface WebAuthInfoOrBuilder extends MessageOrBuilder {
        boolean hasRequestedUrl();

        String getRequestedUrl();

        ByteString getRequestedUrlBytes();

        boolean hasRedirectedUrl();

        String getRedirectedUrl();

        ByteString getRedirectedUrlBytes();
    }
}
