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

/**
 * Both the "unused" and "WeakerAccess" warnings are suppressed for the whole file, so IDE hints
 * about unused members here say nothing.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class AudioSettings_proto {
    // Holder for the file descriptor and the AudioSettings type; it is never instantiated.
    private AudioSettings_proto() {
    }
    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload; without it this call would resolve
        // to itself and recurse forever.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    // The schema declares no extensions, so there is nothing to register.
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    private static final Descriptors.Descriptor internal_static_RemoteClient_AudioSettings_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_AudioSettings_fieldAccessorTable;
    // Not final because it is assigned from inside the assigner callback during static
    // initialization, not directly in the initializer.
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized schema for this file, split across string literals; it must stay
        // byte-for-byte consistent with the field numbers, defaults and accessor names used below.
        String[] descriptorData = {
                "\n\023AudioSettings.proto\022\014RemoteClient\"\244\001\n\rA" +
                        "udioSettings\022\021\n\006volume\030\001 \001(\002:\0010\022\034\n\risInte" +
                        "rrupted\030\002 \001(\b:\005false\022\035\n\016isSystemSilent\030\003 " +
                        "\001(\b:\005false\022\034\n\016isAudioEnabled\030\004 \001(\b:\004true\022" +
                        "%\n\027isAudioRecordingEnabled\030\005 \001(\b:\004trueBB" +
                        "\n&com.seltevio.access.utils.protobuffer" +
                        "sB\023AudioSettings_proto\242\002\002RC"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Runs while internalBuildGeneratedFileFrom is executing, so descriptor is
                        // set before the statements after that call read it.
                        descriptor = root;
                        // Returning null means no extension registry is needed to finish building
                        // the descriptor.
                        return null;
                    }
                };
        // The empty array means this schema imports no other proto files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Must come after the build call above, since getDescriptor() is null until the assigner
        // has run; index 0 is the only message type in this file.
        internal_static_RemoteClient_AudioSettings_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must match the accessor suffixes (getVolume, hasVolume, and so on) in
        // field-number order, because the table finds the methods by reflection.
        internal_static_RemoteClient_AudioSettings_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_AudioSettings_descriptor,
                new String[] { "Volume", "IsInterrupted", "IsSystemSilent", "IsAudioEnabled", "IsAudioRecordingEnabled", });
    }   public interface AudioSettingsOrBuilder extends
            MessageOrBuilder {
        /**
         * Read-only view shared by the immutable message and its Builder, so callers can accept
         * either one.
         */
        boolean hasVolume();
        float getVolume();
        boolean hasIsInterrupted();
        boolean getIsInterrupted();
        boolean hasIsSystemSilent();
        boolean getIsSystemSilent();
        boolean hasIsAudioEnabled();
        boolean getIsAudioEnabled();
        boolean hasIsAudioRecordingEnabled();
        boolean getIsAudioRecordingEnabled();
    }
    /**
     * Protobuf type {@code RemoteClient.AudioSettings}
     */
    public  static final class AudioSettings extends
            GeneratedMessageV3 implements
            AudioSettingsOrBuilder {
        /**
         * Message state lives in the fields below, so the serial form is handled by the base class
         * rather than default Java serialization.
         */
        private static final long serialVersionUID = 0L;
        // Use AudioSettings.newBuilder() to construct.
        private AudioSettings(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Used only for DEFAULT_INSTANCE and as the starting state for parsing; isAudioEnabled and
         * isAudioRecordingEnabled default to true, the other fields to false or zero.
         */
        private AudioSettings() {
            volume_ = 0F;
            isInterrupted_ = false;
            isSystemSilent_ = false;
            isAudioEnabled_ = true;
            isAudioRecordingEnabled_ = true;
        }
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parses one message from the stream; fields that are absent keep the defaults set by
         * this().
         */
        private AudioSettings(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (fieldNumber << 3) | wireType, and readTag returns 0 at the end of
                    // the input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not listed, including a known field number sent with another
                        // wire type, is kept in unknownFields so it survives a re-serialization; a
                        // false result means an end-group tag, which also stops the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 13 = (1 << 3) | 5, field 1 as a fixed 32-bit value holding the float.
                        case 13: {
                            // The presence bit is set even when the decoded value equals the
                            // default, so hasVolume() reports that the sender wrote the field.
                            bitField0_ |= 0x00000001;
                            volume_ = input.readFloat();
                            break;
                        }
                        // 16 = (2 << 3) | 0, field 2 as a varint bool; cases 24, 32 and 40 follow
                        // the same rule for fields 3, 4 and 5.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            isInterrupted_ = input.readBool();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            isSystemSilent_ = input.readBool();
                            break;
                        }
                        // If the same field appears more than once, the last value read wins.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            isAudioEnabled_ = input.readBool();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            isAudioRecordingEnabled_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partial message lets Builder.mergeFrom recover whatever was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so every parse failure reaches callers as
                // InvalidProtocolBufferException with the partial message attached.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message has a built, non-null
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AudioSettings_proto.internal_static_RemoteClient_AudioSettings_descriptor;
        }
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AudioSettings_proto.internal_static_RemoteClient_AudioSettings_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AudioSettings.class, AudioSettings.Builder.class);
        }
        private int bitField0_;
        /**
         * Field numbers are part of the wire format; changing one makes old and new data
         * incompatible.
         */
        public static final int VOLUME_FIELD_NUMBER = 1;
        private float volume_;
        /**
         * <code>optional float volume = 1 [default = 0];</code>
         */
        public boolean hasVolume() {
            // Presence is tracked apart from the value: a field set explicitly to its default
            // still reports true here.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional float volume = 1 [default = 0];</code>
         */
        public float getVolume() {
            // When hasVolume() is false this returns the default 0, never an absent marker.
            return volume_;
        }
        public static final int ISINTERRUPTED_FIELD_NUMBER = 2;
        private boolean isInterrupted_;
        /**
         * <code>optional bool isInterrupted = 2 [default = false];</code>
         */
        public boolean hasIsInterrupted() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional bool isInterrupted = 2 [default = false];</code>
         */
        public boolean getIsInterrupted() {
            return isInterrupted_;
        }
        public static final int ISSYSTEMSILENT_FIELD_NUMBER = 3;
        private boolean isSystemSilent_;
        /**
         * <code>optional bool isSystemSilent = 3 [default = false];</code>
         */
        public boolean hasIsSystemSilent() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional bool isSystemSilent = 3 [default = false];</code>
         */
        public boolean getIsSystemSilent() {
            return isSystemSilent_;
        }
        public static final int ISAUDIOENABLED_FIELD_NUMBER = 4;
        private boolean isAudioEnabled_;
        /**
         * <code>optional bool isAudioEnabled = 4 [default = true];</code>
         */
        public boolean hasIsAudioEnabled() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional bool isAudioEnabled = 4 [default = true];</code>
         */
        public boolean getIsAudioEnabled() {
            // Returns true when the field is unset, so callers that must tell "unset" from
            // "explicitly true" need hasIsAudioEnabled().
            return isAudioEnabled_;
        }
        public static final int ISAUDIORECORDINGENABLED_FIELD_NUMBER = 5;
        private boolean isAudioRecordingEnabled_;
        /**
         * <code>optional bool isAudioRecordingEnabled = 5 [default = true];</code>
         */
        public boolean hasIsAudioRecordingEnabled() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional bool isAudioRecordingEnabled = 5 [default = true];</code>
         */
        public boolean getIsAudioRecordingEnabled() {
            return isAudioRecordingEnabled_;
        }
        /**
         * -1 means not yet computed, 1 means initialized, 0 means not; this type has no required
         * fields, so it always settles on 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            memoizedIsInitialized = 1;
            return true;
        }
        /**
         * Only fields whose presence bit is set are written, in ascending field number, followed
         * by unknown fields so unrecognized data round-trips.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeFloat(1, volume_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, isInterrupted_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, isSystemSilent_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(4, isAudioEnabled_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(5, isAudioRecordingEnabled_);
            }
            unknownFields.writeTo(output);
        }
        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the message is immutable, so the cached size stays valid
            // once stored.
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each present float costs 5 bytes (1 tag byte + 4 data bytes); each present bool
                // costs 2 (1 tag + 1 varint).
                size += CodedOutputStream
                        .computeFloatSize(1, volume_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBoolSize(2, isInterrupted_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBoolSize(3, isSystemSilent_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBoolSize(4, isAudioEnabled_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBoolSize(5, isAudioRecordingEnabled_);
            }
            // Must match exactly what writeTo emits, or length-delimited output would be corrupt.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }
        /**
         * Two messages are equal only if each field has the same presence and, where present, the
         * same value, and their unknown fields match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AudioSettings)) {
                // Any other type is handed to the base class, which compares by descriptor and
                // field values.
                return super.equals(obj);
            }
            AudioSettings other = (AudioSettings) obj;
            boolean result = true;
            result = result && (hasVolume() == other.hasVolume());
            if (hasVolume()) {
                // Comparing bit patterns makes NaN equal to NaN, but 0.0 differs from -0.0, which
                // keeps equals consistent with hashCode.
                result = result && (
                        Float.floatToIntBits(getVolume())
                                == Float.floatToIntBits(
                                other.getVolume()));
            }
            result = result && (hasIsInterrupted() == other.hasIsInterrupted());
            if (hasIsInterrupted()) {
                result = result && (getIsInterrupted()
                        == other.getIsInterrupted());
            }
            result = result && (hasIsSystemSilent() == other.hasIsSystemSilent());
            if (hasIsSystemSilent()) {
                result = result && (getIsSystemSilent()
                        == other.getIsSystemSilent());
            }
            result = result && (hasIsAudioEnabled() == other.hasIsAudioEnabled());
            if (hasIsAudioEnabled()) {
                result = result && (getIsAudioEnabled()
                        == other.getIsAudioEnabled());
            }
            result = result && (hasIsAudioRecordingEnabled() == other.hasIsAudioRecordingEnabled());
            if (hasIsAudioRecordingEnabled()) {
                result = result && (getIsAudioRecordingEnabled()
                        == other.getIsAudioRecordingEnabled());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }
        @Override
        public int hashCode() {
            // 0 marks "not computed"; a hash that really comes out as 0 is simply recomputed on
            // each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor keeps messages of different types with the same field
            // values from hashing alike.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasVolume()) {
                // Adding the field number separates the same value held in different fields.
                hash = (37 * hash) + VOLUME_FIELD_NUMBER;
                hash = (53 * hash) + Float.floatToIntBits(
                        getVolume());
            }
            if (hasIsInterrupted()) {
                hash = (37 * hash) + ISINTERRUPTED_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsInterrupted());
            }
            if (hasIsSystemSilent()) {
                hash = (37 * hash) + ISSYSTEMSILENT_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsSystemSilent());
            }
            if (hasIsAudioEnabled()) {
                hash = (37 * hash) + ISAUDIOENABLED_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsAudioEnabled());
            }
            if (hasIsAudioRecordingEnabled()) {
                hash = (37 * hash) + ISAUDIORECORDINGENABLED_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsAudioRecordingEnabled());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        public static AudioSettings parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AudioSettings parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AudioSettings parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AudioSettings parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AudioSettings parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AudioSettings parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AudioSettings parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static AudioSettings parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static AudioSettings parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static AudioSettings parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static AudioSettings parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static AudioSettings parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from the default state, with every presence bit clear and the two enable flags
         * true.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(AudioSettings prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Shortcut: merging the default instance would change nothing, so a fresh Builder is
            // returned directly.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }
        /**
         * Used when this message is nested in a parent builder, so changes here can notify the
         * parent.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code RemoteClient.AudioSettings}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AudioSettingsOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return AudioSettings_proto.internal_static_RemoteClient_AudioSettings_descriptor;
            }
            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AudioSettings_proto.internal_static_RemoteClient_AudioSettings_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AudioSettings.class, AudioSettings.Builder.class);
            }
            // Construct using com.seltevio.access.utils.protobuffers.AudioSettings_proto.AudioSettings.Builder()
            private Builder() {
                maybeForceBuilderInitialization();
            }
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * No field of this message needs a nested field builder, so there is nothing to force
             * even when the flag is on.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to its schema default and clears its presence bit; unknown fields
             * are reset by super.clear().
             */
            @Override
            public Builder clear() {
                super.clear();
                volume_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000001);
                isInterrupted_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                isSystemSilent_ = false;
                bitField0_ = (bitField0_ & ~0x00000004);
                isAudioEnabled_ = true;
                bitField0_ = (bitField0_ & ~0x00000008);
                isAudioRecordingEnabled_ = true;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }
            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return AudioSettings_proto.internal_static_RemoteClient_AudioSettings_descriptor;
            }
            @Override
            public AudioSettings getDefaultInstanceForType() {
                return AudioSettings.getDefaultInstance();
            }
            /**
             * Cannot throw for this type because isInitialized() is always true, but the check is
             * kept for the general contract.
             */
            @Override
            public AudioSettings build() {
                AudioSettings result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            /**
             * Values are always copied, while presence bits are copied only for fields that were
             * set; an unset field thus carries its default without being reported as present.
             */
            @Override
            public AudioSettings buildPartial() {
                AudioSettings result = new AudioSettings(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.volume_ = volume_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.isInterrupted_ = isInterrupted_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.isSystemSilent_ = isSystemSilent_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.isAudioEnabled_ = isAudioEnabled_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.isAudioRecordingEnabled_ = isAudioRecordingEnabled_;
                // Assigned after all values so the new message's presence matches the builder at
                // this moment; later builder changes do not touch it.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }
            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public Builder mergeFrom(Message other) {
                // A typed message goes through the field-by-field merge below; any other Message
                // goes through reflective merging in the base class.
                if (other instanceof AudioSettings) {
                    return mergeFrom((AudioSettings)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            /**
             * Only fields present in other overwrite this builder, so unset fields never clobber
             * values already here; unknown fields are appended.
             */
            public Builder mergeFrom(AudioSettings other) {
                // Merging the shared default instance is a no-op, so it returns at once.
                if (other == AudioSettings.getDefaultInstance()) return this;
                if (other.hasVolume()) {
                    setVolume(other.getVolume());
                }
                if (other.hasIsInterrupted()) {
                    setIsInterrupted(other.getIsInterrupted());
                }
                if (other.hasIsSystemSilent()) {
                    setIsSystemSilent(other.getIsSystemSilent());
                }
                if (other.hasIsAudioEnabled()) {
                    setIsAudioEnabled(other.getIsAudioEnabled());
                }
                if (other.hasIsAudioRecordingEnabled()) {
                    setIsAudioRecordingEnabled(other.getIsAudioRecordingEnabled());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            @Override
            public final boolean isInitialized() {
                return true;
            }
            /**
             * On a parse error the fields read so far are still merged in the finally block before
             * the exception propagates, so the builder may be left partially updated.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AudioSettings parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AudioSettings) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the parse failure was caused by
                    // I/O, rather than the wrapper.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;
            private float volume_ ;
            /**
             * <code>optional float volume = 1 [default = 0];</code>
             */
            public boolean hasVolume() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional float volume = 1 [default = 0];</code>
             */
            public float getVolume() {
                return volume_;
            }
            /**
             * <code>optional float volume = 1 [default = 0];</code>
             */
            public Builder setVolume(float value) {
                // Setting any value, even the default, marks the field present, so it will be
                // serialized.
                bitField0_ |= 0x00000001;
                volume_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional float volume = 1 [default = 0];</code>
             */
            public Builder clearVolume() {
                // Clearing restores the default and drops presence, so the field is omitted from
                // output.
                bitField0_ = (bitField0_ & ~0x00000001);
                volume_ = 0F;
                onChanged();
                return this;
            }
            private boolean isInterrupted_ ;
            /**
             * <code>optional bool isInterrupted = 2 [default = false];</code>
             */
            public boolean hasIsInterrupted() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional bool isInterrupted = 2 [default = false];</code>
             */
            public boolean getIsInterrupted() {
                return isInterrupted_;
            }
            /**
             * <code>optional bool isInterrupted = 2 [default = false];</code>
             */
            public Builder setIsInterrupted(boolean value) {
                bitField0_ |= 0x00000002;
                isInterrupted_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool isInterrupted = 2 [default = false];</code>
             */
            public Builder clearIsInterrupted() {
                bitField0_ = (bitField0_ & ~0x00000002);
                isInterrupted_ = false;
                onChanged();
                return this;
            }
            private boolean isSystemSilent_ ;
            /**
             * <code>optional bool isSystemSilent = 3 [default = false];</code>
             */
            public boolean hasIsSystemSilent() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional bool isSystemSilent = 3 [default = false];</code>
             */
            public boolean getIsSystemSilent() {
                return isSystemSilent_;
            }
            /**
             * <code>optional bool isSystemSilent = 3 [default = false];</code>
             */
            public Builder setIsSystemSilent(boolean value) {
                bitField0_ |= 0x00000004;
                isSystemSilent_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool isSystemSilent = 3 [default = false];</code>
             */
            public Builder clearIsSystemSilent() {
                bitField0_ = (bitField0_ & ~0x00000004);
                isSystemSilent_ = false;
                onChanged();
                return this;
            }
            /**
             * Builder fields start at the same defaults as the message; for this flag and the next
             * that is true, not false.
             */
            private boolean isAudioEnabled_ = true;
            /**
             * <code>optional bool isAudioEnabled = 4 [default = true];</code>
             */
            public boolean hasIsAudioEnabled() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional bool isAudioEnabled = 4 [default = true];</code>
             */
            public boolean getIsAudioEnabled() {
                return isAudioEnabled_;
            }
            /**
             * <code>optional bool isAudioEnabled = 4 [default = true];</code>
             */
            public Builder setIsAudioEnabled(boolean value) {
                bitField0_ |= 0x00000008;
                isAudioEnabled_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool isAudioEnabled = 4 [default = true];</code>
             */
            public Builder clearIsAudioEnabled() {
                bitField0_ = (bitField0_ & ~0x00000008);
                isAudioEnabled_ = true;
                onChanged();
                return this;
            }
            private boolean isAudioRecordingEnabled_ = true;
            /**
             * <code>optional bool isAudioRecordingEnabled = 5 [default = true];</code>
             */
            public boolean hasIsAudioRecordingEnabled() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional bool isAudioRecordingEnabled = 5 [default = true];</code>
             */
            public boolean getIsAudioRecordingEnabled() {
                return isAudioRecordingEnabled_;
            }
            /**
             * <code>optional bool isAudioRecordingEnabled = 5 [default = true];</code>
             */
            public Builder setIsAudioRecordingEnabled(boolean value) {
                bitField0_ |= 0x00000010;
                isAudioRecordingEnabled_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool isAudioRecordingEnabled = 5 [default = true];</code>
             */
            public Builder clearIsAudioRecordingEnabled() {
                bitField0_ = (bitField0_ & ~0x00000010);
                isAudioRecordingEnabled_ = true;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
        /**
         * Shared immutable instance with every field unset; builders and mergeFrom compare against
         * it by identity.
         */
        private static final AudioSettings
                DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new AudioSettings();
        }
        public static AudioSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Each parse goes through the private stream constructor; parsePartialFrom skips the
         * initialization check, which cannot fail for this type.
         */
        public static final Parser<AudioSettings>
                PARSER = new AbstractParser<AudioSettings>() {
            @Override
            public AudioSettings parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AudioSettings(input, extensionRegistry);
            }
        };
        public static Parser<AudioSettings> parser() {
            return PARSER;
        }
        @Override
        public Parser<AudioSettings> getParserForType() {
            return PARSER;
        }
        @Override
        public AudioSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    // Null until the static block has run; it is always set once the class has finished loading.
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
