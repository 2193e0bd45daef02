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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MultimediaKeyEvent_proto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_RemoteClient_MultimediaKeyEvent_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_MultimediaKeyEvent_fieldAccessorTable;

    private MultimediaKeyEvent_proto() {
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
        String[] descriptorData = new String[]{"\n\u0018MultimediaKeyEvent.proto\u0012\fRemoteClient\"\u00f7\u0001\n\u0012MultimediaKeyEvent\u00121\n\u0003key\u0018\u0001 \u0001(\u000e2$.RemoteClient.MultimediaKeyEvent.Key\u0012\u0010\n\u0005flags\u0018\u0002 \u0001(\r:\u00010\"\u009b\u0001\n\u0003Key\u0012#\n\u001fPRL_UIEMU_MMKEY_SWIPE_LEFT_EDGE\u0010\u0013\u0012$\n PRL_UIEMU_MMKEY_SWIPE_RIGHT_EDGE\u0010\u0014\u0012\"\n\u001ePRL_UIEMU_MMKEY_SWIPE_TOP_EDGE\u0010\u0015\u0012%\n!PRL_UIEMU_MMKEY_SWIPE_BOTTOM_EDGE\u0010\u0016BH\n'com.parallels.access.utils.protobuffersB\u0018MultimediaKeyEvent_proto\u00a2\u0002\u0002RC"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_RemoteClient_MultimediaKeyEvent_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_MultimediaKeyEvent_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_MultimediaKeyEvent_descriptor, new String[]{"Key", "Flags"});
    }

    public interface MultimediaKeyEventOrBuilder extends MessageOrBuilder {
        boolean hasKey();

        MultimediaKeyEvent.Key getKey();

        boolean hasFlags();

        int getFlags();
    }

    public static final class MultimediaKeyEvent extends GeneratedMessageV3 implements MultimediaKeyEventOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int KEY_FIELD_NUMBER = 1;
        private int key_;
        public static final int FLAGS_FIELD_NUMBER = 2;
        private int flags_;
        private byte memoizedIsInitialized;
        private static final MultimediaKeyEvent DEFAULT_INSTANCE = new MultimediaKeyEvent();
        public static final Parser<MultimediaKeyEvent> PARSER = new AbstractParser<MultimediaKeyEvent>() {
            public MultimediaKeyEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MultimediaKeyEvent(input, extensionRegistry);
            }
        };

        private MultimediaKeyEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MultimediaKeyEvent() {
            this.memoizedIsInitialized = -1;
            this.key_ = 19;
            this.flags_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MultimediaKeyEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            while(!done) {
                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                int rawKey = input.readEnum();
                                // unrecognised enum values are kept as unknown fields
                                if (MultimediaKeyEvent.Key.valueOf(rawKey) == null) {
                                    unknownFieldsBuilder.mergeVarintField(1, rawKey);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.key_ = rawKey;
                                }
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.flags_ = input.readUInt32();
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
            return MultimediaKeyEvent_proto.internal_static_RemoteClient_MultimediaKeyEvent_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MultimediaKeyEvent_proto.internal_static_RemoteClient_MultimediaKeyEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(MultimediaKeyEvent.class, MultimediaKeyEvent.Builder.class);
        }

        public boolean hasKey() {
            return (this.bitField0_ & 1) == 1;
        }

        public MultimediaKeyEvent.Key getKey() {
            MultimediaKeyEvent.Key key = MultimediaKeyEvent.Key.valueOf(this.key_);
            return key == null ? MultimediaKeyEvent.Key.PRL_UIEMU_MMKEY_SWIPE_LEFT_EDGE : key;
        }

        public boolean hasFlags() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getFlags() {
            return this.flags_;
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
                output.writeEnum(1, this.key_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.flags_);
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
                    size += CodedOutputStream.computeEnumSize(1, this.key_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeUInt32Size(2, this.flags_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MultimediaKeyEvent)) {
                return super.equals(obj);
            } else {
                MultimediaKeyEvent other = (MultimediaKeyEvent)obj;
                boolean result = this.hasKey() == other.hasKey();
                if (this.hasKey()) {
                    result = result && this.key_ == other.key_;
                }

                result = result && this.hasFlags() == other.hasFlags();
                if (this.hasFlags()) {
                    result = result && this.getFlags() == other.getFlags();
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasKey()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.key_;
                }

                if (this.hasFlags()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getFlags();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static MultimediaKeyEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultimediaKeyEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultimediaKeyEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultimediaKeyEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultimediaKeyEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultimediaKeyEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultimediaKeyEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MultimediaKeyEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MultimediaKeyEvent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MultimediaKeyEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MultimediaKeyEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MultimediaKeyEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MultimediaKeyEvent.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MultimediaKeyEvent.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MultimediaKeyEvent.Builder newBuilder(MultimediaKeyEvent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MultimediaKeyEvent.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MultimediaKeyEvent.Builder() : (new MultimediaKeyEvent.Builder()).mergeFrom(this);
        }

        public MultimediaKeyEvent.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            MultimediaKeyEvent.Builder builder = new MultimediaKeyEvent.Builder(parent);
            return builder;
        }

        public static MultimediaKeyEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MultimediaKeyEvent> parser() {
            return PARSER;
        }

        public Parser<MultimediaKeyEvent> getParserForType() {
            return PARSER;
        }

        public MultimediaKeyEvent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static enum Key implements ProtocolMessageEnum {
            PRL_UIEMU_MMKEY_SWIPE_LEFT_EDGE(19),
            PRL_UIEMU_MMKEY_SWIPE_RIGHT_EDGE(20),
            PRL_UIEMU_MMKEY_SWIPE_TOP_EDGE(21),
            PRL_UIEMU_MMKEY_SWIPE_BOTTOM_EDGE(22);

            public static final int PRL_UIEMU_MMKEY_SWIPE_LEFT_EDGE_VALUE = 19;
            public static final int PRL_UIEMU_MMKEY_SWIPE_RIGHT_EDGE_VALUE = 20;
            public static final int PRL_UIEMU_MMKEY_SWIPE_TOP_EDGE_VALUE = 21;
            public static final int PRL_UIEMU_MMKEY_SWIPE_BOTTOM_EDGE_VALUE = 22;
            private static final Internal.EnumLiteMap<MultimediaKeyEvent.Key> internalValueMap = new Internal.EnumLiteMap<MultimediaKeyEvent.Key>() {
                public MultimediaKeyEvent.Key findValueByNumber(int number) {
                    return MultimediaKeyEvent.Key.forNumber(number);
                }
            };
            private static final MultimediaKeyEvent.Key[] VALUES = values();
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            public static MultimediaKeyEvent.Key valueOf(int value) {
                return forNumber(value);
            }

            public static MultimediaKeyEvent.Key forNumber(int value) {
                switch(value) {
                    case 19:
                        return PRL_UIEMU_MMKEY_SWIPE_LEFT_EDGE;
                    case 20:
                        return PRL_UIEMU_MMKEY_SWIPE_RIGHT_EDGE;
                    case 21:
                        return PRL_UIEMU_MMKEY_SWIPE_TOP_EDGE;
                    case 22:
                        return PRL_UIEMU_MMKEY_SWIPE_BOTTOM_EDGE;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<MultimediaKeyEvent.Key> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor)MultimediaKeyEvent.getDescriptor().getEnumTypes().get(0);
            }

            public static MultimediaKeyEvent.Key valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
                if (valueDescriptor.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return VALUES[valueDescriptor.getIndex()];
                }
            }

            private Key(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MultimediaKeyEvent.Builder> implements MultimediaKeyEventOrBuilder {
            private int bitField0_;
            private int key_;
            private int flags_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MultimediaKeyEvent_proto.internal_static_RemoteClient_MultimediaKeyEvent_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MultimediaKeyEvent_proto.internal_static_RemoteClient_MultimediaKeyEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(MultimediaKeyEvent.class, MultimediaKeyEvent.Builder.class);
            }

            private Builder() {
                this.key_ = 19;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.key_ = 19;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MultimediaKeyEvent.alwaysUseFieldBuilders) {
                }

            }

            public MultimediaKeyEvent.Builder clear() {
                super.clear();
                this.key_ = 19;
                this.bitField0_ &= -2;
                this.flags_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MultimediaKeyEvent_proto.internal_static_RemoteClient_MultimediaKeyEvent_descriptor;
            }

            public MultimediaKeyEvent getDefaultInstanceForType() {
                return MultimediaKeyEvent.getDefaultInstance();
            }

            public MultimediaKeyEvent build() {
                MultimediaKeyEvent result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MultimediaKeyEvent buildPartial() {
                MultimediaKeyEvent result = new MultimediaKeyEvent(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }

                result.key_ = this.key_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                result.flags_ = this.flags_;
                result.bitField0_ = toBitField0;
                this.onBuilt();
                return result;
            }

            public MultimediaKeyEvent.Builder clone() {
                return super.clone();
            }

            public MultimediaKeyEvent.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public MultimediaKeyEvent.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public MultimediaKeyEvent.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public MultimediaKeyEvent.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public MultimediaKeyEvent.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public MultimediaKeyEvent.Builder mergeFrom(Message other) {
                if (other instanceof MultimediaKeyEvent) {
                    return this.mergeFrom((MultimediaKeyEvent)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MultimediaKeyEvent.Builder mergeFrom(MultimediaKeyEvent other) {
                if (other == MultimediaKeyEvent.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasKey()) {
                        this.setKey(other.getKey());
                    }

                    if (other.hasFlags()) {
                        this.setFlags(other.getFlags());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MultimediaKeyEvent.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MultimediaKeyEvent parsedMessage = null;

                try {
                    parsedMessage = MultimediaKeyEvent.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MultimediaKeyEvent)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasKey() {
                return (this.bitField0_ & 1) == 1;
            }

            public MultimediaKeyEvent.Key getKey() {
                MultimediaKeyEvent.Key key = MultimediaKeyEvent.Key.valueOf(this.key_);
                return key == null ? MultimediaKeyEvent.Key.PRL_UIEMU_MMKEY_SWIPE_LEFT_EDGE : key;
            }

            public MultimediaKeyEvent.Builder setKey(MultimediaKeyEvent.Key value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.key_ = value.getNumber();
                this.onChanged();
                return this;
            }

            public MultimediaKeyEvent.Builder clearKey() {
                this.bitField0_ &= -2;
                this.key_ = 19;
                this.onChanged();
                return this;
            }

            public boolean hasFlags() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getFlags() {
                return this.flags_;
            }

            public MultimediaKeyEvent.Builder setFlags(int value) {
                this.bitField0_ |= 2;
                this.flags_ = value;
                this.onChanged();
                return this;
            }

            public MultimediaKeyEvent.Builder clearFlags() {
                this.bitField0_ &= -3;
                this.flags_ = 0;
                this.onChanged();
                return this;
            }

            public final MultimediaKeyEvent.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final MultimediaKeyEvent.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
