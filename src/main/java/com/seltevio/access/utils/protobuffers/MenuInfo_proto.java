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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MenuInfo_proto {

    private static final Descriptors.Descriptor internal_static_RemoteClient_MenuInfo_descriptor;
    private static Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_MenuInfo_fieldAccessorTable;

    static {
        String[] descriptorData = { "\n\u000eMenuInfo.proto\u0012\fRemoteClient\"R\n\bMenuInfo\u0012\u0011\n\tdesktopId\u0018\u0001 \u0001(\t\u0012\u0010\n\bserverId\u0018\u0002 \u0001(\t\u0012!\n\u0012hiddenButAvailable\u0018\u0003 \u0001(\b:\u0005falseB>\n'com.parallels.access.utils.protobuffersB\u000eMenuInfo_proto\u00a2\u0002\u0002RC" };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_RemoteClient_MenuInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = { "DesktopId", "ServerId", "HiddenButAvailable" };
        internal_static_RemoteClient_MenuInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_MenuInfo_descriptor, fieldNames);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private MenuInfo_proto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface MenuInfoOrBuilder
            extends MessageOrBuilder {

        String getDesktopId();
        ByteString getDesktopIdBytes();
        boolean getHiddenButAvailable();
        String getServerId();
        ByteString getServerIdBytes();
        boolean hasDesktopId();
        boolean hasHiddenButAvailable();
        boolean hasServerId();
    }

    public static final class MenuInfo
            extends GeneratedMessageV3 implements MenuInfoOrBuilder {

        public static final int DESKTOPID_FIELD_NUMBER = 1;
        public static final int HIDDENBUTAVAILABLE_FIELD_NUMBER = 3;
        public static final int SERVERID_FIELD_NUMBER = 2;
        private static final MenuInfo DEFAULT_INSTANCE = new MenuInfo();
        public static final Parser<MenuInfo> PARSER = new AbstractParser<MenuInfo>() {
            @Override
            public MenuInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                return new MenuInfo(input, registry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private volatile Object desktopId_;
        private boolean hiddenButAvailable_;
        private byte memoizedIsInitialized;
        private volatile Object serverId_;

        public static final class Builder
                extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements MenuInfoOrBuilder {

            private int bitField0_;
            private Object desktopId_;
            private boolean hiddenButAvailable_;
            private Object serverId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_RemoteClient_MenuInfo_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields, so there are no field builders to create.
            }


            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object obj) {
                return super.addRepeatedField(field, obj);
            }

            public MenuInfo build() {
                MenuInfo menuInfo = buildPartial();
                if (menuInfo.isInitialized()) {
                    return menuInfo;
                }
                throw newUninitializedMessageException(menuInfo);
            }

            public MenuInfo buildPartial() {
                MenuInfo menuInfo = new MenuInfo(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = (fromBitField0 & 1) != 1 ? 0 : 1;
                menuInfo.desktopId_ = this.desktopId_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                menuInfo.serverId_ = this.serverId_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                menuInfo.hiddenButAvailable_ = this.hiddenButAvailable_;
                menuInfo.bitField0_ = toBitField0;
                onBuilt();
                return menuInfo;
            }

            public Builder clear() {
                super.clear();
                this.desktopId_ = "";
                this.bitField0_ &= -2;
                this.serverId_ = "";
                this.bitField0_ &= -3;
                this.hiddenButAvailable_ = false;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clearDesktopId() {
                this.bitField0_ &= -2;
                this.desktopId_ = MenuInfo.getDefaultInstance().getDesktopId();
                onChanged();
                return this;
            }

            public Builder clearHiddenButAvailable() {
                this.bitField0_ &= -5;
                this.hiddenButAvailable_ = false;
                onChanged();
                return this;
            }

            public Builder clearServerId() {
                this.bitField0_ &= -3;
                this.serverId_ = MenuInfo.getDefaultInstance().getServerId();
                onChanged();
                return this;
            }


            public MenuInfo getDefaultInstanceForType() {
                return MenuInfo.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_RemoteClient_MenuInfo_descriptor;
            }

            public String getDesktopId() {
                Object obj = this.desktopId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String toStringUtf8 = ((ByteString) obj).toStringUtf8();
                if (((ByteString) obj).isValidUtf8()) {
                    this.desktopId_ = toStringUtf8;
                }
                return toStringUtf8;
            }

            public ByteString getDesktopIdBytes() {
                Object obj = this.desktopId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.desktopId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public boolean getHiddenButAvailable() {
                return this.hiddenButAvailable_;
            }

            public String getServerId() {
                Object obj = this.serverId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String toStringUtf8 = ((ByteString) obj).toStringUtf8();
                if (((ByteString) obj).isValidUtf8()) {
                    this.serverId_ = toStringUtf8;
                }
                return toStringUtf8;
            }

            public ByteString getServerIdBytes() {
                Object obj = this.serverId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.serverId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_RemoteClient_MenuInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(MenuInfo.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasDesktopId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasHiddenButAvailable() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasServerId() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            public MenuInfo.Builder mergeFrom(MenuInfo menuInfo) {
                if (menuInfo == MenuInfo.getDefaultInstance()) {
                    return this;
                }
                if (menuInfo.hasDesktopId()) {
                    this.bitField0_ |= 1;
                    this.desktopId_ = menuInfo.desktopId_;
                    onChanged();
                }
                if (menuInfo.hasServerId()) {
                    this.bitField0_ |= 2;
                    this.serverId_ = menuInfo.serverId_;
                    onChanged();
                }
                if (menuInfo.hasHiddenButAvailable()) {
                    setHiddenButAvailable(menuInfo.getHiddenButAvailable());
                }
                mergeUnknownFields(menuInfo.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof MenuInfo) {
                    return mergeFrom((MenuInfo) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registry) throws IOException {
                MenuInfo menuInfo = null;
                try {
                    MenuInfo parsedMenuInfo = MenuInfo.PARSER.parsePartialFrom(codedInputStream, registry);
                    if (parsedMenuInfo != null) {
                        mergeFrom(parsedMenuInfo);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    menuInfo = (MenuInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (menuInfo != null) {
                        mergeFrom(menuInfo);
                    }
                }
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object obj) {
                return super.setField(field, obj);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int i, Object obj) {
                return super.setRepeatedField(field, i, obj);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public MenuInfo.Builder setDesktopId(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 1;
                this.desktopId_ = str;
                onChanged();
                return this;
            }

            public Builder setDesktopIdBytes(ByteString bytes) {
                Objects.requireNonNull(bytes);
                this.bitField0_ |= 1;
                this.desktopId_ = bytes;
                onChanged();
                return this;
            }

            public Builder setHiddenButAvailable(boolean hiddenButAvailable) {
                this.bitField0_ |= 4;
                this.hiddenButAvailable_ = hiddenButAvailable;
                onChanged();
                return this;
            }

            public Builder setServerId(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 2;
                this.serverId_ = str;
                onChanged();
                return this;
            }

            public Builder setServerIdBytes(ByteString bytes) {
                Objects.requireNonNull(bytes);
                this.bitField0_ |= 2;
                this.serverId_ = bytes;
                onChanged();
                return this;
            }

            private Builder() {
                this.desktopId_ = "";
                this.serverId_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.desktopId_ = "";
                this.serverId_ = "";
                maybeForceBuilderInitialization();
            }
        }

        public static Builder newBuilder(MenuInfo menuInfo) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(menuInfo);

        }

        public static MenuInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_RemoteClient_MenuInfo_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MenuInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static MenuInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static MenuInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Parser<MenuInfo> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MenuInfo)) {
                return super.equals(obj);
            }
            MenuInfo menuInfo = (MenuInfo) obj;
            boolean result = true;
            if (hasDesktopId() == menuInfo.hasDesktopId()) {
                result = true;
            } else {
                result = false;
            }
            if (hasDesktopId()) {
                if (!result || !getDesktopId().equals(menuInfo.getDesktopId())) {
                    result = false;
                } else {
                    result = true;
                }
            }
            if (result && hasServerId() == menuInfo.hasServerId()) {
                result = true;
            } else {
                result = false;
            }
            if (hasServerId()) {
                if (!result || !getServerId().equals(menuInfo.getServerId())) {
                    result = false;
                } else {
                    result = true;
                }
            }
            if (result && hasHiddenButAvailable() == menuInfo.hasHiddenButAvailable()) {
                result = true;
            } else {
                result = false;
            }
            if (hasHiddenButAvailable()) {
                if (!result || getHiddenButAvailable() != menuInfo.getHiddenButAvailable()) {
                    result = false;
                } else {
                    result = true;
                }
            }
            if (!result || !this.unknownFields.equals(menuInfo.unknownFields)) {
                return false;
            }
            return true;
        }

        public MenuInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public String getDesktopId() {
            Object obj = this.desktopId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bytes = (ByteString) obj;
            String stringUtf8 = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.desktopId_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getDesktopIdBytes() {
            Object obj = this.desktopId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.desktopId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean getHiddenButAvailable() {
            return this.hiddenButAvailable_;
        }

        public Parser<MenuInfo> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = (this.bitField0_ & 1) == 1 ? GeneratedMessageV3.computeStringSize(1, this.desktopId_) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                size += GeneratedMessageV3.computeStringSize(2, this.serverId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBoolSize(3, this.hiddenButAvailable_);
            }
            int serializedSize = this.unknownFields.getSerializedSize() + size;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public String getServerId() {
            Object obj = this.serverId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bytes = (ByteString) obj;
            String stringUtf8 = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.serverId_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getServerIdBytes() {
            Object obj = this.serverId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.serverId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasDesktopId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasHiddenButAvailable() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasServerId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasDesktopId()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getDesktopId().hashCode();
            }
            if (hasServerId()) {
                hashCode = (((hashCode * 37) + 2) * 53) + getServerId().hashCode();
            }
            if (hasHiddenButAvailable()) {
                hashCode = (((hashCode * 37) + 3) * 53) + Internal.hashBoolean(getHiddenButAvailable());
            }
            int result = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_RemoteClient_MenuInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(MenuInfo.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.desktopId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.serverId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBool(3, this.hiddenButAvailable_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static MenuInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static MenuInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, registry);
        }

        public static MenuInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, registry);
        }

        public static MenuInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, registry);
        }

        public static MenuInfo parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, registry);
        }

        public static MenuInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        private MenuInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MenuInfo() {
            this.memoizedIsInitialized = -1;
            this.desktopId_ = "";
            this.serverId_ = "";
            this.hiddenButAvailable_ = false;
        }

        public static MenuInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static MenuInfo parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, registry);
        }

        public static MenuInfo parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, registry);
        }

        private MenuInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        ByteString readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 1;
                        this.desktopId_ = readBytes;
                    } else if (readTag == 18) {
                        ByteString readBytes2 = codedInputStream.readBytes();
                        this.bitField0_ |= 2;
                        this.serverId_ = readBytes2;
                    } else if (readTag == 24) {
                        this.bitField0_ |= 4;
                        this.hiddenButAvailable_ = codedInputStream.readBool();
                    } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistry, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }
        }
    }
}
