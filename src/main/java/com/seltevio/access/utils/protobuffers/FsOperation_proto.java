/*
 * Defines one immutable wire message describing a file-system operation, three nested enums for
 * its type, state and name-clash policy, a mutable Builder, and the static descriptor set-up that
 * ties them to protobuf reflection. Bytes come in through PARSER, whose constructor reads tags
 * from a CodedInputStream and fills fields plus a presence bit mask. Values can also come through
 * Builder setters, where buildPartial copies the builder's state into a new message and renumbers
 * the presence bits, because the builder keeps extra bits to track list copies. A message writes
 * itself with writeTo in field-number order and caches its size and hash. The static initializer
 * at the end must finish before any descriptor-based reflection, and it loads the FsVolume and
 * FsEntry descriptors first because this message refers to both.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Holder class with a private constructor. Everything it offers is static: the message type, its
 * read interface, and the file-level descriptor state built by the static initializer at the
 * bottom.
 */
public final class FsOperation_proto {
    private FsOperation_proto() { }

    /**
     * Casts to the lite registry and defers to the other overload. That overload's body is empty,
     * so calling either one leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Empty body: this file adds no extensions to the registry passed in.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by FsOperation and its Builder, so code can accept either one. Each
     * optional scalar has a has-method that reports presence apart from the getter, which returns
     * the field's default when the value is absent. String fields expose both a String and a raw
     * ByteString form.
     */
    public interface FsOperationOrBuilder extends MessageOrBuilder{

        /**
         * When this returns false, getFsOperationId still returns a value (the default), so
         * presence must be checked here and not inferred from the getter.
         */
        boolean hasFsOperationId();

        String getFsOperationId();
        ByteString getFsOperationIdBytes();

        boolean hasParentFsOperationId();

        String getParentFsOperationId();
        ByteString getParentFsOperationIdBytes();

        boolean hasType();

        /**
         * The getter maps the stored number back to a constant and falls back to Copy when the
         * number has no matching constant.
         */
        FsOperation.Type getType();

        boolean hasState();

        FsOperation.State getState();

        boolean hasProgress();

        int getProgress();

        boolean hasDescription();

        String getDescription();
        ByteString getDescriptionBytes();

        /**
         * Repeated field without a has-method; an absent field shows up as an empty list with
         * count zero.
         */
        List<FsEntry_proto.FsEntry> getSourceFsEntriesList();

        FsEntry_proto.FsEntry getSourceFsEntries(int index);

        int getSourceFsEntriesCount();

        List<? extends FsEntry_proto.FsEntryOrBuilder> getSourceFsEntriesOrBuilderList();

        FsEntry_proto.FsEntryOrBuilder getSourceFsEntriesOrBuilder(
                int index);

        /**
         * For message-typed fields the getter returns the type's default instance instead of null
         * when unset, so only hasCurrentFsEntry tells absent from empty.
         */
        boolean hasCurrentFsEntry();

        FsEntry_proto.FsEntry getCurrentFsEntry();

        FsEntry_proto.FsEntryOrBuilder getCurrentFsEntryOrBuilder();

        boolean hasTargetFsEntry();

        FsEntry_proto.FsEntry getTargetFsEntry();

        FsEntry_proto.FsEntryOrBuilder getTargetFsEntryOrBuilder();

        boolean hasTargetFsVolume();

        FsVolume_proto.FsVolume getTargetFsVolume();

        FsVolume_proto.FsVolumeOrBuilder getTargetFsVolumeOrBuilder();

        /**
         * Repeated string field; elements may be held internally as undecoded bytes and turned
         * into a String on access.
         */
        List<String>
                getResultantTargetNamesList();

        int getResultantTargetNamesCount();

        String getResultantTargetNames(int index);

        ByteString
                getResultantTargetNamesBytes(int index);

        boolean hasIterative();

        boolean getIterative();

        boolean hasNameClashPolicy();

        FsOperation.NameClashPolicy getNameClashPolicy();

        boolean hasApplyPolicyToAll();

        boolean getApplyPolicyToAll();

        List<String>
                getResultantAccessUrlsList();

        int getResultantAccessUrlsCount();

        String getResultantAccessUrls(int index);

        ByteString
                getResultantAccessUrlsBytes(int index);
    }

    /**
     * Immutable message. Its fields are assigned only by its constructors and by
     * Builder.buildPartial, which lets getters hand out internal lists and lets size and hash be
     * cached.
     */
    public static final class FsOperation extends
            GeneratedMessageV3 implements
            FsOperationOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Used by buildPartial, which fills every field of the new instance right after this call.
         */
        private FsOperation(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Default values used by DEFAULT_INSTANCE and as the starting state of the parsing
         * constructor. iterative_ starts true while the others start at zero, false or empty, but
         * bitField0_ stays 0, so every has-method still reports false. Message fields stay null,
         * and their getters swap in default instances.
         */
        private FsOperation() {
            fsOperationId_ = "";
            parentFsOperationId_ = "";
            type_ = 0;
            state_ = 0;
            progress_ = 0;
            description_ = "";
            sourceFsEntries_ = java.util.Collections.emptyList();
            resultantTargetNames_ = LazyStringArrayList.EMPTY;
            iterative_ = true;
            nameClashPolicy_ = 0;
            applyPolicyToAll_ = false;
            resultantAccessUrls_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parses one message from the stream. Each tag packs the field number and the wire type as
         * number << 3 | type, so the switch cases below are those packed values. Reading stops at
         * tag 0, which marks end of input, or when parseUnknownField reports an end-group tag.
         */
        private FsOperation(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local mask recording which repeated lists this parse has already swapped for fresh
            // mutable lists. It is kept apart from bitField0_, whose bits mean field presence, so
            // the same bit value can mean different things in the two masks.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which ends the loop through
                    // case 0.
                    int tag = input.readTag();
                    int rawValue;
                    FsEntry_proto.FsEntry.Builder subBuilder = null;
                    FsVolume_proto.FsVolume.Builder subBuilder0 = null;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 (1 << 3 = 8) with wire type 2, length-delimited. The
                        // raw bytes are stored unchanged, and UTF-8 decoding is put off until
                        // getFsOperationId is called.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            fsOperationId_ = bs;
                            break;
                        }
                        // Tag 18 is field 2 (16) with wire type 2; it is stored as raw bytes the
                        // same way as field 1.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            parentFsOperationId_ = bs;
                            break;
                        }
                        // Tag 24 is field 3 with varint wire type 0. For a number with no Type
                        // constant, such as 7, the value goes into unknownFields under field 3 and
                        // the presence bit stays clear, so getType reports Copy while writeTo
                        // still emits the 7 through unknownFields.
                        case 24: {
                            rawValue = input.readEnum();
                            Type value = Type.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                type_ = rawValue;
                            }
                            break;
                        }
                        // Tag 32 is field 4; unknown State numbers are kept under field 4 in
                        // unknownFields and leave hasState false.
                        case 32: {
                            rawValue = input.readEnum();
                            State value = State.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                state_ = rawValue;
                            }
                            break;
                        }
                        // Tag 40 is field 5 as a varint read with readInt32. No range check is
                        // applied, so any int, including a negative one, is accepted as progress.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            progress_ = input.readInt32();
                            break;
                        }
                        // Tag 50 is field 6 (48) with wire type 2, stored as raw bytes like the
                        // identifiers.
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            description_ = bs;
                            break;
                        }
                        // Tag 58 is field 7 (56 + 2). The first occurrence replaces the shared
                        // empty list with a fresh ArrayList and records that in the local mask.
                        // Every occurrence then appends one entry, so list order follows wire
                        // order.
                        case 58: {
                            if (!
                                    ((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                sourceFsEntries_ = new java.util.ArrayList<FsEntry_proto.FsEntry>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            sourceFsEntries_.add(
                                    input.readMessage(FsEntry_proto.FsEntry.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 66 is field 8. If bit 0x40 shows the field was already read from
                        // this stream, the new occurrence is merged into the earlier value through
                        // a builder instead of replacing it. Two partial copies of the same
                        // singular message field therefore combine.
                        case 66: {
                            subBuilder =  null;
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = currentFsEntry_.toBuilder();
                            }
                            currentFsEntry_ =
                                    input.readMessage(FsEntry_proto.FsEntry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(currentFsEntry_);
                                currentFsEntry_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        // Tag 74 is field 9, with the same merge-on-repeat treatment keyed on
                        // presence bit 0x80.
                        case 74: {
                            subBuilder =  null;
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = targetFsEntry_.toBuilder();
                            }
                            targetFsEntry_ =
                                    input.readMessage(FsEntry_proto.FsEntry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(targetFsEntry_);
                                targetFsEntry_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        // Tag 82 is field 10. It uses its own builder variable because the element
                        // type is FsVolume, not FsEntry, and it merges on repeat under bit 0x100.
                        case 82: {
                            subBuilder0 =  null;
                            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                subBuilder0 = targetFsVolume_.toBuilder();
                            }
                            targetFsVolume_ =
                                    input.readMessage(FsVolume_proto.FsVolume.PARSER, extensionRegistry);
                            if (subBuilder0 != null) {
                                subBuilder0.mergeFrom(targetFsVolume_);
                                targetFsVolume_ = subBuilder0.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        // Tag 90 is field 11 (88 + 2). The list is made mutable on first use, like
                        // sourceFsEntries_, and each element is stored as undecoded bytes. The
                        // 0x400 tested here lives in the local mask; in bitField0_ the same value
                        // marks nameClashPolicy.
                        case 90: {
                            ByteString bs = input.readBytes();
                            if (!
                                    ((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                resultantTargetNames_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            resultantTargetNames_.add(bs);
                            break;
                        }
                        // Tag 96 is field 12, a varint bool; reading it sets presence bit 0x200
                        // even when the value equals the default true.
                        case 96: {
                            bitField0_ |= 0x00000200;
                            iterative_ = input.readBool();
                            break;
                        }
                        // Tag 104 is field 13; unknown policy numbers are kept under field 13 and
                        // leave hasNameClashPolicy false.
                        case 104: {
                            rawValue = input.readEnum();
                            NameClashPolicy value = NameClashPolicy.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(13, rawValue);
                            } else {
                                bitField0_ |= 0x00000400;
                                nameClashPolicy_ = rawValue;
                            }
                            break;
                        }
                        // Tag 112 is field 14, a varint bool with presence bit 0x800.
                        case 112: {
                            bitField0_ |= 0x00000800;
                            applyPolicyToAll_ = input.readBool();
                            break;
                        }
                        // Tag 122 is field 15 (120 + 2). Its list is made mutable on first use
                        // under local bit 0x4000 and elements are kept as bytes.
                        case 122: {
                            ByteString bs = input.readBytes();
                            if (!
                                    ((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                                resultantAccessUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00004000;
                            }
                            resultantAccessUrls_.add(bs);
                            break;
                        }
                        // Any tag not matched above, whether from a field unknown to this class or
                        // one sent with an unexpected wire type, is kept in unknownFields. A false
                        // return signals an end-group tag and ends the loop.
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
                // Attaches the partly filled message to the exception so callers can recover
                // whatever was parsed before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped in the protobuf exception type, also carrying the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message handed out by an
                // exception has read-only lists and a built unknown-field set. Only lists this
                // parse created are wrapped; untouched fields keep their shared empty defaults.
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    sourceFsEntries_ = java.util.Collections.unmodifiableList(sourceFsEntries_);
                }
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    resultantTargetNames_ = resultantTargetNames_.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                    resultantAccessUrls_ = resultantAccessUrls_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns the descriptor assigned in the outer static initializer; calling it before that
         * initializer finishes would yield null.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return FsOperation_proto.internal_static_RemoteClient_FsOperation_descriptor;
        }

        /**
         * Binds the accessor names in the table to this class and its Builder on first reflective
         * use; later calls reuse the initialized table.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FsOperation_proto.internal_static_RemoteClient_FsOperation_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FsOperation.class, Builder.class);
        }

        /**
         * Numbered operation kinds. getNumber, not ordinal, is what gets written to the wire,
         * although the two currently match for every constant.
         */
        public enum Type
                implements ProtocolMessageEnum {
            Copy(0),
            Move(1),
            Delete(2),
            Share(3),
            Unshare(4),
            ;

            public static final int Copy_VALUE = 0;
            public static final int Move_VALUE = 1;
            public static final int Delete_VALUE = 2;
            public static final int Share_VALUE = 3;
            public static final int Unshare_VALUE = 4;


            public final int getNumber() {
                return value;
            }

            public static Type valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number outside 0 to 4. The parsing constructor treats that null
             * as an unknown value, and the getters replace it with Copy.
             */
            public static Type forNumber(int value) {
                switch (value) {
                    case 0: return Copy;
                    case 1: return Move;
                    case 2: return Delete;
                    case 3: return Share;
                    case 4: return Unshare;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * Lookup object handed to library code that resolves wire numbers to constants; it
             * simply defers to forNumber.
             */
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            /**
             * Uses ordinal() as the index into the descriptor's value list, which relies on the
             * constants being declared in the same order as the descriptor lists them.
             */
            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            /**
             * Index 0 among the message's nested enum types; State uses 1 and NameClashPolicy uses
             * 2, so these indexes must follow the descriptor's enum order.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return FsOperation.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached copy of values(), so the descriptor lookup below does not clone the array on
             * every call.
             */
            private static final Type[] VALUES = values();

            /**
             * Rejects a value descriptor that belongs to a different enum by comparing descriptor
             * identity, then maps by descriptor index into VALUES.
             */
            public static Type valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            private final int value;

            Type(int value) {
                this.value = value;
            }
        }

        /**
         * Numbered lifecycle states; unknown numbers read from the wire leave hasState false and
         * getState returning Stopped.
         */
        public enum State
                implements ProtocolMessageEnum {
            Stopped(0),
            Started(1),
            Paused(2),
            WaitingAnswer(3),
            Cancelling(4),
            Finished(5),
            ;

            public static final int Stopped_VALUE = 0;
            public static final int Started_VALUE = 1;
            public static final int Paused_VALUE = 2;
            public static final int WaitingAnswer_VALUE = 3;
            public static final int Cancelling_VALUE = 4;
            public static final int Finished_VALUE = 5;


            public final int getNumber() {
                return value;
            }

            public static State valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Null for any number outside 0 to 5; callers decide whether that means unknown or
             * default.
             */
            public static State forNumber(int value) {
                switch (value) {
                    case 0: return Stopped;
                    case 1: return Started;
                    case 2: return Paused;
                    case 3: return WaitingAnswer;
                    case 4: return Cancelling;
                    case 5: return Finished;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<State>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    State> internalValueMap =
                    new Internal.EnumLiteMap<State>() {
                        @Override
                        public State findValueByNumber(int number) {
                            return State.forNumber(number);
                        }
                    };

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Index 1 among the message's nested enum types.
                return FsOperation.getDescriptor().getEnumTypes().get(1);
            }

            private static final State[] VALUES = values();

            public static State valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            private final int value;

            State(int value) {
                this.value = value;
            }
        }

        /**
         * Numbered policies; an unset or unknown value reads back as Fail through the getters.
         */
        public enum NameClashPolicy
                implements ProtocolMessageEnum {
            Fail(0),
            Ask(1),
            KeepBoth(2),
            Replace(3),
            ;

            public static final int Fail_VALUE = 0;
            public static final int Ask_VALUE = 1;
            public static final int KeepBoth_VALUE = 2;
            public static final int Replace_VALUE = 3;


            public final int getNumber() {
                return value;
            }

            public static NameClashPolicy valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Null for any number outside 0 to 3.
             */
            public static NameClashPolicy forNumber(int value) {
                switch (value) {
                    case 0: return Fail;
                    case 1: return Ask;
                    case 2: return KeepBoth;
                    case 3: return Replace;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<NameClashPolicy>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    NameClashPolicy> internalValueMap =
                    new Internal.EnumLiteMap<NameClashPolicy>() {
                        @Override
                        public NameClashPolicy findValueByNumber(int number) {
                            return NameClashPolicy.forNumber(number);
                        }
                    };

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Index 2 among the message's nested enum types.
                return FsOperation.getDescriptor().getEnumTypes().get(2);
            }

            private static final NameClashPolicy[] VALUES = values();

            public static NameClashPolicy valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            private final int value;

            NameClashPolicy(int value) {
                this.value = value;
            }
        }

        /**
         * Presence mask for the message: 0x1 id, 0x2 parent id, 0x4 type, 0x8 state, 0x10
         * progress, 0x20 description, 0x40 currentFsEntry, 0x80 targetFsEntry, 0x100
         * targetFsVolume, 0x200 iterative, 0x400 nameClashPolicy, 0x800 applyPolicyToAll. Repeated
         * fields have no bit. The Builder numbers these differently, and buildPartial does the
         * translation.
         */
        private int bitField0_;
        public static final int FSOPERATIONID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The getters below switch between the two forms
         * and cache the latest one; volatile makes a cached replacement visible to other threads.
         */
        private volatile Object fsOperationId_;
        @Override
        public boolean hasFsOperationId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes stored bytes into a String and caches it only when the bytes are valid UTF-8.
         * Invalid bytes are decoded again on every call, and the original bytes are kept so
         * writeTo reproduces them exactly.
         */
        @Override
        public String getFsOperationId() {
            Object ref = fsOperationId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    fsOperationId_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a cached String to UTF-8 and caches the resulting ByteString in its place, so
         * alternating String and byte calls keep swapping the cached form.
         */
        @Override
        public ByteString
        getFsOperationIdBytes() {
            Object ref = fsOperationId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fsOperationId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PARENTFSOPERATIONID_FIELD_NUMBER = 2;
        private volatile Object parentFsOperationId_;
        @Override
        public boolean hasParentFsOperationId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public String getParentFsOperationId() {
            Object ref = parentFsOperationId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    parentFsOperationId_ = s;
                }
                return s;
            }
        }
        @Override
        public ByteString
        getParentFsOperationIdBytes() {
            Object ref = parentFsOperationId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                parentFsOperationId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Maps the stored number to a constant; for example, a stored 3 gives Share, and the
         * default 0 gives Copy. An unknown number also gives Copy, but the parser never stores one
         * here.
         */
        @Override
        public Type getType() {
            Type result = Type.valueOf(type_);
            return result == null ? Type.Copy : result;
        }

        public static final int STATE_FIELD_NUMBER = 4;
        private int state_;
        @Override
        public boolean hasState() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public State getState() {
            State result = State.valueOf(state_);
            return result == null ? State.Stopped : result;
        }

        /**
         * Progress is a plain int with no range rule enforced anywhere in this class.
         */
        public static final int PROGRESS_FIELD_NUMBER = 5;
        private int progress_;
        @Override
        public boolean hasProgress() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public int getProgress() {
            return progress_;
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 6;
        private volatile Object description_;
        @Override
        public boolean hasDescription() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    description_ = s;
                }
                return s;
            }
        }
        @Override
        public ByteString
        getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                description_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Repeated entries are returned to callers without copying, so this list must not be
         * changed once the message exists; parse and build both hand over read-only lists.
         */
        public static final int SOURCEFSENTRIES_FIELD_NUMBER = 7;
        private List<FsEntry_proto.FsEntry> sourceFsEntries_;
        @Override
        public List<FsEntry_proto.FsEntry> getSourceFsEntriesList() {
            return sourceFsEntries_;
        }
        @Override
        public List<? extends FsEntry_proto.FsEntryOrBuilder>
        getSourceFsEntriesOrBuilderList() {
            return sourceFsEntries_;
        }
        @Override
        public int getSourceFsEntriesCount() {
            return sourceFsEntries_.size();
        }
        @Override
        public FsEntry_proto.FsEntry getSourceFsEntries(int index) {
            return sourceFsEntries_.get(index);
        }
        @Override
        public FsEntry_proto.FsEntryOrBuilder getSourceFsEntriesOrBuilder(
                int index) {
            return sourceFsEntries_.get(index);
        }

        public static final int CURRENTFSENTRY_FIELD_NUMBER = 8;
        private FsEntry_proto.FsEntry currentFsEntry_;
        @Override
        public boolean hasCurrentFsEntry() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        @Override
        public FsEntry_proto.FsEntry getCurrentFsEntry() {
            // A null field means unset, and the shared default instance is returned instead, so
            // callers must use hasCurrentFsEntry to tell absence from an explicitly empty entry.
            return currentFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : currentFsEntry_;
        }
        @Override
        public FsEntry_proto.FsEntryOrBuilder getCurrentFsEntryOrBuilder() {
            return currentFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : currentFsEntry_;
        }

        public static final int TARGETFSENTRY_FIELD_NUMBER = 9;
        private FsEntry_proto.FsEntry targetFsEntry_;
        @Override
        public boolean hasTargetFsEntry() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        @Override
        public FsEntry_proto.FsEntry getTargetFsEntry() {
            return targetFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : targetFsEntry_;
        }
        @Override
        public FsEntry_proto.FsEntryOrBuilder getTargetFsEntryOrBuilder() {
            return targetFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : targetFsEntry_;
        }

        public static final int TARGETFSVOLUME_FIELD_NUMBER = 10;
        private FsVolume_proto.FsVolume targetFsVolume_;
        @Override
        public boolean hasTargetFsVolume() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        @Override
        public FsVolume_proto.FsVolume getTargetFsVolume() {
            return targetFsVolume_ == null ? FsVolume_proto.FsVolume.getDefaultInstance() : targetFsVolume_;
        }
        @Override
        public FsVolume_proto.FsVolumeOrBuilder getTargetFsVolumeOrBuilder() {
            return targetFsVolume_ == null ? FsVolume_proto.FsVolume.getDefaultInstance() : targetFsVolume_;
        }

        public static final int RESULTANTTARGETNAMES_FIELD_NUMBER = 11;
        /**
         * Starts as the shared empty list; parsing or building replaces it with a read-only view
         * whose elements may still be undecoded bytes.
         */
        private LazyStringList resultantTargetNames_;
        @Override
        public ProtocolStringList
        getResultantTargetNamesList() {
            return resultantTargetNames_;
        }
        @Override
        public int getResultantTargetNamesCount() {
            return resultantTargetNames_.size();
        }
        @Override
        public String getResultantTargetNames(int index) {
            return resultantTargetNames_.get(index);
        }
        @Override
        public ByteString
        getResultantTargetNamesBytes(int index) {
            return resultantTargetNames_.getByteString(index);
        }

        public static final int ITERATIVE_FIELD_NUMBER = 12;
        /**
         * Starts true from the no-argument constructor, so an unset iterative field reads as true
         * while hasIterative is false.
         */
        private boolean iterative_;
        @Override
        public boolean hasIterative() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        @Override
        public boolean getIterative() {
            return iterative_;
        }

        public static final int NAMECLASHPOLICY_FIELD_NUMBER = 13;
        private int nameClashPolicy_;
        @Override
        public boolean hasNameClashPolicy() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        @Override
        public NameClashPolicy getNameClashPolicy() {
            NameClashPolicy result = NameClashPolicy.valueOf(nameClashPolicy_);
            return result == null ? NameClashPolicy.Fail : result;
        }

        public static final int APPLYPOLICYTOALL_FIELD_NUMBER = 14;
        private boolean applyPolicyToAll_;
        @Override
        public boolean hasApplyPolicyToAll() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        @Override
        public boolean getApplyPolicyToAll() {
            return applyPolicyToAll_;
        }

        public static final int RESULTANTACCESSURLS_FIELD_NUMBER = 15;
        private LazyStringList resultantAccessUrls_;
        @Override
        public ProtocolStringList
        getResultantAccessUrlsList() {
            return resultantAccessUrls_;
        }
        @Override
        public int getResultantAccessUrlsCount() {
            return resultantAccessUrls_.size();
        }
        @Override
        public String getResultantAccessUrls(int index) {
            return resultantAccessUrls_.get(index);
        }
        @Override
        public ByteString
        getResultantAccessUrlsBytes(int index) {
            return resultantAccessUrls_.getByteString(index);
        }

        /**
         * Cache for isInitialized: -1 not yet computed, 1 true, 0 false. No required fields exist
         * here, so the first call stores 1 and returns true.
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
         * Writes each present field in ascending field-number order, expands repeated fields
         * element by element, and appends unknown fields last. getSerializedSize must count
         * exactly these same pieces.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeString accepts either cached form, so the id is written without forcing a
                // conversion.
                GeneratedMessageV3.writeString(output, 1, fsOperationId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, parentFsOperationId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, state_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, progress_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                GeneratedMessageV3.writeString(output, 6, description_);
            }
            // Repeated fields are written when non-empty with no presence check; an empty list
            // writes nothing, so it reads back as empty.
            for (int i = 0; i < sourceFsEntries_.size(); i++) {
                output.writeMessage(7, sourceFsEntries_.get(i));
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(8, getCurrentFsEntry());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(9, getTargetFsEntry());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(10, getTargetFsVolume());
            }
            for (int i = 0; i < resultantTargetNames_.size(); i++) {
                // getRaw returns each element as stored, String or bytes, which avoids decoding
                // elements that were never read.
                GeneratedMessageV3.writeString(output, 11, resultantTargetNames_.getRaw(i));
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBool(12, iterative_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeEnum(13, nameClashPolicy_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBool(14, applyPolicyToAll_);
            }
            for (int i = 0; i < resultantAccessUrls_.size(); i++) {
                GeneratedMessageV3.writeString(output, 15, resultantAccessUrls_.getRaw(i));
            }
            // Unknown fields, including enum numbers this class does not recognise, are written
            // after the known ones so they survive a round trip.
            unknownFields.writeTo(output);
        }

        /**
         * Caches the result in memoizedSize, where -1 means not computed. Caching is sound because
         * the message never changes after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, fsOperationId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, parentFsOperationId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeEnumSize(3, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeEnumSize(4, state_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, progress_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, description_);
            }
            for (int i = 0; i < sourceFsEntries_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, sourceFsEntries_.get(i));
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(8, getCurrentFsEntry());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeMessageSize(9, getTargetFsEntry());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(10, getTargetFsVolume());
            }
            {
                // Each element costs its length prefix and payload, plus one tag byte added below.
                // For example, names "a" and "bc" cost (1+1) + (1+2) = 5, plus 2 tag bytes, giving
                // 7. Tag 90 is below 128, so one byte per tag is enough.
                int dataSize = 0;
                for (int i = 0; i < resultantTargetNames_.size(); i++) {
                    dataSize += computeStringSizeNoTag(resultantTargetNames_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getResultantTargetNamesList().size();
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBoolSize(12, iterative_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeEnumSize(13, nameClashPolicy_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBoolSize(14, applyPolicyToAll_);
            }
            {
                // Same sizing as for target names; tag 122 is also below 128, so each element adds
                // exactly one tag byte.
                int dataSize = 0;
                for (int i = 0; i < resultantAccessUrls_.size(); i++) {
                    dataSize += computeStringSizeNoTag(resultantAccessUrls_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getResultantAccessUrlsList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence first and then the value for each present field, so stored values of
         * absent fields never matter. Enums are compared by raw number. Objects that are not an
         * FsOperation are passed to the base class comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FsOperation)) {
                return super.equals(obj);
            }
            FsOperation other = (FsOperation) obj;

            boolean result = true;
            result = result && (hasFsOperationId() == other.hasFsOperationId());
            if (hasFsOperationId()) {
                result = result && getFsOperationId()
                        .equals(other.getFsOperationId());
            }
            result = result && (hasParentFsOperationId() == other.hasParentFsOperationId());
            if (hasParentFsOperationId()) {
                result = result && getParentFsOperationId()
                        .equals(other.getParentFsOperationId());
            }
            result = result && (hasType() == other.hasType());
            if (hasType()) {
                result = result && type_ == other.type_;
            }
            result = result && (hasState() == other.hasState());
            if (hasState()) {
                result = result && state_ == other.state_;
            }
            result = result && (hasProgress() == other.hasProgress());
            if (hasProgress()) {
                result = result && (getProgress()
                        == other.getProgress());
            }
            result = result && (hasDescription() == other.hasDescription());
            if (hasDescription()) {
                result = result && getDescription()
                        .equals(other.getDescription());
            }
            // Repeated fields have no presence bit and are compared as whole lists, so element
            // order matters.
            result = result && getSourceFsEntriesList()
                    .equals(other.getSourceFsEntriesList());
            result = result && (hasCurrentFsEntry() == other.hasCurrentFsEntry());
            if (hasCurrentFsEntry()) {
                result = result && getCurrentFsEntry()
                        .equals(other.getCurrentFsEntry());
            }
            result = result && (hasTargetFsEntry() == other.hasTargetFsEntry());
            if (hasTargetFsEntry()) {
                result = result && getTargetFsEntry()
                        .equals(other.getTargetFsEntry());
            }
            result = result && (hasTargetFsVolume() == other.hasTargetFsVolume());
            if (hasTargetFsVolume()) {
                result = result && getTargetFsVolume()
                        .equals(other.getTargetFsVolume());
            }
            result = result && getResultantTargetNamesList()
                    .equals(other.getResultantTargetNamesList());
            result = result && (hasIterative() == other.hasIterative());
            if (hasIterative()) {
                result = result && (getIterative()
                        == other.getIterative());
            }
            result = result && (hasNameClashPolicy() == other.hasNameClashPolicy());
            if (hasNameClashPolicy()) {
                result = result && nameClashPolicy_ == other.nameClashPolicy_;
            }
            result = result && (hasApplyPolicyToAll() == other.hasApplyPolicyToAll());
            if (hasApplyPolicyToAll()) {
                result = result && (getApplyPolicyToAll()
                        == other.getApplyPolicyToAll());
            }
            result = result && getResultantAccessUrlsList()
                    .equals(other.getResultantAccessUrlsList());
            // Unknown fields take part, so two messages that differ only in unrecognised data are
            // unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Cached in memoizedHashCode, with 0 meaning not computed; a real hash of 0 is therefore
         * recomputed on every call. Each present field mixes in its field number and then its
         * value, covering the same fields equals compares.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasFsOperationId()) {
                hash = (37 * hash) + FSOPERATIONID_FIELD_NUMBER;
                hash = (53 * hash) + getFsOperationId().hashCode();
            }
            if (hasParentFsOperationId()) {
                hash = (37 * hash) + PARENTFSOPERATIONID_FIELD_NUMBER;
                hash = (53 * hash) + getParentFsOperationId().hashCode();
            }
            if (hasType()) {
                hash = (37 * hash) + TYPE_FIELD_NUMBER;
                hash = (53 * hash) + type_;
            }
            if (hasState()) {
                hash = (37 * hash) + STATE_FIELD_NUMBER;
                hash = (53 * hash) + state_;
            }
            if (hasProgress()) {
                hash = (37 * hash) + PROGRESS_FIELD_NUMBER;
                hash = (53 * hash) + getProgress();
            }
            if (hasDescription()) {
                hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
                hash = (53 * hash) + getDescription().hashCode();
            }
            // An empty repeated field adds nothing, matching equals, which treats two empty lists
            // as equal.
            if (getSourceFsEntriesCount() > 0) {
                hash = (37 * hash) + SOURCEFSENTRIES_FIELD_NUMBER;
                hash = (53 * hash) + getSourceFsEntriesList().hashCode();
            }
            if (hasCurrentFsEntry()) {
                hash = (37 * hash) + CURRENTFSENTRY_FIELD_NUMBER;
                hash = (53 * hash) + getCurrentFsEntry().hashCode();
            }
            if (hasTargetFsEntry()) {
                hash = (37 * hash) + TARGETFSENTRY_FIELD_NUMBER;
                hash = (53 * hash) + getTargetFsEntry().hashCode();
            }
            if (hasTargetFsVolume()) {
                hash = (37 * hash) + TARGETFSVOLUME_FIELD_NUMBER;
                hash = (53 * hash) + getTargetFsVolume().hashCode();
            }
            if (getResultantTargetNamesCount() > 0) {
                hash = (37 * hash) + RESULTANTTARGETNAMES_FIELD_NUMBER;
                hash = (53 * hash) + getResultantTargetNamesList().hashCode();
            }
            if (hasIterative()) {
                hash = (37 * hash) + ITERATIVE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIterative());
            }
            if (hasNameClashPolicy()) {
                hash = (37 * hash) + NAMECLASHPOLICY_FIELD_NUMBER;
                hash = (53 * hash) + nameClashPolicy_;
            }
            if (hasApplyPolicyToAll()) {
                hash = (37 * hash) + APPLYPOLICYTOALL_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getApplyPolicyToAll());
            }
            if (getResultantAccessUrlsCount() > 0) {
                hash = (37 * hash) + RESULTANTACCESSURLS_FIELD_NUMBER;
                hash = (53 * hash) + getResultantAccessUrlsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-source overloads delegate to PARSER, which runs the parsing constructor and reports
         * malformed input as InvalidProtocolBufferException.
         */
        public static FsOperation parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FsOperation parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FsOperation parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FsOperation parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FsOperation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FsOperation parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream overloads go through the library helper so malformed data and stream failures
         * surface as IOException.
         */
        public static FsOperation parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static FsOperation parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Delimited form reads a varint length prefix first and then parses exactly that many
         * bytes, which allows several messages to follow one another on one stream.
         */
        public static FsOperation parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static FsOperation parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static FsOperation parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static FsOperation parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * A builder from the default instance starts empty with no presence bits set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty builder and merges the prototype, so only the prototype's present
         * fields and non-empty lists are copied.
         */
        public static Builder newBuilder(FsOperation prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance has nothing to copy, so it skips the merge; any other message is
         * merged into a fresh builder.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder so changes made through it are reported
         * upward.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable builder. Its bitField0_ uses 0x1 to 0x20 like the message, then 0x40
         * sourceFsEntries_ privately owned, 0x80 currentFsEntry, 0x100 targetFsEntry, 0x200
         * targetFsVolume, 0x400 resultantTargetNames_ privately owned, 0x800 iterative, 0x1000
         * nameClashPolicy, 0x2000 applyPolicyToAll and 0x4000 resultantAccessUrls_ privately
         * owned.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                FsOperationOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FsOperation_proto.internal_static_RemoteClient_FsOperation_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FsOperation_proto.internal_static_RemoteClient_FsOperation_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FsOperation.class, Builder.class);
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
             * When the library flag is set, the nested field builders are created at once;
             * otherwise each is created the first time a nested builder is requested.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getSourceFsEntriesFieldBuilder();
                    getCurrentFsEntryFieldBuilder();
                    getTargetFsEntryFieldBuilder();
                    getTargetFsVolumeFieldBuilder();
                }
            }
            /**
             * Resets each field to its default and clears its bit. Where a field builder already
             * exists, that builder is cleared instead of replaced, so nested builders handed out
             * earlier stay attached. iterative_ goes back to true, not false.
             */
            @Override
            public Builder clear() {
                super.clear();
                fsOperationId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                parentFsOperationId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                state_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                progress_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                description_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                if (sourceFsEntriesBuilder_ == null) {
                    sourceFsEntries_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    sourceFsEntriesBuilder_.clear();
                }
                if (currentFsEntryBuilder_ == null) {
                    currentFsEntry_ = null;
                } else {
                    currentFsEntryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                if (targetFsEntryBuilder_ == null) {
                    targetFsEntry_ = null;
                } else {
                    targetFsEntryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                if (targetFsVolumeBuilder_ == null) {
                    targetFsVolume_ = null;
                } else {
                    targetFsVolumeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                resultantTargetNames_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);
                iterative_ = true;
                bitField0_ = (bitField0_ & ~0x00000800);
                nameClashPolicy_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                applyPolicyToAll_ = false;
                bitField0_ = (bitField0_ & ~0x00002000);
                resultantAccessUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FsOperation_proto.internal_static_RemoteClient_FsOperation_descriptor;
            }

            @Override
            public FsOperation getDefaultInstanceForType() {
                return FsOperation.getDefaultInstance();
            }

            /**
             * isInitialized is true for every FsOperation here, so build never throws for missing
             * fields and acts like buildPartial.
             */
            @Override
            public FsOperation build() {
                FsOperation result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder's current objects into a new message and translates presence
             * bits. List fields are frozen and their ownership bits cleared, so the next change on
             * this builder copies the list first and cannot alter the built message.
             */
            @Override
            public FsOperation buildPartial() {
                FsOperation result = new FsOperation(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied even when its bit is clear; presence in the result depends
                // only on to_bitField0_.
                result.fsOperationId_ = fsOperationId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.parentFsOperationId_ = parentFsOperationId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.state_ = state_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.progress_ = progress_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.description_ = description_;
                // Without a field builder the list itself is shared after being made read-only.
                // With one, the field builder produces the list.
                if (sourceFsEntriesBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        sourceFsEntries_ = java.util.Collections.unmodifiableList(sourceFsEntries_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.sourceFsEntries_ = sourceFsEntries_;
                } else {
                    result.sourceFsEntries_ = sourceFsEntriesBuilder_.build();
                }
                // Builder bit 0x80 becomes message bit 0x40; each later message field shifts down
                // the same way, for example 0x100 to 0x80 for the target entry.
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                if (currentFsEntryBuilder_ == null) {
                    result.currentFsEntry_ = currentFsEntry_;
                } else {
                    result.currentFsEntry_ = currentFsEntryBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                if (targetFsEntryBuilder_ == null) {
                    result.targetFsEntry_ = targetFsEntry_;
                } else {
                    result.targetFsEntry_ = targetFsEntryBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                if (targetFsVolumeBuilder_ == null) {
                    result.targetFsVolume_ = targetFsVolume_;
                } else {
                    result.targetFsVolume_ = targetFsVolumeBuilder_.build();
                }
                // Freezes the names list and drops ownership, so a later add through this builder
                // copies it instead of changing the built message.
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    resultantTargetNames_ = resultantTargetNames_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.resultantTargetNames_ = resultantTargetNames_;
                // Builder bit 0x800 for iterative becomes message bit 0x200; policy 0x1000 and
                // apply-to-all 0x2000 follow below as 0x400 and 0x800.
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.iterative_ = iterative_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.nameClashPolicy_ = nameClashPolicy_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.applyPolicyToAll_ = applyPolicyToAll_;
                if (((bitField0_ & 0x00004000) == 0x00004000)) {
                    resultantAccessUrls_ = resultantAccessUrls_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00004000);
                }
                result.resultantAccessUrls_ = resultantAccessUrls_;
                result.bitField0_ = to_bitField0_;
                // Reports to the library that the builder has produced a message, so change
                // tracking restarts.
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
            /**
             * Uses the typed merge for FsOperation arguments and falls back to descriptor-driven
             * merging for any other message type.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FsOperation) {
                    return mergeFrom((FsOperation)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present scalar and string fields in other overwrite this builder; absent ones leave
             * it alone. Message fields merge field by field, and repeated fields append. Merging
             * the default instance returns at once because it has nothing set.
             */
            public Builder mergeFrom(FsOperation other) {
                if (other == FsOperation.getDefaultInstance()) return this;
                if (other.hasFsOperationId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored form, String or bytes, directly, so no UTF-8 conversion
                    // happens during the merge.
                    fsOperationId_ = other.fsOperationId_;
                    onChanged();
                }
                if (other.hasParentFsOperationId()) {
                    bitField0_ |= 0x00000002;
                    parentFsOperationId_ = other.parentFsOperationId_;
                    onChanged();
                }
                if (other.hasType()) {
                    // other.hasType is true only for a known number, so getType here returns the
                    // exact constant, not the Copy fallback.
                    setType(other.getType());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasProgress()) {
                    setProgress(other.getProgress());
                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x00000020;
                    description_ = other.description_;
                    onChanged();
                }
                // When this list is empty it adopts other's read-only list and clears ownership,
                // so a later add copies it first. Otherwise it takes a private copy and appends.
                if (sourceFsEntriesBuilder_ == null) {
                    if (!other.sourceFsEntries_.isEmpty()) {
                        if (sourceFsEntries_.isEmpty()) {
                            sourceFsEntries_ = other.sourceFsEntries_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                        } else {
                            ensureSourceFsEntriesIsMutable();
                            sourceFsEntries_.addAll(other.sourceFsEntries_);
                        }
                        onChanged();
                    }
                } else {
                    // An empty field builder is discarded and replaced by other's shared list. It
                    // is recreated only if the library flag requires field builders.
                    if (!other.sourceFsEntries_.isEmpty()) {
                        if (sourceFsEntriesBuilder_.isEmpty()) {
                            sourceFsEntriesBuilder_.dispose();
                            sourceFsEntriesBuilder_ = null;
                            sourceFsEntries_ = other.sourceFsEntries_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                            sourceFsEntriesBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getSourceFsEntriesFieldBuilder() : null;
                        } else {
                            sourceFsEntriesBuilder_.addAllMessages(other.sourceFsEntries_);
                        }
                    }
                }
                if (other.hasCurrentFsEntry()) {
                    mergeCurrentFsEntry(other.getCurrentFsEntry());
                }
                if (other.hasTargetFsEntry()) {
                    mergeTargetFsEntry(other.getTargetFsEntry());
                }
                if (other.hasTargetFsVolume()) {
                    mergeTargetFsVolume(other.getTargetFsVolume());
                }
                // Names use the same share-if-empty, copy-then-append rule as the source entries,
                // with ownership bit 0x400.
                if (!other.resultantTargetNames_.isEmpty()) {
                    if (resultantTargetNames_.isEmpty()) {
                        resultantTargetNames_ = other.resultantTargetNames_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureResultantTargetNamesIsMutable();
                        resultantTargetNames_.addAll(other.resultantTargetNames_);
                    }
                    onChanged();
                }
                if (other.hasIterative()) {
                    setIterative(other.getIterative());
                }
                if (other.hasNameClashPolicy()) {
                    setNameClashPolicy(other.getNameClashPolicy());
                }
                if (other.hasApplyPolicyToAll()) {
                    setApplyPolicyToAll(other.getApplyPolicyToAll());
                }
                // URLs use the same rule with ownership bit 0x4000.
                if (!other.resultantAccessUrls_.isEmpty()) {
                    if (resultantAccessUrls_.isEmpty()) {
                        resultantAccessUrls_ = other.resultantAccessUrls_;
                        bitField0_ = (bitField0_ & ~0x00004000);
                    } else {
                        ensureResultantAccessUrlsIsMutable();
                        resultantAccessUrls_.addAll(other.resultantAccessUrls_);
                    }
                    onChanged();
                }
                // Unknown fields from other are merged in as well, so unrecognised data carries
                // over.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true: the message declares no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it. If parsing fails, the finally block still
             * merges the partial message before the exception propagates, so the builder keeps the
             * fields read up to the error. unwrapIOException rethrows the underlying I/O failure
             * when there was one.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FsOperation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FsOperation) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            /**
             * Same String or ByteString caching scheme as the message field, but without volatile.
             */
            private Object fsOperationId_ = "";
            public boolean hasFsOperationId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getFsOperationId() {
                Object ref = fsOperationId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        fsOperationId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getFsOperationIdBytes() {
                Object ref = fsOperationId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    fsOperationId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null, sets presence, and calls onChanged so a parent builder learns of the
             * change.
             */
            public Builder setFsOperationId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                fsOperationId_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the value from the default instance and clears presence, so has and get
             * both look unset afterward.
             */
            public Builder clearFsOperationId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                fsOperationId_ = getDefaultInstance().getFsOperationId();
                onChanged();
                return this;
            }
            /**
             * Stores the bytes without a UTF-8 check; getFsOperationId decodes them later and
             * caches the result only when they are valid.
             */
            public Builder setFsOperationIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                fsOperationId_ = value;
                onChanged();
                return this;
            }

            private Object parentFsOperationId_ = "";
            public boolean hasParentFsOperationId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getParentFsOperationId() {
                Object ref = parentFsOperationId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        parentFsOperationId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getParentFsOperationIdBytes() {
                Object ref = parentFsOperationId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    parentFsOperationId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setParentFsOperationId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                parentFsOperationId_ = value;
                onChanged();
                return this;
            }
            public Builder clearParentFsOperationId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                parentFsOperationId_ = getDefaultInstance().getParentFsOperationId();
                onChanged();
                return this;
            }
            public Builder setParentFsOperationIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                parentFsOperationId_ = value;
                onChanged();
                return this;
            }

            private int type_ = 0;
            public boolean hasType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public Type getType() {
                Type result = Type.valueOf(type_);
                return result == null ? Type.Copy : result;
            }
            /**
             * Rejects null and stores the constant's number, which is what the message and writeTo
             * use.
             */
            public Builder setType(Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                type_ = value.getNumber();
                onChanged();
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                type_ = 0;
                onChanged();
                return this;
            }

            private int state_ = 0;
            public boolean hasState() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public State getState() {
                State result = State.valueOf(state_);
                return result == null ? State.Stopped : result;
            }
            public Builder setState(State value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                state_ = value.getNumber();
                onChanged();
                return this;
            }
            public Builder clearState() {
                bitField0_ = (bitField0_ & ~0x00000008);
                state_ = 0;
                onChanged();
                return this;
            }

            private int progress_;
            public boolean hasProgress() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public int getProgress() {
                return progress_;
            }
            /**
             * Accepts any int, including negatives; nothing here limits progress to a range.
             */
            public Builder setProgress(int value) {
                bitField0_ |= 0x00000010;
                progress_ = value;
                onChanged();
                return this;
            }
            public Builder clearProgress() {
                bitField0_ = (bitField0_ & ~0x00000010);
                progress_ = 0;
                onChanged();
                return this;
            }

            private Object description_ = "";
            public boolean hasDescription() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        description_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getDescriptionBytes() {
                Object ref = description_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    description_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setDescription(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                description_ = value;
                onChanged();
                return this;
            }
            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~0x00000020);
                description_ = getDefaultInstance().getDescription();
                onChanged();
                return this;
            }
            public Builder setDescriptionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                description_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as a shared immutable empty list; the first change copies it through
             * ensureSourceFsEntriesIsMutable.
             */
            private List<FsEntry_proto.FsEntry> sourceFsEntries_ =
                    java.util.Collections.emptyList();
            /**
             * Copy-on-write guard: a clear 0x40 bit means the list may be shared with a built
             * message, another message or the empty default. The list is therefore copied before
             * any change, and the bit marks the copy as owned.
             */
            private void ensureSourceFsEntriesIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    sourceFsEntries_ = new java.util.ArrayList<FsEntry_proto.FsEntry>(sourceFsEntries_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * Once created, this field builder owns the entries, sourceFsEntries_ is set to null,
             * and each accessor below checks which of the two holds the data.
             */
            private RepeatedFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder> sourceFsEntriesBuilder_;

            /**
             * The wrapper is a read-only view over the live list, so later adds through this
             * builder show through it.
             */
            public List<FsEntry_proto.FsEntry> getSourceFsEntriesList() {
                if (sourceFsEntriesBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(sourceFsEntries_);
                } else {
                    return sourceFsEntriesBuilder_.getMessageList();
                }
            }
            public int getSourceFsEntriesCount() {
                if (sourceFsEntriesBuilder_ == null) {
                    return sourceFsEntries_.size();
                } else {
                    return sourceFsEntriesBuilder_.getCount();
                }
            }
            public FsEntry_proto.FsEntry getSourceFsEntries(int index) {
                if (sourceFsEntriesBuilder_ == null) {
                    return sourceFsEntries_.get(index);
                } else {
                    return sourceFsEntriesBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the entry at index after making the list privately owned; an index outside
             * the list makes the underlying list throw.
             */
            public Builder setSourceFsEntries(
                    int index,
                    FsEntry_proto.FsEntry value) {
                if (sourceFsEntriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.set(index, value);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Builds the given builder now, so later changes to that builder do not reach this
             * list.
             */
            public Builder setSourceFsEntries(
                    int index,
                    FsEntry_proto.FsEntry.Builder builderForValue) {
                if (sourceFsEntriesBuilder_ == null) {
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addSourceFsEntries(FsEntry_proto.FsEntry value) {
                if (sourceFsEntriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.add(value);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addSourceFsEntries(
                    int index,
                    FsEntry_proto.FsEntry value) {
                if (sourceFsEntriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.add(index, value);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addSourceFsEntries(
                    FsEntry_proto.FsEntry.Builder builderForValue) {
                if (sourceFsEntriesBuilder_ == null) {
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.add(builderForValue.build());
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addSourceFsEntries(
                    int index,
                    FsEntry_proto.FsEntry.Builder builderForValue) {
                if (sourceFsEntriesBuilder_ == null) {
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends the values in iteration order to the privately owned list, or to the field
             * builder when one exists.
             */
            public Builder addAllSourceFsEntries(
                    Iterable<? extends FsEntry_proto.FsEntry> values) {
                if (sourceFsEntriesBuilder_ == null) {
                    ensureSourceFsEntriesIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, sourceFsEntries_);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Without a field builder it drops the list for the shared empty one and clears
             * ownership; with one, it clears the field builder.
             */
            public Builder clearSourceFsEntries() {
                if (sourceFsEntriesBuilder_ == null) {
                    sourceFsEntries_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.clear();
                }
                return this;
            }
            public Builder removeSourceFsEntries(int index) {
                if (sourceFsEntriesBuilder_ == null) {
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.remove(index);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches the field into field-builder mode; edits on the returned builder show in
             * the next build.
             */
            public FsEntry_proto.FsEntry.Builder getSourceFsEntriesBuilder(
                    int index) {
                return getSourceFsEntriesFieldBuilder().getBuilder(index);
            }
            public FsEntry_proto.FsEntryOrBuilder getSourceFsEntriesOrBuilder(
                    int index) {
                if (sourceFsEntriesBuilder_ == null) {
                    return sourceFsEntries_.get(index);  } else {
                    return sourceFsEntriesBuilder_.getMessageOrBuilder(index);
                }
            }
            public List<? extends FsEntry_proto.FsEntryOrBuilder>
            getSourceFsEntriesOrBuilderList() {
                if (sourceFsEntriesBuilder_ != null) {
                    return sourceFsEntriesBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(sourceFsEntries_);
                }
            }
            /**
             * Appends a default entry and returns its builder for in-place editing.
             */
            public FsEntry_proto.FsEntry.Builder addSourceFsEntriesBuilder() {
                return getSourceFsEntriesFieldBuilder().addBuilder(
                        FsEntry_proto.FsEntry.getDefaultInstance());
            }
            public FsEntry_proto.FsEntry.Builder addSourceFsEntriesBuilder(
                    int index) {
                return getSourceFsEntriesFieldBuilder().addBuilder(
                        index, FsEntry_proto.FsEntry.getDefaultInstance());
            }
            public List<FsEntry_proto.FsEntry.Builder>
            getSourceFsEntriesBuilderList() {
                return getSourceFsEntriesFieldBuilder().getBuilderList();
            }
            /**
             * Hands the current list to the new field builder together with whether it is already
             * privately owned, so the builder knows whether it may change it in place. The plain
             * field is then set to null so only one copy of the data exists.
             */
            private RepeatedFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>
            getSourceFsEntriesFieldBuilder() {
                if (sourceFsEntriesBuilder_ == null) {
                    sourceFsEntriesBuilder_ = new RepeatedFieldBuilderV3<
                            FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>(
                            sourceFsEntries_,
                            ((bitField0_ & 0x00000040) == 0x00000040),
                            getParentForChildren(),
                            isClean());
                    sourceFsEntries_ = null;
                }
                return sourceFsEntriesBuilder_;
            }

            /**
             * Null means unset, or that currentFsEntryBuilder_ now holds the value.
             */
            private FsEntry_proto.FsEntry currentFsEntry_ = null;
            private SingleFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder> currentFsEntryBuilder_;
            public boolean hasCurrentFsEntry() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public FsEntry_proto.FsEntry getCurrentFsEntry() {
                if (currentFsEntryBuilder_ == null) {
                    return currentFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : currentFsEntry_;
                } else {
                    return currentFsEntryBuilder_.getMessage();
                }
            }
            /**
             * Presence is set in both branches, so the field counts as present whichever storage
             * path is active.
             */
            public Builder setCurrentFsEntry(FsEntry_proto.FsEntry value) {
                if (currentFsEntryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    currentFsEntry_ = value;
                    onChanged();
                } else {
                    currentFsEntryBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder setCurrentFsEntry(
                    FsEntry_proto.FsEntry.Builder builderForValue) {
                if (currentFsEntryBuilder_ == null) {
                    currentFsEntry_ = builderForValue.build();
                    onChanged();
                } else {
                    currentFsEntryBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000080;
                return this;
            }
            /**
             * When a non-default entry is already present, value is merged into it field by field,
             * producing a new message; otherwise value is adopted as is. Either way the field is
             * then marked present.
             */
            public Builder mergeCurrentFsEntry(FsEntry_proto.FsEntry value) {
                if (currentFsEntryBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) == 0x00000080) &&
                            currentFsEntry_ != null &&
                            currentFsEntry_ != FsEntry_proto.FsEntry.getDefaultInstance()) {
                        currentFsEntry_ =
                                FsEntry_proto.FsEntry.newBuilder(currentFsEntry_).mergeFrom(value).buildPartial();
                    } else {
                        currentFsEntry_ = value;
                    }
                    onChanged();
                } else {
                    currentFsEntryBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000080;
                return this;
            }
            /**
             * Drops the value or clears the field builder and clears presence.
             */
            public Builder clearCurrentFsEntry() {
                if (currentFsEntryBuilder_ == null) {
                    currentFsEntry_ = null;
                    onChanged();
                } else {
                    currentFsEntryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }
            /**
             * Asking for the nested builder marks the field present before anything is set on it,
             * so a following build includes this entry even if it stays empty.
             */
            public FsEntry_proto.FsEntry.Builder getCurrentFsEntryBuilder() {
                bitField0_ |= 0x00000080;
                onChanged();
                return getCurrentFsEntryFieldBuilder().getBuilder();
            }
            public FsEntry_proto.FsEntryOrBuilder getCurrentFsEntryOrBuilder() {
                if (currentFsEntryBuilder_ != null) {
                    return currentFsEntryBuilder_.getMessageOrBuilder();
                } else {
                    return currentFsEntry_ == null ?
                            FsEntry_proto.FsEntry.getDefaultInstance() : currentFsEntry_;
                }
            }
            /**
             * Seeds the field builder with the current value, or the default when unset, and sets
             * the plain field to null.
             */
            private SingleFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>
            getCurrentFsEntryFieldBuilder() {
                if (currentFsEntryBuilder_ == null) {
                    currentFsEntryBuilder_ = new SingleFieldBuilderV3<
                            FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>(
                            getCurrentFsEntry(),
                            getParentForChildren(),
                            isClean());
                    currentFsEntry_ = null;
                }
                return currentFsEntryBuilder_;
            }

            /**
             * Target entry storage; it follows the same plain-field or field-builder rules as the
             * current entry, using presence bit 0x100.
             */
            private FsEntry_proto.FsEntry targetFsEntry_ = null;
            private SingleFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder> targetFsEntryBuilder_;
            public boolean hasTargetFsEntry() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public FsEntry_proto.FsEntry getTargetFsEntry() {
                if (targetFsEntryBuilder_ == null) {
                    return targetFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : targetFsEntry_;
                } else {
                    return targetFsEntryBuilder_.getMessage();
                }
            }
            public Builder setTargetFsEntry(FsEntry_proto.FsEntry value) {
                if (targetFsEntryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    targetFsEntry_ = value;
                    onChanged();
                } else {
                    targetFsEntryBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder setTargetFsEntry(
                    FsEntry_proto.FsEntry.Builder builderForValue) {
                if (targetFsEntryBuilder_ == null) {
                    targetFsEntry_ = builderForValue.build();
                    onChanged();
                } else {
                    targetFsEntryBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000100;
                return this;
            }
            /**
             * Merges into an existing non-default target entry, otherwise adopts value, and then
             * marks presence.
             */
            public Builder mergeTargetFsEntry(FsEntry_proto.FsEntry value) {
                if (targetFsEntryBuilder_ == null) {
                    if (((bitField0_ & 0x00000100) == 0x00000100) &&
                            targetFsEntry_ != null &&
                            targetFsEntry_ != FsEntry_proto.FsEntry.getDefaultInstance()) {
                        targetFsEntry_ =
                                FsEntry_proto.FsEntry.newBuilder(targetFsEntry_).mergeFrom(value).buildPartial();
                    } else {
                        targetFsEntry_ = value;
                    }
                    onChanged();
                } else {
                    targetFsEntryBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearTargetFsEntry() {
                if (targetFsEntryBuilder_ == null) {
                    targetFsEntry_ = null;
                    onChanged();
                } else {
                    targetFsEntryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }
            /**
             * Marks the target entry present before returning its nested builder.
             */
            public FsEntry_proto.FsEntry.Builder getTargetFsEntryBuilder() {
                bitField0_ |= 0x00000100;
                onChanged();
                return getTargetFsEntryFieldBuilder().getBuilder();
            }
            public FsEntry_proto.FsEntryOrBuilder getTargetFsEntryOrBuilder() {
                if (targetFsEntryBuilder_ != null) {
                    return targetFsEntryBuilder_.getMessageOrBuilder();
                } else {
                    return targetFsEntry_ == null ?
                            FsEntry_proto.FsEntry.getDefaultInstance() : targetFsEntry_;
                }
            }
            private SingleFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>
            getTargetFsEntryFieldBuilder() {
                if (targetFsEntryBuilder_ == null) {
                    targetFsEntryBuilder_ = new SingleFieldBuilderV3<
                            FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>(
                            getTargetFsEntry(),
                            getParentForChildren(),
                            isClean());
                    targetFsEntry_ = null;
                }
                return targetFsEntryBuilder_;
            }

            /**
             * Target volume storage under presence bit 0x200, with the same plain-field or
             * field-builder rules but typed as FsVolume.
             */
            private FsVolume_proto.FsVolume targetFsVolume_ = null;
            private SingleFieldBuilderV3<
                    FsVolume_proto.FsVolume, FsVolume_proto.FsVolume.Builder, FsVolume_proto.FsVolumeOrBuilder> targetFsVolumeBuilder_;
            public boolean hasTargetFsVolume() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            public FsVolume_proto.FsVolume getTargetFsVolume() {
                if (targetFsVolumeBuilder_ == null) {
                    return targetFsVolume_ == null ? FsVolume_proto.FsVolume.getDefaultInstance() : targetFsVolume_;
                } else {
                    return targetFsVolumeBuilder_.getMessage();
                }
            }
            public Builder setTargetFsVolume(FsVolume_proto.FsVolume value) {
                if (targetFsVolumeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    targetFsVolume_ = value;
                    onChanged();
                } else {
                    targetFsVolumeBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder setTargetFsVolume(
                    FsVolume_proto.FsVolume.Builder builderForValue) {
                if (targetFsVolumeBuilder_ == null) {
                    targetFsVolume_ = builderForValue.build();
                    onChanged();
                } else {
                    targetFsVolumeBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000200;
                return this;
            }
            /**
             * Merges into an existing non-default volume, otherwise adopts value, then marks
             * presence.
             */
            public Builder mergeTargetFsVolume(FsVolume_proto.FsVolume value) {
                if (targetFsVolumeBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) == 0x00000200) &&
                            targetFsVolume_ != null &&
                            targetFsVolume_ != FsVolume_proto.FsVolume.getDefaultInstance()) {
                        targetFsVolume_ =
                                FsVolume_proto.FsVolume.newBuilder(targetFsVolume_).mergeFrom(value).buildPartial();
                    } else {
                        targetFsVolume_ = value;
                    }
                    onChanged();
                } else {
                    targetFsVolumeBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder clearTargetFsVolume() {
                if (targetFsVolumeBuilder_ == null) {
                    targetFsVolume_ = null;
                    onChanged();
                } else {
                    targetFsVolumeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }
            /**
             * Marks the volume present before returning its nested builder.
             */
            public FsVolume_proto.FsVolume.Builder getTargetFsVolumeBuilder() {
                bitField0_ |= 0x00000200;
                onChanged();
                return getTargetFsVolumeFieldBuilder().getBuilder();
            }
            public FsVolume_proto.FsVolumeOrBuilder getTargetFsVolumeOrBuilder() {
                if (targetFsVolumeBuilder_ != null) {
                    return targetFsVolumeBuilder_.getMessageOrBuilder();
                } else {
                    return targetFsVolume_ == null ?
                            FsVolume_proto.FsVolume.getDefaultInstance() : targetFsVolume_;
                }
            }
            private SingleFieldBuilderV3<
                    FsVolume_proto.FsVolume, FsVolume_proto.FsVolume.Builder, FsVolume_proto.FsVolumeOrBuilder>
            getTargetFsVolumeFieldBuilder() {
                if (targetFsVolumeBuilder_ == null) {
                    targetFsVolumeBuilder_ = new SingleFieldBuilderV3<
                            FsVolume_proto.FsVolume, FsVolume_proto.FsVolume.Builder, FsVolume_proto.FsVolumeOrBuilder>(
                            getTargetFsVolume(),
                            getParentForChildren(),
                            isClean());
                    targetFsVolume_ = null;
                }
                return targetFsVolumeBuilder_;
            }

            /**
             * Starts as the shared empty list; ownership bit 0x400 controls when it is copied
             * before a change.
             */
            private LazyStringList resultantTargetNames_ = LazyStringArrayList.EMPTY;
            /**
             * Copies the list into a new owned list the first time it is changed after being
             * shared.
             */
            private void ensureResultantTargetNamesIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    resultantTargetNames_ = new LazyStringArrayList(resultantTargetNames_);
                    bitField0_ |= 0x00000400;
                }
            }
            /**
             * Returns a read-only view, so callers cannot change the builder's list through it.
             */
            public ProtocolStringList
            getResultantTargetNamesList() {
                return resultantTargetNames_.getUnmodifiableView();
            }
            public int getResultantTargetNamesCount() {
                return resultantTargetNames_.size();
            }
            public String getResultantTargetNames(int index) {
                return resultantTargetNames_.get(index);
            }
            public ByteString
            getResultantTargetNamesBytes(int index) {
                return resultantTargetNames_.getByteString(index);
            }
            public Builder setResultantTargetNames(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantTargetNamesIsMutable();
                resultantTargetNames_.set(index, value);
                onChanged();
                return this;
            }
            public Builder addResultantTargetNames(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantTargetNamesIsMutable();
                resultantTargetNames_.add(value);
                onChanged();
                return this;
            }
            /**
             * Makes the list owned and appends the values in iteration order.
             */
            public Builder addAllResultantTargetNames(
                    Iterable<String> values) {
                ensureResultantTargetNamesIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, resultantTargetNames_);
                onChanged();
                return this;
            }
            /**
             * Goes back to the shared empty list and clears ownership, so the next add copies it
             * first.
             */
            public Builder clearResultantTargetNames() {
                resultantTargetNames_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);
                onChanged();
                return this;
            }
            /**
             * Adds raw bytes with no UTF-8 check; they are decoded when read as a String.
             */
            public Builder addResultantTargetNamesBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantTargetNamesIsMutable();
                resultantTargetNames_.add(value);
                onChanged();
                return this;
            }

            /**
             * Defaults to true, and clearIterative restores true, matching the message default.
             */
            private boolean iterative_ = true;
            public boolean hasIterative() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            public boolean getIterative() {
                return iterative_;
            }
            public Builder setIterative(boolean value) {
                bitField0_ |= 0x00000800;
                iterative_ = value;
                onChanged();
                return this;
            }
            public Builder clearIterative() {
                bitField0_ = (bitField0_ & ~0x00000800);
                iterative_ = true;
                onChanged();
                return this;
            }

            /**
             * Stored as a number; 0 reads back as Fail.
             */
            private int nameClashPolicy_ = 0;
            public boolean hasNameClashPolicy() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            public NameClashPolicy getNameClashPolicy() {
                NameClashPolicy result = NameClashPolicy.valueOf(nameClashPolicy_);
                return result == null ? NameClashPolicy.Fail : result;
            }
            public Builder setNameClashPolicy(NameClashPolicy value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                nameClashPolicy_ = value.getNumber();
                onChanged();
                return this;
            }
            public Builder clearNameClashPolicy() {
                bitField0_ = (bitField0_ & ~0x00001000);
                nameClashPolicy_ = 0;
                onChanged();
                return this;
            }

            /**
             * Defaults to false and is restored to false by clearApplyPolicyToAll.
             */
            private boolean applyPolicyToAll_ ;
            public boolean hasApplyPolicyToAll() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            public boolean getApplyPolicyToAll() {
                return applyPolicyToAll_;
            }
            public Builder setApplyPolicyToAll(boolean value) {
                bitField0_ |= 0x00002000;
                applyPolicyToAll_ = value;
                onChanged();
                return this;
            }
            public Builder clearApplyPolicyToAll() {
                bitField0_ = (bitField0_ & ~0x00002000);
                applyPolicyToAll_ = false;
                onChanged();
                return this;
            }

            /**
             * URL list with ownership bit 0x4000 and the same copy-before-change rule as target
             * names.
             */
            private LazyStringList resultantAccessUrls_ = LazyStringArrayList.EMPTY;
            private void ensureResultantAccessUrlsIsMutable() {
                if (!((bitField0_ & 0x00004000) == 0x00004000)) {
                    resultantAccessUrls_ = new LazyStringArrayList(resultantAccessUrls_);
                    bitField0_ |= 0x00004000;
                }
            }
            public ProtocolStringList
            getResultantAccessUrlsList() {
                return resultantAccessUrls_.getUnmodifiableView();
            }
            public int getResultantAccessUrlsCount() {
                return resultantAccessUrls_.size();
            }
            public String getResultantAccessUrls(int index) {
                return resultantAccessUrls_.get(index);
            }
            public ByteString
            getResultantAccessUrlsBytes(int index) {
                return resultantAccessUrls_.getByteString(index);
            }
            public Builder setResultantAccessUrls(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantAccessUrlsIsMutable();
                resultantAccessUrls_.set(index, value);
                onChanged();
                return this;
            }
            public Builder addResultantAccessUrls(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantAccessUrlsIsMutable();
                resultantAccessUrls_.add(value);
                onChanged();
                return this;
            }
            public Builder addAllResultantAccessUrls(
                    Iterable<String> values) {
                ensureResultantAccessUrlsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, resultantAccessUrls_);
                onChanged();
                return this;
            }
            public Builder clearResultantAccessUrls() {
                resultantAccessUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00004000);
                onChanged();
                return this;
            }
            public Builder addResultantAccessUrlsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantAccessUrlsIsMutable();
                resultantAccessUrls_.add(value);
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
         * Shared empty message with every presence bit clear. mergeFrom and toBuilder check for it
         * by identity, and newBuilder starts from it.
         */
        private static final FsOperation DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FsOperation();
        }

        public static FsOperation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse builds a new message through the parsing constructor; AbstractParser supplies
         * the byte-array, buffer and stream variants on top of it.
         */
        public static final Parser<FsOperation>
                PARSER = new AbstractParser<FsOperation>() {
            @Override
            public FsOperation parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FsOperation(input, extensionRegistry);
            }
        };

        public static Parser<FsOperation> parser() {
            return PARSER;
        }

        @Override
        public Parser<FsOperation> getParserForType() {
            return PARSER;
        }

        @Override
        public FsOperation getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set once in the static initializer below from the built file descriptor; the message's
     * getDescriptor reads it.
     */
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_FsOperation_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_FsOperation_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Assigned inside the assigner callback during the build call below, not by a direct
     * assignment.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file description passed to the library together with the dependency
        // descriptors; its contents define the field numbers, types and defaults that reflection
        // sees.
        String[] descriptorData = {
                "\n\021FsOperation.proto\022\014RemoteClient\032\016FsVo" +
                        "lume.proto\032\rFsEntry.proto\"\254\006\n\013FsOperati" +
                        "on\022\025\n\rfsOperationId\030\001 \001(\t\022\033\n\023parentFsOpe" +
                        "rationId\030\002 \001(\t\022,\n\004type\030\003 \001(\0162\036.RemoteCli" +
                        "ent.FsOperation.Type\0227\n\005state\030\004 \001(\0162\037.R" +
                        "emoteClient.FsOperation.State:\007Stopped\022\020" +
                        "\n\010progress\030\005 \001(\005\022\023\n\013description\030\006 \001(\t\022.\n" +
                        "\017sourceFsEntries\030\007 \003(\0132\025.RemoteClient.Fs" +
                        "Entry\022-\n\016currentFsEntry\030\010 \001(\0132\025.RemoteCl" +
                        "ient.FsEntry\022,\n\rtargetFsEntry\030\t \001(\0132\025.R" +
                        "emoteClient.FsEntry\022.\n\016targetFsVolume\030\n " +
                        "\001(\0132\026.RemoteClient.FsVolume\022\034\n\024resultant" +
                        "TargetNames\030\013 \003(\t\022\027\n\titerative\030\014 \001(\010:\004tr" +
                        "ue\022H\n\017nameClashPolicy\030\r \001(\0162).RemoteClie" +
                        "nt.FsOperation.NameClashPolicy:\004Fail\022\037\n\020" +
                        "applyPolicyToAll\030\016 \001(\010:\005false\022\033\n\023resulta" +
                        "ntAccessUrls\030\017 \003(\t\">\n\004Type\022\010\n\004Copy\020\000\022\010\n\004" +
                        "Move\020\001\022\n\n\006Delete\020\002\022\t\n\005Share\020\003\022\013\n\007Unshare" +
                        "\020\004\"^\n\005State\022\013\n\007Stopped\020\000\022\013\n\007Started\020\001\022\n" +
                        "\n\006Paused\020\002\022\021\n\rWaitingAnswer\020\003\022\016\n\nCancel" +
                        "ling\020\004\022\014\n\010Finished\020\005\"?\n\017NameClashPolicy\022" +
                        "\010\n\004Fail\020\000\022\007\n\003Ask\020\001\022\014\n\010KeepBoth\020\002\022\013\n\007Repl" +
                        "ace\020\003B@\n&com.seltevio.access.utils.prot" +
                        "obuffersB\021FsOperation_proto\242\002\002RC"
        };
        // Callback that receives the built file descriptor and stores it; returning null means no
        // extension registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Passes the FsVolume and FsEntry descriptors as dependencies, which makes those classes
        // initialize first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                FsVolume_proto.getDescriptor(),
                                FsEntry_proto.getDescriptor(),
                        }, assigner);
        // Index 0 selects the only message type this file declares.
        internal_static_RemoteClient_FsOperation_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are listed in field-number order; the library finds the get, set, has and clear
        // methods by these names through reflection, so each entry must match an existing accessor
        // name.
        internal_static_RemoteClient_FsOperation_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_FsOperation_descriptor,
                new String[] { "FsOperationId", "ParentFsOperationId", "Type", "State", "Progress", "Description", "SourceFsEntries", "CurrentFsEntry", "TargetFsEntry", "TargetFsVolume", "ResultantTargetNames", "Iterative", "NameClashPolicy", "ApplyPolicyToAll", "ResultantAccessUrls", });
        FsVolume_proto.getDescriptor();
        FsEntry_proto.getDescriptor();
    }
}
