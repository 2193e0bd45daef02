/*
 * Defines the protocol-buffer message that carries two string fields, serverId and desktopId, plus
 * one nested DashboardItem tree, along with its schema descriptor, wire parser, immutable message
 * class and mutable Builder. The outer class's static block builds the schema from its serialized
 * form and resolves the message descriptor and reflection accessor table once, before any message
 * is used. Parsing goes through PARSER into the private stream constructor, which fills the fields
 * and presence bits. Building goes the other way, from Builder.buildPartial into the private
 * builder constructor. The message and Builder share the DashboardOrBuilder read interface and the
 * same presence-bit layout: bit 0x1 is serverId, 0x2 is desktopId and 0x4 is rootItem.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Dashboard_proto {
    /**
     * Message descriptor for Dashboard, taken as the first message type of the file descriptor
     * once the static block has run.
     */
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_Dashboard_descriptor;
    /**
     * Reflection table mapping the descriptor's fields to the accessor methods on Dashboard and
     * Builder; accessors are bound lazily by ensureFieldAccessorsInitialized.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_Dashboard_fieldAccessorTable;
    /**
     * Set only from inside the assigner callback during static initialization, so it must stay
     * non-final; getDescriptor returns null if read before that callback has run.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized schema of this file, split into string chunks that the protobuf runtime joins
        // before parsing.
        String[] descriptorData = {
                "\n\017Dashboard.proto\022\014RemoteClient\032\023Dashboar" +
                        "dItem.proto\"_\n\tDashboard\022\020\n\010serverId\030\001 \001(",
                "\t\022\021\n\tdesktopId\030\002 \001(\t\022-\n\010rootItem\030\003 \001(\0132\033" +
                        ".RemoteClient.DashboardItemB?\n\'com.paral" +
                        "lels.access.utils.protobuffersB\017Dashboar" +
                        "d_proto\242\002\002RC"
                ,
        };
        // Callback the runtime invokes with the finished file descriptor; it stores the root so
        // getDescriptor works, and returning null tells the runtime there are no extensions to
        // register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the serialized data, resolving its reference to
        // DashboardItem against the dependency's descriptor, and calls the assigner synchronously
        // before returning.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                DashboardItem_proto.getDescriptor(),
                        }, assigner);
        // Relies on the assigner having already stored the descriptor; index 0 is the single
        // message type the file declares.
        internal_static_RemoteClient_Dashboard_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are the camel-case field names the reflection layer turns into getServerId,
        // hasServerId and the like, listed in field-number order.
        internal_static_RemoteClient_Dashboard_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_Dashboard_descriptor,
                new String[] { "ServerId", "DesktopId", "RootItem", });
        DashboardItem_proto.getDescriptor();
    }
    private Dashboard_proto() {}

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Forwards to the lite overload, which does nothing because this schema declares no
     * extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Immutable message holding the three optional fields; a field absent from the input reports
     * has...() false, and its getter returns the default value instead.
     */
    public static final class Dashboard extends
            GeneratedMessageV3 implements DashboardOrBuilder {
        public static final int SERVERID_FIELD_NUMBER = 1;
        /**
         * Shared parser used by every static parseFrom overload and by
         * Builder.mergeFrom(CodedInputStream); it hands the stream to the private parsing
         * constructor, which may return a partly filled message through the exception when input
         * is malformed.
         */
        public static final Parser<Dashboard>
                PARSER = new AbstractParser<Dashboard>() {
            @Override
            public Dashboard parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Dashboard(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        public static final int DESKTOPID_FIELD_NUMBER = 2;
        public static final int ROOTITEM_FIELD_NUMBER = 3;
        /**
         * Empty instance with all presence bits clear; newBuilder starts from it, and mergeFrom
         * treats it as a no-op source.
         */
        private static final Dashboard DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Dashboard();
        }
        /**
         * Presence bits: 0x1 means serverId was set, 0x2 means desktopId, 0x4 means rootItem;
         * writeTo, equals and hashCode consult these rather than the field values.
         */
        private int bitField0_;
        /**
         * Holds either a String or the raw ByteString read from the wire; the getters convert
         * between the two forms lazily and cache the result, which is why the field is volatile
         * and typed Object.
         */
        private volatile Object serverId_;
        private volatile Object desktopId_;
        /**
         * Null until the field is parsed or copied from a builder; getters substitute
         * DashboardItem's default instance for null.
         */
        private DashboardItem_proto.DashboardItem

                rootItem_;
        /**
         * Used by Builder.buildPartial, which then assigns the fields and presence bits directly.
         */
        private Dashboard(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Both strings start as empty strings so getters on an unset field return "" rather than
         * null.
         */
        private Dashboard() {
            serverId_ = "";
            desktopId_ = "";
        }

        /**
         * Reads fields until end of input; for a repeated field, a later string occurrence
         * replaces an earlier one, and a later rootItem occurrence is merged into the earlier one.
         */
        private Dashboard(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            // Collects fields whose numbers this schema does not know, so they survive a parse and
            // reserialize round trip.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as (number << 3) | type; readTag
                    // returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 is (1 << 3) | 2, field 1 as a length-delimited value; the bytes are
                        // kept undecoded, and UTF-8 decoding is deferred to getServerId.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            serverId_ = bs;
                            break;
                        }
                        // 18 is (2 << 3) | 2, field 2 with length-delimited bytes, handled the
                        // same way as serverId.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            desktopId_ = bs;
                            break;
                        }
                        // 26 is (3 << 3) | 2, the embedded rootItem message.
                        case 26: {
                            // When rootItem has already been seen, its builder is captured first
                            // so the new occurrence merges field by field into the old one instead
                            // of replacing it.
                            DashboardItem_proto.DashboardItem.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = rootItem_.toBuilder();
                            }
                            rootItem_ = input.readMessage(DashboardItem_proto.DashboardItem.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rootItem_);
                                rootItem_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Unknown tags are stored in unknownFields; parseUnknownField returns
                        // false on an end-group tag, which also stops the loop.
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
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // still use the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O failures in the protobuf exception type so both failure paths
                // carry the unfinished message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message has its unknown
                // fields set and can be used.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_RemoteClient_Dashboard_descriptor;
        }

        public static Dashboard parseFrom(
                ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Dashboard parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Dashboard parseFrom(
                byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Stream overloads go through parseWithIOException so that I/O errors reach the caller as
         * IOException rather than being wrapped in the protobuf exception.
         */
        public static Dashboard parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Dashboard parseFrom(
                byte[] input , ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input , extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message, which
         * allows several messages to be read in sequence from one stream.
         */
        public static Dashboard parseDelimitedFrom(
                InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Dashboard parseFrom(
                CodedInputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Dashboard parseFrom(ByteString byteString , ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString , extensionRegistry);
        }

        public static Dashboard parseFrom(
                ByteBuffer data , ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data , extensionRegistry);
        }

        public static Dashboard parseFrom(
                InputStream input , ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input , extensionRegistry);
        }

        public static Dashboard parseDelimitedFrom(
                InputStream input , ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input , extensionRegistry);
        }

        public static Dashboard parseFrom(
                CodedInputStream input , ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input , extensionRegistry);
        }

        public static Dashboard getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns an empty builder, because toBuilder special-cases the default instance.
         */
        public static Dashboard.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<Dashboard> parser() {
            return PARSER;
        }

        @Override
        public Parser<Dashboard> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflection table to this class and its Builder on first use; later calls
            // return the already-initialized table.
            return internal_static_RemoteClient_Dashboard_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Dashboard.class ,
                            Builder.class);
        }

        public boolean hasServerId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes a wire ByteString on first read. Only valid UTF-8 is cached back as a String;
         * invalid bytes are decoded again on each call, so getServerIdBytes still returns the
         * original bytes.
         */
        public String getServerId() {
            Object ref = serverId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serverId_ = s;
                }
                return s;
            }
        }

        /**
         * Reverse of getServerId: a String value is encoded to UTF-8 once and the ByteString
         * replaces it, so repeated serialization does not re-encode.
         */
        public ByteString
        getServerIdBytes() {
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

        public boolean hasDesktopId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getDesktopId() {
            Object ref = desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    desktopId_ = s;
                }
                return s;
            }
        }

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

        public boolean hasRootItem() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Never returns null; an unset rootItem yields the shared DashboardItem default instance,
         * so hasRootItem is the only way to tell set from unset.
         */
        public DashboardItem_proto.DashboardItem
        getRootItem() {
            return rootItem_ == null ? DashboardItem_proto.DashboardItem.getDefaultInstance() : rootItem_;
        }

        public DashboardItem_proto.DashboardItemOrBuilder

        getRootItemOrBuilder() {
            return rootItem_ == null ? DashboardItem_proto.DashboardItem.getDefaultInstance() : rootItem_;
        }
        /**
         * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized; with no required
         * fields, the check always records 1.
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
         * Emits only the fields whose presence bit is set, in field-number order, then appends any
         * unknown fields kept from parsing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, serverId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, desktopId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getRootItem());
            }
            // Unknown fields are written after the known ones, so a message parsed and written
            // again keeps fields this schema does not define.
            unknownFields.writeTo(output);
        }
        /**
         * Memoized in memoizedSize, where -1 means not yet computed; this is valid because the
         * message is immutable. Example: with only serverId set to "ab", the size is 1 tag byte
         * plus 1 length byte plus 2 data bytes, which is 4.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, serverId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, desktopId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, getRootItem());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }
        /**
         * Two messages are equal when each field has the same presence and, where present, the
         * same value, and their unknown fields match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A non-Dashboard argument is handed to the base class comparison.
            if (!(obj instanceof Dashboard)) {
                return super.equals(obj);
            }
            Dashboard other = (Dashboard) obj;

            boolean result = true;
            result = result && (hasServerId() == other.hasServerId());
            if (hasServerId()) {
                result = result && getServerId()
                        .equals(other.getServerId());
            }
            result = result && (hasDesktopId() == other.hasDesktopId());
            if (hasDesktopId()) {
                result = result && getDesktopId()
                        .equals(other.getDesktopId());
            }
            result = result && (hasRootItem() == other.hasRootItem());
            if (hasRootItem()) {
                result = result && getRootItem()
                        .equals(other.getRootItem());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }
        /**
         * Mixes the descriptor, then the field number and value of each present field, then the
         * unknown fields, using fixed multipliers. A result of 0 is indistinguishable from "not
         * computed", so it is recalculated on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasServerId()) {
                hash = (37 * hash) + SERVERID_FIELD_NUMBER;
                hash = (53 * hash) + getServerId().hashCode();
            }
            if (hasDesktopId()) {
                hash = (37 * hash) + DESKTOPID_FIELD_NUMBER;
                hash = (53 * hash) + getDesktopId().hashCode();
            }
            if (hasRootItem()) {
                hash = (37 * hash) + ROOTITEM_FIELD_NUMBER;
                hash = (53 * hash) + getRootItem().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Dashboard getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Creates a builder linked to a parent builder, so that edits to the nested builder notify
         * the parent.
         */
        @Override
        public Dashboard.Builder newBuilderForType(BuilderParent parent) {
            return new Dashboard.Builder(parent);
        }

        @Override
        public Dashboard.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance has nothing to copy, so it returns a fresh builder; any other
         * message is copied into a new builder by mergeFrom.
         */
        @Override
        public Dashboard.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Dashboard.Builder() : new Dashboard.Builder().mergeFrom(this);
        }

        /**
         * Starts from an empty builder and merges the prototype in, so only the prototype's
         * present fields end up set.
         */
        public static Dashboard.Builder newBuilder(Dashboard prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable counterpart of Dashboard. The rootItem field lives in one of two places: in
         * rootItem_ until a nested field builder is requested, and from then on only in
         * rootItemBuilder_, with rootItem_ set to null.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Dashboard.Builder> implements DashboardOrBuilder {
            /**
             * Same presence-bit layout as the message; buildPartial copies these bits into the
             * result.
             */
            private int bitField0_;
            private Object serverId_ = "";
            private Object desktopId_ = "";
            private DashboardItem_proto.DashboardItem
                    rootItem_ = null;
            /**
             * Created lazily by getRootItemFieldBuilder; once non-null, every rootItem method
             * delegates to it instead of to rootItem_.
             */
            private SingleFieldBuilderV3<
                    DashboardItem_proto.DashboardItem, DashboardItem_proto.DashboardItem.Builder, DashboardItem_proto.DashboardItemOrBuilder>
                    rootItemBuilder_;
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_RemoteClient_Dashboard_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_RemoteClient_Dashboard_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Dashboard.class ,
                                Builder.class);
            }

            /**
             * The runtime can set alwaysUseFieldBuilders to force the nested field builder into
             * existence at construction time instead of on first request.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getRootItemFieldBuilder();
                }
            }

            /**
             * Resets every field to its default and clears all presence bits; the nested builder,
             * if one exists, is cleared in place rather than dropped, so references to it held
             * elsewhere stay attached.
             */
            @Override
            public Dashboard.Builder clear() {
                super.clear();
                serverId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                desktopId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                if (rootItemBuilder_ == null) {
                    rootItem_ = null;
                } else {
                    rootItemBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_RemoteClient_Dashboard_descriptor;
            }

            @Override
            public Dashboard
            getDefaultInstanceForType() {
                return Dashboard.getDefaultInstance();
            }

            /**
             * Checks isInitialized after building; with no required fields, the exception branch
             * is not reached.
             */
            @Override
            public Dashboard build() {
                Dashboard result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the presence bits and current values into a new message. The strings are
             * copied even when unset, where they hold "". The nested builder, if present, is built
             * at this point, so later edits to the builder do not change the returned message.
             */
            @Override
            public Dashboard buildPartial() {
                Dashboard result = new Dashboard(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.serverId_ = serverId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.desktopId_ = desktopId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (rootItemBuilder_ == null) {
                    result.rootItem_ = rootItem_;
                } else {
                    result.rootItem_ = rootItemBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Dashboard.Builder clone() {
                return super.clone();
            }

            @Override
            public Dashboard.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Dashboard.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Dashboard.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Dashboard.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Dashboard.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            /**
             * Takes the typed fast path for a Dashboard; other message types are merged field by
             * field through reflection in the base class.
             */
            @Override
            public Dashboard.Builder mergeFrom(Message other) {
                if (other instanceof Dashboard) {
                    return mergeFrom((Dashboard) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set strings overwrite the builder's values, a set rootItem is merged field by field
             * through mergeRootItem, and unknown fields are combined; unset fields in the source
             * leave the builder untouched.
             */
            public Dashboard.Builder mergeFrom(Dashboard other) {
                // Merging the default instance changes nothing, so the method returns before
                // firing change notifications.
                if (other == Dashboard.getDefaultInstance()) return this;
                if (other.hasServerId()) {
                    bitField0_ |= 0x00000001;
                    serverId_ = other.serverId_;
                    onChanged();
                }
                if (other.hasDesktopId()) {
                    bitField0_ |= 0x00000002;
                    desktopId_ = other.desktopId_;
                    onChanged();
                }
                if (other.hasRootItem()) {
                    mergeRootItem(other.getRootItem());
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
             * Parses a whole message from the stream and merges it into this builder.
             */
            @Override
            public Dashboard.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Dashboard parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read before the failure are still merged in by
                    // the finally block, and then the underlying cause is rethrown.
                    parsedMessage = (Dashboard) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            @Override
            public final Dashboard.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            @Override
            public final Dashboard.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public boolean hasServerId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Same lazy decoding as the message getter; a valid UTF-8 value is cached back as a
             * String.
             */
            @Override
            public String getServerId() {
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

            @Override
            public ByteString
            getServerIdBytes() {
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
             * Rejects null with a NullPointerException, then sets the value, marks it present and
             * notifies any parent builder.
             */
            public Dashboard.Builder setServerId(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                serverId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value, which is the empty string, and clears the
             * presence bit, so hasServerId becomes false.
             */
            public Dashboard.Builder clearServerId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                serverId_ = Dashboard.getDefaultInstance().getServerId();
                onChanged();
                return this;
            }

            /**
             * Stores the raw bytes without checking them for UTF-8; getServerId decodes them
             * later.
             */
            public Dashboard.Builder setServerIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                serverId_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDesktopId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getDesktopId() {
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

            public Dashboard.Builder setDesktopId(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                desktopId_ = value;
                onChanged();
                return this;
            }

            /**
             * Same as clearServerId: the value returns to "" and hasDesktopId becomes false.
             */
            public Dashboard.Builder clearDesktopId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                desktopId_ = Dashboard.getDefaultInstance().getDesktopId();
                onChanged();
                return this;
            }

            public Dashboard.Builder setDesktopIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                desktopId_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasRootItem() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Reads from whichever of the two storage places currently holds the field, and
             * substitutes the default instance when it is unset.
             */
            @Override
            public DashboardItem_proto.DashboardItem
            getRootItem() {
                if (rootItemBuilder_ == null) {
                    return rootItem_ == null ? DashboardItem_proto.DashboardItem.getDefaultInstance() : rootItem_;
                } else {
                    return rootItemBuilder_.getMessage();
                }
            }

            /**
             * Replaces the current rootItem entirely, unlike mergeRootItem; null is rejected in
             * the plain branch.
             */
            public Dashboard.Builder setRootItem(DashboardItem_proto.DashboardItem value) {
                if (rootItemBuilder_ == null) {
                    Objects.requireNonNull(value);
                    rootItem_ = value;
                    onChanged();
                } else {
                    rootItemBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Builds the passed builder immediately, so later changes to that builder do not reach
             * this one.
             */
            public Dashboard.Builder setRootItem(
                    DashboardItem_proto.DashboardItem.Builder builderForValue) {
                if (rootItemBuilder_ == null) {
                    rootItem_ = builderForValue.build();
                    onChanged();
                } else {
                    rootItemBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Combines the value with the current rootItem rather than replacing it, as when the
             * field appears twice on the wire.
             */
            public Dashboard.Builder mergeRootItem(DashboardItem_proto.DashboardItem value) {
                if (rootItemBuilder_ == null) {
                    // A field-by-field merge is needed only when a real, non-default value is
                    // already present; otherwise the incoming value is stored directly, which
                    // avoids building a copy.
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            rootItem_ != null &&
                            rootItem_ != DashboardItem_proto.DashboardItem.getDefaultInstance()) {
                        rootItem_ =
                                DashboardItem_proto.DashboardItem.newBuilder(rootItem_).mergeFrom(value).buildPartial();
                    } else {
                        rootItem_ = value;
                    }
                    onChanged();
                } else {
                    rootItemBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Drops the value and clears the presence bit; an existing nested builder is emptied
             * rather than discarded.
             */
            public Dashboard.Builder clearRootItem() {
                if (rootItemBuilder_ == null) {
                    rootItem_ = null;
                    onChanged();
                } else {
                    rootItemBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Marks rootItem as present even if the caller never edits the returned builder, and
             * switches the field permanently into nested-builder mode.
             */
            public DashboardItem_proto.DashboardItem.Builder getRootItemBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getRootItemFieldBuilder().getBuilder();
            }

            @Override
            public DashboardItem_proto.DashboardItemOrBuilder

            getRootItemOrBuilder() {
                // Returns the live nested builder view when one exists, so callers see edits that
                // have not been built yet.
                if (rootItemBuilder_ != null) {
                    return rootItemBuilder_.getMessageOrBuilder();
                } else {
                    return rootItem_ == null ?
                            DashboardItem_proto.DashboardItem.getDefaultInstance() : rootItem_;
                }
            }

            /**
             * Seeds the nested builder with the current value and this builder's parent link, so
             * that edits to the child propagate change notifications upward.
             */
            private SingleFieldBuilderV3<
                    DashboardItem_proto.DashboardItem, DashboardItem_proto.DashboardItem.Builder, DashboardItem_proto.DashboardItemOrBuilder>
            getRootItemFieldBuilder() {
                if (rootItemBuilder_ == null) {
                    rootItemBuilder_ = new SingleFieldBuilderV3<DashboardItem_proto.DashboardItem, DashboardItem_proto.DashboardItem.Builder, DashboardItem_proto.DashboardItemOrBuilder>(getRootItem() , getParentForChildren() , isClean());
                    // From this point rootItemBuilder_ is the single source of the value; clearing
                    // rootItem_ keeps the two storage places from diverging.
                    rootItem_ = null;
                }
                return rootItemBuilder_;
            }
        }
    }

    /**
     * Read-only view shared by Dashboard and its Builder, so code can read the fields without
     * knowing whether it holds a built message or one still being edited.
     */
    public interface DashboardOrBuilder extends
            MessageOrBuilder {
        boolean hasServerId();

        String getServerId();

        ByteString
        getServerIdBytes();

        boolean hasDesktopId();

        String getDesktopId();

        ByteString
        getDesktopIdBytes();

        boolean hasRootItem();

        DashboardItem_proto.DashboardItem
        getRootItem();

        DashboardItem_proto.DashboardItemOrBuilder

        getRootItemOrBuilder();
    }
}
