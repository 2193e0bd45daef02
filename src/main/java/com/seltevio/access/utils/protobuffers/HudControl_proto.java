/*
 * Holds the Java protobuf message types for HUD control records: a mouse-settings message, a
 * settings wrapper around it, and a control message with a nested Action message and two enums. It
 * also holds the file descriptor that describes them. The static initializer builds that
 * descriptor from embedded serialized data plus the HudAction_proto descriptor, then caches each
 * message's descriptor and reflection accessor table, which the nested classes read back. Input
 * arrives through each type's PARSER, whose stream constructor reads tagged fields, sets presence
 * bits and keeps unrecognized input as unknown fields; output leaves through writeTo and
 * getSerializedSize, which emit only fields whose presence bit is set. Messages are immutable once
 * built, and each has a Builder with its own presence bits that copies its state into a fresh
 * message in buildPartial.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder class with a private constructor and only static members. Its static state must be set up
 * before any nested message class is used, because their descriptor and accessor-table getters
 * read these fields.
 */
public final class HudControl_proto {
    /**
     * Descriptor of the first top-level message type (index 0). It is assigned once in the static
     * block, and both HudControlMouseSettings and its Builder return it from getDescriptor.
     */
    private static final Descriptors.Descriptor internal_static_RemoteClient_HudControlMouseSettings_descriptor;

    /**
     * Reflection accessor table for the mouse-settings message. Its field names must line up with
     * the descriptor's fields. ensureFieldAccessorsInitialized binds it to the message and Builder
     * classes the first time internalGetFieldAccessorTable is called.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_HudControlMouseSettings_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_RemoteClient_HudControlSettings_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_HudControlSettings_fieldAccessorTable;

    /**
     * Descriptor for Action. Action is nested inside HudControl, so it is looked up through the
     * HudControl descriptor's nested types rather than the file's top-level list. It is declared
     * before the HudControl pair but is assigned after it.
     */
    private static final Descriptors.Descriptor internal_static_RemoteClient_HudControl_Action_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_HudControl_Action_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_RemoteClient_HudControl_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_HudControl_fieldAccessorTable;

    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block. getDescriptor returns null until that callback has run.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the file descriptor, split across concatenated literals. It is passed
        // as-is to the descriptor builder and is read nowhere else. Field numbers, defaults and
        // enum order in the classes below are expected to agree with it, so a change to one side
        // needs the same change on the other.
        String[] data = new String[] { "\n\020HudControl.proto\022\fRemoteClient\032\017HudAction.proto\"\203\001\n\027HudControlMouseSettings\022\027\n\fsensitivi" +
                "tyX\030\001 \001(\002:\0011\022\027\n\fsensitivityY\030\002 \001(\002:\0011\022\034\n\021sensitivitySticky\030\003 \001(\002:\0011\022\030\n\nisAbs" +
                "olute\030\004 \001(\b:\004true\"R\n\022HudControlSettings\022<\n\rmouseSettings\030\001 \001(\013" +
                "2%.RemoteClient.HudControlMouseSettings\"" +
                "\332\004\n\nHudControl\022\021\n\tcontrolId\030\001 \001(\t\022\020\n\bpre" +
                "setId\030\002 \001(\t\0227\n\004type\030\003 \001(\0162\035.RemoteClient" +
                ".HudControl.Type:\nUserAction\022\027\n\tremovabl" +
                "e\030\004 \001(\b:\004true\0220\n\007actions\030\005 \003(\0132\037.RemoteCl" +
                "ient.HudControl.Action\022\014\n\004name\030\006 \001(\t\0222\n\b" +
                "settings\030\007 \001(\0132 .RemoteClient.HudControlS" +
                "ettings\032d\n\006Action\0221\n\004role\030\001 \001(\0162#.RemoteC" +
                "lient.HudControl.ActionRole\022\'\n\006action\030\002 " +
                "\001(\0132\027.RemoteClient.HudAction\"k\n\004Type\022\016\n\nU" +
                "serAction\020\001\022\010\n\004DPad\020\002\022\020\n\fJoystick4Way\020\003\022" +
                "\020\n\fJoystick8Way\020\004\022\022\n\016JoystickAnalog\020\005\022\021\n\r" +
                "JoystickMouse\020\006\"\215\001\n\nActionRole\022\010\n\004User\020\001\022" +
                "\r\n\tArrowLeft\020\002\022\016\n\nArrowRight\020\003\022\013\n\007ArrowU" +
                "p\020\004\022\r\n\tArrowDown\020\005\022\t\n\005Empty\020\006\022\026\n\022Joystic" +
                "kAnalogRole\020\007\022\027\n\023JoystickAnalogMouse\020\010B?" +
                "\n&com.seltevio.access.utils.protobuffer" +
                "sB\020HudControl_proto\242\002\002RC" };
        // Callback that the descriptor builder invokes with the finished root descriptor. It only
        // records the root in the static field and returns null, so no extension registry is
        // supplied for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                HudControl_proto.descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor, links it to its single dependency (the HudAction_proto
        // descriptor), and then runs the assigner. Every lookup below calls getDescriptor(), so
        // each one depends on this call having run first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(data, new Descriptors.FileDescriptor[] { HudAction_proto.getDescriptor() }, assigner);
        // Top-level message types are fetched by position: index 0 is the mouse settings, 1 the
        // settings wrapper and 2 the control. Reordering messages in the serialized descriptor
        // without changing these indices would bind each class to the wrong type.
        internal_static_RemoteClient_HudControlMouseSettings_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        // The names are the camel-cased field names in field-number order. The accessor table uses
        // them to find accessors by reflection, so SensitivityX must pair with getSensitivityX,
        // hasSensitivityX and setSensitivityX on the message and Builder.
        internal_static_RemoteClient_HudControlMouseSettings_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_HudControlMouseSettings_descriptor, new String[] { "SensitivityX", "SensitivityY", "SensitivitySticky", "IsAbsolute" });
        internal_static_RemoteClient_HudControlSettings_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        // One entry because the settings message has a single field, the embedded mouse settings
        // under field number 1.
        internal_static_RemoteClient_HudControlSettings_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_HudControlSettings_descriptor, new String[] { "MouseSettings" });
        internal_static_RemoteClient_HudControl_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
        // Seven entries, one for each field number from 1 through 7. For the repeated Actions
        // field, reflection looks for list-style accessors such as getActionsList and
        // getActionsCount instead of a has method.
        internal_static_RemoteClient_HudControl_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_HudControl_descriptor, new String[] { "ControlId", "PresetId", "Type", "Removable", "Actions", "Name", "Settings" });
        // Action is the first, and only, nested type of HudControl, so index 0 of its nested types
        // is used. The HudControl descriptor must already be assigned, which the order of these
        // statements ensures.
        internal_static_RemoteClient_HudControl_Action_descriptor = internal_static_RemoteClient_HudControl_descriptor.getNestedTypes().get(0);
        internal_static_RemoteClient_HudControl_Action_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_HudControl_Action_descriptor, new String[] { "Role", "Action" });
        // Calls the dependency's descriptor getter once more after setup, which ensures
        // HudAction_proto's static initialization has completed before any class here uses it.
        HudAction_proto.getDescriptor();
    }

    /**
     * Private so the holder cannot be instantiated; all access goes through the static members and
     * nested types.
     */
    private HudControl_proto() {
    }

    /**
     * The body is empty, so calling it adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * Widens to the lite registry type and delegates, so both entry points behave the same way.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    /**
     * Returns the root set during static initialization. Every message and enum descriptor in this
     * file is reached from it by index.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message with four optional scalar fields: three floats and a boolean. Their
     * defaults are 1.0 and true rather than zero and false. A getter on an unset field therefore
     * returns that default while its has method reports false.
     */
    public static final class HudControlMouseSettings extends GeneratedMessageV3 implements HudControlMouseSettingsOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Presence bits: 0x1 sensitivityX, 0x2 sensitivityY, 0x4 sensitivitySticky, 0x8
         * isAbsolute. A message parsed from input that carries only field 2 has bitField0_ = 0x2.
         * Only hasSensitivityY is then true, and the other getters return 1.0 or true.
         */
        private int bitField0_;

        public static final int SENSITIVITYX_FIELD_NUMBER = 1;

        private float sensitivityX_;

        public static final int SENSITIVITYY_FIELD_NUMBER = 2;

        private float sensitivityY_;

        public static final int SENSITIVITYSTICKY_FIELD_NUMBER = 3;

        private float sensitivitySticky_;

        public static final int ISABSOLUTE_FIELD_NUMBER = 4;

        private boolean isAbsolute_;

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false. This message has no
         * required fields, so the only value this code stores is 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Constructor used by the Builder path. It takes the builder's unknown fields through
         * super, and buildPartial then fills the values and presence bits directly.
         */
        private HudControlMouseSettings(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Default-value constructor, used for DEFAULT_INSTANCE and as the starting state of stream
         * parsing. Presence bits stay zero, so these values are defaults without presence.
         */
        private HudControlMouseSettings() {
            this.sensitivityX_ = 1.0F;
            this.sensitivityY_ = 1.0F;
            this.sensitivitySticky_ = 1.0F;
            this.isAbsolute_ = true;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Starts from the defaults through this(), then reads tags until tag 0 (end of input) or a
         * tag that parseUnknownField declines. A tag is the field number shifted left by three,
         * OR'd with the wire type. 13 = (1<<3)|5 is field 1 as a fixed 32-bit float, 21 and 29 are
         * fields 2 and 3 the same way, and 32 = (4<<3)|0 is field 4 as a varint bool. A repeated
         * occurrence of a scalar field overwrites the earlier value.
         */
        private HudControlMouseSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 13:
                            this.bitField0_ |= 0x1;
                            this.sensitivityX_ = input.readFloat();
                            break;
                        case 21:
                            this.bitField0_ |= 0x2;
                            this.sensitivityY_ = input.readFloat();
                            break;
                        case 29:
                            this.bitField0_ |= 0x4;
                            this.sensitivitySticky_ = input.readFloat();
                            break;
                        case 32:
                            this.bitField0_ |= 0x8;
                            this.isAbsolute_ = input.readBool();
                            break;
                        default:
                            // Any other tag, including a known field number with an unexpected
                            // wire type, is kept in unknownFields so it is written back out by
                            // writeTo. A false return ends the loop; it happens for an end-group
                            // tag.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O errors so callers see a single exception type, with the same
                // partial message attached.
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message carries the
                // unknown fields collected up to the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HudControl_proto.internal_static_RemoteClient_HudControlMouseSettings_descriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first use. The call can
         * be repeated, so every reflective access goes through it.
         */
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HudControl_proto.internal_static_RemoteClient_HudControlMouseSettings_fieldAccessorTable.ensureFieldAccessorsInitialized(HudControlMouseSettings.class, Builder.class);
        }

        public boolean hasSensitivityX() {
            // Tests presence only. The matching getter returns the stored value, which is the
            // default 1.0 whenever this bit is clear.
            return ((this.bitField0_ & 0x1) == 1);
        }

        public float getSensitivityX() {
            return this.sensitivityX_;
        }

        public boolean hasSensitivityY() {
            return ((this.bitField0_ & 0x2) == 2);
        }

        public float getSensitivityY() {
            return this.sensitivityY_;
        }

        public boolean hasSensitivitySticky() {
            return ((this.bitField0_ & 0x4) == 4);
        }

        public float getSensitivitySticky() {
            return this.sensitivitySticky_;
        }

        public boolean hasIsAbsolute() {
            // Presence of isAbsolute is tracked separately from its value, so an explicit false
            // and an unset field that reads as true can be told apart.
            return ((this.bitField0_ & 0x8) == 8);
        }

        public boolean getIsAbsolute() {
            return this.isAbsolute_;
        }

        /**
         * No field is required, so the check reduces to caching 1. The 0 branch is kept for the
         * cache's three-state convention, but no code shown here stores 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the present fields, in field-number order, and then appends the preserved
         * unknown fields as they were read. A field whose bit is set is written even if it equals
         * its default, so an explicit 1.0 still appears on the wire.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) == 1)
                output.writeFloat(1, this.sensitivityX_);
            if ((this.bitField0_ & 0x2) == 2)
                output.writeFloat(2, this.sensitivityY_);
            if ((this.bitField0_ & 0x4) == 4)
                output.writeFloat(3, this.sensitivitySticky_);
            if ((this.bitField0_ & 0x8) == 8)
                output.writeBool(4, this.isAbsolute_);
            this.unknownFields.writeTo(output);
        }

        /**
         * Caches the result in memoizedSize, where -1 means not computed. Each float field costs 5
         * bytes (one tag byte plus four data bytes) and the bool costs 2. With all four fields
         * present and no unknown fields the result is 3*5 + 2 = 17. This method must list the same
         * fields as writeTo.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) == 1)
                size += CodedOutputStream.computeFloatSize(1, this.sensitivityX_);
            if ((this.bitField0_ & 0x2) == 2)
                size += CodedOutputStream.computeFloatSize(2, this.sensitivityY_);
            if ((this.bitField0_ & 0x4) == 4)
                size += CodedOutputStream.computeFloatSize(3, this.sensitivitySticky_);
            if ((this.bitField0_ & 0x8) == 8)
                size += CodedOutputStream.computeBoolSize(4, this.isAbsolute_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal only if the same fields are present and the present values match.
         * Unset fields are not compared, even though their getters return the same default. Floats
         * are compared by bit pattern, so a NaN equals an identical NaN while 0.0 and -0.0 differ,
         * which keeps equals consistent with hashCode.
         */
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            // An object of another type falls back to the base equality, which compares
            // descriptors and field maps.
            if (!(obj instanceof HudControlMouseSettings))
                return super.equals(obj);
            HudControlMouseSettings other = (HudControlMouseSettings)obj;
            boolean result = true;
            result = (result && hasSensitivityX() == other.hasSensitivityX());
            if (hasSensitivityX())
                result = (result && Float.floatToIntBits(getSensitivityX()) == Float.floatToIntBits(other.getSensitivityX()));
            result = (result && hasSensitivityY() == other.hasSensitivityY());
            if (hasSensitivityY())
                result = (result && Float.floatToIntBits(getSensitivityY()) == Float.floatToIntBits(other.getSensitivityY()));
            result = (result && hasSensitivitySticky() == other.hasSensitivitySticky());
            if (hasSensitivitySticky())
                result = (result && Float.floatToIntBits(getSensitivitySticky()) == Float.floatToIntBits(other.getSensitivitySticky()));
            result = (result && hasIsAbsolute() == other.hasIsAbsolute());
            if (hasIsAbsolute())
                result = (result && getIsAbsolute() == other.getIsAbsolute());
            result = (result && this.unknownFields.equals(other.unknownFields));
            return result;
        }

        /**
         * Caches the result in memoizedHashCode, where 0 means not yet computed, so a hash that
         * comes out as exactly 0 is recomputed on every call. The hash starts at 41 and mixes in
         * the descriptor. For each present field it multiplies by 37 and adds the field number,
         * then multiplies by 53 and adds the value's hash. Unknown fields are folded in last with
         * 29.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasSensitivityX()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + Float.floatToIntBits(getSensitivityX());
            }
            if (hasSensitivityY()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + Float.floatToIntBits(getSensitivityY());
            }
            if (hasSensitivitySticky()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + Float.floatToIntBits(getSensitivitySticky());
            }
            if (hasIsAbsolute()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashBoolean(getIsAbsolute());
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload goes through PARSER. The byte-based forms throw
         * InvalidProtocolBufferException on malformed input, while the stream forms use
         * parseWithIOException so the underlying IOException reaches the caller.
         */
        public static HudControlMouseSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudControlMouseSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudControlMouseSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudControlMouseSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudControlMouseSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudControlMouseSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudControlMouseSettings parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudControlMouseSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from the same stream.
         */
        public static HudControlMouseSettings parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static HudControlMouseSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudControlMouseSettings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudControlMouseSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Ignores the instance and returns a fresh empty builder, the same as the static
         * newBuilder.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Because toBuilder treats DEFAULT_INSTANCE specially, this returns a plain empty Builder
         * without running a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype into it, which copies only the
         * prototype's present fields and its unknown fields.
         */
        public static Builder newBuilder(HudControlMouseSettings prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * For any instance other than the default, the new builder is filled through mergeFrom, so
         * presence bits carry over rather than every field being marked set.
         */
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Builder attached to a parent, used when this message is edited as a nested field inside
         * another builder. Changes then reach the parent through onChanged.
         */
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static HudControlMouseSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HudControlMouseSettings> parser() {
            return PARSER;
        }

        public Parser<HudControlMouseSettings> getParserForType() {
            return PARSER;
        }

        public HudControlMouseSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty instance with all presence bits zero. mergeFrom compares against it by
         * identity to skip merging, and toBuilder compares against it to skip copying.
         */
        private static final HudControlMouseSettings DEFAULT_INSTANCE = new HudControlMouseSettings();

        /**
         * Simply runs the stream constructor. parsePartialFrom skips the initialization check,
         * which the AbstractParser parseFrom methods add on top.
         */
        public static final Parser<HudControlMouseSettings> PARSER = new AbstractParser<HudControlMouseSettings>() {
            public HudControl_proto.HudControlMouseSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HudControl_proto.HudControlMouseSettings(input, extensionRegistry);
            }
        };

        /**
         * Mutable counterpart of the message. It holds its own copies of the four values and uses
         * the same bit layout for presence, and it starts from the same non-zero defaults.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HudControl_proto.HudControlMouseSettingsOrBuilder {
            private int bitField0_;

            private float sensitivityX_;

            private float sensitivityY_;

            private float sensitivitySticky_;

            private boolean isAbsolute_;

            public static final Descriptors.Descriptor getDescriptor() {
                return HudControl_proto.internal_static_RemoteClient_HudControlMouseSettings_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HudControl_proto.internal_static_RemoteClient_HudControlMouseSettings_fieldAccessorTable.ensureFieldAccessorsInitialized(HudControl_proto.HudControlMouseSettings.class, Builder.class);
            }

            private Builder() {
                this.sensitivityX_ = 1.0F;
                this.sensitivityY_ = 1.0F;
                this.sensitivitySticky_ = 1.0F;
                this.isAbsolute_ = true;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.sensitivityX_ = 1.0F;
                this.sensitivityY_ = 1.0F;
                this.sensitivitySticky_ = 1.0F;
                this.isAbsolute_ = true;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (HudControl_proto.HudControlMouseSettings.alwaysUseFieldBuilders);
            }

            /**
             * Resets each value to its default and clears its bit with the complement mask:
             * 0xFFFFFFFE drops 0x1, and 0xFFFFFFF7 drops 0x8, while other bits are left alone.
             * super.clear() resets the unknown fields.
             */
            public Builder clear() {
                super.clear();
                this.sensitivityX_ = 1.0F;
                this.bitField0_ &= 0xFFFFFFFE;
                this.sensitivityY_ = 1.0F;
                this.bitField0_ &= 0xFFFFFFFD;
                this.sensitivitySticky_ = 1.0F;
                this.bitField0_ &= 0xFFFFFFFB;
                this.isAbsolute_ = true;
                this.bitField0_ &= 0xFFFFFFF7;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return HudControl_proto.internal_static_RemoteClient_HudControlMouseSettings_descriptor;
            }

            public HudControl_proto.HudControlMouseSettings getDefaultInstanceForType() {
                return HudControl_proto.HudControlMouseSettings.getDefaultInstance();
            }

            /**
             * Adds the initialization check on top of buildPartial and throws an
             * uninitialized-message exception if it fails. Without required fields the check
             * passes here.
             */
            public HudControl_proto.HudControlMouseSettings build() {
                HudControl_proto.HudControlMouseSettings result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Copies every value unconditionally but carries over only the presence bits that are
             * set, so an unset field reaches the message as a default without presence. onBuilt
             * then marks the builder as built for the parent's change tracking.
             */
            public HudControl_proto.HudControlMouseSettings buildPartial() {
                HudControl_proto.HudControlMouseSettings result = new HudControl_proto.HudControlMouseSettings(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1)
                    to_bitField0_ |= 0x1;
                result.sensitivityX_ = this.sensitivityX_;
                if ((from_bitField0_ & 0x2) == 2)
                    to_bitField0_ |= 0x2;
                result.sensitivityY_ = this.sensitivityY_;
                if ((from_bitField0_ & 0x4) == 4)
                    to_bitField0_ |= 0x4;
                result.sensitivitySticky_ = this.sensitivitySticky_;
                if ((from_bitField0_ & 0x8) == 8)
                    to_bitField0_ |= 0x8;
                result.isAbsolute_ = this.isAbsolute_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            /**
             * This override and its neighbours only narrow the return type to this Builder so
             * chained calls keep the concrete type. The reflective handling itself is the base
             * class's.
             */
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Dispatches to the typed merge when the argument is this message type. Any other
             * Message goes through the base reflective merge, which throws if the descriptors
             * differ.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof HudControl_proto.HudControlMouseSettings)
                    return mergeFrom((HudControl_proto.HudControlMouseSettings)other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies only the fields present in other, through the setters so their bits get set,
             * and concatenates unknown fields. Merging the default instance returns at once
             * without marking the builder changed.
             */
            public Builder mergeFrom(HudControl_proto.HudControlMouseSettings other) {
                if (other == HudControl_proto.HudControlMouseSettings.getDefaultInstance())
                    return this;
                if (other.hasSensitivityX())
                    setSensitivityX(other.getSensitivityX());
                if (other.hasSensitivityY())
                    setSensitivityY(other.getSensitivityY());
                if (other.hasSensitivitySticky())
                    setSensitivitySticky(other.getSensitivitySticky());
                if (other.hasIsAbsolute())
                    setIsAbsolute(other.getIsAbsolute());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Reports true without inspecting any field, since none is required.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message first and merges it afterwards. If parsing fails, the
             * catch block recovers the partial message and the finally block still merges it, so
             * the builder keeps whatever was read before the error. The original IOException is
             * then rethrown in unwrapped form.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HudControl_proto.HudControlMouseSettings parsedMessage = null;
                try {
                    parsedMessage = HudControl_proto.HudControlMouseSettings.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HudControl_proto.HudControlMouseSettings)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasSensitivityX() {
                return ((this.bitField0_ & 0x1) == 1);
            }

            public float getSensitivityX() {
                return this.sensitivityX_;
            }

            /**
             * Setting a value always sets its bit, even when the value equals the default, so
             * setSensitivityX(1.0f) makes the field present and it will be serialized.
             */
            public Builder setSensitivityX(float value) {
                this.bitField0_ |= 0x1;
                this.sensitivityX_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores 1.0 and drops presence, so the field is no longer written; its getter reads
             * the same either way.
             */
            public Builder clearSensitivityX() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.sensitivityX_ = 1.0F;
                onChanged();
                return this;
            }

            public boolean hasSensitivityY() {
                return ((this.bitField0_ & 0x2) == 2);
            }

            public float getSensitivityY() {
                return this.sensitivityY_;
            }

            public Builder setSensitivityY(float value) {
                this.bitField0_ |= 0x2;
                this.sensitivityY_ = value;
                onChanged();
                return this;
            }

            public Builder clearSensitivityY() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.sensitivityY_ = 1.0F;
                onChanged();
                return this;
            }

            public boolean hasSensitivitySticky() {
                return ((this.bitField0_ & 0x4) == 4);
            }

            public float getSensitivitySticky() {
                return this.sensitivitySticky_;
            }

            /**
             * Same pattern as the other two floats, using bit 0x4.
             */
            public Builder setSensitivitySticky(float value) {
                this.bitField0_ |= 0x4;
                this.sensitivitySticky_ = value;
                onChanged();
                return this;
            }

            public Builder clearSensitivitySticky() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.sensitivitySticky_ = 1.0F;
                onChanged();
                return this;
            }

            public boolean hasIsAbsolute() {
                return ((this.bitField0_ & 0x8) == 8);
            }

            public boolean getIsAbsolute() {
                return this.isAbsolute_;
            }

            /**
             * Sets bit 0x8 so that false is written explicitly; otherwise readers would see the
             * default true.
             */
            public Builder setIsAbsolute(boolean value) {
                this.bitField0_ |= 0x8;
                this.isAbsolute_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores true and drops presence, so the field disappears from the output.
             */
            public Builder clearIsAbsolute() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.isAbsolute_ = true;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read interface shared by the message and its Builder, so read-only code can accept either
     * one through the same accessors.
     */
    public static interface HudControlMouseSettingsOrBuilder extends MessageOrBuilder {
        boolean hasSensitivityX();

        float getSensitivityX();

        boolean hasSensitivityY();

        float getSensitivityY();

        boolean hasSensitivitySticky();

        float getSensitivitySticky();

        boolean hasIsAbsolute();

        boolean getIsAbsolute();
    }

    /**
     * Message with one optional embedded message, mouseSettings, under field 1. The field is null
     * until it is set, and the getters substitute the mouse-settings default instance.
     */
    public static final class HudControlSettings extends GeneratedMessageV3 implements HudControlSettingsOrBuilder {
        private static final long serialVersionUID = 0L;

        private int bitField0_;

        public static final int MOUSESETTINGS_FIELD_NUMBER = 1;

        /**
         * Null when absent. Bit 0x1 of bitField0_ is the presence flag, and no getter exposes the
         * null.
         */
        private HudControlMouseSettings mouseSettings_;

        private byte memoizedIsInitialized = -1;

        private HudControlSettings(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves mouseSettings_ null and the presence bit clear; this is the state of
         * DEFAULT_INSTANCE and the starting point for parsing.
         */
        private HudControlSettings() {}

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private HudControlSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        // Tag 10 = (1<<3)|2 is field 1, length-delimited, which carries the nested
                        // mouse settings.
                        case 10:
                            HudControl_proto.HudControlMouseSettings.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x1) == 1)
                                subBuilder = this.mouseSettings_.toBuilder();
                            this.mouseSettings_ = input.readMessage(HudControl_proto.HudControlMouseSettings.PARSER, extensionRegistry);
                            // If field 1 appears a second time, the new copy is merged into the
                            // earlier one through a builder instead of replacing it, following
                            // protobuf's rule for repeated occurrences of an embedded message.
                            // With earlier sensitivityX=2 and a later copy setting only
                            // sensitivityY=3, both values end up set.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.mouseSettings_);
                                this.mouseSettings_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x1;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HudControl_proto.internal_static_RemoteClient_HudControlSettings_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HudControl_proto.internal_static_RemoteClient_HudControlSettings_fieldAccessorTable.ensureFieldAccessorsInitialized(HudControlSettings.class, Builder.class);
        }

        public boolean hasMouseSettings() {
            return ((this.bitField0_ & 0x1) == 1);
        }

        /**
         * Returns the default instance rather than null when absent, so a chain such as
         * getMouseSettings().getSensitivityX() yields 1.0 without a null check.
         */
        public HudControl_proto.HudControlMouseSettings getMouseSettings() {
            return (this.mouseSettings_ == null) ? HudControl_proto.HudControlMouseSettings.getDefaultInstance() : this.mouseSettings_;
        }

        public HudControl_proto.HudControlMouseSettingsOrBuilder getMouseSettingsOrBuilder() {
            return (this.mouseSettings_ == null) ? HudControl_proto.HudControlMouseSettings.getDefaultInstance() : this.mouseSettings_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The nested message is written length-prefixed under field 1 only when present. Since
         * getMouseSettings never returns null, the write always has a value.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) == 1)
                output.writeMessage(1, getMouseSettings());
            this.unknownFields.writeTo(output);
        }

        /**
         * computeMessageSize covers the tag, the length varint and the nested message's own size.
         * A present but empty nested message therefore costs 2 bytes: one for the tag and one for
         * a zero length.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) == 1)
                size += CodedOutputStream.computeMessageSize(1, getMouseSettings());
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Presence must match, and when present the nested messages are compared with their own
         * equals, which applies the bit-pattern float rule.
         */
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof HudControlSettings))
                return super.equals(obj);
            HudControlSettings other = (HudControlSettings)obj;
            boolean result = true;
            result = (result && hasMouseSettings() == other.hasMouseSettings());
            if (hasMouseSettings())
                result = (result && getMouseSettings().equals(other.getMouseSettings()));
            result = (result && this.unknownFields.equals(other.unknownFields));
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasMouseSettings()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getMouseSettings().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static HudControlSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudControlSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudControlSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudControlSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudControlSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudControlSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudControlSettings parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudControlSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudControlSettings parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static HudControlSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudControlSettings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudControlSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HudControlSettings prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static HudControlSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HudControlSettings> parser() {
            return PARSER;
        }

        public Parser<HudControlSettings> getParserForType() {
            return PARSER;
        }

        public HudControlSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final HudControlSettings DEFAULT_INSTANCE = new HudControlSettings();

        public static final Parser<HudControlSettings> PARSER = new AbstractParser<HudControlSettings>() {
            public HudControl_proto.HudControlSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HudControl_proto.HudControlSettings(input, extensionRegistry);
            }
        };

        /**
         * Holds mouseSettings either as a plain message in mouseSettings_ or, once a field builder
         * has been requested, inside mouseSettingsBuilder_. Creating the field builder nulls the
         * plain field, so only one of the two holds the value at any time.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HudControl_proto.HudControlSettingsOrBuilder {
            private int bitField0_;

            private HudControl_proto.HudControlMouseSettings mouseSettings_;

            private SingleFieldBuilderV3<HudControl_proto.HudControlMouseSettings, HudControl_proto.HudControlMouseSettings.Builder, HudControl_proto.HudControlMouseSettingsOrBuilder> mouseSettingsBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return HudControl_proto.internal_static_RemoteClient_HudControlSettings_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HudControl_proto.internal_static_RemoteClient_HudControlSettings_fieldAccessorTable.ensureFieldAccessorsInitialized(HudControl_proto.HudControlSettings.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Creates the field builder up front when alwaysUseFieldBuilders is set; otherwise it
             * is created only when first requested.
             */
            private void maybeForceBuilderInitialization() {
                if (HudControl_proto.HudControlSettings.alwaysUseFieldBuilders)
                    getMouseSettingsFieldBuilder();
            }

            /**
             * Which storage is cleared depends on whether a field builder exists. An existing
             * field builder is emptied rather than discarded, and the presence bit is dropped in
             * both cases.
             */
            public Builder clear() {
                super.clear();
                if (this.mouseSettingsBuilder_ == null) {
                    this.mouseSettings_ = null;
                } else {
                    this.mouseSettingsBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return HudControl_proto.internal_static_RemoteClient_HudControlSettings_descriptor;
            }

            public HudControl_proto.HudControlSettings getDefaultInstanceForType() {
                return HudControl_proto.HudControlSettings.getDefaultInstance();
            }

            public HudControl_proto.HudControlSettings build() {
                HudControl_proto.HudControlSettings result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * With an active field builder its build() produces the nested message. Otherwise the
             * stored reference is handed over as it is, because built messages are not modified
             * after construction.
             */
            public HudControl_proto.HudControlSettings buildPartial() {
                HudControl_proto.HudControlSettings result = new HudControl_proto.HudControlSettings(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1)
                    to_bitField0_ |= 0x1;
                if (this.mouseSettingsBuilder_ == null) {
                    result.mouseSettings_ = this.mouseSettings_;
                } else {
                    result.mouseSettings_ = this.mouseSettingsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof HudControl_proto.HudControlSettings)
                    return mergeFrom((HudControl_proto.HudControlSettings)other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merges mouseSettings recursively through mergeMouseSettings rather than replacing
             * it, so fields already set on this builder survive unless the other message overrides
             * them.
             */
            public Builder mergeFrom(HudControl_proto.HudControlSettings other) {
                if (other == HudControl_proto.HudControlSettings.getDefaultInstance())
                    return this;
                if (other.hasMouseSettings())
                    mergeMouseSettings(other.getMouseSettings());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same recover-then-rethrow pattern as the mouse-settings builder: a partial parse is
             * merged before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HudControl_proto.HudControlSettings parsedMessage = null;
                try {
                    parsedMessage = HudControl_proto.HudControlSettings.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HudControl_proto.HudControlSettings)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasMouseSettings() {
                return ((this.bitField0_ & 0x1) == 1);
            }

            /**
             * Reads from the field builder when one is active; otherwise it returns the stored
             * message, or the default instance when none is stored.
             */
            public HudControl_proto.HudControlMouseSettings getMouseSettings() {
                if (this.mouseSettingsBuilder_ == null)
                    return (this.mouseSettings_ == null) ? HudControl_proto.HudControlMouseSettings.getDefaultInstance() : this.mouseSettings_;
                return this.mouseSettingsBuilder_.getMessage();
            }

            /**
             * Without a field builder, a null value is rejected here. With one, handling of the
             * value is left to setMessage. In both branches the presence bit is set afterwards.
             */
            public Builder setMouseSettings(HudControl_proto.HudControlMouseSettings value) {
                if (this.mouseSettingsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.mouseSettings_ = value;
                    onChanged();
                } else {
                    this.mouseSettingsBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            /**
             * Calls build() on the passed builder immediately, so later edits to that builder do
             * not reach this one.
             */
            public Builder setMouseSettings(HudControl_proto.HudControlMouseSettings.Builder builderForValue) {
                if (this.mouseSettingsBuilder_ == null) {
                    this.mouseSettings_ = builderForValue.build();
                    onChanged();
                } else {
                    this.mouseSettingsBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            /**
             * Merges field by field only when a non-default value is already present; otherwise
             * the incoming value replaces it. With an existing sensitivityX=2 and an incoming
             * message that sets only sensitivityY=3, both values end up set. With nothing present
             * yet, the incoming message is stored as it is.
             */
            public Builder mergeMouseSettings(HudControl_proto.HudControlMouseSettings value) {
                if (this.mouseSettingsBuilder_ == null) {
                    if ((this.bitField0_ & 0x1) == 1 && this.mouseSettings_ != null && this.mouseSettings_ != HudControl_proto.HudControlMouseSettings.getDefaultInstance()) {
                        this.mouseSettings_ = HudControl_proto.HudControlMouseSettings.newBuilder(this.mouseSettings_).mergeFrom(value).buildPartial();
                    } else {
                        this.mouseSettings_ = value;
                    }
                    onChanged();
                } else {
                    this.mouseSettingsBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            /**
             * Drops the value and its presence bit, so getMouseSettings falls back to the default
             * instance.
             */
            public Builder clearMouseSettings() {
                if (this.mouseSettingsBuilder_ == null) {
                    this.mouseSettings_ = null;
                    onChanged();
                } else {
                    this.mouseSettingsBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            /**
             * Marks the field present before returning the nested builder. If the caller never
             * sets anything on it, the built settings still carry an empty mouseSettings under
             * field 1.
             */
            public HudControl_proto.HudControlMouseSettings.Builder getMouseSettingsBuilder() {
                this.bitField0_ |= 0x1;
                onChanged();
                return (HudControl_proto.HudControlMouseSettings.Builder)getMouseSettingsFieldBuilder().getBuilder();
            }

            /**
             * With a field builder active this may return a live builder, so the values it reports
             * can change as that builder is edited.
             */
            public HudControl_proto.HudControlMouseSettingsOrBuilder getMouseSettingsOrBuilder() {
                if (this.mouseSettingsBuilder_ != null)
                    return this.mouseSettingsBuilder_.getMessageOrBuilder();
                return (this.mouseSettings_ == null) ? HudControl_proto.HudControlMouseSettings.getDefaultInstance() : this.mouseSettings_;
            }

            /**
             * Creates the field builder lazily, seeded with the current value or the default
             * instance, and wired to this builder's parent notification and clean state. It then
             * nulls the plain field so the field builder is the only owner of the value from here
             * on.
             */
            private SingleFieldBuilderV3<HudControl_proto.HudControlMouseSettings, HudControl_proto.HudControlMouseSettings.Builder, HudControl_proto.HudControlMouseSettingsOrBuilder> getMouseSettingsFieldBuilder() {
                if (this.mouseSettingsBuilder_ == null) {
                    this.mouseSettingsBuilder_ = new SingleFieldBuilderV3<>(getMouseSettings(), getParentForChildren(), isClean());
                    this.mouseSettings_ = null;
                }
                return this.mouseSettingsBuilder_;
            }
        }
    }

    /**
     * Read interface for the settings wrapper, shared by the message and its Builder.
     */
    public static interface HudControlSettingsOrBuilder extends MessageOrBuilder {
        boolean hasMouseSettings();

        HudControl_proto.HudControlMouseSettings getMouseSettings();

        HudControl_proto.HudControlMouseSettingsOrBuilder getMouseSettingsOrBuilder();
    }

    /**
     * Control record with three string fields (controlId, presetId, name), an enum type, a boolean
     * removable flag, a repeated list of Action and an embedded HudControlSettings. Defaults are
     * empty strings, type 1 (UserAction), removable true and an empty action list.
     */
    public static final class HudControl extends GeneratedMessageV3 implements HudControlOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Message bit layout: 0x1 controlId, 0x2 presetId, 0x4 type, 0x8 removable, 0x10 name,
         * 0x20 settings. The repeated actions field has no bit; an empty list means absent. The
         * Builder uses a different layout, which its buildPartial maps over.
         */
        private int bitField0_;

        public static final int CONTROLID_FIELD_NUMBER = 1;

        /**
         * Holds either a String or the raw ByteString read from the wire, and the getters swap in
         * the converted form on demand. It is volatile so another thread sees a swapped reference
         * whole. Both forms stand for the same text, so a reader may see either one.
         */
        private volatile Object controlId_;

        public static final int PRESETID_FIELD_NUMBER = 2;

        private volatile Object presetId_;

        public static final int TYPE_FIELD_NUMBER = 3;

        /**
         * Stored as the raw enum number rather than an enum constant. Parsing stores only numbers
         * that Type recognizes.
         */
        private int type_;

        public static final int REMOVABLE_FIELD_NUMBER = 4;

        private boolean removable_;

        public static final int ACTIONS_FIELD_NUMBER = 5;

        /**
         * The list the message holds: the empty list from the constructor, an unmodifiable wrapper
         * after parsing, or the list the Builder hands over in buildPartial.
         */
        private List<Action> actions_;

        public static final int NAME_FIELD_NUMBER = 6;

        private volatile Object name_;

        public static final int SETTINGS_FIELD_NUMBER = 7;

        /**
         * Null when absent; bit 0x20 tracks presence, and the getters replace the null with the
         * settings default instance.
         */
        private HudControlSettings settings_;

        private byte memoizedIsInitialized = -1;

        private HudControl(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the defaults used by DEFAULT_INSTANCE and by stream parsing. The fields are given
         * values but no presence bit, so none of them is written out.
         */
        private HudControl() {
            this.controlId_ = "";
            this.presetId_ = "";
            this.type_ = 1;
            this.removable_ = true;
            this.actions_ = Collections.emptyList();
            this.name_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Starts from the defaults, then dispatches on the tag. Tags 10, 18 and 50 are fields 1, 2
         * and 6, length-delimited. 24 = (3<<3)|0 is the enum type, 32 the bool, 42 = (5<<3)|2 one
         * Action, and 58 = (7<<3)|2 the embedded settings.
         */
        private HudControl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            // Local flag, separate from the presence bits: 0x10 here means actions_ has been
            // replaced by a fresh ArrayList during this parse.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // The bytes are kept as received and decoded to a String only in
                            // getControlId, so invalid UTF-8 does not fail the parse.
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x1;
                            this.controlId_ = bs;
                            break;
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 0x2;
                            this.presetId_ = bs;
                            break;
                        case 24:
                            int rawValue = input.readEnum();
                            // An unknown enum number is not stored in type_. The raw number goes
                            // into unknownFields under field 3, type_ keeps its default and
                            // hasType stays false. A value such as 9 is therefore written back
                            // out, yet reads as UserAction.
                            if (HudControl.Type.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                                break;
                            }
                            this.bitField0_ |= 0x4;
                            this.type_ = rawValue;
                            break;
                        case 32:
                            this.bitField0_ |= 0x8;
                            this.removable_ = input.readBool();
                            break;
                        case 42:
                            // The first Action read replaces the shared empty list with an
                            // ArrayList; later ones append, keeping wire order. Two field-5
                            // records produce a list of size 2.
                            if ((mutable_bitField0_ & 0x10) != 16) {
                                this.actions_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x10;
                            }
                            this.actions_.add(
                                    input.readMessage(Action.PARSER, extensionRegistry));
                            break;
                        case 50:
                            bs = input.readBytes();
                            this.bitField0_ |= 0x10;
                            this.name_ = bs;
                            break;
                        case 58:
                            HudControlSettings.Builder subBuilder = null;
                            // As with the settings wrapper, a repeated field 7 is merged into the
                            // earlier settings rather than replacing them.
                            if ((this.bitField0_ & 0x20) == 32)
                                subBuilder = this.settings_.toBuilder();
                            this.settings_ = input.readMessage(HudControlSettings.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.settings_);
                                this.settings_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x20;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                // Wraps the list only when this parse created one; with no actions read, the
                // shared empty list stays in place.
                if ((mutable_bitField0_ & 0x10) == 16)
                    this.actions_ = Collections.unmodifiableList(this.actions_);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HudControl_proto.internal_static_RemoteClient_HudControl_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HudControl_proto.internal_static_RemoteClient_HudControl_fieldAccessorTable.ensureFieldAccessorsInitialized(HudControl.class, Builder.class);
        }

        public boolean hasControlId() {
            return ((this.bitField0_ & 0x1) == 1);
        }

        /**
         * Decodes the ByteString as UTF-8 on first use. The String replaces the bytes only when
         * they are valid UTF-8, so invalid input keeps its original bytes for serialization, and
         * each call decodes again with replacement characters.
         */
        public String getControlId() {
            Object ref = this.controlId_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.controlId_ = s;
            return s;
        }

        /**
         * The reverse direction: encodes a String to UTF-8 once and caches the ByteString in its
         * place, so later calls return the same bytes without encoding again.
         */
        public ByteString getControlIdBytes() {
            Object ref = this.controlId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.controlId_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean hasPresetId() {
            return ((this.bitField0_ & 0x2) == 2);
        }

        /**
         * Same lazy String-or-bytes conversion as getControlId, applied to presetId.
         */
        public String getPresetId() {
            Object ref = this.presetId_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.presetId_ = s;
            return s;
        }

        public ByteString getPresetIdBytes() {
            Object ref = this.presetId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.presetId_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean hasType() {
            return ((this.bitField0_ & 0x4) == 4);
        }

        /**
         * Falls back to UserAction when the stored number has no matching constant, which keeps
         * the getter from returning null.
         */
        public Type getType() {
            Type result = Type.valueOf(this.type_);
            return (result == null) ? Type.UserAction : result;
        }

        public boolean hasRemovable() {
            return ((this.bitField0_ & 0x8) == 8);
        }

        public boolean getRemovable() {
            return this.removable_;
        }

        /**
         * Returns the stored list itself without copying it.
         */
        public List<Action> getActionsList() {
            return this.actions_;
        }

        public List<? extends ActionOrBuilder> getActionsOrBuilderList() {
            return this.actions_;
        }

        public int getActionsCount() {
            return this.actions_.size();
        }

        /**
         * An index outside 0..count-1 makes the list throw IndexOutOfBoundsException.
         */
        public Action getActions(int index) {
            return this.actions_.get(index);
        }

        public ActionOrBuilder getActionsOrBuilder(int index) {
            return this.actions_.get(index);
        }

        public boolean hasName() {
            return ((this.bitField0_ & 0x10) == 16);
        }

        /**
         * Same lazy decoding as the other string fields; name uses presence bit 0x10 in the
         * message.
         */
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.name_ = s;
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.name_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean hasSettings() {
            return ((this.bitField0_ & 0x20) == 32);
        }

        /**
         * Returns the settings default instance when absent, so nested reads such as
         * getSettings().getMouseSettings() never meet a null.
         */
        public HudControlSettings getSettings() {
            return (this.settings_ == null) ? HudControlSettings.getDefaultInstance() : this.settings_;
        }

        public HudControlSettingsOrBuilder getSettingsOrBuilder() {
            return (this.settings_ == null) ? HudControlSettings.getDefaultInstance() : this.settings_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order. Each action becomes its own length-delimited
         * field-5 record, and an empty list writes nothing. The strings go through writeString,
         * which accepts either stored form.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) == 1)
                GeneratedMessageV3.writeString(output, 1, this.controlId_);
            if ((this.bitField0_ & 0x2) == 2)
                GeneratedMessageV3.writeString(output, 2, this.presetId_);
            if ((this.bitField0_ & 0x4) == 4)
                output.writeEnum(3, this.type_);
            if ((this.bitField0_ & 0x8) == 8)
                output.writeBool(4, this.removable_);
            for (int i = 0; i < this.actions_.size(); i++)
                output.writeMessage(5, this.actions_.get(i));
            if ((this.bitField0_ & 0x10) == 16)
                GeneratedMessageV3.writeString(output, 6, this.name_);
            if ((this.bitField0_ & 0x20) == 32)
                output.writeMessage(7, getSettings());
            this.unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo. For a control with only controlId "ab": one tag byte, one length byte
         * and two data bytes give 4. Adding removable=false costs 2 more, for 6 in total.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) == 1)
                size += GeneratedMessageV3.computeStringSize(1, this.controlId_);
            if ((this.bitField0_ & 0x2) == 2)
                size += GeneratedMessageV3.computeStringSize(2, this.presetId_);
            if ((this.bitField0_ & 0x4) == 4)
                size += CodedOutputStream.computeEnumSize(3, this.type_);
            if ((this.bitField0_ & 0x8) == 8)
                size += CodedOutputStream.computeBoolSize(4, this.removable_);
            for (int i = 0; i < this.actions_.size(); i++)
                size += CodedOutputStream.computeMessageSize(5, this.actions_.get(i));
            if ((this.bitField0_ & 0x10) == 16)
                size += GeneratedMessageV3.computeStringSize(6, this.name_);
            if ((this.bitField0_ & 0x20) == 32)
                size += CodedOutputStream.computeMessageSize(7, getSettings());
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * The action lists are compared element by element in order, so the same actions in a
         * different order are unequal. type is compared by raw number, and strings by their
         * decoded value.
         */
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof HudControl))
                return super.equals(obj);
            HudControl other = (HudControl)obj;
            boolean result = true;
            result = (result && hasControlId() == other.hasControlId());
            if (hasControlId())
                result = (result && getControlId().equals(other.getControlId()));
            result = (result && hasPresetId() == other.hasPresetId());
            if (hasPresetId())
                result = (result && getPresetId().equals(other.getPresetId()));
            result = (result && hasType() == other.hasType());
            if (hasType())
                result = (result && this.type_ == other.type_);
            result = (result && hasRemovable() == other.hasRemovable());
            if (hasRemovable())
                result = (result && getRemovable() == other.getRemovable());
            result = (result && getActionsList().equals(other.getActionsList()));
            result = (result && hasName() == other.hasName());
            if (hasName())
                result = (result && getName().equals(other.getName()));
            result = (result && hasSettings() == other.hasSettings());
            if (hasSettings())
                result = (result && getSettings().equals(other.getSettings()));
            result = (result && this.unknownFields.equals(other.unknownFields));
            return result;
        }

        /**
         * The action list contributes only when it is non-empty, which matches equals, where two
         * empty lists compare equal.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasControlId()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getControlId().hashCode();
            }
            if (hasPresetId()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getPresetId().hashCode();
            }
            if (hasType()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.type_;
            }
            if (hasRemovable()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashBoolean(getRemovable());
            }
            if (getActionsCount() > 0) {
                hash = 37 * hash + 5;
                hash = 53 * hash + getActionsList().hashCode();
            }
            if (hasName()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + getName().hashCode();
            }
            if (hasSettings()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + getSettings().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static HudControl parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudControl parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudControl parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudControl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudControl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudControl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudControl parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudControl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudControl parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static HudControl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudControl parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudControl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HudControl prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static HudControl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HudControl> parser() {
            return PARSER;
        }

        public Parser<HudControl> getParserForType() {
            return PARSER;
        }

        public HudControl getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty control; toBuilder and mergeFrom use identity with it to skip copying and
         * merging.
         */
        private static final HudControl DEFAULT_INSTANCE = new HudControl();

        /**
         * Runs the stream constructor; the initialization check is left to the AbstractParser
         * parseFrom methods.
         */
        public static final Parser<HudControl> PARSER = new AbstractParser<HudControl>() {
            public HudControl_proto.HudControl parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HudControl_proto.HudControl(input, extensionRegistry);
            }
        };

        /**
         * The strings use the same String-or-ByteString scheme as the message, without volatile.
         * Actions live in actions_ until a field builder is requested; from then on
         * actionsBuilder_ owns them and actions_ is null. settings follows the same pattern with
         * settingsBuilder_.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HudControl_proto.HudControlOrBuilder {
            /**
             * Builder bit layout: 0x1 controlId, 0x2 presetId, 0x4 type, 0x8 removable, 0x20 name,
             * 0x40 settings. 0x10 is not a presence bit here; it marks actions_ as a private
             * mutable ArrayList.
             */
            private int bitField0_;

            private Object controlId_;

            private Object presetId_;

            private int type_;

            private boolean removable_;

            private List<HudControl_proto.HudControl.Action> actions_;

            private RepeatedFieldBuilderV3<HudControl_proto.HudControl.Action, HudControl_proto.HudControl.Action.Builder, HudControl_proto.HudControl.ActionOrBuilder> actionsBuilder_;

            private Object name_;

            private HudControl_proto.HudControlSettings settings_;

            private SingleFieldBuilderV3<HudControl_proto.HudControlSettings, HudControl_proto.HudControlSettings.Builder, HudControl_proto.HudControlSettingsOrBuilder> settingsBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return HudControl_proto.internal_static_RemoteClient_HudControl_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HudControl_proto.internal_static_RemoteClient_HudControl_fieldAccessorTable.ensureFieldAccessorsInitialized(HudControl_proto.HudControl.class, Builder.class);
            }

            private Builder() {
                this.controlId_ = "";
                this.presetId_ = "";
                this.type_ = 1;
                this.removable_ = true;
                this.actions_ = Collections.emptyList();
                this.name_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.controlId_ = "";
                this.presetId_ = "";
                this.type_ = 1;
                this.removable_ = true;
                this.actions_ = Collections.emptyList();
                this.name_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * Creates both field builders up front when alwaysUseFieldBuilders is set; otherwise
             * each is created only when first requested.
             */
            private void maybeForceBuilderInitialization() {
                if (HudControl_proto.HudControl.alwaysUseFieldBuilders) {
                    getActionsFieldBuilder();
                    getSettingsFieldBuilder();
                }
            }

            /**
             * The actions bit 0x10 is cleared only on the plain-list path, because with a field
             * builder the list's state is tracked inside it. The final mask 0xFFFFFFBF drops the
             * settings bit 0x40.
             */
            public Builder clear() {
                super.clear();
                this.controlId_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                this.presetId_ = "";
                this.bitField0_ &= 0xFFFFFFFD;
                this.type_ = 1;
                this.bitField0_ &= 0xFFFFFFFB;
                this.removable_ = true;
                this.bitField0_ &= 0xFFFFFFF7;
                if (this.actionsBuilder_ == null) {
                    this.actions_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFEF;
                } else {
                    this.actionsBuilder_.clear();
                }
                this.name_ = "";
                this.bitField0_ &= 0xFFFFFFDF;
                if (this.settingsBuilder_ == null) {
                    this.settings_ = null;
                } else {
                    this.settingsBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFBF;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return HudControl_proto.internal_static_RemoteClient_HudControl_descriptor;
            }

            public HudControl_proto.HudControl getDefaultInstanceForType() {
                return HudControl_proto.HudControl.getDefaultInstance();
            }

            public HudControl_proto.HudControl build() {
                HudControl_proto.HudControl result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Remaps bits between the two layouts: builder 0x20 (name) becomes message 0x10,
             * builder 0x40 (settings) becomes 0x20, and 0x1 through 0x8 carry over unchanged. For
             * example, builder bits 0x61 (controlId, name, settings) produce message bits 0x31.
             */
            public HudControl_proto.HudControl buildPartial() {
                HudControl_proto.HudControl result = new HudControl_proto.HudControl(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1)
                    to_bitField0_ |= 0x1;
                result.controlId_ = this.controlId_;
                if ((from_bitField0_ & 0x2) == 2)
                    to_bitField0_ |= 0x2;
                result.presetId_ = this.presetId_;
                if ((from_bitField0_ & 0x4) == 4)
                    to_bitField0_ |= 0x4;
                result.type_ = this.type_;
                if ((from_bitField0_ & 0x8) == 8)
                    to_bitField0_ |= 0x8;
                result.removable_ = this.removable_;
                // Without a field builder, the list is wrapped unmodifiable and the mutable flag
                // cleared before the message receives it. A later addActions on this builder then
                // copies into a new ArrayList instead of changing the list the built message
                // holds.
                if (this.actionsBuilder_ == null) {
                    if ((this.bitField0_ & 0x10) == 16) {
                        this.actions_ = Collections.unmodifiableList(this.actions_);
                        this.bitField0_ &= 0xFFFFFFEF;
                    }
                    result.actions_ = this.actions_;
                } else {
                    result.actions_ = this.actionsBuilder_.build();
                }
                if ((from_bitField0_ & 0x20) == 32)
                    to_bitField0_ |= 0x10;
                result.name_ = this.name_;
                if ((from_bitField0_ & 0x40) == 64)
                    to_bitField0_ |= 0x20;
                if (this.settingsBuilder_ == null) {
                    result.settings_ = this.settings_;
                } else {
                    result.settings_ = this.settingsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof HudControl_proto.HudControl)
                    return mergeFrom((HudControl_proto.HudControl)other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Strings are copied in their stored form (String or ByteString) without conversion.
             * type and removable go through their setters so their bits get set.
             */
            public Builder mergeFrom(HudControl_proto.HudControl other) {
                if (other == HudControl_proto.HudControl.getDefaultInstance())
                    return this;
                if (other.hasControlId()) {
                    this.bitField0_ |= 0x1;
                    this.controlId_ = other.controlId_;
                    onChanged();
                }
                if (other.hasPresetId()) {
                    this.bitField0_ |= 0x2;
                    this.presetId_ = other.presetId_;
                    onChanged();
                }
                if (other.hasType())
                    setType(other.getType());
                if (other.hasRemovable())
                    setRemovable(other.getRemovable());
                // If this builder's list is empty, the other message's list is adopted as it is
                // and the mutable flag cleared, so no copy is made until the next edit. Otherwise
                // the list is made mutable and the other's actions appended. Merging [A] into [B]
                // gives [B, A].
                if (this.actionsBuilder_ == null) {
                    if (!other.actions_.isEmpty()) {
                        if (this.actions_.isEmpty()) {
                            this.actions_ = other.actions_;
                            this.bitField0_ &= 0xFFFFFFEF;
                        } else {
                            ensureActionsIsMutable();
                            this.actions_.addAll(other.actions_);
                        }
                        onChanged();
                    }
                } else if (!other.actions_.isEmpty()) {
                    // With an active but empty field builder, it is disposed and the other list
                    // adopted in its place. It is recreated only when alwaysUseFieldBuilders is
                    // set. A non-empty field builder simply appends the other's actions.
                    if (this.actionsBuilder_.isEmpty()) {
                        this.actionsBuilder_.dispose();
                        this.actionsBuilder_ = null;
                        this.actions_ = other.actions_;
                        this.bitField0_ &= 0xFFFFFFEF;
                        this.actionsBuilder_ = HudControl_proto.HudControl.alwaysUseFieldBuilders ? getActionsFieldBuilder() : null;
                    } else {
                        this.actionsBuilder_.addAllMessages(other.actions_);
                    }
                }
                // Uses the builder's name bit 0x20, not the message's 0x10.
                if (other.hasName()) {
                    this.bitField0_ |= 0x20;
                    this.name_ = other.name_;
                    onChanged();
                }
                if (other.hasSettings())
                    mergeSettings(other.getSettings());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same recover-then-rethrow pattern: a partial parse is merged before the exception
             * propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HudControl_proto.HudControl parsedMessage = null;
                try {
                    parsedMessage = HudControl_proto.HudControl.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HudControl_proto.HudControl)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasControlId() {
                return ((this.bitField0_ & 0x1) == 1);
            }

            public String getControlId() {
                Object ref = this.controlId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.controlId_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getControlIdBytes() {
                Object ref = this.controlId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.controlId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            /**
             * Rejects null, then stores the String as it is; it is encoded only when the bytes are
             * requested or written.
             */
            public Builder setControlId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 0x1;
                this.controlId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default by reading it from the default instance, where it is the empty
             * string, and drops presence.
             */
            public Builder clearControlId() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.controlId_ = HudControl_proto.HudControl.getDefaultInstance().getControlId();
                onChanged();
                return this;
            }

            /**
             * Stores the raw bytes without checking UTF-8. Invalid bytes are written out
             * unchanged, and getControlId then decodes them with replacement characters.
             */
            public Builder setControlIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 0x1;
                this.controlId_ = value;
                onChanged();
                return this;
            }

            public boolean hasPresetId() {
                return ((this.bitField0_ & 0x2) == 2);
            }

            public String getPresetId() {
                Object ref = this.presetId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.presetId_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getPresetIdBytes() {
                Object ref = this.presetId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.presetId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setPresetId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 0x2;
                this.presetId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the empty-string default from the default instance and clears bit 0x2.
             */
            public Builder clearPresetId() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.presetId_ = HudControl_proto.HudControl.getDefaultInstance().getPresetId();
                onChanged();
                return this;
            }

            public Builder setPresetIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 0x2;
                this.presetId_ = value;
                onChanged();
                return this;
            }

            public boolean hasType() {
                return ((this.bitField0_ & 0x4) == 4);
            }

            public HudControl_proto.HudControl.Type getType() {
                HudControl_proto.HudControl.Type result = HudControl_proto.HudControl.Type.valueOf(this.type_);
                return (result == null) ? HudControl_proto.HudControl.Type.UserAction : result;
            }

            /**
             * Stores the enum's number. Null is rejected, so this setter cannot store a number
             * that has no constant.
             */
            public Builder setType(HudControl_proto.HudControl.Type value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 0x4;
                this.type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Restores number 1 (UserAction) and drops presence, so the field is no longer
             * written.
             */
            public Builder clearType() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.type_ = 1;
                onChanged();
                return this;
            }

            public boolean hasRemovable() {
                return ((this.bitField0_ & 0x8) == 8);
            }

            public boolean getRemovable() {
                return this.removable_;
            }

            public Builder setRemovable(boolean value) {
                this.bitField0_ |= 0x8;
                this.removable_ = value;
                onChanged();
                return this;
            }

            public Builder clearRemovable() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.removable_ = true;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: while bit 0x10 is clear, the current list may be shared (the empty
             * list, a list wrapped for a built message, or one adopted in mergeFrom). It is copied
             * into a new ArrayList before any change and the bit set; later edits reuse that copy.
             */
            private void ensureActionsIsMutable() {
                if ((this.bitField0_ & 0x10) != 16) {
                    this.actions_ = new ArrayList<>(this.actions_);
                    this.bitField0_ |= 0x10;
                }
            }

            /**
             * Returns an unmodifiable view of the plain list, or the field builder's message list,
             * which builds any pending child builders.
             */
            public List<HudControl_proto.HudControl.Action> getActionsList() {
                if (this.actionsBuilder_ == null)
                    return Collections.unmodifiableList(this.actions_);
                return this.actionsBuilder_.getMessageList();
            }

            public int getActionsCount() {
                if (this.actionsBuilder_ == null)
                    return this.actions_.size();
                return this.actionsBuilder_.getCount();
            }

            public HudControl_proto.HudControl.Action getActions(int index) {
                if (this.actionsBuilder_ == null)
                    return this.actions_.get(index);
                return this.actionsBuilder_.getMessage(index);
            }

            /**
             * The index must lie within 0..count-1, otherwise the list throws. With no field
             * builder, the list is copied first if it is shared.
             */
            public Builder setActions(int index, HudControl_proto.HudControl.Action value) {
                if (this.actionsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureActionsIsMutable();
                    this.actions_.set(index, value);
                    onChanged();
                } else {
                    this.actionsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setActions(int index, HudControl_proto.HudControl.Action.Builder builderForValue) {
                if (this.actionsBuilder_ == null) {
                    ensureActionsIsMutable();
                    this.actions_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.actionsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * On the plain path null is rejected before the list is touched, so a failed call
             * leaves the list unchanged.
             */
            public Builder addActions(HudControl_proto.HudControl.Action value) {
                if (this.actionsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureActionsIsMutable();
                    this.actions_.add(value);
                    onChanged();
                } else {
                    this.actionsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addActions(int index, HudControl_proto.HudControl.Action value) {
                if (this.actionsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureActionsIsMutable();
                    this.actions_.add(index, value);
                    onChanged();
                } else {
                    this.actionsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Calls build() immediately, so the added element is a snapshot. addActionsBuilder, by
             * contrast, keeps the child builder live.
             */
            public Builder addActions(HudControl_proto.HudControl.Action.Builder builderForValue) {
                if (this.actionsBuilder_ == null) {
                    ensureActionsIsMutable();
                    this.actions_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.actionsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addActions(int index, HudControl_proto.HudControl.Action.Builder builderForValue) {
                if (this.actionsBuilder_ == null) {
                    ensureActionsIsMutable();
                    this.actions_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.actionsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Makes the list mutable and then delegates element handling, including null checks,
             * to AbstractMessageLite.Builder.addAll.
             */
            public Builder addAllActions(Iterable<? extends HudControl_proto.HudControl.Action> values) {
                if (this.actionsBuilder_ == null) {
                    ensureActionsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.actions_);
                    onChanged();
                } else {
                    this.actionsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Replaces the list with the shared empty list and clears the mutable flag instead of
             * emptying the list in place, because the old list may be shared with a built message.
             */
            public Builder clearActions() {
                if (this.actionsBuilder_ == null) {
                    this.actions_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFEF;
                    onChanged();
                } else {
                    this.actionsBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies the list first if it is shared, so removing an element never changes a list
             * that a built message holds.
             */
            public Builder removeActions(int index) {
                if (this.actionsBuilder_ == null) {
                    ensureActionsIsMutable();
                    this.actions_.remove(index);
                    onChanged();
                } else {
                    this.actionsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder to the field-builder path for actions and returns a live child
             * builder; edits to it appear in this builder's actions.
             */
            public HudControl_proto.HudControl.Action.Builder getActionsBuilder(int index) {
                return (HudControl_proto.HudControl.Action.Builder)getActionsFieldBuilder().getBuilder(index);
            }

            public HudControl_proto.HudControl.ActionOrBuilder getActionsOrBuilder(int index) {
                if (this.actionsBuilder_ == null)
                    return this.actions_.get(index);
                return this.actionsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends HudControl_proto.HudControl.ActionOrBuilder> getActionsOrBuilderList() {
                if (this.actionsBuilder_ != null)
                    return this.actionsBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.actions_);
            }

            /**
             * Appends a default Action as a live child builder, switching to field-builder mode if
             * it is not already active.
             */
            public HudControl_proto.HudControl.Action.Builder addActionsBuilder() {
                return (HudControl_proto.HudControl.Action.Builder)getActionsFieldBuilder().addBuilder(HudControl_proto.HudControl.Action.getDefaultInstance());
            }

            public HudControl_proto.HudControl.Action.Builder addActionsBuilder(int index) {
                return (HudControl_proto.HudControl.Action.Builder)getActionsFieldBuilder().addBuilder(index, HudControl_proto.HudControl.Action.getDefaultInstance());
            }

            public List<HudControl_proto.HudControl.Action.Builder> getActionsBuilderList() {
                return getActionsFieldBuilder().getBuilderList();
            }

            /**
             * Seeds the repeated field builder with the current list and a flag saying whether the
             * list is already private (bit 0x10), so the field builder knows whether to copy
             * before changing it. It then nulls actions_ so only the field builder holds the list.
             */
            private RepeatedFieldBuilderV3<HudControl_proto.HudControl.Action, HudControl_proto.HudControl.Action.Builder, HudControl_proto.HudControl.ActionOrBuilder> getActionsFieldBuilder() {
                if (this.actionsBuilder_ == null) {
                    this.actionsBuilder_ = new RepeatedFieldBuilderV3<>(this.actions_, ((this.bitField0_ & 0x10) == 16), getParentForChildren(), isClean());
                    this.actions_ = null;
                }
                return this.actionsBuilder_;
            }

            public boolean hasName() {
                return ((this.bitField0_ & 0x20) == 32);
            }

            /**
             * Same lazy String-or-bytes conversion as the other string fields, under builder bit
             * 0x20.
             */
            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.name_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.name_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 0x20;
                this.name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.name_ = HudControl_proto.HudControl.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 0x20;
                this.name_ = value;
                onChanged();
                return this;
            }

            /**
             * Uses the builder's settings bit 0x40, not the message's 0x20.
             */
            public boolean hasSettings() {
                return ((this.bitField0_ & 0x40) == 64);
            }

            public HudControl_proto.HudControlSettings getSettings() {
                if (this.settingsBuilder_ == null)
                    return (this.settings_ == null) ? HudControl_proto.HudControlSettings.getDefaultInstance() : this.settings_;
                return this.settingsBuilder_.getMessage();
            }

            public Builder setSettings(HudControl_proto.HudControlSettings value) {
                if (this.settingsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.settings_ = value;
                    onChanged();
                } else {
                    this.settingsBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            public Builder setSettings(HudControl_proto.HudControlSettings.Builder builderForValue) {
                if (this.settingsBuilder_ == null) {
                    this.settings_ = builderForValue.build();
                    onChanged();
                } else {
                    this.settingsBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            /**
             * Merges field by field only when a non-default settings value is already present;
             * otherwise the incoming value replaces it. The embedded mouse settings then merge
             * recursively through the settings builder.
             */
            public Builder mergeSettings(HudControl_proto.HudControlSettings value) {
                if (this.settingsBuilder_ == null) {
                    if ((this.bitField0_ & 0x40) == 64 && this.settings_ != null && this.settings_ != HudControl_proto.HudControlSettings.getDefaultInstance()) {
                        this.settings_ = HudControl_proto.HudControlSettings.newBuilder(this.settings_).mergeFrom(value).buildPartial();
                    } else {
                        this.settings_ = value;
                    }
                    onChanged();
                } else {
                    this.settingsBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            public Builder clearSettings() {
                if (this.settingsBuilder_ == null) {
                    this.settings_ = null;
                    onChanged();
                } else {
                    this.settingsBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFBF;
                return this;
            }

            /**
             * Marks settings present before handing out the nested builder, so the built control
             * carries settings under field 7 even if nothing is set on it.
             */
            public HudControl_proto.HudControlSettings.Builder getSettingsBuilder() {
                this.bitField0_ |= 0x40;
                onChanged();
                return (HudControl_proto.HudControlSettings.Builder)getSettingsFieldBuilder().getBuilder();
            }

            public HudControl_proto.HudControlSettingsOrBuilder getSettingsOrBuilder() {
                if (this.settingsBuilder_ != null)
                    return this.settingsBuilder_.getMessageOrBuilder();
                return (this.settings_ == null) ? HudControl_proto.HudControlSettings.getDefaultInstance() : this.settings_;
            }

            /**
             * Same lazy ownership handoff as the other single-field builders: the field builder is
             * seeded with the current or default value, then settings_ is nulled.
             */
            private SingleFieldBuilderV3<HudControl_proto.HudControlSettings, HudControl_proto.HudControlSettings.Builder, HudControl_proto.HudControlSettingsOrBuilder> getSettingsFieldBuilder() {
                if (this.settingsBuilder_ == null) {
                    this.settingsBuilder_ = new SingleFieldBuilderV3<>(getSettings(), getParentForChildren(), isClean());
                    this.settings_ = null;
                }
                return this.settingsBuilder_;
            }
        }

        /**
         * Roles an Action can have, numbered 1 to 8 in declaration order. The numbers are the
         * values written on the wire, and the *_VALUE constants repeat them as compile-time ints.
         */
        public enum ActionRole implements ProtocolMessageEnum {
            User(1),
            ArrowLeft(2),
            ArrowRight(3),
            ArrowUp(4),
            ArrowDown(5),
            Empty(6),
            JoystickAnalogRole(7),
            JoystickAnalogMouse(8);

            public static final int User_VALUE = 1;

            public static final int ArrowLeft_VALUE = 2;

            public static final int ArrowRight_VALUE = 3;

            public static final int ArrowUp_VALUE = 4;

            public static final int ArrowDown_VALUE = 5;

            public static final int Empty_VALUE = 6;

            public static final int JoystickAnalogRole_VALUE = 7;

            public static final int JoystickAnalogMouse_VALUE = 8;

            /**
             * Returns the wire number, not the ordinal: ArrowLeft has ordinal 1 but number 2.
             */
            public final int getNumber() {
                return this.value;
            }

            /**
             * Same as forNumber. Both return null, rather than throwing, for numbers with no
             * constant, such as 0 or 9.
             */
            public static ActionRole valueOf(int value) {
                return forNumber(value);
            }

            public static ActionRole forNumber(int value) {
                switch (value) {
                    case 1:
                        return User;
                    case 2:
                        return ArrowLeft;
                    case 3:
                        return ArrowRight;
                    case 4:
                        return ArrowUp;
                    case 5:
                        return ArrowDown;
                    case 6:
                        return Empty;
                    case 7:
                        return JoystickAnalogRole;
                    case 8:
                        return JoystickAnalogMouse;
                }
                return null;
            }

            public static Internal.EnumLiteMap<ActionRole> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Lookup the protobuf library uses to map wire numbers to constants; it goes through
             * forNumber, so unknown numbers yield null.
             */
            private static final Internal.EnumLiteMap<ActionRole> internalValueMap = new Internal.EnumLiteMap<ActionRole>() {
                public HudControl_proto.HudControl.ActionRole findValueByNumber(int number) {
                    return HudControl_proto.HudControl.ActionRole.forNumber(number);
                }
            };

            /**
             * ordinal() is used as an index into the descriptor's value list, so the Java
             * declaration order must match the order in the descriptor. Reordering the constants
             * here alone would return the wrong value descriptor.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * ActionRole is the second enum declared inside HudControl, so it is index 1; Type is
             * index 0.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return HudControl_proto.HudControl.getDescriptor().getEnumTypes().get(1);
            }

            /**
             * Cached once because values() returns a new array on every call.
             */
            private static final ActionRole[] VALUES = values();

            /**
             * Rejects a value descriptor from any other enum, then maps it by its index into
             * VALUES, which again relies on matching declaration order.
             */
            public static ActionRole valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor())
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                return VALUES[desc.getIndex()];
            }

            private final int value;

            ActionRole(int value) {
                this.value = value;
            }
        }

        /**
         * Kinds of control, numbered 1 to 6. Number 1, UserAction, is both the field default and
         * the fallback that getType returns for numbers without a constant.
         */
        public enum Type implements ProtocolMessageEnum {
            UserAction(1),
            DPad(2),
            Joystick4Way(3),
            Joystick8Way(4),
            JoystickAnalog(5),
            JoystickMouse(6);

            public static final int UserAction_VALUE = 1;

            public static final int DPad_VALUE = 2;

            public static final int Joystick4Way_VALUE = 3;

            public static final int Joystick8Way_VALUE = 4;

            public static final int JoystickAnalog_VALUE = 5;

            public static final int JoystickMouse_VALUE = 6;

            /**
             * Returns the wire number, not the ordinal: DPad has ordinal 1 but number 2.
             */
            public final int getNumber() {
                return this.value;
            }

            public static Type valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for numbers outside 1 to 6. The parse constructor relies on that null
             * to route an unknown value into unknown fields.
             */
            public static Type forNumber(int value) {
                switch (value) {
                    case 1:
                        return UserAction;
                    case 2:
                        return DPad;
                    case 3:
                        return Joystick4Way;
                    case 4:
                        return Joystick8Way;
                    case 5:
                        return JoystickAnalog;
                    case 6:
                        return JoystickMouse;
                }
                return null;
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                public HudControl_proto.HudControl.Type findValueByNumber(int number) {
                    return HudControl_proto.HudControl.Type.forNumber(number);
                }
            };

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Type is the first enum declared inside HudControl, hence index 0.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return HudControl_proto.HudControl.getDescriptor().getEnumTypes().get(0);
            }

            private static final Type[] VALUES = values();

            /**
             * Same descriptor-to-constant mapping as ActionRole.valueOf, relying on declaration
             * order matching the descriptor.
             */
            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor())
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                return VALUES[desc.getIndex()];
            }

            private final int value;

            Type(int value) {
                this.value = value;
            }
        }

        /**
         * Pairs an ActionRole (field 1) with an embedded HudAction (field 2). role defaults to
         * User (1), and action is null until set; its getter then returns HudAction's default
         * instance.
         */
        public static final class Action extends GeneratedMessageV3 implements ActionOrBuilder {
            private static final long serialVersionUID = 0L;

            /**
             * Presence bits: 0x1 role, 0x2 action. The Builder uses the same layout.
             */
            private int bitField0_;

            public static final int ROLE_FIELD_NUMBER = 1;

            private int role_;

            public static final int ACTION_FIELD_NUMBER = 2;

            private HudAction_proto.HudAction action_;

            private byte memoizedIsInitialized = -1;

            private Action(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Action() {
                this.role_ = 1;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Tag 8 = (1<<3)|0 is the role as a varint enum, and 18 = (2<<3)|2 is the embedded
             * HudAction. Anything else goes into unknown fields.
             */
            private Action(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            case 8:
                                int rawValue = input.readEnum();
                                // An unknown role number is handled like an unknown Type: it is
                                // kept in unknown fields under field 1, role_ stays 1 and hasRole
                                // stays false, so getRole reads User.
                                if (HudControl_proto.HudControl.ActionRole.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(1, rawValue);
                                    break;
                                }
                                this.bitField0_ |= 0x1;
                                this.role_ = rawValue;
                                break;
                            case 18:
                                HudAction_proto.HudAction.Builder subBuilder = null;
                                // A second occurrence of field 2 is merged into the first
                                // HudAction rather than replacing it.
                                if ((this.bitField0_ & 0x2) == 2)
                                    subBuilder = this.action_.toBuilder();
                                this.action_ = input.readMessage(HudAction_proto.HudAction.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.action_);
                                    this.action_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 0x2;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                    done = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e))
                            .setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return HudControl_proto.internal_static_RemoteClient_HudControl_Action_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HudControl_proto.internal_static_RemoteClient_HudControl_Action_fieldAccessorTable.ensureFieldAccessorsInitialized(Action.class, Builder.class);
            }

            public boolean hasRole() {
                return ((this.bitField0_ & 0x1) == 1);
            }

            /**
             * Falls back to User when the stored number has no constant.
             */
            public HudControl_proto.HudControl.ActionRole getRole() {
                HudControl_proto.HudControl.ActionRole result = HudControl_proto.HudControl.ActionRole.valueOf(this.role_);
                return (result == null) ? HudControl_proto.HudControl.ActionRole.User : result;
            }

            public boolean hasAction() {
                return ((this.bitField0_ & 0x2) == 2);
            }

            /**
             * Substitutes HudAction's default instance when absent, so callers need no null check.
             */
            public HudAction_proto.HudAction getAction() {
                return (this.action_ == null) ? HudAction_proto.HudAction.getDefaultInstance() : this.action_;
            }

            public HudAction_proto.HudActionOrBuilder getActionOrBuilder() {
                return (this.action_ == null) ? HudAction_proto.HudAction.getDefaultInstance() : this.action_;
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1)
                    return true;
                if (isInitialized == 0)
                    return false;
                this.memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes role by number and the action length-prefixed, each only when present,
             * followed by the unknown fields.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 0x1) == 1)
                    output.writeEnum(1, this.role_);
                if ((this.bitField0_ & 0x2) == 2)
                    output.writeMessage(2, getAction());
                this.unknownFields.writeTo(output);
            }

            /**
             * Mirrors writeTo; a present role with number 1 costs 2 bytes, one for the tag and one
             * for the varint.
             */
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1)
                    return size;
                size = 0;
                if ((this.bitField0_ & 0x1) == 1)
                    size += CodedOutputStream.computeEnumSize(1, this.role_);
                if ((this.bitField0_ & 0x2) == 2)
                    size += CodedOutputStream.computeMessageSize(2, getAction());
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            /**
             * role is compared by stored number, and action with HudAction's own equals, each only
             * when present on both sides.
             */
            public boolean equals(Object obj) {
                if (obj == this)
                    return true;
                if (!(obj instanceof Action))
                    return super.equals(obj);
                Action other = (Action)obj;
                boolean result = true;
                result = (result && hasRole() == other.hasRole());
                if (hasRole())
                    result = (result && this.role_ == other.role_);
                result = (result && hasAction() == other.hasAction());
                if (hasAction())
                    result = (result && getAction().equals(other.getAction()));
                result = (result && this.unknownFields.equals(other.unknownFields));
                return result;
            }

            public int hashCode() {
                if (this.memoizedHashCode != 0)
                    return this.memoizedHashCode;
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (hasRole()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.role_;
                }
                if (hasAction()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + getAction().hashCode();
                }
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            public static Action parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Action parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Action parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Action parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Action parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Action parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Action parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Action prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
            }

            public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            public static Action getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Action> parser() {
                return PARSER;
            }

            public Parser<Action> getParserForType() {
                return PARSER;
            }

            public Action getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Shared empty Action. mergeFrom checks identity against it to skip merging, and
             * toBuilder to skip copying.
             */
            private static final Action DEFAULT_INSTANCE = new Action();

            public static final Parser<Action> PARSER = new AbstractParser<Action>() {
                public HudControl_proto.HudControl.Action parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new HudControl_proto.HudControl.Action(input, extensionRegistry);
                }
            };

            /**
             * Same design as the other builders: role is kept as a number with bit 0x1, and action
             * is stored either as a message in action_ or, once requested, in actionBuilder_ with
             * bit 0x2.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HudControl_proto.HudControl.ActionOrBuilder {
                private int bitField0_;

                private int role_;

                private HudAction_proto.HudAction action_;

                private SingleFieldBuilderV3<HudAction_proto.HudAction, HudAction_proto.HudAction.Builder, HudAction_proto.HudActionOrBuilder> actionBuilder_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return HudControl_proto.internal_static_RemoteClient_HudControl_Action_descriptor;
                }

                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return HudControl_proto.internal_static_RemoteClient_HudControl_Action_fieldAccessorTable.ensureFieldAccessorsInitialized(HudControl_proto.HudControl.Action.class, Builder.class);
                }

                private Builder() {
                    this.role_ = 1;
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.role_ = 1;
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (HudControl_proto.HudControl.Action.alwaysUseFieldBuilders)
                        getActionFieldBuilder();
                }

                /**
                 * Resets role to 1 and empties whichever storage holds the action, then drops both
                 * presence bits.
                 */
                public Builder clear() {
                    super.clear();
                    this.role_ = 1;
                    this.bitField0_ &= 0xFFFFFFFE;
                    if (this.actionBuilder_ == null) {
                        this.action_ = null;
                    } else {
                        this.actionBuilder_.clear();
                    }
                    this.bitField0_ &= 0xFFFFFFFD;
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return HudControl_proto.internal_static_RemoteClient_HudControl_Action_descriptor;
                }

                public HudControl_proto.HudControl.Action getDefaultInstanceForType() {
                    return HudControl_proto.HudControl.Action.getDefaultInstance();
                }

                public HudControl_proto.HudControl.Action build() {
                    HudControl_proto.HudControl.Action result = buildPartial();
                    if (!result.isInitialized())
                        throw newUninitializedMessageException(result);
                    return result;
                }

                /**
                 * Carries over only the set presence bits; the action comes from the field builder
                 * when one is active, otherwise from the stored reference.
                 */
                public HudControl_proto.HudControl.Action buildPartial() {
                    HudControl_proto.HudControl.Action result = new HudControl_proto.HudControl.Action(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x1) == 1)
                        to_bitField0_ |= 0x1;
                    result.role_ = this.role_;
                    if ((from_bitField0_ & 0x2) == 2)
                        to_bitField0_ |= 0x2;
                    if (this.actionBuilder_ == null) {
                        result.action_ = this.action_;
                    } else {
                        result.action_ = this.actionBuilder_.build();
                    }
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                public Builder clone() {
                    return super.clone();
                }

                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public Builder mergeFrom(Message other) {
                    if (other instanceof HudControl_proto.HudControl.Action)
                        return mergeFrom((HudControl_proto.HudControl.Action)other);
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Copies role through its setter and merges action recursively, so fields already
                 * set on this builder's HudAction are kept unless the other overrides them.
                 */
                public Builder mergeFrom(HudControl_proto.HudControl.Action other) {
                    if (other == HudControl_proto.HudControl.Action.getDefaultInstance())
                        return this;
                    if (other.hasRole())
                        setRole(other.getRole());
                    if (other.hasAction())
                        mergeAction(other.getAction());
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Same recover-then-rethrow pattern as the other builders: a partial parse is
                 * merged before the exception propagates.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    HudControl_proto.HudControl.Action parsedMessage = null;
                    try {
                        parsedMessage = HudControl_proto.HudControl.Action.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (HudControl_proto.HudControl.Action)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null)
                            mergeFrom(parsedMessage);
                    }
                    return this;
                }

                public boolean hasRole() {
                    return ((this.bitField0_ & 0x1) == 1);
                }

                public HudControl_proto.HudControl.ActionRole getRole() {
                    HudControl_proto.HudControl.ActionRole result = HudControl_proto.HudControl.ActionRole.valueOf(this.role_);
                    return (result == null) ? HudControl_proto.HudControl.ActionRole.User : result;
                }

                /**
                 * Stores the role's number; null is rejected, so no unknown number can be set this
                 * way.
                 */
                public Builder setRole(HudControl_proto.HudControl.ActionRole value) {
                    Objects.requireNonNull(value);
                    this.bitField0_ |= 0x1;
                    this.role_ = value.getNumber();
                    onChanged();
                    return this;
                }

                public Builder clearRole() {
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.role_ = 1;
                    onChanged();
                    return this;
                }

                public boolean hasAction() {
                    return ((this.bitField0_ & 0x2) == 2);
                }

                public HudAction_proto.HudAction getAction() {
                    if (this.actionBuilder_ == null)
                        return (this.action_ == null) ? HudAction_proto.HudAction.getDefaultInstance() : this.action_;
                    return this.actionBuilder_.getMessage();
                }

                /**
                 * With no field builder a null value is rejected here; otherwise setMessage
                 * handles it. The presence bit is set in both branches.
                 */
                public Builder setAction(HudAction_proto.HudAction value) {
                    if (this.actionBuilder_ == null) {
                        Objects.requireNonNull(value);
                        this.action_ = value;
                        onChanged();
                    } else {
                        this.actionBuilder_.setMessage(value);
                    }
                    this.bitField0_ |= 0x2;
                    return this;
                }

                /**
                 * Builds the passed builder at once, so later edits to it do not reach this
                 * Action.
                 */
                public Builder setAction(HudAction_proto.HudAction.Builder builderForValue) {
                    if (this.actionBuilder_ == null) {
                        this.action_ = builderForValue.build();
                        onChanged();
                    } else {
                        this.actionBuilder_.setMessage(builderForValue.build());
                    }
                    this.bitField0_ |= 0x2;
                    return this;
                }

                /**
                 * Merges into the existing HudAction only when a non-default one is present;
                 * otherwise the incoming value is stored as it is.
                 */
                public Builder mergeAction(HudAction_proto.HudAction value) {
                    if (this.actionBuilder_ == null) {
                        if ((this.bitField0_ & 0x2) == 2 && this.action_ != null && this.action_ != HudAction_proto.HudAction.getDefaultInstance()) {
                            this.action_ = HudAction_proto.HudAction.newBuilder(this.action_).mergeFrom(value).buildPartial();
                        } else {
                            this.action_ = value;
                        }
                        onChanged();
                    } else {
                        this.actionBuilder_.mergeFrom(value);
                    }
                    this.bitField0_ |= 0x2;
                    return this;
                }

                public Builder clearAction() {
                    if (this.actionBuilder_ == null) {
                        this.action_ = null;
                        onChanged();
                    } else {
                        this.actionBuilder_.clear();
                    }
                    this.bitField0_ &= 0xFFFFFFFD;
                    return this;
                }

                /**
                 * Marks action present before returning the nested builder, so the built Action
                 * carries field 2 even if nothing is set on it.
                 */
                public HudAction_proto.HudAction.Builder getActionBuilder() {
                    this.bitField0_ |= 0x2;
                    onChanged();
                    return (HudAction_proto.HudAction.Builder)getActionFieldBuilder().getBuilder();
                }

                public HudAction_proto.HudActionOrBuilder getActionOrBuilder() {
                    if (this.actionBuilder_ != null)
                        return this.actionBuilder_.getMessageOrBuilder();
                    return (this.action_ == null) ? HudAction_proto.HudAction.getDefaultInstance() : this.action_;
                }

                /**
                 * Seeds the field builder with the current or default HudAction, then nulls
                 * action_ so the field builder alone owns the value.
                 */
                private SingleFieldBuilderV3<HudAction_proto.HudAction, HudAction_proto.HudAction.Builder, HudAction_proto.HudActionOrBuilder> getActionFieldBuilder() {
                    if (this.actionBuilder_ == null) {
                        this.actionBuilder_ = new SingleFieldBuilderV3<>(getAction(), getParentForChildren(), isClean());
                        this.action_ = null;
                    }
                    return this.actionBuilder_;
                }
            }
        }

        /**
         * Read interface for Action, shared by the message and its Builder.
         */
        public static interface ActionOrBuilder extends MessageOrBuilder {
            boolean hasRole();

            HudControl_proto.HudControl.ActionRole getRole();

            boolean hasAction();

            HudAction_proto.HudAction getAction();

            HudAction_proto.HudActionOrBuilder getActionOrBuilder();
        }
    }

    /**
     * Read interface implemented by both HudControl and its Builder. The Builder's list getters
     * return unmodifiable views or field-builder lists, while the message returns its stored list.
     */
    public static interface HudControlOrBuilder extends MessageOrBuilder {
        boolean hasControlId();

        String getControlId();

        ByteString getControlIdBytes();

        boolean hasPresetId();

        String getPresetId();

        ByteString getPresetIdBytes();

        boolean hasType();

        HudControl_proto.HudControl.Type getType();

        boolean hasRemovable();

        boolean getRemovable();

        List<HudControl_proto.HudControl.Action> getActionsList();

        HudControl_proto.HudControl.Action getActions(int index);

        int getActionsCount();

        List<? extends HudControl_proto.HudControl.ActionOrBuilder> getActionsOrBuilderList();

        HudControl_proto.HudControl.ActionOrBuilder getActionsOrBuilder(int index);

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasSettings();

        HudControl_proto.HudControlSettings getSettings();

        HudControl_proto.HudControlSettingsOrBuilder getSettingsOrBuilder();
    }
}
