/*
 * Defines two protocol buffer message types on the protobuf-java runtime: Quickpad and its nested
 * Item. Each type has a reflective descriptor, a wire parser, a serializer and a mutable Builder.
 * A Quickpad holds a numeric id, a version, two string ids and a list of Items. Each Item holds an
 * action id, a title, a Menu/Action type and its own list of child Items, so the data forms a tree
 * of any depth. Bytes come in through PARSER into a private stream constructor that fills fields
 * and presence bits, and go out through writeTo, whose byte count getSerializedSize predicts.
 * Builders keep mutable state and hand it to immutable messages in buildPartial; every descriptor
 * lookup reads statics set by the outer class's static initializer.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder class for the schema: its private constructor blocks instances, and its statics
 * carry the file descriptor and the per-message reflection tables that both nested message types
 * read.
 */
public final class Quickpad_proto {
    private Quickpad_proto() {}

    /**
     * The schema declares no extensions, so there is nothing to add and the registry passed in is
     * left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry extends ExtensionRegistryLite, so the cast always succeeds and both
     * overloads share one (empty) registration body.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
    /**
     * Read-only view implemented by both the immutable Quickpad and its Builder, so code can read
     * either without caring which. Each optional field pairs a has method, which reports whether
     * the field was set, with a getter that returns the stored value or the default (0 or the
     * empty string) when unset; only the has method tells an explicit zero from an absent field.
     */
    public interface QuickpadOrBuilder extends
            // @@protoc_insertion_point(interface_extends:RemoteClient.Quickpad)
            MessageOrBuilder {

        /**
         * <code>optional uint32 quickpadId = 1;</code>
         */
        boolean hasQuickpadId();

        /**
         * <code>optional uint32 quickpadId = 1;</code>
         */
        int getQuickpadId();

        /**
         * <code>optional uint32 version = 2;</code>
         */
        boolean hasVersion();

        /**
         * <code>optional uint32 version = 2;</code>
         */
        int getVersion();

        /**
         * <code>optional string serverId = 3;</code>
         */
        boolean hasServerId();

        /**
         * <code>optional string serverId = 3;</code>
         */
        String getServerId();

        /**
         * <code>optional string serverId = 3;</code>
         */
        ByteString
        getServerIdBytes();

        /**
         * <code>optional string desktopId = 4;</code>
         */
        boolean hasDesktopId();

        /**
         * <code>optional string desktopId = 4;</code>
         */
        String getDesktopId();

        /**
         * <code>optional string desktopId = 4;</code>
         */
        ByteString
        getDesktopIdBytes();

        /**
         * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
         */
        List<Quickpad.Item>
        getSubItemsList();

        /**
         * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
         */
        Quickpad.Item getSubItems(int index);

        /**
         * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
         */
        int getSubItemsCount();

        /**
         * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
         */
        List<? extends Quickpad.ItemOrBuilder>
        getSubItemsOrBuilderList();

        /**
         * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
         */
        Quickpad.ItemOrBuilder getSubItemsOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code RemoteClient.Quickpad}
     */
    public static final class Quickpad extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:RemoteClient.Quickpad)
            QuickpadOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use Quickpad.newBuilder() to construct.
        private Quickpad(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes over the builder's unknown fields; buildPartial then
            // copies the declared fields and presence bits straight into the new instance.
            super(builder);
        }
        /**
         * Sets every field to its default and leaves bitField0_ at 0, so all has methods return
         * false; DEFAULT_INSTANCE is made this way and the stream constructor starts from here.
         */
        private Quickpad() {
            quickpadId_ = 0;
            version_ = 0;
            serverId_ = "";
            desktopId_ = "";
            // The shared immutable empty list stands in until the first sub-item is read or
            // copied, so empty messages allocate no list.
            subItems_ = Collections.emptyList();
        }

        /**
         * Returns fields read from the wire whose tag this schema does not recognise; keeping them
         * lets writeTo send them back out unchanged.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private Quickpad(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starting from defaults means any field absent from the input keeps its default value
            // and an unset presence bit.
            this();
            // A null registry throws NullPointerException before any byte is read, even though the
            // schema defines no extensions to look up.
            Objects.requireNonNull(extensionRegistry);
            // Local flag, not a presence bit: bit 0x10 records that subItems_ has been replaced by
            // a fresh ArrayList, so the first sub-item allocates and later ones append.
            int mutable_bitField0_ = 0;
            // Collects every unrecognised field met during the loop; it becomes this.unknownFields
            // in the finally block.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns (fieldNumber << 3) | wireType for the next field, or 0 once
                    // the input or the current length limit is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks a clean end of this message's bytes.
                        case 0:
                            done = true;
                            break;
                        // Any tag not handled below, including a known field number arriving with
                        // an unexpected wire type (field 1 sent length-delimited has tag 10), is
                        // stored in unknownFields instead of being rejected. parseUnknownField
                        // returns false on an end-group tag, which also ends this message.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // readUInt32 returns the unsigned value in a signed Java int, so
                            // 4294967295 on the wire reads as -1; writeUInt32 reverses this on
                            // output. A repeated occurrence overwrites, so the last one wins.
                            quickpadId_ = input.readUInt32();
                            break;
                        }
                        // Tag 16 is field 2 as a varint: 2 << 3 | 0.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            version_ = input.readUInt32();
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2 (length-delimited): 3 << 3 | 2. The
                        // raw bytes are stored without a UTF-8 check; decoding waits until
                        // getServerId is called.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            serverId_ = bs;
                            break;
                        }
                        // Tag 34 is field 4, length-delimited: 4 << 3 | 2. Like serverId, the
                        // bytes are kept undecoded.
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            desktopId_ = bs;
                            break;
                        }
                        // Tag 42 is field 5, length-delimited: 5 << 3 | 2. Each occurrence is one
                        // Item appended in wire order, so duplicates are all kept.
                        case 42: {
                            // Only the first sub-item swaps the shared empty list for a private
                            // ArrayList; the flag keeps later items from discarding earlier ones.
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                subItems_ = new ArrayList<Quickpad.Item>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            // readMessage reads the length prefix and limits the stream to that
                            // many bytes. It then parses one Item with Item.PARSER, whose children
                            // recurse the same way, bounded by the stream's recursion limit.
                            subItems_.add(
                                    input.readMessage(Quickpad.Item.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets a caller such as Builder.mergeFrom keep
                // whatever fields were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped so this constructor only throws
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and on failure, so even an unfinished message
                // attached to an exception holds an unmodifiable list and a built unknown-field
                // set.
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    subItems_ = Collections.unmodifiableList(subItems_);
                }
                this.unknownFields = unknownFields.build();
                // Base-class hook run as the last parse step; Quickpad declares no extensions.
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns the message descriptor that the outer static initializer found as the file's
         * first message type; reflection and hashCode both use it.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Quickpad_proto.internal_static_RemoteClient_Quickpad_descriptor;
        }

        /**
         * On first use, ensureFieldAccessorsInitialized binds the reflective getters and setters
         * for this class and its Builder from the camel-case names given in the outer static
         * initializer; reflective getField and setField go through this table.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Quickpad_proto.internal_static_RemoteClient_Quickpad_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Quickpad.class, Quickpad.Builder.class);
        }

        /**
         * Presence bits for the message: 0x1 quickpadId, 0x2 version, 0x4 serverId, 0x8 desktopId.
         * A value of 0x5 means only quickpadId and serverId were set. The repeated field has no
         * bit here; an empty list counts as absent.
         */
        private int bitField0_;
        /**
         * Field numbers match the wire tags decoded in the stream constructor, where tag = number
         * << 3 | wireType.
         */
        public static final int QUICKPADID_FIELD_NUMBER = 1;
        private int quickpadId_;
        /**
         * <code>optional uint32 quickpadId = 1;</code>
         */
        @Override
        public boolean hasQuickpadId() {
            // Presence separates an explicitly set 0 from an unset field, since getQuickpadId
            // returns 0 in both cases.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional uint32 quickpadId = 1;</code>
         */
        @Override
        public int getQuickpadId() {
            return quickpadId_;
        }

        public static final int VERSION_FIELD_NUMBER = 2;
        private int version_;
        /**
         * <code>optional uint32 version = 2;</code>
         */
        @Override
        public boolean hasVersion() {
            // Bit 0x2 is set only by parsing tag 16 or by copying from a builder whose setVersion
            // was called.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional uint32 version = 2;</code>
         */
        @Override
        public int getVersion() {
            return version_;
        }

        public static final int SERVERID_FIELD_NUMBER = 3;
        /**
         * Holds either a String or the ByteString read from the wire. The getters below swap the
         * stored form on demand; volatile makes a swapped-in value visible to other threads, and
         * either form encodes the same field.
         */
        private volatile Object serverId_;
        /**
         * <code>optional string serverId = 3;</code>
         */
        @Override
        public boolean hasServerId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string serverId = 3;</code>
         */
        @Override
        public String getServerId() {
            // The String form is returned directly; only a ByteString needs decoding.
            Object ref = serverId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // toStringUtf8 replaces malformed byte sequences with the Unicode replacement
                // character instead of throwing.
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
                // original bytes stay in place, so writeTo still sends them unchanged and each
                // call decodes them again.
                if (bs.isValidUtf8()) {
                    serverId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string serverId = 3;</code>
         */
        @Override
        public ByteString
        getServerIdBytes() {
            // The reverse conversion: a String is encoded to UTF-8 and the ByteString replaces it.
            // Alternating calls to getServerId and getServerIdBytes therefore keep swapping the
            // cached form.
            Object ref = serverId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                serverId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DESKTOPID_FIELD_NUMBER = 4;
        /**
         * Same dual String or ByteString storage as serverId_, filled from tag 34 by the stream
         * constructor.
         */
        private volatile Object desktopId_;
        /**
         * <code>optional string desktopId = 4;</code>
         */
        @Override
        public boolean hasDesktopId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string desktopId = 4;</code>
         */
        @Override
        public String getDesktopId() {
            // Decodes lazily on first String read; a stored String is returned without work.
            Object ref = desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 is replaced by its String, so invalid input bytes survive a
                // parse-and-write round trip unchanged.
                if (bs.isValidUtf8()) {
                    desktopId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string desktopId = 4;</code>
         */
        @Override
        public ByteString
        getDesktopIdBytes() {
            // After this call the field holds bytes, which writeTo and computeStringSize accept
            // directly.
            Object ref = desktopId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                desktopId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SUBITEMS_FIELD_NUMBER = 5;
        /**
         * After construction this list is the shared empty list, an unmodifiable wrapper or a list
         * handed over by a builder, never a list a builder may still change, so the getters below
         * return it without copying.
         */
        private List<Quickpad.Item> subItems_;
        /**
         * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
         */
        @Override
        public List<Quickpad.Item> getSubItemsList() {
            // Returns the stored list itself; callers can read it but any attempt to modify it
            // fails.
            return subItems_;
        }
        /**
         * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
         */
        @Override
        public List<? extends Quickpad.ItemOrBuilder>
        getSubItemsOrBuilderList() {
            return subItems_;
        }
        /**
         * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
         */
        @Override
        public int getSubItemsCount() {
            // Zero for a message where no sub-item was parsed or added.
            return subItems_.size();
        }
        /**
         * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
         */
        @Override
        public Quickpad.Item getSubItems(int index) {
            // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
            return subItems_.get(index);
        }
        /**
         * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
         */
        @Override
        public Quickpad.ItemOrBuilder getSubItemsOrBuilder(
                int index) {
            return subItems_.get(index);
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The schema has no required fields, so the check always passes and the cached 1
            // answers every later call.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, then one length-prefixed entry per
         * sub-item, then the unknown fields. The bytes written must total exactly
         * getSerializedSize, since callers may size a buffer from it.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Unset fields are skipped entirely, so a reader sees them as absent rather than as 0
            // or empty.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, quickpadId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, version_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // writeString accepts either stored form, so writing never forces a decode.
                GeneratedMessageV3.writeString(output, 3, serverId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4, desktopId_);
            }
            // An empty list writes nothing; each Item is written with tag 42 and its own length
            // prefix.
            for (int i = 0; i < subItems_.size(); i++) {
                output.writeMessage(5, subItems_.get(i));
            }
            // Unknown fields from the input are appended last, so fields this schema does not know
            // pass through unchanged.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the encoded length once and caches it in memoizedSize, which the base class
         * starts at -1. The cache is valid because the message never changes after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag byte plus varint: quickpadId 5 costs 1 + 1 = 2 bytes, 300 costs 1 + 2 = 3,
                // and -1 (unsigned 4294967295) costs 1 + 5 = 6.
                size += CodedOutputStream
                        .computeUInt32Size(1, quickpadId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt32Size(2, version_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Tag, length varint and UTF-8 bytes: "ab" costs 1 + 1 + 2 = 4 bytes, and the
                // empty string, when present, still costs 2.
                size += GeneratedMessageV3.computeStringSize(3, serverId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, desktopId_);
            }
            for (int i = 0; i < subItems_.size(); i++) {
                // computeMessageSize counts the tag, the length prefix and the nested size, which
                // each Item computes recursively and caches for itself.
                size += CodedOutputStream
                        .computeMessageSize(5, subItems_.get(i));
            }
            size += unknownFields.getSerializedSize();
            // Stored only after the full sum, so a concurrent reader sees either -1 or the final
            // value.
            memoizedSize = size;
            return size;
        }

        /**
         * Field-by-field equality; any other kind of object goes to the base-class comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Quickpad)) {
                return super.equals(obj);
            }
            Quickpad other = (Quickpad) obj;

            boolean result = true;
            // Presence must match before values are compared: a message with quickpadId explicitly
            // 0 is not equal to one where it is unset.
            result = result && (hasQuickpadId() == other.hasQuickpadId());
            if (hasQuickpadId()) {
                result = result && (getQuickpadId()
                        == other.getQuickpadId());
            }
            result = result && (hasVersion() == other.hasVersion());
            if (hasVersion()) {
                result = result && (getVersion()
                        == other.getVersion());
            }
            result = result && (hasServerId() == other.hasServerId());
            if (hasServerId()) {
                // Compares decoded Strings, so two messages holding the same text, one as String
                // and one as ByteString, still compare equal.
                result = result && getServerId()
                        .equals(other.getServerId());
            }
            result = result && (hasDesktopId() == other.hasDesktopId());
            if (hasDesktopId()) {
                result = result && getDesktopId()
                        .equals(other.getDesktopId());
            }
            // Lists compare element by element in order, recursing into Item.equals; order and
            // duplicates both matter.
            result = result && getSubItemsList()
                    .equals(other.getSubItemsList());
            // Unknown fields count too, so two messages differing only in unrecognised wire data
            // are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * The hash is cached in memoizedHashCode, where 0 means not computed. A message whose real
         * hash is 0 is simply recomputed on each call, with the same result.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Starts from 41 and mixes in the descriptor hash, so a Quickpad and an Item with the
            // same field values still hash apart.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasQuickpadId()) {
                hash = (37 * hash) + QUICKPADID_FIELD_NUMBER;
                // Each present field adds its number and then its value: from hash h, quickpadId 7
                // gives 53 * (37 * h + 1) + 7. Including the number keeps the same value in
                // different fields from colliding.
                hash = (53 * hash) + getQuickpadId();
            }
            if (hasVersion()) {
                hash = (37 * hash) + VERSION_FIELD_NUMBER;
                hash = (53 * hash) + getVersion();
            }
            if (hasServerId()) {
                hash = (37 * hash) + SERVERID_FIELD_NUMBER;
                hash = (53 * hash) + getServerId().hashCode();
            }
            if (hasDesktopId()) {
                hash = (37 * hash) + DESKTOPID_FIELD_NUMBER;
                hash = (53 * hash) + getDesktopId().hashCode();
            }
            // Only a non-empty list is mixed in, which agrees with equals treating two empty lists
            // as equal.
            if (getSubItemsCount() > 0) {
                hash = (37 * hash) + SUBITEMS_FIELD_NUMBER;
                hash = (53 * hash) + getSubItemsList().hashCode();
            }
            // Unknown fields are mixed in last, matching their part in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-source parseFrom overloads delegate to PARSER. It parses the whole input, then
         * checks isInitialized, and reports malformed data as InvalidProtocolBufferException.
         */
        public static Quickpad parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Quickpad parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Quickpad parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Quickpad parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Quickpad parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Quickpad parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * parseWithIOException lets a plain I/O failure of the stream surface as IOException
         * instead of a wrapped protocol error.
         */
        public static Quickpad parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Quickpad parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another in a stream; at a clean end of stream it returns null.
         */
        public static Quickpad parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static Quickpad parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads until tag 0 or the end of the stream, so a caller embedding this message in a
         * larger input must set a limit first.
         */
        public static Quickpad parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Quickpad parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Goes through toBuilder on the default instance, which yields a fresh empty Builder
         * without any merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies only the prototype's present fields and its sub-items into a fresh builder.
         */
        public static Builder newBuilder(Quickpad prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance has nothing to copy, so it gets a plain new Builder; any other
         * message is merged in, sharing its immutable sub-item list until the builder edits it.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, so edits here are reported upward; the
         * runtime uses this for nested builders and reflection.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code RemoteClient.Quickpad}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:RemoteClient.Quickpad)
                QuickpadOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message's, so reflection on a builder sees the same
                // fields.
                return Quickpad_proto.internal_static_RemoteClient_Quickpad_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the message's accessor table, which maps both the message class and this
                // Builder class.
                return Quickpad_proto.internal_static_RemoteClient_Quickpad_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Quickpad.class, Quickpad.Builder.class);
            }

            // Construct using com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad.newBuilder()
            private Builder() {
                // alwaysUseFieldBuilders is a static library flag, false unless set. When set, the
                // nested sub-item builder is created at once rather than on first use.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent receives change notices through onChanged once this builder has been
                // built.
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Creating the field builder early moves the list into subItemsBuilder_ from the
             * start, so no list-mode code path runs later.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getSubItemsFieldBuilder();
                }
            }
            /**
             * Restores every field to its default and clears its presence bit; super.clear drops
             * the unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                quickpadId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                version_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                serverId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                desktopId_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                // In list mode the shared empty list replaces the private one and the ownership
                // bit is cleared; in field-builder mode the nested builder empties itself and
                // keeps ownership of the data.
                if (subItemsBuilder_ == null) {
                    subItems_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    subItemsBuilder_.clear();
                }
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return Quickpad_proto.internal_static_RemoteClient_Quickpad_descriptor;
            }

            @Override
            public Quickpad getDefaultInstanceForType() {
                return Quickpad.getDefaultInstance();
            }

            /**
             * Null until a nested-builder method is first used. From then on it holds the
             * sub-items and subItems_ is null, which is why every list method tests this field
             * first.
             */
            private RepeatedFieldBuilderV3<
                    Quickpad.Item, Quickpad.Item.Builder, Quickpad.ItemOrBuilder>
                    subItemsBuilder_;

            /**
             * isInitialized on Quickpad always returns true, so for this type build never throws
             * and behaves like buildPartial.
             */
            @Override
            public Quickpad
            build() {
                Quickpad build = buildPartial();
                if (!build.isInitialized()) {
                    throw newUninitializedMessageException(build);
                }
                return build;
            }

            @Override
            public Quickpad buildPartial() {

                // The new message takes over the unknown fields through its base constructor; the
                // declared fields are copied next.
                Quickpad build = new Quickpad(this);
                // Translates builder bits to message bits. Only bits 0x1 to 0x8 mean presence;
                // builder bit 0x10 means list ownership and is not carried into the message.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied whether or not its bit is set; an unset field already holds
                // its default, so the copy is harmless.
                build.quickpadId_ = quickpadId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                build.version_ = version_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                // The string is handed over in whichever form it is stored, String or ByteString,
                // without decoding.
                build.serverId_ = serverId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                build.desktopId_ = desktopId_;
                // A private list is wrapped read-only and the ownership bit cleared, so the next
                // edit copies it first. For example: add A, build m1, add B; the builder copies to
                // [A, B] while m1 keeps [A].
                if (subItemsBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        subItems_ = Collections.unmodifiableList(subItems_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    build.subItems_ = subItems_;
                } else {
                    // In field-builder mode the nested builder produces its own list for the
                    // message.
                    build.subItems_ = subItemsBuilder_.build();
                }
                // Only presence bits reach the message, so its has methods report exactly what was
                // set on this builder.
                build.bitField0_ = to_bitField0_;
                // onBuilt marks the builder clean, so its next change again notifies a parent
                // builder, if there is one.
                onBuilt();
                return build;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a builder is always complete.
                return true;
            }

            @Override
            public Builder clone() {
                // This override and the ones after it call the base class and only narrow the
                // return type to Builder, so calls can be chained without casts.
                return super.clone();
            }
            @Override
            public Builder setField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.addRepeatedField(field, value);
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

            /**
             * The same message type takes the typed fast path. Any other message goes to the base
             * class's reflective merge, which requires a matching descriptor and throws
             * IllegalArgumentException otherwise.
             */
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof Quickpad) {
                    return mergeFrom((Quickpad) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present fields of other overwrite this builder's values, absent ones leave them
             * untouched, and sub-item lists are concatenated with other's items after the existing
             * ones.
             */
            public Builder mergeFrom(Quickpad other) {
                // An identity check only: merging the default instance changes nothing, so it
                // returns without marking the builder changed.
                if (other == Quickpad.getDefaultInstance()) return this;
                if (other.hasQuickpadId()) {
                    // Going through the setter sets the presence bit and notifies any parent.
                    setQuickpadId(other.getQuickpadId());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasServerId()) {
                    bitField0_ |= 0x00000004;
                    // Copies the raw stored form without decoding, so bytes that are not valid
                    // UTF-8 survive the merge unchanged.
                    serverId_ = other.serverId_;
                    onChanged();
                }
                if (other.hasDesktopId()) {
                    bitField0_ |= 0x00000008;
                    desktopId_ = other.desktopId_;
                    onChanged();
                }
                if (subItemsBuilder_ == null) {
                    if (!other.subItems_.isEmpty()) {
                        // With an empty list, the builder shares other's immutable list instead of
                        // copying it and clears the ownership bit. Merging 3 items into an empty
                        // builder stores that same list; a later addSubItems then copies it into a
                        // new ArrayList of 4.
                        if (subItems_.isEmpty()) {
                            subItems_ = other.subItems_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            // Otherwise the builder makes its list private if needed and appends a
                            // copy of every element reference.
                            ensureSubItemsIsMutable();
                            subItems_.addAll(other.subItems_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.subItems_.isEmpty()) {
                        // An empty field builder is dropped so that the shared-list shortcut also
                        // applies here; it is recreated only when the library flag forces field
                        // builders.
                        if (subItemsBuilder_.isEmpty()) {
                            subItemsBuilder_.dispose();
                            subItemsBuilder_ = null;
                            subItems_ = other.subItems_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            subItemsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getSubItemsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends each Item as a new entry.
                            subItemsBuilder_.addAllMessages(other.subItems_);
                        }
                    }
                }
                // Unknown fields merge as well, so fields unknown to this schema accumulate across
                // merges.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses into a separate message and then merges it in. On a parse error, fields read
             * before the failure are still merged, and unwrapIOException rethrows the original
             * IOException when the error wrapped one.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Quickpad parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Quickpad) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bits 0x1 to 0x8 are presence, as in the message; bit 0x10 means subItems_ is a
             * private ArrayList this builder may change in place.
             */
            private int bitField0_;

            private int quickpadId_;
            /**
             * <code>optional uint32 quickpadId = 1;</code>
             */
            @Override
            public boolean hasQuickpadId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional uint32 quickpadId = 1;</code>
             */
            @Override
            public int getQuickpadId() {
                return quickpadId_;
            }
            /**
             * <code>optional uint32 quickpadId = 1;</code>
             */
            public Builder setQuickpadId(int value) {
                // Any int is accepted; negative values stand for unsigned values above 2147483647
                // and are written back as such.
                bitField0_ |= 0x00000001;
                quickpadId_ = value;
                // onChanged tells a parent builder, if any, that this one changed.
                onChanged();
                return this;
            }
            /**
             * <code>optional uint32 quickpadId = 1;</code>
             */
            public Builder clearQuickpadId() {
                // Clearing both the bit and the value makes writeTo skip the field and
                // getQuickpadId return 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                quickpadId_ = 0;
                onChanged();
                return this;
            }

            private int version_;
            /**
             * <code>optional uint32 version = 2;</code>
             */
            @Override
            public boolean hasVersion() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional uint32 version = 2;</code>
             */
            @Override
            public int getVersion() {
                return version_;
            }
            /**
             * <code>optional uint32 version = 2;</code>
             */
            public Builder setVersion(int value) {
                // An explicit 0 still sets the bit, so the field is written and hasVersion reports
                // true.
                bitField0_ |= 0x00000002;
                version_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional uint32 version = 2;</code>
             */
            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                version_ = 0;
                onChanged();
                return this;
            }

            /**
             * Like the message field, it may hold a String or a ByteString; the getters below swap
             * between the two on demand.
             */
            private Object serverId_ = "";
            /**
             * <code>optional string serverId = 3;</code>
             */
            @Override
            public boolean hasServerId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string serverId = 3;</code>
             */
            @Override
            public String getServerId() {
                // Decodes stored bytes on read and keeps the String only if the bytes were valid
                // UTF-8.
                Object ref = serverId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serverId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string serverId = 3;</code>
             */
            @Override
            public ByteString
            getServerIdBytes() {
                // Encodes a stored String once and keeps the bytes for later byte reads.
                Object ref = serverId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serverId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string serverId = 3;</code>
             */
            public Builder setServerId(
                    String value) {
                // Null throws NullPointerException. The empty string is accepted and counts as
                // present, so it is serialized explicitly.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                serverId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string serverId = 3;</code>
             */
            public Builder clearServerId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // The default instance's value is the empty string; with the bit cleared the field
                // is not written at all.
                serverId_ = Quickpad.getDefaultInstance().getServerId();
                onChanged();
                return this;
            }
            /**
             * <code>optional string serverId = 3;</code>
             */
            public Builder setServerIdBytes(
                    ByteString value) {
                // No UTF-8 check here: invalid bytes are written as given, and getServerId would
                // decode them with replacement characters.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                serverId_ = value;
                onChanged();
                return this;
            }

            /**
             * Same scheme as serverId_: set through setDesktopId or setDesktopIdBytes, or copied
             * raw by mergeFrom.
             */
            private Object desktopId_ = "";
            /**
             * <code>optional string desktopId = 4;</code>
             */
            @Override
            public boolean hasDesktopId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional string desktopId = 4;</code>
             */
            @Override
            public String getDesktopId() {
                // A stored ByteString is decoded on each read until it proves valid UTF-8 and is
                // replaced.
                Object ref = desktopId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        desktopId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string desktopId = 4;</code>
             */
            @Override
            public ByteString
            getDesktopIdBytes() {
                Object ref = desktopId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    desktopId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string desktopId = 4;</code>
             */
            public Builder setDesktopId(
                    String value) {
                // Rejects null; presence is set even for the empty string.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                desktopId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string desktopId = 4;</code>
             */
            public Builder clearDesktopId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Resets to the default instance's value, the empty string, and clears presence.
                desktopId_ = Quickpad.getDefaultInstance().getDesktopId();
                onChanged();
                return this;
            }
            /**
             * <code>optional string desktopId = 4;</code>
             */
            public Builder setDesktopIdBytes(
                    ByteString value) {
                // Accepts arbitrary bytes, which reach the wire without validation.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                desktopId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list and is replaced by a private ArrayList only on the
             * first edit.
             */
            private List<Quickpad.Item> subItems_ =
                    Collections.emptyList();
            /**
             * Copy-on-write: the first edit after construction, a build or a shared merge copies
             * the list once and sets the ownership bit; later edits mutate the copy in place.
             */
            private void ensureSubItemsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    subItems_ = new ArrayList<Quickpad.Item>(subItems_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            @Override
            public List<Quickpad.Item> getSubItemsList() {
                // The read-only view keeps callers from changing the list without going through
                // the methods that call onChanged.
                if (subItemsBuilder_ == null) {
                    return Collections.unmodifiableList(subItems_);
                } else {
                    return subItemsBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            @Override
            public int getSubItemsCount() {
                if (subItemsBuilder_ == null) {
                    return subItems_.size();
                } else {
                    return subItemsBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            @Override
            public Quickpad.Item getSubItems(int index) {
                if (subItemsBuilder_ == null) {
                    return subItems_.get(index);
                } else {
                    return subItemsBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Builder setSubItems(
                    int index, Quickpad.Item value) {
                // Null throws NullPointerException; an index outside the current list throws
                // IndexOutOfBoundsException from ArrayList.set.
                if (subItemsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureSubItemsIsMutable();
                    subItems_.set(index, value);
                    onChanged();
                } else {
                    subItemsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Builder setSubItems(
                    int index, Quickpad.Item.Builder builderForValue) {
                // The nested builder is built at once, so later changes to builderForValue do not
                // reach this list.
                if (subItemsBuilder_ == null) {
                    ensureSubItemsIsMutable();
                    subItems_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    subItemsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Builder addSubItems(Quickpad.Item value) {
                // Appends at the end after rejecting null.
                if (subItemsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureSubItemsIsMutable();
                    subItems_.add(value);
                    onChanged();
                } else {
                    subItemsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Builder addSubItems(
                    int index, Quickpad.Item value) {
                // Inserts at index, which may range from 0 to the current count; later items shift
                // up by one.
                if (subItemsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureSubItemsIsMutable();
                    subItems_.add(index, value);
                    onChanged();
                } else {
                    subItemsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Builder addSubItems(
                    Quickpad.Item.Builder builderForValue) {
                // Builds the nested builder immediately and appends the result.
                if (subItemsBuilder_ == null) {
                    ensureSubItemsIsMutable();
                    subItems_.add(builderForValue.build());
                    onChanged();
                } else {
                    subItemsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Builder addSubItems(
                    int index, Quickpad.Item.Builder builderForValue) {
                if (subItemsBuilder_ == null) {
                    ensureSubItemsIsMutable();
                    subItems_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    subItemsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Builder addAllSubItems(
                    Iterable<? extends Quickpad.Item> values) {
                // Copies all values into the private list; AbstractMessageLite.Builder.addAll does
                // the element copying.
                if (subItemsBuilder_ == null) {
                    ensureSubItemsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, subItems_);
                    onChanged();
                } else {
                    subItemsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Builder clearSubItems() {
                // Dropping back to the shared empty list also drops ownership, so no copy is left
                // behind.
                if (subItemsBuilder_ == null) {
                    subItems_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                } else {
                    subItemsBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Builder removeSubItems(
                    int index) {
                // The list is made private before the removal, so a list shared with a built
                // message is never changed.
                if (subItemsBuilder_ == null) {
                    ensureSubItemsIsMutable();
                    subItems_.remove(index);
                    onChanged();
                } else {
                    subItemsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Quickpad.Item.Builder getSubItemsBuilder(
                    int index) {
                // Switches this builder into field-builder mode for good. The returned nested
                // builder edits the entry in place, and its changes reach this builder through the
                // parent link.
                return getSubItemsFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            @Override
            public Quickpad.ItemOrBuilder getSubItemsOrBuilder(
                    int index) {
                // Returns either a built Item or a live nested builder, depending on the current
                // mode.
                if (subItemsBuilder_ == null) {
                    return subItems_.get(index);
                } else {
                    return subItemsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            @Override
            public List<? extends Quickpad.ItemOrBuilder>
            getSubItemsOrBuilderList() {
                // In field-builder mode the list can mix built Items and nested builders; in list
                // mode only Items are returned.
                if (subItemsBuilder_ != null) {
                    return subItemsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(subItems_);
                }
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Quickpad.Item.Builder addSubItemsBuilder() {
                // Appends a nested builder started from the empty Item, whose type reads as Action
                // until set otherwise.
                return getSubItemsFieldBuilder().addBuilder(
                        Quickpad.Item.getDefaultInstance());
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public Quickpad.Item.Builder addSubItemsBuilder(
                    int index) {
                // Inserts the new nested builder at index, shifting later entries up.
                return getSubItemsFieldBuilder().addBuilder(
                        index, Quickpad.Item.getDefaultInstance());
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 5;</code>
             */
            public List<Quickpad.Item.Builder>
            getSubItemsBuilderList() {
                // Returns the nested builders for every entry, creating them as needed.
                return getSubItemsFieldBuilder().getBuilderList();
            }
            /**
             * Created on first use from the current list. The ownership bit tells it whether it
             * may change that list in place or must copy it. getParentForChildren links nested
             * edits back to this builder. subItems_ is set to null so only the field builder holds
             * the data from then on.
             */
            private RepeatedFieldBuilderV3<
                    Quickpad.Item, Quickpad.Item.Builder, Quickpad.ItemOrBuilder>
            getSubItemsFieldBuilder() {
                if (subItemsBuilder_ == null) {
                    subItemsBuilder_ = new RepeatedFieldBuilderV3<
                            Quickpad.Item, Quickpad.Item.Builder, Quickpad.ItemOrBuilder>(
                            subItems_,
                            ((bitField0_ & 0x00000010) == 0x00000010),
                            getParentForChildren(),
                            isClean());
                    subItems_ = null;
                }
                return subItemsBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:RemoteClient.Quickpad)
        }

        /**
         * The single shared empty message. toBuilder and mergeFrom compare against it by identity,
         * and the Builder's clear methods read their defaults from it.
         */
        private static final Quickpad DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Quickpad();
        }

        public static Quickpad getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom builds the message directly through the stream constructor without an
         * initialization check; the library's parseFrom methods add that check on top.
         */
        public static final Parser<Quickpad>
                PARSER = new AbstractParser<Quickpad>() {
            @Override
            public Quickpad parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Quickpad(input, extensionRegistry);
            }
        };

        /**
         * Static access to the same parser, for code that needs a Parser without an instance.
         */
        public static Parser<Quickpad> parser() {
            return PARSER;
        }

        @Override
        public Parser<Quickpad> getParserForType() {
            return PARSER;
        }

        @Override
        public Quickpad getDefaultInstanceForType() {
            // Instances report the shared default, so any Quickpad can produce an empty one of its
            // type.
            return DEFAULT_INSTANCE;
        }

        /**
         * Read-only view shared by Item and its Builder. Because an Item holds more Items, the
         * same accessors serve every level of the tree.
         */
        public interface ItemOrBuilder extends
                // @@protoc_insertion_point(interface_extends:RemoteClient.Quickpad.Item)
                MessageOrBuilder {

            /**
             * <code>optional uint32 quickpadActionId = 1;</code>
             */
            boolean hasQuickpadActionId();

            /**
             * <code>optional uint32 quickpadActionId = 1;</code>
             */
            int getQuickpadActionId();

            /**
             * <code>optional string title = 2;</code>
             */
            boolean hasTitle();

            /**
             * <code>optional string title = 2;</code>
             */
            String getTitle();

            /**
             * <code>optional string title = 2;</code>
             */
            ByteString
            getTitleBytes();

            /**
             * <code>optional .RemoteClient.Quickpad.Item.Type type = 3 [default = Action];</code>
             */
            boolean hasType();

            /**
             * <code>optional .RemoteClient.Quickpad.Item.Type type = 3 [default = Action];</code>
             */
            Quickpad.Item.Type getType();

            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
             */
            List<Quickpad.Item>
            getSubItemsList();

            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
             */
            Quickpad.Item getSubItems(int index);

            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
             */
            int getSubItemsCount();

            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
             */
            List<? extends Quickpad.ItemOrBuilder>
            getSubItemsOrBuilderList();

            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
             */
            Quickpad.ItemOrBuilder getSubItemsOrBuilder(
                    int index);
        }

        /**
         * Protobuf type {@code RemoteClient.Quickpad.Item}
         */
        public static final class Item extends
                GeneratedMessageV3 implements
                // @@protoc_insertion_point(message_implements:RemoteClient.Quickpad.Item)
                ItemOrBuilder {
            private static final long serialVersionUID = 0L;

            // Use Item.newBuilder() to construct.
            private Item(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }
            /**
             * type_ is set to 2, the number of Action, matching the declared default, so getType
             * returns Action even while hasType is false.
             */
            private Item() {
                quickpadActionId_ = 0;
                title_ = "";
                type_ = 2;
                subItems_ = Collections.emptyList();
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }
            private Item(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Starts from defaults so missing fields keep them and unset presence bits.
                this();
                Objects.requireNonNull(extensionRegistry);
                // Bit 0x8 records that subItems_ already holds a private ArrayList for this parse.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        // Same loop as Quickpad's: tag 0 ends the message and unrecognised tags go
                        // to unknownFields.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint: 1 << 3 | 0.
                            case 8: {
                                bitField0_ |= 0x00000001;
                                quickpadActionId_ = input.readUInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited: 2 << 3 | 2. Bytes are stored
                            // undecoded until getTitle.
                            case 18: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000002;
                                title_ = bs;
                                break;
                            }
                            // Tag 24 is field 3 as a varint: 3 << 3 | 0; enums travel as their
                            // number.
                            case 24: {
                                int rawValue = input.readEnum();
                                // forNumber returns null for every number except 1 and 2.
                                Quickpad.Item.Type value = Quickpad.Item.Type.forNumber(rawValue);
                                if (value == null) {
                                    // An unrecognised number is kept under field 3 in the unknown
                                    // fields, and type_ and its bit stay untouched. Raw 7 gives
                                    // hasType false and getType Action, while writeTo still sends
                                    // 7 back through the unknown fields.
                                    unknownFields.mergeVarintField(3, rawValue);
                                } else {
                                    bitField0_ |= 0x00000004;
                                    type_ = rawValue;
                                }
                                break;
                            }
                            // Tag 34 is field 4, length-delimited: 4 << 3 | 2. Each child is
                            // parsed by this same parser, so the tree can nest up to the stream's
                            // recursion limit.
                            case 34: {
                                if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                    subItems_ = new ArrayList<Quickpad.Item>();
                                    mutable_bitField0_ |= 0x00000008;
                                }
                                subItems_.add(
                                        input.readMessage(Quickpad.Item.PARSER, extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial Item travels with the exception so a caller can recover what was
                    // read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(this);
                } finally {
                    // The list is frozen even on failure, keeping the partial Item immutable.
                    if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                        subItems_ = Collections.unmodifiableList(subItems_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }
            /**
             * Returns the first type nested in the Quickpad descriptor, as looked up by the outer
             * static initializer.
             */
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return Quickpad_proto.internal_static_RemoteClient_Quickpad_Item_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Reflection table for Item and its Builder, bound lazily on first use.
                return Quickpad_proto.internal_static_RemoteClient_Quickpad_Item_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Quickpad.Item.class, Quickpad.Item.Builder.class);
            }

            /**
             * Protobuf enum {@code RemoteClient.Quickpad.Item.Type}
             */
            public enum Type
                    implements ProtocolMessageEnum {
                /**
                 * <code>Menu = 1;</code>
                 */
                Menu(1),
                /**
                 * <code>Action = 2;</code>
                 */
                Action(2),
                ;

                /**
                 * <code>Menu = 1;</code>
                 */
                public static final int Menu_VALUE = 1;
                /**
                 * <code>Action = 2;</code>
                 */
                public static final int Action_VALUE = 2;


                /**
                 * Returns the wire number, not the ordinal: Menu has ordinal 0 but number 1.
                 */
                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Same lookup as forNumber: an unknown number yields null rather than an
                 * exception.
                 */
                public static Type valueOf(int value) {
                    return forNumber(value);
                }

                /**
                 * The only place that maps numbers to constants; 0, 3 and every other number give
                 * null.
                 */
                public static Type forNumber(int value) {
                    switch (value) {
                        case 1: return Menu;
                        case 2: return Action;
                        default: return null;
                    }
                }

                /**
                 * Lets the runtime turn wire numbers into constants through the same forNumber
                 * lookup.
                 */
                public static Internal.EnumLiteMap<Type>
                internalGetValueMap() {
                    return internalValueMap;
                }
                private static final Internal.EnumLiteMap<
                        Type> internalValueMap =
                        new Internal.EnumLiteMap<Type>() {
                            @Override
                            public Type findValueByNumber(int number) {
                                return Type.forNumber(number);
                            }
                        };

                /**
                 * Uses the ordinal as an index into the descriptor's value list, which holds only
                 * while the constants stay declared in schema order, Menu then Action.
                 */
                @Override
                public final com.google.protobuf.Descriptors.EnumValueDescriptor
                getValueDescriptor() {
                    return getDescriptor().getValues().get(ordinal());
                }
                @Override
                public final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptorForType() {
                    return getDescriptor();
                }
                /**
                 * The first enum type nested in Item's descriptor.
                 */
                public static final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptor() {
                    return Quickpad.Item.getDescriptor().getEnumTypes().get(0);
                }

                /**
                 * Cached once because values() returns a fresh array on every call.
                 */
                private static final Type[] VALUES = values();

                /**
                 * A descriptor from another enum type throws IllegalArgumentException; a matching
                 * one maps back through its index into VALUES.
                 */
                public static Type valueOf(
                        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "EnumValueDescriptor is not for this type.");
                    }
                    return VALUES[desc.getIndex()];
                }

                private final int value;

                private Type(int value) {
                    this.value = value;
                }

                // @@protoc_insertion_point(enum_scope:RemoteClient.Quickpad.Item.Type)
            }

            /**
             * Presence bits for Item: 0x1 quickpadActionId, 0x2 title, 0x4 type.
             */
            private int bitField0_;
            /**
             * Field numbers match the Item tags: 8, 18, 24 and 34 are numbers 1 to 4 shifted left
             * by 3 with the wire type added.
             */
            public static final int QUICKPADACTIONID_FIELD_NUMBER = 1;
            private int quickpadActionId_;
            /**
             * <code>optional uint32 quickpadActionId = 1;</code>
             */
            @Override
            public boolean hasQuickpadActionId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional uint32 quickpadActionId = 1;</code>
             */
            @Override
            public int getQuickpadActionId() {
                return quickpadActionId_;
            }

            public static final int TITLE_FIELD_NUMBER = 2;
            /**
             * Holds a String or a ByteString, swapped by the getters below; volatile so a swap
             * made by one thread is seen by others.
             */
            private volatile Object title_;
            /**
             * <code>optional string title = 2;</code>
             */
            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string title = 2;</code>
             */
            @Override
            public String getTitle() {
                // Returns a stored String directly; bytes are decoded and cached only when they
                // are valid UTF-8.
                Object ref = title_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        title_ = s;
                    }
                    return s;
                }
            }
            /**
             * <code>optional string title = 2;</code>
             */
            @Override
            public ByteString
            getTitleBytes() {
                // Encodes a String to UTF-8 once and keeps the bytes for writeTo.
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public static final int TYPE_FIELD_NUMBER = 3;
            /**
             * Stores the raw enum number rather than the constant, so equals, hashCode and writeTo
             * work on the number directly.
             */
            private int type_;
            /**
             * <code>optional .RemoteClient.Quickpad.Item.Type type = 3 [default = Action];</code>
             */
            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional .RemoteClient.Quickpad.Item.Type type = 3 [default = Action];</code>
             */
            @Override
            public Quickpad.Item.Type getType() {
                // Falls back to Action, the declared default, whenever type_ is not a recognised
                // number.
                Quickpad.Item.Type result = Quickpad.Item.Type.forNumber(type_);
                return result == null ? Quickpad.Item.Type.Action : result;
            }

            public static final int SUBITEMS_FIELD_NUMBER = 4;
            /**
             * Child items of this node, frozen before any Item is handed out.
             */
            private List<Quickpad.Item> subItems_;
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
             */
            @Override
            public List<Quickpad.Item> getSubItemsList() {
                return subItems_;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
             */
            @Override
            public List<? extends Quickpad.ItemOrBuilder>
            getSubItemsOrBuilderList() {
                return subItems_;
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
             */
            @Override
            public int getSubItemsCount() {
                return subItems_.size();
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
             */
            @Override
            public Quickpad.Item getSubItems(int index) {
                return subItems_.get(index);
            }
            /**
             * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
             */
            @Override
            public Quickpad.ItemOrBuilder getSubItemsOrBuilder(
                    int index) {
                return subItems_.get(index);
            }

            private byte memoizedIsInitialized = -1;
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                // Cached 1 after the first call, which always passes since there are no required
                // fields.
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes present fields in number order, then each child with its own length prefix,
             * then unknown fields; the total must match getSerializedSize.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeUInt32(1, quickpadActionId_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    GeneratedMessageV3.writeString(output, 2, title_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    // Written only when the bit is set, so an Item left at the default type sends
                    // nothing, and a reader still sees Action through the same default.
                    output.writeEnum(3, type_);
                }
                // Children are written recursively, each computing its own nested size.
                for (int i = 0; i < subItems_.size(); i++) {
                    output.writeMessage(4, subItems_.get(i));
                }
                unknownFields.writeTo(output);
            }

            /**
             * Cached in memoizedSize once computed; valid because Items never change after
             * construction.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeUInt32Size(1, quickpadActionId_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    // The tag, the length varint and the bytes: title "Open" costs 1 + 1 + 4 = 6
                    // bytes.
                    size += GeneratedMessageV3.computeStringSize(2, title_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    // computeEnumSize(3, 2) for Action is 1 tag byte plus 1 varint byte, 2 in all.
                    size += CodedOutputStream
                            .computeEnumSize(3, type_);
                }
                // Each child adds its tag, length prefix and cached size, so a deep tree is sized
                // once per node.
                for (int i = 0; i < subItems_.size(); i++) {
                    size += CodedOutputStream
                            .computeMessageSize(4, subItems_.get(i));
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Same presence-then-value pattern as Quickpad.equals, recursing through the child
             * lists.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Quickpad.Item)) {
                    return super.equals(obj);
                }
                Quickpad.Item other = (Quickpad.Item) obj;

                boolean result = true;
                result = result && (hasQuickpadActionId() == other.hasQuickpadActionId());
                if (hasQuickpadActionId()) {
                    result = result && (getQuickpadActionId()
                            == other.getQuickpadActionId());
                }
                result = result && (hasTitle() == other.hasTitle());
                if (hasTitle()) {
                    result = result && getTitle()
                            .equals(other.getTitle());
                }
                result = result && (hasType() == other.hasType());
                if (hasType()) {
                    // Compares raw numbers, so both Items must have set the same type, not merely
                    // read the same getType result.
                    result = result && type_ == other.type_;
                }
                // Children compare element by element in order, so two trees are equal only if
                // they match node for node.
                result = result && getSubItemsList()
                        .equals(other.getSubItemsList());
                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }

            /**
             * Cached in memoizedHashCode, where 0 means not yet computed.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasQuickpadActionId()) {
                    hash = (37 * hash) + QUICKPADACTIONID_FIELD_NUMBER;
                    hash = (53 * hash) + getQuickpadActionId();
                }
                if (hasTitle()) {
                    hash = (37 * hash) + TITLE_FIELD_NUMBER;
                    hash = (53 * hash) + getTitle().hashCode();
                }
                if (hasType()) {
                    hash = (37 * hash) + TYPE_FIELD_NUMBER;
                    // Mixes in the raw number: Menu adds 1 and Action adds 2 after the
                    // field-number step.
                    hash = (53 * hash) + type_;
                }
                // Child lists mix in their own list hash, which recurses into every child's
                // hashCode.
                if (getSubItemsCount() > 0) {
                    hash = (37 * hash) + SUBITEMS_FIELD_NUMBER;
                    hash = (53 * hash) + getSubItemsList().hashCode();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * Parses a standalone Item; the nested-item case inside a Quickpad goes through PARSER
             * directly.
             */
            public static Quickpad.Item parseFrom(ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static Quickpad.Item parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static Quickpad.Item parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static Quickpad.Item parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static Quickpad.Item parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static Quickpad.Item parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static Quickpad.Item parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }
            public static Quickpad.Item parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }
            /**
             * Length-prefixed form that lets Items be streamed one after another; returns null at
             * a clean end of stream.
             */
            public static Quickpad.Item parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }
            public static Quickpad.Item parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }
            public static Quickpad.Item parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }
            public static Quickpad.Item parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType() { return newBuilder(); }
            public static Builder newBuilder() {
                // The default instance yields a fresh builder without a merge.
                return DEFAULT_INSTANCE.toBuilder();
            }
            public static Builder newBuilder(Quickpad.Item prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }
            @Override
            public Builder toBuilder() {
                // Other Items are merged into a new builder, sharing their child list until it is
                // edited.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            public Builder newBuilderForType(
                    BuilderParent parent) {
                // The parent link lets a nested Item builder inside a Quickpad builder report its
                // edits upward.
                Builder builder = new Builder(parent);
                return builder;
            }
            /**
             * Protobuf type {@code RemoteClient.Quickpad.Item}
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    // @@protoc_insertion_point(builder_implements:RemoteClient.Quickpad.Item)
                    ItemOrBuilder {
                public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
                    return Quickpad_proto.internal_static_RemoteClient_Quickpad_Item_descriptor;
                }

                @Override
                public FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return Quickpad_proto.internal_static_RemoteClient_Quickpad_Item_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    Quickpad.Item.class, Quickpad.Item.Builder.class);
                }

                // Construct using com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad.Item.newBuilder()
                private Builder() {
                    // Creates the child field builder at once only when the library flag is set.
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getSubItemsFieldBuilder();
                    }
                }
                /**
                 * Resets every field to its default and clears the presence bits; type_ returns to
                 * 2, so getType reads Action.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    quickpadActionId_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    title_ = "";
                    bitField0_ = (bitField0_ & ~0x00000002);
                    type_ = 2;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    // List mode drops back to the shared empty list; field-builder mode empties
                    // the nested builder.
                    if (subItemsBuilder_ == null) {
                        subItems_ = Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        subItemsBuilder_.clear();
                    }
                    return this;
                }

                @Override
                public com.google.protobuf.Descriptors.Descriptor
                getDescriptorForType() {
                    return Quickpad_proto.internal_static_RemoteClient_Quickpad_Item_descriptor;
                }

                @Override
                public Quickpad.Item getDefaultInstanceForType() {
                    return Quickpad.Item.getDefaultInstance();
                }

                /**
                 * Null until a nested-builder method is used; then it owns the children and
                 * subItems_ is null.
                 */
                private RepeatedFieldBuilderV3<
                        Quickpad.Item, Quickpad.Item.Builder, Quickpad.ItemOrBuilder>
                        subItemsBuilder_;

                @Override
                public Quickpad.Item
                build() {
                    // Item.isInitialized always returns true, so for this type build never throws.
                    Quickpad.Item build = buildPartial();
                    if (!build.isInitialized()) {
                        throw newUninitializedMessageException(build);
                    }
                    return build;
                }

                @Override
                public Quickpad.Item buildPartial() {

                    // Unknown fields pass through the base constructor; declared fields follow.
                    Quickpad.Item build = new Quickpad.Item(this);
                    // Only bits 0x1 to 0x4 become presence in the Item; builder bit 0x8 is list
                    // ownership.
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    build.quickpadActionId_ = quickpadActionId_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    build.title_ = title_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    // Copies the raw number, which is already 2 when type was never set.
                    build.type_ = type_;
                    // Freezing the private list and clearing ownership makes the next child edit
                    // copy it, so this built Item keeps its children.
                    if (subItemsBuilder_ == null) {
                        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                            subItems_ = Collections.unmodifiableList(subItems_);
                            bitField0_ = (bitField0_ & ~0x00000008);
                        }
                        build.subItems_ = subItems_;
                    } else {
                        build.subItems_ = subItemsBuilder_.build();
                    }
                    // The built Item's has methods report exactly what was set on the builder.
                    build.bitField0_ = to_bitField0_;
                    // Marks the builder clean, so a parent builder hears about the next change.
                    onBuilt();
                    return build;
                }

                @Override
                public final boolean isInitialized() {
                    // With no required fields, any builder state is complete.
                    return true;
                }

                @Override
                public Builder clone() {
                    // This override and the following ones call the base class and only narrow the
                    // return type so calls chain.
                    return super.clone();
                }
                @Override
                public Builder setField(
                        final com.google.protobuf.Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.setField(field, value);
                }
                @Override
                public Builder clearField(
                        final com.google.protobuf.Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public Builder clearOneof(
                        final Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(
                        final com.google.protobuf.Descriptors.FieldDescriptor field,
                        final int index, final Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(
                        final com.google.protobuf.Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.addRepeatedField(field, value);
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

                @Override
                public Builder mergeFrom(final Message other) {
                    // Same-type merges take the typed path; other messages go to the reflective
                    // merge, which throws IllegalArgumentException when the descriptor differs.
                    if (other instanceof Quickpad.Item) {
                        return mergeFrom((Quickpad.Item) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Present fields of other overwrite, absent ones leave this builder's values, and
                 * children are appended after the existing ones.
                 */
                public Builder mergeFrom(Quickpad.Item other) {
                    // An identity check: the default instance carries nothing, so the builder is
                    // not marked changed.
                    if (other == Quickpad.Item.getDefaultInstance()) return this;
                    if (other.hasQuickpadActionId()) {
                        setQuickpadActionId(other.getQuickpadActionId());
                    }
                    if (other.hasTitle()) {
                        bitField0_ |= 0x00000002;
                        // The raw stored form is copied, so undecodable title bytes survive the
                        // merge.
                        title_ = other.title_;
                        onChanged();
                    }
                    if (other.hasType()) {
                        // Goes through getType, so other's stored number is mapped to a constant
                        // (Action if unknown) and its number stored back through setType.
                        setType(other.getType());
                    }
                    if (subItemsBuilder_ == null) {
                        if (!other.subItems_.isEmpty()) {
                            // An empty child list shares other's immutable one and clears
                            // ownership, so the first later edit copies it.
                            if (subItems_.isEmpty()) {
                                subItems_ = other.subItems_;
                                bitField0_ = (bitField0_ & ~0x00000008);
                            } else {
                                // Otherwise the builder makes its list private if needed and
                                // appends other's children after its own.
                                ensureSubItemsIsMutable();
                                subItems_.addAll(other.subItems_);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.subItems_.isEmpty()) {
                            // An empty field builder is discarded so that the shared-list shortcut
                            // still applies; it is recreated only if the flag forces it.
                            if (subItemsBuilder_.isEmpty()) {
                                subItemsBuilder_.dispose();
                                subItemsBuilder_ = null;
                                subItems_ = other.subItems_;
                                bitField0_ = (bitField0_ & ~0x00000008);
                                subItemsBuilder_ =
                                        GeneratedMessageV3.alwaysUseFieldBuilders ?
                                                getSubItemsFieldBuilder() : null;
                            } else {
                                subItemsBuilder_.addAllMessages(other.subItems_);
                            }
                        }
                    }
                    // Unknown fields accumulate, including any unrecognised type numbers kept
                    // under field 3.
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Parses into a separate Item, then merges it in. On error, the fields read before
                 * the failure are still merged, and unwrapIOException rethrows an underlying
                 * IOException when there was one.
                 */
                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Quickpad.Item parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Quickpad.Item) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                /**
                 * Bits 0x1 to 0x4 are presence; bit 0x8 means subItems_ is a private ArrayList
                 * this builder may mutate.
                 */
                private int bitField0_;

                private int quickpadActionId_;
                /**
                 * <code>optional uint32 quickpadActionId = 1;</code>
                 */
                @Override
                public boolean hasQuickpadActionId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                /**
                 * <code>optional uint32 quickpadActionId = 1;</code>
                 */
                @Override
                public int getQuickpadActionId() {
                    return quickpadActionId_;
                }
                /**
                 * <code>optional uint32 quickpadActionId = 1;</code>
                 */
                public Builder setQuickpadActionId(int value) {
                    // Any int is accepted; negative values encode unsigned values above
                    // 2147483647.
                    bitField0_ |= 0x00000001;
                    quickpadActionId_ = value;
                    onChanged();
                    return this;
                }
                /**
                 * <code>optional uint32 quickpadActionId = 1;</code>
                 */
                public Builder clearQuickpadActionId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    // Clearing both value and bit keeps the field off the wire.
                    quickpadActionId_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Holds a String or a ByteString, like the message's title_, swapped by the
                 * getters below.
                 */
                private Object title_ = "";
                /**
                 * <code>optional string title = 2;</code>
                 */
                @Override
                public boolean hasTitle() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                /**
                 * <code>optional string title = 2;</code>
                 */
                @Override
                public String getTitle() {
                    // Decodes stored bytes and keeps the String only when they are valid UTF-8.
                    Object ref = title_;
                    if (!(ref instanceof String)) {
                        ByteString bs =
                                (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            title_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }
                /**
                 * <code>optional string title = 2;</code>
                 */
                @Override
                public ByteString
                getTitleBytes() {
                    // Encodes a stored String and keeps the bytes for later byte reads.
                    Object ref = title_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8(
                                        (String) ref);
                        title_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }
                /**
                 * <code>optional string title = 2;</code>
                 */
                public Builder setTitle(
                        String value) {
                    // Null throws NullPointerException; the empty string counts as present and is
                    // serialized.
                    Objects.requireNonNull(value);
                    bitField0_ |= 0x00000002;
                    title_ = value;
                    onChanged();
                    return this;
                }
                /**
                 * <code>optional string title = 2;</code>
                 */
                public Builder clearTitle() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    // Resets to the default instance's empty title with presence cleared.
                    title_ = Quickpad.Item.getDefaultInstance().getTitle();
                    onChanged();
                    return this;
                }
                /**
                 * <code>optional string title = 2;</code>
                 */
                public Builder setTitleBytes(
                        ByteString value) {
                    // Bytes go in unvalidated; getTitle would decode invalid ones with replacement
                    // characters.
                    Objects.requireNonNull(value);
                    bitField0_ |= 0x00000002;
                    title_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Starts at 2, the number of Action, matching the message default.
                 */
                private int type_ = 2;
                /**
                 * <code>optional .RemoteClient.Quickpad.Item.Type type = 3 [default = Action];</code>
                 */
                @Override
                public boolean hasType() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }
                /**
                 * <code>optional .RemoteClient.Quickpad.Item.Type type = 3 [default = Action];</code>
                 */
                @Override
                public Quickpad.Item.Type getType() {
                    // Unrecognised numbers read as Action, as in the message.
                    Quickpad.Item.Type result = Quickpad.Item.Type.forNumber(type_);
                    return result == null ? Quickpad.Item.Type.Action : result;
                }
                /**
                 * <code>optional .RemoteClient.Quickpad.Item.Type type = 3 [default = Action];</code>
                 */
                public Builder setType(Quickpad.Item.Type value) {
                    // Null throws NullPointerException. Setting Action explicitly still sets the
                    // bit, so it is written as 2 even though it equals the default.
                    Objects.requireNonNull(value);
                    bitField0_ |= 0x00000004;
                    type_ = value.getNumber();
                    onChanged();
                    return this;
                }
                /**
                 * <code>optional .RemoteClient.Quickpad.Item.Type type = 3 [default = Action];</code>
                 */
                public Builder clearType() {
                    // Back to number 2 with the bit cleared, so getType still reads Action but
                    // writeTo omits the field.
                    bitField0_ = (bitField0_ & ~0x00000004);
                    type_ = 2;
                    onChanged();
                    return this;
                }

                private List<Quickpad.Item> subItems_ =
                        Collections.emptyList();
                /**
                 * Copy-on-write for children: the first edit after a build or shared merge copies
                 * the list once and takes ownership.
                 */
                private void ensureSubItemsIsMutable() {
                    if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                        subItems_ = new ArrayList<Quickpad.Item>(subItems_);
                        bitField0_ |= 0x00000008;
                    }
                }

                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                @Override
                public List<Quickpad.Item> getSubItemsList() {
                    // Returns a read-only view so edits must go through the methods that call
                    // onChanged.
                    if (subItemsBuilder_ == null) {
                        return Collections.unmodifiableList(subItems_);
                    } else {
                        return subItemsBuilder_.getMessageList();
                    }
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                @Override
                public int getSubItemsCount() {
                    if (subItemsBuilder_ == null) {
                        return subItems_.size();
                    } else {
                        return subItemsBuilder_.getCount();
                    }
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                @Override
                public Quickpad.Item getSubItems(int index) {
                    if (subItemsBuilder_ == null) {
                        return subItems_.get(index);
                    } else {
                        return subItemsBuilder_.getMessage(index);
                    }
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Builder setSubItems(
                        int index, Quickpad.Item value) {
                    // Null throws NullPointerException; an out-of-range index throws from
                    // ArrayList.set after the copy.
                    if (subItemsBuilder_ == null) {
                        Objects.requireNonNull(value);
                        ensureSubItemsIsMutable();
                        subItems_.set(index, value);
                        onChanged();
                    } else {
                        subItemsBuilder_.setMessage(index, value);
                    }
                    return this;
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Builder setSubItems(
                        int index, Quickpad.Item.Builder builderForValue) {
                    // Builds the nested builder now; later edits to builderForValue are not seen
                    // here.
                    if (subItemsBuilder_ == null) {
                        ensureSubItemsIsMutable();
                        subItems_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        subItemsBuilder_.setMessage(index, builderForValue.build());
                    }
                    return this;
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Builder addSubItems(Quickpad.Item value) {
                    // Appends one child at the end after rejecting null.
                    if (subItemsBuilder_ == null) {
                        Objects.requireNonNull(value);
                        ensureSubItemsIsMutable();
                        subItems_.add(value);
                        onChanged();
                    } else {
                        subItemsBuilder_.addMessage(value);
                    }
                    return this;
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Builder addSubItems(
                        int index, Quickpad.Item value) {
                    // Inserts at index, from 0 to the current count, shifting later children up.
                    if (subItemsBuilder_ == null) {
                        Objects.requireNonNull(value);
                        ensureSubItemsIsMutable();
                        subItems_.add(index, value);
                        onChanged();
                    } else {
                        subItemsBuilder_.addMessage(index, value);
                    }
                    return this;
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Builder addSubItems(
                        Quickpad.Item.Builder builderForValue) {
                    if (subItemsBuilder_ == null) {
                        ensureSubItemsIsMutable();
                        subItems_.add(builderForValue.build());
                        onChanged();
                    } else {
                        subItemsBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Builder addSubItems(
                        int index, Quickpad.Item.Builder builderForValue) {
                    if (subItemsBuilder_ == null) {
                        ensureSubItemsIsMutable();
                        subItems_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        subItemsBuilder_.addMessage(index, builderForValue.build());
                    }
                    return this;
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Builder addAllSubItems(
                        Iterable<? extends Quickpad.Item> values) {
                    // Copies every value into the private list in iteration order.
                    if (subItemsBuilder_ == null) {
                        ensureSubItemsIsMutable();
                        AbstractMessageLite.Builder.addAll(
                                values, subItems_);
                        onChanged();
                    } else {
                        subItemsBuilder_.addAllMessages(values);
                    }
                    return this;
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Builder clearSubItems() {
                    // Returns to the shared empty list and gives up ownership.
                    if (subItemsBuilder_ == null) {
                        subItems_ = Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000008);
                        onChanged();
                    } else {
                        subItemsBuilder_.clear();
                    }
                    return this;
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Builder removeSubItems(
                        int index) {
                    // Makes the list private before removing, so a built Item's children stay
                    // intact.
                    if (subItemsBuilder_ == null) {
                        ensureSubItemsIsMutable();
                        subItems_.remove(index);
                        onChanged();
                    } else {
                        subItemsBuilder_.remove(index);
                    }
                    return this;
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Quickpad.Item.Builder getSubItemsBuilder(
                        int index) {
                    // Switches to field-builder mode for good and returns a live nested builder
                    // for the child at index.
                    return getSubItemsFieldBuilder().getBuilder(index);
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                @Override
                public Quickpad.ItemOrBuilder getSubItemsOrBuilder(
                        int index) {
                    if (subItemsBuilder_ == null) {
                        return subItems_.get(index);
                    } else {
                        return subItemsBuilder_.getMessageOrBuilder(index);
                    }
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                @Override
                public List<? extends Quickpad.ItemOrBuilder>
                getSubItemsOrBuilderList() {
                    if (subItemsBuilder_ != null) {
                        return subItemsBuilder_.getMessageOrBuilderList();
                    } else {
                        return Collections.unmodifiableList(subItems_);
                    }
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Quickpad.Item.Builder addSubItemsBuilder() {
                    // Appends a child builder started from the empty Item, whose type reads as
                    // Action.
                    return getSubItemsFieldBuilder().addBuilder(
                            Quickpad.Item.getDefaultInstance());
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public Quickpad.Item.Builder addSubItemsBuilder(
                        int index) {
                    return getSubItemsFieldBuilder().addBuilder(
                            index, Quickpad.Item.getDefaultInstance());
                }
                /**
                 * <code>repeated .RemoteClient.Quickpad.Item subItems = 4;</code>
                 */
                public List<Quickpad.Item.Builder>
                getSubItemsBuilderList() {
                    // Returns nested builders for every child, so a whole level of the tree can be
                    // edited in place.
                    return getSubItemsFieldBuilder().getBuilderList();
                }
                /**
                 * Built on first use from the current list and ownership bit. The parent link
                 * makes nested edits mark this builder changed. subItems_ is then set to null, so
                 * every list method must check subItemsBuilder_ first.
                 */
                private RepeatedFieldBuilderV3<
                        Quickpad.Item, Quickpad.Item.Builder, Quickpad.ItemOrBuilder>
                getSubItemsFieldBuilder() {
                    if (subItemsBuilder_ == null) {
                        subItemsBuilder_ = new RepeatedFieldBuilderV3<
                                Quickpad.Item, Quickpad.Item.Builder, Quickpad.ItemOrBuilder>(
                                subItems_,
                                ((bitField0_ & 0x00000008) == 0x00000008),
                                getParentForChildren(),
                                isClean());
                        subItems_ = null;
                    }
                    return subItemsBuilder_;
                }

                // @@protoc_insertion_point(builder_scope:RemoteClient.Quickpad.Item)
            }

            /**
             * The shared empty Item. Identity checks and the clear defaults rely on it, and
             * addSubItemsBuilder starts new children from it.
             */
            private static final Quickpad.Item DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Quickpad.Item();
            }

            public static Quickpad.Item getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Builds each Item straight from the stream without an initialization check; the
             * recursive child parsing uses this same instance.
             */
            public static final Parser<Item>
                    PARSER = new AbstractParser<Item>() {
                @Override
                public Quickpad.Item parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Quickpad.Item(input, extensionRegistry);
                }
            };

            public static Parser<Item> parser() {
                return PARSER;
            }

            @Override
            public Parser<Item> getParserForType() {
                return PARSER;
            }

            @Override
            public Quickpad.Item getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

    }

    /**
     * Set once by the static initializer below and read by both message types' getDescriptor
     * methods.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_RemoteClient_Quickpad_descriptor;
    /**
     * Reflection table for Quickpad, built in the static initializer from its descriptor and
     * camel-case field names.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_Quickpad_fieldAccessorTable;
    /**
     * Item's descriptor, found as the first nested type of the Quickpad descriptor.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_RemoteClient_Quickpad_Item_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_Quickpad_Item_fieldAccessorTable;

    /**
     * Returns the file descriptor stored by the assigner callback during static initialization.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned from inside the assigner callback rather than directly in
     * the initializer.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized description of the schema, split into string pieces that the runtime joins
        // and parses. It must agree exactly with the field numbers, types and defaults this class
        // reads and writes.
        String[] descriptorData = {
                "\n\016Quickpad.proto\022\014RemoteClient\"\272\002\n\010Quick" +
                        "pad\022\022\n\nquickpadId\030\001 \001(\r\022\017\n\007version\030\002 \001(\r\022" +
                        "\020\n\010serverId\030\003 \001(\t\022\021\n\tdesktopId\030\004 \001(\t\022-\n\010" +
                        "subItems\030\005 \003(\0132\033.RemoteClient.Quickpad.I" +
                        "tem\032\264\001\n\004Item\022\030\n\020quickpadActionId\030\001 \001(\r\022\r" +
                        "\n\005title\030\002 \001(\t\0226\n\004type\030\003 \001(\0162 .RemoteClien" +
                        "t.Quickpad.Item.Type:\006Action\022-\n\010subItems" +
                        "\030\004 \003(\0132\033.RemoteClient.Quickpad.Item\"\034\n\004Ty" +
                        "pe\022\010\n\004Menu\020\001\022\n\n\006Action\020\002B>\n\'com.parallels" +
                        ".access.utils.protobuffersB\016Quickpad_pro" +
                        "to\242\002\002RC"
        };
        // Receives the built file descriptor and stores it; returning null tells the runtime that
        // no extension registry needs filling.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the serialized data with an empty dependency array, so
        // the schema imports no other files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Index 0 is the first top-level message in the schema, Quickpad.
        internal_static_RemoteClient_Quickpad_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case names, in field order, used to find the getX, setX and hasX methods by
        // reflection; renaming one of those methods would break reflective access to that field.
        internal_static_RemoteClient_Quickpad_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_Quickpad_descriptor,
                new String[] { "QuickpadId", "Version", "ServerId", "DesktopId", "SubItems", });
        // Item is the first and only type nested in Quickpad.
        internal_static_RemoteClient_Quickpad_Item_descriptor =
                internal_static_RemoteClient_Quickpad_descriptor.getNestedTypes().get(0);
        // Item's four fields in number order, matched by name to Item's accessor methods.
        internal_static_RemoteClient_Quickpad_Item_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_Quickpad_Item_descriptor,
                new String[] { "QuickpadActionId", "Title", "Type", "SubItems", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
