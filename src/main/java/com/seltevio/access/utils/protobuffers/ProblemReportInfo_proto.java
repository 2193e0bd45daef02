/*
 * Defines the RemoteClient.ProblemReportInfo message (identifier and description strings, a reason
 * enum, two flags that default to true, a report-type enum and an integer rating) along with the
 * code that builds, encodes, decodes, compares and hashes it. Callers fill a Builder, whose
 * setters record values and presence bits, and buildPartial then copies them into an immutable
 * ProblemReportInfo. writeTo and getSerializedSize emit only fields whose presence bit is set,
 * followed by any unknown fields. PARSER runs the private parsing constructor, which reads tags
 * until end of input and keeps unrecognized data for re-encoding. The outer class's static block
 * builds the schema descriptor that the reflection accessors and enum descriptor methods read.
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder that cannot be instantiated, because its constructor is private. It carries the message
 * class plus the file-level descriptor and field accessor table, which the message's reflection
 * methods read.
 */
public final class ProblemReportInfo_proto {
  private ProblemReportInfo_proto() {}
  /**
   * The schema declares no extensions, so both overloads register nothing. This one only narrows
   * the registry type and delegates to the lite overload.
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
   * Read-only view shared by the immutable message and its Builder, so callers can read either one
   * through the same methods. Each has method reports whether the field was explicitly set or read
   * from input. Each get method returns the stored value, or the field's default when the field is
   * unset.
   */
  public interface ProblemReportInfoOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional string combinedReportId = 1;</code>
     */
    boolean hasCombinedReportId();
    /**
     * <code>optional string combinedReportId = 1;</code>
     */
    String getCombinedReportId();
    /**
     * <code>optional string combinedReportId = 1;</code>
     */
    ByteString
        getCombinedReportIdBytes();

    /**
     * <code>optional string serverId = 2;</code>
     */
    boolean hasServerId();
    /**
     * <code>optional string serverId = 2;</code>
     */
    String getServerId();
    /**
     * <code>optional string serverId = 2;</code>
     */
    ByteString
        getServerIdBytes();

    /**
     * <code>optional string clientReportId = 3;</code>
     */
    boolean hasClientReportId();
    /**
     * <code>optional string clientReportId = 3;</code>
     */
    String getClientReportId();
    /**
     * <code>optional string clientReportId = 3;</code>
     */
    ByteString
        getClientReportIdBytes();

    /**
     * <code>optional string serverReportId = 4;</code>
     */
    boolean hasServerReportId();
    /**
     * <code>optional string serverReportId = 4;</code>
     */
    String getServerReportId();
    /**
     * <code>optional string serverReportId = 4;</code>
     */
    ByteString
        getServerReportIdBytes();

    /**
     * <code>optional string problemDescription = 10;</code>
     */
    boolean hasProblemDescription();
    /**
     * <code>optional string problemDescription = 10;</code>
     */
    String getProblemDescription();
    /**
     * <code>optional string problemDescription = 10;</code>
     */
    ByteString
        getProblemDescriptionBytes();

    /**
     * <code>optional .RemoteClient.ProblemReportInfo.Reason reason = 11 [default = Unknown];</code>
     */
    boolean hasReason();
    /**
     * <code>optional .RemoteClient.ProblemReportInfo.Reason reason = 11 [default = Unknown];</code>
     */
    ProblemReportInfo.Reason getReason();

    /**
     * <code>optional bool includeScreenshot = 12 [default = true];</code>
     */
    boolean hasIncludeScreenshot();
    /**
     * <code>optional bool includeScreenshot = 12 [default = true];</code>
     */
    boolean getIncludeScreenshot();

    /**
     * <code>optional bool includeTechnicalData = 13 [default = true];</code>
     */
    boolean hasIncludeTechnicalData();
    /**
     * <code>optional bool includeTechnicalData = 13 [default = true];</code>
     */
    boolean getIncludeTechnicalData();

    /**
     * <code>optional .RemoteClient.ProblemReportInfo.ReportType reportType = 14 [default = ProblemReport];</code>
     */
    boolean hasReportType();
    /**
     * <code>optional .RemoteClient.ProblemReportInfo.ReportType reportType = 14 [default = ProblemReport];</code>
     */
    ProblemReportInfo.ReportType getReportType();

    /**
     * <code>optional int32 rating = 15 [default = 0];</code>
     */
    boolean hasRating();
    /**
     * <code>optional int32 rating = 15 [default = 0];</code>
     */
    int getRating();
  }
  /**
   * Protobuf type {@code RemoteClient.ProblemReportInfo}
   */
  public static final class ProblemReportInfo extends
      GeneratedMessageV3 implements
      ProblemReportInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use ProblemReportInfo.newBuilder() to construct.
    private ProblemReportInfo(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial. The base class constructor takes the builder's unknown
      // fields, and buildPartial then copies the declared fields and presence bits itself.
      super(builder);
    }
    /**
     * Puts every field at its schema default with no presence bit set. This state serves both the
     * shared DEFAULT_INSTANCE and, through this(), the starting point of the parsing constructor,
     * so fields absent from the input keep these values. reason_ = 0 is the number of
     * Reason.Unknown and reportType_ = 18 is the number of ReportType.ProblemReport.
     */
    private ProblemReportInfo() {
      combinedReportId_ = "";
      serverId_ = "";
      clientReportId_ = "";
      serverReportId_ = "";
      problemDescription_ = "";
      reason_ = 0;
      includeScreenshot_ = true;
      includeTechnicalData_ = true;
      reportType_ = 18;
      rating_ = 0;
    }

    /**
     * Returns the fields captured during parsing that this class does not recognize. writeTo
     * appends them after the known fields, so they survive a decode and re-encode.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes one message tag by tag. It stops when readTag returns 0 at end of input, or when the
     * unknown-field handler returns false. Each known tag stores its value and sets its presence
     * bit, and a field that appears twice keeps the last value read. Reached only through
     * PARSER.parsePartialFrom.
     */
    private ProblemReportInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
       // A null registry is rejected before any bytes are consumed.
       if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Unknown fields are collected in a local builder and attached to the message only in the
      // finally block.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type. For example, field
          // 1 as length-delimited (type 2) gives 10, and field 15 as varint (type 0) gives 120.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not listed below is kept in unknownFields, so writeTo emits it again; this
            // includes a known field number that arrives with another wire type, such as field 1
            // as varint (tag 8). A false return ends the loop. The position of this label within
            // the switch does not affect which case matches.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // String fields are stored as the raw ByteString with no UTF-8 check at this point.
            // The getters decode them on first access.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              combinedReportId_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              serverId_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              clientReportId_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              serverReportId_ = bs;
              break;
            }
            // Field 10, length-delimited: (10 << 3) | 2 = 82.
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              problemDescription_ = bs;
              break;
            }
            // Field 11 as varint: (11 << 3) | 0 = 88. Only numbers that Reason.forNumber
            // recognizes are stored. Any other number, say 5, is kept as unknown field 11 so it is
            // written back out, while hasReason stays false and getReason returns Unknown.
            case 88: {
              int rawValue = input.readEnum();
              ProblemReportInfo.Reason value = ProblemReportInfo.Reason.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(11, rawValue);
              } else {
                bitField0_ |= 0x00000020;
                reason_ = rawValue;
              }
              break;
            }
            // Field 12 as varint: (12 << 3) | 0 = 96.
            case 96: {
              bitField0_ |= 0x00000040;
              includeScreenshot_ = input.readBool();
              break;
            }
            // Field 13 as varint: (13 << 3) | 0 = 104.
            case 104: {
              bitField0_ |= 0x00000080;
              includeTechnicalData_ = input.readBool();
              break;
            }
            // Field 14 as varint: 112. Handled the same way as reason: 18 and 19 are stored, and
            // any other number goes to unknown field 14.
            case 112: {
              int rawValue = input.readEnum();
              ProblemReportInfo.ReportType value = ProblemReportInfo.ReportType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(14, rawValue);
              } else {
                bitField0_ |= 0x00000100;
                reportType_ = rawValue;
              }
              break;
            }
            // Field 15 as varint: 120. readInt32 keeps the low 32 bits of the varint, so a
            // negative rating sent in its ten-byte form decodes to the same negative int.
            case 120: {
              bitField0_ |= 0x00000200;
              rating_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped, so this constructor only throws
        // InvalidProtocolBufferException, which also carries the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. The message attached to any exception therefore
        // already holds the unknown fields collected up to that point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the outer class's static field, so the first call forces the outer static block to
      // build the descriptor.
      return ProblemReportInfo_proto.internal_static_RemoteClient_ProblemReportInfo_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Supplies the reflection table for generic field access in the base class.
      // ensureFieldAccessorsInitialized binds it to the message and builder classes on first use.
      return ProblemReportInfo_proto.internal_static_RemoteClient_ProblemReportInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProblemReportInfo.class, ProblemReportInfo.Builder.class);
    }

    /**
     * Protobuf enum {@code RemoteClient.ProblemReportInfo.Reason}
     */
    public enum Reason
        implements ProtocolMessageEnum {
      /**
       * <code>Unknown = 0;</code>
       */
      Unknown(0),
      /**
       * <code>Other = 13;</code>
       */
      Other(13),
      /**
       * <code>Connection = 16;</code>
       */
      Connection(16),
      ;

      /**
       * <code>Unknown = 0;</code>
       */
      public static final int Unknown_VALUE = 0;
      /**
       * <code>Other = 13;</code>
       */
      public static final int Other_VALUE = 13;
      /**
       * <code>Connection = 16;</code>
       */
      public static final int Connection_VALUE = 16;


      /**
       * Returns the wire number, not the ordinal. For example, Other has ordinal 1 but number 13.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * Same lookup as forNumber. Both return null for a number that has no constant, such as 5.
       */
      public static Reason valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Accepts only 0, 13 and 16. The parsing constructor relies on the null result for any other
       * number to divert it into unknown fields, and getReason relies on it to fall back to
       * Unknown.
       */
      public static Reason forNumber(int value) {
        switch (value) {
          case 0: return Unknown;
          case 13: return Other;
          case 16: return Connection;
          default: return null;
        }
      }

      /**
       * Gives the protobuf runtime number lookup through the EnumLiteMap interface. It delegates
       * to forNumber, so it also yields null for unknown numbers.
       */
      public static Internal.EnumLiteMap<Reason>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Reason> internalValueMap =
            new Internal.EnumLiteMap<Reason>() {
              public Reason findValueByNumber(int number) {
                return Reason.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Looks the value descriptor up by ordinal. The declaration order of the constants must
        // therefore match the value order in the schema descriptor.
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Reason is read as enum type index 0 of the message descriptor and ReportType as index 1.
        // These indices must follow the descriptor's declaration order.
        return ProblemReportInfo.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached result of values(), indexed by descriptor position in valueOf(EnumValueDescriptor),
       * so that method does not copy the array on each call.
       */
      private static final Reason[] VALUES = values();

      /**
       * Rejects a descriptor that belongs to another enum type. Otherwise it maps the descriptor's
       * index straight to a constant, again relying on the constants being declared in descriptor
       * order.
       */
      public static Reason valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Reason(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code RemoteClient.ProblemReportInfo.ReportType}
     */
    public enum ReportType
        implements ProtocolMessageEnum {
      /**
       * <code>ProblemReport = 18;</code>
       */
      ProblemReport(18),
      /**
       * <code>FeedbackReport = 19;</code>
       */
      FeedbackReport(19),
      ;

      /**
       * <code>ProblemReport = 18;</code>
       */
      public static final int ProblemReport_VALUE = 18;
      /**
       * <code>FeedbackReport = 19;</code>
       */
      public static final int FeedbackReport_VALUE = 19;


      /**
       * Returns the wire number: 18 for ProblemReport, 19 for FeedbackReport.
       */
      public final int getNumber() {
        return value;
      }

      public static ReportType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Accepts only 18 and 19. Number 0 has no constant here, which is why the message and the
       * builder both set reportType_ to 18 explicitly instead of leaving it at 0.
       */
      public static ReportType forNumber(int value) {
        switch (value) {
          case 18: return ProblemReport;
          case 19: return FeedbackReport;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ReportType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          ReportType> internalValueMap =
            new Internal.EnumLiteMap<ReportType>() {
              public ReportType findValueByNumber(int number) {
                return ReportType.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Ordinal-based lookup, like Reason's, so constant order must follow the descriptor.
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return ProblemReportInfo.getDescriptor().getEnumTypes().get(1);
      }

      private static final ReportType[] VALUES = values();

      /**
       * Same type check and index mapping as Reason.valueOf(EnumValueDescriptor).
       */
      public static ReportType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private ReportType(int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits, one per field in declaration order: bit 0 (0x1) for combinedReportId through
     * bit 9 (0x200) for rating. A set bit means the field was assigned by a setter or read from
     * input. writeTo, getSerializedSize, equals and hashCode consider only fields whose bit is
     * set.
     */
    private int bitField0_;
    public static final int COMBINEDREPORTID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Parsing stores bytes, the builder may pass either
     * form, and each getter converts on demand and caches the converted form. volatile makes that
     * cached replacement visible to other threads reading the same message.
     */
    private volatile Object combinedReportId_;
    /**
     * <code>optional string combinedReportId = 1;</code>
     */
    public boolean hasCombinedReportId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string combinedReportId = 1;</code>
     */
    public String getCombinedReportId() {
      // Decodes lazily. A stored ByteString is turned into a String, and that String replaces the
      // stored bytes only if they are valid UTF-8. Otherwise every call decodes again, and the
      // original bytes stay in place for writeTo.
      Object ref = combinedReportId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          combinedReportId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string combinedReportId = 1;</code>
     */
    public ByteString
        getCombinedReportIdBytes() {
      // The reverse conversion: a stored String is encoded to UTF-8 once and cached as a
      // ByteString. Later byte reads then skip the encoding step.
      Object ref = combinedReportId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        combinedReportId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SERVERID_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString caching as combinedReportId_, with presence bit 0x2.
     */
    private volatile Object serverId_;
    /**
     * <code>optional string serverId = 2;</code>
     */
    public boolean hasServerId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string serverId = 2;</code>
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
     * <code>optional string serverId = 2;</code>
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

    public static final int CLIENTREPORTID_FIELD_NUMBER = 3;
    /**
     * Uses the same String-or-ByteString caching as combinedReportId_, with presence bit 0x4.
     */
    private volatile Object clientReportId_;
    /**
     * <code>optional string clientReportId = 3;</code>
     */
    public boolean hasClientReportId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string clientReportId = 3;</code>
     */
    public String getClientReportId() {
      Object ref = clientReportId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientReportId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string clientReportId = 3;</code>
     */
    public ByteString
        getClientReportIdBytes() {
      Object ref = clientReportId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        clientReportId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SERVERREPORTID_FIELD_NUMBER = 4;
    /**
     * Uses the same String-or-ByteString caching as combinedReportId_, with presence bit 0x8.
     */
    private volatile Object serverReportId_;
    /**
     * <code>optional string serverReportId = 4;</code>
     */
    public boolean hasServerReportId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string serverReportId = 4;</code>
     */
    public String getServerReportId() {
      Object ref = serverReportId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serverReportId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string serverReportId = 4;</code>
     */
    public ByteString
        getServerReportIdBytes() {
      Object ref = serverReportId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serverReportId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PROBLEMDESCRIPTION_FIELD_NUMBER = 10;
    /**
     * Uses the same String-or-ByteString caching as combinedReportId_, with presence bit 0x10; tag
     * 82 on the wire.
     */
    private volatile Object problemDescription_;
    /**
     * <code>optional string problemDescription = 10;</code>
     */
    public boolean hasProblemDescription() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string problemDescription = 10;</code>
     */
    public String getProblemDescription() {
      Object ref = problemDescription_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          problemDescription_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string problemDescription = 10;</code>
     */
    public ByteString
        getProblemDescriptionBytes() {
      Object ref = problemDescription_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        problemDescription_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int REASON_FIELD_NUMBER = 11;
    /**
     * Holds the raw enum number. Through parsing or setReason, only numbers that Reason.forNumber
     * accepts ever reach it.
     */
    private int reason_;
    /**
     * <code>optional .RemoteClient.ProblemReportInfo.Reason reason = 11 [default = Unknown];</code>
     */
    public boolean hasReason() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional .RemoteClient.ProblemReportInfo.Reason reason = 11 [default = Unknown];</code>
     */
    public ProblemReportInfo.Reason getReason() {
      // Falls back to Unknown when the stored number has no constant, so this getter never returns
      // null.
      ProblemReportInfo.Reason result = ProblemReportInfo.Reason.valueOf(reason_);
      return result == null ? ProblemReportInfo.Reason.Unknown : result;
    }

    public static final int INCLUDESCREENSHOT_FIELD_NUMBER = 12;
    /**
     * Defaults to true when unset. getIncludeScreenshot can therefore be true while
     * hasIncludeScreenshot is false; only the has method tells an explicit true from the default.
     */
    private boolean includeScreenshot_;
    /**
     * <code>optional bool includeScreenshot = 12 [default = true];</code>
     */
    public boolean hasIncludeScreenshot() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional bool includeScreenshot = 12 [default = true];</code>
     */
    public boolean getIncludeScreenshot() {
      return includeScreenshot_;
    }

    public static final int INCLUDETECHNICALDATA_FIELD_NUMBER = 13;
    /**
     * Also defaults to true, with the same has/get distinction as includeScreenshot_.
     */
    private boolean includeTechnicalData_;
    /**
     * <code>optional bool includeTechnicalData = 13 [default = true];</code>
     */
    public boolean hasIncludeTechnicalData() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional bool includeTechnicalData = 13 [default = true];</code>
     */
    public boolean getIncludeTechnicalData() {
      return includeTechnicalData_;
    }

    public static final int REPORTTYPE_FIELD_NUMBER = 14;
    /**
     * Holds 18 (ProblemReport) unless set or parsed otherwise. getReportType falls back to
     * ProblemReport for any number without a constant.
     */
    private int reportType_;
    /**
     * <code>optional .RemoteClient.ProblemReportInfo.ReportType reportType = 14 [default = ProblemReport];</code>
     */
    public boolean hasReportType() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional .RemoteClient.ProblemReportInfo.ReportType reportType = 14 [default = ProblemReport];</code>
     */
    public ProblemReportInfo.ReportType getReportType() {
      ProblemReportInfo.ReportType result = ProblemReportInfo.ReportType.valueOf(reportType_);
      return result == null ? ProblemReportInfo.ReportType.ProblemReport : result;
    }

    public static final int RATING_FIELD_NUMBER = 15;
    /**
     * Defaults to 0, and any int is accepted, including negatives. hasRating separates an explicit
     * 0 from the unset default.
     */
    private int rating_;
    /**
     * <code>optional int32 rating = 15 [default = 0];</code>
     */
    public boolean hasRating() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int32 rating = 15 [default = 0];</code>
     */
    public int getRating() {
      return rating_;
    }

    /**
     * -1 means not yet computed and 1 means initialized. No field is checked, and nothing here
     * stores 0, so the first call stores 1 and every call returns true.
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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Emits present fields in ascending field-number order, then the unknown fields captured
      // during parsing, so unaccepted enum numbers and unrecognized tags round-trip. writeString
      // accepts either the String or the ByteString form of a string field.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        GeneratedMessageV3.writeString(output, 1, combinedReportId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, serverId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        GeneratedMessageV3.writeString(output, 3, clientReportId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        GeneratedMessageV3.writeString(output, 4, serverReportId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        GeneratedMessageV3.writeString(output, 10, problemDescription_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(11, reason_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(12, includeScreenshot_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(13, includeTechnicalData_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeEnum(14, reportType_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(15, rating_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Memoized in memoizedSize, where -1 marks a size not yet computed. Caching holds because
      // field values cannot change after construction; the lazy string caching changes only the
      // stored form. Examples: rating 5 alone costs 2 bytes (tag 120 plus a one-byte varint),
      // rating -1 costs 11 bytes, and combinedReportId "abc" costs 5 bytes (tag, length byte,
      // three bytes).
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += GeneratedMessageV3.computeStringSize(1, combinedReportId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, serverId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += GeneratedMessageV3.computeStringSize(3, clientReportId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += GeneratedMessageV3.computeStringSize(4, serverReportId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += GeneratedMessageV3.computeStringSize(10, problemDescription_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeEnumSize(11, reason_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBoolSize(12, includeScreenshot_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBoolSize(13, includeTechnicalData_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeEnumSize(14, reportType_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(15, rating_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Two messages are equal when every field has the same presence, every present field has the
      // same value, and the unknown fields match. An unset field therefore differs from one
      // explicitly set to its default. Strings are compared as decoded text, so a String-held copy
      // and a ByteString-held copy of the same text are equal.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ProblemReportInfo)) {
        return super.equals(obj);
      }
      ProblemReportInfo other = (ProblemReportInfo) obj;

      boolean result = true;
      result = result && (hasCombinedReportId() == other.hasCombinedReportId());
      if (hasCombinedReportId()) {
        result = result && getCombinedReportId()
            .equals(other.getCombinedReportId());
      }
      result = result && (hasServerId() == other.hasServerId());
      if (hasServerId()) {
        result = result && getServerId()
            .equals(other.getServerId());
      }
      result = result && (hasClientReportId() == other.hasClientReportId());
      if (hasClientReportId()) {
        result = result && getClientReportId()
            .equals(other.getClientReportId());
      }
      result = result && (hasServerReportId() == other.hasServerReportId());
      if (hasServerReportId()) {
        result = result && getServerReportId()
            .equals(other.getServerReportId());
      }
      result = result && (hasProblemDescription() == other.hasProblemDescription());
      if (hasProblemDescription()) {
        result = result && getProblemDescription()
            .equals(other.getProblemDescription());
      }
      result = result && (hasReason() == other.hasReason());
      if (hasReason()) {
        // Compares the raw numbers rather than enum constants, which gives the same result because
        // only accepted numbers are stored.
        result = result && reason_ == other.reason_;
      }
      result = result && (hasIncludeScreenshot() == other.hasIncludeScreenshot());
      if (hasIncludeScreenshot()) {
        result = result && (getIncludeScreenshot()
            == other.getIncludeScreenshot());
      }
      result = result && (hasIncludeTechnicalData() == other.hasIncludeTechnicalData());
      if (hasIncludeTechnicalData()) {
        result = result && (getIncludeTechnicalData()
            == other.getIncludeTechnicalData());
      }
      result = result && (hasReportType() == other.hasReportType());
      if (hasReportType()) {
        result = result && reportType_ == other.reportType_;
      }
      result = result && (hasRating() == other.hasRating());
      if (hasRating()) {
        result = result && (getRating()
            == other.getRating());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode of 0 means not computed, so a hash that happens to be 0 is recomputed on
      // each call. The hash mixes in the descriptor, then for each present field its number (times
      // 37) and its value (times 53), then the unknown fields (times 29). It covers exactly what
      // equals compares, so equal messages hash alike.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasCombinedReportId()) {
        hash = (37 * hash) + COMBINEDREPORTID_FIELD_NUMBER;
        hash = (53 * hash) + getCombinedReportId().hashCode();
      }
      if (hasServerId()) {
        hash = (37 * hash) + SERVERID_FIELD_NUMBER;
        hash = (53 * hash) + getServerId().hashCode();
      }
      if (hasClientReportId()) {
        hash = (37 * hash) + CLIENTREPORTID_FIELD_NUMBER;
        hash = (53 * hash) + getClientReportId().hashCode();
      }
      if (hasServerReportId()) {
        hash = (37 * hash) + SERVERREPORTID_FIELD_NUMBER;
        hash = (53 * hash) + getServerReportId().hashCode();
      }
      if (hasProblemDescription()) {
        hash = (37 * hash) + PROBLEMDESCRIPTION_FIELD_NUMBER;
        hash = (53 * hash) + getProblemDescription().hashCode();
      }
      if (hasReason()) {
        hash = (37 * hash) + REASON_FIELD_NUMBER;
        hash = (53 * hash) + reason_;
      }
      if (hasIncludeScreenshot()) {
        hash = (37 * hash) + INCLUDESCREENSHOT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getIncludeScreenshot());
      }
      if (hasIncludeTechnicalData()) {
        hash = (37 * hash) + INCLUDETECHNICALDATA_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getIncludeTechnicalData());
      }
      if (hasReportType()) {
        hash = (37 * hash) + REPORTTYPE_FIELD_NUMBER;
        hash = (53 * hash) + reportType_;
      }
      if (hasRating()) {
        hash = (37 * hash) + RATING_FIELD_NUMBER;
        hash = (53 * hash) + getRating();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ProblemReportInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // These in-memory overloads delegate to PARSER and throw InvalidProtocolBufferException on
      // malformed input. AbstractParser would also reject an uninitialized result, which cannot
      // happen with this message.
      return PARSER.parseFrom(data);
    }
    public static ProblemReportInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProblemReportInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProblemReportInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProblemReportInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProblemReportInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProblemReportInfo parseFrom(InputStream input)
        throws IOException {
      // The stream overloads read to end of stream and report I/O failures as IOException, without
      // wrapping them.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ProblemReportInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProblemReportInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then exactly that many bytes. Several messages written
      // with writeDelimitedTo can therefore be read back one after another from a single stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ProblemReportInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProblemReportInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ProblemReportInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Builders start from the default instance, whose toBuilder returns a fresh empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProblemReportInfo prototype) {
      // Copies only the fields the prototype has set; the rest stay at their defaults in the new
      // builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge for the default instance, since it has no fields set.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // Creates a builder attached to a parent, which onChanged notifies when this builder is
      // edited.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.ProblemReportInfo}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ProblemReportInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProblemReportInfo_proto.internal_static_RemoteClient_ProblemReportInfo_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProblemReportInfo_proto.internal_static_RemoteClient_ProblemReportInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ProblemReportInfo.class, ProblemReportInfo.Builder.class);
      }

      // Construct using com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // The condition's body is empty, so this has no effect. No field holds a nested message,
        // so there are no sub-builders to create.
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Restores the same defaults as the message's no-arg constructor and clears all ten
        // presence bits, after super.clear() resets the base-class state.
        super.clear();
        combinedReportId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        serverId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        clientReportId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        serverReportId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        problemDescription_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        reason_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        includeScreenshot_ = true;
        bitField0_ = (bitField0_ & ~0x00000040);
        includeTechnicalData_ = true;
        bitField0_ = (bitField0_ & ~0x00000080);
        reportType_ = 18;
        bitField0_ = (bitField0_ & ~0x00000100);
        rating_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProblemReportInfo_proto.internal_static_RemoteClient_ProblemReportInfo_descriptor;
      }

      @Override
      public ProblemReportInfo getDefaultInstanceForType() {
        return ProblemReportInfo.getDefaultInstance();
      }

      @Override
      public ProblemReportInfo build() {
        // isInitialized always returns true for this message. build therefore never throws the
        // uninitialized-message exception and behaves like buildPartial.
        ProblemReportInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ProblemReportInfo buildPartial() {
        // Copies every value whether set or not, but only the presence bits that are set. An unset
        // field thus carries its default into the message while its has method returns false.
        // String holders are shared with the builder, which is possible because both String and
        // ByteString are immutable.
        ProblemReportInfo result = new ProblemReportInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.combinedReportId_ = combinedReportId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.serverId_ = serverId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.clientReportId_ = clientReportId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.serverReportId_ = serverReportId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.problemDescription_ = problemDescription_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.reason_ = reason_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.includeScreenshot_ = includeScreenshot_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.includeTechnicalData_ = includeTechnicalData_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.reportType_ = reportType_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.rating_ = rating_;
        // The presence bits are written in one assignment after all values are copied.
        result.bitField0_ = to_bitField0_;
        // Lets the base class know a message was built from this builder.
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
      @Override
      public Builder mergeFrom(Message other) {
        // Routes this message type to the typed merge below. Any other Message goes through the
        // base class's descriptor-driven merge.
        if (other instanceof ProblemReportInfo) {
          return mergeFrom((ProblemReportInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ProblemReportInfo other) {
        // Overwrites only the fields present in other; fields unset there keep this builder's
        // values. Strings are copied in whatever form other holds, without conversion. Enums and
        // scalars go through the setters, which set the presence bits and call onChanged. Unknown
        // fields are merged, not replaced, and merging the default instance returns at once.
        if (other == ProblemReportInfo.getDefaultInstance()) return this;
        if (other.hasCombinedReportId()) {
          bitField0_ |= 0x00000001;
          combinedReportId_ = other.combinedReportId_;
          onChanged();
        }
        if (other.hasServerId()) {
          bitField0_ |= 0x00000002;
          serverId_ = other.serverId_;
          onChanged();
        }
        if (other.hasClientReportId()) {
          bitField0_ |= 0x00000004;
          clientReportId_ = other.clientReportId_;
          onChanged();
        }
        if (other.hasServerReportId()) {
          bitField0_ |= 0x00000008;
          serverReportId_ = other.serverReportId_;
          onChanged();
        }
        if (other.hasProblemDescription()) {
          bitField0_ |= 0x00000010;
          problemDescription_ = other.problemDescription_;
          onChanged();
        }
        if (other.hasReason()) {
          // getReason always yields a constant, so the null check in setReason cannot fail here.
          setReason(other.getReason());
        }
        if (other.hasIncludeScreenshot()) {
          setIncludeScreenshot(other.getIncludeScreenshot());
        }
        if (other.hasIncludeTechnicalData()) {
          setIncludeTechnicalData(other.getIncludeTechnicalData());
        }
        if (other.hasReportType()) {
          setReportType(other.getReportType());
        }
        if (other.hasRating()) {
          setRating(other.getRating());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a temporary message and then merges it. On a parse error, the finally block
        // still merges whatever was read before the error is rethrown, so a failed call can leave
        // this builder partly updated.
        ProblemReportInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message attached by the parsing constructor's catch blocks. It may be null
          // if parsing failed before the message existed.
          parsedMessage = (ProblemReportInfo) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the parse error was created
          // from one, so stream errors keep their original type.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence bits, with the same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      /**
       * The same String-or-ByteString holder as in the message, but not volatile.
       */
      private Object combinedReportId_ = "";
      /**
       * <code>optional string combinedReportId = 1;</code>
       */
      public boolean hasCombinedReportId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string combinedReportId = 1;</code>
       */
      public String getCombinedReportId() {
        // Decodes lazily and caches the String only when the bytes are valid UTF-8, as the message
        // getter does.
        Object ref = combinedReportId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            combinedReportId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string combinedReportId = 1;</code>
       */
      public ByteString
          getCombinedReportIdBytes() {
        // Encodes a stored String once and keeps the ByteString for later calls.
        Object ref = combinedReportId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          combinedReportId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string combinedReportId = 1;</code>
       */
      public Builder setCombinedReportId(
          String value) {
        // Null is rejected before any state changes. Setting the empty string still sets the
        // presence bit, so the field is written out.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        combinedReportId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string combinedReportId = 1;</code>
       */
      public Builder clearCombinedReportId() {
        // Clears the bit and restores the default from the default instance, which is the empty
        // string.
        bitField0_ = (bitField0_ & ~0x00000001);
        combinedReportId_ = getDefaultInstance().getCombinedReportId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string combinedReportId = 1;</code>
       */
      public Builder setCombinedReportIdBytes(
          ByteString value) {
        // Stores the bytes as given. They are decoded as UTF-8 only when a String getter is called
        // later.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        combinedReportId_ = value;
        onChanged();
        return this;
      }

      /**
       * State for field 2, handled exactly like combinedReportId_ but with bit 0x2.
       */
      private Object serverId_ = "";
      /**
       * <code>optional string serverId = 2;</code>
       */
      public boolean hasServerId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string serverId = 2;</code>
       */
      public String getServerId() {
        Object ref = serverId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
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
       * <code>optional string serverId = 2;</code>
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
      /**
       * <code>optional string serverId = 2;</code>
       */
      public Builder setServerId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        serverId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string serverId = 2;</code>
       */
      public Builder clearServerId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        serverId_ = getDefaultInstance().getServerId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string serverId = 2;</code>
       */
      public Builder setServerIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        serverId_ = value;
        onChanged();
        return this;
      }

      /**
       * State for field 3, handled like combinedReportId_ but with bit 0x4.
       */
      private Object clientReportId_ = "";
      /**
       * <code>optional string clientReportId = 3;</code>
       */
      public boolean hasClientReportId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string clientReportId = 3;</code>
       */
      public String getClientReportId() {
        Object ref = clientReportId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            clientReportId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string clientReportId = 3;</code>
       */
      public ByteString
          getClientReportIdBytes() {
        Object ref = clientReportId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          clientReportId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string clientReportId = 3;</code>
       */
      public Builder setClientReportId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        clientReportId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string clientReportId = 3;</code>
       */
      public Builder clearClientReportId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        clientReportId_ = getDefaultInstance().getClientReportId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string clientReportId = 3;</code>
       */
      public Builder setClientReportIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        clientReportId_ = value;
        onChanged();
        return this;
      }

      /**
       * State for field 4, handled like combinedReportId_ but with bit 0x8.
       */
      private Object serverReportId_ = "";
      /**
       * <code>optional string serverReportId = 4;</code>
       */
      public boolean hasServerReportId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string serverReportId = 4;</code>
       */
      public String getServerReportId() {
        Object ref = serverReportId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serverReportId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string serverReportId = 4;</code>
       */
      public ByteString
          getServerReportIdBytes() {
        Object ref = serverReportId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          serverReportId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string serverReportId = 4;</code>
       */
      public Builder setServerReportId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        serverReportId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string serverReportId = 4;</code>
       */
      public Builder clearServerReportId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        serverReportId_ = getDefaultInstance().getServerReportId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string serverReportId = 4;</code>
       */
      public Builder setServerReportIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        serverReportId_ = value;
        onChanged();
        return this;
      }

      /**
       * State for field 10, handled like combinedReportId_ but with bit 0x10.
       */
      private Object problemDescription_ = "";
      /**
       * <code>optional string problemDescription = 10;</code>
       */
      public boolean hasProblemDescription() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string problemDescription = 10;</code>
       */
      public String getProblemDescription() {
        Object ref = problemDescription_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            problemDescription_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string problemDescription = 10;</code>
       */
      public ByteString
          getProblemDescriptionBytes() {
        Object ref = problemDescription_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          problemDescription_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string problemDescription = 10;</code>
       */
      public Builder setProblemDescription(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        problemDescription_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string problemDescription = 10;</code>
       */
      public Builder clearProblemDescription() {
        bitField0_ = (bitField0_ & ~0x00000010);
        problemDescription_ = getDefaultInstance().getProblemDescription();
        onChanged();
        return this;
      }
      /**
       * <code>optional string problemDescription = 10;</code>
       */
      public Builder setProblemDescriptionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        problemDescription_ = value;
        onChanged();
        return this;
      }

      /**
       * Raw number, 0 (Unknown) until setReason stores the number of a constant.
       */
      private int reason_ = 0;
      /**
       * <code>optional .RemoteClient.ProblemReportInfo.Reason reason = 11 [default = Unknown];</code>
       */
      public boolean hasReason() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional .RemoteClient.ProblemReportInfo.Reason reason = 11 [default = Unknown];</code>
       */
      public ProblemReportInfo.Reason getReason() {
        ProblemReportInfo.Reason result = ProblemReportInfo.Reason.valueOf(reason_);
        return result == null ? ProblemReportInfo.Reason.Unknown : result;
      }
      /**
       * <code>optional .RemoteClient.ProblemReportInfo.Reason reason = 11 [default = Unknown];</code>
       */
      public Builder setReason(ProblemReportInfo.Reason value) {
        // Null is rejected. The constant is stored as its number, for example Connection as 16, so
        // reason_ only ever holds a number that forNumber accepts.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        reason_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.ProblemReportInfo.Reason reason = 11 [default = Unknown];</code>
       */
      public Builder clearReason() {
        // Resets to 0, the number of Unknown, and clears the bit so writeTo omits the field.
        bitField0_ = (bitField0_ & ~0x00000020);
        reason_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts at true; clearIncludeScreenshot restores true, not false.
       */
      private boolean includeScreenshot_ = true;
      /**
       * <code>optional bool includeScreenshot = 12 [default = true];</code>
       */
      public boolean hasIncludeScreenshot() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional bool includeScreenshot = 12 [default = true];</code>
       */
      public boolean getIncludeScreenshot() {
        return includeScreenshot_;
      }
      /**
       * <code>optional bool includeScreenshot = 12 [default = true];</code>
       */
      public Builder setIncludeScreenshot(boolean value) {
        // Any value, including true, sets the presence bit, so an explicit true is written even
        // though it equals the default.
        bitField0_ |= 0x00000040;
        includeScreenshot_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool includeScreenshot = 12 [default = true];</code>
       */
      public Builder clearIncludeScreenshot() {
        bitField0_ = (bitField0_ & ~0x00000040);
        includeScreenshot_ = true;
        onChanged();
        return this;
      }

      /**
       * Starts at true and is restored to true by clearIncludeTechnicalData.
       */
      private boolean includeTechnicalData_ = true;
      /**
       * <code>optional bool includeTechnicalData = 13 [default = true];</code>
       */
      public boolean hasIncludeTechnicalData() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional bool includeTechnicalData = 13 [default = true];</code>
       */
      public boolean getIncludeTechnicalData() {
        return includeTechnicalData_;
      }
      /**
       * <code>optional bool includeTechnicalData = 13 [default = true];</code>
       */
      public Builder setIncludeTechnicalData(boolean value) {
        bitField0_ |= 0x00000080;
        includeTechnicalData_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool includeTechnicalData = 13 [default = true];</code>
       */
      public Builder clearIncludeTechnicalData() {
        bitField0_ = (bitField0_ & ~0x00000080);
        includeTechnicalData_ = true;
        onChanged();
        return this;
      }

      /**
       * 18 is the number of ProblemReport, which clearReportType also restores.
       */
      private int reportType_ = 18;
      /**
       * <code>optional .RemoteClient.ProblemReportInfo.ReportType reportType = 14 [default = ProblemReport];</code>
       */
      public boolean hasReportType() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional .RemoteClient.ProblemReportInfo.ReportType reportType = 14 [default = ProblemReport];</code>
       */
      public ProblemReportInfo.ReportType getReportType() {
        ProblemReportInfo.ReportType result = ProblemReportInfo.ReportType.valueOf(reportType_);
        return result == null ? ProblemReportInfo.ReportType.ProblemReport : result;
      }
      /**
       * <code>optional .RemoteClient.ProblemReportInfo.ReportType reportType = 14 [default = ProblemReport];</code>
       */
      public Builder setReportType(ProblemReportInfo.ReportType value) {
        // Stores value.getNumber(), for example FeedbackReport as 19.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        reportType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.ProblemReportInfo.ReportType reportType = 14 [default = ProblemReport];</code>
       */
      public Builder clearReportType() {
        bitField0_ = (bitField0_ & ~0x00000100);
        reportType_ = 18;
        onChanged();
        return this;
      }

      /**
       * Java's implicit 0 matches the schema default of 0.
       */
      private int rating_ ;
      /**
       * <code>optional int32 rating = 15 [default = 0];</code>
       */
      public boolean hasRating() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int32 rating = 15 [default = 0];</code>
       */
      public int getRating() {
        return rating_;
      }
      /**
       * <code>optional int32 rating = 15 [default = 0];</code>
       */
      public Builder setRating(int value) {
        // Even setRating(0) sets the bit, making hasRating true and causing the field to be
        // written.
        bitField0_ |= 0x00000200;
        rating_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 rating = 15 [default = 0];</code>
       */
      public Builder clearRating() {
        bitField0_ = (bitField0_ & ~0x00000200);
        rating_ = 0;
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
     * Shared instance with every field at its default and no bits set. getDefaultInstance,
     * newBuilder and the string clear methods read it, and Builder.mergeFrom skips it by identity.
     */
    private static final ProblemReportInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProblemReportInfo();
    }

    public static ProblemReportInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse builds a new message through the parsing constructor. AbstractParser builds the
     * byte-array, ByteString, ByteBuffer and stream entry points on top of this single method.
     */
    public static final Parser<ProblemReportInfo>
        PARSER = new AbstractParser<ProblemReportInfo>() {
      @Override
      public ProblemReportInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ProblemReportInfo(input, extensionRegistry);
      }
    };

    public static Parser<ProblemReportInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<ProblemReportInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public ProblemReportInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below. The message's getDescriptor reads it, which forces
   * that block to run before first use.
   */
  private static final Descriptors.Descriptor
    internal_static_RemoteClient_ProblemReportInfo_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_RemoteClient_ProblemReportInfo_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the schema that the runtime turns into descriptors. Its field numbers,
    // types, defaults and enum numbers must stay in step with the constants, tags and default
    // values coded in the message and builder.
    String[] descriptorData = {
      "\n\027ProblemReportInfo.proto\022\014RemoteClient\"\332" +
      "\003\n\021ProblemReportInfo\022\030\n\020combinedReportId" +
      "\030\001 \001(\t\022\020\n\010serverId\030\002 \001(\t\022\026\n\016clientReport" +
      "Id\030\003 \001(\t\022\026\n\016serverReportId\030\004 \001(\t\022\032\n\022prob" +
      "lemDescription\030\n \001(\t\022?\n\006reason\030\013 \001(\0162&.R" +
      "emoteClient.ProblemReportInfo.Reason:\007Un" +
      "known\022\037\n\021includeScreenshot\030\014 \001(\010:\004true\022\"" +
      "\n\024includeTechnicalData\030\r \001(\010:\004true\022M\n\nre" +
      "portType\030\016 \001(\0162*.RemoteClient.ProblemRep" +
      "ortInfo.ReportType:\rProblemReport\022\021\n\006rat" +
      "ing\030\017 \001(\005:\0010\"0\n\006Reason\022\013\n\007Unknown\020\000\022\t\n\005O" +
      "ther\020\r\022\016\n\nConnection\020\020\"3\n\nReportType\022\021\n\r" +
      "ProblemReport\020\022\022\022\n\016FeedbackReport\020\023BG\n\'c" +
      "om.parallels.access.utils.protobuffersB\027" +
      "ProblemReportInfo_proto\242\002\002RC"
    };
    // The runtime calls back with the built file descriptor. The callback stores it and returns
    // null, because no extensions need registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds and links the file descriptor; the empty array means the schema depends on no other
    // file.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // The message descriptor is read as message type 0, and ProblemReportInfo.getDescriptor
    // returns it.
    internal_static_RemoteClient_ProblemReportInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names, in field order, are used to find the get, set and has methods by reflection on
    // the message and builder. An accessor that is renamed must also be renamed in this list.
    internal_static_RemoteClient_ProblemReportInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_RemoteClient_ProblemReportInfo_descriptor,
        new String[] { "CombinedReportId", "ServerId", "ClientReportId", "ServerReportId", "ProblemDescription", "Reason", "IncludeScreenshot", "IncludeTechnicalData", "ReportType", "Rating", });
  }
}
