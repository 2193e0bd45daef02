/*
 * Defines an immutable record describing a certificate, which is read from and written to the
 * protocol buffer wire format, plus a nested extension record and two enums. Bytes arrive through
 * the static parseFrom methods or PARSER, which run a private constructor that reads tag by tag
 * into fields. Builder instances collect values or merge other messages, and buildPartial copies
 * them into a new immutable message. Each message and builder keeps a bit mask of which optional
 * fields are present, and writeTo, getSerializedSize, equals and hashCode consult only those
 * fields. Reflection-based access depends on the schema descriptor that the static block at the
 * end builds.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message types and the schema descriptor; it has only static members, and its
 * constructor is private, so no instance is ever created.
 */
public final class TlsCertificateInfo_proto  {
    private TlsCertificateInfo_proto() {}
    /**
     * Casts to the lite registry type and forwards to the overload below, so callers holding
     * either registry type can make the same call.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * The body is empty, so passing a registry here adds nothing to it.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both TlsCertificateInfo and its Builder, so code that only
     * reads can accept either a finished message or one still being assembled. For optional
     * fields, the has* method tells an absent field apart from one explicitly set to its default.
     * For string fields, the String getter and the ByteString getter read the same stored value.
     */
    public interface TlsCertificateInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:RemoteClient.TlsCertificateInfo)
            MessageOrBuilder {

        /**
         * <code>optional string version = 1;</code>
         * @return Whether the version field is set.
         */
        boolean hasVersion();
        /**
         * <code>optional string version = 1;</code>
         * @return The version.
         */
        String getVersion();
        /**
         * <code>optional string version = 1;</code>
         * @return The bytes for version.
         */
        ByteString
        getVersionBytes();

        /**
         * <code>optional string serialNumber = 2;</code>
         * @return Whether the serialNumber field is set.
         */
        boolean hasSerialNumber();
        /**
         * <code>optional string serialNumber = 2;</code>
         * @return The serialNumber.
         */
        String getSerialNumber();
        /**
         * <code>optional string serialNumber = 2;</code>
         * @return The bytes for serialNumber.
         */
        ByteString
        getSerialNumberBytes();

        /**
         * <code>optional uint64 expiryDate = 3;</code>
         * @return Whether the expiryDate field is set.
         */
        boolean hasExpiryDate();
        /**
         * <code>optional uint64 expiryDate = 3;</code>
         * @return The expiryDate.
         */
        long getExpiryDate();

        /**
         * <code>optional uint64 effectiveDate = 4;</code>
         * @return Whether the effectiveDate field is set.
         */
        boolean hasEffectiveDate();
        /**
         * <code>optional uint64 effectiveDate = 4;</code>
         * @return The effectiveDate.
         */
        long getEffectiveDate();

        /**
         * <code>repeated string issuerInfoAttributes = 5;</code>
         * @return A list containing the issuerInfoAttributes.
         */
        List<String>
        getIssuerInfoAttributesList();
        /**
         * <code>repeated string issuerInfoAttributes = 5;</code>
         * @return The count of issuerInfoAttributes.
         */
        int getIssuerInfoAttributesCount();
        /**
         * <code>repeated string issuerInfoAttributes = 5;</code>
         * @param index The index of the element to return.
         * @return The issuerInfoAttributes at the given index.
         */
        String getIssuerInfoAttributes(int index);
        /**
         * <code>repeated string issuerInfoAttributes = 5;</code>
         * @param index The index of the value to return.
         * @return The bytes of the issuerInfoAttributes at the given index.
         */
        ByteString
        getIssuerInfoAttributesBytes(int index);

        /**
         * <code>repeated string issuerInfoAttrValues = 6;</code>
         * @return A list containing the issuerInfoAttrValues.
         */
        List<String>
        getIssuerInfoAttrValuesList();
        /**
         * <code>repeated string issuerInfoAttrValues = 6;</code>
         * @return The count of issuerInfoAttrValues.
         */
        int getIssuerInfoAttrValuesCount();
        /**
         * <code>repeated string issuerInfoAttrValues = 6;</code>
         * @param index The index of the element to return.
         * @return The issuerInfoAttrValues at the given index.
         */
        String getIssuerInfoAttrValues(int index);
        /**
         * <code>repeated string issuerInfoAttrValues = 6;</code>
         * @param index The index of the value to return.
         * @return The bytes of the issuerInfoAttrValues at the given index.
         */
        ByteString
        getIssuerInfoAttrValuesBytes(int index);

        /**
         * <code>repeated string subjectInfoAttributes = 7;</code>
         * @return A list containing the subjectInfoAttributes.
         */
        List<String>
        getSubjectInfoAttributesList();
        /**
         * <code>repeated string subjectInfoAttributes = 7;</code>
         * @return The count of subjectInfoAttributes.
         */
        int getSubjectInfoAttributesCount();
        /**
         * <code>repeated string subjectInfoAttributes = 7;</code>
         * @param index The index of the element to return.
         * @return The subjectInfoAttributes at the given index.
         */
        String getSubjectInfoAttributes(int index);
        /**
         * <code>repeated string subjectInfoAttributes = 7;</code>
         * @param index The index of the value to return.
         * @return The bytes of the subjectInfoAttributes at the given index.
         */
        ByteString
        getSubjectInfoAttributesBytes(int index);

        /**
         * <code>repeated string subjectInfoAttrValues = 8;</code>
         * @return A list containing the subjectInfoAttrValues.
         */
        List<String>
        getSubjectInfoAttrValuesList();
        /**
         * <code>repeated string subjectInfoAttrValues = 8;</code>
         * @return The count of subjectInfoAttrValues.
         */
        int getSubjectInfoAttrValuesCount();
        /**
         * <code>repeated string subjectInfoAttrValues = 8;</code>
         * @param index The index of the element to return.
         * @return The subjectInfoAttrValues at the given index.
         */
        String getSubjectInfoAttrValues(int index);
        /**
         * <code>repeated string subjectInfoAttrValues = 8;</code>
         * @param index The index of the value to return.
         * @return The bytes of the subjectInfoAttrValues at the given index.
         */
        ByteString
        getSubjectInfoAttrValuesBytes(int index);

        /**
         * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
         * @return Whether the publicKeyAlgorithm field is set.
         */
        boolean hasPublicKeyAlgorithm();
        /**
         * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
         * @return The publicKeyAlgorithm.
         */
        TlsCertificateInfo.KeyAlgorithm getPublicKeyAlgorithm();

        /**
         * <code>optional int32 publicKeyLength = 10;</code>
         * @return Whether the publicKeyLength field is set.
         */
        boolean hasPublicKeyLength();
        /**
         * <code>optional int32 publicKeyLength = 10;</code>
         * @return The publicKeyLength.
         */
        int getPublicKeyLength();

        /**
         * <code>optional bytes digest = 11;</code>
         * @return Whether the digest field is set.
         */
        boolean hasDigest();
        /**
         * <code>optional bytes digest = 11;</code>
         * @return The digest.
         */
        ByteString getDigest();

        /**
         * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
         */
        List<TlsCertificateInfo.CertExtension>
        getCertExtensionsList();
        /**
         * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
         */
        TlsCertificateInfo.CertExtension getCertExtensions(int index);
        /**
         * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
         */
        int getCertExtensionsCount();
        /**
         * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
         */
        List<? extends TlsCertificateInfo.CertExtensionOrBuilder>
        getCertExtensionsOrBuilderList();
        /**
         * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
         */
        TlsCertificateInfo.CertExtensionOrBuilder getCertExtensionsOrBuilder(
                int index);

        /**
         * <code>optional bool isBlacklisted = 13 [default = false];</code>
         * @return Whether the isBlacklisted field is set.
         */
        boolean hasIsBlacklisted();
        /**
         * <code>optional bool isBlacklisted = 13 [default = false];</code>
         * @return The isBlacklisted.
         */
        boolean getIsBlacklisted();

        /**
         * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
         * @return Whether the originatedBy field is set.
         */
        boolean hasOriginatedBy();
        /**
         * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
         * @return The originatedBy.
         */
        TlsCertificateInfo.Origin getOriginatedBy();
    }
    /**
     * Protobuf type {@code RemoteClient.TlsCertificateInfo}
     */
    public static final class TlsCertificateInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:RemoteClient.TlsCertificateInfo)
            TlsCertificateInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use TlsCertificateInfo.newBuilder() to construct.
        private TlsCertificateInfo(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which assigns every field and the presence mask
            // right after this constructor returns.
            super(builder);
        }
        /**
         * Sets the values that getters report for absent fields: empty strings and bytes, zero
         * numbers, false, shared empty lists, and raw enum number 1 for both enums. It builds
         * DEFAULT_INSTANCE, and the parsing constructor calls it through this() before overwriting
         * only the fields it actually reads.
         */
        private TlsCertificateInfo() {
            version_ = "";
            serialNumber_ = "";
            expiryDate_ = 0L;
            effectiveDate_ = 0L;
            // LazyStringArrayList.EMPTY is a shared immutable list, and it is never written to:
            // parsing swaps in a fresh list before the first add, and the builder copies it before
            // the first change.
            issuerInfoAttributes_ =
                    LazyStringArrayList.EMPTY;
            issuerInfoAttrValues_ =
                    LazyStringArrayList.EMPTY;
            subjectInfoAttributes_ =
                    LazyStringArrayList.EMPTY;
            subjectInfoAttrValues_ =
                    LazyStringArrayList.EMPTY;
            // Raw wire number 1 is KeyAlgorithm.Opaque. The field holds the number rather than the
            // enum constant, which keeps equals and hashCode working on plain ints.
            publicKeyAlgorithm_ = 1;
            publicKeyLength_ = 0;
            digest_ = ByteString.EMPTY;
            // An immutable empty list that parsing replaces with a fresh ArrayList when the first
            // nested extension arrives.
            certExtensions_ = Collections.emptyList();
            isBlacklisted_ = false;
            // Raw wire number 1 is Origin.Gateway.
            originatedBy_ = 1;
        }

        /**
         * Returns the fields read from the wire that this schema has no case for, including enum
         * numbers that the enums do not define. writeTo emits them again, so a parse followed by a
         * write keeps them.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor used by PARSER. Each tag encodes (field number << 3) | wire type, so
         * 10 is field 1 length-delimited and 24 is field 3 varint. When a singular field appears
         * more than once, the last value read wins. Repeated fields accumulate in the order they
         * arrive.
         */
        private TlsCertificateInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Rejects a null registry before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local mask that records which repeated lists have already been replaced by a fresh
            // mutable list during this parse. Its bit values (0x10 to 0x80, and 0x800) are
            // unrelated to the same values in bitField0_, where 0x10 means publicKeyAlgorithm is
            // present.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the next case turns into
                    // loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is used up, and the message ends here.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is 1<<3|2: field 1 as length-delimited bytes. The raw ByteString
                        // is stored without a UTF-8 check, and getVersion decodes it later.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            version_ = bs;
                            break;
                        }
                        // Tag 18 is 2<<3|2: field 2, stored raw in the same way as version.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            serialNumber_ = bs;
                            break;
                        }
                        // Tag 24 is 3<<3|0: a varint for field 3. Java has no unsigned long, so
                        // wire values of 2^63 and above appear here as negative numbers.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            expiryDate_ = input.readUInt64();
                            break;
                        }
                        // Tag 32 is 4<<3|0: field 4, read the same way as expiryDate, including
                        // the sign effect for large values.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            effectiveDate_ = input.readUInt64();
                            break;
                        }
                        // Tag 42 is 5<<3|2: one element of repeated field 5. The first occurrence
                        // replaces the shared empty list with a new one and sets its local bit;
                        // later occurrences only append, which keeps the wire order.
                        case 42: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                issuerInfoAttributes_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            issuerInfoAttributes_.add(bs);
                            break;
                        }
                        // Tag 50 is 6<<3|2: one element of field 6, appended with the same
                        // first-time list swap as field 5.
                        case 50: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                issuerInfoAttrValues_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            issuerInfoAttrValues_.add(bs);
                            break;
                        }
                        // Tag 58 is 7<<3|2: one element of field 7.
                        case 58: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                subjectInfoAttributes_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            subjectInfoAttributes_.add(bs);
                            break;
                        }
                        // Tag 66 is 8<<3|2: one element of field 8.
                        case 66: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                subjectInfoAttrValues_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            subjectInfoAttrValues_.add(bs);
                            break;
                        }
                        // Tag 72 is 9<<3|0: the key algorithm's raw enum number.
                        case 72: {
                            int rawValue = input.readEnum();
                            KeyAlgorithm value = KeyAlgorithm.valueOf(rawValue);
                            // A number outside 1..5 (say 7) is kept as an unknown varint under
                            // field 9, and the presence bit stays clear. So hasPublicKeyAlgorithm
                            // reports false, yet writeTo still emits the 7 through unknownFields.
                            if (value == null) {
                                unknownFields.mergeVarintField(9, rawValue);
                            } else {
                                bitField0_ |= 0x00000010;
                                publicKeyAlgorithm_ = rawValue;
                            }
                            break;
                        }
                        // Tag 80 is 10<<3|0: a signed 32-bit varint.
                        case 80: {
                            bitField0_ |= 0x00000020;
                            publicKeyLength_ = input.readInt32();
                            break;
                        }
                        // Tag 90 is 11<<3|2: raw digest bytes, stored as read.
                        case 90: {
                            bitField0_ |= 0x00000040;
                            digest_ = input.readBytes();
                            break;
                        }
                        // Tag 98 is 12<<3|2: one nested extension record. It is parsed recursively
                        // by CertExtension.PARSER with the same registry and appended to a list
                        // created on first use (local bit 0x800).
                        case 98: {
                            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                                certExtensions_ = new ArrayList<CertExtension>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            certExtensions_.add(
                                    input.readMessage(CertExtension.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 104 is 13<<3|0: the flag as a varint boolean.
                        case 104: {
                            bitField0_ |= 0x00000080;
                            isBlacklisted_ = input.readBool();
                            break;
                        }
                        // Tag 112 is 14<<3|0: the origin enum. Numbers other than 1 and 2 go to
                        // unknown fields under field 14, and the presence bit is not set, as with
                        // field 9.
                        case 112: {
                            int rawValue = input.readEnum();
                            Origin value = Origin.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(14, rawValue);
                            } else {
                                bitField0_ |= 0x00000100;
                                originatedBy_ = rawValue;
                            }
                            break;
                        }
                        // Any other tag is handed to parseUnknownField, which keeps or skips it. A
                        // false result means an end-group tag was read, so this message stops
                        // there.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so callers such as
                // Builder.mergeFrom can still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped into the protocol exception type, again
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message ends with
                // read-only lists. Only lists actually replaced during this parse are wrapped; the
                // untouched ones are still the immutable shared empties.
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    issuerInfoAttributes_ = issuerInfoAttributes_.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    issuerInfoAttrValues_ = issuerInfoAttrValues_.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    subjectInfoAttributes_ = subjectInfoAttributes_.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    subjectInfoAttrValues_ = subjectInfoAttrValues_.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                    certExtensions_ = Collections.unmodifiableList(certExtensions_);
                }
                // Freezes the collected unknown fields into the immutable set that
                // getUnknownFields and writeTo use.
                this.unknownFields = unknownFields.build();
                // Inherited from the base class and called after all fields are read; it runs on
                // the failure path too.
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns the message descriptor that the outer class's static block looked up, so it
         * depends on that block having run.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TlsCertificateInfo_proto.internal_static_RemoteClient_TlsCertificateInfo_descriptor;
        }

        /**
         * The accessor table maps descriptor fields to this class's getters and the Builder's
         * setters for reflection. ensureFieldAccessorsInitialized binds them lazily on first use
         * and then reuses the binding.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TlsCertificateInfo_proto.internal_static_RemoteClient_TlsCertificateInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TlsCertificateInfo.class, TlsCertificateInfo.Builder.class);
        }

        /**
         * Protobuf enum {@code RemoteClient.TlsCertificateInfo.KeyAlgorithm}
         */
        public enum KeyAlgorithm
                implements ProtocolMessageEnum {
            /**
             * <code>Opaque = 1;</code>
             */
            Opaque(1),
            /**
             * <code>Rsa = 2;</code>
             */
            Rsa(2),
            /**
             * <code>Dsa = 3;</code>
             */
            Dsa(3),
            /**
             * <code>Ec = 4;</code>
             */
            Ec(4),
            /**
             * <code>Dh = 5;</code>
             */
            Dh(5),
            /**
             * The constants must keep the same order as the values in the schema descriptor,
             * because getValueDescriptor and valueOf(EnumValueDescriptor) match them by position.
             */
            ;

            /**
             * <code>Opaque = 1;</code>
             */
            public static final int Opaque_VALUE = 1;
            /**
             * <code>Rsa = 2;</code>
             */
            public static final int Rsa_VALUE = 2;
            /**
             * <code>Dsa = 3;</code>
             */
            public static final int Dsa_VALUE = 3;
            /**
             * <code>Ec = 4;</code>
             */
            public static final int Ec_VALUE = 4;
            /**
             * <code>Dh = 5;</code>
             */
            public static final int Dh_VALUE = 5;


            /**
             * Returns the wire number, which differs from ordinal(): for example Rsa has ordinal 1
             * but number 2.
             */
            public final int getNumber() {
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static KeyAlgorithm valueOf(int value) {
                // Same lookup as forNumber, including null for unknown numbers.
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static KeyAlgorithm forNumber(int value) {
                // Maps a wire number to its constant and returns null for anything outside 1..5,
                // such as 0 or 6. Parsing uses the null to send the number to unknown fields, and
                // the getters use it to fall back to Opaque.
                switch (value) {
                    case 1: return Opaque;
                    case 2: return Rsa;
                    case 3: return Dsa;
                    case 4: return Ec;
                    case 5: return Dh;
                    default: return null;
                }
            }

            /**
             * Exposes the number-to-constant lookup as the library's map interface.
             */
            public static Internal.EnumLiteMap<KeyAlgorithm>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * A single shared map instance whose lookup simply delegates to forNumber, so unknown
             * numbers give null here too.
             */
            private static final Internal.EnumLiteMap<
                    KeyAlgorithm> internalValueMap =
                    new Internal.EnumLiteMap<KeyAlgorithm>() {
                        public KeyAlgorithm findValueByNumber(int number) {
                            return KeyAlgorithm.forNumber(number);
                        }
                    };

            /**
             * Looks up the descriptor value by ordinal, which works only while constant order
             * matches the schema order.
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
             * KeyAlgorithm is the first enum declared inside the message's descriptor (index 0);
             * Origin is index 1.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return TlsCertificateInfo.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached once, because values() returns a fresh array on every call.
             */
            private static final KeyAlgorithm[] VALUES = values();

            /**
             * Reverse lookup used by reflection, which passes a value descriptor rather than a
             * number.
             */
            public static KeyAlgorithm valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // Picks the constant by the value's position in the descriptor; for example, the
                // descriptor at index 3 gives VALUES[3], which is Ec.
                return VALUES[desc.getIndex()];
            }

            /**
             * Wire number of this constant, fixed per constant by its constructor argument.
             */
            private final int value;

            private KeyAlgorithm(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:RemoteClient.TlsCertificateInfo.KeyAlgorithm)
        }

        /**
         * Protobuf enum {@code RemoteClient.TlsCertificateInfo.Origin}
         */
        public enum Origin
                implements ProtocolMessageEnum {
            /**
             * <code>Gateway = 1;</code>
             */
            Gateway(1),
            /**
             * <code>Desktop = 2;</code>
             */
            Desktop(2),
            /**
             * The constants must keep schema order; Gateway is position 0 and Desktop is position
             * 1.
             */
            ;

            /**
             * <code>Gateway = 1;</code>
             */
            public static final int Gateway_VALUE = 1;
            /**
             * <code>Desktop = 2;</code>
             */
            public static final int Desktop_VALUE = 2;


            /**
             * Returns the wire number: Gateway is 1 and Desktop is 2, while their ordinals are 0
             * and 1.
             */
            public final int getNumber() {
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static Origin valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static Origin forNumber(int value) {
                // Returns null for any number other than 1 or 2; parsing then keeps that number as
                // an unknown field.
                switch (value) {
                    case 1: return Gateway;
                    case 2: return Desktop;
                    default: return null;
                }
            }

            /**
             * Exposes the number-to-constant lookup as the library's map interface.
             */
            public static Internal.EnumLiteMap<Origin>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * A shared lookup map that delegates to forNumber.
             */
            private static final Internal.EnumLiteMap<
                    Origin> internalValueMap =
                    new Internal.EnumLiteMap<Origin>() {
                        public Origin findValueByNumber(int number) {
                            return Origin.forNumber(number);
                        }
                    };

            /**
             * Positional lookup into the descriptor's values, so constant order must match the
             * schema.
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
             * Origin is the second enum declared in the message's descriptor, at index 1.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return TlsCertificateInfo.getDescriptor().getEnumTypes().get(1);
            }

            /**
             * Cached copy of values(), used by the descriptor-based valueOf below.
             */
            private static final Origin[] VALUES = values();

            public static Origin valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // After the type check, the descriptor index selects the constant, so index 1
                // yields Desktop.
                return VALUES[desc.getIndex()];
            }

            private final int value;

            private Origin(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:RemoteClient.TlsCertificateInfo.Origin)
        }

        /**
         * Read-only view of a nested extension record, shared by the record and its Builder. The
         * record holds a flag, a name string readable as String or raw bytes, and an oid byte
         * string.
         */
        public interface CertExtensionOrBuilder extends
                // @@protoc_insertion_point(interface_extends:RemoteClient.TlsCertificateInfo.CertExtension)
                MessageOrBuilder {

            /**
             * <code>optional bool isCritical = 1;</code>
             * @return Whether the isCritical field is set.
             */
            boolean hasIsCritical();
            /**
             * <code>optional bool isCritical = 1;</code>
             * @return The isCritical.
             */
            boolean getIsCritical();

            /**
             * <code>optional string name = 2;</code>
             * @return Whether the name field is set.
             */
            boolean hasName();
            /**
             * <code>optional string name = 2;</code>
             * @return The name.
             */
            String getName();
            /**
             * <code>optional string name = 2;</code>
             * @return The bytes for name.
             */
            ByteString
            getNameBytes();

            /**
             * <code>optional bytes oid = 3;</code>
             * @return Whether the oid field is set.
             */
            boolean hasOid();
            /**
             * <code>optional bytes oid = 3;</code>
             * @return The oid.
             */
            ByteString getOid();
        }

        /**
         * Protobuf type {@code RemoteClient.TlsCertificateInfo.CertExtension}
         */
        public static final class CertExtension extends
                GeneratedMessageV3 implements
                // @@protoc_insertion_point(message_implements:RemoteClient.TlsCertificateInfo.CertExtension)
                CertExtensionOrBuilder {
            private static final long serialVersionUID = 0L;
            // Use CertExtension.newBuilder() to construct.
            private CertExtension(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }
            /**
             * Defaults reported for absent fields are false, "" and empty bytes. The same
             * constructor builds DEFAULT_INSTANCE and starts each parse.
             */
            private CertExtension() {
                isCritical_ = false;
                name_ = "";
                oid_ = ByteString.EMPTY;
            }

            /**
             * Returns unrecognized tags kept during parsing; writeTo writes them back after the
             * known fields.
             */
            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }
            /**
             * Parsing constructor for one record. Tag 8 is 1<<3|0 (flag varint), 18 is 2<<3|2
             * (name bytes) and 26 is 3<<3|2 (oid bytes). There are no repeated fields, so no local
             * list mask is needed.
             */
            private CertExtension(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                // A null registry is rejected before reading.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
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
                            // The flag is read as a varint; a later occurrence overwrites an
                            // earlier one.
                            case 8: {
                                bitField0_ |= 0x00000001;
                                isCritical_ = input.readBool();
                                break;
                            }
                            // Raw bytes are stored without a UTF-8 check; getName decodes them on
                            // first use.
                            case 18: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000002;
                                name_ = bs;
                                break;
                            }
                            // The oid is kept as raw bytes, with no decoding here.
                            case 26: {
                                bitField0_ |= 0x00000004;
                                oid_ = input.readBytes();
                                break;
                            }
                            // An unrecognized tag is kept in or skipped by unknownFields; a false
                            // return, at an end-group tag, ends the record.
                            default: {
                                if (!parseUnknownField(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Carries the partial record so a merging caller can recover what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    // Runs on both paths, so even a partial record gets a frozen unknown-field
                    // set.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }
            /**
             * Descriptor from the outer class's static block, looked up there as the first nested
             * type of the outer message.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return TlsCertificateInfo_proto.internal_static_RemoteClient_TlsCertificateInfo_CertExtension_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TlsCertificateInfo_proto.internal_static_RemoteClient_TlsCertificateInfo_CertExtension_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CertExtension.class, CertExtension.Builder.class);
            }

            /**
             * Presence mask: 0x1 isCritical, 0x2 name, 0x4 oid. The Builder uses the same layout,
             * so buildPartial copies bits one to one.
             */
            private int bitField0_;
            public static final int ISCRITICAL_FIELD_NUMBER = 1;
            private boolean isCritical_;
            /**
             * <code>optional bool isCritical = 1;</code>
             * @return Whether the isCritical field is set.
             */
            @Override
            public boolean hasIsCritical() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional bool isCritical = 1;</code>
             * @return The isCritical.
             */
            @Override
            public boolean getIsCritical() {
                // Returns false both when the field is absent and when it was set to false;
                // hasIsCritical tells the two apart.
                return isCritical_;
            }

            public static final int NAME_FIELD_NUMBER = 2;
            /**
             * Holds either a String or the raw ByteString from the wire, and the getters swap one
             * for the other as a cache. The field is volatile, so a converted value stored by one
             * thread is seen whole by others.
             */
            private volatile Object name_;
            /**
             * <code>optional string name = 2;</code>
             * @return Whether the name field is set.
             */
            @Override
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string name = 2;</code>
             * @return The name.
             */
            @Override
            public String getName() {
                // A String is returned directly. Bytes are decoded, and the decoded String
                // replaces them only when they are valid UTF-8.
                Object ref = name_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    // Invalid bytes are not cached, so each call decodes them again (with
                    // replacement characters) and getNameBytes still returns the original bytes.
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                }
            }
            /**
             * <code>optional string name = 2;</code>
             * @return The bytes for name.
             */
            @Override
            public ByteString
            getNameBytes() {
                // Encodes a cached String to UTF-8 once and stores the bytes back, so repeated
                // writes do not re-encode.
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public static final int OID_FIELD_NUMBER = 3;
            /**
             * Raw oid bytes; there is no String form, so no conversion happens.
             */
            private ByteString oid_;
            /**
             * <code>optional bytes oid = 3;</code>
             * @return Whether the oid field is set.
             */
            @Override
            public boolean hasOid() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional bytes oid = 3;</code>
             * @return The oid.
             */
            @Override
            public ByteString getOid() {
                return oid_;
            }

            /**
             * Cache for isInitialized: -1 means not yet computed and 1 means true.
             */
            private byte memoizedIsInitialized = -1;
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                // The record has no required fields, so the first call stores 1 and every call
                // returns true.
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes only the present fields, in field-number order, and then the unknown fields.
             * Absent fields produce no bytes even though the getters report defaults for them.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBool(1, isCritical_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    // The helper accepts either stored form of name_, String or ByteString, and
                    // writes it length-prefixed.
                    GeneratedMessageV3.writeString(output, 2, name_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeBytes(3, oid_);
                }
                // Unknown fields go last, so a parse followed by a write preserves them.
                unknownFields.writeTo(output);
            }

            /**
             * Computed once and cached in memoizedSize, where -1 means not yet known. Example:
             * with isCritical true and name "ab" set, the flag costs 2 bytes (tag and value) and
             * the name 4 bytes (tag, length 2, two bytes), giving 6.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeBoolSize(1, isCritical_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    // The helper measures either stored form of name_ without changing it.
                    size += GeneratedMessageV3.computeStringSize(2, name_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeBytesSize(3, oid_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Two records are equal when the same fields are present with equal values and their
             * unknown fields match. An absent field and a field set to its default therefore
             * differ.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof CertExtension)) {
                    // For a non-CertExtension argument, the base class's generic message
                    // comparison decides.
                    return super.equals(obj);
                }
                CertExtension other = (CertExtension) obj;

                // Presence must match first; only then are the values compared.
                if (hasIsCritical() != other.hasIsCritical()) return false;
                if (hasIsCritical()) {
                    if (getIsCritical()
                            != other.getIsCritical()) return false;
                }
                if (hasName() != other.hasName()) return false;
                if (hasName()) {
                    if (!getName()
                            .equals(other.getName())) return false;
                }
                if (hasOid() != other.hasOid()) return false;
                if (hasOid()) {
                    if (!getOid()
                            .equals(other.getOid())) return false;
                }
                // Unknown fields take part in equality, so records that differ only in
                // unrecognized tags are not equal.
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * Cached in memoizedHashCode, where 0 means not yet computed; a hash that really
             * equals 0 is recomputed on every call.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                // Mixing in the descriptor's hash makes records of different types with similar
                // contents hash apart.
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasIsCritical()) {
                    // The field number is mixed in before the value, so the same value in
                    // different fields contributes differently. Absent fields are skipped, just as
                    // in equals.
                    hash = (37 * hash) + ISCRITICAL_FIELD_NUMBER;
                    hash = (53 * hash) + Internal.hashBoolean(
                            getIsCritical());
                }
                if (hasName()) {
                    hash = (37 * hash) + NAME_FIELD_NUMBER;
                    hash = (53 * hash) + getName().hashCode();
                }
                if (hasOid()) {
                    hash = (37 * hash) + OID_FIELD_NUMBER;
                    hash = (53 * hash) + getOid().hashCode();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * The parseFrom overloads all go through PARSER, which runs the parsing constructor. A
             * failure arrives as InvalidProtocolBufferException.
             */
            public static CertExtension parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static CertExtension parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static CertExtension parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static CertExtension parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static CertExtension parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static CertExtension parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            /**
             * Stream variants use a base-class helper that rethrows an underlying I/O failure as a
             * plain IOException rather than the protocol exception.
             */
            public static CertExtension parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }
            public static CertExtension parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }
            /**
             * Reads a varint length prefix and then exactly that many bytes, so several records
             * can follow one another in one stream; it returns null if the stream is already at
             * its end.
             */
            public static CertExtension parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }
            public static CertExtension parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }
            public static CertExtension parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }
            public static CertExtension parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType() { return newBuilder(); }
            /**
             * Calling toBuilder on DEFAULT_INSTANCE takes the branch that returns a fresh empty
             * Builder.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }
            /**
             * Starts from an empty Builder and merges the prototype's present fields and unknown
             * fields into it.
             */
            public static Builder newBuilder(CertExtension prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }
            /**
             * The default instance has nothing to copy; any other instance is merged into a fresh
             * Builder, so editing the builder never touches this message.
             */
            @Override
            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            /**
             * Creates a Builder that reports its changes to the given parent, which lets it serve
             * as a nested builder inside another builder.
             */
            @Override
            public Builder newBuilderForType(
                    BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }
            /**
             * Protobuf type {@code RemoteClient.TlsCertificateInfo.CertExtension}
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    // @@protoc_insertion_point(builder_implements:RemoteClient.TlsCertificateInfo.CertExtension)
                    CertExtensionOrBuilder {
                /**
                 * Same descriptor as the message class, from the outer static block.
                 */
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return TlsCertificateInfo_proto.internal_static_RemoteClient_TlsCertificateInfo_CertExtension_descriptor;
                }

                @Override
                public FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return TlsCertificateInfo_proto.internal_static_RemoteClient_TlsCertificateInfo_CertExtension_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    CertExtension.class, CertExtension.Builder.class);
                }

                // Construct using CertExtension.newBuilder()
                private Builder() {
                    // Used by newBuilder and toBuilder; this Builder has no parent to notify.
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        BuilderParent parent) {
                    // The parent receives change notifications from the base class's onChanged.
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3
                            .alwaysUseFieldBuilders) {
                    }
                }
                /**
                 * Resets every field to its default and clears all presence bits, so a record
                 * built next has nothing set. super.clear also drops unknown fields.
                 */
                @Override
                public Builder clear() {
                    // Must run first, because the base-class reset also discards unknown fields.
                    super.clear();
                    isCritical_ = false;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    name_ = "";
                    bitField0_ = (bitField0_ & ~0x00000002);
                    oid_ = ByteString.EMPTY;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return TlsCertificateInfo_proto.internal_static_RemoteClient_TlsCertificateInfo_CertExtension_descriptor;
                }

                @Override
                public CertExtension getDefaultInstanceForType() {
                    return CertExtension.getDefaultInstance();
                }

                /**
                 * The isInitialized check cannot fail for this type, since isInitialized returns
                 * true, so build and buildPartial give the same result here.
                 */
                @Override
                public CertExtension build() {
                    CertExtension result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies all three values, whether present or not, into a new record; presence
                 * travels only through the copied bits. The builder stays usable afterwards.
                 */
                @Override
                public CertExtension buildPartial() {
                    CertExtension result = new CertExtension(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.isCritical_ = isCritical_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    // The stored object, String or ByteString, is shared with the new record
                    // rather than converted.
                    result.name_ = name_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    result.oid_ = oid_;
                    // Builder and record use the same bit layout, so the copied bits mean the same
                    // fields.
                    result.bitField0_ = to_bitField0_;
                    // Base-class hook called once the message is built.
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }
                /**
                 * This and the neighbouring reflective overrides only narrow the return type to
                 * this Builder for chaining; the work is done in the base class.
                 */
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
                /**
                 * A CertExtension takes the typed merge below. Any other message goes through the
                 * base class's descriptor-driven merge.
                 */
                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof CertExtension) {
                        return mergeFrom((CertExtension)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Merging the default instance is skipped. Fields present in other overwrite this
                 * builder's values and absent ones leave them alone. For example, if this builder
                 * has name "a" and other has only oid, the name stays "a" and the oid is replaced.
                 */
                public Builder mergeFrom(CertExtension other) {
                    if (other == CertExtension.getDefaultInstance()) return this;
                    if (other.hasIsCritical()) {
                        setIsCritical(other.getIsCritical());
                    }
                    if (other.hasName()) {
                        bitField0_ |= 0x00000002;
                        // Copies the raw stored object so a still-undecoded ByteString is not
                        // decoded just to be copied.
                        name_ = other.name_;
                        onChanged();
                    }
                    if (other.hasOid()) {
                        setOid(other.getOid());
                    }
                    // Unknown fields from other are added to this builder's unknown fields.
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Parses into a temporary record and merges it in. If parsing fails, the fields
                 * read before the failure are still merged before the exception is rethrown.
                 */
                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    CertExtension parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Recovers the partial record that the parsing constructor attached to the
                        // exception.
                        parsedMessage = (CertExtension) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            // Runs in finally, so a partial record is merged even while the
                            // exception propagates.
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                /**
                 * Presence mask with the same layout as the record's: 0x1 isCritical, 0x2 name,
                 * 0x4 oid.
                 */
                private int bitField0_;

                private boolean isCritical_ ;
                /**
                 * <code>optional bool isCritical = 1;</code>
                 * @return Whether the isCritical field is set.
                 */
                @Override
                public boolean hasIsCritical() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                /**
                 * <code>optional bool isCritical = 1;</code>
                 * @return The isCritical.
                 */
                @Override
                public boolean getIsCritical() {
                    return isCritical_;
                }
                /**
                 * <code>optional bool isCritical = 1;</code>
                 * @param value The isCritical to set.
                 * @return This builder for chaining.
                 */
                public Builder setIsCritical(boolean value) {
                    bitField0_ |= 0x00000001;
                    isCritical_ = value;
                    onChanged();
                    return this;
                }
                /**
                 * <code>optional bool isCritical = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearIsCritical() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    isCritical_ = false;
                    onChanged();
                    return this;
                }

                /**
                 * Holds a String or a ByteString, converted on demand by the getters below; unlike
                 * the record's field, it is not volatile.
                 */
                private Object name_ = "";
                /**
                 * <code>optional string name = 2;</code>
                 * @return Whether the name field is set.
                 */
                public boolean hasName() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                /**
                 * <code>optional string name = 2;</code>
                 * @return The name.
                 */
                public String getName() {
                    Object ref = name_;
                    if (!(ref instanceof String)) {
                        ByteString bs =
                                (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            name_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }
                /**
                 * <code>optional string name = 2;</code>
                 * @return The bytes for name.
                 */
                public ByteString
                getNameBytes() {
                    Object ref = name_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8(
                                        (String) ref);
                        name_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }
                /**
                 * <code>optional string name = 2;</code>
                 * @param value The name to set.
                 * @return This builder for chaining.
                 */
                public Builder setName(
                        String value) {
                    // A null name is refused; use clearName to make the field absent.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    name_ = value;
                    onChanged();
                    return this;
                }
                /**
                 * <code>optional string name = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearName() {
                    // Clears presence and restores the default value, which is the empty string
                    // from the default instance.
                    bitField0_ = (bitField0_ & ~0x00000002);
                    name_ = getDefaultInstance().getName();
                    onChanged();
                    return this;
                }
                /**
                 * <code>optional string name = 2;</code>
                 * @param value The bytes for name to set.
                 * @return This builder for chaining.
                 */
                public Builder setNameBytes(
                        ByteString value) {
                    // Stores the bytes as given, without checking for valid UTF-8; getName later
                    // decodes them with replacement characters if needed.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    name_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Starts as empty bytes, with the presence bit clear.
                 */
                private ByteString oid_ = ByteString.EMPTY;
                /**
                 * <code>optional bytes oid = 3;</code>
                 * @return Whether the oid field is set.
                 */
                @Override
                public boolean hasOid() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }
                /**
                 * <code>optional bytes oid = 3;</code>
                 * @return The oid.
                 */
                @Override
                public ByteString getOid() {
                    return oid_;
                }
                /**
                 * <code>optional bytes oid = 3;</code>
                 * @param value The oid to set.
                 * @return This builder for chaining.
                 */
                public Builder setOid(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    oid_ = value;
                    onChanged();
                    return this;
                }
                /**
                 * <code>optional bytes oid = 3;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearOid() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    // Restores the default instance's oid, which is empty, and clears presence.
                    oid_ = getDefaultInstance().getOid();
                    onChanged();
                    return this;
                }
                /**
                 * This override and the next only narrow the return type for chaining.
                 */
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


                // @@protoc_insertion_point(builder_scope:RemoteClient.TlsCertificateInfo.CertExtension)
            }

            // @@protoc_insertion_point(class_scope:RemoteClient.TlsCertificateInfo.CertExtension)
            private static final CertExtension DEFAULT_INSTANCE;
            static {
                // Built once during class initialization with the defaults. It is shared, and
                // mergeFrom compares against it by identity to skip work.
                DEFAULT_INSTANCE = new CertExtension();
            }

            public static CertExtension getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Parser whose partial parse simply runs the parsing constructor. The library's
             * parseFrom methods on this parser build on that parse, and the nested field 12 is
             * read through it.
             */
            public static final Parser<CertExtension>
                    PARSER = new AbstractParser<CertExtension>() {
                @Override
                public CertExtension parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new CertExtension(input, extensionRegistry);
                }
            };

            /**
             * Static access to the same parser.
             */
            public static Parser<CertExtension> parser() {
                return PARSER;
            }

            @Override
            public Parser<CertExtension> getParserForType() {
                return PARSER;
            }

            @Override
            public CertExtension getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

        /**
         * Record presence mask: 0x1 version, 0x2 serialNumber, 0x4 expiryDate, 0x8 effectiveDate,
         * 0x10 publicKeyAlgorithm, 0x20 publicKeyLength, 0x40 digest, 0x80 isBlacklisted, 0x100
         * originatedBy. Repeated fields have no bit; for them, present means non-empty.
         */
        private int bitField0_;
        public static final int VERSION_FIELD_NUMBER = 1;
        /**
         * Holds a String or raw ByteString and is swapped between the two forms by the getters. It
         * is volatile so a cached conversion is published whole to other threads.
         */
        private volatile Object version_;
        /**
         * <code>optional string version = 1;</code>
         * @return Whether the version field is set.
         */
        @Override
        public boolean hasVersion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string version = 1;</code>
         * @return The version.
         */
        @Override
        public String getVersion() {
            // Returns a cached String directly; otherwise it decodes the bytes as UTF-8.
            Object ref = version_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only for valid UTF-8; for invalid bytes, every call
                // decodes again and the raw bytes are kept for getVersionBytes and writeTo.
                if (bs.isValidUtf8()) {
                    version_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string version = 1;</code>
         * @return The bytes for version.
         */
        @Override
        public ByteString
        getVersionBytes() {
            // Encodes a String once and keeps the ByteString, so later writes and byte reads reuse
            // it.
            Object ref = version_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                version_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SERIALNUMBER_FIELD_NUMBER = 2;
        /**
         * Same dual String/ByteString storage and caching as version_.
         */
        private volatile Object serialNumber_;
        /**
         * <code>optional string serialNumber = 2;</code>
         * @return Whether the serialNumber field is set.
         */
        @Override
        public boolean hasSerialNumber() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string serialNumber = 2;</code>
         * @return The serialNumber.
         */
        @Override
        public String getSerialNumber() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serialNumber_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string serialNumber = 2;</code>
         * @return The bytes for serialNumber.
         */
        @Override
        public ByteString
        getSerialNumberBytes() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                serialNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int EXPIRYDATE_FIELD_NUMBER = 3;
        /**
         * Holds an unsigned 64-bit wire value in a signed long. Values above Long.MAX_VALUE read
         * as negative; for example, wire value 2^63 appears as Long.MIN_VALUE, so compare it with
         * Long.compareUnsigned and print it with Long.toUnsignedString.
         */
        private long expiryDate_;
        /**
         * <code>optional uint64 expiryDate = 3;</code>
         * @return Whether the expiryDate field is set.
         */
        @Override
        public boolean hasExpiryDate() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional uint64 expiryDate = 3;</code>
         * @return The expiryDate.
         */
        @Override
        public long getExpiryDate() {
            return expiryDate_;
        }

        public static final int EFFECTIVEDATE_FIELD_NUMBER = 4;
        /**
         * Unsigned 64-bit value in a signed long, with the same sign caveat as expiryDate_.
         */
        private long effectiveDate_;
        /**
         * <code>optional uint64 effectiveDate = 4;</code>
         * @return Whether the effectiveDate field is set.
         */
        @Override
        public boolean hasEffectiveDate() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional uint64 effectiveDate = 4;</code>
         * @return The effectiveDate.
         */
        @Override
        public long getEffectiveDate() {
            return effectiveDate_;
        }

        public static final int ISSUERINFOATTRIBUTES_FIELD_NUMBER = 5;
        /**
         * List whose elements may be String or ByteString, decoded on access. After parsing or
         * building it is read-only or the immutable empty list.
         */
        private LazyStringList issuerInfoAttributes_;
        /**
         * <code>repeated string issuerInfoAttributes = 5;</code>
         * @return A list containing the issuerInfoAttributes.
         */
        public ProtocolStringList
        getIssuerInfoAttributesList() {
            // Returns the stored list itself. This is possible because parsing and buildPartial
            // only ever store read-only or immutable lists here.
            return issuerInfoAttributes_;
        }
        /**
         * <code>repeated string issuerInfoAttributes = 5;</code>
         * @return The count of issuerInfoAttributes.
         */
        public int getIssuerInfoAttributesCount() {
            return issuerInfoAttributes_.size();
        }
        /**
         * <code>repeated string issuerInfoAttributes = 5;</code>
         * @param index The index of the element to return.
         * @return The issuerInfoAttributes at the given index.
         */
        public String getIssuerInfoAttributes(int index) {
            // Decodes the element if it is still bytes; an index outside 0..count-1 throws
            // IndexOutOfBoundsException.
            return issuerInfoAttributes_.get(index);
        }
        /**
         * <code>repeated string issuerInfoAttributes = 5;</code>
         * @param index The index of the value to return.
         * @return The bytes of the issuerInfoAttributes at the given index.
         */
        public ByteString
        getIssuerInfoAttributesBytes(int index) {
            // Returns the element's UTF-8 bytes, encoding a String element if needed.
            return issuerInfoAttributes_.getByteString(index);
        }

        public static final int ISSUERINFOATTRVALUES_FIELD_NUMBER = 6;
        /**
         * Repeated field 6, stored and exposed like field 5.
         */
        private LazyStringList issuerInfoAttrValues_;
        /**
         * <code>repeated string issuerInfoAttrValues = 6;</code>
         * @return A list containing the issuerInfoAttrValues.
         */
        public ProtocolStringList
        getIssuerInfoAttrValuesList() {
            return issuerInfoAttrValues_;
        }
        /**
         * <code>repeated string issuerInfoAttrValues = 6;</code>
         * @return The count of issuerInfoAttrValues.
         */
        public int getIssuerInfoAttrValuesCount() {
            return issuerInfoAttrValues_.size();
        }
        /**
         * <code>repeated string issuerInfoAttrValues = 6;</code>
         * @param index The index of the element to return.
         * @return The issuerInfoAttrValues at the given index.
         */
        public String getIssuerInfoAttrValues(int index) {
            return issuerInfoAttrValues_.get(index);
        }
        /**
         * <code>repeated string issuerInfoAttrValues = 6;</code>
         * @param index The index of the value to return.
         * @return The bytes of the issuerInfoAttrValues at the given index.
         */
        public ByteString
        getIssuerInfoAttrValuesBytes(int index) {
            return issuerInfoAttrValues_.getByteString(index);
        }

        public static final int SUBJECTINFOATTRIBUTES_FIELD_NUMBER = 7;
        /**
         * Repeated field 7, stored and exposed like field 5.
         */
        private LazyStringList subjectInfoAttributes_;
        /**
         * <code>repeated string subjectInfoAttributes = 7;</code>
         * @return A list containing the subjectInfoAttributes.
         */
        public ProtocolStringList
        getSubjectInfoAttributesList() {
            return subjectInfoAttributes_;
        }
        /**
         * <code>repeated string subjectInfoAttributes = 7;</code>
         * @return The count of subjectInfoAttributes.
         */
        public int getSubjectInfoAttributesCount() {
            return subjectInfoAttributes_.size();
        }
        /**
         * <code>repeated string subjectInfoAttributes = 7;</code>
         * @param index The index of the element to return.
         * @return The subjectInfoAttributes at the given index.
         */
        public String getSubjectInfoAttributes(int index) {
            return subjectInfoAttributes_.get(index);
        }
        /**
         * <code>repeated string subjectInfoAttributes = 7;</code>
         * @param index The index of the value to return.
         * @return The bytes of the subjectInfoAttributes at the given index.
         */
        public ByteString
        getSubjectInfoAttributesBytes(int index) {
            return subjectInfoAttributes_.getByteString(index);
        }

        public static final int SUBJECTINFOATTRVALUES_FIELD_NUMBER = 8;
        /**
         * Repeated field 8, stored and exposed like field 5.
         */
        private LazyStringList subjectInfoAttrValues_;
        /**
         * <code>repeated string subjectInfoAttrValues = 8;</code>
         * @return A list containing the subjectInfoAttrValues.
         */
        public ProtocolStringList
        getSubjectInfoAttrValuesList() {
            return subjectInfoAttrValues_;
        }
        /**
         * <code>repeated string subjectInfoAttrValues = 8;</code>
         * @return The count of subjectInfoAttrValues.
         */
        public int getSubjectInfoAttrValuesCount() {
            return subjectInfoAttrValues_.size();
        }
        /**
         * <code>repeated string subjectInfoAttrValues = 8;</code>
         * @param index The index of the element to return.
         * @return The subjectInfoAttrValues at the given index.
         */
        public String getSubjectInfoAttrValues(int index) {
            return subjectInfoAttrValues_.get(index);
        }
        /**
         * <code>repeated string subjectInfoAttrValues = 8;</code>
         * @param index The index of the value to return.
         * @return The bytes of the subjectInfoAttrValues at the given index.
         */
        public ByteString
        getSubjectInfoAttrValuesBytes(int index) {
            return subjectInfoAttrValues_.getByteString(index);
        }

        public static final int PUBLICKEYALGORITHM_FIELD_NUMBER = 9;
        /**
         * Raw wire number of the key algorithm; 1 unless a recognized value was read or set.
         */
        private int publicKeyAlgorithm_;
        /**
         * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
         * @return Whether the publicKeyAlgorithm field is set.
         */
        @Override public boolean hasPublicKeyAlgorithm() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
         * @return The publicKeyAlgorithm.
         */
        @Override public KeyAlgorithm getPublicKeyAlgorithm() {
            // If the raw number is not a defined constant, returns Opaque, the constant for number
            // 1.
            KeyAlgorithm result = KeyAlgorithm.valueOf(publicKeyAlgorithm_);
            return result == null ? KeyAlgorithm.Opaque : result;
        }

        public static final int PUBLICKEYLENGTH_FIELD_NUMBER = 10;
        /**
         * Signed 32-bit value; on the wire, negative values take ten bytes as a varint.
         */
        private int publicKeyLength_;
        /**
         * <code>optional int32 publicKeyLength = 10;</code>
         * @return Whether the publicKeyLength field is set.
         */
        @Override
        public boolean hasPublicKeyLength() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional int32 publicKeyLength = 10;</code>
         * @return The publicKeyLength.
         */
        @Override
        public int getPublicKeyLength() {
            return publicKeyLength_;
        }

        public static final int DIGEST_FIELD_NUMBER = 11;
        /**
         * Raw bytes, shared as stored; ByteString itself cannot be modified.
         */
        private ByteString digest_;
        /**
         * <code>optional bytes digest = 11;</code>
         * @return Whether the digest field is set.
         */
        @Override
        public boolean hasDigest() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional bytes digest = 11;</code>
         * @return The digest.
         */
        @Override
        public ByteString getDigest() {
            return digest_;
        }

        public static final int CERTEXTENSIONS_FIELD_NUMBER = 12;
        /**
         * Nested records in wire order. It is the immutable empty list or a read-only list after
         * parsing or building.
         */
        private List<CertExtension> certExtensions_;
        /**
         * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
         */
        @Override
        public List<CertExtension> getCertExtensionsList() {
            // Returns the stored list directly; callers cannot change it through this reference.
            return certExtensions_;
        }
        /**
         * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
         */
        @Override
        public List<? extends CertExtensionOrBuilder>
        getCertExtensionsOrBuilderList() {
            // The same list, viewed through the read-only interface type.
            return certExtensions_;
        }
        /**
         * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
         */
        @Override
        public int getCertExtensionsCount() {
            return certExtensions_.size();
        }
        /**
         * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
         */
        @Override
        public CertExtension getCertExtensions(int index) {
            return certExtensions_.get(index);
        }
        /**
         * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
         */
        @Override
        public CertExtensionOrBuilder getCertExtensionsOrBuilder(
                int index) {
            return certExtensions_.get(index);
        }

        public static final int ISBLACKLISTED_FIELD_NUMBER = 13;
        /**
         * Stored flag; getIsBlacklisted reports false both when it is absent and when it was set
         * to false.
         */
        private boolean isBlacklisted_;
        /**
         * <code>optional bool isBlacklisted = 13 [default = false];</code>
         * @return Whether the isBlacklisted field is set.
         */
        @Override
        public boolean hasIsBlacklisted() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional bool isBlacklisted = 13 [default = false];</code>
         * @return The isBlacklisted.
         */
        @Override
        public boolean getIsBlacklisted() {
            return isBlacklisted_;
        }

        public static final int ORIGINATEDBY_FIELD_NUMBER = 14;
        /**
         * Raw wire number of the origin, 1 unless a recognized value was read or set.
         */
        private int originatedBy_;
        /**
         * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
         * @return Whether the originatedBy field is set.
         */
        @Override public boolean hasOriginatedBy() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
         * @return The originatedBy.
         */
        @Override public Origin getOriginatedBy() {
            // If the raw number is not 1 or 2, returns Gateway, the constant for number 1.
            Origin result = Origin.valueOf(originatedBy_);
            return result == null ? Origin.Gateway : result;
        }

        /**
         * Cache for isInitialized; there are no required fields, so it settles on 1 and returns
         * true.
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
         * Writes present singular fields and every element of each repeated field, in field-number
         * order, and then the unknown fields. getSerializedSize must count exactly the same
         * pieces, because length prefixes of enclosing messages are computed from it.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, version_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, serialNumber_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // An unsigned varint of the stored long, so a negative long is written as its
                // unsigned value in ten bytes.
                output.writeUInt64(3, expiryDate_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, effectiveDate_);
            }
            // One tagged, length-prefixed entry per element, in list order; an empty list writes
            // nothing. getRaw hands over the stored String or ByteString without converting it.
            for (int i = 0; i < issuerInfoAttributes_.size(); i++) {
                GeneratedMessageV3.writeString(output, 5, issuerInfoAttributes_.getRaw(i));
            }
            for (int i = 0; i < issuerInfoAttrValues_.size(); i++) {
                GeneratedMessageV3.writeString(output, 6, issuerInfoAttrValues_.getRaw(i));
            }
            for (int i = 0; i < subjectInfoAttributes_.size(); i++) {
                GeneratedMessageV3.writeString(output, 7, subjectInfoAttributes_.getRaw(i));
            }
            for (int i = 0; i < subjectInfoAttrValues_.size(); i++) {
                GeneratedMessageV3.writeString(output, 8, subjectInfoAttrValues_.getRaw(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // The raw number is written as stored.
                output.writeEnum(9, publicKeyAlgorithm_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(10, publicKeyLength_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(11, digest_);
            }
            for (int i = 0; i < certExtensions_.size(); i++) {
                // Each record is written as tag 12, a length prefix and its body; the library
                // takes the length from the record's cached size.
                output.writeMessage(12, certExtensions_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBool(13, isBlacklisted_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeEnum(14, originatedBy_);
            }
            // Unrecognized fields go last, so parse-then-write keeps them, although possibly after
            // fields they once preceded.
            unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize after the first call, with -1 meaning not computed; a message's
         * contents never change after construction, so the cache stays valid.
         */
        @Override
        public int getSerializedSize() {
            // A value other than -1 has already been computed and is returned at once.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, version_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, serialNumber_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeUInt64Size(3, expiryDate_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeUInt64Size(4, effectiveDate_);
            }
            {
                // For each repeated string field, dataSize sums each element's length prefix plus
                // its bytes. One tag byte per element is then added, because field numbers 5 to 8
                // fit a single-byte tag. Example: ["CN","O"] gives (1+2)+(1+1)=5 data bytes plus 2
                // tag bytes, 7 in all.
                int dataSize = 0;
                for (int i = 0; i < issuerInfoAttributes_.size(); i++) {
                    dataSize += computeStringSizeNoTag(issuerInfoAttributes_.getRaw(i));
                }
                size += dataSize;
                // The tag for field 5 is 42, which fits in one byte, hence the factor 1.
                size += 1 * getIssuerInfoAttributesList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < issuerInfoAttrValues_.size(); i++) {
                    dataSize += computeStringSizeNoTag(issuerInfoAttrValues_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getIssuerInfoAttrValuesList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < subjectInfoAttributes_.size(); i++) {
                    dataSize += computeStringSizeNoTag(subjectInfoAttributes_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getSubjectInfoAttributesList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < subjectInfoAttrValues_.size(); i++) {
                    dataSize += computeStringSizeNoTag(subjectInfoAttrValues_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getSubjectInfoAttrValuesList().size();
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeEnumSize(9, publicKeyAlgorithm_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(10, publicKeyLength_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(11, digest_);
            }
            // Each nested record costs one tag byte, its length varint and its own serialized
            // size.
            for (int i = 0; i < certExtensions_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(12, certExtensions_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBoolSize(13, isBlacklisted_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeEnumSize(14, originatedBy_);
            }
            // Unknown fields are counted so this total matches what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equal when the same optional fields are present with equal values, every list matches
         * element by element, and the unknown fields match. Setting a field to its default
         * therefore still makes a difference.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // For other message types, the base class's descriptor-based comparison decides.
            if (!(obj instanceof TlsCertificateInfo)) {
                return super.equals(obj);
            }
            TlsCertificateInfo other = (TlsCertificateInfo) obj;

            if (hasVersion() != other.hasVersion()) return false;
            if (hasVersion()) {
                if (!getVersion()
                        .equals(other.getVersion())) return false;
            }
            if (hasSerialNumber() != other.hasSerialNumber()) return false;
            if (hasSerialNumber()) {
                if (!getSerialNumber()
                        .equals(other.getSerialNumber())) return false;
            }
            if (hasExpiryDate() != other.hasExpiryDate()) return false;
            if (hasExpiryDate()) {
                if (getExpiryDate()
                        != other.getExpiryDate()) return false;
            }
            if (hasEffectiveDate() != other.hasEffectiveDate()) return false;
            if (hasEffectiveDate()) {
                if (getEffectiveDate()
                        != other.getEffectiveDate()) return false;
            }
            // Lists need no presence check: two empty lists compare equal, and List.equals
            // compares the decoded strings in order.
            if (!getIssuerInfoAttributesList()
                    .equals(other.getIssuerInfoAttributesList())) return false;
            if (!getIssuerInfoAttrValuesList()
                    .equals(other.getIssuerInfoAttrValuesList())) return false;
            if (!getSubjectInfoAttributesList()
                    .equals(other.getSubjectInfoAttributesList())) return false;
            if (!getSubjectInfoAttrValuesList()
                    .equals(other.getSubjectInfoAttrValuesList())) return false;
            if (hasPublicKeyAlgorithm() != other.hasPublicKeyAlgorithm()) return false;
            if (hasPublicKeyAlgorithm()) {
                // Enum fields are compared by raw number, so no lookup takes place.
                if (publicKeyAlgorithm_ != other.publicKeyAlgorithm_) return false;
            }
            if (hasPublicKeyLength() != other.hasPublicKeyLength()) return false;
            if (hasPublicKeyLength()) {
                if (getPublicKeyLength()
                        != other.getPublicKeyLength()) return false;
            }
            if (hasDigest() != other.hasDigest()) return false;
            if (hasDigest()) {
                if (!getDigest()
                        .equals(other.getDigest())) return false;
            }
            // Nested records are compared one by one with CertExtension.equals, in order.
            if (!getCertExtensionsList()
                    .equals(other.getCertExtensionsList())) return false;
            if (hasIsBlacklisted() != other.hasIsBlacklisted()) return false;
            if (hasIsBlacklisted()) {
                if (getIsBlacklisted()
                        != other.getIsBlacklisted()) return false;
            }
            if (hasOriginatedBy() != other.hasOriginatedBy()) return false;
            if (hasOriginatedBy()) {
                if (originatedBy_ != other.originatedBy_) return false;
            }
            // Unknown fields must also match for two messages to be equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Cached in memoizedHashCode with 0 meaning not computed, so an actual hash of 0 is
         * recomputed on each call. Only present fields and non-empty lists take part, which
         * matches what equals compares.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41 and mixes in the descriptor's hash, then adds each contributing field
            // as 37*hash plus the field number, followed by 53*hash plus the value's hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasVersion()) {
                hash = (37 * hash) + VERSION_FIELD_NUMBER;
                hash = (53 * hash) + getVersion().hashCode();
            }
            if (hasSerialNumber()) {
                hash = (37 * hash) + SERIALNUMBER_FIELD_NUMBER;
                hash = (53 * hash) + getSerialNumber().hashCode();
            }
            if (hasExpiryDate()) {
                hash = (37 * hash) + EXPIRYDATE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getExpiryDate());
            }
            if (hasEffectiveDate()) {
                hash = (37 * hash) + EFFECTIVEDATE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getEffectiveDate());
            }
            // Empty lists are skipped entirely, matching equals, which treats two empty lists as
            // equal.
            if (getIssuerInfoAttributesCount() > 0) {
                hash = (37 * hash) + ISSUERINFOATTRIBUTES_FIELD_NUMBER;
                hash = (53 * hash) + getIssuerInfoAttributesList().hashCode();
            }
            if (getIssuerInfoAttrValuesCount() > 0) {
                hash = (37 * hash) + ISSUERINFOATTRVALUES_FIELD_NUMBER;
                hash = (53 * hash) + getIssuerInfoAttrValuesList().hashCode();
            }
            if (getSubjectInfoAttributesCount() > 0) {
                hash = (37 * hash) + SUBJECTINFOATTRIBUTES_FIELD_NUMBER;
                hash = (53 * hash) + getSubjectInfoAttributesList().hashCode();
            }
            if (getSubjectInfoAttrValuesCount() > 0) {
                hash = (37 * hash) + SUBJECTINFOATTRVALUES_FIELD_NUMBER;
                hash = (53 * hash) + getSubjectInfoAttrValuesList().hashCode();
            }
            if (hasPublicKeyAlgorithm()) {
                hash = (37 * hash) + PUBLICKEYALGORITHM_FIELD_NUMBER;
                // The raw enum number is mixed in directly as the value's hash.
                hash = (53 * hash) + publicKeyAlgorithm_;
            }
            if (hasPublicKeyLength()) {
                hash = (37 * hash) + PUBLICKEYLENGTH_FIELD_NUMBER;
                hash = (53 * hash) + getPublicKeyLength();
            }
            if (hasDigest()) {
                hash = (37 * hash) + DIGEST_FIELD_NUMBER;
                hash = (53 * hash) + getDigest().hashCode();
            }
            if (getCertExtensionsCount() > 0) {
                hash = (37 * hash) + CERTEXTENSIONS_FIELD_NUMBER;
                hash = (53 * hash) + getCertExtensionsList().hashCode();
            }
            if (hasIsBlacklisted()) {
                hash = (37 * hash) + ISBLACKLISTED_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsBlacklisted());
            }
            if (hasOriginatedBy()) {
                hash = (37 * hash) + ORIGINATEDBY_FIELD_NUMBER;
                hash = (53 * hash) + originatedBy_;
            }
            // Unknown fields are mixed in last with factor 29.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each overload parses a whole buffer through PARSER and throws
         * InvalidProtocolBufferException on malformed input.
         */
        public static TlsCertificateInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TlsCertificateInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TlsCertificateInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TlsCertificateInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TlsCertificateInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TlsCertificateInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream overloads read until the stream ends and rethrow underlying I/O failures as
         * IOException.
         */
        public static TlsCertificateInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static TlsCertificateInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes, so several messages can share a
         * stream; it returns null when the stream is already at its end.
         */
        public static TlsCertificateInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static TlsCertificateInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static TlsCertificateInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static TlsCertificateInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Builders made here have no parent and start empty.
         */
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * DEFAULT_INSTANCE.toBuilder takes its fresh-builder branch, so the new builder starts
         * with every field absent.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The builder starts with the prototype's present fields, lists and unknown fields merged
         * in.
         */
        public static Builder newBuilder(TlsCertificateInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Copying through mergeFrom gives the builder its own state; any list it shares is
            // copied before the builder first writes to it.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder that notifies the given parent when changed, for use as a nested
         * builder.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code RemoteClient.TlsCertificateInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:RemoteClient.TlsCertificateInfo)
                TlsCertificateInfoOrBuilder {
            /**
             * Same descriptor as the message, taken from the outer static block.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return TlsCertificateInfo_proto.internal_static_RemoteClient_TlsCertificateInfo_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TlsCertificateInfo_proto.internal_static_RemoteClient_TlsCertificateInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TlsCertificateInfo.class, TlsCertificateInfo.Builder.class);
            }

            // Construct using TlsCertificateInfo.newBuilder()
            private Builder() {
                // Used by newBuilder and toBuilder; there is no parent to notify.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent is passed to the base class, which notifies it from onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library flag alwaysUseFieldBuilders is set, the nested-record field builder
             * is created at once, and all certExtensions operations then take their field-builder
             * branch.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getCertExtensionsFieldBuilder();
                }
            }
            /**
             * Builder bits differ from the message's. 0x1 to 0x8 mean the same as in the message.
             * 0x10 to 0x80 mean "this builder owns a mutable copy of list 5 to 8". 0x100, 0x200
             * and 0x400 mark publicKeyAlgorithm, publicKeyLength and digest. 0x800 marks ownership
             * of the nested-record list, and 0x1000 and 0x2000 mark isBlacklisted and
             * originatedBy.
             */
            @Override
            public Builder clear() {
                super.clear();
                version_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                serialNumber_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                expiryDate_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                effectiveDate_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                issuerInfoAttributes_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                issuerInfoAttrValues_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                subjectInfoAttributes_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                subjectInfoAttrValues_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000080);
                publicKeyAlgorithm_ = 1;
                bitField0_ = (bitField0_ & ~0x00000100);
                publicKeyLength_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                digest_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);
                // With a field builder in use, it is emptied in place rather than dropped, so the
                // builder stays in field-builder mode.
                if (certExtensionsBuilder_ == null) {
                    certExtensions_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000800);
                } else {
                    certExtensionsBuilder_.clear();
                }
                isBlacklisted_ = false;
                bitField0_ = (bitField0_ & ~0x00001000);
                originatedBy_ = 1;
                bitField0_ = (bitField0_ & ~0x00002000);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TlsCertificateInfo_proto.internal_static_RemoteClient_TlsCertificateInfo_descriptor;
            }

            @Override
            public TlsCertificateInfo getDefaultInstanceForType() {
                return TlsCertificateInfo.getDefaultInstance();
            }

            /**
             * The isInitialized check cannot fail for this type, so build returns the same message
             * buildPartial would.
             */
            @Override
            public TlsCertificateInfo build() {
                TlsCertificateInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value into a new message, whether set or not, and translates presence
             * bits into the message's layout. For example, builder bits 0x1000|0x100
             * (isBlacklisted and algorithm set) become message bits 0x80|0x10.
             */
            @Override
            public TlsCertificateInfo buildPartial() {
                TlsCertificateInfo result = new TlsCertificateInfo(this);
                // Presence is read from a snapshot, because the list handoff below clears
                // ownership bits in bitField0_ itself.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.version_ = version_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.serialNumber_ = serialNumber_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.expiryDate_ = expiryDate_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.effectiveDate_ = effectiveDate_;
                // If the builder owns a mutable list, it is wrapped read-only and ownership is
                // dropped. The message and the builder then share the same contents, and the
                // builder's next change copies first, so the built message never sees later edits.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    issuerInfoAttributes_ = issuerInfoAttributes_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                // Without ownership, the list is the immutable empty or a read-only list from a
                // merged message, and it can be shared as it is.
                result.issuerInfoAttributes_ = issuerInfoAttributes_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    issuerInfoAttrValues_ = issuerInfoAttrValues_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.issuerInfoAttrValues_ = issuerInfoAttrValues_;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    subjectInfoAttributes_ = subjectInfoAttributes_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.subjectInfoAttributes_ = subjectInfoAttributes_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    subjectInfoAttrValues_ = subjectInfoAttrValues_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.subjectInfoAttrValues_ = subjectInfoAttrValues_;
                // Builder bit 0x100 becomes message bit 0x10, the algorithm's presence.
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.publicKeyAlgorithm_ = publicKeyAlgorithm_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.publicKeyLength_ = publicKeyLength_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.digest_ = digest_;
                // In list mode, the same read-only handoff applies as for the string lists. In
                // field-builder mode, the builder produces an immutable list of built records.
                if (certExtensionsBuilder_ == null) {
                    if (((bitField0_ & 0x00000800) == 0x00000800)) {
                        certExtensions_ = Collections.unmodifiableList(certExtensions_);
                        bitField0_ = (bitField0_ & ~0x00000800);
                    }
                    result.certExtensions_ = certExtensions_;
                } else {
                    // Builds each nested builder's current state into a message, in order.
                    result.certExtensions_ = certExtensionsBuilder_.build();
                }
                // Builder bit 0x1000 becomes message bit 0x80, and 0x2000 below becomes 0x100.
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.isBlacklisted_ = isBlacklisted_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.originatedBy_ = originatedBy_;
                // The message receives only the translated bits, so list-ownership bits never leak
                // into it.
                result.bitField0_ = to_bitField0_;
                // Base-class hook after building; the base class uses it to track when a later
                // change must be reported.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            /**
             * This and the neighbouring reflective overrides only narrow the return type to this
             * Builder; the descriptor-driven work is done in the base class.
             */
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
            /**
             * A TlsCertificateInfo takes the typed merge; any other message uses the base class's
             * descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TlsCertificateInfo) {
                    return mergeFrom((TlsCertificateInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present singular fields in other overwrite this builder's values, and absent ones
             * leave them alone. Repeated fields are appended, and unknown fields are merged. For
             * example, a builder with version "1" merged with a message that has only serialNumber
             * keeps version "1" and gains the serial number.
             */
            public Builder mergeFrom(TlsCertificateInfo other) {
                // Identity check: the default instance has nothing set, so merging it cannot
                // change anything.
                if (other == TlsCertificateInfo.getDefaultInstance()) return this;
                if (other.hasVersion()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw stored object, so a message's undecoded bytes are not decoded
                    // just to be copied.
                    version_ = other.version_;
                    onChanged();
                }
                if (other.hasSerialNumber()) {
                    bitField0_ |= 0x00000002;
                    serialNumber_ = other.serialNumber_;
                    onChanged();
                }
                if (other.hasExpiryDate()) {
                    setExpiryDate(other.getExpiryDate());
                }
                if (other.hasEffectiveDate()) {
                    setEffectiveDate(other.getEffectiveDate());
                }
                // Other's elements are appended after this builder's. For example, [A] merged with
                // [B,C] gives [A,B,C].
                if (!other.issuerInfoAttributes_.isEmpty()) {
                    if (issuerInfoAttributes_.isEmpty()) {
                        issuerInfoAttributes_ = other.issuerInfoAttributes_;
                        // An empty builder list simply adopts other's read-only list without
                        // copying; clearing the ownership bit ensures the next change copies it
                        // first.
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        // A non-empty list is made owned and mutable before other's elements are
                        // appended.
                        ensureIssuerInfoAttributesIsMutable();
                        issuerInfoAttributes_.addAll(other.issuerInfoAttributes_);
                    }
                    onChanged();
                }
                if (!other.issuerInfoAttrValues_.isEmpty()) {
                    if (issuerInfoAttrValues_.isEmpty()) {
                        issuerInfoAttrValues_ = other.issuerInfoAttrValues_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureIssuerInfoAttrValuesIsMutable();
                        issuerInfoAttrValues_.addAll(other.issuerInfoAttrValues_);
                    }
                    onChanged();
                }
                if (!other.subjectInfoAttributes_.isEmpty()) {
                    if (subjectInfoAttributes_.isEmpty()) {
                        subjectInfoAttributes_ = other.subjectInfoAttributes_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureSubjectInfoAttributesIsMutable();
                        subjectInfoAttributes_.addAll(other.subjectInfoAttributes_);
                    }
                    onChanged();
                }
                if (!other.subjectInfoAttrValues_.isEmpty()) {
                    if (subjectInfoAttrValues_.isEmpty()) {
                        subjectInfoAttrValues_ = other.subjectInfoAttrValues_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureSubjectInfoAttrValuesIsMutable();
                        subjectInfoAttrValues_.addAll(other.subjectInfoAttrValues_);
                    }
                    onChanged();
                }
                if (other.hasPublicKeyAlgorithm()) {
                    setPublicKeyAlgorithm(other.getPublicKeyAlgorithm());
                }
                if (other.hasPublicKeyLength()) {
                    setPublicKeyLength(other.getPublicKeyLength());
                }
                if (other.hasDigest()) {
                    setDigest(other.getDigest());
                }
                // The list-mode and field-builder-mode branches must give the same result: other's
                // records appended after this builder's.
                if (certExtensionsBuilder_ == null) {
                    if (!other.certExtensions_.isEmpty()) {
                        if (certExtensions_.isEmpty()) {
                            certExtensions_ = other.certExtensions_;
                            bitField0_ = (bitField0_ & ~0x00000800);
                        } else {
                            ensureCertExtensionsIsMutable();
                            certExtensions_.addAll(other.certExtensions_);
                        }
                        onChanged();
                    }
                } else {
                    // In field-builder mode, an empty field builder is discarded so that other's
                    // list can be adopted without copying.
                    if (!other.certExtensions_.isEmpty()) {
                        if (certExtensionsBuilder_.isEmpty()) {
                            // dispose detaches the field builder from this builder before it is
                            // replaced.
                            certExtensionsBuilder_.dispose();
                            certExtensionsBuilder_ = null;
                            certExtensions_ = other.certExtensions_;
                            bitField0_ = (bitField0_ & ~0x00000800);
                            // The field builder is recreated only when the library flag forces
                            // field builders; otherwise the builder returns to plain list mode.
                            certExtensionsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getCertExtensionsFieldBuilder() : null;
                        } else {
                            // Each of other's records is appended to the existing field builder,
                            // in order.
                            certExtensionsBuilder_.addAllMessages(other.certExtensions_);
                        }
                    }
                }
                if (other.hasIsBlacklisted()) {
                    setIsBlacklisted(other.getIsBlacklisted());
                }
                if (other.hasOriginatedBy()) {
                    setOriginatedBy(other.getOriginatedBy());
                }
                // Unknown fields from other are added to those this builder already holds.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it. On failure, the fields read before
             * the error are merged first, and the exception is then rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TlsCertificateInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message that the parsing constructor attached to the exception.
                    parsedMessage = (TlsCertificateInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // Inside finally, so the merge happens on the error path too.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder presence and ownership mask; clear() describes the bit meanings.
             */
            private int bitField0_;

            /**
             * Holds a String or a ByteString, converted on demand by the getters, as in the
             * message.
             */
            private Object version_ = "";
            /**
             * <code>optional string version = 1;</code>
             * @return Whether the version field is set.
             */
            public boolean hasVersion() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional string version = 1;</code>
             * @return The version.
             */
            public String getVersion() {
                // Bytes are decoded, and the result replaces them only if they are valid UTF-8.
                Object ref = version_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        version_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string version = 1;</code>
             * @return The bytes for version.
             */
            public ByteString
            getVersionBytes() {
                // A String is encoded once and the bytes are kept for later calls.
                Object ref = version_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    version_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string version = 1;</code>
             * @param value The version to set.
             * @return This builder for chaining.
             */
            public Builder setVersion(
                    String value) {
                // A null value is refused; clearVersion makes the field absent instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                version_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string version = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearVersion() {
                // Clears presence and restores the default instance's value, the empty string.
                bitField0_ = (bitField0_ & ~0x00000001);
                version_ = getDefaultInstance().getVersion();
                onChanged();
                return this;
            }
            /**
             * <code>optional string version = 1;</code>
             * @param value The bytes for version to set.
             * @return This builder for chaining.
             */
            public Builder setVersionBytes(
                    ByteString value) {
                // Stores the bytes without a UTF-8 check; getVersion later decodes them with
                // replacement characters if needed.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                version_ = value;
                onChanged();
                return this;
            }

            /**
             * Same dual storage as version_, with the same null handling in its setters.
             */
            private Object serialNumber_ = "";
            /**
             * <code>optional string serialNumber = 2;</code>
             * @return Whether the serialNumber field is set.
             */
            public boolean hasSerialNumber() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string serialNumber = 2;</code>
             * @return The serialNumber.
             */
            public String getSerialNumber() {
                Object ref = serialNumber_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serialNumber_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string serialNumber = 2;</code>
             * @return The bytes for serialNumber.
             */
            public ByteString
            getSerialNumberBytes() {
                Object ref = serialNumber_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serialNumber_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string serialNumber = 2;</code>
             * @param value The serialNumber to set.
             * @return This builder for chaining.
             */
            public Builder setSerialNumber(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                serialNumber_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string serialNumber = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearSerialNumber() {
                bitField0_ = (bitField0_ & ~0x00000002);
                serialNumber_ = getDefaultInstance().getSerialNumber();
                onChanged();
                return this;
            }
            /**
             * <code>optional string serialNumber = 2;</code>
             * @param value The bytes for serialNumber to set.
             * @return This builder for chaining.
             */
            public Builder setSerialNumberBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                serialNumber_ = value;
                onChanged();
                return this;
            }

            /**
             * Any long is accepted and written as unsigned; for example, -1 goes on the wire as
             * 2^64-1, in ten varint bytes.
             */
            private long expiryDate_ ;
            /**
             * <code>optional uint64 expiryDate = 3;</code>
             * @return Whether the expiryDate field is set.
             */
            @Override
            public boolean hasExpiryDate() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional uint64 expiryDate = 3;</code>
             * @return The expiryDate.
             */
            @Override
            public long getExpiryDate() {
                return expiryDate_;
            }
            /**
             * <code>optional uint64 expiryDate = 3;</code>
             * @param value The expiryDate to set.
             * @return This builder for chaining.
             */
            public Builder setExpiryDate(long value) {
                // Marks the field present even when the value equals the default 0, so it is still
                // written and still counted in equals.
                bitField0_ |= 0x00000004;
                expiryDate_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional uint64 expiryDate = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearExpiryDate() {
                bitField0_ = (bitField0_ & ~0x00000004);
                expiryDate_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Same unsigned handling as expiryDate_.
             */
            private long effectiveDate_ ;
            /**
             * <code>optional uint64 effectiveDate = 4;</code>
             * @return Whether the effectiveDate field is set.
             */
            @Override
            public boolean hasEffectiveDate() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional uint64 effectiveDate = 4;</code>
             * @return The effectiveDate.
             */
            @Override
            public long getEffectiveDate() {
                return effectiveDate_;
            }
            /**
             * <code>optional uint64 effectiveDate = 4;</code>
             * @param value The effectiveDate to set.
             * @return This builder for chaining.
             */
            public Builder setEffectiveDate(long value) {
                bitField0_ |= 0x00000008;
                effectiveDate_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional uint64 effectiveDate = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearEffectiveDate() {
                bitField0_ = (bitField0_ & ~0x00000008);
                effectiveDate_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list, which is copied before the first change.
             */
            private LazyStringList issuerInfoAttributes_ = LazyStringArrayList.EMPTY;
            /**
             * Copies the current list into a new mutable one unless bit 0x10 shows the builder
             * already owns it. This prevents writes to the shared empty list or to a list adopted
             * from a merged or built message.
             */
            private void ensureIssuerInfoAttributesIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    issuerInfoAttributes_ = new LazyStringArrayList(issuerInfoAttributes_);
                    bitField0_ |= 0x00000010;
                }
            }
            /**
             * <code>repeated string issuerInfoAttributes = 5;</code>
             * @return A list containing the issuerInfoAttributes.
             */
            public ProtocolStringList
            getIssuerInfoAttributesList() {
                // Callers cannot change the builder's list through the returned view.
                return issuerInfoAttributes_.getUnmodifiableView();
            }
            /**
             * <code>repeated string issuerInfoAttributes = 5;</code>
             * @return The count of issuerInfoAttributes.
             */
            public int getIssuerInfoAttributesCount() {
                return issuerInfoAttributes_.size();
            }
            /**
             * <code>repeated string issuerInfoAttributes = 5;</code>
             * @param index The index of the element to return.
             * @return The issuerInfoAttributes at the given index.
             */
            public String getIssuerInfoAttributes(int index) {
                return issuerInfoAttributes_.get(index);
            }
            /**
             * <code>repeated string issuerInfoAttributes = 5;</code>
             * @param index The index of the value to return.
             * @return The bytes of the issuerInfoAttributes at the given index.
             */
            public ByteString
            getIssuerInfoAttributesBytes(int index) {
                return issuerInfoAttributes_.getByteString(index);
            }
            /**
             * <code>repeated string issuerInfoAttributes = 5;</code>
             * @param index The index to set the value at.
             * @param value The issuerInfoAttributes to set.
             * @return This builder for chaining.
             */
            public Builder setIssuerInfoAttributes(
                    int index, String value) {
                // The index must name an existing element, or set throws
                // IndexOutOfBoundsException.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIssuerInfoAttributesIsMutable();
                issuerInfoAttributes_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string issuerInfoAttributes = 5;</code>
             * @param value The issuerInfoAttributes to add.
             * @return This builder for chaining.
             */
            public Builder addIssuerInfoAttributes(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIssuerInfoAttributesIsMutable();
                issuerInfoAttributes_.add(value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string issuerInfoAttributes = 5;</code>
             * @param values The issuerInfoAttributes to add.
             * @return This builder for chaining.
             */
            public Builder addAllIssuerInfoAttributes(
                    Iterable<String> values) {
                // Appends each element of values in iteration order, after making the list owned.
                ensureIssuerInfoAttributesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, issuerInfoAttributes_);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string issuerInfoAttributes = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearIssuerInfoAttributes() {
                // Goes back to the shared empty list and drops ownership, so the next add copies
                // again.
                issuerInfoAttributes_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string issuerInfoAttributes = 5;</code>
             * @param value The bytes of the issuerInfoAttributes to add.
             * @return This builder for chaining.
             */
            public Builder addIssuerInfoAttributesBytes(
                    ByteString value) {
                // Stores the bytes without a UTF-8 check; they are decoded when read as a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIssuerInfoAttributesIsMutable();
                issuerInfoAttributes_.add(value);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write scheme as field 5, with ownership bit 0x20.
             */
            private LazyStringList issuerInfoAttrValues_ = LazyStringArrayList.EMPTY;
            private void ensureIssuerInfoAttrValuesIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    issuerInfoAttrValues_ = new LazyStringArrayList(issuerInfoAttrValues_);
                    bitField0_ |= 0x00000020;
                }
            }
            /**
             * <code>repeated string issuerInfoAttrValues = 6;</code>
             * @return A list containing the issuerInfoAttrValues.
             */
            public ProtocolStringList
            getIssuerInfoAttrValuesList() {
                return issuerInfoAttrValues_.getUnmodifiableView();
            }
            /**
             * <code>repeated string issuerInfoAttrValues = 6;</code>
             * @return The count of issuerInfoAttrValues.
             */
            public int getIssuerInfoAttrValuesCount() {
                return issuerInfoAttrValues_.size();
            }
            /**
             * <code>repeated string issuerInfoAttrValues = 6;</code>
             * @param index The index of the element to return.
             * @return The issuerInfoAttrValues at the given index.
             */
            public String getIssuerInfoAttrValues(int index) {
                return issuerInfoAttrValues_.get(index);
            }
            /**
             * <code>repeated string issuerInfoAttrValues = 6;</code>
             * @param index The index of the value to return.
             * @return The bytes of the issuerInfoAttrValues at the given index.
             */
            public ByteString
            getIssuerInfoAttrValuesBytes(int index) {
                return issuerInfoAttrValues_.getByteString(index);
            }
            /**
             * <code>repeated string issuerInfoAttrValues = 6;</code>
             * @param index The index to set the value at.
             * @param value The issuerInfoAttrValues to set.
             * @return This builder for chaining.
             */
            public Builder setIssuerInfoAttrValues(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIssuerInfoAttrValuesIsMutable();
                issuerInfoAttrValues_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string issuerInfoAttrValues = 6;</code>
             * @param value The issuerInfoAttrValues to add.
             * @return This builder for chaining.
             */
            public Builder addIssuerInfoAttrValues(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIssuerInfoAttrValuesIsMutable();
                issuerInfoAttrValues_.add(value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string issuerInfoAttrValues = 6;</code>
             * @param values The issuerInfoAttrValues to add.
             * @return This builder for chaining.
             */
            public Builder addAllIssuerInfoAttrValues(
                    Iterable<String> values) {
                ensureIssuerInfoAttrValuesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, issuerInfoAttrValues_);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string issuerInfoAttrValues = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearIssuerInfoAttrValues() {
                issuerInfoAttrValues_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string issuerInfoAttrValues = 6;</code>
             * @param value The bytes of the issuerInfoAttrValues to add.
             * @return This builder for chaining.
             */
            public Builder addIssuerInfoAttrValuesBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIssuerInfoAttrValuesIsMutable();
                issuerInfoAttrValues_.add(value);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write scheme, with ownership bit 0x40.
             */
            private LazyStringList subjectInfoAttributes_ = LazyStringArrayList.EMPTY;
            private void ensureSubjectInfoAttributesIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    subjectInfoAttributes_ = new LazyStringArrayList(subjectInfoAttributes_);
                    bitField0_ |= 0x00000040;
                }
            }
            /**
             * <code>repeated string subjectInfoAttributes = 7;</code>
             * @return A list containing the subjectInfoAttributes.
             */
            public ProtocolStringList
            getSubjectInfoAttributesList() {
                return subjectInfoAttributes_.getUnmodifiableView();
            }
            /**
             * <code>repeated string subjectInfoAttributes = 7;</code>
             * @return The count of subjectInfoAttributes.
             */
            public int getSubjectInfoAttributesCount() {
                return subjectInfoAttributes_.size();
            }
            /**
             * <code>repeated string subjectInfoAttributes = 7;</code>
             * @param index The index of the element to return.
             * @return The subjectInfoAttributes at the given index.
             */
            public String getSubjectInfoAttributes(int index) {
                return subjectInfoAttributes_.get(index);
            }
            /**
             * <code>repeated string subjectInfoAttributes = 7;</code>
             * @param index The index of the value to return.
             * @return The bytes of the subjectInfoAttributes at the given index.
             */
            public ByteString
            getSubjectInfoAttributesBytes(int index) {
                return subjectInfoAttributes_.getByteString(index);
            }
            /**
             * <code>repeated string subjectInfoAttributes = 7;</code>
             * @param index The index to set the value at.
             * @param value The subjectInfoAttributes to set.
             * @return This builder for chaining.
             */
            public Builder setSubjectInfoAttributes(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubjectInfoAttributesIsMutable();
                subjectInfoAttributes_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string subjectInfoAttributes = 7;</code>
             * @param value The subjectInfoAttributes to add.
             * @return This builder for chaining.
             */
            public Builder addSubjectInfoAttributes(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubjectInfoAttributesIsMutable();
                subjectInfoAttributes_.add(value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string subjectInfoAttributes = 7;</code>
             * @param values The subjectInfoAttributes to add.
             * @return This builder for chaining.
             */
            public Builder addAllSubjectInfoAttributes(
                    Iterable<String> values) {
                ensureSubjectInfoAttributesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, subjectInfoAttributes_);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string subjectInfoAttributes = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearSubjectInfoAttributes() {
                subjectInfoAttributes_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string subjectInfoAttributes = 7;</code>
             * @param value The bytes of the subjectInfoAttributes to add.
             * @return This builder for chaining.
             */
            public Builder addSubjectInfoAttributesBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubjectInfoAttributesIsMutable();
                subjectInfoAttributes_.add(value);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write scheme, with ownership bit 0x80.
             */
            private LazyStringList subjectInfoAttrValues_ = LazyStringArrayList.EMPTY;
            private void ensureSubjectInfoAttrValuesIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    subjectInfoAttrValues_ = new LazyStringArrayList(subjectInfoAttrValues_);
                    bitField0_ |= 0x00000080;
                }
            }
            /**
             * <code>repeated string subjectInfoAttrValues = 8;</code>
             * @return A list containing the subjectInfoAttrValues.
             */
            public ProtocolStringList
            getSubjectInfoAttrValuesList() {
                return subjectInfoAttrValues_.getUnmodifiableView();
            }
            /**
             * <code>repeated string subjectInfoAttrValues = 8;</code>
             * @return The count of subjectInfoAttrValues.
             */
            public int getSubjectInfoAttrValuesCount() {
                return subjectInfoAttrValues_.size();
            }
            /**
             * <code>repeated string subjectInfoAttrValues = 8;</code>
             * @param index The index of the element to return.
             * @return The subjectInfoAttrValues at the given index.
             */
            public String getSubjectInfoAttrValues(int index) {
                return subjectInfoAttrValues_.get(index);
            }
            /**
             * <code>repeated string subjectInfoAttrValues = 8;</code>
             * @param index The index of the value to return.
             * @return The bytes of the subjectInfoAttrValues at the given index.
             */
            public ByteString
            getSubjectInfoAttrValuesBytes(int index) {
                return subjectInfoAttrValues_.getByteString(index);
            }
            /**
             * <code>repeated string subjectInfoAttrValues = 8;</code>
             * @param index The index to set the value at.
             * @param value The subjectInfoAttrValues to set.
             * @return This builder for chaining.
             */
            public Builder setSubjectInfoAttrValues(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubjectInfoAttrValuesIsMutable();
                subjectInfoAttrValues_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string subjectInfoAttrValues = 8;</code>
             * @param value The subjectInfoAttrValues to add.
             * @return This builder for chaining.
             */
            public Builder addSubjectInfoAttrValues(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubjectInfoAttrValuesIsMutable();
                subjectInfoAttrValues_.add(value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string subjectInfoAttrValues = 8;</code>
             * @param values The subjectInfoAttrValues to add.
             * @return This builder for chaining.
             */
            public Builder addAllSubjectInfoAttrValues(
                    Iterable<String> values) {
                ensureSubjectInfoAttrValuesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, subjectInfoAttrValues_);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string subjectInfoAttrValues = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearSubjectInfoAttrValues() {
                subjectInfoAttrValues_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000080);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string subjectInfoAttrValues = 8;</code>
             * @param value The bytes of the subjectInfoAttrValues to add.
             * @return This builder for chaining.
             */
            public Builder addSubjectInfoAttrValuesBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubjectInfoAttrValuesIsMutable();
                subjectInfoAttrValues_.add(value);
                onChanged();
                return this;
            }

            /**
             * Raw wire number; 1 (Opaque) until set. Presence is builder bit 0x100, which
             * buildPartial maps to message bit 0x10.
             */
            private int publicKeyAlgorithm_ = 1;
            /**
             * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
             * @return Whether the publicKeyAlgorithm field is set.
             */
            @Override public boolean hasPublicKeyAlgorithm() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            /**
             * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
             * @return The publicKeyAlgorithm.
             */
            @Override
            public KeyAlgorithm getPublicKeyAlgorithm() {
                // Falls back to Opaque if the stored number has no constant.
                KeyAlgorithm result = KeyAlgorithm.valueOf(publicKeyAlgorithm_);
                return result == null ? KeyAlgorithm.Opaque : result;
            }
            /**
             * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
             * @param value The publicKeyAlgorithm to set.
             * @return This builder for chaining.
             */
            public Builder setPublicKeyAlgorithm(
                    KeyAlgorithm value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                // Stores the constant's wire number, not its ordinal; for example, Ec stores 4.
                publicKeyAlgorithm_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearPublicKeyAlgorithm() {
                bitField0_ = (bitField0_ & ~0x00000100);
                // Restores number 1, Opaque, and clears presence.
                publicKeyAlgorithm_ = 1;
                onChanged();
                return this;
            }

            /**
             * Presence is builder bit 0x200, which becomes message bit 0x20.
             */
            private int publicKeyLength_ ;
            /**
             * <code>optional int32 publicKeyLength = 10;</code>
             * @return Whether the publicKeyLength field is set.
             */
            @Override
            public boolean hasPublicKeyLength() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            /**
             * <code>optional int32 publicKeyLength = 10;</code>
             * @return The publicKeyLength.
             */
            @Override
            public int getPublicKeyLength() {
                return publicKeyLength_;
            }
            /**
             * <code>optional int32 publicKeyLength = 10;</code>
             * @param value The publicKeyLength to set.
             * @return This builder for chaining.
             */
            public Builder setPublicKeyLength(int value) {
                bitField0_ |= 0x00000200;
                publicKeyLength_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 publicKeyLength = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearPublicKeyLength() {
                bitField0_ = (bitField0_ & ~0x00000200);
                publicKeyLength_ = 0;
                onChanged();
                return this;
            }

            /**
             * Presence is builder bit 0x400, which becomes message bit 0x40.
             */
            private ByteString digest_ = ByteString.EMPTY;
            /**
             * <code>optional bytes digest = 11;</code>
             * @return Whether the digest field is set.
             */
            @Override
            public boolean hasDigest() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            /**
             * <code>optional bytes digest = 11;</code>
             * @return The digest.
             */
            @Override
            public ByteString getDigest() {
                return digest_;
            }
            /**
             * <code>optional bytes digest = 11;</code>
             * @param value The digest to set.
             * @return This builder for chaining.
             */
            public Builder setDigest(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                digest_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bytes digest = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearDigest() {
                bitField0_ = (bitField0_ & ~0x00000400);
                // Restores the default instance's empty bytes.
                digest_ = getDefaultInstance().getDigest();
                onChanged();
                return this;
            }

            /**
             * List-mode storage for nested records; bit 0x800 shows whether the builder owns a
             * mutable copy. It becomes null once the field builder takes over.
             */
            private List<CertExtension> certExtensions_ =
                    Collections.emptyList();
            /**
             * Copies into a new ArrayList unless already owned, so shared or empty immutable lists
             * are never written to.
             */
            private void ensureCertExtensionsIsMutable() {
                if (!((bitField0_ & 0x00000800) == 0x00000800)) {
                    certExtensions_ = new ArrayList<CertExtension>(certExtensions_);
                    bitField0_ |= 0x00000800;
                }
            }

            /**
             * Null until something needs child builders; from then on it holds the records, and
             * every accessor branches on it.
             */
            private RepeatedFieldBuilderV3<
                    CertExtension, CertExtension.Builder, CertExtensionOrBuilder> certExtensionsBuilder_;

            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public List<CertExtension> getCertExtensionsList() {
                // In list mode, returns a read-only wrapper; in field-builder mode, the field
                // builder's current records.
                if (certExtensionsBuilder_ == null) {
                    return Collections.unmodifiableList(certExtensions_);
                } else {
                    return certExtensionsBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public int getCertExtensionsCount() {
                if (certExtensionsBuilder_ == null) {
                    return certExtensions_.size();
                } else {
                    return certExtensionsBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public CertExtension getCertExtensions(int index) {
                if (certExtensionsBuilder_ == null) {
                    return certExtensions_.get(index);
                } else {
                    return certExtensionsBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public Builder setCertExtensions(
                    int index, CertExtension value) {
                if (certExtensionsBuilder_ == null) {
                    // In list mode, this method rejects null itself; in field-builder mode, the
                    // value goes straight to the field builder.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCertExtensionsIsMutable();
                    certExtensions_.set(index, value);
                    onChanged();
                } else {
                    certExtensionsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public Builder setCertExtensions(
                    int index, CertExtension.Builder builderForValue) {
                if (certExtensionsBuilder_ == null) {
                    ensureCertExtensionsIsMutable();
                    // The given builder is built at once, so later edits to it do not reach this
                    // list.
                    certExtensions_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    certExtensionsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public Builder addCertExtensions(CertExtension value) {
                // Appends at the end of the list.
                if (certExtensionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCertExtensionsIsMutable();
                    certExtensions_.add(value);
                    onChanged();
                } else {
                    certExtensionsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public Builder addCertExtensions(
                    int index, CertExtension value) {
                if (certExtensionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCertExtensionsIsMutable();
                    // Inserts at index, shifting later records; the index may equal the current
                    // count.
                    certExtensions_.add(index, value);
                    onChanged();
                } else {
                    certExtensionsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public Builder addCertExtensions(
                    CertExtension.Builder builderForValue) {
                if (certExtensionsBuilder_ == null) {
                    ensureCertExtensionsIsMutable();
                    certExtensions_.add(builderForValue.build());
                    onChanged();
                } else {
                    certExtensionsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public Builder addCertExtensions(
                    int index, CertExtension.Builder builderForValue) {
                if (certExtensionsBuilder_ == null) {
                    ensureCertExtensionsIsMutable();
                    certExtensions_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    certExtensionsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public Builder addAllCertExtensions(
                    Iterable<? extends CertExtension> values) {
                // Appends every record from values in iteration order.
                if (certExtensionsBuilder_ == null) {
                    ensureCertExtensionsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, certExtensions_);
                    onChanged();
                } else {
                    certExtensionsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public Builder clearCertExtensions() {
                // In list mode, goes back to the immutable empty list and drops ownership; in
                // field-builder mode, empties the field builder in place.
                if (certExtensionsBuilder_ == null) {
                    certExtensions_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000800);
                    onChanged();
                } else {
                    certExtensionsBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public Builder removeCertExtensions(int index) {
                // Removes the record at index and shifts later ones down.
                if (certExtensionsBuilder_ == null) {
                    ensureCertExtensionsIsMutable();
                    certExtensions_.remove(index);
                    onChanged();
                } else {
                    certExtensionsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public CertExtension.Builder getCertExtensionsBuilder(
                    int index) {
                // Switches this builder to field-builder mode for good. Edits made through the
                // returned child builder show up in the next build.
                return getCertExtensionsFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public CertExtensionOrBuilder getCertExtensionsOrBuilder(
                    int index) {
                if (certExtensionsBuilder_ == null) {
                    // In list mode, returns the stored record; in field-builder mode, the child
                    // builder or message, whichever exists.
                    return certExtensions_.get(index);  } else {
                    return certExtensionsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public List<? extends CertExtensionOrBuilder>
            getCertExtensionsOrBuilderList() {
                if (certExtensionsBuilder_ != null) {
                    // In field-builder mode, each element is a child builder or message, whichever
                    // exists.
                    return certExtensionsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(certExtensions_);
                }
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public CertExtension.Builder addCertExtensionsBuilder() {
                // Appends a new record in its default state and returns a child builder for
                // filling it in.
                return getCertExtensionsFieldBuilder().addBuilder(
                        CertExtension.getDefaultInstance());
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public CertExtension.Builder addCertExtensionsBuilder(
                    int index) {
                // Inserts a default record at index and returns its child builder.
                return getCertExtensionsFieldBuilder().addBuilder(
                        index, CertExtension.getDefaultInstance());
            }
            /**
             * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
             */
            public List<CertExtension.Builder>
            getCertExtensionsBuilderList() {
                // Switches to field-builder mode and returns builders for all records.
                return getCertExtensionsFieldBuilder().getBuilderList();
            }
            /**
             * Creates the field builder on first call. It passes the current list, whether this
             * builder owns it (so the field builder knows whether to copy before changing it), the
             * parent for change notifications and the current clean state.
             */
            private RepeatedFieldBuilderV3<
                    CertExtension, CertExtension.Builder, CertExtensionOrBuilder>
            getCertExtensionsFieldBuilder() {
                if (certExtensionsBuilder_ == null) {
                    certExtensionsBuilder_ = new RepeatedFieldBuilderV3<
                            CertExtension, CertExtension.Builder, CertExtensionOrBuilder>(
                            certExtensions_,
                            ((bitField0_ & 0x00000800) == 0x00000800),
                            getParentForChildren(),
                            isClean());
                    // The list is dropped so that the field builder is the only holder of the
                    // records from now on.
                    certExtensions_ = null;
                }
                return certExtensionsBuilder_;
            }

            /**
             * Presence is builder bit 0x1000, which becomes message bit 0x80.
             */
            private boolean isBlacklisted_ ;
            /**
             * <code>optional bool isBlacklisted = 13 [default = false];</code>
             * @return Whether the isBlacklisted field is set.
             */
            @Override
            public boolean hasIsBlacklisted() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            /**
             * <code>optional bool isBlacklisted = 13 [default = false];</code>
             * @return The isBlacklisted.
             */
            @Override
            public boolean getIsBlacklisted() {
                return isBlacklisted_;
            }
            /**
             * <code>optional bool isBlacklisted = 13 [default = false];</code>
             * @param value The isBlacklisted to set.
             * @return This builder for chaining.
             */
            public Builder setIsBlacklisted(boolean value) {
                bitField0_ |= 0x00001000;
                isBlacklisted_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool isBlacklisted = 13 [default = false];</code>
             * @return This builder for chaining.
             */
            public Builder clearIsBlacklisted() {
                bitField0_ = (bitField0_ & ~0x00001000);
                isBlacklisted_ = false;
                onChanged();
                return this;
            }

            /**
             * Raw wire number; 1 (Gateway) until set. Presence is builder bit 0x2000, which
             * becomes message bit 0x100.
             */
            private int originatedBy_ = 1;
            /**
             * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
             * @return Whether the originatedBy field is set.
             */
            @Override public boolean hasOriginatedBy() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            /**
             * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
             * @return The originatedBy.
             */
            @Override
            public Origin getOriginatedBy() {
                Origin result = Origin.valueOf(originatedBy_);
                // Falls back to Gateway if the stored number has no constant.
                return result == null ? Origin.Gateway : result;
            }
            /**
             * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
             * @param value The originatedBy to set.
             * @return This builder for chaining.
             */
            public Builder setOriginatedBy(Origin value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                // Stores the wire number: Desktop stores 2.
                originatedBy_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
             * @return This builder for chaining.
             */
            public Builder clearOriginatedBy() {
                bitField0_ = (bitField0_ & ~0x00002000);
                // Restores number 1, Gateway, and clears presence.
                originatedBy_ = 1;
                onChanged();
                return this;
            }
            /**
             * This override and the next only narrow the return type for chaining.
             */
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


            // @@protoc_insertion_point(builder_scope:RemoteClient.TlsCertificateInfo)
        }

        // @@protoc_insertion_point(class_scope:RemoteClient.TlsCertificateInfo)
        private static final TlsCertificateInfo DEFAULT_INSTANCE;
        static {
            // Created once during class initialization with all defaults. It is shared by
            // getDefaultInstance and newBuilder and compared by identity in mergeFrom.
            DEFAULT_INSTANCE = new TlsCertificateInfo();
        }

        /**
         * Every call returns the same shared instance with nothing set.
         */
        public static TlsCertificateInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser used by every parseFrom overload and by readMessage for nested parsing.
         */
        public static final Parser<TlsCertificateInfo>
                PARSER = new AbstractParser<TlsCertificateInfo>() {
            @Override
            public TlsCertificateInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The parsing constructor does the reading; an error carries the partly read
                // message.
                return new TlsCertificateInfo(input, extensionRegistry);
            }
        };

        /**
         * Static access to the shared parser.
         */
        public static Parser<TlsCertificateInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<TlsCertificateInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public TlsCertificateInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptors and accessor tables, filled in by the static block below. The nested classes'
     * getDescriptor and internalGetFieldAccessorTable read them.
     */
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_TlsCertificateInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_TlsCertificateInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_TlsCertificateInfo_CertExtension_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_TlsCertificateInfo_CertExtension_fieldAccessorTable;

    /**
     * The file-level descriptor, available once this class is initialized.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final, because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized schema data, split across string literals. It must stay consistent with the
        // field numbers, types and enum values that the parsing, writing and accessor code in this
        // class use.
        String[] descriptorData = {
                "\n\030TlsCertificateInfo.proto\022\014RemoteClient" +
                        "\"\233\005\n\022TlsCertificateInfo\022\017\n\007version\030\001 \001(\t" +
                        "\022\024\n\014serialNumber\030\002 \001(\t\022\022\n\nexpiryDate\030\003 \001" +
                        "(\004\022\025\n\reffectiveDate\030\004 \001(\004\022\034\n\024issuerInfoA" +
                        "ttributes\030\005 \003(\t\022\034\n\024issuerInfoAttrValues" +
                        "\030\006 \003(\t\022\035\n\025subjectInfoAttributes\030\007 \003(\t\022\035\n" +
                        "\025subjectInfoAttrValues\030\010 \003(\t\022I\n\022publicKe" +
                        "yAlgorithm\030\t \001(\0162-.RemoteClient.TlsCerti" +
                        "ficateInfo.KeyAlgorithm\022\027\n\017publicKeyLeng" +
                        "th\030\n \001(\005\022\016\n\006digest\030\013 \001(\014\022F\n\016certExtension" +
                        "s\030\014 \003(\0132..RemoteClient.TlsCertificateInfo" +
                        ".CertExtension\022\034\n\risBlacklisted\030\r \001(\010:\005f" +
                        "alse\022=\n\014originatedBy\030\016 \001(\0162\'.RemoteClien" +
                        "t.TlsCertificateInfo.Origin\032>\n\rCertExten" +
                        "sion\022\022\n\nisCritical\030\001 \001(\010\022\014\n\004name\030\002 \001(\t\022\013" +
                        "\n\003oid\030\003 \001(\014\"<\n\014KeyAlgorithm\022\n\n\006Opaque\020\001\022" +
                        "\007\n\003Rsa\020\002\022\007\n\003Dsa\020\003\022\006\n\002Ec\020\004\022\006\n\002Dh\020\005\"\"\n\006Ori" +
                        "gin\022\013\n\007Gateway\020\001\022\013\n\007Desktop\020\002BH\n\'com.pa" +
                        "rallels.access.utils.protobuffersB\030TlsCe" +
                        "rtificateInfo_proto\242\002\002RC"
        };
        // The library calls this with the built file descriptor; storing it makes getDescriptor
        // work, and returning null means no extension registry is needed.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Returning null tells the library that no extensions need registering.
                        return null;
                    }
                };
        // Builds the file descriptor from the serialized data; the empty array means no other
        // schema files are depended on.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // The first message type in the file is TlsCertificateInfo.
        internal_static_RemoteClient_TlsCertificateInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names in descriptor field order. Reflection combines each name with prefixes such as
        // get, set and has to find the accessor methods, so a name or order that does not match
        // breaks reflective access.
        internal_static_RemoteClient_TlsCertificateInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_TlsCertificateInfo_descriptor,
                new String[] { "Version", "SerialNumber", "ExpiryDate", "EffectiveDate", "IssuerInfoAttributes", "IssuerInfoAttrValues", "SubjectInfoAttributes", "SubjectInfoAttrValues", "PublicKeyAlgorithm", "PublicKeyLength", "Digest", "CertExtensions", "IsBlacklisted", "OriginatedBy", });
        // CertExtension is the first nested message type inside TlsCertificateInfo.
        internal_static_RemoteClient_TlsCertificateInfo_CertExtension_descriptor =
                internal_static_RemoteClient_TlsCertificateInfo_descriptor.getNestedTypes().get(0);
        // Accessor names for the nested record's three fields, in descriptor order.
        internal_static_RemoteClient_TlsCertificateInfo_CertExtension_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_TlsCertificateInfo_CertExtension_descriptor,
                new String[] { "IsCritical", "Name", "Oid", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
