/*
 * Encodes and decodes a search message in the protocol buffers wire format. The message holds
 * three optional text fields (a search id, a query and a file-system id), a repeated list of
 * location strings and an optional searching flag. An immutable FsSearch comes either from PARSER,
 * which reads tags in the private stream constructor, or from a Builder whose buildPartial copies
 * its values and presence bits into a new instance. Both classes keep an int mask of which
 * optional fields were set, and serialization, equality and hashing consult that mask rather than
 * the values. The outer static block builds the descriptor and field accessor table used by
 * reflective access on message and builder.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Holder for the message type, the interface shared by message and builder, and the descriptor
 * state they read; its private constructor keeps it from being instantiated.
 */
public final class FsSearch_proto {

    /**
     * Protobuf type {@code RemoteClient.FsSearch}
     */
    public static final class FsSearch extends GeneratedMessageV3 implements FsSearchOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Presence mask of a built message: 1 fsSearchId, 2 query, 4 fileSystemId, 8 isSearching.
         * Locations have no bit because an empty list already means absent. The builder gives
         * isSearching 0x10 instead, and buildPartial shifts it down to 8.
         */
        private int bitField0_;
        public static final int FSSEARCHID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Parsing stores raw bytes, and the two accessors
         * below swap in whichever form was last requested. Because the field is volatile, a form
         * cached by one thread is seen by others as a whole object.
         */
        private volatile Object fsSearchId_;

        public boolean hasFsSearchId() {
            return (bitField0_ & 1) == 1;
        }

        /**
         * Decodes stored bytes on first call and caches the String only when the bytes are valid
         * UTF-8. For invalid bytes the decoded text is returned but the bytes are kept, so each
         * later call decodes again and getFsSearchIdBytes still returns the exact bytes received.
         */
        public String getFsSearchId() {
            Object ref = fsSearchId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    fsSearchId_ = s;
                }
                return s;
            }
        }

        /**
         * Works in the reverse direction from getFsSearchId: a stored String is encoded as UTF-8
         * once and replaced by the ByteString. writeTo and getSerializedSize can then use the
         * bytes without encoding again.
         */
        public ByteString getFsSearchIdBytes() {
            Object ref = fsSearchId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                fsSearchId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int QUERY_FIELD_NUMBER = 2;
        /**
         * Uses the same String-or-ByteString caching as fsSearchId_, with presence bit 2.
         */
        private volatile Object query_;

        public boolean hasQuery() {
            return (bitField0_ & 2) == 2;
        }

        public String getQuery() {
            Object ref = query_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    query_ = s;
                }
                return s;
            }
        }

        public ByteString getQueryBytes() {
            Object ref = query_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                query_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FILESYSTEMID_FIELD_NUMBER = 3;
        /**
         * Uses the same String-or-ByteString caching as fsSearchId_, with presence bit 4.
         */
        private volatile Object fileSystemId_;

        public boolean hasFileSystemId() {
            return (bitField0_ & 4) == 4;
        }

        public String getFileSystemId() {
            Object ref = fileSystemId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    fileSystemId_ = s;
                }
                return s;
            }
        }

        public ByteString getFileSystemIdBytes() {
            Object ref = fileSystemId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                fileSystemId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LOCATIONS_FIELD_NUMBER = 4;
        /**
         * Either the empty list set by the constructor, a list taken from a builder or merge, or
         * an unmodifiable view made at the end of parsing or in buildPartial. That is why the
         * getters can return it directly.
         */
        private LazyStringList locations_;

        public ProtocolStringList getLocationsList() {
            return locations_;
        }

        public int getLocationsCount() {
            return locations_.size();
        }

        /**
         * index must lie between 0 and getLocationsCount() - 1, otherwise the list throws.
         */
        public String getLocations(int index) {
            return locations_.get(index);
        }

        /**
         * Returns the element as UTF-8 bytes, converting an element held as a String if needed.
         */
        public ByteString getLocationsBytes(int index) {
            return locations_.getByteString(index);
        }

        public static final int ISSEARCHING_FIELD_NUMBER = 5;
        /**
         * Defaults to false; hasIsSearching tells an explicit false apart from an unset field.
         */
        private boolean isSearching_;

        public boolean hasIsSearching() {
            return (bitField0_ & 8) == 8;
        }

        public boolean getIsSearching() {
            return isSearching_;
        }

        /**
         * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The message has no required fields, so the check cannot fail. The first call only
         * records 1, and every later call returns from the cache.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set fields in ascending field number, then each location as its own field-4
         * entry, then any unknown fields kept from parsing so they survive a round trip. A field
         * explicitly set to the empty string is still written, because the presence bit decides,
         * not the value.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 1) == 1)) {
                GeneratedMessageV3.writeString(output, 1, fsSearchId_);
            }
            if (((bitField0_ & 2) == 2)) {
                GeneratedMessageV3.writeString(output, 2, query_);
            }
            if (((bitField0_ & 4) == 4)) {
                GeneratedMessageV3.writeString(output, 3, fileSystemId_);
            }
            // getRaw hands over each element in its stored form, so elements still held as bytes
            // are written without being decoded to String first.
            for (int i = 0; i < locations_.size(); i++) {
                GeneratedMessageV3.writeString(output, 4, locations_.getRaw(i));
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeBool(5, isSearching_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize starts at -1 and caches the result. This is sound because a built message
         * never changes.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += GeneratedMessageV3.computeStringSize(1, fsSearchId_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += GeneratedMessageV3.computeStringSize(2, query_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += GeneratedMessageV3.computeStringSize(3, fileSystemId_);
            }
            {
                // For the repeated field the tags are counted apart from the data. Each location
                // adds its length prefix plus its bytes, then one tag byte per element, since
                // field 4 with wire type 2 encodes as the single byte 34. Example: locations
                // ["ab", "c"] give dataSize (1+2)+(1+1) = 5, plus 2 tag bytes, so 7.
                int dataSize = 0;
                for (int i = 0; i < locations_.size(); i++) {
                    dataSize += computeStringSizeNoTag(locations_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getLocationsList().size();
            }
            // A bool field costs one tag byte plus one value byte, so this adds 2 whenever bit 8
            // is set.
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream
                        .computeBoolSize(5, isSearching_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal only when each optional field has the same presence and, if
         * present, the same value, the location lists match element by element, and the unknown
         * fields match. A field explicitly set to its default is therefore not equal to an unset
         * one.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A different Message type falls back to the base class comparison instead of
            // returning false directly.
            if (!(obj instanceof FsSearch)) {
                return super.equals(obj);
            }
            FsSearch other = (FsSearch) obj;

            boolean result = true;
            result = result && (hasFsSearchId() == other.hasFsSearchId());
            if (hasFsSearchId()) {
                result = result && getFsSearchId()
                        .equals(other.getFsSearchId());
            }
            result = result && (hasQuery() == other.hasQuery());
            if (hasQuery()) {
                result = result && getQuery()
                        .equals(other.getQuery());
            }
            result = result && (hasFileSystemId() == other.hasFileSystemId());
            if (hasFileSystemId()) {
                result = result && getFileSystemId()
                        .equals(other.getFileSystemId());
            }
            result = result && getLocationsList()
                    .equals(other.getLocationsList());
            result = result && (hasIsSearching() == other.hasIsSearching());
            if (hasIsSearching()) {
                result = result && (getIsSearching()
                        == other.getIsSearching());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Starts from the descriptor hash, then mixes in the field number and value hash of each
         * present field using the primes 37 and 53, and finally the unknown fields.
         * memoizedHashCode 0 means not yet computed, so a message whose hash really is 0 is
         * rehashed on every call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasFsSearchId()) {
                hash = (37 * hash) + FSSEARCHID_FIELD_NUMBER;
                hash = (53 * hash) + getFsSearchId().hashCode();
            }
            if (hasQuery()) {
                hash = (37 * hash) + QUERY_FIELD_NUMBER;
                hash = (53 * hash) + getQuery().hashCode();
            }
            if (hasFileSystemId()) {
                hash = (37 * hash) + FILESYSTEMID_FIELD_NUMBER;
                hash = (53 * hash) + getFileSystemId().hashCode();
            }
            // Locations are included only when non-empty, in step with equals, which treats two
            // empty lists as equal.
            if (getLocationsCount() > 0) {
                hash = (37 * hash) + LOCATIONS_FIELD_NUMBER;
                hash = (53 * hash) + getLocationsList().hashCode();
            }
            if (hasIsSearching()) {
                hash = (37 * hash) + ISSEARCHING_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsSearching());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload hands its input to PARSER, which ends in the private stream
         * constructor. Malformed bytes raise InvalidProtocolBufferException. Since isInitialized
         * cannot fail, no input is rejected for missing fields.
         */
        public static FsSearch parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsSearch parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FsSearch parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsSearch parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FsSearch parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsSearch parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream variants go through parseWithIOException, so an I/O failure of the stream
         * surfaces as a plain IOException instead of a wrapped protocol exception.
         */
        public static FsSearch parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FsSearch parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes. This lets several
         * messages follow one another on one stream.
         */
        public static FsSearch parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FsSearch parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FsSearch parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FsSearch parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starting from the default instance takes the fast path in toBuilder, which returns an
         * empty builder without any merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the set fields of prototype into a fresh builder; later changes to the builder do
         * not reach prototype.
         */
        public static Builder newBuilder(FsSearch prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Any message other than the default is merged into a new builder, so the builder starts
         * with the same values and presence bits.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * A builder with a parent is used when this message sits inside another builder, so that
         * its changes notify that parent through onChanged.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code RemoteClient.FsSearch}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements
                FsSearchOrBuilder {
            /**
             * Returns the same shared descriptor as the message class, set up in the outer static
             * block.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FsSearch_proto.internal_static_RemoteClient_FsSearch_descriptor;
            }

            /**
             * ensureFieldAccessorsInitialized binds the field names listed in the outer static
             * block to these classes' accessor methods. It does this on first reflective use
             * rather than at class load.
             */
            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FsSearch_proto.internal_static_RemoteClient_FsSearch_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FsSearch.class, Builder.class);
            }

            // Construct using RemoteClient.FsSearch.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * No field holds a nested message, so there are no field builders to create and the
             * branch has nothing to do.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default and clears all five builder bits, including 0x08.
             * The next list change then copies instead of writing into the shared empty list.
             */
            @Override
            public Builder clear() {
                super.clear();
                fsSearchId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                query_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                fileSystemId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                locations_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                isSearching_ = false;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FsSearch_proto.internal_static_RemoteClient_FsSearch_descriptor;
            }

            @Override
            public FsSearch getDefaultInstanceForType() {
                return FsSearch.getDefaultInstance();
            }

            /**
             * Throws only when the result is uninitialized. That cannot happen with this message,
             * so build returns the same as buildPartial.
             */
            @Override
            public FsSearch build() {
                FsSearch result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each value into a new message whether or not it is set, and translates
             * presence bits. Example: builder bits 0x13 (id, query, searching) give result bits
             * 0x0B. The list is frozen into an unmodifiable view and the builder's 0x08 bit is
             * cleared. Builder and message then share the list until the builder next changes it,
             * when ensureLocationsIsMutable copies it first.
             */
            @Override
            public FsSearch buildPartial() {
                FsSearch result = new FsSearch(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.fsSearchId_ = fsSearchId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.query_ = query_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.fileSystemId_ = fileSystemId_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    locations_ = locations_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.locations_ = locations_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.isSearching_ = isSearching_;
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

            /**
             * A FsSearch goes to the typed merge below. Any other Message is merged by the base
             * class through descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof FsSearch) {
                    return mergeFrom((FsSearch) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance does nothing. Set scalar fields of other overwrite this
             * builder's, while unset ones leave it alone, and locations are appended. When this
             * builder's list is empty it adopts other's list without copying and clears 0x08, so
             * the first later change copies it first.
             */
            public Builder mergeFrom(FsSearch other) {
                if (other == FsSearch.getDefaultInstance()) return this;
                if (other.hasFsSearchId()) {
                    bitField0_ |= 0x00000001;
                    fsSearchId_ = other.fsSearchId_;
                    onChanged();
                }
                if (other.hasQuery()) {
                    bitField0_ |= 0x00000002;
                    query_ = other.query_;
                    onChanged();
                }
                if (other.hasFileSystemId()) {
                    bitField0_ |= 0x00000004;
                    fileSystemId_ = other.fileSystemId_;
                    onChanged();
                }
                if (!other.locations_.isEmpty()) {
                    if (locations_.isEmpty()) {
                        locations_ = other.locations_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureLocationsIsMutable();
                        locations_.addAll(other.locations_);
                    }
                    onChanged();
                }
                // Goes through the setter so that the builder's own bit 0x10 is set, not the
                // message's bit 8.
                if (other.hasIsSearching()) {
                    setIsSearching(other.getIsSearching());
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
             * Parses a whole message, then merges it. If parsing fails partway, the finally block
             * still merges the unfinished message before the error is rethrown, so fields read
             * before the failure stay in the builder. unwrapIOException rethrows the original
             * IOException when one caused the failure.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FsSearch parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FsSearch) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder mask: 0x01 fsSearchId, 0x02 query, 0x04 fileSystemId, 0x10 isSearching. Bit
             * 0x08 is not presence; it marks that locations_ is a private mutable copy owned by
             * this builder.
             */
            private int bitField0_;

            private Object fsSearchId_ = "";

            public boolean hasFsSearchId() {
                return (bitField0_ & 0x00000001) == 1;
            }

            /**
             * Uses the same decode-and-cache rule as the message getter: the String replaces the
             * bytes only when they are valid UTF-8.
             */
            public String getFsSearchId() {
                Object ref = fsSearchId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        fsSearchId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFsSearchIdBytes() {
                Object ref = fsSearchId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    fsSearchId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException before touching the bit, so a failed call
             * leaves the builder unchanged. onChanged tells any parent builder about the change.
             */
            public Builder setFsSearchId(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                fsSearchId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, the empty string, and drops the presence
             * bit, so the field is no longer written.
             */
            public Builder clearFsSearchId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                fsSearchId_ = getDefaultInstance().getFsSearchId();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given without checking UTF-8; getFsSearchId decodes them when
             * asked.
             */
            public Builder setFsSearchIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                fsSearchId_ = value;
                onChanged();
                return this;
            }

            private Object query_ = "";

            public boolean hasQuery() {
                return (bitField0_ & 0x00000002) == 2;
            }

            public String getQuery() {
                Object ref = query_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        query_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getQueryBytes() {
                Object ref = query_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    query_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null check and bit handling as setFsSearchId, using bit 0x02.
             */
            public Builder setQuery(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                query_ = value;
                onChanged();
                return this;
            }

            public Builder clearQuery() {
                bitField0_ = (bitField0_ & ~0x00000002);
                query_ = getDefaultInstance().getQuery();
                onChanged();
                return this;
            }

            public Builder setQueryBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                query_ = value;
                onChanged();
                return this;
            }

            private Object fileSystemId_ = "";

            public boolean hasFileSystemId() {
                return (bitField0_ & 0x00000004) == 4;
            }

            public String getFileSystemId() {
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

            public ByteString getFileSystemIdBytes() {
                Object ref = fileSystemId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    fileSystemId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null check and bit handling as setFsSearchId, using bit 0x04.
             */
            public Builder setFileSystemId(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                fileSystemId_ = value;
                onChanged();
                return this;
            }

            public Builder clearFileSystemId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                fileSystemId_ = getDefaultInstance().getFileSystemId();
                onChanged();
                return this;
            }

            public Builder setFileSystemIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                fileSystemId_ = value;
                onChanged();
                return this;
            }

            private LazyStringList locations_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write guard. While 0x08 is clear, locations_ may be the shared empty list or
             * a list owned by a built or merged message, so it is copied into a new
             * LazyStringArrayList before the first change.
             */
            private void ensureLocationsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    locations_ = new LazyStringArrayList(locations_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Returns a read-only view, so callers can change the list only through the methods
             * below, which copy when needed and call onChanged.
             */
            public ProtocolStringList getLocationsList() {
                return locations_.getUnmodifiableView();
            }

            public int getLocationsCount() {
                return locations_.size();
            }

            public String getLocations(int index) {
                return locations_.get(index);
            }

            public ByteString getLocationsBytes(int index) {
                return locations_.getByteString(index);
            }

            /**
             * index must already exist; set replaces an element and never grows the list.
             */
            public Builder setLocations(
                    int index, String value) {
                Objects.requireNonNull(value);
                ensureLocationsIsMutable();
                locations_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addLocations(
                    String value) {
                Objects.requireNonNull(value);
                ensureLocationsIsMutable();
                locations_.add(value);
                onChanged();
                return this;
            }

            /**
             * Makes the list private first, then appends each element of values in iteration
             * order.
             */
            public Builder addAllLocations(
                    Iterable<String> values) {
                ensureLocationsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, locations_);
                onChanged();
                return this;
            }

            /**
             * Swaps in the shared empty list instead of clearing in place, because the current
             * list may still be shared with a built message.
             */
            public Builder clearLocations() {
                locations_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            /**
             * Adds raw bytes; they are decoded only if later read back as a String.
             */
            public Builder addLocationsBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                ensureLocationsIsMutable();
                locations_.add(value);
                onChanged();
                return this;
            }

            private boolean isSearching_;

            public boolean hasIsSearching() {
                return (bitField0_ & 0x00000010) == 16;
            }

            public boolean getIsSearching() {
                return isSearching_;
            }

            /**
             * Sets bit 0x10 even for false, so an explicit false is still serialized.
             */
            public Builder setIsSearching(
                    boolean value) {
                bitField0_ |= 0x00000010;
                isSearching_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to false and drops the bit, so the field is left out of the output.
             */
            public Builder clearIsSearching() {
                bitField0_ = (bitField0_ & ~0x00000010);
                isSearching_ = false;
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

        /**
         * Shared empty message whose fields hold the defaults; newBuilder, getDefaultInstance and
         * the builder's clear methods all read it.
         */
        private static final FsSearch DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FsSearch();
        }

        public static FsSearch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Creates each message through the stream constructor; all parseFrom overloads and
         * Builder.mergeFrom reach it.
         */
        public static final Parser<FsSearch>
                PARSER = new AbstractParser<FsSearch>() {
            public FsSearch parsePartialFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new FsSearch(input, extensionRegistry);
            }
        };

        public static Parser<FsSearch> parser() {
            return PARSER;
        }

        @Override
        public Parser<FsSearch> getParserForType() {
            return PARSER;
        }

        @Override
        public FsSearch getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads tags until end of input or until parseUnknownField refuses an end-group tag. A tag
         * is the field number shifted left three bits plus the wire type. So 10, 18, 26 and 34 are
         * fields 1 to 4 as length-delimited, and 40 is field 5 as a varint. A repeated singular
         * field keeps the last value read, each field-4 entry is appended, and unrecognised tags
         * go to unknownFields.
         */
        private FsSearch(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which the first case turns into loop
                    // exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Only tags not listed below reach here, whatever the case order. The
                        // listed cases use continue to go straight to the next tag.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Both branches store the bytes and set bit 1, so a later occurrence of
                        // field 1 simply replaces the earlier value.
                        case 10: {
                            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                                fsSearchId_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                continue;
                            }
                            bitField0_ |= 0x00000001;
                            fsSearchId_ = input.readBytes();
                            continue;
                        }
                        case 18: {
                            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                                query_ = input.readBytes();
                                bitField0_ |= 0x00000002;
                                continue;
                            }
                            bitField0_ |= 0x00000002;
                            query_ = input.readBytes();
                            continue;
                        }
                        case 26: {
                            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                                fileSystemId_ = input.readBytes();
                                bitField0_ |= 0x00000004;
                                continue;
                            }
                            bitField0_ |= 0x00000004;
                            fileSystemId_ = input.readBytes();
                            continue;
                        }
                        case 34: {
                            // Bytes are kept undecoded. locations_ starts as the empty list from
                            // this(), so the first field-4 entry swaps in a fresh list, tracked by
                            // the local mutable_bitField0_ rather than the message mask.
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                locations_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            locations_.add(bs);
                            continue;
                        }
                        // The message uses bit 8 for isSearching, unlike the builder's 0x10.
                        case 40: {
                            bitField0_ |= 0x00000008;
                            isSearching_ = input.readBool();
                            continue;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom keep what was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped so callers see one exception type that still
                // carries the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message ends with a
                // read-only list and its own unknown field set.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    locations_ = locations_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Leaves field values to buildPartial, which assigns them straight after this constructor
         * returns.
         */
        private FsSearch(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Default values used by DEFAULT_INSTANCE and as the starting state of the stream
         * constructor.
         */
        private FsSearch() {
            fsSearchId_ = "";
            query_ = "";
            fileSystemId_ = "";
            locations_ = LazyStringArrayList.EMPTY;
            isSearching_ = false;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FsSearch_proto.internal_static_RemoteClient_FsSearch_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FsSearch_proto.internal_static_RemoteClient_FsSearch_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FsSearch.class, Builder.class);
        }
    }

    /**
     * Read-only accessors shared by FsSearch and its Builder, so code can inspect either one
     * without building first.
     */
    public interface FsSearchOrBuilder extends
            MessageOrBuilder {

        boolean hasFsSearchId();

        String getFsSearchId();

        ByteString getFsSearchIdBytes();

        boolean hasQuery();

        String getQuery();

        ByteString getQueryBytes();

        boolean hasFileSystemId();

        String getFileSystemId();

        ByteString getFileSystemIdBytes();

        java.util.List<String>
        getLocationsList();

        int getLocationsCount();

        String getLocations(int index);

        ByteString getLocationsBytes(int index);

        boolean hasIsSearching();

        boolean getIsSearching();
    }

    /**
     * Assigned once by the callback in the static block below; it cannot be final because the
     * assignment happens inside that callback.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_FsSearch_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_FsSearch_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized descriptor that the runtime parses to learn the message layout. It must stay
        // consistent with the field numbers and tags used throughout this file.
        String[] descriptorData = {
                "\n\016FsSearch.proto\022\014RemoteClient\"r\n\010FsSear" +
                        "ch\022\022\n\nfsSearchId\030\001 \001(\t\022\r\n\005query\030\002 \001(\t\022\024\n" +
                        "\014fileSystemId\030\003 \001(\t\022\021\n\tlocations\030\004 \003(\t\022" +
                        "\032\n\013isSearching\030\005 \001(\010:\005falseB>\n\'com.paral" +
                        "lels.access.utils.protobuffersB\016FsSearch" +
                        "_proto\242\002\002RC"
        };
        // Called with the built descriptor and stores it so getDescriptor works in the statements
        // below. It returns null because there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        FsSearch_proto.descriptor = root;
                        return null;
                    }
                };
        // The empty dependency array means the definition imports no other descriptor files. This
        // call must come first, because the next two statements read getDescriptor.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        internal_static_RemoteClient_FsSearch_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are listed in field order and must match the accessor suffixes, such as
        // getFsSearchId and setQuery, because reflective access finds those methods by name.
        internal_static_RemoteClient_FsSearch_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_FsSearch_descriptor,
                new String[]{"FsSearchId", "Query", "FileSystemId", "Locations", "IsSearching",});
    }

    private FsSearch_proto() {
    }

    /**
     * Forwards to the lite overload, which does nothing because no extensions are declared here.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
