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

public final class InputInfo_proto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_RemoteClient_InputInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_InputInfo_fieldAccessorTable;

    public interface InputInfoOrBuilder extends MessageOrBuilder {
        String getDesktopId();

        ByteString getDesktopIdBytes();

        int getFocusElementBottom();

        int getFocusElementLeft();

        int getFocusElementRight();

        int getFocusElementTop();

        int getFocusVersion();

        boolean getIsLowercase();

        boolean getIsMultiline();

        boolean getIsNumericOnly();

        boolean getIsPastable();

        boolean getIsReadonly();

        boolean getIsRichText();

        boolean getIsSecure();

        boolean getIsUnrecognized();

        boolean getIsUppercase();

        boolean getKeyboardInput();

        String getServerId();

        ByteString getServerIdBytes();

        boolean hasDesktopId();

        boolean hasFocusElementBottom();

        boolean hasFocusElementLeft();

        boolean hasFocusElementRight();

        boolean hasFocusElementTop();

        boolean hasFocusVersion();

        boolean hasIsLowercase();

        boolean hasIsMultiline();

        boolean hasIsNumericOnly();

        boolean hasIsPastable();

        boolean hasIsReadonly();

        boolean hasIsRichText();

        boolean hasIsSecure();

        boolean hasIsUnrecognized();

        boolean hasIsUppercase();

        boolean hasKeyboardInput();

        boolean hasServerId();
    }

    static {
        String[] descriptorData = {"\n\u000fInputInfo.proto\u0012\fRemoteClient\"\u00d5\u0003\n\tInputInfo\u0012\u0011\n\tdesktopId\u0018\u0001 \u0001(\t\u0012\u0010\n\bserverId\u0018\u0002 \u0001(\t\u0012\u001c\n\rkeyboardInput\u0018\u0003 \u0001(\b:\u0005false\u0012\u0019\n\nisReadonly\u0018\u0004 \u0001(\b:\u0005false\u0012\u0018\n\nisPastable\u0018\u0005 \u0001(\b:\u0004true\u0012\u0017\n\ffocusVersion\u0018\u0006 \u0001(\u0005:\u00010\u0012\u001a\n\u000ffocusElementTop\u0018\u0007 \u0001(\u0005:\u00010\u0012\u001d\n\u0012focusElementBottom\u0018\b \u0001(\u0005:\u00010\u0012\u001b\n\u0010focusElementLeft\u0018\t \u0001(\u0005:\u00010\u0012\u001c\n\u0011focusElementRight\u0018\n \u0001(\u0005:\u00010\u0012\u0017\n\bisSecure\u0018\u000b \u0001(\b:\u0005false\u0012\u001c\n\risNumericOnly\u0018\f \u0001(\b:\u0005false\u0012\u0019\n\u000bisMultiline\u0018\r \u0001(\b:\u0004true\u0012\u0019\n\nisRichText\u0018\u000e \u0001(\b:\u0005false\u0012\u001a\n\u000bisLowercase\u0018\u000f \u0001(\b:\u0005false\u0012\u001a\n\u000bisUppercase\u0018\u0010 \u0001(\b:\u0005false\u0012\u001c\n\u000eisUnrecognized\u0018\u0011 \u0001(\b:\u0004trueB?\n'com.parallels.access.utils.protobuffersB\u000fInputInfo_proto\u00a2\u0002\u0002RC"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                InputInfo_proto.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        Descriptors.Descriptor messageDescriptor = InputInfo_proto.getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_InputInfo_descriptor = messageDescriptor;
        internal_static_RemoteClient_InputInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"DesktopId", "ServerId", "KeyboardInput", "IsReadonly", "IsPastable", "FocusVersion", "FocusElementTop", "FocusElementBottom", "FocusElementLeft", "FocusElementRight", "IsSecure", "IsNumericOnly", "IsMultiline", "IsRichText", "IsLowercase", "IsUppercase", "IsUnrecognized"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    private InputInfo_proto() {
    }

    public static final class InputInfo extends GeneratedMessageV3 implements InputInfoOrBuilder {
        public static final int DESKTOPID_FIELD_NUMBER = 1;
        public static final int FOCUSELEMENTBOTTOM_FIELD_NUMBER = 8;
        public static final int FOCUSELEMENTLEFT_FIELD_NUMBER = 9;
        public static final int FOCUSELEMENTRIGHT_FIELD_NUMBER = 10;
        public static final int FOCUSELEMENTTOP_FIELD_NUMBER = 7;
        public static final int FOCUSVERSION_FIELD_NUMBER = 6;
        public static final int ISLOWERCASE_FIELD_NUMBER = 15;
        public static final int ISMULTILINE_FIELD_NUMBER = 13;
        public static final int ISNUMERICONLY_FIELD_NUMBER = 12;
        public static final int ISPASTABLE_FIELD_NUMBER = 5;
        public static final int ISREADONLY_FIELD_NUMBER = 4;
        public static final int ISRICHTEXT_FIELD_NUMBER = 14;
        public static final int ISSECURE_FIELD_NUMBER = 11;
        public static final int ISUNRECOGNIZED_FIELD_NUMBER = 17;
        public static final int ISUPPERCASE_FIELD_NUMBER = 16;
        public static final int KEYBOARDINPUT_FIELD_NUMBER = 3;
        public static final int SERVERID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private volatile Object desktopId_;
        private int focusElementBottom_;
        private int focusElementLeft_;
        private int focusElementRight_;
        private int focusElementTop_;
        private int focusVersion_;
        private boolean isLowercase_;
        private boolean isMultiline_;
        private boolean isNumericOnly_;
        private boolean isPastable_;
        private boolean isReadonly_;
        private boolean isRichText_;
        private boolean isSecure_;
        private boolean isUnrecognized_;
        private boolean isUppercase_;
        private boolean keyboardInput_;
        private volatile Object serverId_;
        private byte memoizedIsInitialized = -1;
        private static final InputInfo DEFAULT_INSTANCE = new InputInfo();
        public static final Parser<InputInfo> PARSER = new AbstractParser<InputInfo>() {
            @Override
            public InputInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new InputInfo(codedInputStream, extensionRegistryLite);
            }
        };

        @Override
        public InputInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private InputInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private InputInfo() {
            this.desktopId_ = "";
            this.serverId_ = "";
            this.keyboardInput_ = false;
            this.isReadonly_ = false;
            this.isPastable_ = true;
            this.focusVersion_ = 0;
            this.focusElementTop_ = 0;
            this.focusElementBottom_ = 0;
            this.focusElementLeft_ = 0;
            this.focusElementRight_ = 0;
            this.isSecure_ = false;
            this.isNumericOnly_ = false;
            this.isMultiline_ = true;
            this.isRichText_ = false;
            this.isLowercase_ = false;
            this.isUppercase_ = false;
            this.isUnrecognized_ = true;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private InputInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                ByteString desktopIdBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.desktopId_ = desktopIdBytes;
                                break;
                            case 18:
                                ByteString serverIdBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.serverId_ = serverIdBytes;
                                break;
                            case 24:
                                this.bitField0_ |= 4;
                                this.keyboardInput_ = codedInputStream.readBool();
                                break;
                            case 32:
                                this.bitField0_ |= 8;
                                this.isReadonly_ = codedInputStream.readBool();
                                break;
                            case 40:
                                this.bitField0_ |= 16;
                                this.isPastable_ = codedInputStream.readBool();
                                break;
                            case 48:
                                this.bitField0_ |= 32;
                                this.focusVersion_ = codedInputStream.readInt32();
                                break;
                            case 56:
                                this.bitField0_ |= 64;
                                this.focusElementTop_ = codedInputStream.readInt32();
                                break;
                            case 64:
                                this.bitField0_ |= 128;
                                this.focusElementBottom_ = codedInputStream.readInt32();
                                break;
                            case 72:
                                this.bitField0_ |= 256;
                                this.focusElementLeft_ = codedInputStream.readInt32();
                                break;
                            case 80:
                                this.bitField0_ |= 512;
                                this.focusElementRight_ = codedInputStream.readInt32();
                                break;
                            case 88:
                                this.bitField0_ |= 1024;
                                this.isSecure_ = codedInputStream.readBool();
                                break;
                            case 96:
                                this.bitField0_ |= 2048;
                                this.isNumericOnly_ = codedInputStream.readBool();
                                break;
                            case 104:
                                this.bitField0_ |= 4096;
                                this.isMultiline_ = codedInputStream.readBool();
                                break;
                            case 112:
                                this.bitField0_ |= 8192;
                                this.isRichText_ = codedInputStream.readBool();
                                break;
                            case 120:
                                this.bitField0_ |= 16384;
                                this.isLowercase_ = codedInputStream.readBool();
                                break;
                            case 128:
                                this.bitField0_ |= 32768;
                                this.isUppercase_ = codedInputStream.readBool();
                                break;
                            case 136:
                                this.bitField0_ |= 65536;
                                this.isUnrecognized_ = codedInputStream.readBool();
                                break;
                            default:
                                if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return InputInfo_proto.internal_static_RemoteClient_InputInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return InputInfo_proto.internal_static_RemoteClient_InputInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(InputInfo.class, Builder.class);
        }

        @Override
        public boolean hasDesktopId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getDesktopId() {
            Object ref = this.desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String utf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.desktopId_ = utf8;
            }
            return utf8;
        }

        @Override
        public ByteString getDesktopIdBytes() {
            Object ref = this.desktopId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.desktopId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasServerId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getServerId() {
            Object ref = this.serverId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String utf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.serverId_ = utf8;
            }
            return utf8;
        }

        @Override
        public ByteString getServerIdBytes() {
            Object ref = this.serverId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.serverId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasKeyboardInput() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean getKeyboardInput() {
            return this.keyboardInput_;
        }

        @Override
        public boolean hasIsReadonly() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean getIsReadonly() {
            return this.isReadonly_;
        }

        @Override
        public boolean hasIsPastable() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean getIsPastable() {
            return this.isPastable_;
        }

        @Override
        public boolean hasFocusVersion() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public int getFocusVersion() {
            return this.focusVersion_;
        }

        @Override
        public boolean hasFocusElementTop() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public int getFocusElementTop() {
            return this.focusElementTop_;
        }

        @Override
        public boolean hasFocusElementBottom() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public int getFocusElementBottom() {
            return this.focusElementBottom_;
        }

        @Override
        public boolean hasFocusElementLeft() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public int getFocusElementLeft() {
            return this.focusElementLeft_;
        }

        @Override
        public boolean hasFocusElementRight() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public int getFocusElementRight() {
            return this.focusElementRight_;
        }

        @Override
        public boolean hasIsSecure() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public boolean getIsSecure() {
            return this.isSecure_;
        }

        @Override
        public boolean hasIsNumericOnly() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public boolean getIsNumericOnly() {
            return this.isNumericOnly_;
        }

        @Override
        public boolean hasIsMultiline() {
            return (this.bitField0_ & 4096) == 4096;
        }

        @Override
        public boolean getIsMultiline() {
            return this.isMultiline_;
        }

        @Override
        public boolean hasIsRichText() {
            return (this.bitField0_ & 8192) == 8192;
        }

        @Override
        public boolean getIsRichText() {
            return this.isRichText_;
        }

        @Override
        public boolean hasIsLowercase() {
            return (this.bitField0_ & 16384) == 16384;
        }

        @Override
        public boolean getIsLowercase() {
            return this.isLowercase_;
        }

        @Override
        public boolean hasIsUppercase() {
            return (this.bitField0_ & 32768) == 32768;
        }

        @Override
        public boolean getIsUppercase() {
            return this.isUppercase_;
        }

        @Override
        public boolean hasIsUnrecognized() {
            return (this.bitField0_ & 65536) == 65536;
        }

        @Override
        public boolean getIsUnrecognized() {
            return this.isUnrecognized_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.desktopId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.serverId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBool(3, this.keyboardInput_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBool(4, this.isReadonly_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeBool(5, this.isPastable_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeInt32(6, this.focusVersion_);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeInt32(7, this.focusElementTop_);
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeInt32(8, this.focusElementBottom_);
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeInt32(9, this.focusElementLeft_);
            }
            if ((this.bitField0_ & 512) == 512) {
                codedOutputStream.writeInt32(10, this.focusElementRight_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                codedOutputStream.writeBool(11, this.isSecure_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                codedOutputStream.writeBool(12, this.isNumericOnly_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                codedOutputStream.writeBool(13, this.isMultiline_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                codedOutputStream.writeBool(14, this.isRichText_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                codedOutputStream.writeBool(15, this.isLowercase_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                codedOutputStream.writeBool(16, this.isUppercase_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                codedOutputStream.writeBool(17, this.isUnrecognized_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = (this.bitField0_ & 1) == 1 ? GeneratedMessageV3.computeStringSize(1, this.desktopId_) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                total += GeneratedMessageV3.computeStringSize(2, this.serverId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                total += CodedOutputStream.computeBoolSize(3, this.keyboardInput_);
            }
            if ((this.bitField0_ & 8) == 8) {
                total += CodedOutputStream.computeBoolSize(4, this.isReadonly_);
            }
            if ((this.bitField0_ & 16) == 16) {
                total += CodedOutputStream.computeBoolSize(5, this.isPastable_);
            }
            if ((this.bitField0_ & 32) == 32) {
                total += CodedOutputStream.computeInt32Size(6, this.focusVersion_);
            }
            if ((this.bitField0_ & 64) == 64) {
                total += CodedOutputStream.computeInt32Size(7, this.focusElementTop_);
            }
            if ((this.bitField0_ & 128) == 128) {
                total += CodedOutputStream.computeInt32Size(8, this.focusElementBottom_);
            }
            if ((this.bitField0_ & 256) == 256) {
                total += CodedOutputStream.computeInt32Size(9, this.focusElementLeft_);
            }
            if ((this.bitField0_ & 512) == 512) {
                total += CodedOutputStream.computeInt32Size(10, this.focusElementRight_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                total += CodedOutputStream.computeBoolSize(11, this.isSecure_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                total += CodedOutputStream.computeBoolSize(12, this.isNumericOnly_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                total += CodedOutputStream.computeBoolSize(13, this.isMultiline_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                total += CodedOutputStream.computeBoolSize(14, this.isRichText_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                total += CodedOutputStream.computeBoolSize(15, this.isLowercase_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                total += CodedOutputStream.computeBoolSize(16, this.isUppercase_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                total += CodedOutputStream.computeBoolSize(17, this.isUnrecognized_);
            }
            int serializedSize = total + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equalUpToDesktopId;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InputInfo)) {
                return super.equals(obj);
            }
            InputInfo inputInfo = (InputInfo) obj;
            boolean thisHasDesktopId = hasDesktopId();
            if (thisHasDesktopId == inputInfo.hasDesktopId()) {
                equalUpToDesktopId = true;
            } else {
                equalUpToDesktopId = false;
            }
            if (hasDesktopId()) {
                equalUpToDesktopId = equalUpToDesktopId && getDesktopId().equals(inputInfo.getDesktopId());
            }
            boolean equalUpToServerId = equalUpToDesktopId && hasServerId() == inputInfo.hasServerId();
            if (hasServerId()) {
                equalUpToServerId = equalUpToServerId && getServerId().equals(inputInfo.getServerId());
            }
            boolean equalUpToKeyboardInput = equalUpToServerId && hasKeyboardInput() == inputInfo.hasKeyboardInput();
            if (hasKeyboardInput()) {
                equalUpToKeyboardInput = equalUpToKeyboardInput && getKeyboardInput() == inputInfo.getKeyboardInput();
            }
            boolean equalUpToIsReadonly = equalUpToKeyboardInput && hasIsReadonly() == inputInfo.hasIsReadonly();
            if (hasIsReadonly()) {
                equalUpToIsReadonly = equalUpToIsReadonly && getIsReadonly() == inputInfo.getIsReadonly();
            }
            boolean equalUpToIsPastable = equalUpToIsReadonly && hasIsPastable() == inputInfo.hasIsPastable();
            if (hasIsPastable()) {
                equalUpToIsPastable = equalUpToIsPastable && getIsPastable() == inputInfo.getIsPastable();
            }
            boolean equalUpToFocusVersion = equalUpToIsPastable && hasFocusVersion() == inputInfo.hasFocusVersion();
            if (hasFocusVersion()) {
                equalUpToFocusVersion = equalUpToFocusVersion && getFocusVersion() == inputInfo.getFocusVersion();
            }
            boolean equalUpToFocusElementTop = equalUpToFocusVersion && hasFocusElementTop() == inputInfo.hasFocusElementTop();
            if (hasFocusElementTop()) {
                equalUpToFocusElementTop = equalUpToFocusElementTop && getFocusElementTop() == inputInfo.getFocusElementTop();
            }
            boolean equalUpToFocusElementBottom = equalUpToFocusElementTop && hasFocusElementBottom() == inputInfo.hasFocusElementBottom();
            if (hasFocusElementBottom()) {
                equalUpToFocusElementBottom = equalUpToFocusElementBottom && getFocusElementBottom() == inputInfo.getFocusElementBottom();
            }
            boolean equalUpToFocusElementLeft = equalUpToFocusElementBottom && hasFocusElementLeft() == inputInfo.hasFocusElementLeft();
            if (hasFocusElementLeft()) {
                equalUpToFocusElementLeft = equalUpToFocusElementLeft && getFocusElementLeft() == inputInfo.getFocusElementLeft();
            }
            boolean equalUpToFocusElementRight = equalUpToFocusElementLeft && hasFocusElementRight() == inputInfo.hasFocusElementRight();
            if (hasFocusElementRight()) {
                equalUpToFocusElementRight = equalUpToFocusElementRight && getFocusElementRight() == inputInfo.getFocusElementRight();
            }
            boolean equalUpToIsSecure = equalUpToFocusElementRight && hasIsSecure() == inputInfo.hasIsSecure();
            if (hasIsSecure()) {
                equalUpToIsSecure = equalUpToIsSecure && getIsSecure() == inputInfo.getIsSecure();
            }
            boolean equalUpToIsNumericOnly = equalUpToIsSecure && hasIsNumericOnly() == inputInfo.hasIsNumericOnly();
            if (hasIsNumericOnly()) {
                equalUpToIsNumericOnly = equalUpToIsNumericOnly && getIsNumericOnly() == inputInfo.getIsNumericOnly();
            }
            boolean equalUpToIsMultiline = equalUpToIsNumericOnly && hasIsMultiline() == inputInfo.hasIsMultiline();
            if (hasIsMultiline()) {
                equalUpToIsMultiline = equalUpToIsMultiline && getIsMultiline() == inputInfo.getIsMultiline();
            }
            boolean equalUpToIsRichText = equalUpToIsMultiline && hasIsRichText() == inputInfo.hasIsRichText();
            if (hasIsRichText()) {
                equalUpToIsRichText = equalUpToIsRichText && getIsRichText() == inputInfo.getIsRichText();
            }
            boolean equalUpToIsLowercase = equalUpToIsRichText && hasIsLowercase() == inputInfo.hasIsLowercase();
            if (hasIsLowercase()) {
                equalUpToIsLowercase = equalUpToIsLowercase && getIsLowercase() == inputInfo.getIsLowercase();
            }
            boolean equalUpToIsUppercase = equalUpToIsLowercase && hasIsUppercase() == inputInfo.hasIsUppercase();
            if (hasIsUppercase()) {
                equalUpToIsUppercase = equalUpToIsUppercase && getIsUppercase() == inputInfo.getIsUppercase();
            }
            boolean equalUpToIsUnrecognized = equalUpToIsUppercase && hasIsUnrecognized() == inputInfo.hasIsUnrecognized();
            if (hasIsUnrecognized()) {
                equalUpToIsUnrecognized = equalUpToIsUnrecognized && getIsUnrecognized() == inputInfo.getIsUnrecognized();
            }
            return equalUpToIsUnrecognized && this.unknownFields.equals(inputInfo.unknownFields);
        }

        @Override
        public int hashCode() {
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasDesktopId()) {
                hash = (((hash * 37) + 1) * 53) + getDesktopId().hashCode();
            }
            if (hasServerId()) {
                hash = (((hash * 37) + 2) * 53) + getServerId().hashCode();
            }
            if (hasKeyboardInput()) {
                hash = (((hash * 37) + 3) * 53) + Internal.hashBoolean(getKeyboardInput());
            }
            if (hasIsReadonly()) {
                hash = (((hash * 37) + 4) * 53) + Internal.hashBoolean(getIsReadonly());
            }
            if (hasIsPastable()) {
                hash = (((hash * 37) + 5) * 53) + Internal.hashBoolean(getIsPastable());
            }
            if (hasFocusVersion()) {
                hash = (((hash * 37) + 6) * 53) + getFocusVersion();
            }
            if (hasFocusElementTop()) {
                hash = (((hash * 37) + 7) * 53) + getFocusElementTop();
            }
            if (hasFocusElementBottom()) {
                hash = (((hash * 37) + 8) * 53) + getFocusElementBottom();
            }
            if (hasFocusElementLeft()) {
                hash = (((hash * 37) + 9) * 53) + getFocusElementLeft();
            }
            if (hasFocusElementRight()) {
                hash = (((hash * 37) + 10) * 53) + getFocusElementRight();
            }
            if (hasIsSecure()) {
                hash = (((hash * 37) + 11) * 53) + Internal.hashBoolean(getIsSecure());
            }
            if (hasIsNumericOnly()) {
                hash = (((hash * 37) + 12) * 53) + Internal.hashBoolean(getIsNumericOnly());
            }
            if (hasIsMultiline()) {
                hash = (((hash * 37) + 13) * 53) + Internal.hashBoolean(getIsMultiline());
            }
            if (hasIsRichText()) {
                hash = (((hash * 37) + 14) * 53) + Internal.hashBoolean(getIsRichText());
            }
            if (hasIsLowercase()) {
                hash = (((hash * 37) + 15) * 53) + Internal.hashBoolean(getIsLowercase());
            }
            if (hasIsUppercase()) {
                hash = (((hash * 37) + 16) * 53) + Internal.hashBoolean(getIsUppercase());
            }
            if (hasIsUnrecognized()) {
                hash = (((hash * 37) + 17) * 53) + Internal.hashBoolean(getIsUnrecognized());
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static InputInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static InputInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static InputInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static InputInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static InputInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static InputInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static InputInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static InputInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static InputInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static InputInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static InputInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static InputInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InputInfo inputInfo) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(inputInfo);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InputInfoOrBuilder {
            private int bitField0_;
            private int focusElementBottom_;
            private int focusElementLeft_;
            private int focusElementRight_;
            private int focusElementTop_;
            private int focusVersion_;
            private boolean isLowercase_;
            private boolean isNumericOnly_;
            private boolean isReadonly_;
            private boolean isRichText_;
            private boolean isSecure_;
            private boolean isUppercase_;
            private boolean keyboardInput_;
            private Object desktopId_ = "";
            private Object serverId_ = "";
            private boolean isPastable_ = true;
            private boolean isMultiline_ = true;
            private boolean isUnrecognized_ = true;

            public static final Descriptors.Descriptor getDescriptor() {
                return InputInfo_proto.internal_static_RemoteClient_InputInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return InputInfo_proto.internal_static_RemoteClient_InputInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(InputInfo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.desktopId_ = "";
                this.bitField0_ &= -2;
                this.serverId_ = "";
                this.bitField0_ &= -3;
                this.keyboardInput_ = false;
                this.bitField0_ &= -5;
                this.isReadonly_ = false;
                this.bitField0_ &= -9;
                this.isPastable_ = true;
                this.bitField0_ &= -17;
                this.focusVersion_ = 0;
                this.bitField0_ &= -33;
                this.focusElementTop_ = 0;
                this.bitField0_ &= -65;
                this.focusElementBottom_ = 0;
                this.bitField0_ &= -129;
                this.focusElementLeft_ = 0;
                this.bitField0_ &= -257;
                this.focusElementRight_ = 0;
                this.bitField0_ &= -513;
                this.isSecure_ = false;
                this.bitField0_ &= -1025;
                this.isNumericOnly_ = false;
                this.bitField0_ &= -2049;
                this.isMultiline_ = true;
                this.bitField0_ &= -4097;
                this.isRichText_ = false;
                this.bitField0_ &= -8193;
                this.isLowercase_ = false;
                this.bitField0_ &= -16385;
                this.isUppercase_ = false;
                this.bitField0_ &= -32769;
                this.isUnrecognized_ = true;
                this.bitField0_ &= -65537;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return InputInfo_proto.internal_static_RemoteClient_InputInfo_descriptor;
            }

            @Override
            public InputInfo getDefaultInstanceForType() {
                return InputInfo.getDefaultInstance();
            }

            @Override
            public InputInfo build() {
                InputInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public InputInfo buildPartial() {
                InputInfo inputInfo = new InputInfo(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                inputInfo.desktopId_ = this.desktopId_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                inputInfo.serverId_ = this.serverId_;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                inputInfo.keyboardInput_ = this.keyboardInput_;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                inputInfo.isReadonly_ = this.isReadonly_;
                if ((fromBits & 16) == 16) {
                    toBits |= 16;
                }
                inputInfo.isPastable_ = this.isPastable_;
                if ((fromBits & 32) == 32) {
                    toBits |= 32;
                }
                inputInfo.focusVersion_ = this.focusVersion_;
                if ((fromBits & 64) == 64) {
                    toBits |= 64;
                }
                inputInfo.focusElementTop_ = this.focusElementTop_;
                if ((fromBits & 128) == 128) {
                    toBits |= 128;
                }
                inputInfo.focusElementBottom_ = this.focusElementBottom_;
                if ((fromBits & 256) == 256) {
                    toBits |= 256;
                }
                inputInfo.focusElementLeft_ = this.focusElementLeft_;
                if ((fromBits & 512) == 512) {
                    toBits |= 512;
                }
                inputInfo.focusElementRight_ = this.focusElementRight_;
                if ((fromBits & 1024) == 1024) {
                    toBits |= 1024;
                }
                inputInfo.isSecure_ = this.isSecure_;
                if ((fromBits & 2048) == 2048) {
                    toBits |= 2048;
                }
                inputInfo.isNumericOnly_ = this.isNumericOnly_;
                if ((fromBits & 4096) == 4096) {
                    toBits |= 4096;
                }
                inputInfo.isMultiline_ = this.isMultiline_;
                if ((fromBits & 8192) == 8192) {
                    toBits |= 8192;
                }
                inputInfo.isRichText_ = this.isRichText_;
                if ((fromBits & 16384) == 16384) {
                    toBits |= 16384;
                }
                inputInfo.isLowercase_ = this.isLowercase_;
                if ((fromBits & 32768) == 32768) {
                    toBits |= 32768;
                }
                inputInfo.isUppercase_ = this.isUppercase_;
                if ((fromBits & 65536) == 65536) {
                    toBits |= 65536;
                }
                inputInfo.isUnrecognized_ = this.isUnrecognized_;
                inputInfo.bitField0_ = toBits;
                onBuilt();
                return inputInfo;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof InputInfo) {
                    return mergeFrom((InputInfo) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(InputInfo inputInfo) {
                if (inputInfo == InputInfo.getDefaultInstance()) {
                    return this;
                }
                if (inputInfo.hasDesktopId()) {
                    this.bitField0_ |= 1;
                    this.desktopId_ = inputInfo.desktopId_;
                    onChanged();
                }
                if (inputInfo.hasServerId()) {
                    this.bitField0_ |= 2;
                    this.serverId_ = inputInfo.serverId_;
                    onChanged();
                }
                if (inputInfo.hasKeyboardInput()) {
                    setKeyboardInput(inputInfo.getKeyboardInput());
                }
                if (inputInfo.hasIsReadonly()) {
                    setIsReadonly(inputInfo.getIsReadonly());
                }
                if (inputInfo.hasIsPastable()) {
                    setIsPastable(inputInfo.getIsPastable());
                }
                if (inputInfo.hasFocusVersion()) {
                    setFocusVersion(inputInfo.getFocusVersion());
                }
                if (inputInfo.hasFocusElementTop()) {
                    setFocusElementTop(inputInfo.getFocusElementTop());
                }
                if (inputInfo.hasFocusElementBottom()) {
                    setFocusElementBottom(inputInfo.getFocusElementBottom());
                }
                if (inputInfo.hasFocusElementLeft()) {
                    setFocusElementLeft(inputInfo.getFocusElementLeft());
                }
                if (inputInfo.hasFocusElementRight()) {
                    setFocusElementRight(inputInfo.getFocusElementRight());
                }
                if (inputInfo.hasIsSecure()) {
                    setIsSecure(inputInfo.getIsSecure());
                }
                if (inputInfo.hasIsNumericOnly()) {
                    setIsNumericOnly(inputInfo.getIsNumericOnly());
                }
                if (inputInfo.hasIsMultiline()) {
                    setIsMultiline(inputInfo.getIsMultiline());
                }
                if (inputInfo.hasIsRichText()) {
                    setIsRichText(inputInfo.getIsRichText());
                }
                if (inputInfo.hasIsLowercase()) {
                    setIsLowercase(inputInfo.getIsLowercase());
                }
                if (inputInfo.hasIsUppercase()) {
                    setIsUppercase(inputInfo.getIsUppercase());
                }
                if (inputInfo.hasIsUnrecognized()) {
                    setIsUnrecognized(inputInfo.getIsUnrecognized());
                }
                mergeUnknownFields(inputInfo.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                InputInfo unfinished = null;
                InputInfo parsedMessage;
                try {
                    parsedMessage = InputInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (InputInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Keep whatever was read before a parse failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasDesktopId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getDesktopId() {
                Object ref = this.desktopId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString byteString = (ByteString) ref;
                String utf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.desktopId_ = utf8;
                }
                return utf8;
            }

            @Override
            public ByteString getDesktopIdBytes() {
                Object ref = this.desktopId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.desktopId_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public Builder setDesktopId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.desktopId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDesktopId() {
                this.bitField0_ &= -2;
                this.desktopId_ = InputInfo.getDefaultInstance().getDesktopId();
                onChanged();
                return this;
            }

            public Builder setDesktopIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 1;
                this.desktopId_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public boolean hasServerId() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getServerId() {
                Object ref = this.serverId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString byteString = (ByteString) ref;
                String utf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.serverId_ = utf8;
                }
                return utf8;
            }

            @Override
            public ByteString getServerIdBytes() {
                Object ref = this.serverId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.serverId_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public Builder setServerId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.serverId_ = value;
                onChanged();
                return this;
            }

            public Builder clearServerId() {
                this.bitField0_ &= -3;
                this.serverId_ = InputInfo.getDefaultInstance().getServerId();
                onChanged();
                return this;
            }

            public Builder setServerIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 2;
                this.serverId_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public boolean hasKeyboardInput() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean getKeyboardInput() {
                return this.keyboardInput_;
            }

            public Builder setKeyboardInput(boolean value) {
                this.bitField0_ |= 4;
                this.keyboardInput_ = value;
                onChanged();
                return this;
            }

            public Builder clearKeyboardInput() {
                this.bitField0_ &= -5;
                this.keyboardInput_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsReadonly() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean getIsReadonly() {
                return this.isReadonly_;
            }

            public Builder setIsReadonly(boolean value) {
                this.bitField0_ |= 8;
                this.isReadonly_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsReadonly() {
                this.bitField0_ &= -9;
                this.isReadonly_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsPastable() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public boolean getIsPastable() {
                return this.isPastable_;
            }

            public Builder setIsPastable(boolean value) {
                this.bitField0_ |= 16;
                this.isPastable_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsPastable() {
                this.bitField0_ &= -17;
                this.isPastable_ = true;
                onChanged();
                return this;
            }

            @Override
            public boolean hasFocusVersion() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public int getFocusVersion() {
                return this.focusVersion_;
            }

            public Builder setFocusVersion(int value) {
                this.bitField0_ |= 32;
                this.focusVersion_ = value;
                onChanged();
                return this;
            }

            public Builder clearFocusVersion() {
                this.bitField0_ &= -33;
                this.focusVersion_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasFocusElementTop() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public int getFocusElementTop() {
                return this.focusElementTop_;
            }

            public Builder setFocusElementTop(int value) {
                this.bitField0_ |= 64;
                this.focusElementTop_ = value;
                onChanged();
                return this;
            }

            public Builder clearFocusElementTop() {
                this.bitField0_ &= -65;
                this.focusElementTop_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasFocusElementBottom() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public int getFocusElementBottom() {
                return this.focusElementBottom_;
            }

            public Builder setFocusElementBottom(int value) {
                this.bitField0_ |= 128;
                this.focusElementBottom_ = value;
                onChanged();
                return this;
            }

            public Builder clearFocusElementBottom() {
                this.bitField0_ &= -129;
                this.focusElementBottom_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasFocusElementLeft() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public int getFocusElementLeft() {
                return this.focusElementLeft_;
            }

            public Builder setFocusElementLeft(int value) {
                this.bitField0_ |= 256;
                this.focusElementLeft_ = value;
                onChanged();
                return this;
            }

            public Builder clearFocusElementLeft() {
                this.bitField0_ &= -257;
                this.focusElementLeft_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasFocusElementRight() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public int getFocusElementRight() {
                return this.focusElementRight_;
            }

            public Builder setFocusElementRight(int value) {
                this.bitField0_ |= 512;
                this.focusElementRight_ = value;
                onChanged();
                return this;
            }

            public Builder clearFocusElementRight() {
                this.bitField0_ &= -513;
                this.focusElementRight_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsSecure() {
                return (this.bitField0_ & 1024) == 1024;
            }

            @Override
            public boolean getIsSecure() {
                return this.isSecure_;
            }

            public Builder setIsSecure(boolean value) {
                this.bitField0_ |= 1024;
                this.isSecure_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsSecure() {
                this.bitField0_ &= -1025;
                this.isSecure_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsNumericOnly() {
                return (this.bitField0_ & 2048) == 2048;
            }

            @Override
            public boolean getIsNumericOnly() {
                return this.isNumericOnly_;
            }

            public Builder setIsNumericOnly(boolean value) {
                this.bitField0_ |= 2048;
                this.isNumericOnly_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsNumericOnly() {
                this.bitField0_ &= -2049;
                this.isNumericOnly_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsMultiline() {
                return (this.bitField0_ & 4096) == 4096;
            }

            @Override
            public boolean getIsMultiline() {
                return this.isMultiline_;
            }

            public Builder setIsMultiline(boolean value) {
                this.bitField0_ |= 4096;
                this.isMultiline_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsMultiline() {
                this.bitField0_ &= -4097;
                this.isMultiline_ = true;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsRichText() {
                return (this.bitField0_ & 8192) == 8192;
            }

            @Override
            public boolean getIsRichText() {
                return this.isRichText_;
            }

            public Builder setIsRichText(boolean value) {
                this.bitField0_ |= 8192;
                this.isRichText_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsRichText() {
                this.bitField0_ &= -8193;
                this.isRichText_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsLowercase() {
                return (this.bitField0_ & 16384) == 16384;
            }

            @Override
            public boolean getIsLowercase() {
                return this.isLowercase_;
            }

            public Builder setIsLowercase(boolean value) {
                this.bitField0_ |= 16384;
                this.isLowercase_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsLowercase() {
                this.bitField0_ &= -16385;
                this.isLowercase_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsUppercase() {
                return (this.bitField0_ & 32768) == 32768;
            }

            @Override
            public boolean getIsUppercase() {
                return this.isUppercase_;
            }

            public Builder setIsUppercase(boolean value) {
                this.bitField0_ |= 32768;
                this.isUppercase_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsUppercase() {
                this.bitField0_ &= -32769;
                this.isUppercase_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsUnrecognized() {
                return (this.bitField0_ & 65536) == 65536;
            }

            @Override
            public boolean getIsUnrecognized() {
                return this.isUnrecognized_;
            }

            public Builder setIsUnrecognized(boolean value) {
                this.bitField0_ |= 65536;
                this.isUnrecognized_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsUnrecognized() {
                this.bitField0_ &= -65537;
                this.isUnrecognized_ = true;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static InputInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InputInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<InputInfo> getParserForType() {
            return PARSER;
        }
    }
}
