package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class ServersOrder_proto {
    private static final Descriptors.Descriptor internal_static_RemoteClient_ServersOrder_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_ServersOrder_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n" +
                        "\u0012" +
                        "ServersOrder.proto\u0012\fRemoteClient\"!\n" +
                "\f" +
                "ServersOrder\u0012\u0011\n" +
                "\tserverIds\u0018\u0001 \u0003(\tBA\n" +
                "&com.seltevio.access.utils.protobuffersB\u0012ServersOrder_proto\u00A2" +
                "\u0002\u0002RC"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{

        }, assigner);
        internal_static_RemoteClient_ServersOrder_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_ServersOrder_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_ServersOrder_descriptor, new String[]{
                "ServerIds"
        });
    }

    private ServersOrder_proto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ServersOrderOrBuilder extends MessageOrBuilder {

        List<String> getServerIdsList();

        int getServerIdsCount();

        String getServerIds(int index);

        ByteString getServerIdsBytes(int index);
    }

    public static final class ServersOrder extends GeneratedMessageV3 implements ServersOrderOrBuilder {

        public static final int SERVERIDS_FIELD_NUMBER = 1;
        public static final Parser<ServersOrder> PARSER = new AbstractParser<ServersOrder>() {

            @Override
            public ServersOrder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ServersOrder(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private static final ServersOrder DEFAULT_INSTANCE = new ServersOrder();
        private LazyStringList serverIds_;
        private byte memoizedIsInitialized = -1;

        private ServersOrder() {
            serverIds_ = LazyStringArrayList.EMPTY;
        }

        private ServersOrder(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            ByteString bs = input.readBytes();
                            if ((mutable_bitField0_ & 1) != 1) {
                                serverIds_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            serverIds_.add(bs);
                            break;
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
                if ((mutable_bitField0_ & 1) == 1) {
                    serverIds_ = serverIds_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private ServersOrder(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ServersOrder getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_RemoteClient_ServersOrder_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ServersOrder prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ServersOrder parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedWithIOException(PARSER, input);
        }

        public static ServersOrder parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ServersOrder parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServersOrder parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServersOrder parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServersOrder parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServersOrder parseFrom(CodedInputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static ServersOrder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ServersOrder parseFrom(InputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static ServersOrder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ServersOrder parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServersOrder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<ServersOrder> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ServersOrder)) {
                return super.equals(obj);
            }
            ServersOrder other = (ServersOrder) obj;
            boolean result = true;
            result = result && getServerIdsList().equals(other.getServerIdsList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public ServersOrder getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ServersOrder> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < serverIds_.size(); i++) {
                    dataSize += computeStringSizeNoTag(serverIds_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getServerIdsList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public String getServerIds(int index) {
            return serverIds_.get(index);
        }

        @Override
        public ByteString getServerIdsBytes(int index) {
            return serverIds_.getByteString(index);
        }

        @Override
        public int getServerIdsCount() {
            return serverIds_.size();
        }

        @Override
        public ProtocolStringList getServerIdsList() {
            return serverIds_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getServerIdsCount() > 0) {
                hash = (37 * hash) + SERVERIDS_FIELD_NUMBER;
                hash = (53 * hash) + getServerIdsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_RemoteClient_ServersOrder_fieldAccessorTable.ensureFieldAccessorsInitialized(ServersOrder.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < serverIds_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, serverIds_.getRaw(i));
            }
            unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ServersOrderOrBuilder {
            private int bitField0_;
            private LazyStringList serverIds_ = LazyStringArrayList.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void ensureServerIdsIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    serverIds_ = new LazyStringArrayList(serverIds_);
                    bitField0_ |= 1;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_RemoteClient_ServersOrder_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder addAllServerIds(Iterable<String> values) {
                ensureServerIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.serverIds_);
                onChanged();
                return this;
            }

            public Builder addServerIds(String value) {
                Objects.requireNonNull(value);
                ensureServerIdsIsMutable();
                serverIds_.add(value);
                onChanged();
                return this;
            }

            public Builder addServerIdsBytes(ByteString value) {
                Objects.requireNonNull(value);
                ensureServerIdsIsMutable();
                serverIds_.add(value);
                onChanged();
                return this;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ServersOrder build() {
                ServersOrder result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ServersOrder buildPartial() {
                ServersOrder result = new ServersOrder(this);
                if ((bitField0_ & 1) == 1) {
                    serverIds_ = serverIds_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~1);
                }
                result.serverIds_ = serverIds_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                serverIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~1);
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearServerIds() {
                serverIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~1);
                onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public ServersOrder getDefaultInstanceForType() {
                return ServersOrder.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_RemoteClient_ServersOrder_descriptor;
            }

            @Override
            public String getServerIds(int index) {
                return serverIds_.get(index);
            }

            @Override
            public ByteString getServerIdsBytes(int index) {
                return serverIds_.getByteString(index);
            }

            @Override
            public int getServerIdsCount() {
                return serverIds_.size();
            }

            @Override
            public ProtocolStringList getServerIdsList() {
                return serverIds_.getUnmodifiableView();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_RemoteClient_ServersOrder_fieldAccessorTable.ensureFieldAccessorsInitialized(ServersOrder.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(ServersOrder other) {
                if (other == ServersOrder.getDefaultInstance()) {
                    return this;
                }
                if (!other.serverIds_.isEmpty()) {
                    if (serverIds_.isEmpty()) {
                        serverIds_ = other.serverIds_;
                        bitField0_ = (bitField0_ & -2);
                    } else {
                        ensureServerIdsIsMutable();
                        serverIds_.addAll(other.serverIds_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ServersOrder parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ServersOrder) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ServersOrder) {
                    return mergeFrom((ServersOrder) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setServerIds(int index, String value) {
                Objects.requireNonNull(value);
                ensureServerIdsIsMutable();
                serverIds_.set(index, value);
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }
}
