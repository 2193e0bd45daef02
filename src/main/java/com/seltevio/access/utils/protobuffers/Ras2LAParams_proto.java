/*
 * Defines the message Ras2LAParams with three optional fields: an int32 method index (field 1), a
 * ChannelType enum (field 2, default SMS) and a string code (field 3). It also defines the
 * immutable message class, its Builder and its parser. Static initialisation of the outer class
 * turns embedded serialized descriptor data into a FileDescriptor, and that descriptor backs the
 * reflective calls of both message and builder. Data enters either through the parseFrom family,
 * which routes to PARSER and the stream-reading constructor, or through a Builder, whose
 * buildPartial copies fields and presence bits into a new message. writeTo and getSerializedSize
 * emit only the fields whose presence bit is set. The message and the builder each track presence
 * in their own bitField0_ and hold the code as either a String or a UTF-8 ByteString, converting
 * between the two lazily on read.
 */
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

import java.nio.ByteBuffer;
import java.util.Objects;

public final class Ras2LAParams_proto {
    private Ras2LAParams_proto() {
    }

    /**
     * Set once by the assigner in the static block below; every getDescriptor path in this file
     * reads it.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * First message type of the file descriptor, looked up in the static block after the
     * descriptor is built.
     */
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_Ras2LAParams_descriptor;
    /**
     * Maps reflective field access onto the accessor methods, using the camel-case names given in
     * the static block; its accessors are resolved lazily by ensureFieldAccessorsInitialized.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_Ras2LAParams_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casting to the lite registry picks the overload below, so both entry points share one body.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty because the descriptor declares no extensions, so calling it leaves the
     * registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can inspect either one
     * without knowing which they hold.
     */
    public interface Ras2LAParamsOrBuilder extends
            MessageOrBuilder {

        boolean hasMethodIndex();

        int getMethodIndex();

        boolean hasChannelType();

        Ras2LAParams.ChannelType getChannelType();

        boolean hasCode();

        String getCode();

        ByteString
        getCodeBytes();
    }

    /**
     * Immutable value holding the three optional fields; instances come from the parser, from
     * Builder.buildPartial or as the shared default instance.
     */
    public static final class Ras2LAParams extends
            GeneratedMessageV3 implements
            Ras2LAParamsOrBuilder {

        private static final long serialVersionUID = 0L;


        /**
         * Used by buildPartial, which fills in the fields and presence bits after this returns.
         */
        private Ras2LAParams(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }


        /**
         * Starts every field at its default (index 0, channel number 1 for SMS, empty code) with
         * no presence bit set; the parsing constructor calls this first, so absent fields keep
         * these values.
         */
        private Ras2LAParams() {
            methodIndex_ = 0;
            channelType_ = 1;
            code_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField reports an end-group
         * tag. Each tag is the field number shifted left three bits plus the wire type, so 8 is
         * field 1 varint, 16 is field 2 varint and 26 is field 3 length-delimited. A field that
         * appears twice overwrites the earlier value.
         */
        private Ras2LAParams(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException before any input is consumed.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are stored in unknownFields, so they survive a
                            // later re-serialization.
                            if (!parseUnknownField(
                                    input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            methodIndex_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            // An enum number other than 1 or 2 is kept as an unknown varint under
                            // field 2 rather than dropped, and channelType_ and its presence bit
                            // stay untouched; for example, a raw 7 leaves getChannelType returning
                            // SMS and hasChannelType false.
                            int rawValue = input.readEnum();
                            Ras2LAParams.ChannelType value = Ras2LAParams.ChannelType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                channelType_ = rawValue;
                            }
                            break;
                        }
                        case 26: {
                            // The raw bytes are stored without UTF-8 validation; getCode decodes
                            // them on first read.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            code_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partially filled message lets Builder.mergeFrom recover the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped, so callers see one exception type that carries
                // the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the unfinished message also carries the unknown fields
                // gathered so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final
        Descriptors.Descriptor
        getDescriptor() {
            return Ras2LAParams_proto.internal_static_RemoteClient_Ras2LAParams_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
         * first use; later calls reuse it.
         */
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Ras2LAParams_proto.internal_static_RemoteClient_Ras2LAParams_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Ras2LAParams.class, Ras2LAParams.Builder.class);
        }

        /**
         * Wire numbers are 1 for SMS and 2 for Mail; there is no zero value, which is why the
         * field defaults use 1.
         */
        public enum ChannelType
                implements ProtocolMessageEnum {
            SMS(1),
            Mail(2),
            ;

            public static final int SMS_VALUE = 1;
            public static final int Mail_VALUE = 2;
            private final int value;

            private ChannelType(int value) {
                this.value = value;
            }

            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for unknown numbers, the same as forNumber; the parser and
             * getChannelType test for that null.
             */
            public static Ras2LAParams.ChannelType valueOf(int value) {
                return forNumber(value);
            }

            public static Ras2LAParams.ChannelType forNumber(int value) {
                switch (value) {
                    case 1:
                        return SMS;
                    case 2:
                        return Mail;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Ras2LAParams.ChannelType>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Lookup object handed to the protobuf runtime so it can map wire numbers to
             * constants.
             */
            private static final Internal.EnumLiteMap<
                    ChannelType> internalValueMap =
                    new Internal.EnumLiteMap<ChannelType>() {
                        public Ras2LAParams.ChannelType findValueByNumber(int number) {
                            return Ras2LAParams.ChannelType.forNumber(number);
                        }
                    };

            /**
             * Indexes the descriptor's values by ordinal, so the declaration order here must match
             * the value order in the descriptor.
             */
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The enum is the first nested enum type of the message descriptor.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Ras2LAParams.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached once because values() returns a new array on every call.
             */
            private static final Ras2LAParams.ChannelType[] VALUES = values();

            public static Ras2LAParams.ChannelType valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // A descriptor from another enum is rejected instead of being mapped by its index
                // to the wrong constant.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

        }

        /**
         * Presence bits are 0x1 for methodIndex, 0x2 for channelType and 0x4 for code; for
         * example, a message with an index and a code but no channel holds 0x5.
         */
        private int bitField0_;
        public static final int METHODINDEX_FIELD_NUMBER = 1;
        private int methodIndex_;

        public boolean hasMethodIndex() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getMethodIndex() {
            return methodIndex_;
        }

        public static final int CHANNELTYPE_FIELD_NUMBER = 2;
        private int channelType_;

        public boolean hasChannelType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Falls back to SMS if the stored number has no constant, so this getter never returns
         * null.
         */
        public Ras2LAParams.ChannelType getChannelType() {
            Ras2LAParams.ChannelType result = Ras2LAParams.ChannelType.valueOf(channelType_);
            return result == null ? Ras2LAParams.ChannelType.SMS : result;
        }

        public static final int CODE_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString of its UTF-8 bytes, and the getters swap in the
         * form they produce. volatile makes that swap visible to other threads reading the same
         * message.
         */
        private volatile Object code_;

        public boolean hasCode() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Decoding replaces malformed sequences, so the String is cached only when the bytes are
         * valid UTF-8. Otherwise the original bytes stay, later reads decode them again, and
         * re-serialization stays byte-exact.
         */
        public String getCode() {
            Object ref = code_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    code_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes and caches the bytes when only the String form is held, so repeated calls on the
         * same message skip re-encoding.
         */
        public ByteString
        getCodeBytes() {
            Object ref = code_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                code_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet checked, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The message has no required fields, so the first call records 1 and every call returns
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in field-number order and only when their presence bit is set, so a
         * field explicitly set to its default value is still written; unknown fields come last.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, methodIndex_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, channelType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // writeString accepts either form held in code_ and writes it as a
                // length-delimited field.
                GeneratedMessageV3.writeString(output, 3, code_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Memoized in memoizedSize, where -1 means not computed; the cache holds because the
         * fields never change after construction. Example: index 5, channel Mail and code "abc"
         * cost 2 + 2 + 5 = 9 bytes. The first two are a one-byte tag plus a one-byte varint; the
         * code is a tag, a length byte and three bytes of text.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, methodIndex_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeEnumSize(2, channelType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, code_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal only when they have the same presence bits set, matching values
         * in those fields and matching unknown fields; the values of unset fields are ignored.
         */
        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Ras2LAParams)) {
                // Objects of other types go to the base class comparison.
                return super.equals(obj);
            }
            Ras2LAParams other = (Ras2LAParams) obj;

            boolean result = true;
            result = result && (hasMethodIndex() == other.hasMethodIndex());
            if (hasMethodIndex()) {
                result = result && (getMethodIndex()
                        == other.getMethodIndex());
            }
            result = result && (hasChannelType() == other.hasChannelType());
            if (hasChannelType()) {
                // Compares the raw stored numbers rather than the enum constants.
                result = result && channelType_ == other.channelType_;
            }
            result = result && (hasCode() == other.hasCode());
            if (hasCode()) {
                // Compares decoded text, so one side holding a String and the other a ByteString
                // of the same text still match.
                result = result && getCode()
                        .equals(other.getCode());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Cached in memoizedHashCode, with 0 meaning not computed. Each set field mixes in its
         * field number and then its value, so the hash follows the same presence rules as equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasMethodIndex()) {
                hash = (37 * hash) + METHODINDEX_FIELD_NUMBER;
                hash = (53 * hash) + getMethodIndex();
            }
            if (hasChannelType()) {
                hash = (37 * hash) + CHANNELTYPE_FIELD_NUMBER;
                hash = (53 * hash) + channelType_;
            }
            if (hasCode()) {
                hash = (37 * hash) + CODE_FIELD_NUMBER;
                hash = (53 * hash) + getCode().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom variant delegates to PARSER, which runs the stream-reading constructor.
         * The InputStream and CodedInputStream forms surface I/O errors as IOException rather than
         * as the protobuf exception.
         */
        public static Ras2LAParams parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ras2LAParams parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ras2LAParams parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ras2LAParams parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ras2LAParams parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ras2LAParams parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ras2LAParams parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Ras2LAParams parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, so several messages can be read
         * one after another from one stream.
         */
        public static Ras2LAParams parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Ras2LAParams parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Ras2LAParams parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Ras2LAParams parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Ras2LAParams.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, so a new builder has no presence bits set.
         */
        public static Ras2LAParams.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Ras2LAParams.Builder newBuilder(Ras2LAParams prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so it skips the merge.
         */
        public Ras2LAParams.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Ras2LAParams.Builder() : new Ras2LAParams.Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder, which is notified through onChanged whenever
         * this one changes.
         */
        @Override
        public Ras2LAParams.Builder newBuilderForType(
                BuilderParent parent) {
            Ras2LAParams.Builder builder = new Ras2LAParams.Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart with its own presence bits and its own copies of the fields.
         * buildPartial copies them into a new message, so later edits to the builder leave built
         * messages unchanged.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Ras2LAParams.Builder> implements
                Ras2LAParamsOrBuilder {
            public static final
            Descriptors.Descriptor
            getDescriptor() {
                return Ras2LAParams_proto.internal_static_RemoteClient_Ras2LAParams_descriptor;
            }

            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Ras2LAParams_proto.internal_static_RemoteClient_Ras2LAParams_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Ras2LAParams.class, Ras2LAParams.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The message has no nested message fields, so there are no field builders to create
             * and the check has no effect.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets each field to the message default and clears its presence bit, matching a
             * builder fresh from newBuilder.
             */
            public Ras2LAParams.Builder clear() {
                super.clear();
                methodIndex_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                channelType_ = 1;
                bitField0_ = (bitField0_ & ~0x00000002);
                code_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return Ras2LAParams_proto.internal_static_RemoteClient_Ras2LAParams_descriptor;
            }

            public Ras2LAParams getDefaultInstanceForType() {
                return Ras2LAParams.getDefaultInstance();
            }

            /**
             * isInitialized on the message always returns true, so this returns buildPartial's
             * result unchanged.
             */
            public Ras2LAParams build() {
                Ras2LAParams result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied even when unset, so the result holds the defaults; only the
             * presence bits decide what is written and what the has methods report. code_ is
             * handed over in whatever form the builder holds.
             */
            public Ras2LAParams buildPartial() {
                Ras2LAParams result = new Ras2LAParams(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.methodIndex_ = methodIndex_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.channelType_ = channelType_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.code_ = code_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Ras2LAParams.Builder clone() {
                return super.clone();
            }

            public Ras2LAParams.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Ras2LAParams.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Ras2LAParams.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Ras2LAParams.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Ras2LAParams.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Messages of this type take the field-by-field path below; others go through the
             * reflective base merge.
             */
            public Ras2LAParams.Builder mergeFrom(Message other) {
                if (other instanceof Ras2LAParams) {
                    return mergeFrom((Ras2LAParams) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present in other overwrite this builder; absent ones keep their current
             * values, and unknown fields are merged into the existing set rather than replacing
             * it.
             */
            public Ras2LAParams.Builder mergeFrom(Ras2LAParams other) {
                // The default instance has no presence bits or unknown fields, so merging it would
                // change nothing.
                if (other == Ras2LAParams.getDefaultInstance()) return this;
                if (other.hasMethodIndex()) {
                    setMethodIndex(other.getMethodIndex());
                }
                if (other.hasChannelType()) {
                    setChannelType(other.getChannelType());
                }
                if (other.hasCode()) {
                    bitField0_ |= 0x00000004;
                    // Copies the stored form directly, with no decode or encode of the text.
                    code_ = other.code_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Whatever was read before a parse error is still merged into this builder in the
             * finally block, and then the error is rethrown. unwrapIOException rethrows an
             * underlying IOException in its original type.
             */
            public Ras2LAParams.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Ras2LAParams parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Ras2LAParams) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // The value is null when the exception carried no partial message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int methodIndex_;

            public boolean hasMethodIndex() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getMethodIndex() {
                return methodIndex_;
            }

            public Ras2LAParams.Builder setMethodIndex(int value) {
                bitField0_ |= 0x00000001;
                methodIndex_ = value;
                onChanged();
                return this;
            }

            public Ras2LAParams.Builder clearMethodIndex() {
                bitField0_ = (bitField0_ & ~0x00000001);
                methodIndex_ = 0;
                onChanged();
                return this;
            }

            /**
             * Mirrors the message default of 1, so a fresh builder reports SMS.
             */
            private int channelType_ = 1;

            public boolean hasChannelType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public Ras2LAParams.ChannelType getChannelType() {
                Ras2LAParams.ChannelType result = Ras2LAParams.ChannelType.valueOf(channelType_);
                return result == null ? Ras2LAParams.ChannelType.SMS : result;
            }

            /**
             * Stores the wire number rather than the constant, matching the message field it is
             * later copied into.
             */
            public Ras2LAParams.Builder setChannelType(Ras2LAParams.ChannelType value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                channelType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Ras2LAParams.Builder clearChannelType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                channelType_ = 1;
                onChanged();
                return this;
            }

            /**
             * Uses the same dual String/ByteString form as the message field; it starts as the
             * empty string.
             */
            private Object code_ = "";

            public boolean hasCode() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Follows the same decode-and-cache rule as the message getter: the String replaces
             * the bytes only when they are valid UTF-8.
             */
            public String getCode() {
                Object ref = code_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        code_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getCodeBytes() {
                Object ref = code_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    code_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Ras2LAParams.Builder setCode(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                code_ = value;
                onChanged();
                return this;
            }

            /**
             * The default instance's code is the empty string, so this restores the fresh-builder
             * value.
             */
            public Ras2LAParams.Builder clearCode() {
                bitField0_ = (bitField0_ & ~0x00000004);
                code_ = getDefaultInstance().getCode();
                onChanged();
                return this;
            }

            /**
             * Bytes are stored unchecked; invalid UTF-8 only shows when getCode decodes them.
             */
            public Ras2LAParams.Builder setCodeBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                code_ = value;
                onChanged();
                return this;
            }

            public final Ras2LAParams.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Ras2LAParams.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }

        /**
         * Shared instance with every field at its default and no presence bits set; the identity
         * comparisons against it in toBuilder and mergeFrom depend on there being only one.
         */
        private static final Ras2LAParams DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Ras2LAParams();
        }

        public static Ras2LAParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new message through the stream-reading constructor; the base parser
         * supplies the byte-array, ByteString and stream entry points that parseFrom uses.
         */
        public static final Parser<Ras2LAParams>
                PARSER = new AbstractParser<Ras2LAParams>() {
            public Ras2LAParams parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Ras2LAParams(input, extensionRegistry);
            }
        };

        public static Parser<Ras2LAParams> parser() {
            return PARSER;
        }

        public Parser<Ras2LAParams> getParserForType() {
            return PARSER;
        }

        public Ras2LAParams getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    static {
        // Serialized descriptor for the message file, split into string pieces; this file only
        // passes it to the runtime and never reads it directly.
        String[] descriptorData = {
                "\n\022Ras2LAParams.proto\022\014RemoteClient\"\220\001\n\014R" +
                        "as2LAParams\022\023\n\013methodIndex\030\001 \001(\005\022;\n\013chan" +
                        "nelType\030\002 \001(\0162&.RemoteClient.Ras2LAParam" +
                        "s.ChannelType\022\014\n\004code\030\003 \001(\t\" \n\013ChannelT" +
                        "ype\022\007\n\003SMS\020\001\022\010\n\004Mail\020\002BB\n\'com.parallels." +
                        "access.utils.protobuffersB\022Ras2LAParams_" +
                        "proto\242\002\002RC"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // No other descriptor files are needed, so the dependency array is empty. The runtime
        // builds the descriptor and hands it to the assigner above, and that must happen before
        // the lookups below.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        internal_static_RemoteClient_Ras2LAParams_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are listed in field-number order; the runtime prefixes them with get, set, has and
        // clear to find the accessor methods used for reflective access.
        internal_static_RemoteClient_Ras2LAParams_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_Ras2LAParams_descriptor,
                new String[]{"MethodIndex", "ChannelType", "Code",});
    }
}
