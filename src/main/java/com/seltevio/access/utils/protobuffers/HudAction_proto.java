/*
 * Defines a protocol-buffer message that carries lists of key, modifier and mouse-button enum
 * values plus an optional nested message holding two float coordinates, together with its
 * builders, parsers and descriptor wiring. Bytes enter through the static parseFrom and
 * parseDelimitedFrom methods, which all route to PARSER and the private parsing constructors;
 * those read tags one by one, keep recognised enum numbers as raw Integers and push unrecognised
 * ones into the unknown-field set. Built messages have no setters: Builder instances collect
 * values, share lists copy-on-write with the messages they produce, and buildPartial translates
 * their presence bits into the message's own bit layout. getSerializedSize and writeTo must agree
 * field by field, and getSerializedSize caches its result in memoizedSize. The static block at the
 * end fills the descriptor fields that the getDescriptor methods and the field accessor tables
 * return.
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
 * Holds the message classes and the static descriptor state they share; the private constructor
 * near the end keeps it from being instantiated, so it is used only through its nested types and
 * static methods.
 */
public final class HudAction_proto {

    /**
     * Message with three repeated enum fields stored as raw wire numbers and one optional nested
     * AnalogJoystickEvent; instances come from the parsing constructor, from Builder.buildPartial,
     * or are the shared DEFAULT_INSTANCE with every list empty and no joystick event.
     */
    public static final class HudAction extends GeneratedMessageV3 implements HudActionOrBuilder {
        /**
         * Field numbers on the wire; hashCode mixes them in so that equal lists under different
         * fields still hash differently. Parser tags are these numbers shifted left by three bits
         * plus the wire type, so field 1 as a varint gives tag 8.
         */
        public static final int KEYS_FIELD_NUMBER = 1;
        public static final int MODIFIERS_FIELD_NUMBER = 2;
        public static final int MOUSEBUTTONS_FIELD_NUMBER = 3;
        public static final int ANALOGJOYSTICKEVENT_FIELD_NUMBER = 4;

        private static final long serialVersionUID = 0L;
        /**
         * Maps a stored wire number back to a Key when a list view or indexed getter reads it; a
         * number with no matching constant comes back as ESCAPE rather than null, so callers never
         * see null elements but cannot tell such a number from a real ESCAPE.
         */
        private static final Internal.ListAdapter.Converter<Integer, KeyEvent_proto.KeyEvent.Key> keys_converter_ =
                new Internal.ListAdapter.Converter<Integer, KeyEvent_proto.KeyEvent.Key>() {
                    @Override
                    public KeyEvent_proto.KeyEvent.Key convert(Integer from) {
                        KeyEvent_proto.KeyEvent.Key result = KeyEvent_proto.KeyEvent.Key.valueOf(from);
                        return result == null ? KeyEvent_proto.KeyEvent.Key.ESCAPE : result;
                    }
                };
        /**
         * Same mapping for modifier numbers, with LEFT_CONTROL as the result for a number that
         * Modifier.valueOf does not recognise.
         */
        private static final Internal.ListAdapter.Converter<Integer, KeyEvent_proto.KeyEvent.Modifier> modifiers_converter_ =
                new Internal.ListAdapter.Converter<Integer, KeyEvent_proto.KeyEvent.Modifier>() {
                    @Override
                    public KeyEvent_proto.KeyEvent.Modifier convert(Integer from) {
                        KeyEvent_proto.KeyEvent.Modifier result = KeyEvent_proto.KeyEvent.Modifier.valueOf(from);
                        return result == null ? KeyEvent_proto.KeyEvent.Modifier.LEFT_CONTROL : result;
                    }
                };
        /**
         * Same mapping for mouse-button numbers, with LEFT as the result for an unrecognised
         * number.
         */
        private static final Internal.ListAdapter.Converter<Integer, MouseEvent_proto.MouseEvent.Button> mouseButtons_converter_ =
                new Internal.ListAdapter.Converter<Integer, MouseEvent_proto.MouseEvent.Button>() {
                    @Override
                    public MouseEvent_proto.MouseEvent.Button convert(Integer from) {
                        MouseEvent_proto.MouseEvent.Button result = MouseEvent_proto.MouseEvent.Button.valueOf(from);
                        return result == null ? MouseEvent_proto.MouseEvent.Button.LEFT : result;
                    }
                };
        /**
         * Shared empty message returned by getDefaultInstance; toBuilder and Builder.mergeFrom
         * test for it by identity, so it must stay the single instance built through the
         * no-argument constructor.
         */
        private static final HudAction DEFAULT_INSTANCE = new HudAction();
        /**
         * Entry point for every static parse method; parsePartialFrom only runs the parsing
         * constructor, and the inherited AbstractParser methods add the initialization check and
         * the handling of byte arrays, buffers and streams.
         */
        public static final Parser<HudAction> PARSER = new AbstractParser<HudAction>() {
            @Override
            public HudAction parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new HudAction(input, extensionRegistry);
            }
        };
        /**
         * Cached result of isInitialized: -1 means not yet checked and 1 means initialized;
         * nothing in this class stores 0.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Each list holds enum numbers as Integers rather than enum constants, so serialization
         * writes them directly and the converters above translate them on read.
         */
        private List<Integer> keys_;
        private List<Integer> modifiers_;
        private List<Integer> mouseButtons_;
        /**
         * Null until a value is assigned; the getters substitute the default instance, and
         * presence is judged by bitField0_ rather than by this field being non-null.
         */
        private AnalogJoystickEvent analogJoystickEvent_;

        /**
         * Bit 0x1 records that analogJoystickEvent_ was set; the repeated fields need no presence
         * bit because an empty list means absent.
         */
        private int bitField0_;

        /**
         * Used by Builder.buildPartial, which assigns every field directly after this call, so
         * none is initialized here.
         */
        private HudAction(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Gives the default instance and the parsing constructor empty immutable lists, so getters
         * and size computations never meet a null list.
         */
        private HudAction() {
            keys_ = Collections.emptyList();
            modifiers_ = Collections.emptyList();
            mouseButtons_ = Collections.emptyList();
        }

        /**
         * Reads one message from the stream tag by tag until tag 0 or until parseUnknownField
         * reports false, filling the fields in place; repeated occurrences of a list field append,
         * so values arriving in several chunks accumulate in wire order.
         */
        private HudAction(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails here with NullPointerException before any byte is read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Tracks which lists were replaced by a private ArrayList during this parse: 0x1 keys,
            // 0x2 modifiers, 0x4 mouse buttons; the finally block wraps exactly those.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which the first case turns into a
                    // normal finish.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The default branch is written first, but Java still sends tags 8 through
                        // 34 to their own case labels; any other tag lands here and is kept in
                        // unknownFields so it survives re-serialization.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type (1 << 3 | 0), carrying one
                        // unpacked key per occurrence.
                        case 8: {
                            int rawValue = input.readEnum();
                            // A number Key.valueOf does not recognise is kept as an unknown varint
                            // under field 1 instead of entering the list, so writeTo later emits
                            // it after all known fields.
                            if (KeyEvent_proto.KeyEvent.Key.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                // The list starts as the shared empty list, so the first accepted
                                // value allocates a mutable ArrayList and sets the bit; later
                                // values reuse it.
                                if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                    keys_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                keys_.add(rawValue);
                            }
                            break;
                        }
                        // Tag 10 is field 1 with length-delimited wire type, the packed form: the
                        // bytes 0A 02 01 05 give length 2 and then the two keys 1 and 5.
                        case 10: {
                            int length = input.readRawVarint32();
                            // pushLimit confines reads to the packed payload, so the loop stops
                            // exactly at its end.
                            int oldLimit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                if (KeyEvent_proto.KeyEvent.Key.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(1, rawValue);
                                } else {
                                    if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                        keys_ = new ArrayList<Integer>();
                                        mutable_bitField0_ |= 0x00000001;
                                    }
                                    keys_.add(rawValue);
                                }
                            }
                            // Restores the enclosing limit so the following tags are read from the
                            // outer message again.
                            input.popLimit(oldLimit);
                            break;
                        }
                        // Tags 16 and 18 repeat the unpacked and packed handling for field 2,
                        // storing unrecognised modifier numbers as unknown field 2.
                        case 16: {
                            int rawValue = input.readEnum();
                            if (KeyEvent_proto.KeyEvent.Modifier.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                    modifiers_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x00000002;
                                }
                                modifiers_.add(rawValue);
                            }
                            break;
                        }
                        case 18: {
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                if (KeyEvent_proto.KeyEvent.Modifier.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(2, rawValue);
                                } else {
                                    if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                        modifiers_ = new ArrayList<Integer>();
                                        mutable_bitField0_ |= 0x00000002;
                                    }
                                    modifiers_.add(rawValue);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        // Tags 24 and 26 do the same for field 3 and mouse buttons, with
                        // unrecognised numbers kept as unknown field 3.
                        case 24: {
                            int rawValue = input.readEnum();
                            if (MouseEvent_proto.MouseEvent.Button.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                    mouseButtons_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x00000004;
                                }
                                mouseButtons_.add(rawValue);
                            }
                            break;
                        }
                        case 26: {
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                if (MouseEvent_proto.MouseEvent.Button.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(3, rawValue);
                                } else {
                                    if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                        mouseButtons_ = new ArrayList<Integer>();
                                        mutable_bitField0_ |= 0x00000004;
                                    }
                                    mouseButtons_.add(rawValue);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        // Tag 34 is field 4 as a length-delimited nested message; if the field was
                        // already read, the new occurrence is merged into the earlier one, so a
                        // later x or y overrides and an absent one keeps the earlier value.
                        case 34: {
                            AnalogJoystickEvent.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = analogJoystickEvent_.toBuilder();
                            }
                            // readMessage applies the nested PARSER within the field's length, so
                            // an error inside the nested bytes surfaces through the catch blocks
                            // below.
                            analogJoystickEvent_ = input.readMessage(AnalogJoystickEvent.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(analogJoystickEvent_);
                                analogJoystickEvent_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // merge what was read before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped in the protobuf exception type, also carrying the
                // partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike: lists allocated during this parse become
                // unmodifiable, so neither a returned nor a partial message can be altered through
                // them.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    keys_ = Collections.unmodifiableList(keys_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    modifiers_ = Collections.unmodifiableList(modifiers_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    mouseButtons_ = Collections.unmodifiableList(mouseButtons_);
                }
                // Unknown tags and the unrecognised enum numbers collected above become part of
                // the message and are written back by writeTo.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static HudAction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HudAction_proto.internal_static_RemoteClient_HudAction_descriptor;
        }

        /**
         * Starts from the default instance, whose toBuilder returns a fresh empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype into a new builder through mergeFrom, so its lists are shared until the
         * builder first changes them.
         */
        public static Builder newBuilder(HudAction prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message; the protobuf
         * library returns null here when the stream is already at its end.
         */
        public static HudAction parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static HudAction parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * All parseFrom overloads route to PARSER; the stream-based ones go through
         * parseWithIOException so plain I/O errors reach the caller as IOException instead of a
         * wrapped protobuf exception.
         */
        public static HudAction parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudAction parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudAction parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudAction parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudAction parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudAction parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudAction parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudAction parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudAction parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudAction parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<HudAction> parser() {
            return PARSER;
        }

        @Override
        public HudAction getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a new read-only view over the stored numbers on each call; elements are
         * converted through keys_converter_ as they are read.
         */
        public List<KeyEvent_proto.KeyEvent.Key> getKeysList() {
            return new Internal.ListAdapter<Integer, KeyEvent_proto.KeyEvent.Key>(keys_, keys_converter_);
        }

        public int getKeysCount() {
            return keys_.size();
        }

        /**
         * Converts one stored number; an index outside 0 to getKeysCount() - 1 throws
         * IndexOutOfBoundsException from the backing list.
         */
        public KeyEvent_proto.KeyEvent.Key getKeys(int index) {
            return keys_converter_.convert(keys_.get(index));
        }

        public List<KeyEvent_proto.KeyEvent.Modifier> getModifiersList() {
            return new Internal.ListAdapter<Integer, KeyEvent_proto.KeyEvent.Modifier>(modifiers_, modifiers_converter_);
        }

        public int getModifiersCount() {
            return modifiers_.size();
        }

        public KeyEvent_proto.KeyEvent.Modifier getModifiers(int index) {
            return modifiers_converter_.convert(modifiers_.get(index));
        }

        public List<MouseEvent_proto.MouseEvent.Button> getMouseButtonsList() {
            return new Internal.ListAdapter<Integer, MouseEvent_proto.MouseEvent.Button>(mouseButtons_, mouseButtons_converter_);
        }

        public int getMouseButtonsCount() {
            return mouseButtons_.size();
        }

        public MouseEvent_proto.MouseEvent.Button getMouseButtons(int index) {
            return mouseButtons_converter_.convert(mouseButtons_.get(index));
        }

        /**
         * True only when field 4 was read or set, even if its value equals the default instance.
         */
        public boolean hasAnalogJoystickEvent() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Never returns null: an unset field yields the shared default AnalogJoystickEvent, whose
         * x and y are 0.
         */
        public AnalogJoystickEvent getAnalogJoystickEvent() {
            return analogJoystickEvent_ == null ? AnalogJoystickEvent.getDefaultInstance() : analogJoystickEvent_;
        }

        public AnalogJoystickEventOrBuilder getAnalogJoystickEventOrBuilder() {
            return analogJoystickEvent_ == null ? AnalogJoystickEvent.getDefaultInstance() : analogJoystickEvent_;
        }

        @Override
        public Parser<HudAction> getParserForType() {
            return PARSER;
        }

        /**
         * Computes the byte count writeTo will produce and caches it in memoizedSize, where -1
         * means not yet computed; the cache holds because the message has no setters.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            {
                int dataSize = 0;
                // Each enum is a varint: numbers 0 to 127 take one byte, 128 to 16383 two, and a
                // negative number ten. Keys 1 and 200 give a data size of 1 + 2 = 3.
                for (int i = 0; i < keys_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeEnumSizeNoTag(keys_.get(i));
                }
                size += dataSize;
                // Unpacked encoding costs one tag byte per element, since tags 8, 16 and 24 each
                // fit in one byte; the two keys above add 2 for a total of 5.
                size += 1 * keys_.size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < modifiers_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeEnumSizeNoTag(modifiers_.get(i));
                }
                size += dataSize;
                size += 1 * modifiers_.size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < mouseButtons_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeEnumSizeNoTag(mouseButtons_.get(i));
                }
                size += dataSize;
                size += 1 * mouseButtons_.size();
            }
            // Counts the tag byte, the length varint and the nested size; with both x and y set
            // the nested message is 5 + 5 = 10 bytes, so this adds 1 + 1 + 10 = 12.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream
                        .computeMessageSize(4, getAnalogJoystickEvent());
            }
            // Unknown fields, including unrecognised enum numbers, are counted so the total
            // matches what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < keys_.size(); i++) {
                output.writeEnum(1, keys_.get(i));
            }
            for (int i = 0; i < modifiers_.size(); i++) {
                output.writeEnum(2, modifiers_.get(i));
            }
            for (int i = 0; i < mouseButtons_.size(); i++) {
                output.writeEnum(3, mouseButtons_.get(i));
            }
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(4, getAnalogJoystickEvent());
            }
            // Unknown fields go last, so an unrecognised enum read between known ones is written
            // after them and the byte order may differ from the input.
            unknownFields.writeTo(output);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Binds the reflective accessor table to this class and Builder on first use; the table
         * finds getters and setters from the names listed in the static block.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HudAction_proto.internal_static_RemoteClient_HudAction_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HudAction.class, Builder.class);
        }

        /**
         * With no required fields this always ends up true; the cached byte only skips the checks
         * on later calls.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Compares field by field after a type check; objects of other types fall to the
         * superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HudAction)) {
                return super.equals(obj);
            }
            HudAction other = (HudAction) obj;

            boolean result = true;
            // Lists are compared as stored numbers, so two messages are equal only if their
            // elements appear in the same order.
            result = result && keys_.equals(other.keys_);
            result = result && modifiers_.equals(other.modifiers_);
            result = result && mouseButtons_.equals(other.mouseButtons_);
            // Presence flags must match before the nested messages are compared, so an explicitly
            // set default joystick event differs from an absent one.
            result = result && (hasAnalogJoystickEvent() == other.hasAnalogJoystickEvent());
            if (hasAnalogJoystickEvent()) {
                result = result && getAnalogJoystickEvent()
                        .equals(other.getAnalogJoystickEvent());
            }
            // Unknown fields take part, so messages that differ only in unrecognised enum numbers
            // or unknown tags are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed; a hash that works out to 0 is
         * recomputed on each call but stays consistent with equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from the descriptor hash and mixes in each present field's number and value
            // with separate multipliers, skipping empty lists and an absent joystick event in line
            // with equals.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getKeysCount() > 0) {
                hash = (37 * hash) + KEYS_FIELD_NUMBER;
                hash = (53 * hash) + keys_.hashCode();
            }
            if (getModifiersCount() > 0) {
                hash = (37 * hash) + MODIFIERS_FIELD_NUMBER;
                hash = (53 * hash) + modifiers_.hashCode();
            }
            if (getMouseButtonsCount() > 0) {
                hash = (37 * hash) + MOUSEBUTTONS_FIELD_NUMBER;
                hash = (53 * hash) + mouseButtons_.hashCode();
            }
            if (hasAnalogJoystickEvent()) {
                hash = (37 * hash) + ANALOGJOYSTICKEVENT_FIELD_NUMBER;
                hash = (53 * hash) + getAnalogJoystickEvent().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * The default instance yields an empty builder without a merge; any other message is
         * copied in through Builder.mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        /**
         * Read-only view shared by AnalogJoystickEvent and its Builder, so callers can read x and
         * y without building a message.
         */
        public interface AnalogJoystickEventOrBuilder extends
                MessageOrBuilder {

            boolean hasX();

            float getX();

            boolean hasY();

            float getY();
        }

        /**
         * Nested message with two optional float coordinates; both default to 0 and keep explicit
         * presence bits, so a coordinate set to 0 is distinguishable from an unset one.
         */
        public static final class AnalogJoystickEvent extends GeneratedMessageV3 implements
                AnalogJoystickEventOrBuilder {
            public static final int X_FIELD_NUMBER = 1;
            public static final int Y_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0L;
            private static final AnalogJoystickEvent DEFAULT_INSTANCE = new AnalogJoystickEvent();
            public static final Parser<AnalogJoystickEvent> PARSER = new AbstractParser<AnalogJoystickEvent>() {
                @Override
                public AnalogJoystickEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new AnalogJoystickEvent(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;

            private float x_;
            private float y_;

            /**
             * Bit 0x1 marks x as present and bit 0x2 marks y.
             */
            private int bitField0_;

            private AnalogJoystickEvent(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * State of the default instance and the starting point of the parsing constructor:
             * both coordinates 0 and no presence bits.
             */
            private AnalogJoystickEvent() {
                x_ = 0f;
                y_ = 0f;
            }

            /**
             * Parses the nested message; a repeated x or y tag overwrites the earlier value, so
             * the last occurrence wins.
             */
            private AnalogJoystickEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 13 is field 1 with 32-bit fixed wire type (1 << 3 | 5), read as
                            // a four-byte little-endian float.
                            case 13: {
                                bitField0_ |= 0x00000001;
                                x_ = input.readFloat();
                                break;
                            }
                            // Tag 21 is field 2 with the same fixed 32-bit encoding (2 << 3 | 5).
                            case 21: {
                                bitField0_ |= 0x00000002;
                                y_ = input.readFloat();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static HudAction.AnalogJoystickEvent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return HudAction_proto.internal_static_RemoteClient_HudAction_AnalogJoystickEvent_descriptor;
            }

            public static HudAction.AnalogJoystickEvent.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static HudAction.AnalogJoystickEvent.Builder newBuilder(HudAction.AnalogJoystickEvent prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static HudAction.AnalogJoystickEvent parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static HudAction.AnalogJoystickEvent parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static HudAction.AnalogJoystickEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static HudAction.AnalogJoystickEvent parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static HudAction.AnalogJoystickEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static HudAction.AnalogJoystickEvent parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static HudAction.AnalogJoystickEvent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static HudAction.AnalogJoystickEvent parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static HudAction.AnalogJoystickEvent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static HudAction.AnalogJoystickEvent parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static HudAction.AnalogJoystickEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static HudAction.AnalogJoystickEvent parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Parser<HudAction.AnalogJoystickEvent> parser() {
                return PARSER;
            }

            /**
             * hasX reports presence while getX returns 0 for an unset field, so check hasX
             * whenever 0 must be told apart from missing.
             */
            public boolean hasX() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public float getX() {
                return x_;
            }

            public boolean hasY() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public float getY() {
                return y_;
            }

            @Override
            public HudAction.AnalogJoystickEvent getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<HudAction.AnalogJoystickEvent> getParserForType() {
                return PARSER;
            }

            /**
             * Each present float costs one tag byte plus four data bytes; with only x set the size
             * is 5 plus any unknown fields.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    size += CodedOutputStream
                            .computeFloatSize(1, x_);
                }
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    size += CodedOutputStream
                            .computeFloatSize(2, y_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Writes only present coordinates, x before y, then unknown fields, matching
             * getSerializedSize.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    output.writeFloat(1, x_);
                }
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    output.writeFloat(2, y_);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HudAction_proto.internal_static_RemoteClient_HudAction_AnalogJoystickEvent_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                HudAction.AnalogJoystickEvent.class, HudAction.AnalogJoystickEvent.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Floats are compared through floatToIntBits, so NaN equals NaN while 0.0 and -0.0
             * differ; presence must also match, so an unset x differs from an x explicitly set to
             * 0.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof HudAction.AnalogJoystickEvent)) {
                    return super.equals(obj);
                }
                HudAction.AnalogJoystickEvent other = (HudAction.AnalogJoystickEvent) obj;

                boolean result = true;
                result = result && (hasX() == other.hasX());
                if (hasX()) {
                    result = result && (
                            Float.floatToIntBits(getX()) == Float.floatToIntBits(other.getX()));
                }
                result = result && (hasY() == other.hasY());
                if (hasY()) {
                    result = result && (
                            Float.floatToIntBits(getY()) == Float.floatToIntBits(other.getY()));
                }
                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }

            /**
             * Uses the same bit patterns as equals, keeping equal messages at equal hashes.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasX()) {
                    hash = (37 * hash) + X_FIELD_NUMBER;
                    hash = (53 * hash) + Float.floatToIntBits(
                            getX());
                }
                if (hasY()) {
                    hash = (37 * hash) + Y_FIELD_NUMBER;
                    hash = (53 * hash) + Float.floatToIntBits(
                            getY());
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public HudAction.AnalogJoystickEvent.Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public HudAction.AnalogJoystickEvent.Builder newBuilderForType(
                    BuilderParent parent) {
                HudAction.AnalogJoystickEvent.Builder builder = new HudAction.AnalogJoystickEvent.Builder(parent);
                return builder;
            }

            @Override
            public HudAction.AnalogJoystickEvent.Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new HudAction.AnalogJoystickEvent.Builder()
                        : new HudAction.AnalogJoystickEvent.Builder().mergeFrom(this);
            }

            /**
             * Mutable builder for the nested message; it keeps its own x, y and presence bits and
             * copies them into a new message in buildPartial.
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    AnalogJoystickEventOrBuilder {
                private int bitField0_;

                private float x_;

                private float y_;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return HudAction_proto.internal_static_RemoteClient_HudAction_AnalogJoystickEvent_descriptor;
                }

                // No nested message fields, so there are no field builders to create.
                private void maybeForceBuilderInitialization() {
                }

                @Override
                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return HudAction_proto.internal_static_RemoteClient_HudAction_AnalogJoystickEvent_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    HudAction.AnalogJoystickEvent.class, HudAction.AnalogJoystickEvent.Builder.class);
                }

                /**
                 * Resets both values to 0 and clears both presence bits after the superclass
                 * reset.
                 */
                @Override
                public HudAction.AnalogJoystickEvent.Builder clear() {
                    super.clear();
                    x_ = 0f;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    y_ = 0f;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return HudAction_proto.internal_static_RemoteClient_HudAction_AnalogJoystickEvent_descriptor;
                }

                @Override
                public HudAction.AnalogJoystickEvent getDefaultInstanceForType() {
                    return HudAction.AnalogJoystickEvent.getDefaultInstance();
                }

                /**
                 * The isInitialized check cannot fail for this message, so build and buildPartial
                 * give the same result here.
                 */
                @Override
                public HudAction.AnalogJoystickEvent build() {
                    HudAction.AnalogJoystickEvent result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies the values and carries the builder's presence bits over unchanged, since
                 * both use 0x1 for x and 0x2 for y.
                 */
                @Override
                public HudAction.AnalogJoystickEvent buildPartial() {
                    HudAction.AnalogJoystickEvent result = new HudAction.AnalogJoystickEvent(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                        to_bitField0_ |= 0x00000001;
                    }
                    // The value is copied even when unset; it is then 0 from field initialization,
                    // clear or clearX.
                    result.x_ = x_;
                    if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.y_ = y_;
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
                        int index,
                        Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * A message of another type is merged reflectively by the superclass; this type
                 * takes the typed path.
                 */
                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof HudAction.AnalogJoystickEvent) {
                        return mergeFrom((HudAction.AnalogJoystickEvent) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Copies only coordinates that other has set, so merging a message with just y set
                 * to 5 into a builder holding x 1 and y 2 gives x 1 and y 5; merging the default
                 * instance returns without calling onChanged.
                 */
                public Builder mergeFrom(HudAction.AnalogJoystickEvent other) {
                    if (other == HudAction.AnalogJoystickEvent.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasX()) {
                        setX(other.getX());
                    }
                    if (other.hasY()) {
                        setY(other.getY());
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
                 * Parses into a temporary message and merges it; on a parse error the partial
                 * message is still merged in finally before the cause is rethrown, so the builder
                 * keeps what was read.
                 */
                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    HudAction.AnalogJoystickEvent parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (HudAction.AnalogJoystickEvent) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public boolean hasX() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                @Override
                public float getX() {
                    return x_;
                }

                /**
                 * Sets the value and its presence bit, then onChanged notifies a parent builder
                 * that holds this one.
                 */
                public HudAction.AnalogJoystickEvent.Builder setX(float value) {
                    bitField0_ |= 0x00000001;
                    x_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears presence and resets the value to 0, matching a fresh builder.
                 */
                public HudAction.AnalogJoystickEvent.Builder clearX() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    x_ = 0f;
                    onChanged();
                    return this;
                }

                @Override
                public boolean hasY() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                @Override
                public float getY() {
                    return y_;
                }

                public HudAction.AnalogJoystickEvent.Builder setY(float value) {
                    bitField0_ |= 0x00000002;
                    y_ = value;
                    onChanged();
                    return this;
                }

                public HudAction.AnalogJoystickEvent.Builder clearY() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    y_ = 0f;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Mutable builder for HudAction. Lists are shared with built messages and copied before
         * the first change; the joystick field lives either in analogJoystickEvent_ or, once a
         * nested builder is requested, in analogJoystickEventBuilder_, never in both.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                HudActionOrBuilder {
            /**
             * Bits 0x1, 0x2 and 0x4 mean the matching list is a private ArrayList this builder may
             * change in place, not that the field is present; bit 0x8 means the joystick event is
             * present.
             */
            private int bitField0_;

            /**
             * Each starts as the shared immutable empty list; the first change replaces it with an
             * ArrayList through its ensure method.
             */
            private List<Integer> keys_ = Collections.emptyList();
            private List<Integer> modifiers_ = Collections.emptyList();
            private List<Integer> mouseButtons_ = Collections.emptyList();

            private AnalogJoystickEvent analogJoystickEvent_;
            /**
             * Created on demand by getAnalogJoystickEventFieldBuilder; from then on it owns the
             * joystick value and analogJoystickEvent_ stays null.
             */
            private SingleFieldBuilderV3<AnalogJoystickEvent, HudAction.AnalogJoystickEvent.Builder, HudAction.AnalogJoystickEventOrBuilder> analogJoystickEventBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return HudAction_proto.internal_static_RemoteClient_HudAction_descriptor;
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, the nested field builder is
             * created at once instead of on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getAnalogJoystickEventFieldBuilder();
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HudAction_proto.internal_static_RemoteClient_HudAction_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                HudAction.class, Builder.class);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Returns every list to the shared empty list and clears all four bits; an existing
             * nested field builder is cleared in place rather than dropped.
             */
            @Override
            public Builder clear() {
                super.clear();
                keys_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                modifiers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                mouseButtons_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                if (analogJoystickEventBuilder_ == null) {
                    analogJoystickEvent_ = null;
                } else {
                    analogJoystickEventBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HudAction_proto.internal_static_RemoteClient_HudAction_descriptor;
            }

            @Override
            public HudAction getDefaultInstanceForType() {
                return HudAction.getDefaultInstance();
            }

            @Override
            public HudAction build() {
                HudAction result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current lists to the new message and freezes them: each list this builder
             * owned is wrapped unmodifiable and its bit cleared, so a later change on this builder
             * copies the list first and cannot reach the built message.
             */
            @Override
            public HudAction buildPartial() {
                HudAction result = new HudAction(this);
                // Captured before the list bits are cleared below, since its 0x8 bit is read
                // afterwards to set presence on the result.
                int from_bitField0_ = bitField0_;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    keys_ = Collections.unmodifiableList(keys_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.keys_ = keys_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    modifiers_ = Collections.unmodifiableList(modifiers_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.modifiers_ = modifiers_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    mouseButtons_ = Collections.unmodifiableList(mouseButtons_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.mouseButtons_ = mouseButtons_;
                int to_bitField0_ = 0;
                // The builder's joystick bit 0x8 becomes the message's bit 0x1: builder bits 0x9
                // (keys owned and joystick set) give a result bitField0_ of 1.
                if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000001;
                }
                // With a nested builder present the value is built from it, so later edits through
                // that builder do not change this result.
                if (analogJoystickEventBuilder_ == null) {
                    result.analogJoystickEvent_ = analogJoystickEvent_;
                } else {
                    result.analogJoystickEvent_ = analogJoystickEventBuilder_.build();
                }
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof HudAction) {
                    return mergeFrom((HudAction) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's list elements after this builder's and merges the joystick event
             * field by field; the default instance is recognised by identity and skipped.
             */
            public Builder mergeFrom(HudAction other) {
                if (other == HudAction.getDefaultInstance()) {
                    return this;
                }
                if (!other.keys_.isEmpty()) {
                    // An empty list here adopts other's immutable list by reference and clears the
                    // ownership bit, so nothing is copied until this builder changes the list;
                    // otherwise the list is made private and extended.
                    if (keys_.isEmpty()) {
                        keys_ = other.keys_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureKeysIsMutable();
                        keys_.addAll(other.keys_);
                    }
                    onChanged();
                }
                if (!other.modifiers_.isEmpty()) {
                    if (modifiers_.isEmpty()) {
                        modifiers_ = other.modifiers_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureModifiersIsMutable();
                        modifiers_.addAll(other.modifiers_);
                    }
                    onChanged();
                }
                if (!other.mouseButtons_.isEmpty()) {
                    if (mouseButtons_.isEmpty()) {
                        mouseButtons_ = other.mouseButtons_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureMouseButtonsIsMutable();
                        mouseButtons_.addAll(other.mouseButtons_);
                    }
                    onChanged();
                }
                if (other.hasAnalogJoystickEvent()) {
                    mergeAnalogJoystickEvent(other.getAnalogJoystickEvent());
                }
                // Unknown fields from other are merged too, so unrecognised enum numbers carry
                // over.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-merge behaviour as the nested builder: on failure the fields parsed
             * before the error are merged before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                HudAction parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HudAction) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write step: when the list is shared or immutable it is copied into a new
             * ArrayList and the bit set, so later set and add calls change only this builder's
             * copy.
             */
            private void ensureKeysIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    keys_ = new ArrayList<Integer>(keys_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<KeyEvent_proto.KeyEvent.Key> getKeysList() {
                return new Internal.ListAdapter<Integer, KeyEvent_proto.KeyEvent.Key>(keys_, keys_converter_);
            }

            public int getKeysCount() {
                return keys_.size();
            }

            public KeyEvent_proto.KeyEvent.Key getKeys(int index) {
                return keys_converter_.convert(keys_.get(index));
            }

            /**
             * Stores the enum's number; a null value throws before the list is touched, and an
             * index outside the current size throws IndexOutOfBoundsException after the list has
             * been made private.
             */
            public Builder setKeys(
                    int index,
                    KeyEvent_proto.KeyEvent.Key value) {
                Objects.requireNonNull(value);
                ensureKeysIsMutable();
                keys_.set(index, value.getNumber());
                onChanged();
                return this;
            }

            public Builder addKeys(KeyEvent_proto.KeyEvent.Key value) {
                Objects.requireNonNull(value);
                ensureKeysIsMutable();
                keys_.add(value.getNumber());
                onChanged();
                return this;
            }

            /**
             * Appends each value's number in iteration order; a null element throws
             * NullPointerException from getNumber after the earlier elements were appended, and a
             * null iterable throws when the loop starts.
             */
            public Builder addAllKeys(
                    Iterable<? extends KeyEvent_proto.KeyEvent.Key> values) {
                ensureKeysIsMutable();
                for (KeyEvent_proto.KeyEvent.Key value : values) {
                    keys_.add(value.getNumber());
                }
                onChanged();
                return this;
            }

            /**
             * Drops the list rather than emptying it, since it may be shared with a built message;
             * the cleared bit makes the next add allocate a fresh ArrayList.
             */
            public Builder clearKeys() {
                keys_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write step for modifiers, guarded by bit 0x2.
             */
            private void ensureModifiersIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    modifiers_ = new ArrayList<Integer>(modifiers_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<KeyEvent_proto.KeyEvent.Modifier> getModifiersList() {
                return new Internal.ListAdapter<Integer, KeyEvent_proto.KeyEvent.Modifier>(modifiers_, modifiers_converter_);
            }

            public int getModifiersCount() {
                return modifiers_.size();
            }

            public KeyEvent_proto.KeyEvent.Modifier getModifiers(int index) {
                return modifiers_converter_.convert(modifiers_.get(index));
            }

            public Builder setModifiers(
                    int index,
                    KeyEvent_proto.KeyEvent.Modifier value) {
                Objects.requireNonNull(value);
                ensureModifiersIsMutable();
                modifiers_.set(index, value.getNumber());
                onChanged();
                return this;
            }

            public Builder addModifiers(KeyEvent_proto.KeyEvent.Modifier value) {
                Objects.requireNonNull(value);
                ensureModifiersIsMutable();
                modifiers_.add(value.getNumber());
                onChanged();
                return this;
            }

            public Builder addAllModifiers(
                    Iterable<? extends KeyEvent_proto.KeyEvent.Modifier> values) {
                ensureModifiersIsMutable();
                for (KeyEvent_proto.KeyEvent.Modifier value : values) {
                    modifiers_.add(value.getNumber());
                }
                onChanged();
                return this;
            }

            public Builder clearModifiers() {
                modifiers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write step for mouse buttons, guarded by bit 0x4.
             */
            private void ensureMouseButtonsIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    mouseButtons_ = new ArrayList<Integer>(mouseButtons_);
                    bitField0_ |= 0x00000004;
                }
            }

            public List<MouseEvent_proto.MouseEvent.Button> getMouseButtonsList() {
                return new Internal.ListAdapter<Integer, MouseEvent_proto.MouseEvent.Button>(mouseButtons_, mouseButtons_converter_);
            }

            public int getMouseButtonsCount() {
                return mouseButtons_.size();
            }

            public MouseEvent_proto.MouseEvent.Button getMouseButtons(int index) {
                return mouseButtons_converter_.convert(mouseButtons_.get(index));
            }

            public Builder setMouseButtons(
                    int index,
                    MouseEvent_proto.MouseEvent.Button value) {
                Objects.requireNonNull(value);
                ensureMouseButtonsIsMutable();
                mouseButtons_.set(index, value.getNumber());
                onChanged();
                return this;
            }

            public Builder addMouseButtons(MouseEvent_proto.MouseEvent.Button value) {
                Objects.requireNonNull(value);
                ensureMouseButtonsIsMutable();
                mouseButtons_.add(value.getNumber());
                onChanged();
                return this;
            }

            public Builder addAllMouseButtons(
                    Iterable<? extends MouseEvent_proto.MouseEvent.Button> values) {
                ensureMouseButtonsIsMutable();
                for (MouseEvent_proto.MouseEvent.Button value : values) {
                    mouseButtons_.add(value.getNumber());
                }
                onChanged();
                return this;
            }

            public Builder clearMouseButtons() {
                mouseButtons_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            /**
             * Presence comes from bit 0x8 alone, so a nested builder handed out by
             * getAnalogJoystickEventBuilder counts as present even if nothing was set in it.
             */
            @Override
            public boolean hasAnalogJoystickEvent() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Reads from whichever holder is active; with a nested builder it returns that
             * builder's current message.
             */
            @Override
            public AnalogJoystickEvent getAnalogJoystickEvent() {
                if (analogJoystickEventBuilder_ == null) {
                    return analogJoystickEvent_ == null ? AnalogJoystickEvent.getDefaultInstance() : analogJoystickEvent_;
                } else {
                    return analogJoystickEventBuilder_.getMessage();
                }
            }

            /**
             * Replaces the joystick event in whichever holder is active and marks it present.
             */
            public Builder setAnalogJoystickEvent(AnalogJoystickEvent value) {
                if (analogJoystickEventBuilder_ == null) {
                    Objects.requireNonNull(value);
                    analogJoystickEvent_ = value;
                    onChanged();
                } else {
                    analogJoystickEventBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Builds builderForValue at call time and stores that message, so later changes to
             * builderForValue are not seen here.
             */
            public Builder setAnalogJoystickEvent(
                    HudAction.AnalogJoystickEvent.Builder builderForValue) {
                if (analogJoystickEventBuilder_ == null) {
                    analogJoystickEvent_ = builderForValue.build();
                    onChanged();
                } else {
                    analogJoystickEventBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Merges field by field only when a non-default event is already present; otherwise
             * value is stored as it is. With x 3 already set, merging a value with only x -1 gives
             * x -1 and still no y.
             */
            public Builder mergeAnalogJoystickEvent(AnalogJoystickEvent value) {
                if (analogJoystickEventBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            analogJoystickEvent_ != null &&
                            analogJoystickEvent_ != AnalogJoystickEvent.getDefaultInstance()) {
                        analogJoystickEvent_ =
                                AnalogJoystickEvent.newBuilder(analogJoystickEvent_).mergeFrom(value).buildPartial();
                    } else {
                        analogJoystickEvent_ = value;
                    }
                    onChanged();
                } else {
                    analogJoystickEventBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Clears the value in whichever holder is active and drops presence.
             */
            public Builder clearAnalogJoystickEvent() {
                if (analogJoystickEventBuilder_ == null) {
                    analogJoystickEvent_ = null;
                    onChanged();
                } else {
                    analogJoystickEventBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Marks the field present and returns the nested builder, creating the field builder
             * if needed; edits through it reach this builder through the parent passed at
             * creation.
             */
            public HudAction.AnalogJoystickEvent.Builder getAnalogJoystickEventBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getAnalogJoystickEventFieldBuilder().getBuilder();
            }

            /**
             * Avoids building a message: with a nested builder it returns that builder's message
             * or builder, otherwise the stored message or the default instance.
             */
            @Override
            public AnalogJoystickEventOrBuilder getAnalogJoystickEventOrBuilder() {
                if (analogJoystickEventBuilder_ != null) {
                    return analogJoystickEventBuilder_.getMessageOrBuilder();
                } else {
                    return analogJoystickEvent_ == null ?
                            AnalogJoystickEvent.getDefaultInstance() : analogJoystickEvent_;
                }
            }

            /**
             * Moves the current value, or the default instance when unset, into a new
             * SingleFieldBuilderV3 with this builder as parent, then nulls analogJoystickEvent_ so
             * the field builder becomes the only holder.
             */
            private SingleFieldBuilderV3<AnalogJoystickEvent, HudAction.AnalogJoystickEvent.Builder, AnalogJoystickEventOrBuilder> getAnalogJoystickEventFieldBuilder() {
                if (analogJoystickEventBuilder_ == null) {
                    analogJoystickEventBuilder_ = new SingleFieldBuilderV3<AnalogJoystickEvent, HudAction.AnalogJoystickEvent.Builder, AnalogJoystickEventOrBuilder>(
                            getAnalogJoystickEvent(),
                            getParentForChildren(),
                            isClean());
                    analogJoystickEvent_ = null;
                }
                return analogJoystickEventBuilder_;
            }
        }
    }

    /**
     * Read accessors shared by HudAction and its Builder, so code can read either without building
     * a message.
     */
    public interface HudActionOrBuilder extends
            MessageOrBuilder {

        List<KeyEvent_proto.KeyEvent.Key> getKeysList();

        int getKeysCount();

        KeyEvent_proto.KeyEvent.Key getKeys(int index);

        List<KeyEvent_proto.KeyEvent.Modifier> getModifiersList();

        int getModifiersCount();

        KeyEvent_proto.KeyEvent.Modifier getModifiers(int index);

        List<MouseEvent_proto.MouseEvent.Button> getMouseButtonsList();

        int getMouseButtonsCount();

        MouseEvent_proto.MouseEvent.Button getMouseButtons(int index);

        boolean hasAnalogJoystickEvent();

        HudAction.AnalogJoystickEvent getAnalogJoystickEvent();

        HudAction.AnalogJoystickEventOrBuilder getAnalogJoystickEventOrBuilder();
    }

    /**
     * Filled once by the static block below and read by getDescriptor and
     * internalGetFieldAccessorTable in both message classes and their builders.
     */
    private static final Descriptors.Descriptor internal_static_RemoteClient_HudAction_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_HudAction_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_RemoteClient_HudAction_AnalogJoystickEvent_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_HudAction_AnalogJoystickEvent_fieldAccessorTable;
    /**
     * Assigned by the descriptor assigner during the static block; getDescriptor returns it.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized file descriptor the library parses to describe both messages; it must stay in
        // step with the field numbers, wire types and names that the parsing, writing and accessor
        // code above relies on.
        String[] descriptorData = {
                "\n\017HudAction.proto\022\014RemoteClient\032\016KeyEvent" +
                        ".proto\032\020MouseEvent.proto\"\235\002\n\tHudAction\022(\n\004" +
                        "keys\030\001 \003(\0162\032.RemoteClient.KeyEvent.Key\0222\n" +
                        "\tmodifiers\030\002 \003(\0162\037.RemoteClient.KeyEvent." +
                        "Modifier\0225\n\014mouseButtons\030\003 \003(\0162\037.RemoteC" +
                        "lient.MouseEvent.Button\022H\n\023analogJoystic" +
                        "kEvent\030\004 \001(\0132+.RemoteClient.HudAction.An" +
                        "alogJoystickEvent\0321\n\023AnalogJoystickEvent" +
                        "\022\014\n\001x\030\001 \001(\002:\0010\022\014\n\001y\030\002 \001(\002:\0010B?\n\'com.par" +
                        "allels.access.utils.protobuffersB\017HudAct" +
                        "ion_proto\242\002\002RC"
        };
        // Callback the library calls with the built FileDescriptor; it stores the result in
        // descriptor and returns null, so no extension registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor, resolving its references against the KeyEvent_proto and
        // MouseEvent_proto descriptors passed as dependencies.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]{
                        KeyEvent_proto.getDescriptor(),
                        MouseEvent_proto.getDescriptor(),
                }, assigner);
        // HudAction is taken as the file's first message type and AnalogJoystickEvent as the first
        // type nested in it, so these indexes depend on the order inside descriptorData.
        internal_static_RemoteClient_HudAction_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names are combined with accessor prefixes such as get, set, has, add and
        // clear to find methods reflectively, so renaming a public accessor breaks reflective
        // access to that field.
        internal_static_RemoteClient_HudAction_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_HudAction_descriptor,
                new String[]{"Keys", "Modifiers", "MouseButtons", "AnalogJoystickEvent",});
        internal_static_RemoteClient_HudAction_AnalogJoystickEvent_descriptor =
                internal_static_RemoteClient_HudAction_descriptor.getNestedTypes().get(0);
        internal_static_RemoteClient_HudAction_AnalogJoystickEvent_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_HudAction_AnalogJoystickEvent_descriptor,
                new String[]{"X", "Y",});
        KeyEvent_proto.getDescriptor();
        MouseEvent_proto.getDescriptor();
    }

    private HudAction_proto() {
    }

    /**
     * Returns the file descriptor built once in the static block.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Registers nothing; the overload taking the full ExtensionRegistry forwards here as its lite
     * supertype.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

}
