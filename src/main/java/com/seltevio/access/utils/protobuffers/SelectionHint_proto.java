/*
 * Defines the SelectionHint protocol buffer message and its two nested message types, Region and
 * Pin. Each type has an immutable message class, a mutable Builder, an OrBuilder read interface
 * and a static PARSER. Data enters through Builder setters or through PARSER, whose private stream
 * constructor reads tagged fields until the input ends. Data leaves through writeTo and
 * getSerializedSize, which emit every Region in regions and only those singular fields whose
 * presence bit is set. Each class tracks field presence in its own bitField0_, and the outer
 * Builder uses a shifted bit layout that buildPartial maps back onto the message's layout. The
 * static block at the end must run before any descriptor or reflection call, because getDescriptor
 * and every internalGetFieldAccessorTable read the descriptors it assigns.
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
 * Holder class. Its private constructor stops it from ever being instantiated, so everything in it
 * is reached statically. It carries the three message classes as nested types and owns the static
 * descriptor state that its closing static block builds.
 */
public final class SelectionHint_proto {
    private SelectionHint_proto() {
    }

    /**
     * Casts the full registry to its lite base type and delegates, so both overloads end in the
     * same method. Because that method's body is empty, a call through either overload adds
     * nothing to the registry passed in.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    /**
     * Empty body: any registry passed in is left exactly as it was, whether it is null or not,
     * because nothing reads it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read interface shared by the immutable SelectionHint and its Builder, so code that only
     * reads can accept either one. For each singular field, a has method reports the presence bit
     * and a getter returns the stored value, or the type's zero value when the field is unset. The
     * repeated regions field has no has method; an empty list is how absence shows.
     */
    public interface SelectionHintOrBuilder
            extends MessageOrBuilder {

        String getDesktopId();

        /**
         * Byte form of the same field. It returns the UTF-8 encoding, which writers can use
         * without a String round trip; the implementations cache whichever form was asked for
         * last.
         */
        ByteString
        getDesktopIdBytes();

        boolean hasDesktopId();


        String getServerId();

        ByteString
        getServerIdBytes();

        boolean hasServerId();


        /**
         * An unset scalar reads as 0, and an unset isPresent reads as false, so a getter alone
         * cannot tell an explicit zero from absence. Callers that care must check the matching has
         * method first.
         */
        int getTop();

        boolean hasTop();


        int getBottom();

        boolean hasBottom();


        int getLeft();

        boolean hasLeft();


        int getRight();

        boolean hasRight();


        /**
         * Nested Region messages in the order they were added or read from the wire. The message
         * implementation never returns null here; when nothing was set or parsed, the list is
         * empty.
         */
        List<SelectionHint.Region>
        getRegionsList();

        SelectionHint.Region getRegions(int index);

        int getRegionsCount();

        /**
         * The OrBuilder variants let the Builder hand out live sub-builders once a field builder
         * exists, while the message simply returns its Region instances, which also implement
         * RegionOrBuilder.
         */
        List<? extends SelectionHint.RegionOrBuilder>
        getRegionsOrBuilderList();

        SelectionHint.RegionOrBuilder getRegionsOrBuilder(
                int index);

        /**
         * Stored as a Java long although it travels as an unsigned 64-bit varint. A wire value
         * above Long.MAX_VALUE therefore reads back as a negative number; no range conversion
         * happens anywhere in this class.
         */
        long getTimestamp();

        boolean hasTimestamp();


        /**
         * Returns the shared default Pin instead of null when the field is unset, so callers can
         * chain getters without null checks; hasTopPin is the only way to tell the two apart.
         */
        SelectionHint.Pin getTopPin();

        boolean hasTopPin();


        SelectionHint.PinOrBuilder getTopPinOrBuilder();

        SelectionHint.Pin getBottomPin();

        boolean hasBottomPin();


        SelectionHint.PinOrBuilder getBottomPinOrBuilder();

        boolean getIsPresent();

        boolean hasIsPresent();

    }

    /**
     * Immutable message instance. Only the private constructors set its fields, either by copying
     * from a Builder or by reading a CodedInputStream. After construction the only writes are the
     * lazy String/ByteString caching in the id getters and the memoized size, hash and
     * initialization results.
     */
    public static final class SelectionHint extends
            GeneratedMessageV3 implements SelectionHintOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial. The superclass constructor takes the builder's
         * unknown fields, and buildPartial then assigns every declared field directly on the new
         * instance before returning it.
         */
        private SelectionHint(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its type's zero value and regions to the shared immutable empty
         * list. It backs DEFAULT_INSTANCE and gives the stream constructor its starting state, so
         * any field missing from the input keeps these values.
         */
        private SelectionHint() {
            desktopId_ = "";
            serverId_ = "";
            top_ = 0;
            bottom_ = 0;
            left_ = 0;
            right_ = 0;
            regions_ = Collections.emptyList();
            timestamp_ = 0L;
            isPresent_ = false;
        }

        /**
         * Fields whose tags this class does not recognize, collected during parsing. writeTo
         * appends them after the known fields, so a message passed through this class keeps data
         * it does not understand.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tag/value pairs until readTag returns 0, which marks the end of input or of the
         * enclosing length limit, or until parseUnknownField reports an end-group tag. Each tag is
         * the field number times 8 plus the wire type: 10 is field 1 with wire type 2
         * (length-delimited), and 24 is field 3 with wire type 0 (varint). A singular field seen
         * twice keeps the later value, except the two Pin fields, which merge.
         */
        private SelectionHint(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            // Local flag that records whether regions_ has been swapped from the shared immutable
            // empty list to a private ArrayList. It is kept apart from bitField0_ because bit 0x40
            // there already marks timestamp as present.
            int mutable_bitField0_ = 0;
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
                        case 10: {
                            // Stores the raw bytes rather than a String, which defers UTF-8
                            // decoding to getDesktopId. A message whose id is never read never
                            // decodes it, and bytes that are not valid UTF-8 do not make the parse
                            // fail.
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000001;
                            this.desktopId_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000002;
                            this.serverId_ = bs;
                            break;
                        }
                        // Reads a varint as int32. A negative value arrives as a ten-byte
                        // sign-extended varint, and readInt32 keeps only its low 32 bits, so -1
                        // reads back as -1.
                        case 24: {
                            this.bitField0_ |= 0x00000004;
                            this.top_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 0x00000008;
                            this.bottom_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 0x00000010;
                            this.left_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 0x00000020;
                            this.right_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            // The first region seen replaces the shared empty list with a fresh
                            // ArrayList, and later regions append to it. For example, three
                            // field-7 entries with other fields between them still yield one list
                            // of three Regions in wire order. Each Region is read through
                            // readMessage, which limits the stream to that Region's length prefix.
                            if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                this.regions_ = new ArrayList<SelectionHint.Region>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            this.regions_.add(
                                    input.readMessage(SelectionHint.Region.PARSER, extensionRegistry));
                            break;
                        }
                        // readUInt64 returns the raw 64 bits in a long, with no range check and no
                        // sign handling.
                        case 64: {
                            this.bitField0_ |= 0x00000040;
                            this.timestamp_ = input.readUInt64();
                            break;
                        }
                        // When field 9 appears more than once, the new Pin is merged into the
                        // earlier one instead of replacing it. A builder seeded from the earlier
                        // Pin absorbs the newly read Pin, so fields set only in the first one
                        // survive. For example, if the first Pin sets fields 1 and 2 and the
                        // second sets only field 2, the result keeps the first Pin's field 1 and
                        // the second Pin's field 2.
                        case 74: {
                            SelectionHint.Pin.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x00000080) == 0x00000080) {
                                subBuilder = this.topPin_.toBuilder();
                            }
                            this.topPin_ =
                                    input.readMessage(SelectionHint.Pin.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.topPin_);
                                this.topPin_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x00000080;
                            break;
                        }
                        // Same merge-on-repeat rule as the top pin, for field 10 under presence
                        // bit 0x100.
                        case 82: {
                            SelectionHint.Pin.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x00000100) == 0x00000100) {
                                subBuilder = this.bottomPin_.toBuilder();
                            }
                            this.bottomPin_ =
                                    input.readMessage(SelectionHint.Pin.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.bottomPin_);
                                this.bottomPin_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x00000100;
                            break;
                        }
                        // readBool treats any nonzero varint as true, so the value 2 on the wire
                        // reads back as true and is later written as 1.
                        case 88: {
                            this.bitField0_ |= 0x00000200;
                            this.isPresent_ = input.readBool();
                            break;
                        }
                        // Keeps tags this class does not know in unknownFields. parseUnknownField
                        // returns false on an end-group tag, which ends this message's loop
                        // without an error.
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
                // Attaches the partly filled message to the exception. Builder.mergeFrom relies on
                // this to merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O errors so that InvalidProtocolBufferException stays this
                // constructor's only checked exception. The wrapped exception again carries the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure. It freezes the regions list so that even a
                // partial message handed out with an exception cannot have its list changed, and
                // it installs the unknown fields collected so far.
                if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                    this.regions_ = Collections.unmodifiableList(this.regions_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor that the holder's static block assigns. Reflection-based APIs use
         * it to map field names and numbers to this class.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_descriptor;
        }

        /**
         * On first reflective use, binds the accessor table's names to the getters and setters of
         * this class and its Builder. Later calls get the same, already initialized table back.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SelectionHint_proto.SelectionHint.class,
                            SelectionHint_proto.SelectionHint.Builder.class);
        }

        /**
         * Immutable nested message with four optional int32 fields numbered 1 to 4 and presence
         * bits 0x1 through 0x8. It has its own PARSER, Builder and default instance. SelectionHint
         * holds any number of Regions in regions_, each written as a length-prefixed field-7
         * entry.
         */
        public static final class Region extends
                GeneratedMessageV3 implements RegionOrBuilder {
            private static final long serialVersionUID = 0L;

            /**
             * Used only by Region.Builder.buildPartial, which assigns every field on the result
             * right after this call.
             */
            private Region(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Every field starts at 0 with no presence bits, which is the state of Region's
             * DEFAULT_INSTANCE and the start of each stream parse.
             */
            private Region() {
                top_ = 0;
                bottom_ = 0;
                left_ = 0;
                right_ = 0;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Same loop as SelectionHint's stream constructor, with tags 8, 16, 24 and 32 standing
             * for fields 1 to 4 as varints. When the outer parser reaches this through
             * readMessage, the stream is limited to this Region's length prefix. readTag therefore
             * returns 0 at the end of the Region rather than at the end of the whole input.
             */
            private Region(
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
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                this.bitField0_ |= 0x00000001;
                                this.top_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                this.bitField0_ |= 0x00000002;
                                this.bottom_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                this.bitField0_ |= 0x00000004;
                                this.left_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                this.bitField0_ |= 0x00000008;
                                this.right_ = input.readInt32();
                                break;
                            }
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
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are installed even when parsing fails, so a partial Region
                    // taken from an exception still carries them.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_Region_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_Region_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SelectionHint_proto.SelectionHint.Region.class,
                                SelectionHint_proto.SelectionHint.Region.Builder.class);
            }

            /**
             * Presence bits for Region: 0x1 top, 0x2 bottom, 0x4 left, 0x8 right. A field counts
             * as present only when its bit is set, so a field explicitly set to 0 and an unset
             * field differ on the wire even though both read back as 0.
             */
            private int bitField0_;
            /**
             * Region numbers its fields from 1, independently of SelectionHint, where top is field
             * 3. The same name therefore has tag 8 here and tag 24 in the outer message.
             */
            public static final int TOP_FIELD_NUMBER = 1;
            private int top_;

            @Override
            public boolean hasTop() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getTop() {
                return this.top_;
            }

            public static final int BOTTOM_FIELD_NUMBER = 2;
            private int bottom_;

            @Override
            public boolean hasBottom() {
                return ((this.bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getBottom() {
                return this.bottom_;
            }

            public static final int LEFT_FIELD_NUMBER = 3;
            private int left_;

            @Override
            public boolean hasLeft() {
                return ((this.bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public int getLeft() {
                return this.left_;
            }

            public static final int RIGHT_FIELD_NUMBER = 4;
            private int right_;

            @Override
            public boolean hasRight() {
                return ((this.bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public int getRight() {
                return this.right_;
            }

            /**
             * Cache for isInitialized: -1 means not yet checked and 1 means true. The check has
             * nothing to verify, so the first call stores 1 and returns true.
             */
            private byte memoizedIsInitialized = -1;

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

            /**
             * Writes only the fields whose presence bit is set, in field-number order, and then
             * re-emits the unknown fields. For example, a Region with only top=5 writes the two
             * bytes 0x08 0x05: tag 1×8+0 and then the varint 5.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeInt32(1, this.top_);
                }
                if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeInt32(2, this.bottom_);
                }
                if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeInt32(3, this.left_);
                }
                if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                    output.writeInt32(4, this.right_);
                }
                this.unknownFields.writeTo(output);
            }

            /**
             * Computes the byte count that writeTo will produce and memoizes it; -1 in
             * memoizedSize means it has not been computed yet. For example, top=5 and right=-1
             * give 2 + 11 = 13 bytes, because each field has one tag byte and a negative int32 is
             * encoded as a ten-byte varint.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeInt32Size(1, this.top_);
                }
                if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeInt32Size(2, this.bottom_);
                }
                if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeInt32Size(3, this.left_);
                }
                if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                    size += CodedOutputStream
                            .computeInt32Size(4, this.right_);
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            /**
             * Two Regions are equal only when each field has the same presence on both sides, the
             * same value where present, and equal unknown fields. So a Region with top explicitly
             * set to 0 is not equal to one with top unset. An argument of any other type falls
             * through to the superclass comparison.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SelectionHint_proto.SelectionHint.Region)) {
                    return super.equals(obj);
                }
                SelectionHint_proto.SelectionHint.Region other = (SelectionHint_proto.SelectionHint.Region) obj;

                if (hasTop() != other.hasTop()) return false;
                if (hasTop()) {
                    if (getTop()
                            != other.getTop()) return false;
                }
                if (hasBottom() != other.hasBottom()) return false;
                if (hasBottom()) {
                    if (getBottom()
                            != other.getBottom()) return false;
                }
                if (hasLeft() != other.hasLeft()) return false;
                if (hasLeft()) {
                    if (getLeft()
                            != other.getLeft()) return false;
                }
                if (hasRight() != other.hasRight()) return false;
                if (hasRight()) {
                    if (getRight()
                            != other.getRight()) return false;
                }
                if (!this.unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * Mixes in the descriptor's hash, then the field number and value of each present
             * field, then the unknown fields, and caches the result. Only present fields
             * contribute, which keeps the hash consistent with equals. Because 0 marks the cache
             * as empty, a hash that happens to come out as 0 is recomputed on every call.
             */
            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasTop()) {
                    hash = (37 * hash) + TOP_FIELD_NUMBER;
                    hash = (53 * hash) + getTop();
                }
                if (hasBottom()) {
                    hash = (37 * hash) + BOTTOM_FIELD_NUMBER;
                    hash = (53 * hash) + getBottom();
                }
                if (hasLeft()) {
                    hash = (37 * hash) + LEFT_FIELD_NUMBER;
                    hash = (53 * hash) + getLeft();
                }
                if (hasRight()) {
                    hash = (37 * hash) + RIGHT_FIELD_NUMBER;
                    hash = (53 * hash) + getRight();
                }
                hash = (29 * hash) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            /**
             * All static parse entry points delegate to PARSER. The ByteBuffer, ByteString and
             * byte[] forms throw InvalidProtocolBufferException on malformed or truncated input.
             */
            public static SelectionHint.Region parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SelectionHint.Region parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SelectionHint.Region parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SelectionHint.Region parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SelectionHint.Region parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SelectionHint.Region parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * The InputStream and CodedInputStream forms go through parseWithIOException, so a
             * failure to read the stream surfaces as the IOException itself rather than a wrapped
             * one.
             */
            public static SelectionHint.Region parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static SelectionHint.Region parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix and then exactly that many bytes as one Region, which
             * lets several Regions share one stream back to back. Returns null when the stream is
             * already at its end before the prefix.
             */
            public static SelectionHint.Region parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static SelectionHint.Region parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static SelectionHint.Region parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static SelectionHint.Region parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Fresh empty Builder; same as the static newBuilder.
             */
            @Override
            public SelectionHint.Region.Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * DEFAULT_INSTANCE.toBuilder returns a new empty Builder without running a merge.
             */
            public static SelectionHint.Region.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts empty and merges the prototype, so only the fields present in the prototype
             * become set in the new Builder.
             */
            public static SelectionHint.Region.Builder newBuilder(SelectionHint.Region prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Skips the merge for the default instance, since merging it would change nothing. Any
             * other instance has each of its present fields copied into a new Builder.
             */
            @Override
            public SelectionHint.Region.Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new SelectionHint.Region.Builder() : new SelectionHint.Region.Builder().mergeFrom(this);
            }

            /**
             * Creates a Builder attached to a parent, so its changes are reported back through
             * onChanged. This is the form used when a Region is edited in place inside an
             * enclosing builder.
             */
            @Override
            public SelectionHint.Region.Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                SelectionHint.Region.Builder builder = new SelectionHint.Region.Builder(parent);
                return builder;
            }

            /**
             * Mutable staging object for a Region. Each setter sets a presence bit and a value and
             * calls onChanged. buildPartial copies the values into a new immutable Region, so the
             * Builder can still be changed after a build without affecting messages already built.
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<SelectionHint.Region.Builder> implements SelectionHint_proto.SelectionHint.RegionOrBuilder {

                public static final Descriptors.Descriptor
                getDescriptor() {
                    return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_Region_descriptor;
                }

                @Override
                public FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_Region_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    SelectionHint_proto.SelectionHint.Region.class,
                                    SelectionHint_proto.SelectionHint.Region.Builder.class);
                }

                /**
                 * Unattached Builder; nothing is notified when it changes.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * Attached Builder; onChanged reports edits to the given parent.
                 */
                private Builder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Region has no nested message fields, so there is no field builder to create and
                 * the check has an empty body.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3
                            .alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * The superclass call drops unknown fields; then each field goes back to 0 with
                 * its presence bit cleared, so the Builder matches a freshly created one.
                 */
                @Override
                public SelectionHint.Region.Builder clear() {
                    super.clear();
                    this.top_ = 0;
                    this.bitField0_ = (this.bitField0_ & ~0x00000001);
                    this.bottom_ = 0;
                    this.bitField0_ = (this.bitField0_ & ~0x00000002);
                    this.left_ = 0;
                    this.bitField0_ = (this.bitField0_ & ~0x00000004);
                    this.right_ = 0;
                    this.bitField0_ = (this.bitField0_ & ~0x00000008);
                    return this;
                }

                /**
                 * Same descriptor that Region.getDescriptor returns; reflective calls on the
                 * Builder use it to resolve fields.
                 */
                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_Region_descriptor;
                }


                /**
                 * Returns Region's shared default instance; it is not a build of this Builder's
                 * current state.
                 */
                @Override
                public SelectionHint.Region getDefaultInstanceForType() {
                    return SelectionHint.Region.getDefaultInstance();
                }

                /**
                 * buildPartial followed by the initialization check. Region has nothing to check,
                 * so this never throws.
                 */
                @Override
                public SelectionHint.Region build() {
                    SelectionHint.Region result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies every value unconditionally but carries over only the presence bits that
                 * are set, so an unset field reaches the message as 0 with its bit clear. onBuilt
                 * then tells the superclass a message has been produced.
                 */
                @Override
                public SelectionHint.Region buildPartial() {
                    SelectionHint.Region result = new SelectionHint.Region(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.top_ = this.top_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.bottom_ = this.bottom_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    result.left_ = this.left_;
                    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                        to_bitField0_ |= 0x00000008;
                    }
                    result.right_ = this.right_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Narrows the superclass clone to this Builder type so chained calls keep it. The
                 * copy has its own bitField0_ and field values.
                 */
                @Override
                public SelectionHint.Region.Builder clone() {
                    return (SelectionHint.Region.Builder) super.clone();
                }

                /**
                 * Reflective mutators such as setField, clearField, clearOneof, setRepeatedField
                 * and addRepeatedField delegate to the superclass, which routes them through the
                 * accessor table to the typed methods. These overrides only narrow the return
                 * type.
                 */
                @Override
                public SelectionHint.Region.Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return (SelectionHint.Region.Builder) super.setField(field, value);
                }

                @Override
                public SelectionHint.Region.Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return (SelectionHint.Region.Builder) super.clearField(field);
                }

                @Override
                public SelectionHint.Region.Builder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return (SelectionHint.Region.Builder) super.clearOneof(oneof);
                }

                @Override
                public SelectionHint.Region.Builder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index,
                        Object value) {
                    return (SelectionHint.Region.Builder) super.setRepeatedField(field, index, value);
                }

                @Override
                public SelectionHint.Region.Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return (SelectionHint.Region.Builder) super.addRepeatedField(field, value);
                }

                /**
                 * Uses the typed merge when the argument is a Region. Any other Message goes
                 * through the superclass's reflective field-by-field merge.
                 */
                @Override
                public SelectionHint.Region.Builder mergeFrom(Message other) {
                    if (other instanceof SelectionHint.Region) {
                        return mergeFrom((SelectionHint.Region) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Overwrites this Builder's value with each field that is present in other, leaves
                 * absent fields untouched, and then merges unknown fields. For example, if this
                 * Builder has top=1 and left=2 and other has only top=7, the result is top=7 and
                 * left=2. Merging the default instance returns at once.
                 */
                public SelectionHint.Region.Builder mergeFrom(SelectionHint.Region other) {
                    if (other == SelectionHint.Region.getDefaultInstance()) return this;
                    if (other.hasTop()) {
                        setTop(other.getTop());
                    }
                    if (other.hasBottom()) {
                        setBottom(other.getBottom());
                    }
                    if (other.hasLeft()) {
                        setLeft(other.getLeft());
                    }
                    if (other.hasRight()) {
                        setRight(other.getRight());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Nothing to check, so a Region Builder is always ready to build.
                 */
                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Parses a whole Region from the stream and merges it in. If parsing fails, the
                 * finally block still merges the partly read Region before the error is rethrown,
                 * so fields read before the failure stay in this Builder.
                 */
                @Override
                public SelectionHint.Region.Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    SelectionHint.Region parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SelectionHint.Region) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Same bit layout as Region's own bitField0_, which is why buildPartial can copy
                 * the bits one for one.
                 */
                private int bitField0_;

                private int top_;

                @Override
                public boolean hasTop() {
                    return ((this.bitField0_ & 0x00000001) == 0x00000001);
                }

                @Override
                public int getTop() {
                    return this.top_;
                }

                /**
                 * Marks the field present even when value is 0, so hasTop becomes true and writeTo
                 * emits the field.
                 */
                public SelectionHint.Region.Builder setTop(int value) {
                    this.bitField0_ |= 0x00000001;
                    this.top_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears the presence bit and restores 0, so the field is omitted from the wire
                 * again.
                 */
                public SelectionHint.Region.Builder clearTop() {
                    this.bitField0_ = (this.bitField0_ & ~0x00000001);
                    this.top_ = 0;
                    onChanged();
                    return this;
                }

                private int bottom_;

                @Override
                public boolean hasBottom() {
                    return ((this.bitField0_ & 0x00000002) == 0x00000002);
                }

                @Override
                public int getBottom() {
                    return this.bottom_;
                }

                public SelectionHint.Region.Builder setBottom(int value) {
                    this.bitField0_ |= 0x00000002;
                    this.bottom_ = value;
                    onChanged();
                    return this;
                }

                public SelectionHint.Region.Builder clearBottom() {
                    this.bitField0_ = (this.bitField0_ & ~0x00000002);
                    this.bottom_ = 0;
                    onChanged();
                    return this;
                }

                private int left_;

                @Override
                public boolean hasLeft() {
                    return ((this.bitField0_ & 0x00000004) == 0x00000004);
                }

                @Override
                public int getLeft() {
                    return this.left_;
                }

                public SelectionHint.Region.Builder setLeft(int value) {
                    this.bitField0_ |= 0x00000004;
                    this.left_ = value;
                    onChanged();
                    return this;
                }

                public SelectionHint.Region.Builder clearLeft() {
                    this.bitField0_ = (this.bitField0_ & ~0x00000004);
                    this.left_ = 0;
                    onChanged();
                    return this;
                }

                private int right_;

                @Override
                public boolean hasRight() {
                    return ((this.bitField0_ & 0x00000008) == 0x00000008);
                }

                @Override
                public int getRight() {
                    return this.right_;
                }

                public SelectionHint.Region.Builder setRight(int value) {
                    this.bitField0_ |= 0x00000008;
                    this.right_ = value;
                    onChanged();
                    return this;
                }

                public SelectionHint.Region.Builder clearRight() {
                    this.bitField0_ = (this.bitField0_ & ~0x00000008);
                    this.right_ = 0;
                    onChanged();
                    return this;
                }


                /**
                 * setUnknownFields replaces any unknown fields held so far, while
                 * mergeUnknownFields below combines them. Both are final overrides that only
                 * narrow the return type.
                 */
                @Override
                public final SelectionHint.Region.Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final SelectionHint.Region.Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }


            }

            /**
             * Shared Region with every field absent. getDefaultInstance returns it, newBuilder
             * starts from it, and mergeFrom treats it as a no-op; nothing in this class writes to
             * it after construction.
             */
            private static final SelectionHint.Region DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new SelectionHint.Region();
            }

            public static SelectionHint.Region getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * The only path into Region's stream constructor. Every parseFrom overload and every
             * readMessage call made by the outer parser for a region goes through it.
             */
            public static final Parser<SelectionHint.Region>
                    PARSER = new AbstractParser<SelectionHint.Region>() {
                @Override
                public SelectionHint.Region parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new SelectionHint.Region(input, extensionRegistry);
                }
            };

            /**
             * Static access to the same shared parser instance.
             */
            public static Parser<SelectionHint.Region> parser() {
                return PARSER;
            }

            @Override
            public Parser<Region> getParserForType() {
                return PARSER;
            }

            @Override
            public SelectionHint.Region getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

        /**
         * Read interface common to Region and its Builder. It is also the element type of the
         * OrBuilder lists that SelectionHint exposes.
         */
        public interface RegionOrBuilder extends
                MessageOrBuilder {

            boolean hasTop();

            int getTop();

            boolean hasBottom();

            int getBottom();

            boolean hasLeft();

            int getLeft();

            boolean hasRight();

            int getRight();
        }

        /**
         * Immutable nested message with six optional int32 fields numbered 1 to 6 and presence
         * bits 0x1 through 0x20. SelectionHint holds at most two Pins, topPin and bottomPin, and
         * merges rather than replaces a Pin when its field number repeats on the wire.
         */
        public static final class Pin extends
                GeneratedMessageV3 implements PinOrBuilder {
            private static final long serialVersionUID = 0L;

            private Pin(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Every field starts at 0 with no presence bits, the state of Pin's DEFAULT_INSTANCE.
             */
            private Pin() {
                x_ = 0;
                y_ = 0;
                height_ = 0;
                leading_ = 0;
                ascent_ = 0;
                descent_ = 0;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Tags run from 8 to 48 in steps of 8, one for each field number 1 to 6 with wire type
             * 0; for example, 40 is field 5 and 48 is field 6. Any other tag is kept as an unknown
             * field. Under readMessage the stream is limited to this Pin's length prefix.
             */
            private Pin(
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
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                this.bitField0_ |= 0x00000001;
                                this.x_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                this.bitField0_ |= 0x00000002;
                                this.y_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                this.bitField0_ |= 0x00000004;
                                this.height_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                this.bitField0_ |= 0x00000008;
                                this.leading_ = input.readInt32();
                                break;
                            }
                            case 40: {
                                this.bitField0_ |= 0x00000010;
                                this.ascent_ = input.readInt32();
                                break;
                            }
                            case 48: {
                                this.bitField0_ |= 0x00000020;
                                this.descent_ = input.readInt32();
                                break;
                            }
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
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Descriptor taken from the holder's static block as the second nested type of
             * SelectionHint.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_Pin_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_Pin_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SelectionHint_proto.SelectionHint.Pin.class,
                                SelectionHint_proto.SelectionHint.Pin.Builder.class);
            }

            /**
             * Presence bits in declaration order: 0x1 for field 1, doubling up to 0x20 for field
             * 6. Each has method tests one of these bits.
             */
            private int bitField0_;
            public static final int X_FIELD_NUMBER = 1;
            private int x_;

            @Override
            public boolean hasX() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getX() {
                return this.x_;
            }

            public static final int Y_FIELD_NUMBER = 2;
            private int y_;

            @Override
            public boolean hasY() {
                return ((this.bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getY() {
                return this.y_;
            }

            public static final int HEIGHT_FIELD_NUMBER = 3;
            private int height_;

            @Override
            public boolean hasHeight() {
                return ((this.bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public int getHeight() {
                return this.height_;
            }

            public static final int LEADING_FIELD_NUMBER = 4;
            private int leading_;

            @Override
            public boolean hasLeading() {
                return ((this.bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public int getLeading() {
                return this.leading_;
            }

            public static final int ASCENT_FIELD_NUMBER = 5;
            private int ascent_;

            @Override
            public boolean hasAscent() {
                return ((this.bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public int getAscent() {
                return this.ascent_;
            }

            public static final int DESCENT_FIELD_NUMBER = 6;
            private int descent_;

            @Override
            public boolean hasDescent() {
                return ((this.bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public int getDescent() {
                return this.descent_;
            }

            /**
             * -1 means not yet checked; the first call stores 1, since there is nothing to verify.
             */
            private byte memoizedIsInitialized = -1;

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

            /**
             * Emits the present fields in number order and then the unknown fields. For example,
             * height=12 and descent=3 write 0x18 0x0C 0x30 0x03: tag 3×8 with value 12, then tag
             * 6×8 with value 3.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeInt32(1, this.x_);
                }
                if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeInt32(2, this.y_);
                }
                if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeInt32(3, this.height_);
                }
                if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                    output.writeInt32(4, this.leading_);
                }
                if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                    output.writeInt32(5, this.ascent_);
                }
                if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                    output.writeInt32(6, this.descent_);
                }
                this.unknownFields.writeTo(output);
            }

            /**
             * Each present field costs one tag byte plus its varint: 1 byte for 0 to 127, 2 bytes
             * for 128 to 16383, and 10 bytes for any negative value. For example, field 1 = 200
             * and field 2 = 5 give 3 + 2 = 5 bytes. The total is cached in memoizedSize.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeInt32Size(1, this.x_);
                }
                if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeInt32Size(2, this.y_);
                }
                if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeInt32Size(3, this.height_);
                }
                if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                    size += CodedOutputStream
                            .computeInt32Size(4, this.leading_);
                }
                if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                    size += CodedOutputStream
                            .computeInt32Size(5, this.ascent_);
                }
                if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                    size += CodedOutputStream
                            .computeInt32Size(6, this.descent_);
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            /**
             * Equal only when presence and values match field by field and the unknown fields are
             * equal, so an explicit 0 differs from absence. SelectionHint.equals relies on this
             * method to compare its pins.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SelectionHint_proto.SelectionHint.Pin)) {
                    return super.equals(obj);
                }
                SelectionHint_proto.SelectionHint.Pin other = (SelectionHint_proto.SelectionHint.Pin) obj;

                if (hasX() != other.hasX()) return false;
                if (hasX()) {
                    if (getX()
                            != other.getX()) return false;
                }
                if (hasY() != other.hasY()) return false;
                if (hasY()) {
                    if (getY()
                            != other.getY()) return false;
                }
                if (hasHeight() != other.hasHeight()) return false;
                if (hasHeight()) {
                    if (getHeight()
                            != other.getHeight()) return false;
                }
                if (hasLeading() != other.hasLeading()) return false;
                if (hasLeading()) {
                    if (getLeading()
                            != other.getLeading()) return false;
                }
                if (hasAscent() != other.hasAscent()) return false;
                if (hasAscent()) {
                    if (getAscent()
                            != other.getAscent()) return false;
                }
                if (hasDescent() != other.hasDescent()) return false;
                if (hasDescent()) {
                    if (getDescent()
                            != other.getDescent()) return false;
                }
                if (!this.unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * Only present fields contribute, in field-number order, which keeps the hash
             * consistent with equals; the result is cached, with 0 meaning not yet computed.
             */
            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasX()) {
                    hash = (37 * hash) + X_FIELD_NUMBER;
                    hash = (53 * hash) + getX();
                }
                if (hasY()) {
                    hash = (37 * hash) + Y_FIELD_NUMBER;
                    hash = (53 * hash) + getY();
                }
                if (hasHeight()) {
                    hash = (37 * hash) + HEIGHT_FIELD_NUMBER;
                    hash = (53 * hash) + getHeight();
                }
                if (hasLeading()) {
                    hash = (37 * hash) + LEADING_FIELD_NUMBER;
                    hash = (53 * hash) + getLeading();
                }
                if (hasAscent()) {
                    hash = (37 * hash) + ASCENT_FIELD_NUMBER;
                    hash = (53 * hash) + getAscent();
                }
                if (hasDescent()) {
                    hash = (37 * hash) + DESCENT_FIELD_NUMBER;
                    hash = (53 * hash) + getDescent();
                }
                hash = (29 * hash) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            /**
             * Delegates to PARSER; malformed or truncated bytes raise
             * InvalidProtocolBufferException.
             */
            public static SelectionHint.Pin parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SelectionHint.Pin parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SelectionHint.Pin parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SelectionHint.Pin parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SelectionHint.Pin parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SelectionHint.Pin parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Stream failures surface as IOException through parseWithIOException.
             */
            public static SelectionHint.Pin parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static SelectionHint.Pin parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Reads a varint length and then that many bytes as one Pin. For example, the prefix
             * 0x02 followed by 0x08 0x07 yields a Pin with field 1 = 7. Returns null when the
             * stream is already empty.
             */
            public static SelectionHint.Pin parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static SelectionHint.Pin parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static SelectionHint.Pin parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static SelectionHint.Pin parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public Pin.Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Empty Builder taken from the default instance without a merge.
             */
            public static Pin.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Copies only the fields present in the prototype into a new Builder.
             */
            public static Pin.Builder newBuilder(Pin prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * The default instance gets a bare Builder; any other Pin is merged into a new one.
             */
            @Override
            public SelectionHint.Pin.Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new SelectionHint.Pin.Builder() : new SelectionHint.Pin.Builder().mergeFrom(this);
            }

            /**
             * Builder that reports its changes to the given parent; SelectionHint's single-field
             * builders use this when they hand out a live Pin builder.
             */
            @Override
            public SelectionHint.Pin.Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                SelectionHint.Pin.Builder builder = new SelectionHint.Pin.Builder(parent);
                return builder;
            }

            /**
             * Mutable staging object for a Pin, with the same presence-bit layout as Pin itself.
             * SelectionHint's Builder also uses it in mergeTopPin and mergeBottomPin to combine
             * two Pins field by field.
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<SelectionHint.Pin.Builder> implements SelectionHint_proto.SelectionHint.PinOrBuilder {

                public static final Descriptors.Descriptor
                getDescriptor() {
                    return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_Pin_descriptor;
                }

                @Override
                public FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_Pin_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    SelectionHint_proto.SelectionHint.Pin.class,
                                    SelectionHint_proto.SelectionHint.Pin.Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Pin has no nested message fields, so there is nothing to pre-create.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3
                            .alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * After the superclass drops unknown fields, all six values return to 0 and all
                 * six presence bits are cleared.
                 */
                @Override
                public SelectionHint.Pin.Builder clear() {
                    super.clear();
                    this.x_ = 0;
                    this.bitField0_ = (this.bitField0_ & ~0x00000001);
                    this.y_ = 0;
                    this.bitField0_ = (this.bitField0_ & ~0x00000002);
                    this.height_ = 0;
                    this.bitField0_ = (this.bitField0_ & ~0x00000004);
                    this.leading_ = 0;
                    this.bitField0_ = (this.bitField0_ & ~0x00000008);
                    this.ascent_ = 0;
                    this.bitField0_ = (this.bitField0_ & ~0x00000010);
                    this.descent_ = 0;
                    this.bitField0_ = (this.bitField0_ & ~0x00000020);
                    return this;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_Pin_descriptor;
                }


                @Override
                public SelectionHint.Pin getDefaultInstanceForType() {
                    return SelectionHint.Pin.getDefaultInstance();
                }

                /**
                 * Never throws: Pin has nothing to check at build time.
                 */
                @Override
                public SelectionHint.Pin build() {
                    SelectionHint.Pin result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies all six values but only the presence bits that are set; an unset field
                 * reaches the message as 0 with its bit clear.
                 */
                @Override
                public SelectionHint.Pin buildPartial() {
                    SelectionHint.Pin result = new SelectionHint.Pin(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.x_ = this.x_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.y_ = this.y_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    result.height_ = this.height_;
                    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                        to_bitField0_ |= 0x00000008;
                    }
                    result.leading_ = this.leading_;
                    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                        to_bitField0_ |= 0x00000010;
                    }
                    result.ascent_ = this.ascent_;
                    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                        to_bitField0_ |= 0x00000020;
                    }
                    result.descent_ = this.descent_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Narrows the superclass clone to this Builder type.
                 */
                @Override
                public SelectionHint.Pin.Builder clone() {
                    return (SelectionHint.Pin.Builder) super.clone();
                }

                @Override
                public SelectionHint.Pin.Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return (SelectionHint.Pin.Builder) super.setField(field, value);
                }

                @Override
                public SelectionHint.Pin.Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return (SelectionHint.Pin.Builder) super.clearField(field);
                }

                @Override
                public SelectionHint.Pin.Builder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return (SelectionHint.Pin.Builder) super.clearOneof(oneof);
                }

                @Override
                public SelectionHint.Pin.Builder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index,
                        Object value) {
                    return (SelectionHint.Pin.Builder) super.setRepeatedField(field, index, value);
                }

                @Override
                public SelectionHint.Pin.Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return (SelectionHint.Pin.Builder) super.addRepeatedField(field, value);
                }

                /**
                 * Uses the typed merge for a Pin and the superclass's reflective merge for any
                 * other Message.
                 */
                @Override
                public SelectionHint.Pin.Builder mergeFrom(Message other) {
                    if (other instanceof SelectionHint.Pin) {
                        return mergeFrom((SelectionHint.Pin) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * For each field present in other, overwrites this Builder's value; absent fields
                 * keep theirs. This is the field-by-field rule that SelectionHint applies when a
                 * pin is merged. For example, if this Builder holds field 1 = 3 and field 2 = 4
                 * and other holds only field 2 = 9, the result is 3 and 9.
                 */
                public SelectionHint.Pin.Builder mergeFrom(SelectionHint.Pin other) {
                    if (other == SelectionHint.Pin.getDefaultInstance()) return this;
                    if (other.hasX()) {
                        setX(other.getX());
                    }
                    if (other.hasY()) {
                        setY(other.getY());
                    }
                    if (other.hasHeight()) {
                        setHeight(other.getHeight());
                    }
                    if (other.hasLeading()) {
                        setLeading(other.getLeading());
                    }
                    if (other.hasAscent()) {
                        setAscent(other.getAscent());
                    }
                    if (other.hasDescent()) {
                        setDescent(other.getDescent());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Always ready to build.
                 */
                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Merges the partly parsed Pin even when parsing fails, so fields read before the
                 * error are kept; the exception is then rethrown with any I/O cause unwrapped.
                 */
                @Override
                public SelectionHint.Pin.Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    SelectionHint.Pin parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SelectionHint.Pin) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Layout identical to Pin's bitField0_, 0x1 through 0x20.
                 */
                private int bitField0_;

                private int x_;

                @Override
                public boolean hasX() {
                    return ((this.bitField0_ & 0x00000001) == 0x00000001);
                }

                @Override
                public int getX() {
                    return this.x_;
                }

                /**
                 * Each setter in this Builder marks its field present even for 0, stores the value
                 * and calls onChanged.
                 */
                public SelectionHint.Pin.Builder setX(int value) {
                    this.bitField0_ |= 0x00000001;
                    this.x_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Each clear method removes the presence bit and resets the value to 0, so the
                 * field is no longer written.
                 */
                public SelectionHint.Pin.Builder clearX() {
                    this.bitField0_ = (this.bitField0_ & ~0x00000001);
                    this.x_ = 0;
                    onChanged();
                    return this;
                }

                private int y_;

                @Override
                public boolean hasY() {
                    return ((this.bitField0_ & 0x00000002) == 0x00000002);
                }

                @Override
                public int getY() {
                    return this.y_;
                }

                public SelectionHint.Pin.Builder setY(int value) {
                    this.bitField0_ |= 0x00000002;
                    this.y_ = value;
                    onChanged();
                    return this;
                }

                public SelectionHint.Pin.Builder clearY() {
                    this.bitField0_ = (this.bitField0_ & ~0x00000002);
                    this.y_ = 0;
                    onChanged();
                    return this;
                }

                private int height_;

                @Override
                public boolean hasHeight() {
                    return ((this.bitField0_ & 0x00000004) == 0x00000004);
                }

                @Override
                public int getHeight() {
                    return this.height_;
                }

                public SelectionHint.Pin.Builder setHeight(int value) {
                    this.bitField0_ |= 0x00000004;
                    this.height_ = value;
                    onChanged();
                    return this;
                }

                public SelectionHint.Pin.Builder clearHeight() {
                    this.bitField0_ = (this.bitField0_ & ~0x00000004);
                    this.height_ = 0;
                    onChanged();
                    return this;
                }

                private int leading_;

                @Override
                public boolean hasLeading() {
                    return ((this.bitField0_ & 0x00000008) == 0x00000008);
                }

                @Override
                public int getLeading() {
                    return this.leading_;
                }

                public SelectionHint.Pin.Builder setLeading(int value) {
                    this.bitField0_ |= 0x00000008;
                    this.leading_ = value;
                    onChanged();
                    return this;
                }

                public SelectionHint.Pin.Builder clearLeading() {
                    this.bitField0_ = (this.bitField0_ & ~0x00000008);
                    this.leading_ = 0;
                    onChanged();
                    return this;
                }

                private int ascent_;

                @Override
                public boolean hasAscent() {
                    return ((this.bitField0_ & 0x00000010) == 0x00000010);
                }

                @Override
                public int getAscent() {
                    return this.ascent_;
                }

                public SelectionHint.Pin.Builder setAscent(int value) {
                    this.bitField0_ |= 0x00000010;
                    this.ascent_ = value;
                    onChanged();
                    return this;
                }

                public SelectionHint.Pin.Builder clearAscent() {
                    this.bitField0_ = (this.bitField0_ & ~0x00000010);
                    this.ascent_ = 0;
                    onChanged();
                    return this;
                }

                private int descent_;

                @Override
                public boolean hasDescent() {
                    return ((this.bitField0_ & 0x00000020) == 0x00000020);
                }

                @Override
                public int getDescent() {
                    return this.descent_;
                }

                public SelectionHint.Pin.Builder setDescent(int value) {
                    this.bitField0_ |= 0x00000020;
                    this.descent_ = value;
                    onChanged();
                    return this;
                }

                public SelectionHint.Pin.Builder clearDescent() {
                    this.bitField0_ = (this.bitField0_ & ~0x00000020);
                    this.descent_ = 0;
                    onChanged();
                    return this;
                }


                /**
                 * Replaces the held unknown fields; the final overrides here only narrow the
                 * return type.
                 */
                @Override
                public final SelectionHint.Pin.Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final SelectionHint.Pin.Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }


            }

            /**
             * Shared Pin with every field absent. SelectionHint returns it from getTopPin and
             * getBottomPin when those fields are unset, so such a read yields six zeros with every
             * has method false.
             */
            private static final SelectionHint.Pin DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new SelectionHint.Pin();
            }

            public static SelectionHint.Pin getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * The only entry to Pin's stream constructor. Both the outer parse loop and Pin's
             * static parseFrom methods use it.
             */
            public static final Parser<SelectionHint.Pin>
                    PARSER = new AbstractParser<SelectionHint.Pin>() {
                @Override
                public SelectionHint.Pin parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new SelectionHint.Pin(input, extensionRegistry);
                }
            };

            /**
             * Static access to the shared Pin parser.
             */
            public static Parser<SelectionHint.Pin> parser() {
                return PARSER;
            }

            @Override
            public Parser<Pin> getParserForType() {
                return PARSER;
            }

            @Override
            public SelectionHint.Pin getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

        /**
         * Read interface common to Pin and its Builder, and the return type of getTopPinOrBuilder
         * and getBottomPinOrBuilder.
         */
        public interface PinOrBuilder extends
                MessageOrBuilder {

            boolean hasX();

            int getX();

            boolean hasY();

            int getY();

            boolean hasHeight();

            int getHeight();

            boolean hasLeading();

            int getLeading();

            boolean hasAscent();

            int getAscent();

            boolean hasDescent();

            int getDescent();
        }

        /**
         * Presence bits for the message: 0x1 desktopId, 0x2 serverId, 0x4 top, 0x8 bottom, 0x10
         * left, 0x20 right, 0x40 timestamp, 0x80 topPin, 0x100 bottomPin, 0x200 isPresent. regions
         * has no bit here; a non-empty list is its presence. The Builder moves the last four bits
         * up one place.
         */
        private int bitField0_;
        /**
         * These numbers match the case labels in the stream constructor, since tag = number × 8 +
         * wire type. For example, field 1 as a length-delimited string is 1 × 8 + 2 = 10.
         */
        public static final int DESKTOPID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The field is volatile so a conversion cached by
         * one thread's getter is visible to other threads. Both forms are correct values, so a
         * race only repeats a conversion.
         */
        private volatile Object desktopId_;

        @Override
        public boolean hasDesktopId() {
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the resulting String only when the bytes are
         * valid UTF-8. Invalid bytes are decoded again on every call, with replacement characters,
         * and are kept as bytes so that writeTo re-emits them unchanged.
         */
        @Override
        public String getDesktopId() {
            Object ref = this.desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.desktopId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String once and caches the ByteString, so repeated serialization reuses
         * it. A later getDesktopId call decodes again and switches the cache back to a String.
         */
        @Override
        public ByteString
        getDesktopIdBytes() {
            Object ref = this.desktopId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.desktopId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SERVERID_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString storage and caching rules as desktopId_, for field 2.
         */
        private volatile Object serverId_;

        @Override
        public boolean hasServerId() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Caches the decoded String only when the stored bytes are valid UTF-8, exactly as
         * getDesktopId does.
         */
        @Override
        public String getServerId() {
            Object ref = this.serverId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.serverId_ = s;
                }
                return s;
            }
        }

        /**
         * Caches the encoded bytes in place of the String, as getDesktopIdBytes does.
         */
        @Override
        public ByteString
        getServerIdBytes() {
            Object ref = this.serverId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.serverId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TOP_FIELD_NUMBER = 3;
        private int top_;

        @Override
        public boolean hasTop() {
            return ((this.bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getTop() {
            return this.top_;
        }

        public static final int BOTTOM_FIELD_NUMBER = 4;
        private int bottom_;

        @Override
        public boolean hasBottom() {
            return ((this.bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getBottom() {
            return this.bottom_;
        }

        public static final int LEFT_FIELD_NUMBER = 5;
        private int left_;

        @Override
        public boolean hasLeft() {
            return ((this.bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public int getLeft() {
            return this.left_;
        }

        public static final int RIGHT_FIELD_NUMBER = 6;
        private int right_;

        @Override
        public boolean hasRight() {
            return ((this.bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public int getRight() {
            return this.right_;
        }

        public static final int REGIONS_FIELD_NUMBER = 7;
        /**
         * Both the stream constructor and the Builder's plain-list path hand over unmodifiable
         * lists, which lets the getters below return this list without copying it.
         */
        private List<SelectionHint.Region> regions_;

        /**
         * Returns the stored list itself rather than a copy.
         */
        @Override
        public List<SelectionHint.Region> getRegionsList() {
            return this.regions_;
        }

        @Override
        public List<? extends SelectionHint.RegionOrBuilder>
        getRegionsOrBuilderList() {
            return this.regions_;
        }

        /**
         * 0 when no regions were set or parsed; writeTo and hashCode both depend on this count
         * rather than on a presence bit.
         */
        @Override
        public int getRegionsCount() {
            return this.regions_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for any index outside 0 to getRegionsCount() - 1.
         */
        @Override
        public SelectionHint.Region getRegions(int index) {
            return this.regions_.get(index);
        }

        @Override
        public SelectionHint.RegionOrBuilder getRegionsOrBuilder(
                int index) {
            return this.regions_.get(index);
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 8;
        /**
         * Written as an unsigned varint under tag 64: 8 × 8 + 0.
         */
        private long timestamp_;

        @Override
        public boolean hasTimestamp() {
            return ((this.bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        public static final int TOPPIN_FIELD_NUMBER = 9;
        /**
         * Null until a Builder supplies a Pin or the stream constructor reads field 9; the getters
         * below turn null into the default Pin.
         */
        private SelectionHint.Pin topPin_;

        @Override
        public boolean hasTopPin() {
            return ((this.bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Falls back to the shared default Pin whenever the field is null, so callers never
         * receive null here.
         */
        @Override
        public SelectionHint.Pin getTopPin() {
            return (this.topPin_ == null) ? SelectionHint.Pin.getDefaultInstance() : this.topPin_;
        }

        /**
         * Same value as getTopPin; the message itself has no live sub-builder to return.
         */
        @Override
        public SelectionHint.PinOrBuilder getTopPinOrBuilder() {
            return (this.topPin_ == null) ? SelectionHint.Pin.getDefaultInstance() : this.topPin_;
        }

        public static final int BOTTOMPIN_FIELD_NUMBER = 10;
        private SelectionHint.Pin bottomPin_;

        @Override
        public boolean hasBottomPin() {
            return ((this.bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public SelectionHint.Pin getBottomPin() {
            return (this.bottomPin_ == null) ? SelectionHint.Pin.getDefaultInstance() : this.bottomPin_;
        }

        @Override
        public SelectionHint.PinOrBuilder getBottomPinOrBuilder() {
            return (this.bottomPin_ == null) ? SelectionHint.Pin.getDefaultInstance() : this.bottomPin_;
        }

        public static final int ISPRESENT_FIELD_NUMBER = 11;
        /**
         * Read by wire tag 88: 11 × 8 + 0.
         */
        private boolean isPresent_;

        @Override
        public boolean hasIsPresent() {
            return ((this.bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public boolean getIsPresent() {
            return this.isPresent_;
        }

        /**
         * -1 means not yet checked; the first call stores 1, because nothing here needs verifying.
         */
        private byte memoizedIsInitialized = -1;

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

        /**
         * Emits the fields in field-number order and then the unknown fields. writeString accepts
         * either form held in the Object id fields. For example, desktopId "ab" alone writes 0x0A
         * 0x02 0x61 0x62: tag 10, then the length 2, then the two UTF-8 bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, this.desktopId_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, this.serverId_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, this.top_);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, this.bottom_);
            }
            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, this.left_);
            }
            if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, this.right_);
            }
            // Every element is written as its own field-7 entry: tag 58, a length varint, then the
            // Region's bytes. An empty list writes nothing, which is how absence of regions shows
            // on the wire.
            for (int i = 0; i < this.regions_.size(); i++) {
                output.writeMessage(7, this.regions_.get(i));
            }
            if (((this.bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeUInt64(8, this.timestamp_);
            }
            // The pins are read through the getters rather than the raw fields, so a null field is
            // written as the default Pin instead of failing.
            if (((this.bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(9, getTopPin());
            }
            if (((this.bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(10, getBottomPin());
            }
            if (((this.bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBool(11, this.isPresent_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Sums what writeTo will emit and caches it. For example, one Region holding only top=5
         * adds 1 tag byte + 1 length byte + 2 body bytes = 4 bytes. computeStringSize measures
         * either form held in the id fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, this.desktopId_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, this.serverId_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, this.top_);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, this.bottom_);
            }
            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, this.left_);
            }
            if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, this.right_);
            }
            // Each Region contributes its tag byte, its length prefix and its own memoized size,
            // so sizing the same message twice does not recount its Regions.
            for (int i = 0; i < this.regions_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, this.regions_.get(i));
            }
            if (((this.bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeUInt64Size(8, this.timestamp_);
            }
            if (((this.bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeMessageSize(9, getTopPin());
            }
            if (((this.bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(10, getBottomPin());
            }
            if (((this.bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBoolSize(11, this.isPresent_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares presence and value field by field. Strings are compared as decoded Strings, and
         * pins with Pin.equals. Any other argument type falls through to the superclass
         * comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SelectionHint_proto.SelectionHint)) {
                return super.equals(obj);
            }
            SelectionHint_proto.SelectionHint other = (SelectionHint_proto.SelectionHint) obj;

            if (hasDesktopId() != other.hasDesktopId()) return false;
            if (hasDesktopId()) {
                if (!getDesktopId()
                        .equals(other.getDesktopId())) return false;
            }
            if (hasServerId() != other.hasServerId()) return false;
            if (hasServerId()) {
                if (!getServerId()
                        .equals(other.getServerId())) return false;
            }
            if (hasTop() != other.hasTop()) return false;
            if (hasTop()) {
                if (getTop()
                        != other.getTop()) return false;
            }
            if (hasBottom() != other.hasBottom()) return false;
            if (hasBottom()) {
                if (getBottom()
                        != other.getBottom()) return false;
            }
            if (hasLeft() != other.hasLeft()) return false;
            if (hasLeft()) {
                if (getLeft()
                        != other.getLeft()) return false;
            }
            if (hasRight() != other.hasRight()) return false;
            if (hasRight()) {
                if (getRight()
                        != other.getRight()) return false;
            }
            // List equality is ordered and element-wise, so the same Regions in a different order
            // make two messages unequal.
            if (!getRegionsList()
                    .equals(other.getRegionsList())) return false;
            if (hasTimestamp() != other.hasTimestamp()) return false;
            if (hasTimestamp()) {
                if (getTimestamp()
                        != other.getTimestamp()) return false;
            }
            if (hasTopPin() != other.hasTopPin()) return false;
            if (hasTopPin()) {
                if (!getTopPin()
                        .equals(other.getTopPin())) return false;
            }
            if (hasBottomPin() != other.hasBottomPin()) return false;
            if (hasBottomPin()) {
                if (!getBottomPin()
                        .equals(other.getBottomPin())) return false;
            }
            if (hasIsPresent() != other.hasIsPresent()) return false;
            if (hasIsPresent()) {
                if (getIsPresent()
                        != other.getIsPresent()) return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes in the descriptor hash, then the number and value of each present field in order,
         * then the unknown fields, and caches the result. A result of 0 is recomputed on each
         * call, because 0 marks the cache as empty.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasDesktopId()) {
                hash = (37 * hash) + DESKTOPID_FIELD_NUMBER;
                hash = (53 * hash) + getDesktopId().hashCode();
            }
            if (hasServerId()) {
                hash = (37 * hash) + SERVERID_FIELD_NUMBER;
                hash = (53 * hash) + getServerId().hashCode();
            }
            if (hasTop()) {
                hash = (37 * hash) + TOP_FIELD_NUMBER;
                hash = (53 * hash) + getTop();
            }
            if (hasBottom()) {
                hash = (37 * hash) + BOTTOM_FIELD_NUMBER;
                hash = (53 * hash) + getBottom();
            }
            if (hasLeft()) {
                hash = (37 * hash) + LEFT_FIELD_NUMBER;
                hash = (53 * hash) + getLeft();
            }
            if (hasRight()) {
                hash = (37 * hash) + RIGHT_FIELD_NUMBER;
                hash = (53 * hash) + getRight();
            }
            // regions contributes only when non-empty. An empty list therefore hashes the same as
            // no regions, which matches equals, since equals compares the two lists and empty
            // lists are equal.
            if (getRegionsCount() > 0) {
                hash = (37 * hash) + REGIONS_FIELD_NUMBER;
                hash = (53 * hash) + getRegionsList().hashCode();
            }
            if (hasTimestamp()) {
                hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
                // hashLong folds the 64-bit value into an int, so timestamps that differ only in
                // their high bits can still hash differently.
                hash = (53 * hash) + Internal.hashLong(
                        getTimestamp());
            }
            if (hasTopPin()) {
                hash = (37 * hash) + TOPPIN_FIELD_NUMBER;
                hash = (53 * hash) + getTopPin().hashCode();
            }
            if (hasBottomPin()) {
                hash = (37 * hash) + BOTTOMPIN_FIELD_NUMBER;
                hash = (53 * hash) + getBottomPin().hashCode();
            }
            if (hasIsPresent()) {
                hash = (37 * hash) + ISPRESENT_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsPresent());
            }
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Delegates to PARSER; malformed or truncated input raises InvalidProtocolBufferException.
         */
        public static SelectionHint_proto.SelectionHint parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SelectionHint_proto.SelectionHint parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SelectionHint_proto.SelectionHint parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SelectionHint_proto.SelectionHint parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SelectionHint_proto.SelectionHint parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SelectionHint_proto.SelectionHint parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream read failures surface as IOException through parseWithIOException.
         */
        public static SelectionHint_proto.SelectionHint parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SelectionHint_proto.SelectionHint parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed SelectionHint from the stream and returns null if the stream
         * is already at its end, so a caller can loop until null.
         */
        public static SelectionHint_proto.SelectionHint parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SelectionHint_proto.SelectionHint parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SelectionHint_proto.SelectionHint parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SelectionHint_proto.SelectionHint parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Empty Builder, the same result as the static newBuilder.
         */
        @Override
        public SelectionHint.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder yields a bare Builder without running a merge.
         */
        public static SelectionHint.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Only the prototype's present fields become set. Its regions list is adopted without a
         * copy until the first edit.
         */
        public static SelectionHint.Builder newBuilder(SelectionHint prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips the merge for the default instance; any other instance goes through mergeFrom,
         * which carries over presence as well as values.
         */
        @Override
        public SelectionHint.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new SelectionHint.Builder() : new SelectionHint.Builder().mergeFrom(this);
        }

        /**
         * Builder whose changes are reported to the given parent through onChanged.
         */
        @Override
        public SelectionHint.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            SelectionHint.Builder builder = new SelectionHint.Builder(parent);
            return builder;
        }

        /**
         * Mutable staging object for SelectionHint. Each nested message field lives either as a
         * plain value (regions_, topPin_, bottomPin_) or in a field builder (regionsBuilder_,
         * topPinBuilder_, bottomPinBuilder_) created the first time a sub-builder is requested.
         * Once a field builder exists, the plain value is nulled and every accessor for that field
         * goes through the builder. This class's bitField0_ layout differs from the message's.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<SelectionHint.Builder> implements SelectionHint_proto.SelectionHintOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SelectionHint_proto.SelectionHint.class,
                                SelectionHint_proto.SelectionHint.Builder.class);
            }

            /**
             * Unattached Builder; pre-creates the field builders only when the library's
             * alwaysUseFieldBuilders switch is on.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Attached to a parent, so edits are reported through onChanged.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is on, creates all three field builders up front, so
             * every nested access takes the field-builder branch. Otherwise they stay null until a
             * sub-builder is first requested.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getRegionsFieldBuilder();
                    getTopPinFieldBuilder();
                    getBottomPinFieldBuilder();
                }
            }

            /**
             * Returns each field to its default and clears its bit. A field builder that already
             * exists is cleared in place rather than discarded. In this class, bit 0x40 flags a
             * privately owned regions list, 0x80 is timestamp, 0x100 topPin, 0x200 bottomPin and
             * 0x400 isPresent.
             */
            @Override
            public SelectionHint.Builder clear() {
                super.clear();
                this.desktopId_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.serverId_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.top_ = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.bottom_ = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.left_ = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.right_ = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                // The plain path goes back to the shared empty list and drops the ownership bit,
                // so a list already shared with a built message is left as it was.
                if (this.regionsBuilder_ == null) {
                    this.regions_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~0x00000040);
                } else {
                    this.regionsBuilder_.clear();
                }
                this.timestamp_ = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000080);
                if (this.topPinBuilder_ == null) {
                    this.topPin_ = null;
                } else {
                    this.topPinBuilder_.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000100);
                if (this.bottomPinBuilder_ == null) {
                    this.bottomPin_ = null;
                } else {
                    this.bottomPinBuilder_.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000200);
                this.isPresent_ = false;
                this.bitField0_ = (this.bitField0_ & ~0x00000400);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SelectionHint_proto.internal_static_RemoteClient_SelectionHint_descriptor;
            }


            @Override
            public SelectionHint_proto.SelectionHint getDefaultInstanceForType() {
                return SelectionHint.getDefaultInstance();
            }

            /**
             * buildPartial followed by the initialization check, which always passes for
             * SelectionHint.
             */
            @Override
            public SelectionHint_proto.SelectionHint build() {
                SelectionHint_proto.SelectionHint result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Translates this Builder's bit layout into the message's. Bits 0x1 to 0x20 copy
             * straight across, while Builder bits 0x80, 0x100, 0x200 and 0x400 become message bits
             * 0x40, 0x80, 0x100 and 0x200, because the Builder spends 0x40 on list ownership. For
             * example, a Builder with desktopId and isPresent set (0x401) yields a message whose
             * bitField0_ is 0x201.
             */
            @Override
            public SelectionHint_proto.SelectionHint buildPartial() {
                SelectionHint_proto.SelectionHint result = new SelectionHint_proto.SelectionHint(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.desktopId_ = this.desktopId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.serverId_ = this.serverId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.top_ = this.top_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.bottom_ = this.bottom_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.left_ = this.left_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.right_ = this.right_;
                // Freezes the Builder's own list and clears its ownership bit before sharing it
                // with the message. The next edit in this Builder then copies the list instead of
                // changing the built message's regions.
                if (this.regionsBuilder_ == null) {
                    if (((this.bitField0_ & 0x00000040) == 0x00000040)) {
                        this.regions_ = Collections.unmodifiableList(this.regions_);
                        this.bitField0_ = (this.bitField0_ & ~0x00000040);
                    }
                    result.regions_ = this.regions_;
                } else {
                    result.regions_ = this.regionsBuilder_.build();
                }
                // Builder's timestamp bit 0x80 becomes the message's 0x40.
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.timestamp_ = this.timestamp_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                // If a field builder is in use, the Pin is built from it. Otherwise the stored
                // Pin, possibly null, is shared as is, and the message's getters turn null into
                // the default Pin.
                if (this.topPinBuilder_ == null) {
                    result.topPin_ = this.topPin_;
                } else {
                    result.topPin_ = this.topPinBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                if (this.bottomPinBuilder_ == null) {
                    result.bottomPin_ = this.bottomPin_;
                } else {
                    result.bottomPin_ = this.bottomPinBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.isPresent_ = this.isPresent_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public SelectionHint.Builder clone() {
                return (SelectionHint.Builder) super.clone();
            }

            @Override
            public SelectionHint.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (SelectionHint.Builder) super.setField(field, value);
            }

            @Override
            public SelectionHint.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (SelectionHint.Builder) super.clearField(field);
            }

            @Override
            public SelectionHint.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (SelectionHint.Builder) super.clearOneof(oneof);
            }

            @Override
            public SelectionHint.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return (SelectionHint.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public SelectionHint.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (SelectionHint.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge for a SelectionHint and the superclass's reflective merge for
             * any other Message.
             */
            @Override
            public SelectionHint.Builder mergeFrom(Message other) {
                if (other instanceof SelectionHint_proto.SelectionHint) {
                    return mergeFrom((SelectionHint_proto.SelectionHint) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields present in other overwrite this Builder's singular fields, regions are
             * appended after the existing ones, and pins are merged field by field through
             * mergeTopPin and mergeBottomPin. Fields absent from other are left untouched. Merging
             * the default instance returns at once.
             */
            public SelectionHint.Builder mergeFrom(SelectionHint_proto.SelectionHint other) {
                if (other == SelectionHint.getDefaultInstance()) return this;
                // Copies the raw String-or-ByteString object rather than calling setDesktopId, so
                // no decoding or null check is needed and the cached form carries over unchanged.
                if (other.hasDesktopId()) {
                    this.bitField0_ |= 0x00000001;
                    this.desktopId_ = other.desktopId_;
                    onChanged();
                }
                if (other.hasServerId()) {
                    this.bitField0_ |= 0x00000002;
                    this.serverId_ = other.serverId_;
                    onChanged();
                }
                if (other.hasTop()) {
                    setTop(other.getTop());
                }
                if (other.hasBottom()) {
                    setBottom(other.getBottom());
                }
                if (other.hasLeft()) {
                    setLeft(other.getLeft());
                }
                if (other.hasRight()) {
                    setRight(other.getRight());
                }
                // With no regions yet, this Builder adopts other's unmodifiable list directly and
                // clears the ownership bit, delaying a copy until the first edit. Otherwise it
                // takes ownership of its list and appends. For example, if this Builder holds [A]
                // and other holds [B, C], the result is [A, B, C].
                if (this.regionsBuilder_ == null) {
                    if (!other.regions_.isEmpty()) {
                        if (this.regions_.isEmpty()) {
                            this.regions_ = other.regions_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000040);
                        } else {
                            ensureRegionsIsMutable();
                            this.regions_.addAll(other.regions_);
                        }
                        onChanged();
                    }
                } else {
                    // On the field-builder path, an empty field builder is disposed and replaced
                    // by other's list in the same adopt-without-copy way. It is recreated right
                    // away only when alwaysUseFieldBuilders is on; a non-empty one appends all of
                    // other's Regions.
                    if (!other.regions_.isEmpty()) {
                        if (this.regionsBuilder_.isEmpty()) {
                            this.regionsBuilder_.dispose();
                            this.regionsBuilder_ = null;
                            this.regions_ = other.regions_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000040);
                            this.regionsBuilder_ =
                                    GeneratedMessageV3
                                            .alwaysUseFieldBuilders ?
                                            getRegionsFieldBuilder() : null;
                        } else {
                            this.regionsBuilder_.addAllMessages(other.regions_);
                        }
                    }
                }
                // Scalars go through their setters, which set this Builder's bits in its own
                // layout, for example 0x80 for timestamp.
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                // Merges rather than replaces, so a pin already in this Builder keeps the fields
                // that other's pin lacks.
                if (other.hasTopPin()) {
                    mergeTopPin(other.getTopPin());
                }
                if (other.hasBottomPin()) {
                    mergeBottomPin(other.getBottomPin());
                }
                if (other.hasIsPresent()) {
                    setIsPresent(other.getIsPresent());
                }
                // Unknown fields from other are combined with any already held, not swapped for
                // them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole SelectionHint from the stream and merges it. If parsing fails, the
             * partly read message is still merged in the finally block before the error is
             * rethrown, so fields read before the failure stay in this Builder.
             */
            @Override
            public SelectionHint.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SelectionHint_proto.SelectionHint parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SelectionHint_proto.SelectionHint) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Layout: 0x1 desktopId through 0x20 right as in the message, 0x40 set when regions_
             * is a privately owned ArrayList, 0x80 timestamp, 0x100 topPin, 0x200 bottomPin, 0x400
             * isPresent.
             */
            private int bitField0_;

            /**
             * Starts as an empty String. It may later hold a ByteString, after setDesktopIdBytes,
             * getDesktopIdBytes or a merge from a parsed message.
             */
            private Object desktopId_ = "";

            @Override
            public boolean hasDesktopId() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Same rule as the message getter: the decoded String replaces the stored bytes only
             * when they are valid UTF-8.
             */
            @Override
            public String getDesktopId() {
                Object ref = this.desktopId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.desktopId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null with NullPointerException before touching any state, so a failed call
             * leaves both the presence bit and the value unchanged.
             */
            public SelectionHint.Builder setDesktopId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000001;
                this.desktopId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value and clears the bit, so writeTo omits the
             * field.
             */
            public SelectionHint.Builder clearDesktopId() {
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.desktopId_ = SelectionHint.getDefaultInstance().getDesktopId();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without any UTF-8 check. Invalid bytes are accepted here and only
             * show up when getDesktopId decodes them with replacement characters.
             */
            public SelectionHint.Builder setDesktopIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000001;
                this.desktopId_ = value;
                onChanged();
                return this;
            }

            /**
             * Encodes a stored String once and keeps the ByteString, as the message does.
             */
            @Override
            public ByteString
            getDesktopIdBytes() {
                Object ref = this.desktopId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.desktopId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            private Object serverId_ = "";

            @Override
            public boolean hasServerId() {
                return ((this.bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getServerId() {
                Object ref = this.serverId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.serverId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same null rejection and presence handling as setDesktopId, on bit 0x2.
             */
            public SelectionHint.Builder setServerId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000002;
                this.serverId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x2 and restores the default instance's value.
             */
            public SelectionHint.Builder clearServerId() {
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.serverId_ = SelectionHint.getDefaultInstance().getServerId();
                onChanged();
                return this;
            }

            /**
             * Accepts any non-null bytes without UTF-8 validation.
             */
            public SelectionHint.Builder setServerIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000002;
                this.serverId_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getServerIdBytes() {
                Object ref = this.serverId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.serverId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            private int top_;

            @Override
            public boolean hasTop() {
                return ((this.bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public int getTop() {
                return this.top_;
            }

            /**
             * Sets the bit even for 0, so an explicit zero is still written under tag 24.
             */
            public SelectionHint.Builder setTop(int value) {
                this.bitField0_ |= 0x00000004;
                this.top_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops bit 0x4 and resets to 0, so the field is omitted again.
             */
            public SelectionHint.Builder clearTop() {
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.top_ = 0;
                onChanged();
                return this;
            }

            private int bottom_;

            @Override
            public boolean hasBottom() {
                return ((this.bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public int getBottom() {
                return this.bottom_;
            }

            public SelectionHint.Builder setBottom(int value) {
                this.bitField0_ |= 0x00000008;
                this.bottom_ = value;
                onChanged();
                return this;
            }

            public SelectionHint.Builder clearBottom() {
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.bottom_ = 0;
                onChanged();
                return this;
            }

            private int left_;

            @Override
            public boolean hasLeft() {
                return ((this.bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public int getLeft() {
                return this.left_;
            }

            public SelectionHint.Builder setLeft(int value) {
                this.bitField0_ |= 0x00000010;
                this.left_ = value;
                onChanged();
                return this;
            }

            public SelectionHint.Builder clearLeft() {
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.left_ = 0;
                onChanged();
                return this;
            }

            private int right_;

            @Override
            public boolean hasRight() {
                return ((this.bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public int getRight() {
                return this.right_;
            }

            public SelectionHint.Builder setRight(int value) {
                this.bitField0_ |= 0x00000020;
                this.right_ = value;
                onChanged();
                return this;
            }

            public SelectionHint.Builder clearRight() {
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                this.right_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list. ensureRegionsIsMutable replaces it with a
             * private ArrayList before the first edit in place.
             */
            private List<SelectionHint.Region>
                    regions_ = Collections.emptyList();

            /**
             * Copy-on-write guard. The first time, it copies the current list, which may be shared
             * with a built message or be the immutable empty list, into a new ArrayList and sets
             * bit 0x40. Later edits skip the copy until buildPartial or clearRegions hands the
             * list off again.
             */
            private void ensureRegionsIsMutable() {
                if (!((this.bitField0_ & 0x00000040) == 0x00000040)) {
                    this.regions_ =
                            new ArrayList<SelectionHint.Region>(this.regions_);
                    this.bitField0_ |= 0x00000040;
                }
            }

            /**
             * Null until getRegionsFieldBuilder or alwaysUseFieldBuilders creates it; from then on
             * it replaces regions_ for good.
             */
            private RepeatedFieldBuilderV3<
                    SelectionHint.Region, SelectionHint.Region.Builder, SelectionHint.RegionOrBuilder> regionsBuilder_;

            /**
             * Returns an unmodifiable view of the current plain list. An edit that triggers a copy
             * leaves an earlier view pointing at the old list.
             */
            @Override
            public List<SelectionHint.Region> getRegionsList() {
                if (this.regionsBuilder_ == null) {
                    return Collections.unmodifiableList(this.regions_);
                } else {
                    return this.regionsBuilder_.getMessageList();
                }
            }

            /**
             * Counts from whichever storage is active.
             */
            @Override
            public int getRegionsCount() {
                if (this.regionsBuilder_ == null) {
                    return this.regions_.size();
                } else {
                    return this.regionsBuilder_.getCount();
                }
            }

            @Override
            public SelectionHint.Region getRegions(int index) {
                if (this.regionsBuilder_ == null) {
                    return this.regions_.get(index);
                } else {
                    return this.regionsBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the element at index after taking ownership of the list; an index outside
             * the list throws IndexOutOfBoundsException. On the plain path, null is rejected
             * before any change.
             */
            public SelectionHint.Builder setRegions(
                    int index, SelectionHint.Region value) {
                if (this.regionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRegionsIsMutable();
                    this.regions_.set(index, value);
                    onChanged();
                } else {
                    this.regionsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given Region.Builder at once, so later changes to that builder do not
             * reach this list.
             */
            public SelectionHint.Builder setRegions(
                    int index,
                    SelectionHint.Region.Builder builderForValue) {
                if (this.regionsBuilder_ == null) {
                    ensureRegionsIsMutable();
                    this.regions_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.regionsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends to the end; on the plain path, null is rejected before the list is copied or
             * changed.
             */
            public SelectionHint.Builder addRegions(SelectionHint.Region value) {
                if (this.regionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRegionsIsMutable();
                    this.regions_.add(value);
                    onChanged();
                } else {
                    this.regionsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later elements right; index may equal the current size
             * to append.
             */
            public SelectionHint.Builder addRegions(
                    int index, SelectionHint.Region value) {
                if (this.regionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRegionsIsMutable();
                    this.regions_.add(index, value);
                    onChanged();
                } else {
                    this.regionsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Takes a snapshot of the builder at the moment of the call.
             */
            public SelectionHint.Builder addRegions(
                    SelectionHint.Region.Builder builderForValue) {
                if (this.regionsBuilder_ == null) {
                    ensureRegionsIsMutable();
                    this.regions_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.regionsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public SelectionHint.Builder addRegions(
                    int index,
                    SelectionHint.Region.Builder builderForValue) {
                if (this.regionsBuilder_ == null) {
                    ensureRegionsIsMutable();
                    this.regions_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.regionsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Takes ownership of the list and appends every element of values in iteration order.
             */
            public SelectionHint.Builder addAllRegions(
                    Iterable<? extends SelectionHint.Region> values) {
                if (this.regionsBuilder_ == null) {
                    ensureRegionsIsMutable();
                    AbstractMessageLite
                            .Builder.addAll(
                            values, this.regions_);
                    onChanged();
                } else {
                    this.regionsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Goes back to the shared empty list instead of clearing in place, so a list already
             * handed to a built message is left as it was.
             */
            public SelectionHint.Builder clearRegions() {
                if (this.regionsBuilder_ == null) {
                    this.regions_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~0x00000040);
                    onChanged();
                } else {
                    this.regionsBuilder_.clear();
                }
                return this;
            }

            /**
             * Takes ownership of the list first, because the current one may be shared or
             * unmodifiable.
             */
            public SelectionHint.Builder removeRegions(int index) {
                if (this.regionsBuilder_ == null) {
                    ensureRegionsIsMutable();
                    this.regions_.remove(index);
                    onChanged();
                } else {
                    this.regionsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Forces the switch to a field builder and returns a live Builder for the element at
             * index. Edits made through it appear in the next build.
             */
            public SelectionHint.Region.Builder getRegionsBuilder(
                    int index) {
                return getRegionsFieldBuilder().getBuilder(index);
            }

            /**
             * Returns the stored Region on the plain path, or a live builder view once a field
             * builder exists.
             */
            @Override
            public SelectionHint.RegionOrBuilder getRegionsOrBuilder(
                    int index) {
                if (this.regionsBuilder_ == null) {
                    return this.regions_.get(index);
                } else {
                    return this.regionsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * Returns the field builder's live list when it exists, otherwise an unmodifiable view
             * of the plain list.
             */
            @Override
            public List<? extends SelectionHint.RegionOrBuilder>
            getRegionsOrBuilderList() {
                if (this.regionsBuilder_ != null) {
                    return this.regionsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.regions_);
                }
            }

            /**
             * Appends a default Region and returns its live builder, so fields set on it appear in
             * the next build.
             */
            public SelectionHint.Region.Builder addRegionsBuilder() {
                return getRegionsFieldBuilder().addBuilder(
                        SelectionHint.Region.getDefaultInstance());
            }

            /**
             * Inserts a default Region at index and returns its live builder.
             */
            public SelectionHint.Region.Builder addRegionsBuilder(
                    int index) {
                return getRegionsFieldBuilder().addBuilder(
                        index, SelectionHint.Region.getDefaultInstance());
            }

            /**
             * Forces the field builder into existence and returns live builders for all current
             * Regions.
             */
            public List<SelectionHint.Region.Builder>
            getRegionsBuilderList() {
                return getRegionsFieldBuilder().getBuilderList();
            }

            /**
             * One-way switch: hands the current list, together with its ownership flag, to a new
             * RepeatedFieldBuilderV3 and nulls regions_. After that, every regions accessor above
             * takes the field-builder branch. isClean tells the field builder whether changes must
             * be reported up to this Builder's parent.
             */
            private RepeatedFieldBuilderV3<
                    SelectionHint.Region, SelectionHint.Region.Builder, SelectionHint.RegionOrBuilder>
            getRegionsFieldBuilder() {
                if (this.regionsBuilder_ == null) {
                    this.regionsBuilder_ =
                            new RepeatedFieldBuilderV3<
                                    SelectionHint.Region, SelectionHint.Region.Builder, SelectionHint.RegionOrBuilder>(
                                    this.regions_,
                                    ((this.bitField0_ & 0x00000040) == 0x00000040),
                                    getParentForChildren(),
                                    isClean());
                    this.regions_ = null;
                }
                return this.regionsBuilder_;
            }

            /**
             * Builder bit 0x80; buildPartial maps it to message bit 0x40.
             */
            private long timestamp_;

            @Override
            public boolean hasTimestamp() {
                return ((this.bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            /**
             * Sets bit 0x80 even for 0, so the field is written under tag 64.
             */
            public SelectionHint.Builder setTimestamp(long value) {
                this.bitField0_ |= 0x00000080;
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x80 and resets the value to 0.
             */
            public SelectionHint.Builder clearTimestamp() {
                this.bitField0_ = (this.bitField0_ & ~0x00000080);
                this.timestamp_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Plain storage used until getTopPinFieldBuilder moves the value into topPinBuilder_;
             * only one of the two holds the pin at a time.
             */
            private SelectionHint.Pin topPin_;
            private SingleFieldBuilderV3<
                    SelectionHint.Pin, SelectionHint.Pin.Builder, SelectionHint.PinOrBuilder> topPinBuilder_;

            @Override
            public boolean hasTopPin() {
                return ((this.bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * Reads from whichever storage is active, substituting the default Pin for null.
             */
            @Override
            public SelectionHint.Pin getTopPin() {
                if (this.topPinBuilder_ == null) {
                    return (this.topPin_ == null) ? SelectionHint.Pin.getDefaultInstance() : this.topPin_;
                } else {
                    return this.topPinBuilder_.getMessage();
                }
            }

            /**
             * Replaces the whole Pin without merging and sets bit 0x100 on both paths. On the
             * plain path, null is rejected before any change.
             */
            public SelectionHint.Builder setTopPin(SelectionHint.Pin value) {
                if (this.topPinBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.topPin_ = value;
                    onChanged();
                } else {
                    this.topPinBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * Builds the given Pin.Builder immediately, so later edits to it are not seen.
             */
            public SelectionHint.Builder setTopPin(
                    SelectionHint.Pin.Builder builderForValue) {
                if (this.topPinBuilder_ == null) {
                    this.topPin_ = builderForValue.build();
                    onChanged();
                } else {
                    this.topPinBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * Merges field by field when a non-default top pin is already present; otherwise the
             * value is stored as is. For example, if the existing Pin has field 1 = 3 and field 2
             * = 4, merging a Pin with field 2 = 9 gives 3 and 9. Bit 0x100 is set either way.
             */
            public SelectionHint.Builder mergeTopPin(SelectionHint.Pin value) {
                if (this.topPinBuilder_ == null) {
                    if (((this.bitField0_ & 0x00000100) == 0x00000100) &&
                            this.topPin_ != null &&
                            this.topPin_ != SelectionHint.Pin.getDefaultInstance()) {
                        this.topPin_ = SelectionHint.Pin.newBuilder(this.topPin_).mergeFrom(value).buildPartial();
                    } else {
                        this.topPin_ = value;
                    }
                    onChanged();
                } else {
                    this.topPinBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * Nulls the plain value or clears the field builder, then drops bit 0x100.
             */
            public SelectionHint.Builder clearTopPin() {
                if (this.topPinBuilder_ == null) {
                    this.topPin_ = null;
                    onChanged();
                } else {
                    this.topPinBuilder_.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000100);
                return this;
            }

            /**
             * Marks the pin present before returning the live builder. Even an untouched builder
             * therefore makes the next build carry a top pin, a default one in that case.
             */
            public SelectionHint.Pin.Builder getTopPinBuilder() {
                this.bitField0_ |= 0x00000100;
                onChanged();
                return getTopPinFieldBuilder().getBuilder();
            }

            /**
             * Returns the live builder view once a field builder exists, otherwise the stored or
             * default Pin.
             */
            @Override
            public SelectionHint.PinOrBuilder getTopPinOrBuilder() {
                if (this.topPinBuilder_ != null) {
                    return this.topPinBuilder_.getMessageOrBuilder();
                } else {
                    return (this.topPin_ == null) ?
                            SelectionHint.Pin.getDefaultInstance() : this.topPin_;
                }
            }

            /**
             * Seeds the field builder from getTopPin, so an absent pin starts as the default Pin,
             * and then nulls topPin_ so only the builder holds it.
             */
            private SingleFieldBuilderV3<
                    SelectionHint.Pin, SelectionHint.Pin.Builder, SelectionHint.PinOrBuilder>
            getTopPinFieldBuilder() {
                if (this.topPinBuilder_ == null) {
                    this.topPinBuilder_ =
                            new SingleFieldBuilderV3<
                                    SelectionHint.Pin, SelectionHint.Pin.Builder, SelectionHint.PinOrBuilder>(
                                    getTopPin(),
                                    getParentForChildren(),
                                    isClean());
                    this.topPin_ = null;
                }
                return this.topPinBuilder_;
            }

            /**
             * Mirror of the top pin storage, under Builder bit 0x200, which becomes message bit
             * 0x100.
             */
            private SelectionHint.Pin bottomPin_;
            private SingleFieldBuilderV3<
                    SelectionHint.Pin, SelectionHint.Pin.Builder, SelectionHint.PinOrBuilder> bottomPinBuilder_;

            @Override
            public boolean hasBottomPin() {
                return ((this.bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * Reads from whichever storage is active and never returns null.
             */
            @Override
            public SelectionHint.Pin getBottomPin() {
                if (this.bottomPinBuilder_ == null) {
                    return (this.bottomPin_ == null) ? SelectionHint.Pin.getDefaultInstance() : this.bottomPin_;
                } else {
                    return this.bottomPinBuilder_.getMessage();
                }
            }

            /**
             * Replaces the whole bottom Pin and sets bit 0x200; on the plain path, null is
             * rejected first.
             */
            public SelectionHint.Builder setBottomPin(SelectionHint.Pin value) {
                if (this.bottomPinBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bottomPin_ = value;
                    onChanged();
                } else {
                    this.bottomPinBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x00000200;
                return this;
            }

            public SelectionHint.Builder setBottomPin(
                    SelectionHint.Pin.Builder builderForValue) {
                if (this.bottomPinBuilder_ == null) {
                    this.bottomPin_ = builderForValue.build();
                    onChanged();
                } else {
                    this.bottomPinBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Same field-by-field merge as mergeTopPin when a non-default bottom pin is already
             * present; otherwise the value is stored as is.
             */
            public SelectionHint.Builder mergeBottomPin(SelectionHint.Pin value) {
                if (this.bottomPinBuilder_ == null) {
                    if (((this.bitField0_ & 0x00000200) == 0x00000200) &&
                            this.bottomPin_ != null &&
                            this.bottomPin_ != SelectionHint.Pin.getDefaultInstance()) {
                        this.bottomPin_ =
                                SelectionHint.Pin.newBuilder(this.bottomPin_).mergeFrom(value).buildPartial();
                    } else {
                        this.bottomPin_ = value;
                    }
                    onChanged();
                } else {
                    this.bottomPinBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Clears whichever storage is active and drops bit 0x200.
             */
            public SelectionHint.Builder clearBottomPin() {
                if (this.bottomPinBuilder_ == null) {
                    this.bottomPin_ = null;
                    onChanged();
                } else {
                    this.bottomPinBuilder_.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000200);
                return this;
            }

            /**
             * Sets bit 0x200 before handing out the live builder, so the next build always carries
             * a bottom pin.
             */
            public SelectionHint.Pin.Builder getBottomPinBuilder() {
                this.bitField0_ |= 0x00000200;
                onChanged();
                return getBottomPinFieldBuilder().getBuilder();
            }

            @Override
            public SelectionHint.PinOrBuilder getBottomPinOrBuilder() {
                if (this.bottomPinBuilder_ != null) {
                    return this.bottomPinBuilder_.getMessageOrBuilder();
                } else {
                    return (this.bottomPin_ == null) ?
                            SelectionHint.Pin.getDefaultInstance() : this.bottomPin_;
                }
            }

            /**
             * Seeds the field builder from getBottomPin and nulls bottomPin_ afterwards.
             */
            private SingleFieldBuilderV3<
                    SelectionHint.Pin, SelectionHint.Pin.Builder, SelectionHint.PinOrBuilder>
            getBottomPinFieldBuilder() {
                if (this.bottomPinBuilder_ == null) {
                    this.bottomPinBuilder_ =
                            new SingleFieldBuilderV3<
                                    SelectionHint.Pin, SelectionHint.Pin.Builder, SelectionHint.PinOrBuilder>(
                                    getBottomPin(),
                                    getParentForChildren(),
                                    isClean());
                    this.bottomPin_ = null;
                }
                return this.bottomPinBuilder_;
            }

            /**
             * Builder bit 0x400; buildPartial maps it to message bit 0x200.
             */
            private boolean isPresent_;

            @Override
            public boolean hasIsPresent() {
                return ((this.bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public boolean getIsPresent() {
                return this.isPresent_;
            }

            /**
             * Setting false still marks the field present, so writeTo emits tag 88 followed by the
             * byte 0x00.
             */
            public SelectionHint.Builder setIsPresent(boolean value) {
                this.bitField0_ |= 0x00000400;
                this.isPresent_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x400 and resets to false, so the field is omitted.
             */
            public SelectionHint.Builder clearIsPresent() {
                this.bitField0_ = (this.bitField0_ & ~0x00000400);
                this.isPresent_ = false;
                onChanged();
                return this;
            }


            /**
             * Replaces the held unknown fields, while mergeUnknownFields below combines them; both
             * only narrow the return type.
             */
            @Override
            public final SelectionHint.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final SelectionHint.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }

        /**
         * Shared SelectionHint with every field absent and an empty regions list. newBuilder
         * starts from it and mergeFrom treats it as a no-op.
         */
        private static final SelectionHint_proto.SelectionHint DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SelectionHint_proto.SelectionHint();
        }

        public static SelectionHint_proto.SelectionHint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The only path into SelectionHint's stream constructor, which every static parseFrom
         * overload uses.
         */
        public static final Parser<SelectionHint>
                PARSER = new AbstractParser<SelectionHint>() {
            @Override
            public SelectionHint_proto.SelectionHint parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SelectionHint_proto.SelectionHint(input, extensionRegistry);
            }
        };

        /**
         * Static access to the shared parser.
         */
        public static Parser<SelectionHint> parser() {
            return PARSER;
        }

        @Override
        public Parser<SelectionHint> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the shared instance whose fields are all absent.
         */
        @Override
        public SelectionHint_proto.SelectionHint getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptors and reflection tables for the three message types, assigned once in the static
     * block below and read by every getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_SelectionHint_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_SelectionHint_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_SelectionHint_Region_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_SelectionHint_Region_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_SelectionHint_Pin_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_SelectionHint_Pin_fieldAccessorTable;

    /**
     * Returns the file descriptor that the assigner stored during static initialization.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return SelectionHint_proto.descriptor;
    }

    /**
     * Not final, because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Encoded descriptor for the whole file, split into string pieces.
        // internalBuildGeneratedFileFrom is its only consumer; nothing else in this class reads
        // it.
        String[] descriptorData = {
                "\n\023SelectionHint.proto\022\014RemoteClient\"\205\004\n\rS" +
                        "electionHint\022\021\n\tdesktopId\030\001 \001(\t\022\020\n\010serve" +
                        "rId\030\002 \001(\t\022\016\n\003top\030\003 \001(\005:\0010\022\021\n\006bottom\030\004 \001" +
                        "(\005:\0010\022\017\n\004left\030\005 \001(\005:\0010\022\020\n\005right\030\006 \001(\005:\001" +
                        "0\0223\n\007regions\030\007 \003(\0132\".RemoteClient.Selec" +
                        "tionHint.Region\022\024\n\ttimestamp\030\010 \001(\004:\0010\022/\n" +
                        "\006topPin\030\t \001(\0132\037.RemoteClient.SelectionHin" +
                        "t.Pin\0222\n\tbottomPin\030\n \001(\0132\037.RemoteClient.S" +
                        "electionHint.Pin\022\030\n\tisPresent\030\013 \001(\010:\005fal" +
                        "se\032N\n\006Region\022\016\n\003top\030\001 \001(\005:\0010\022\021\n\006bottom\030\002" +
                        " \001(\005:\0010\022\017\n\004left\030\003 \001(\005:\0010\022\020\n\005right\030\004 \001(\005:" +
                        "\0010\032o\n\003Pin\022\014\n\001x\030\001 \001(\005:\0010\022\014\n\001y\030\002 \001(\005:\0010\022\021\n" +
                        "\006height\030\003 \001(\005:\0010\022\022\n\007leading\030\004 \001(\005:\0010\022\021\n\006" +
                        "ascent\030\005 \001(\005:\0010\022\022\n\007descent\030\006 \001(\005:\0010BC\n'c" +
                        "om.parallels.access.utils.protobuffersB\023S" +
                        "electionHint_proto\242\002\002RC"
        };
        // Callback that receives the built FileDescriptor and stores it in descriptor. It returns
        // null, so no extension registry is handed back.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this descriptor depends on no other file descriptors. The call
        // builds the descriptor and runs the assigner before returning, so getDescriptor can be
        // used on the next line.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Takes the first top-level message type as SelectionHint's descriptor. The positions used
        // here and below must match the order of types in the encoded descriptor, or the accessor
        // tables would bind to the wrong type.
        internal_static_RemoteClient_SelectionHint_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Lists SelectionHint's property names in field order. When the table is first
        // initialized, each name N is resolved to methods such as getN, setN and hasN on the
        // message and its Builder.
        internal_static_RemoteClient_SelectionHint_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_SelectionHint_descriptor,
                new String[]{"DesktopId", "ServerId", "Top", "Bottom", "Left", "Right", "Regions", "Timestamp", "TopPin", "BottomPin", "IsPresent",});
        // Region is taken as nested type 0 of SelectionHint.
        internal_static_RemoteClient_SelectionHint_Region_descriptor =
                internal_static_RemoteClient_SelectionHint_descriptor.getNestedTypes().get(0);
        internal_static_RemoteClient_SelectionHint_Region_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_SelectionHint_Region_descriptor,
                new String[]{"Top", "Bottom", "Left", "Right",});
        // Pin is taken as nested type 1, right after Region.
        internal_static_RemoteClient_SelectionHint_Pin_descriptor =
                internal_static_RemoteClient_SelectionHint_descriptor.getNestedTypes().get(1);
        internal_static_RemoteClient_SelectionHint_Pin_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_SelectionHint_Pin_descriptor,
                new String[]{"X", "Y", "Height", "Leading", "Ascent", "Descent",});
    }

}
