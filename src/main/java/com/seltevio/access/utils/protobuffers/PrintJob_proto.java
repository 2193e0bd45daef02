/*
 * Defines two protocol buffer message types, PrintJobParams and PrintJob, and a three-value
 * PrintJobStatus enum, built on the protobuf-java GeneratedMessageV3 runtime. A static initializer
 * rebuilds the schema from serialized descriptor data. It then caches each message's descriptor
 * and reflection accessor table, which the nested classes reach through getDescriptor and
 * internalGetFieldAccessorTable. Immutable messages come from the wire through each type's PARSER,
 * which runs a private parsing constructor, or from code through a Builder whose buildPartial
 * copies values and presence bits into a new message. Each message keeps an int bit mask of which
 * fields were set. Serialization, size, equality and hashing look only at set fields plus any
 * preserved unknown fields, and a PrintJob nests at most one PrintJobParams.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Outer holder class: it owns the shared schema state that both message classes and the enum read,
 * and it is never instantiated.
 */
public final class PrintJob_proto {

    /**
     * Written once in the static block from message type index 0 and returned by both
     * PrintJobParams.getDescriptor and its Builder, so every PrintJobParams instance shares one
     * descriptor object.
     */
    private static final Descriptors.Descriptor internal_static_RemoteClient_PrintJobParams_descriptor;
    /**
     * Reflection table for PrintJobParams; it is created here without accessors, which are filled
     * lazily by ensureFieldAccessorsInitialized on first reflective use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_PrintJobParams_fieldAccessorTable;

    /**
     * Descriptor for PrintJob, taken from message type index 1; the two message descriptors differ
     * only in that index.
     */
    private static final Descriptors.Descriptor internal_static_RemoteClient_PrintJob_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_PrintJob_fieldAccessorTable;

    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block; it is null until internalBuildGeneratedFileFrom has run that callback.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized schema bytes held as string literals and split only for line length; the
        // field numbers, wire types and accessor names used throughout the classes below must
        // agree with this data, so it cannot be edited independently of them.
        String[] descriptorData = {
                "\n\016PrintJob.proto\022\014RemoteClient\"å\001\n\016Print"
                        + "JobParams\022\014\n\004name\030\001 \001(\t\022\034\n\024horizontalResolu"
                        + "tion\030\002 \001(\004\022\032\n\022verticalResolution\030\003 \001(\004\022\021\n"
                        + "\tpaperSize\030\004 \001(\004\022\022\n\npaperWidth\030\005 \001(\004\022\023\n\013p"
                        + "aperLength\030\006 \001(\004\022\016\n\006copies\030\007 \001(\004\022\022\n\nisPor"
                        + "trait\030\010 \001(\010\022\017\n\007isColor\030\t \001(\010\022\032\n\022isMixedOr"
                        + "ientation\030\n \001(\010\"£\001\n\010PrintJob\022\022\n\nprintJobId"
                        + "\030\001 \001(\t\022\020\n\010serverId\030\002 \001(\t\022\025\n\rprintFilePath"
                        + "\030\003 \001(\t\022,\n\006status\030\004 \001(\0162\034.RemoteClient.Pri"
                        + "ntJobStatus\022,\n\006params\030\005 \001(\0132\034.RemoteClien"
                        + "t.PrintJobParams*g\n\016PrintJobStatus\022\033\n\027PRI"
                        + "NTJOB_STATUS_STARTED\020\001\022\034\n\030PRINTJOB_STATUS"
                        + "_FINISHED\020\002\022\032\n\026PRINTJOB_STATUS_FAILED\020\003B="
                        + "\n&com.seltevio.access.utils.protobuffersB"
                        + "\016PrintJob_proto¢\002\002RC"
        };
        // Callback handed to the descriptor builder so the finished root FileDescriptor can be
        // captured into the static field before any message type is looked up.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        // Must happen before the getDescriptor calls below; otherwise
                        // getDescriptor would return null and the lookups would throw.
                        descriptor = root;
                        // Returning null tells the runtime there is no extension registry to
                        // apply, which matches the empty registerAllExtensions methods.
                        return null;
                    }
                };
        // The empty dependency array means the schema refers to no other descriptor files, so the
        // nested message field and the enum field both resolve within this one schema.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        // Index 0 must be the PrintJobParams type in the serialized data; a swapped index would
        // bind the accessor table to the wrong field list and fail at first reflective access.
        internal_static_RemoteClient_PrintJobParams_descriptor = getDescriptor().getMessageTypes().get(0);
        // The names are camel-case stems matched in order to the schema's fields and used to find
        // methods such as getName, hasName and setName by reflection, so each entry must match an
        // existing accessor trio.
        internal_static_RemoteClient_PrintJobParams_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_PrintJobParams_descriptor,
                new String[]{
                        "Name",
                        "HorizontalResolution",
                        "VerticalResolution",
                        "PaperSize",
                        "PaperWidth",
                        "PaperLength",
                        "Copies",
                        "IsPortrait",
                        "IsColor",
                        "IsMixedOrientation",
                });
        // Index 1 selects the PrintJob type; it follows PrintJobParams in the serialized data.
        internal_static_RemoteClient_PrintJob_descriptor = getDescriptor().getMessageTypes().get(1);
        // Five stems for PrintJob's five fields in field order; the "Params" stem also lets
        // reflection find getParamsBuilder for the nested message field.
        internal_static_RemoteClient_PrintJob_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_PrintJob_descriptor,
                new String[]{
                        "PrintJobId",
                        "ServerId",
                        "PrintFilePath",
                        "Status",
                        "Params",
                });
    }

    /**
     * Blocks instantiation; the class exists only to hold static schema state and the nested
     * types.
     */
    private PrintJob_proto() {
    }

    /**
     * Returns the root schema captured by the assigner; it is non-null whenever class
     * initialization has completed.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }


    /**
     * Widens a full registry to the lite form and delegates, so both overloads behave identically.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Empty because the schema declares no extensions; callers may still invoke it uniformly with
     * other message files.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }


    /**
     * Read-only view shared by a built PrintJob and its Builder, so code can inspect either
     * without forcing a build; getters return default values when the matching has method is
     * false.
     */
    public interface PrintJobOrBuilder extends
            MessageOrBuilder {
        boolean hasPrintJobId();

        String getPrintJobId();

        ByteString getPrintJobIdBytes();

        boolean hasServerId();

        String getServerId();

        ByteString getServerIdBytes();

        boolean hasPrintFilePath();

        String getPrintFilePath();

        ByteString getPrintFilePathBytes();

        boolean hasStatus();

        /**
         * Yields an enum constant, not the raw number, so implementations must map any stored
         * number that has no constant to some constant.
         */
        PrintJob_proto.PrintJobStatus getStatus();

        boolean hasParams();

        PrintJob_proto.PrintJobParams getParams();

        /**
         * Lets callers read the nested params without building them when the holder is a Builder
         * that has a live params field builder.
         */
        PrintJob_proto.PrintJobParamsOrBuilder getParamsOrBuilder();
    }

    /**
     * Job status with explicit wire numbers 1 to 3; there is no constant for 0, so any message
     * default must use 1.
     */
    public enum PrintJobStatus

            implements ProtocolMessageEnum {
        /**
         * Wire numbers, not ordinals, are what get serialized; the constructor argument is what
         * getNumber returns.
         */
        PRINTJOB_STATUS_STARTED(1),
        PRINTJOB_STATUS_FINISHED(2),
        PRINTJOB_STATUS_FAILED(3),
        ;
        /**
         * Plain int copies of the wire numbers for use in switch statements or as constants where
         * an enum reference is not allowed.
         */
        public static final int PRINTJOB_STATUS_STARTED_VALUE = 1;
        public static final int PRINTJOB_STATUS_FINISHED_VALUE = 2;
        public static final int PRINTJOB_STATUS_FAILED_VALUE = 3;

        /**
         * Adapter the protobuf runtime uses to map raw numbers to constants; it simply delegates
         * to forNumber, so unknown numbers map to null.
         */
        private static final Internal.EnumLiteMap<PrintJobStatus>
                internalValueMap =
                new Internal.EnumLiteMap<PrintJobStatus>() {
                    public PrintJobStatus findValueByNumber(int number) {
                        return PrintJobStatus.forNumber(number);
                    }
                };
        /**
         * Cached once because values() allocates a new array on every call;
         * valueOf(EnumValueDescriptor) indexes into it.
         */
        private static final PrintJob_proto.PrintJobStatus[] VALUES = values();
        private final int value;

        PrintJobStatus(int value) {
            this.value = value;
        }

        /**
         * Alternate name for forNumber kept in the public API; it returns null for unrecognized
         * numbers exactly as forNumber does.
         */
        public static PrintJobStatus valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant, for example 2 to PRINTJOB_STATUS_FINISHED.
         */
        public static PrintJobStatus forNumber(int value) {
            switch (value) {
                case 1:
                    return PRINTJOB_STATUS_STARTED;
                case 2:
                    return PRINTJOB_STATUS_FINISHED;
                case 3:
                    return PRINTJOB_STATUS_FAILED;
                default:
                    // Numbers outside 1 to 3, such as 0 or 4, yield null; parsers use that null to
                    // divert the value into unknown fields instead of rejecting the message.
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // The status enum is the first and only enum type in the schema, hence index 0.
            return PrintJob_proto.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<PrintJobStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Converts a reflective value descriptor back to a constant; it rejects descriptors from
         * any other enum type, because their indexes would point at unrelated constants.
         */
        public static PrintJobStatus valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Relies on declaration order here matching value order in the schema, so reordering
            // the constants would make this return the wrong status.
            return VALUES[desc.getIndex()];
        }

        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses ordinal(), the reverse of the VALUES lookup above, so the same
            // declaration-order rule applies.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Read-only view over the ten print settings, shared by the message and its Builder; each
     * getter pairs with a has method because a set zero or false is distinct from unset.
     */
    public interface PrintJobParamsOrBuilder extends
            MessageOrBuilder {
        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasHorizontalResolution();

        long getHorizontalResolution();

        boolean hasVerticalResolution();

        long getVerticalResolution();

        boolean hasPaperSize();

        long getPaperSize();

        boolean hasPaperWidth();

        long getPaperWidth();

        boolean hasPaperLength();

        long getPaperLength();

        boolean hasCopies();

        long getCopies();

        boolean hasIsPortrait();

        boolean getIsPortrait();

        boolean hasIsColor();

        boolean getIsColor();

        boolean hasIsMixedOrientation();

        boolean getIsMixedOrientation();
    }


    /**
     * Immutable settings message of ten optional scalar fields; instances come from PARSER or
     * Builder.buildPartial, and the field values never change after construction except for the
     * cached form of the name.
     */
    public static final class PrintJobParams extends
            GeneratedMessageV3 implements PrintJobParamsOrBuilder {
        /**
         * Wire field numbers; besides the schema they feed hashCode, so a field's number
         * influences the hash of any message where it is set.
         */
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int HORIZONTALRESOLUTION_FIELD_NUMBER = 2;
        public static final int VERTICALRESOLUTION_FIELD_NUMBER = 3;
        public static final int PAPERSIZE_FIELD_NUMBER = 4;
        public static final int PAPERWIDTH_FIELD_NUMBER = 5;
        public static final int PAPERLENGTH_FIELD_NUMBER = 6;
        public static final int COPIES_FIELD_NUMBER = 7;
        public static final int ISPORTRAIT_FIELD_NUMBER = 8;
        public static final int ISCOLOR_FIELD_NUMBER = 9;
        public static final int ISMIXEDORIENTATION_FIELD_NUMBER = 10;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance with all fields unset; newBuilder and toBuilder compare against it
         * by identity to skip needless merging.
         */
        private static final PrintJob_proto.PrintJobParams DEFAULT_INSTANCE =
                new PrintJob_proto.PrintJobParams();
        /**
         * Every parseFrom overload funnels here; parsePartialFrom runs the parsing constructor,
         * and the runtime's parseFrom wrappers add the end-of-input and initialization checks.
         */
        public static final Parser<PrintJobParams>
                PARSER = new AbstractParser<PrintJobParams>() {
            public PrintJob_proto.PrintJobParams parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The registry is passed through only to satisfy the signature and the null check;
                // no extensions are read.
                return new PrintJob_proto.PrintJobParams(input, extensionRegistry);
            }
        };

        /**
         * Caches the result of isInitialized: -1 means not yet computed, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Presence mask, one bit per field in field-number order: 0x1 is name, 0x2 horizontal
         * resolution, through 0x200 for mixed orientation; a value counts as present only if its
         * bit is set, even when the value equals the default.
         */
        private int bitField0_;
        /**
         * Holds either a String or the raw ByteString read from the wire; the getters convert and
         * cache lazily, and volatile makes a cached swap visible to other threads reading the same
         * message.
         */
        private volatile Object name_;
        /**
         * Wire type is unsigned 64-bit stored in a signed long, so a value of 2^63 or more reads
         * back negative; for example, 2^63 appears as Long.MIN_VALUE.
         */
        private long horizontalResolution_;
        private long verticalResolution_;
        private long paperSize_;
        private long paperWidth_;
        private long paperLength_;
        private long copies_;
        private boolean isPortrait_;
        private boolean isColor_;
        private boolean isMixedOrientation_;

        /**
         * Used only by Builder.buildPartial, which then assigns every field and the presence mask
         * directly.
         */
        private PrintJobParams(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the field defaults; the parsing constructor calls this first so any field absent
         * from the input keeps these values.
         */
        private PrintJobParams() {
            name_ = "";
            horizontalResolution_ = 0L;
            verticalResolution_ = 0L;
            paperSize_ = 0L;
            paperWidth_ = 0L;
            paperLength_ = 0L;
            copies_ = 0L;
            isPortrait_ = false;
            isColor_ = false;
            isMixedOrientation_ = false;
        }

        /**
         * Reads fields from the stream until the end tag; a repeated scalar field overwrites the
         * earlier value, so the last occurrence wins.
         */
        private PrintJobParams(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Fails fast with a NullPointerException when no registry is given, even though the
            // registry is only forwarded to parseUnknownField.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as number shifted left three bits
                    // plus type; readTag returns 0 at end of input, which the first case uses to
                    // stop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The default branch can sit anywhere in a Java switch; it catches every
                        // tag not matched below, including known field numbers arriving with an
                        // unexpected wire type.
                        default: {
                            // Unrecognized fields are kept in unknownFields so they survive
                            // re-serialization; a false return marks an end-group tag, which also
                            // ends this message.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with length-delimited type 2, that is (1 << 3) | 2.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            // Stores the raw bytes undecoded, so malformed UTF-8 does not fail
                            // parsing; decoding is deferred to getName.
                            name_ = bs;
                            break;
                        }
                        // Tag 16 is field 2 as a varint, (2 << 3) | 0; each following numeric case
                        // adds 8 for the next field number.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // Setting the bit before the read means a failed read still marks the
                            // field present on the unfinished message attached to the exception.
                            horizontalResolution_ = input.readUInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            verticalResolution_ = input.readUInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            paperSize_ = input.readUInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            paperWidth_ = input.readUInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            paperLength_ = input.readUInt64();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            copies_ = input.readUInt64();
                            break;
                        }
                        // Tag 64 is field 8 as a varint; readBool treats any nonzero varint as
                        // true.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            isPortrait_ = input.readBool();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            isColor_ = input.readBool();
                            break;
                        }
                        // Tag 80 is field 10, (10 << 3) | 0, the last known field.
                        case 80: {
                            bitField0_ |= 0x00000200;
                            isMixedOrientation_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge whatever
                // was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers of parsePartialFrom only see
                // InvalidProtocolBufferException; unwrapIOException in Builder.mergeFrom reverses
                // this.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message carries the
                // unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            return PrintJob_proto.internal_static_RemoteClient_PrintJobParams_descriptor;
        }

        public static PrintJob_proto.PrintJobParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PrintJob_proto.PrintJobParams> parser() {
            return PARSER;
        }

        /**
         * Starting from the default instance makes toBuilder return a fresh empty Builder without
         * a merge step.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's set fields and unknown fields into a fresh builder; later
         * changes to the builder do not touch the prototype.
         */
        public static Builder newBuilder(PrintJob_proto.PrintJobParams prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The ByteString and byte array forms throw InvalidProtocolBufferException for malformed
         * input; they do not throw IOException, because the data is already in memory.
         */
        public static PrintJob_proto.PrintJobParams parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrintJob_proto.PrintJobParams parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrintJob_proto.PrintJobParams parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrintJob_proto.PrintJobParams parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream forms go through parseWithIOException, which surfaces the underlying IOException
         * rather than the protobuf wrapper.
         */
        public static PrintJob_proto.PrintJobParams parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrintJob_proto.PrintJobParams parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses exactly that many bytes, so several
         * messages can be read one after another from one stream.
         */
        public static PrintJob_proto.PrintJobParams parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PrintJob_proto.PrintJobParams parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrintJob_proto.PrintJobParams parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrintJob_proto.PrintJobParams parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses the buffer's remaining bytes; the buffer form shares the same failure modes as
         * the byte array form.
         */
        public static PrintJob_proto.PrintJobParams parseFrom(ByteBuffer byteBuffer)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static PrintJob_proto.PrintJobParams parseFrom(
                ByteBuffer byteBuffer,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builders made with a parent notify that parent on change, which is how a nested params
         * builder marks its enclosing PrintJob builder dirty.
         */
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public PrintJob_proto.PrintJobParams getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Identity comparison against the shared empty instance avoids merging when there is
         * nothing to copy.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Finishes the shared table's reflective setup on first call, after which reflective field
         * access on this type works.
         */
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PrintJob_proto.internal_static_RemoteClient_PrintJobParams_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PrintJob_proto.PrintJobParams.class, Builder.class);
        }

        public Parser<PrintJob_proto.PrintJobParams> getParserForType() {
            return PARSER;
        }

        /**
         * There are no required fields, so after any first call the cache holds 1 and the result
         * is true.
         */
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
         * Presence test on bit 0x1; it is true even when the name was explicitly set to the empty
         * string.
         */
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * If name_ still holds wire bytes, decodes them and caches the String only when the bytes
         * are valid UTF-8; invalid bytes stay cached as bytes and are decoded again, lossily, on
         * each call.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Keeping invalid input as bytes lets getNameBytes and writeTo reproduce the exact
                // original bytes.
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        /**
         * The reverse conversion: a cached String is encoded once and the ByteString replaces it,
         * so repeated serialization avoids re-encoding.
         */
        public ByteString getNameBytes() {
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
         * Each has method tests the bit listed for its field in bitField0_.
         */
        public boolean hasHorizontalResolution() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns 0 when unset; only hasHorizontalResolution tells an unset value from an explicit
         * 0.
         */
        public long getHorizontalResolution() {
            return horizontalResolution_;
        }

        public boolean hasVerticalResolution() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getVerticalResolution() {
            return verticalResolution_;
        }

        public boolean hasPaperSize() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getPaperSize() {
            return paperSize_;
        }

        public boolean hasPaperWidth() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getPaperWidth() {
            return paperWidth_;
        }

        public boolean hasPaperLength() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public long getPaperLength() {
            return paperLength_;
        }

        public boolean hasCopies() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Unsigned on the wire but signed here; compare with Long.compareUnsigned if values can
         * reach 2^63.
         */
        public long getCopies() {
            return copies_;
        }

        public boolean hasIsPortrait() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Returns false when unset; the has method tells unset from an explicit false.
         */
        public boolean getIsPortrait() {
            return isPortrait_;
        }

        public boolean hasIsColor() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public boolean getIsColor() {
            return isColor_;
        }

        public boolean hasIsMixedOrientation() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public boolean getIsMixedOrientation() {
            return isMixedOrientation_;
        }

        /**
         * Writes fields in ascending field-number order and only those with their presence bit
         * set, so an explicitly set 0 or false is still written while an unset field costs no
         * bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes either the cached String or the raw ByteString, so invalid UTF-8 read
                // from the wire is emitted unchanged.
                GeneratedMessageV3.writeString(output, 1, name_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, horizontalResolution_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(3, verticalResolution_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, paperSize_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt64(5, paperWidth_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt64(6, paperLength_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeUInt64(7, copies_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBool(8, isPortrait_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBool(9, isColor_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBool(10, isMixedOrientation_);
            }
            // Unknown fields go last, after all known fields, regardless of where they appeared in
            // the input.
            unknownFields.writeTo(output);
        }

        /**
         * The result is cached in memoizedSize; -1 means not yet computed, and since the message
         * is immutable the cached value stays valid.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A name of "A4" costs 4 bytes: one tag byte, one length byte and two content
                // bytes.
                size += GeneratedMessageV3.computeStringSize(1, name_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt64Size(2, horizontalResolution_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeUInt64Size(3, verticalResolution_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeUInt64Size(4, paperSize_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeUInt64Size(5, paperWidth_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeUInt64Size(6, paperLength_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // A copies value of 2 costs 2 bytes: tag byte 56 plus a one-byte varint; values
                // from 128 need a second varint byte.
                size += CodedOutputStream
                        .computeUInt64Size(7, copies_);
            }
            // A bool field with a number below 16 always costs 2 bytes, one for the tag and one
            // for the value.
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBoolSize(8, isPortrait_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBoolSize(9, isColor_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBoolSize(10, isMixedOrientation_);
            }
            // Preserved unknown fields count toward the size because writeTo emits them too.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal only if the same fields are present with equal values and their
         * unknown fields match; an unset field and one explicitly set to its default are not
         * equal.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PrintJob_proto.PrintJobParams)) {
                // Any other type is left to the superclass comparison, which can still match
                // another Message with the same descriptor and field values.
                return super.equals(obj);
            }
            PrintJob_proto.PrintJobParams other = (PrintJob_proto.PrintJobParams) obj;

            // Presence is compared before values because an unset name reads as "", the same as an
            // explicitly empty one.
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                // The comparison uses decoded strings, so two messages whose names decode the same
                // are equal even if one holds a String and the other bytes.
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasHorizontalResolution() != other.hasHorizontalResolution()) return false;
            if (hasHorizontalResolution()) {
                if (getHorizontalResolution()
                        != other.getHorizontalResolution()) return false;
            }
            if (hasVerticalResolution() != other.hasVerticalResolution()) return false;
            if (hasVerticalResolution()) {
                if (getVerticalResolution()
                        != other.getVerticalResolution()) return false;
            }
            if (hasPaperSize() != other.hasPaperSize()) return false;
            if (hasPaperSize()) {
                if (getPaperSize()
                        != other.getPaperSize()) return false;
            }
            if (hasPaperWidth() != other.hasPaperWidth()) return false;
            if (hasPaperWidth()) {
                if (getPaperWidth()
                        != other.getPaperWidth()) return false;
            }
            if (hasPaperLength() != other.hasPaperLength()) return false;
            if (hasPaperLength()) {
                if (getPaperLength()
                        != other.getPaperLength()) return false;
            }
            if (hasCopies() != other.hasCopies()) return false;
            if (hasCopies()) {
                if (getCopies()
                        != other.getCopies()) return false;
            }
            if (hasIsPortrait() != other.hasIsPortrait()) return false;
            if (hasIsPortrait()) {
                if (getIsPortrait()
                        != other.getIsPortrait()) return false;
            }
            if (hasIsColor() != other.hasIsColor()) return false;
            if (hasIsColor()) {
                if (getIsColor()
                        != other.getIsColor()) return false;
            }
            if (hasIsMixedOrientation() != other.hasIsMixedOrientation()) return false;
            if (hasIsMixedOrientation()) {
                if (getIsMixedOrientation()
                        != other.getIsMixedOrientation()) return false;
            }
            // Unknown fields take part, so two messages that differ only in unrecognized wire data
            // are unequal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * The hash is cached in memoizedHashCode with 0 meaning not computed; a computed hash of
         * exactly 0 is recomputed on every call but is still consistent.
         */
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Example with only the name set: start at 41, then 19 * 41 + descriptorHash, then 37
            // times that plus field number 1, then 53 times that plus the name's hash, all in
            // wrapping int arithmetic.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasName()) {
                hash = (37 * hash) + NAME_FIELD_NUMBER;
                // Mixing in the field number before the value keeps equal values in different
                // fields from hashing alike.
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasHorizontalResolution()) {
                hash = (37 * hash) + HORIZONTALRESOLUTION_FIELD_NUMBER;
                // hashLong folds the 64-bit value into an int, so large values such as 2^40 still
                // contribute their high bits.
                hash = (53 * hash) + Internal.hashLong(
                        getHorizontalResolution());
            }
            if (hasVerticalResolution()) {
                hash = (37 * hash) + VERTICALRESOLUTION_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getVerticalResolution());
            }
            if (hasPaperSize()) {
                hash = (37 * hash) + PAPERSIZE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getPaperSize());
            }
            if (hasPaperWidth()) {
                hash = (37 * hash) + PAPERWIDTH_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getPaperWidth());
            }
            if (hasPaperLength()) {
                hash = (37 * hash) + PAPERLENGTH_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getPaperLength());
            }
            if (hasCopies()) {
                hash = (37 * hash) + COPIES_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getCopies());
            }
            if (hasIsPortrait()) {
                hash = (37 * hash) + ISPORTRAIT_FIELD_NUMBER;
                // hashBoolean maps true and false to two fixed distinct ints.
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsPortrait());
            }
            if (hasIsColor()) {
                hash = (37 * hash) + ISCOLOR_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsColor());
            }
            if (hasIsMixedOrientation()) {
                hash = (37 * hash) + ISMIXEDORIENTATION_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsMixedOrientation());
            }
            // Unknown fields are folded in last, matching their role in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Mutable builder mirroring the message fields and mask; setters set the presence bit,
         * clear methods unset it and restore the default, and buildPartial snapshots the state
         * into a new immutable message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements PrintJob_proto.PrintJobParamsOrBuilder {
            /**
             * Same bit layout as the message's bitField0_, which lets buildPartial copy bits one
             * to one.
             */
            private int bitField0_;
            /**
             * Like the message field, this holds a String or a ByteString; it starts as "" so
             * getName works before any set.
             */
            private Object name_ = "";
            private long horizontalResolution_;
            private long verticalResolution_;
            private long paperSize_;
            private long paperWidth_;
            private long paperLength_;
            private long copies_;
            private boolean isPortrait_;
            private boolean isColor_;
            private boolean isMixedOrientation_;

            /**
             * Builders are created only through newBuilder, toBuilder or newBuilderForType.
             */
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
                return PrintJob_proto.internal_static_RemoteClient_PrintJobParams_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PrintJob_proto.internal_static_RemoteClient_PrintJobParams_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PrintJob_proto.PrintJobParams.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default and drops its presence bit; super.clear also
             * discards unknown fields.
             */
            public Builder clear() {
                super.clear();
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                horizontalResolution_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                verticalResolution_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                paperSize_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                paperWidth_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                paperLength_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                copies_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                isPortrait_ = false;
                bitField0_ = (bitField0_ & ~0x00000080);
                isColor_ = false;
                bitField0_ = (bitField0_ & ~0x00000100);
                isMixedOrientation_ = false;
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PrintJob_proto.internal_static_RemoteClient_PrintJobParams_descriptor;
            }

            public PrintJob_proto.PrintJobParams getDefaultInstanceForType() {
                return PrintJob_proto.PrintJobParams.getDefaultInstance();
            }

            /**
             * Same as buildPartial plus an initialization check; with no required fields the check
             * always passes, so build never throws for this type.
             */
            public PrintJob_proto.PrintJobParams build() {
                PrintJob_proto.PrintJobParams result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Translates the builder mask into a fresh result mask bit by bit; values are copied
             * even when unset, carrying the default values.
             */
            public PrintJob_proto.PrintJobParams buildPartial() {
                PrintJob_proto.PrintJobParams result = new PrintJob_proto.PrintJobParams(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Copies the String-or-bytes reference as is, so no decoding or encoding happens
                // at build time.
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.horizontalResolution_ = horizontalResolution_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.verticalResolution_ = verticalResolution_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.paperSize_ = paperSize_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.paperWidth_ = paperWidth_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.paperLength_ = paperLength_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.copies_ = copies_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.isPortrait_ = isPortrait_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.isColor_ = isColor_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.isMixedOrientation_ = isMixedOrientation_;
                // The mask is assigned last, after all values, so the result's has methods report
                // exactly the builder's set fields.
                result.bitField0_ = to_bitField0_;
                // Informs the runtime that a build happened, so a parent builder can track when
                // this child changes again.
                onBuilt();
                return result;
            }

            /**
             * Returns an independent builder carrying the same field values and mask.
             */
            public Builder clone() {
                return super.clone();
            }

            /**
             * These reflective mutators delegate to the runtime, which routes through the accessor
             * table to the typed setters and so updates the presence mask the same way.
             */
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Messages of this exact type take the typed fast path; other messages go through the
             * runtime's reflective, descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof PrintJob_proto.PrintJobParams) {
                    return mergeFrom((PrintJob_proto.PrintJobParams) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merge rule: each field set in other overwrites this builder's value, and fields
             * unset in other keep their current value; merging the shared empty instance is a
             * no-op.
             */
            public Builder mergeFrom(PrintJob_proto.PrintJobParams other) {
                if (other == PrintJob_proto.PrintJobParams.getDefaultInstance()) return this;
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw name reference to avoid a decode and re-encode, bypassing
                    // setName's null check because other.name_ is never null.
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasHorizontalResolution()) {
                    // Scalar fields reuse the public setters, which set the presence bit and fire
                    // onChanged.
                    setHorizontalResolution(other.getHorizontalResolution());
                }
                if (other.hasVerticalResolution()) {
                    setVerticalResolution(other.getVerticalResolution());
                }
                if (other.hasPaperSize()) {
                    setPaperSize(other.getPaperSize());
                }
                if (other.hasPaperWidth()) {
                    setPaperWidth(other.getPaperWidth());
                }
                if (other.hasPaperLength()) {
                    setPaperLength(other.getPaperLength());
                }
                if (other.hasCopies()) {
                    setCopies(other.getCopies());
                }
                if (other.hasIsPortrait()) {
                    setIsPortrait(other.getIsPortrait());
                }
                if (other.hasIsColor()) {
                    setIsColor(other.getIsColor());
                }
                if (other.hasIsMixedOrientation()) {
                    setIsMixedOrientation(other.getIsMixedOrientation());
                }
                // Appends other's unknown fields to those already held rather than replacing them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * No required fields exist, so a builder is always buildable.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message from the stream and merges it; on a parse error the fields
             * read before the failure are still merged in the finally block before the exception
             * propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PrintJob_proto.PrintJobParams parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message comes from the parsing constructor's catch blocks; it
                    // may be null if the failure happened before construction began.
                    parsedMessage = (PrintJob_proto.PrintJobParams) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // Merge rules here are those of mergeFrom(PrintJobParams), so parsed
                        // fields overwrite and absent ones are kept.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes the stored bytes and caches the String only when they are valid UTF-8, as
             * the message getter does.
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
             * Rejects null with a NullPointerException; to unset the name use clearName, since an
             * empty string is still a present value.
             */
            public Builder setName(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                name_ = value;
                onChanged();
                return this;
            }

            public ByteString getNameBytes() {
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
             * The bytes are stored as given and not checked for UTF-8; getName decodes them
             * lossily when they are not valid.
             */
            public Builder setNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores "" from the default instance and clears bit 0x1, so writeTo will skip the
             * field.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public boolean hasHorizontalResolution() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getHorizontalResolution() {
                return horizontalResolution_;
            }

            /**
             * Any long is accepted, including negatives, which go on the wire as their unsigned
             * 64-bit equivalent in a 10-byte varint.
             */
            public Builder setHorizontalResolution(long value) {
                bitField0_ |= 0x00000002;
                horizontalResolution_ = value;
                onChanged();
                return this;
            }

            /**
             * Each clear method unsets its bit and restores 0 or false, so a cleared field matches
             * a never-set one under equals.
             */
            public Builder clearHorizontalResolution() {
                bitField0_ = (bitField0_ & ~0x00000002);
                horizontalResolution_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasVerticalResolution() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public long getVerticalResolution() {
                return verticalResolution_;
            }

            public Builder setVerticalResolution(long value) {
                bitField0_ |= 0x00000004;
                verticalResolution_ = value;
                onChanged();
                return this;
            }

            public Builder clearVerticalResolution() {
                bitField0_ = (bitField0_ & ~0x00000004);
                verticalResolution_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasPaperSize() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public long getPaperSize() {
                return paperSize_;
            }

            /**
             * Setting 0 still sets bit 0x8, so the field is serialized and hasPaperSize reports
             * true.
             */
            public Builder setPaperSize(long value) {
                bitField0_ |= 0x00000008;
                paperSize_ = value;
                onChanged();
                return this;
            }

            public Builder clearPaperSize() {
                bitField0_ = (bitField0_ & ~0x00000008);
                paperSize_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasPaperWidth() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public long getPaperWidth() {
                return paperWidth_;
            }

            public Builder setPaperWidth(long value) {
                bitField0_ |= 0x00000010;
                paperWidth_ = value;
                onChanged();
                return this;
            }

            public Builder clearPaperWidth() {
                bitField0_ = (bitField0_ & ~0x00000010);
                paperWidth_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasPaperLength() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public long getPaperLength() {
                return paperLength_;
            }

            public Builder setPaperLength(long value) {
                bitField0_ |= 0x00000020;
                paperLength_ = value;
                onChanged();
                return this;
            }

            public Builder clearPaperLength() {
                bitField0_ = (bitField0_ & ~0x00000020);
                paperLength_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasCopies() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public long getCopies() {
                return copies_;
            }

            /**
             * No range check: 0 or negative copy counts are stored and written like any other
             * value.
             */
            public Builder setCopies(long value) {
                bitField0_ |= 0x00000040;
                copies_ = value;
                onChanged();
                return this;
            }

            public Builder clearCopies() {
                bitField0_ = (bitField0_ & ~0x00000040);
                copies_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasIsPortrait() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public boolean getIsPortrait() {
                return isPortrait_;
            }

            /**
             * Setting false marks the field present, which is distinct from leaving it unset.
             */
            public Builder setIsPortrait(boolean value) {
                bitField0_ |= 0x00000080;
                isPortrait_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsPortrait() {
                bitField0_ = (bitField0_ & ~0x00000080);
                isPortrait_ = false;
                onChanged();
                return this;
            }

            public boolean hasIsColor() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public boolean getIsColor() {
                return isColor_;
            }

            public Builder setIsColor(boolean value) {
                bitField0_ |= 0x00000100;
                isColor_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsColor() {
                bitField0_ = (bitField0_ & ~0x00000100);
                isColor_ = false;
                onChanged();
                return this;
            }

            public boolean hasIsMixedOrientation() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public boolean getIsMixedOrientation() {
                return isMixedOrientation_;
            }

            /**
             * Sets the highest presence bit, 0x200, for field 10.
             */
            public Builder setIsMixedOrientation(boolean value) {
                bitField0_ |= 0x00000200;
                isMixedOrientation_ = value;
                onChanged();
                return this;
            }

            /**
             * Last field's clear; after clearing every field, the builder builds a message equal
             * to the default instance apart from any unknown fields.
             */
            public Builder clearIsMixedOrientation() {
                bitField0_ = (bitField0_ & ~0x00000200);
                isMixedOrientation_ = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Immutable message with three optional strings, an optional status enum and an optional
     * nested PrintJobParams; it is parsed and built the same way as PrintJobParams, with extra
     * handling for the enum and the nested message.
     */
    public static final class PrintJob extends
            GeneratedMessageV3 implements PrintJobOrBuilder {
        /**
         * Field numbers 1 to 5; besides the schema, hashCode mixes these in.
         */
        public static final int PRINTJOBID_FIELD_NUMBER = 1;
        public static final int SERVERID_FIELD_NUMBER = 2;
        public static final int PRINTFILEPATH_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int PARAMS_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-unset instance; its status reads as PRINTJOB_STATUS_STARTED and its params as
         * the PrintJobParams default.
         */
        private static final PrintJob_proto.PrintJob DEFAULT_INSTANCE =
                new PrintJob_proto.PrintJob();
        public static final Parser<PrintJob>
                PARSER = new AbstractParser<PrintJob>() {
            public PrintJob_proto.PrintJob parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PrintJob_proto.PrintJob(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        /**
         * Each of the three string fields holds either a String or wire bytes and is converted
         * lazily by its getters.
         */
        private volatile Object printJobId_;
        private volatile Object serverId_;
        private volatile Object printFilePath_;
        /**
         * Stored as the raw wire number rather than an enum constant; only numbers with a matching
         * constant are ever placed here by the parser or the builder.
         */
        private int status_;
        /**
         * Null when params were never set; the getters substitute the PrintJobParams default
         * instance.
         */
        private PrintJob_proto.PrintJobParams params_;

        private PrintJob(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Status starts at 1 because the enum has no zero value; params_ stays null.
         */
        private PrintJob() {
            printJobId_ = "";
            serverId_ = "";
            printFilePath_ = "";
            status_ = 1;
        }

        /**
         * Parses PrintJob fields until the end tag; as in PrintJobParams, the last occurrence of a
         * scalar field wins, but a repeated params field merges instead.
         */
        private PrintJob(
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
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 length-delimited; printJobId is kept as raw bytes
                        // until getPrintJobId decodes it.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            printJobId_ = bs;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, the serverId string.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            serverId_ = bs;
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, the printFilePath string.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            printFilePath_ = bs;
                            break;
                        }
                        // Tag 32 is (4 << 3) | 0, the status varint.
                        case 32: {
                            int rawValue = input.readEnum();
                            PrintJob_proto.PrintJobStatus value = PrintJob_proto.PrintJobStatus.valueOf(rawValue);
                            if (value == null) {
                                // An unrecognized number, such as 7, leaves status unset and is
                                // kept as unknown field 4, so re-serializing the message still
                                // writes 7.
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                status_ = rawValue;
                            }
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2, a length-prefixed nested PrintJobParams.
                        case 42: {
                            PrintJob_proto.PrintJobParams.Builder subBuilder = null;
                            // If params already appeared earlier in the input, the new occurrence
                            // is merged into it, so its set fields overwrite while the others keep
                            // the earlier values.
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = params_.toBuilder();
                            }
                            // readMessage enforces the nested length prefix and the stream's
                            // recursion limit while running the PrintJobParams parser.
                            params_ =
                                    input.readMessage(PrintJob_proto.PrintJobParams.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Merging the second occurrence onto the first, then building
                                // partially, avoids an initialization check on incomplete nested
                                // data.
                                subBuilder.mergeFrom(params_);
                                params_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read PrintJob, including any nested params already parsed, rides
                // along on the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Unknown fields, including unrecognized status numbers, are sealed into the
                // message even when parsing fails.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            return PrintJob_proto.internal_static_RemoteClient_PrintJob_descriptor;
        }

        public static PrintJob_proto.PrintJob getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PrintJob> parser() {
            return PARSER;
        }

        /**
         * Returns a fresh empty Builder, since toBuilder on the default instance skips merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PrintJob_proto.PrintJob prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PrintJob_proto.PrintJob parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrintJob_proto.PrintJob parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrintJob_proto.PrintJob parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrintJob_proto.PrintJob parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrintJob_proto.PrintJob parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrintJob_proto.PrintJob parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrintJob_proto.PrintJob parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PrintJob_proto.PrintJob parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrintJob_proto.PrintJob parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrintJob_proto.PrintJob parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrintJob_proto.PrintJob parseFrom(ByteBuffer byteBuffer)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static PrintJob_proto.PrintJob parseFrom(
                ByteBuffer byteBuffer,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public PrintJob_proto.PrintJob getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Non-default messages are copied into the builder through mergeFrom, which merges rather
         * than aliases the nested params.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PrintJob_proto.internal_static_RemoteClient_PrintJob_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PrintJob_proto.PrintJob.class, Builder.class);
        }

        public Parser<PrintJob> getParserForType() {
            return PARSER;
        }

        /**
         * No required fields here or in PrintJobParams, so the cached result becomes and stays
         * true.
         */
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

        public boolean hasPrintJobId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Same lazy decode-and-cache rule as getName: only valid UTF-8 is cached as a String.
         */
        public String getPrintJobId() {
            Object ref = printJobId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    printJobId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String once and keeps the bytes for later serialization.
         */
        public ByteString getPrintJobIdBytes() {
            Object ref = printJobId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                printJobId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasServerId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes serverId on demand; invalid UTF-8 is decoded lossily and kept as bytes.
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

        public ByteString getServerIdBytes() {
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

        public boolean hasPrintFilePath() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Lazy decode of the path; the result may differ from the raw bytes when they are not
         * valid UTF-8.
         */
        public String getPrintFilePath() {
            Object ref = printFilePath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    printFilePath_ = s;
                }
                return s;
            }
        }

        public ByteString getPrintFilePathBytes() {
            Object ref = printFilePath_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                printFilePath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Maps the stored number to a constant and falls back to PRINTJOB_STATUS_STARTED for an
         * unmapped number, which also makes an unset status read as STARTED.
         */
        public PrintJobStatus getStatus() {
            PrintJobStatus result = PrintJobStatus.valueOf(status_);
            return result == null ? PrintJobStatus.PRINTJOB_STATUS_STARTED : result;
        }

        public boolean hasParams() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Never returns null: an unset params reads as the empty PrintJobParams, so check
         * hasParams to tell absent from empty.
         */
        public PrintJob_proto.PrintJobParams getParams() {
            return params_ == null ? PrintJob_proto.PrintJobParams.getDefaultInstance() : params_;
        }

        /**
         * Same value as getParams, since a built message has no nested builder.
         */
        public PrintJob_proto.PrintJobParamsOrBuilder getParamsOrBuilder() {
            return params_ == null ? PrintJob_proto.PrintJobParams.getDefaultInstance() : params_;
        }

        /**
         * Emits present fields in field-number order, then unknown fields, so an unrecognized
         * status number preserved at parse time follows the known fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, printJobId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, serverId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessageV3.writeString(output, 3, printFilePath_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Writes the raw stored number, which is always one of 1 to 3 because unknown
                // numbers never reach status_.
                output.writeEnum(4, status_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Nested params are written length-prefixed; getParams supplies the empty instance
                // if the bit is set while params_ is null, so a zero-length message is written.
                output.writeMessage(5, getParams());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call like PrintJobParams; the nested size is computed via
         * getParams, which caches its own size.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, printJobId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, serverId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, printFilePath_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeEnumSize(4, status_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // computeMessageSize adds the tag byte, the length varint and the nested message's
                // serialized size.
                size += CodedOutputStream
                        .computeMessageSize(5, getParams());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equality follows the same presence-then-value rule as PrintJobParams, with params
         * compared by value recursively.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PrintJob_proto.PrintJob)) {
                return super.equals(obj);
            }
            PrintJob_proto.PrintJob other = (PrintJob_proto.PrintJob) obj;

            if (hasPrintJobId() != other.hasPrintJobId()) return false;
            if (hasPrintJobId()) {
                if (!getPrintJobId()
                        .equals(other.getPrintJobId())) return false;
            }
            if (hasServerId() != other.hasServerId()) return false;
            if (hasServerId()) {
                if (!getServerId()
                        .equals(other.getServerId())) return false;
            }
            if (hasPrintFilePath() != other.hasPrintFilePath()) return false;
            if (hasPrintFilePath()) {
                if (!getPrintFilePath()
                        .equals(other.getPrintFilePath())) return false;
            }
            if (hasStatus() != other.hasStatus()) return false;
            if (hasStatus()) {
                // Compares raw numbers, which match exactly when the enum constants match.
                if (status_ != other.status_) return false;
            }
            if (hasParams() != other.hasParams()) return false;
            if (hasParams()) {
                // Delegates to PrintJobParams.equals, so nested presence bits and unknown fields
                // matter too.
                if (!getParams()
                        .equals(other.getParams())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Cached like PrintJobParams.hashCode, with 0 meaning not yet computed.
         */
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasPrintJobId()) {
                hash = (37 * hash) + PRINTJOBID_FIELD_NUMBER;
                hash = (53 * hash) + getPrintJobId().hashCode();
            }
            if (hasServerId()) {
                hash = (37 * hash) + SERVERID_FIELD_NUMBER;
                hash = (53 * hash) + getServerId().hashCode();
            }
            if (hasPrintFilePath()) {
                hash = (37 * hash) + PRINTFILEPATH_FIELD_NUMBER;
                hash = (53 * hash) + getPrintFilePath().hashCode();
            }
            if (hasStatus()) {
                hash = (37 * hash) + STATUS_FIELD_NUMBER;
                // The raw status number itself is mixed in, so STARTED adds 1 and FAILED adds 3.
                hash = (53 * hash) + status_;
            }
            if (hasParams()) {
                hash = (37 * hash) + PARAMS_FIELD_NUMBER;
                // Uses the nested message's own cached hash, keeping this consistent with the
                // recursive equals.
                hash = (53 * hash) + getParams().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Mutable PrintJob builder; params live either in params_ or, once getParamsFieldBuilder
         * has run, inside paramsBuilder_, never both, so every params accessor checks which one is
         * active.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements PrintJob_proto.PrintJobOrBuilder {
            private int bitField0_;
            private Object printJobId_ = "";
            private Object serverId_ = "";
            private Object printFilePath_ = "";
            /**
             * Defaults to 1 for the same reason as the message: the enum has no zero value.
             */
            private int status_ = 1;
            /**
             * Plain-field storage used until a nested field builder is created; after that it is
             * always null.
             */
            private PrintJob_proto.PrintJobParams params_ = null;
            /**
             * Created lazily by getParamsFieldBuilder; once present, it owns the params value and
             * propagates nested edits to this builder.
             */
            private SingleFieldBuilderV3<
                    PrintJob_proto.PrintJobParams, PrintJob_proto.PrintJobParams.Builder, PrintJob_proto.PrintJobParamsOrBuilder> paramsBuilder_;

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
                return PrintJob_proto.internal_static_RemoteClient_PrintJob_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PrintJob_proto.internal_static_RemoteClient_PrintJob_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PrintJob_proto.PrintJob.class, Builder.class);
            }

            /**
             * When the runtime's alwaysUseFieldBuilders flag is set, the nested field builder is
             * created eagerly, moving params storage into paramsBuilder_ from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getParamsFieldBuilder();
                }
            }

            /**
             * Restores defaults, including status 1, and drops all presence bits; nested params
             * are cleared wherever they currently live.
             */
            public Builder clear() {
                super.clear();
                printJobId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                serverId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                printFilePath_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                status_ = 1;
                bitField0_ = (bitField0_ & ~0x00000008);
                // With a field builder active, its clear resets the nested value; setting params_
                // there would be ignored because the builder owns the value.
                if (paramsBuilder_ == null) {
                    params_ = null;
                } else {
                    paramsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PrintJob_proto.internal_static_RemoteClient_PrintJob_descriptor;
            }

            public PrintJob_proto.PrintJob getDefaultInstanceForType() {
                return PrintJob_proto.PrintJob.getDefaultInstance();
            }

            public PrintJob_proto.PrintJob build() {
                PrintJob_proto.PrintJob result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies scalars and the mask as PrintJobParams does; params come either from the
             * plain field or from the nested builder.
             */
            public PrintJob_proto.PrintJob buildPartial() {
                PrintJob_proto.PrintJob result = new PrintJob_proto.PrintJob(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.printJobId_ = printJobId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.serverId_ = serverId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.printFilePath_ = printFilePath_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.status_ = status_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                // May hand over null when params were never set; the built message's getters then
                // return the PrintJobParams default.
                if (paramsBuilder_ == null) {
                    result.params_ = params_;
                } else {
                    // Building the nested builder snapshots its current state, so later edits
                    // through getParamsBuilder do not reach the returned message.
                    result.params_ = paramsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Same dispatch as the PrintJobParams builder: exact type takes the typed merge path,
             * others go through the reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof PrintJob_proto.PrintJob) {
                    return mergeFrom((PrintJob_proto.PrintJob) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites set scalar fields and merges params field by field; merging the shared
             * empty instance returns immediately.
             */
            public Builder mergeFrom(PrintJob_proto.PrintJob other) {
                if (other == PrintJob_proto.PrintJob.getDefaultInstance()) return this;
                if (other.hasPrintJobId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw String-or-bytes reference, skipping decode and encode.
                    printJobId_ = other.printJobId_;
                    onChanged();
                }
                if (other.hasServerId()) {
                    bitField0_ |= 0x00000002;
                    serverId_ = other.serverId_;
                    onChanged();
                }
                if (other.hasPrintFilePath()) {
                    bitField0_ |= 0x00000004;
                    printFilePath_ = other.printFilePath_;
                    onChanged();
                }
                if (other.hasStatus()) {
                    // Goes through setStatus, which requires a constant; getStatus cannot return
                    // null, so this never throws here.
                    setStatus(other.getStatus());
                }
                if (other.hasParams()) {
                    // Merges instead of replacing, so a params field unset in other keeps this
                    // builder's value.
                    mergeParams(other.getParams());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On failure, whatever was parsed before the error is merged before the exception
             * propagates, so the builder can end up partly updated.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PrintJob_proto.PrintJob parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The attached unfinished message may be null, in which case nothing is
                    // merged.
                    parsedMessage = (PrintJob_proto.PrintJob) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasPrintJobId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes the stored bytes and caches the String only when they are valid UTF-8.
             */
            public String getPrintJobId() {
                Object ref = printJobId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        printJobId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; an empty string is accepted and counts as present.
             */
            public Builder setPrintJobId(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                printJobId_ = value;
                onChanged();
                return this;
            }

            public ByteString getPrintJobIdBytes() {
                Object ref = printJobId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    printJobId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes without a UTF-8 check; decoding happens lazily in getPrintJobId.
             */
            public Builder setPrintJobIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                printJobId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores "" from the default instance and unsets bit 0x1.
             */
            public Builder clearPrintJobId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                printJobId_ = getDefaultInstance().getPrintJobId();
                onChanged();
                return this;
            }

            public boolean hasServerId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same lazy decode as getPrintJobId, applied to serverId.
             */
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

            /**
             * Null is rejected; the value is written on the wire as field 2.
             */
            public Builder setServerId(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                serverId_ = value;
                onChanged();
                return this;
            }

            public ByteString getServerIdBytes() {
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

            public Builder setServerIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                serverId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default empty string and unsets bit 0x2, so the field is no longer
             * serialized.
             */
            public Builder clearServerId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                serverId_ = getDefaultInstance().getServerId();
                onChanged();
                return this;
            }

            public boolean hasPrintFilePath() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Same lazy decode as the other string getters, applied to printFilePath.
             */
            public String getPrintFilePath() {
                Object ref = printFilePath_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        printFilePath_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; the path is stored verbatim with no normalization.
             */
            public Builder setPrintFilePath(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                printFilePath_ = value;
                onChanged();
                return this;
            }

            public ByteString getPrintFilePathBytes() {
                Object ref = printFilePath_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    printFilePath_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPrintFilePathBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                printFilePath_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets bit 0x4 and restores the empty default.
             */
            public Builder clearPrintFilePath() {
                bitField0_ = (bitField0_ & ~0x00000004);
                printFilePath_ = getDefaultInstance().getPrintFilePath();
                onChanged();
                return this;
            }

            public boolean hasStatus() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Falls back to STARTED like the message getter; since setStatus accepts only
             * constants, the fallback in practice covers only defaults.
             */
            public PrintJobStatus getStatus() {
                PrintJobStatus result = PrintJobStatus.valueOf(status_);
                return result == null ? PrintJobStatus.PRINTJOB_STATUS_STARTED : result;
            }

            /**
             * Stores the wire number, not the constant; null throws, so there is no way to set an
             * unknown number through this setter.
             */
            public Builder setStatus(PrintJobStatus value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                status_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Resets the number to 1 and unsets bit 0x8; getStatus then still returns STARTED, and
             * only hasStatus shows the difference.
             */
            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x00000008);
                status_ = 1;
                onChanged();
                return this;
            }

            public boolean hasParams() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Reads from whichever storage is active; with no params set, the empty PrintJobParams
             * is returned.
             */
            public PrintJob_proto.PrintJobParams getParams() {
                if (paramsBuilder_ == null) {
                    return params_ == null ? PrintJob_proto.PrintJobParams.getDefaultInstance() : params_;
                } else {
                    return paramsBuilder_.getMessage();
                }
            }

            /**
             * With a field builder active, the value replaces the builder's content, and the field
             * builder does its own change notification.
             */
            public Builder setParams(PrintJob_proto.PrintJobParams value) {
                if (paramsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    params_ = value;
                    onChanged();
                } else {
                    paramsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Builds the given builder immediately, so later edits to builderForValue do not
             * affect this PrintJob builder.
             */
            public Builder setParams(
                    PrintJob_proto.PrintJobParams.Builder builderForValue) {
                if (paramsBuilder_ == null) {
                    params_ = builderForValue.build();
                    onChanged();
                } else {
                    paramsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Merges value into the existing params when they were already set, or else adopts
             * value as is.
             */
            public Builder mergeParams(PrintJob_proto.PrintJobParams value) {
                if (paramsBuilder_ == null) {
                    // The default-instance check avoids building a merge copy when existing params
                    // are just the empty instance.
                    if (((bitField0_ & 0x00000010) == 0x00000010) &&
                            params_ != null &&
                            params_ != PrintJob_proto.PrintJobParams.getDefaultInstance()) {
                        params_ =
                                PrintJob_proto.PrintJobParams.newBuilder(params_).mergeFrom(value).buildPartial();
                    } else {
                        // Stores the reference directly; this is fine because PrintJobParams is
                        // immutable.
                        params_ = value;
                    }
                    onChanged();
                } else {
                    // With a field builder active, the merge happens inside the nested builder,
                    // whose changes propagate to this builder.
                    paramsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Drops params from whichever storage is active and unsets bit 0x10, so getParams
             * returns the empty default again.
             */
            public Builder clearParams() {
                if (paramsBuilder_ == null) {
                    params_ = null;
                    onChanged();
                } else {
                    paramsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Marks params present even before anything is edited, so a PrintJob built right after
             * this call has hasParams true with an empty nested message.
             */
            public PrintJob_proto.PrintJobParams.Builder getParamsBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getParamsFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder view when one exists, letting callers read params
             * without a build.
             */
            public PrintJob_proto.PrintJobParamsOrBuilder getParamsOrBuilder() {
                if (paramsBuilder_ != null) {
                    return paramsBuilder_.getMessageOrBuilder();
                } else {
                    return params_ == null ?
                            PrintJob_proto.PrintJobParams.getDefaultInstance() : params_;
                }
            }

            /**
             * Creates the field builder on first use, seeded with the current params, and
             * registers this builder as its parent for change notification.
             */
            private SingleFieldBuilderV3<
                    PrintJob_proto.PrintJobParams, PrintJob_proto.PrintJobParams.Builder, PrintJob_proto.PrintJobParamsOrBuilder>
            getParamsFieldBuilder() {
                if (paramsBuilder_ == null) {
                    paramsBuilder_ = new SingleFieldBuilderV3<
                            PrintJob_proto.PrintJobParams, PrintJob_proto.PrintJobParams.Builder, PrintJob_proto.PrintJobParamsOrBuilder>(
                            getParams(),
                            getParentForChildren(),
                            isClean());
                    // Clearing the plain field after handing its value to the field builder keeps
                    // a single owner of the params value, which every accessor relies on.
                    params_ = null;
                }
                return paramsBuilder_;
            }
        }
    }
}
