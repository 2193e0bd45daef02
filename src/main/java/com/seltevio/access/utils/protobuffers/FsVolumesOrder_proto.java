/*
 * Defines the wire-format message RemoteClient.FsVolumesOrder, which has an optional string
 * fileSystemId (field 1) and a repeated string fsVolumeId (field 2), with an immutable message
 * class, a mutable Builder and a read-only interface that both implement. A static initializer
 * builds the file descriptor from an embedded serialized form, then derives the message descriptor
 * and the reflection accessor table that the message and Builder share. Parsing runs through
 * PARSER into a private constructor that reads tags until end of input. Building runs through
 * Builder.buildPartial, which hands its string and list to the new message. Strings are held as
 * either String or UTF-8 ByteString and converted lazily on access.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class FsVolumesOrder_proto {
    /**
     * Descriptor of the single message type, taken as message type 0 of the file descriptor during
     * class initialization; the message and its Builder both return it.
     */
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_FsVolumesOrder_descriptor;
    /**
     * Reflection table mapping the two fields to accessor methods; ensureFieldAccessorsInitialized
     * binds it to the concrete classes on first use.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_FsVolumesOrder_fieldAccessorTable;
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized form of the file descriptor; it must agree with the field numbers and types
        // that the parsing, writing and accessor code below relies on.
        String[] descriptorData = {
                "\n\024FsVolumesOrder.proto\022\014RemoteClient\":\n\016F" +
                        "sVolumesOrder\022\024\n\014fileSystemId\030\001 \001(\t\022\022\n\nf" +
                        "sVolumeId\030\002 \003(\tBC\n&com.seltevio.access.u" +
                        "tils.protobuffersB\024FsVolumesOrder_proto\242" +
                        "\002\002RC"
        };
        // internalBuildGeneratedFileFrom calls this back with the built descriptor. Storing it
        // must happen before getDescriptor() is read two statements later, or get(0) would be
        // called on null. Returning null registers no extensions.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means the descriptor depends on no other files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        internal_static_RemoteClient_FsVolumesOrder_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is an accessor stem, so "FileSystemId" resolves to getFileSystemId,
        // hasFileSystemId, setFileSystemId and so on. Renaming an accessor without updating this
        // array breaks reflective field access.
        internal_static_RemoteClient_FsVolumesOrder_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_FsVolumesOrder_descriptor,
                new String[]{"FileSystemId", "FsVolumeId",});
    }

    private FsVolumesOrder_proto() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * No extensions are declared, so this does nothing; the ExtensionRegistry overload only
     * forwards here.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code RemoteClient.FsVolumesOrder}
     */
    public static final class FsVolumesOrder extends
            GeneratedMessageV3 implements
            FsVolumesOrderOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message with fileSystemId "" and no presence bit, plus an empty volume
         * list. toBuilder and Builder.mergeFrom compare against it by identity to skip needless
         * work.
         */
        private static final FsVolumesOrder DEFAULT_INSTANCE = new FsVolumesOrder();
        /**
         * Every parseFrom overload funnels into this parser, which calls the streaming
         * constructor. When that constructor throws, the partly filled message travels with the
         * exception.
         */
        public static final Parser<FsVolumesOrder>
                PARSER = new AbstractParser<FsVolumesOrder>() {
            @Override
            public FsVolumesOrder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FsVolumesOrder(input, extensionRegistry);
            }
        };

        /**
         * Bit 0x1 records that fileSystemId was explicitly present; hasFileSystemId, writeTo,
         * equals and hashCode all depend on it.
         */
        private int bitField0_;
        public static final int FILESYSTEMID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. It is volatile so the form cached by the getters
         * is published to other threads reading the same message.
         */
        private volatile Object fileSystemId_;
        /**
         * <code>repeated string fsVolumeId = 2;</code>
         */
        public static final int FSVOLUMEID_FIELD_NUMBER = 2;
        /**
         * Holds either the shared empty list or an unmodifiable view, so the list is not changed
         * after construction.
         */
        private LazyStringList fsVolumeId_;
        /**
         * -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        // Use FsVolumesOrder.newBuilder() to construct.
        private FsVolumesOrder(GeneratedMessageV3.Builder<?> builder) {
            // Field values are assigned afterwards by Builder.buildPartial.
            super(builder);
        }

        // Use FsVolumesOrder.newBuilder() to construct.
        private FsVolumesOrder() {
            // Defaults used by DEFAULT_INSTANCE and as the starting point for the parsing
            // constructor.
            fileSystemId_ = "";
            fsVolumeId_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private FsVolumesOrder(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs first so that any field whose tag never appears keeps its default.
            this();
            Objects.requireNonNull(extensionRegistry);
            // Bit 0x2 here means fsVolumeId_ has been replaced by a fresh list owned by this
            // parse; the shared EMPTY list must never be added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop. A tag is (field <<
                    // 3) | wireType, so field 1 length-delimited gives 1*8+2=10 and field 2 gives
                    // 2*8+2=18.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Any other tag is kept in unknownFields so it survives
                            // re-serialization. parseUnknownField returns false on an end-group
                            // tag, which also ends this message.
                            if (!parseUnknownField(
                                    input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10:
                            // Bytes are stored without UTF-8 validation, and decoding waits until
                            // getFileSystemId. If field 1 appears twice, the later value
                            // overwrites the earlier one.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            fileSystemId_ = bs;
                            break;
                        case 18:
                            bs = input.readBytes();
                            // The first volume id allocates a new list and later ones reuse it, so
                            // two tag-18 entries end up in one list of two.
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                fsVolumeId_ =
                                        new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            fsVolumeId_.add(bs);
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // setUnfinishedMessage attaches the partly filled message so callers such as
                // Builder.mergeFrom can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped to fit the declared exception type, again
                // carrying the unfinished message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and on failure, so even an unfinished message
                // has a frozen list and its unknown fields.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    fsVolumeId_ = fsVolumeId_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FsVolumesOrder_proto.internal_static_RemoteClient_FsVolumesOrder_descriptor;
        }

        public static FsVolumesOrder getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FsVolumesOrder> parser() {
            return PARSER;
        }

        @Override
        public Parser<FsVolumesOrder> getParserForType() {
            return PARSER;
        }

        public static FsVolumesOrder parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsVolumesOrder parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FsVolumesOrder parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsVolumesOrder parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FsVolumesOrder parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsVolumesOrder parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException rethrows an underlying IOException as-is instead of leaving it
         * wrapped in InvalidProtocolBufferException.
         */
        public static FsVolumesOrder parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static FsVolumesOrder parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream; a clean end of stream before the prefix yields null.
         */
        public static FsVolumesOrder parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static FsVolumesOrder parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FsVolumesOrder parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static FsVolumesOrder parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                FsVolumesOrder prototype) {
            // Starts from an empty Builder, then copies whatever fields the prototype has set.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public FsVolumesOrder getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a bare Builder and skips the
            // merge.
            return (this == DEFAULT_INSTANCE)
                    ? new Builder() : new Builder()
                    .mergeFrom(this);
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FsVolumesOrder_proto.internal_static_RemoteClient_FsVolumesOrder_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FsVolumesOrder.class,
                            FsVolumesOrder.Builder.class);
        }

        /**
         * <code>optional string fileSystemId = 1;</code>
         */
        @Override
        public boolean hasFileSystemId() {
            // True only if field 1 was parsed or set on a builder. A fileSystemId explicitly set
            // to "" still counts as present.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        @Override
        public String getFileSystemId() {
            // Reads the field once into a local, because another thread may swap it between its
            // String and ByteString forms.
            Object ref = fileSystemId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String only when the bytes are valid UTF-8. Otherwise the
                // original bytes stay, so writeTo emits them unchanged and each call decodes
                // again.
                if (bs.isValidUtf8()) {
                    fileSystemId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getFileSystemIdBytes() {
            Object ref = fileSystemId_;
            if (ref instanceof String) {
                // Caches the encoded bytes in place of the String; a later getFileSystemId decodes
                // them again, so the stored form may switch back and forth.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fileSystemId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>repeated string fsVolumeId = 2;</code>
         */
        @Override
        public ProtocolStringList
        getFsVolumeIdList() {
            // Returns the stored list itself, which is already empty or unmodifiable, so callers
            // cannot change the message through it.
            return fsVolumeId_;
        }

        /**
         * <code>repeated string fsVolumeId = 2;</code>
         */
        @Override
        public int getFsVolumeIdCount() {
            return fsVolumeId_.size();
        }

        /**
         * <code>repeated string fsVolumeId = 2;</code>
         */
        @Override
        public String getFsVolumeId(int index) {
            return fsVolumeId_.get(index);
        }

        /**
         * <code>repeated string fsVolumeId = 2;</code>
         */
        @Override
        public ByteString
        getFsVolumeIdBytes(int index) {
            // getByteString encodes the element to UTF-8 if it is stored as a String.
            return fsVolumeId_.getByteString(index);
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
            // Nothing is checked here, so the first call stores 1 and every call returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(
                CodedOutputStream output)
                throws IOException {
            // Field 1 is written only when its presence bit is set; an unset value is left out
            // entirely, not written as "".
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                GeneratedMessageV3.writeString(output, 1, fileSystemId_);
            }
            // Each element is written as its own field-2 entry in list order. getRaw passes the
            // stored String or ByteString, so bytes that were never decoded are written without
            // conversion.
            for (int i = 0; i < fsVolumeId_.size(); i++) {
                GeneratedMessageV3.writeString(output, 2, fsVolumeId_.getRaw(i));
            }
            // Unknown fields are appended after the known ones.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1. Caching is valid because the message does not change
            // after construction.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += GeneratedMessageV3
                        .computeStringSize(1, fileSystemId_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < fsVolumeId_.size(); i++) {
                    dataSize += computeStringSizeNoTag(fsVolumeId_.getRaw(i));
                }
                size += dataSize;
                // Each element's tag 18 fits in one byte. For example, fileSystemId "ab" adds
                // 1+1+2=4 bytes, and volume ids "x" and "yz" give dataSize (1+1)+(1+2)=5 plus 2
                // tag bytes, for a total of 11 with no unknown fields.
                size += 1 * getFsVolumeIdList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FsVolumesOrder)) {
                // Objects of any other type are handed to the base class comparison.
                return super.equals(obj);
            }
            FsVolumesOrder other = (FsVolumesOrder) obj;
            // Presence is compared before value, so a field set to "" differs from an unset one.
            if (hasFileSystemId() != other.hasFileSystemId()) {
                return false;
            }
            if (hasFileSystemId()) {
                if (!getFileSystemId().equals(other.getFileSystemId())) {
                    return false;
                }
            }
            // List equality compares elements in order, so the same ids in a different order make
            // the messages unequal.
            if (!getFsVolumeIdList().equals(other.getFsVolumeIdList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not computed. A hash that happens to come out as 0 is recomputed on every
            // call, giving the same result each time.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Seeds the hash from the descriptor, then each present field mixes in its field
            // number and then its value. An unset fileSystemId or an empty volume list adds
            // nothing.
            hash = 779 + getDescriptor().hashCode();
            if (hasFileSystemId()) {
                hash = (37 * hash) + FILESYSTEMID_FIELD_NUMBER;
                hash = (53 * hash) + getFileSystemId().hashCode();
            }
            if (getFsVolumeIdCount() > 0) {
                hash = (37 * hash) + FSVOLUMEID_FIELD_NUMBER;
                hash = (53 * hash) + getFsVolumeIdList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // The Builder is attached to a parent, which it notifies of edits through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code RemoteClient.FsVolumesOrder}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                FsVolumesOrderOrBuilder {
            /**
             * Bit 0x1 means fileSystemId is set. Bit 0x2 means fsVolumeId_ is a private list this
             * Builder may add to. When bit 0x2 is clear, the list may be shared (EMPTY, another
             * message's list or a frozen view) and must be copied before it is changed.
             */
            private int bitField0_;
            private Object fileSystemId_ = "";
            private LazyStringList fsVolumeId_ = LazyStringArrayList.EMPTY;

            // Construct using FsVolumesOrder.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return FsVolumesOrder_proto.internal_static_RemoteClient_FsVolumesOrder_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FsVolumesOrder_proto.internal_static_RemoteClient_FsVolumesOrder_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FsVolumesOrder.class,
                                FsVolumesOrder.Builder.class);
            }

            /**
             * The branch is empty, so this has no effect whichever way the flag is set.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // The base class clears unknown fields; the lines below reset both fields and both
                // bits.
                super.clear();
                fileSystemId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                // Reverts to the shared empty list and drops ownership, so the next add copies
                // first.
                fsVolumeId_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FsVolumesOrder_proto.internal_static_RemoteClient_FsVolumesOrder_descriptor;
            }

            @Override
            public FsVolumesOrder getDefaultInstanceForType() {
                return FsVolumesOrder.getDefaultInstance();
            }

            @Override
            public FsVolumesOrder build() {
                // The message's isInitialized always returns true, so this check passes and build
                // gives the same result as buildPartial.
                FsVolumesOrder result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FsVolumesOrder buildPartial() {
                FsVolumesOrder result = new FsVolumesOrder(this);
                // Only presence bit 0x1 is carried over; the ownership bit belongs to the Builder
                // and is not copied to the message.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                // The String or ByteString reference is handed over as-is; both types are
                // immutable, so no copy is needed.
                result.fileSystemId_ = fileSystemId_;
                // Freezes the list and drops ownership, so the message gets a view this Builder
                // will not change afterwards. For example, build() followed by addFsVolumeId("z")
                // copies into a new list first, and the built message still lacks "z".
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    fsVolumeId_ = fsVolumeId_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.fsVolumeId_ = fsVolumeId_;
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
            public Builder mergeFrom(Message other) {
                // Messages of the same type take the typed path below; any other message goes
                // through the base class's field-by-field merge.
                if (other instanceof FsVolumesOrder) {
                    return mergeFrom((FsVolumesOrder) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(
                    FsVolumesOrder other) {
                // Merging the default instance would change nothing, so it returns early.
                if (other == FsVolumesOrder.getDefaultInstance()) {
                    return this;
                }
                // A set fileSystemId overwrites the Builder's value, and an unset one leaves it
                // untouched.
                if (other.hasFileSystemId()) {
                    bitField0_ |= 0x00000001;
                    fileSystemId_ = other.fileSystemId_;
                    onChanged();
                }
                if (!other.fsVolumeId_.isEmpty()) {
                    // An empty Builder list adopts the other message's list without copying and
                    // clears ownership, so a later add copies first. Otherwise the other ids are
                    // appended after the existing ones, so [a] merged with [b,c] gives [a,b,c].
                    if (fsVolumeId_.isEmpty()) {
                        fsVolumeId_ = other.fsVolumeId_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureFsVolumeIdIsMutable();
                        fsVolumeId_.addAll(other.fsVolumeId_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always reports initialized, matching the message's own check.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Whatever was parsed, even partially, is merged in the finally block before the
                // error propagates, so fields read before a failure are kept. unwrapIOException
                // rethrows the original IOException when the parse error wraps one.
                FsVolumesOrder parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FsVolumesOrder) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasFileSystemId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            @Override
            public String getFileSystemId() {
                // Uses the same lazy conversion as the message getter, caching the String only
                // when the bytes are valid UTF-8.
                Object ref = fileSystemId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        fileSystemId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setFileSystemId(
                    String value) {
                // A null value is rejected with NullPointerException before any state changes.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                fileSystemId_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getFileSystemIdBytes() {
                Object ref = fileSystemId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    fileSystemId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFileSystemIdBytes(
                    ByteString value) {
                // The bytes are accepted without UTF-8 validation and written out exactly as
                // given.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                fileSystemId_ = value;
                onChanged();
                return this;
            }

            public Builder clearFileSystemId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets to the default instance's value, which is "".
                fileSystemId_ = FsVolumesOrder.getDefaultInstance()
                        .getFileSystemId();
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: the first change after adopting a shared list copies its contents
             * into a new list owned by this Builder, so EMPTY and any built message's view are
             * never altered. Once bit 0x2 is set, later calls do nothing.
             */
            private void ensureFsVolumeIdIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    fsVolumeId_ = new LazyStringArrayList(fsVolumeId_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated string fsVolumeId = 2;</code>
             */
            @Override
            public ProtocolStringList
            getFsVolumeIdList() {
                // Returns a read-only view, so callers can only change the list through the
                // Builder methods, which call onChanged.
                return fsVolumeId_.getUnmodifiableView();
            }

            /**
             * <code>repeated string fsVolumeId = 2;</code>
             */
            @Override
            public int getFsVolumeIdCount() {
                return fsVolumeId_.size();
            }

            /**
             * <code>repeated string fsVolumeId = 2;</code>
             */
            @Override
            public String getFsVolumeId(int index) {
                return fsVolumeId_.get(index);
            }

            /**
             * <code>repeated string fsVolumeId = 2;</code>
             */
            @Override
            public ByteString
            getFsVolumeIdBytes(int index) {
                return fsVolumeId_.getByteString(index);
            }

            /**
             * <code>repeated string fsVolumeId = 2;</code>
             */
            public Builder setFsVolumeId(
                    int index, String value) {
                Objects.requireNonNull(value);
                // The copy happens before the index is checked, so an out-of-range index throws
                // after the list has been made private.
                ensureFsVolumeIdIsMutable();
                fsVolumeId_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string fsVolumeId = 2;</code>
             */
            public Builder addFsVolumeId(
                    String value) {
                Objects.requireNonNull(value);
                ensureFsVolumeIdIsMutable();
                fsVolumeId_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string fsVolumeId = 2;</code>
             */
            public Builder addAllFsVolumeId(
                    Iterable<String> values) {
                ensureFsVolumeIdIsMutable();
                // Appends the values in iteration order into the list that was just made mutable.
                AbstractMessageLite.Builder
                        .addAll(values, fsVolumeId_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string fsVolumeId = 2;</code>
             */
            public Builder clearFsVolumeId() {
                // Drops back to the shared empty list instead of clearing in place, because the
                // current list may be shared with a built message.
                fsVolumeId_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string fsVolumeId = 2;</code>
             */
            public Builder addFsVolumeIdBytes(
                    ByteString value) {
                // The bytes are stored without UTF-8 validation.
                Objects.requireNonNull(value);
                ensureFsVolumeIdIsMutable();
                fsVolumeId_.add(value);
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so callers can read fields
     * from either one without building.
     */
    public interface FsVolumesOrderOrBuilder extends
            MessageOrBuilder {
        /**
         * <code>optional string fileSystemId = 1;</code>
         */
        boolean hasFileSystemId();

        /**
         * Returns "" when unset; use hasFileSystemId to tell an unset field from an empty one.
         */
        String getFileSystemId();

        /**
         * Returns the UTF-8 bytes of the same value, or the raw bytes if they were stored that
         * way.
         */
        ByteString
        getFileSystemIdBytes();

        /**
         * <code>repeated string fsVolumeId = 2;</code>
         */
        List<String>
        getFsVolumeIdList();

        /**
         * <code>repeated string fsVolumeId = 2;</code>
         */
        int getFsVolumeIdCount();

        /**
         * <code>repeated string fsVolumeId = 2;</code>
         */
        String getFsVolumeId(int index);

        /**
         * <code>repeated string fsVolumeId = 2;</code>
         */
        ByteString
        getFsVolumeIdBytes(int index);
    }
}
