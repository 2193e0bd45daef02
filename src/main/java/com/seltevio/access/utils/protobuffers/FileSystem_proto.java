/*
 * Defines the RemoteClient.FileSystem protocol buffer message, its binary codec and its mutable
 * Builder. The message has four optional strings, an optional Type enum that defaults to Remote, a
 * repeated Feature enum list and an optional nested CloudFsInfo message. The static block turns
 * the embedded serialized descriptor into a FileDescriptor, resolving its link to
 * CloudFsInfo_proto's descriptor, and builds the reflection accessor table that both the message
 * and the Builder use. Reading runs from PARSER into the private stream constructor, which fills
 * fields and presence bits. Writing runs through writeTo and getSerializedSize, which emit only
 * fields marked present. Built messages have no setters; every change goes through a Builder, and
 * buildPartial hands its values over while remapping the presence bits.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileSystem_proto {

  /**
   * Holder for static members and nested types only; the private constructor keeps it from being
   * instantiated.
   */
  private FileSystem_proto() {
  }

  /**
   * Adds nothing to the registry; the body is empty.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }

  /**
   * Widens the full registry to its lite type and delegates, so both overloads share the same
   * registration.
   */
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }

  /**
   * Assigned by the assigner callback during the static block below; getDescriptor returns it, and
   * the message descriptor and accessor table are derived from it.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }

  private static final com.google.protobuf.Descriptors.Descriptor
          internal_static_RemoteClient_FileSystem_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_RemoteClient_FileSystem_fieldAccessorTable;

  static {
    // The concatenated literals form one serialized descriptor that the library parses. The tag
    // constants and default values hardcoded further down (for example tag 58 and type_ = 1) must
    // stay consistent with it.
    String[] descriptorData = {
            "\n\020FileSystem.proto\022\014RemoteClient\032\021CloudF" +
                    "sInfo.proto\"\277\004\n\nFileSystem\022\024\n\014fileSyste" +
                    "mId\030\001 \001(\t\022\014\n\004name\030\002 \001(\t\022\020\n\010serverId\030\003 \001(" +
                    "\t\022\021\n\tdesktopId\030\004 \001(\t\0223\n\004type\030\005 \001(\0162\035.Rem" +
                    "oteClient.FileSystem.Type:\006Remote\0222\n\010fea" +
                    "tures\030\006 \003(\0162 .RemoteClient.FileSystem.Fe" +
                    "ature\022.\n\013cloudFsInfo\030\007 \001(\0132\031.RemoteClien" +
                    "t.CloudFsInfo\"(\n\004Type\022\n\n\006Remote\020\001\022\t\n\005Loc" +
                    "al\020\002\022\t\n\005Cloud\020\003\"\244\002\n\007Feature\022\t\n\005Icons\020\000\022\n" +
                    "\n\006Search\020\001\022\010\n\004Apps\020\002\022\014\n\010Download\020\003\022\n\n\006Up" +
                    "load\020\004\022\013\n\007Preview\020\005\022\r\n\tThumbnail\020\006\022\n\n\006F" +
                    "ileID\020\007\022\022\n\016DuplicateNames\020\010\022\016\n\nCreateFil" +
                    "e\020\t\022\020\n\014CreateFolder\020\n\022\014\n\010CopyFile\020\013\022\016\n\nC" +
                    "opyFolder\020\014\022\014\n\010MoveFile\020\r\022\016\n\nMoveFolder\020" +
                    "\016\022\r\n\tShareFile\020\017\022\017\n\013ShareFolder\020\020\022\022\n\016Res" +
                    "umeDownload\020\021\022\020\n\014ResumeUpload\020\022B@\n\'com." +
                    "parallels.access.utils.protobuffersB\020Fil" +
                    "eSystem_proto\242\002\002RC"
    };
    // Callback the library invokes with the finished FileDescriptor. It stores the root in
    // descriptor and returns null, meaning no extension registry is needed to complete the build.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              public ExtensionRegistry assignDescriptors(
                      com.google.protobuf.Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // Builds the file descriptor, resolving its dependency through
    // CloudFsInfo_proto.getDescriptor(). This must run before the next two statements, which read
    // descriptor through getDescriptor() and would otherwise see null.
    com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new com.google.protobuf.Descriptors.FileDescriptor[]{
                            CloudFsInfo_proto.getDescriptor(),
                    }, assigner);
    // Takes the first message type of the file; FileSystem.getDescriptor and Builder.getDescriptor
    // both return this same object.
    internal_static_RemoteClient_FileSystem_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The camel-case names are resolved by reflection to the matching has/get/set methods on
    // FileSystem and Builder, in field-number order. Renaming any of those accessors breaks
    // reflective calls such as setField and getField.
    internal_static_RemoteClient_FileSystem_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_RemoteClient_FileSystem_descriptor,
            new String[]{"FileSystemId", "Name", "ServerId", "DesktopId", "Type", "Features", "CloudFsInfo",});
    CloudFsInfo_proto.getDescriptor();
  }

  /**
   * Read-only view shared by the message and its Builder, so code can read either without
   * building. For each optional field, has* reports presence while get* still returns a default
   * value when the field is absent.
   */
  public interface FileSystemOrBuilder extends
          MessageOrBuilder {

    /**
     * <code>optional string fileSystemId = 1;</code>
     */
    boolean hasFileSystemId();

    /**
     * <code>optional string fileSystemId = 1;</code>
     */
    String getFileSystemId();

    /**
     * <code>optional string fileSystemId = 1;</code>
     */
    ByteString
    getFileSystemIdBytes();

    /**
     * <code>optional string name = 2;</code>
     */
    boolean hasName();

    /**
     * <code>optional string name = 2;</code>
     */
    String getName();

    /**
     * <code>optional string name = 2;</code>
     */
    ByteString
    getNameBytes();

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
     * <code>optional .RemoteClient.FileSystem.Type type = 5 [default = Remote];</code>
     */
    boolean hasType();

    /**
     * <code>optional .RemoteClient.FileSystem.Type type = 5 [default = Remote];</code>
     */
    FileSystem.Type getType();

    /**
     * <code>repeated .RemoteClient.FileSystem.Feature features = 6;</code>
     */
    List<FileSystem.Feature> getFeaturesList();

    /**
     * <code>repeated .RemoteClient.FileSystem.Feature features = 6;</code>
     */
    int getFeaturesCount();

    /**
     * <code>repeated .RemoteClient.FileSystem.Feature features = 6;</code>
     */
    FileSystem.Feature getFeatures(int index);

    /**
     * <code>optional .RemoteClient.CloudFsInfo cloudFsInfo = 7;</code>
     */
    boolean hasCloudFsInfo();

    /**
     * <code>optional .RemoteClient.CloudFsInfo cloudFsInfo = 7;</code>
     */
    CloudFsInfo_proto.CloudFsInfo getCloudFsInfo();

    /**
     * <code>optional .RemoteClient.CloudFsInfo cloudFsInfo = 7;</code>
     */
    CloudFsInfo_proto.CloudFsInfoOrBuilder getCloudFsInfoOrBuilder();
  }

  /**
   * Protobuf type {@code RemoteClient.FileSystem}
   */
  public static final class FileSystem extends
          GeneratedMessageV3 implements FileSystemOrBuilder {
    /**
     * Wire field numbers. Each tag in the parser equals the field number times eight plus the wire
     * type. For example, field 7 with length-delimited type 2 gives 7*8+2 = 58, and field 5 as a
     * varint (type 0) gives 40.
     */
    public static final int FILESYSTEMID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SERVERID_FIELD_NUMBER = 3;
    public static final int DESKTOPID_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int FEATURES_FIELD_NUMBER = 6;
    public static final int CLOUDFSINFO_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0L;

    /**
     * Shared empty message built once in the static block below. newBuilder, toBuilder and
     * mergeFrom compare against it by identity to skip needless copying.
     */
    private static final FileSystem DEFAULT_INSTANCE;
    /**
     * Turns the raw integers kept in features_ into enum constants for the list views. A number
     * with no Feature constant comes back as Icons (0) instead of null.
     */
    private static final Internal.ListAdapter.Converter<
            Integer, Feature> features_converter_ =
            new Internal.ListAdapter.Converter<
                    Integer, Feature>() {
              public Feature convert(Integer from) {
                Feature result = Feature.valueOf(from);
                return result == null ? Feature.Icons : result;
              }
            };
    /**
     * Every static parseFrom and parseDelimitedFrom variant below ends here. The AbstractParser
     * base supplies the byte-array, buffer and stream entry points, and this class supplies only
     * the stream-reading constructor call.
     */
    public static final Parser<FileSystem> PARSER
            = new AbstractParser<FileSystem>() {
      public FileSystem parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new FileSystem(input, extensionRegistry);
      }
    };

    static {
      // Built with the no-argument constructor, so every field holds its default and no presence
      // bit is set.
      DEFAULT_INSTANCE = new FileSystem();
    }

    /**
     * Cached result of isInitialized: -1 means not yet checked, 1 means initialized, 0 means not.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Presence bits: 0x01 fileSystemId, 0x02 name, 0x04 serverId, 0x08 desktopId, 0x10 type, 0x20
     * cloudFsInfo. features has no bit and counts as present when the list is non-empty.
     */
    private int bitField0_;
    /**
     * Each string field holds either a String or a ByteString, which the getters convert lazily
     * and cache back. The fields are volatile so a cached value written by one reading thread is
     * seen whole by others.
     */
    private volatile Object fileSystemId_;
    private volatile Object name_;
    private volatile Object serverId_;
    private volatile Object desktopId_;
    /**
     * Holds the enum's wire number rather than the constant. It stays 1 (Remote) while the field
     * is absent.
     */
    private int type_;
    /**
     * Raw Feature numbers, unmodifiable once construction finishes, so the message can share the
     * list with builders.
     */
    private List<Integer> features_;
    /**
     * Null when the field is absent; the getters substitute CloudFsInfo's default instance.
     */
    private CloudFsInfo_proto.CloudFsInfo cloudFsInfo_;

    // Use FileSystem.newBuilder() to construct.
    private FileSystem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Defaults for DEFAULT_INSTANCE, which the stream constructor also starts from: empty strings,
     * type 1 (Remote) and the shared immutable empty list.
     */
    private FileSystem() {
      fileSystemId_ = "";
      name_ = "";
      serverId_ = "";
      desktopId_ = "";
      type_ = 1;
      features_ = Collections.emptyList();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
     * If a scalar field appears twice, the later value overwrites the earlier one, and features
     * accumulate across occurrences.
     */
    private FileSystem(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x20 here only records that features_ has been replaced by a private ArrayList. The
      // default emptyList cannot be added to, so the first accepted feature must swap it in.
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
            // Tag 10 is field 1, length-delimited. The bytes are kept as a ByteString without
            // UTF-8 checking, and conversion to String waits until a getter asks for it.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              fileSystemId_ = bs;
              break;
            }
            // Tags 18, 26 and 34 handle fields 2, 3 and 4 in the same way as field 1.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              name_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              serverId_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              desktopId_ = bs;
              break;
            }
            // Tag 40 is field 5 as a varint. A number Type does not know, such as 7, is kept in
            // unknownFields under field 5 so it is written back out unchanged; hasType then stays
            // false and type_ stays 1.
            case 40: {
              int rawValue = input.readEnum();
              Type value = Type.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                type_ = rawValue;
              }
              break;
            }
            // Tag 48 is a single unpacked feature. An unrecognised number goes to unknown field 6
            // instead of into the list.
            case 48: {
              int rawValue = input.readEnum();
              Feature value = Feature.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                  features_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000020;
                }
                features_.add(rawValue);
              }
              break;
            }
            // Tag 50 is field 6 in packed form: a length prefix followed by back-to-back varints.
            // pushLimit confines reading to that length. For example, length 3 holding 1, 3 and 4
            // adds Search, Download and Upload, and then popLimit restores the outer bound.
            case 50: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                Feature value = Feature.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(6, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    features_ = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000020;
                  }
                  features_.add(rawValue);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 58 is the nested CloudFsInfo. If the field already appeared earlier in the same
            // input, the new occurrence is merged into the earlier one rather than replacing it.
            case 58: {
              CloudFsInfo_proto.CloudFsInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = cloudFsInfo_.toBuilder();
              }
              cloudFsInfo_ = input.readMessage(CloudFsInfo_proto.CloudFsInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(cloudFsInfo_);
                cloudFsInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Any other tag, including field numbers this schema does not define, is kept in
            // unknownFields. A false result from parseUnknownField ends the loop.
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers can recover the fields read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so the constructor throws only
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message carries an unmodifiable
        // features list and frozen unknown fields.
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          features_ = Collections.unmodifiableList(features_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return FileSystem_proto.internal_static_RemoteClient_FileSystem_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      // The table binds its method lookups lazily on first reflective use, against the names
      // listed in the static block.
      return FileSystem_proto.internal_static_RemoteClient_FileSystem_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      FileSystem.class, Builder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public static FileSystem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      // The default instance takes the identity branch in toBuilder, so this returns a fresh empty
      // Builder without a merge.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static FileSystem parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

    public static FileSystem parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

    public static FileSystem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

    public static FileSystem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

    public static FileSystem parseFrom(byte[] data)
            throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

    public static FileSystem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

    /**
     * Stream variants go through parseWithIOException, which rethrows underlying I/O errors as
     * IOException instead of leaving them wrapped.
     */
    public static FileSystem parseFrom(InputStream input)
            throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input); }

    public static FileSystem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }

    /**
     * Expects a varint byte count before the message bytes and reads only that many, so several
     * messages can follow each other on one stream.
     */
    public static FileSystem parseDelimitedFrom(InputStream input)
            throws IOException { return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input); }

    public static FileSystem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException { return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry); }

    public static FileSystem parseFrom(
            CodedInputStream input)
            throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input); }

    public static FileSystem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }

    public static Parser<FileSystem> parser() {
      return PARSER;
    }

    @Override
    public Parser<FileSystem> getParserForType() {
      return PARSER;
    }

    /**
     * Used when this message sits inside another builder; the parent is passed on so it is
     * notified of changes.
     */
    public FileSystem.Builder newBuilderForType(
            BuilderParent parent) {
      return new FileSystem.Builder(parent);
    }

    public boolean hasFileSystemId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the cached String, or else decodes the ByteString. The decoded String replaces the
     * bytes only when they are valid UTF-8, so invalid input is written back byte for byte but is
     * decoded again on every call.
     */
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

    /**
     * Reverse conversion: a String is encoded to UTF-8 once and the ByteString is stored in its
     * place, so repeated calls return the same object.
     */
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

    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * getName, getServerId and getDesktopId, with their *Bytes twins, use the same lazy
     * String/ByteString caching as fileSystemId.
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }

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

    public boolean hasServerId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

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
      return ((bitField0_ & 0x00000008) == 0x00000008);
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

    public boolean hasType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Converts the stored number back to a constant. When the field is absent, type_ holds 1, so
     * this reads Remote.
     */
    public Type getType() {
      Type result = Type.valueOf(type_);
      return result == null ? Type.Remote : result;
    }

    /**
     * Returns a read-only view over features_ that converts each integer when it is accessed; the
     * list is not copied.
     */
    public List<Feature> getFeaturesList() {
      return new Internal.ListAdapter<
              Integer, Feature>(features_, features_converter_);
    }

    public int getFeaturesCount() {
      return features_.size();
    }

    public Feature getFeatures(int index) {
      return features_converter_.convert(features_.get(index));
    }

    public boolean hasCloudFsInfo() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * An absent field reads as CloudFsInfo's default instance, never null. Use hasCloudFsInfo to
     * tell an empty nested message from a missing one.
     */
    public CloudFsInfo_proto.CloudFsInfo getCloudFsInfo() {
      return cloudFsInfo_ == null ? CloudFsInfo_proto.CloudFsInfo.getDefaultInstance() : cloudFsInfo_;
    }

    public CloudFsInfo_proto.CloudFsInfoOrBuilder getCloudFsInfoOrBuilder() {
      return cloudFsInfo_ == null ? CloudFsInfo_proto.CloudFsInfo.getDefaultInstance() : cloudFsInfo_;
    }

    /**
     * No field carries a required check here, so the first call stores 1 and later calls return it
     * from the cache.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order, each only when its presence bit is set. Features are
     * written with one tag per element, not packed. Unknown fields go last, including enum numbers
     * the parser could not map.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        GeneratedMessageV3.writeString(output, 1, fileSystemId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, name_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        GeneratedMessageV3.writeString(output, 3, serverId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        GeneratedMessageV3.writeString(output, 4, desktopId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, type_);
      }
      for (int i = 0; i < features_.size(); i++) {
        output.writeEnum(6, features_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(7, getCloudFsInfo());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Computed once and cached in memoizedSize, which is -1 until then; a built message's fields
     * do not change afterwards. The sum must match writeTo field for field.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += GeneratedMessageV3.computeStringSize(1, fileSystemId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, name_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += GeneratedMessageV3.computeStringSize(3, serverId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += GeneratedMessageV3.computeStringSize(4, desktopId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
                .computeEnumSize(5, type_);
      }
      {
        // Each feature costs its varint size plus one tag byte, since tag 48 fits in one byte. For
        // features [Search, ResumeUpload] that is 1+1 data bytes plus 2 tag bytes, 4 bytes in all.
        int dataSize = 0;
        for (int i = 0; i < features_.size(); i++) {
          dataSize += CodedOutputStream.computeEnumSizeNoTag(features_.get(i));
        }
        size += dataSize;
        size += 1 * features_.size();
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
                .computeMessageSize(7, getCloudFsInfo());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal only when every field agrees on presence and, where present, on
     * value, and their unknown fields match. An object of another class is handed to the
     * superclass comparison.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof FileSystem)) {
        return super.equals(obj);
      }
      FileSystem other = (FileSystem) obj;

      boolean result = true;
      result = result && (hasFileSystemId() == other.hasFileSystemId());
      if (hasFileSystemId()) {
        result = result && getFileSystemId()
                .equals(other.getFileSystemId());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && getName()
                .equals(other.getName());
      }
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
      // Type numbers are compared directly. When both sides lack the field, they are equal
      // whatever type_ holds.
      result = result && (hasType() == other.hasType());
      if (hasType()) {
        result = result && type_ == other.type_;
      }
      // Compared as raw integer lists, so order and duplicates count: [Upload, Search] differs
      // from [Search, Upload].
      result = result && features_.equals(other.features_);
      result = result && (hasCloudFsInfo() == other.hasCloudFsInfo());
      if (hasCloudFsInfo()) {
        result = result && getCloudFsInfo()
                .equals(other.getCloudFsInfo());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed. Each present field mixes in its
     * field number and then its value, so the same string in name or in serverId hashes
     * differently.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasFileSystemId()) {
        hash = (37 * hash) + FILESYSTEMID_FIELD_NUMBER;
        hash = (53 * hash) + getFileSystemId().hashCode();
      }
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasServerId()) {
        hash = (37 * hash) + SERVERID_FIELD_NUMBER;
        hash = (53 * hash) + getServerId().hashCode();
      }
      if (hasDesktopId()) {
        hash = (37 * hash) + DESKTOPID_FIELD_NUMBER;
        hash = (53 * hash) + getDesktopId().hashCode();
      }
      if (hasType()) {
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
      }
      // features contributes only when non-empty, in line with its lack of a presence bit.
      if (getFeaturesCount() > 0) {
        hash = (37 * hash) + FEATURES_FIELD_NUMBER;
        hash = (53 * hash) + features_.hashCode();
      }
      if (hasCloudFsInfo()) {
        hash = (37 * hash) + CLOUDFSINFO_FIELD_NUMBER;
        hash = (53 * hash) + getCloudFsInfo().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * Starts from an empty builder and merges the prototype in, so only fields present in the
     * prototype become set.
     */
    public static Builder newBuilder(FileSystem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips the merge.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    public FileSystem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf enum {@code RemoteClient.FileSystem.Type}
     */
    public enum Type
            implements ProtocolMessageEnum {
      /**
       * <code>Remote = 1;</code>
       */
      Remote(1),
      /**
       * <code>Local = 2;</code>
       */
      Local(2),
      /**
       * <code>Cloud = 3;</code>
       */
      Cloud(3),;

      /**
       * <code>Remote = 1;</code>
       */
      public static final int Remote_VALUE = 1;
      /**
       * <code>Local = 2;</code>
       */
      public static final int Local_VALUE = 2;
      /**
       * <code>Cloud = 3;</code>
       */
      public static final int Cloud_VALUE = 3;
      /**
       * Lookup the library uses to map wire numbers to constants, by way of forNumber.
       */
      private static final Internal.EnumLiteMap<
              Type> internalValueMap =
              new Internal.EnumLiteMap<Type>() {
                public Type findValueByNumber(int number) {
                  return Type.forNumber(number);
                }
              };

      /**
       * Cached copy of values(), indexed by descriptor position in valueOf(EnumValueDescriptor).
       * The declaration order of the constants must therefore match the value order in the schema.
       */
      private static final Type[] VALUES = values();
      private final int value;

      private Type(int value) {
        this.value = value;
      }

      public static Type valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Only 1, 2 and 3 map to constants; any other number, including 0, yields null, which the
       * parser treats as unknown.
       */
      public static Type forNumber(int value) {
        switch (value) {
          case 1:
            return Remote;
          case 2:
            return Local;
          case 3:
            return Cloud;
          default:
            return null;
        }
      }

      public static Internal.EnumLiteMap<Type> internalGetValueMap() {
        return internalValueMap;
      }

      public final int getNumber() {
        return value;
      }

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
        // ordinal() is used as the index into the descriptor's values, which relies on the same
        // declaration-order rule.
        return getDescriptor().getValues().get(ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }

      public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
        // Type is the first enum nested in the message descriptor, at index 0; Feature is looked
        // up at index 1.
        return FileSystem.getDescriptor().getEnumTypes().get(0);
      }

      public static Type valueOf(
              Descriptors.EnumValueDescriptor desc) {
        // Rejects a value descriptor that belongs to any other enum before using its index.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
    }

    /**
     * Protobuf enum {@code RemoteClient.FileSystem.Feature}
     */
    public enum Feature
            implements ProtocolMessageEnum {
      /**
       * <code>Icons = 0;</code>
       */
      Icons(0),
      /**
       * <code>Search = 1;</code>
       */
      Search(1),
      /**
       * <code>Apps = 2;</code>
       */
      Apps(2),
      /**
       * <code>Download = 3;</code>
       */
      Download(3),
      /**
       * <code>Upload = 4;</code>
       */
      Upload(4),
      /**
       * <code>Preview = 5;</code>
       */
      Preview(5),
      /**
       * <code>Thumbnail = 6;</code>
       */
      Thumbnail(6),
      /**
       * <code>FileID = 7;</code>
       */
      FileID(7),
      /**
       * <code>DuplicateNames = 8;</code>
       */
      DuplicateNames(8),
      /**
       * <code>CreateFile = 9;</code>
       */
      CreateFile(9),
      /**
       * <code>CreateFolder = 10;</code>
       */
      CreateFolder(10),
      /**
       * <code>CopyFile = 11;</code>
       */
      CopyFile(11),
      /**
       * <code>CopyFolder = 12;</code>
       */
      CopyFolder(12),
      /**
       * <code>MoveFile = 13;</code>
       */
      MoveFile(13),
      /**
       * <code>MoveFolder = 14;</code>
       */
      MoveFolder(14),
      /**
       * <code>ShareFile = 15;</code>
       */
      ShareFile(15),
      /**
       * <code>ShareFolder = 16;</code>
       */
      ShareFolder(16),
      /**
       * <code>ResumeDownload = 17;</code>
       */
      ResumeDownload(17),
      /**
       * <code>ResumeUpload = 18;</code>
       */
      ResumeUpload(18),;

      /**
       * <code>Icons = 0;</code>
       */
      public static final int Icons_VALUE = 0;
      /**
       * <code>Search = 1;</code>
       */
      public static final int Search_VALUE = 1;
      /**
       * <code>Apps = 2;</code>
       */
      public static final int Apps_VALUE = 2;
      /**
       * <code>Download = 3;</code>
       */
      public static final int Download_VALUE = 3;
      /**
       * <code>Upload = 4;</code>
       */
      public static final int Upload_VALUE = 4;
      /**
       * <code>Preview = 5;</code>
       */
      public static final int Preview_VALUE = 5;
      /**
       * <code>Thumbnail = 6;</code>
       */
      public static final int Thumbnail_VALUE = 6;
      /**
       * <code>FileID = 7;</code>
       */
      public static final int FileID_VALUE = 7;
      /**
       * <code>DuplicateNames = 8;</code>
       */
      public static final int DuplicateNames_VALUE = 8;
      /**
       * <code>CreateFile = 9;</code>
       */
      public static final int CreateFile_VALUE = 9;
      /**
       * <code>CreateFolder = 10;</code>
       */
      public static final int CreateFolder_VALUE = 10;
      /**
       * <code>CopyFile = 11;</code>
       */
      public static final int CopyFile_VALUE = 11;
      /**
       * <code>CopyFolder = 12;</code>
       */
      public static final int CopyFolder_VALUE = 12;
      /**
       * <code>MoveFile = 13;</code>
       */
      public static final int MoveFile_VALUE = 13;
      /**
       * <code>MoveFolder = 14;</code>
       */
      public static final int MoveFolder_VALUE = 14;
      /**
       * <code>ShareFile = 15;</code>
       */
      public static final int ShareFile_VALUE = 15;
      /**
       * <code>ShareFolder = 16;</code>
       */
      public static final int ShareFolder_VALUE = 16;
      /**
       * <code>ResumeDownload = 17;</code>
       */
      public static final int ResumeDownload_VALUE = 17;
      /**
       * <code>ResumeUpload = 18;</code>
       */
      public static final int ResumeUpload_VALUE = 18;
      private static final Internal.EnumLiteMap<
              Feature> internalValueMap =
              new Internal.EnumLiteMap<Feature>() {
                public Feature findValueByNumber(int number) {
                  return Feature.forNumber(number);
                }
              };

      /**
       * Indexed by descriptor position, so the constants must stay in schema order, as with Type.
       */
      private static final Feature[] VALUES = values();
      private final int value;

      private Feature(int value) {
        this.value = value;
      }

      public static Feature valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Numbers 0 to 18 map onto the constants one to one. Out-of-range numbers yield null, which
       * the parser routes to unknown fields and features_converter_ turns into Icons.
       */
      public static Feature forNumber(int value) {
        switch (value) {
          case 0:
            return Icons;
          case 1:
            return Search;
          case 2:
            return Apps;
          case 3:
            return Download;
          case 4:
            return Upload;
          case 5:
            return Preview;
          case 6:
            return Thumbnail;
          case 7:
            return FileID;
          case 8:
            return DuplicateNames;
          case 9:
            return CreateFile;
          case 10:
            return CreateFolder;
          case 11:
            return CopyFile;
          case 12:
            return CopyFolder;
          case 13:
            return MoveFile;
          case 14:
            return MoveFolder;
          case 15:
            return ShareFile;
          case 16:
            return ShareFolder;
          case 17:
            return ResumeDownload;
          case 18:
            return ResumeUpload;
          default:
            return null;
        }
      }

      public static Internal.EnumLiteMap<Feature> internalGetValueMap() {
        return internalValueMap;
      }

      public final int getNumber() {
        return value;
      }

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }

      public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
        // Feature is the second enum nested in the message descriptor, at index 1.
        return FileSystem.getDescriptor().getEnumTypes().get(1);
      }

      public static Feature valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
    }

    /**
     * Protobuf type {@code RemoteClient.FileSystem}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            FileSystemOrBuilder {
      /**
       * Builder bits match the message's for 0x01 to 0x10. Here 0x20 means features_ is a private
       * mutable ArrayList, and 0x40 marks cloudFsInfo as set; buildPartial translates between the
       * two layouts.
       */
      private int bitField0_;
      private Object fileSystemId_ = "";
      private Object name_ = "";
      private Object serverId_ = "";
      private Object desktopId_ = "";
      private int type_ = 1;
      /**
       * Starts as the shared immutable empty list; ensureFeaturesIsMutable copies it before the
       * first write.
       */
      private List<Integer> features_ = Collections.emptyList();
      /**
       * Holds the nested message only until getCloudFsInfoFieldBuilder runs. From then on
       * cloudFsInfoBuilder_ owns the value and this field stays null.
       */
      private CloudFsInfo_proto.CloudFsInfo cloudFsInfo_ = null;

      public static final Descriptors.Descriptor
      getDescriptor() {
        return FileSystem_proto.internal_static_RemoteClient_FileSystem_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return FileSystem_proto.internal_static_RemoteClient_FileSystem_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FileSystem.class, Builder.class);
      }

      // Construct using FileSystem.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * When the library flag alwaysUseFieldBuilders is set, the nested CloudFsInfo builder is
       * created at once instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getCloudFsInfoFieldBuilder();
        }
      }

      /**
       * Resets each field to its default and clears its bit. An existing nested builder is cleared
       * in place rather than dropped, so any CloudFsInfo builder already handed out stays
       * attached.
       */
      public Builder clear() {
        super.clear();
        fileSystemId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        serverId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        desktopId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 1;
        bitField0_ = (bitField0_ & ~0x00000010);
        features_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        if (cloudFsInfoBuilder_ == null) {
          cloudFsInfo_ = null;
        } else {
          cloudFsInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return FileSystem_proto.internal_static_RemoteClient_FileSystem_descriptor;
      }

      /**
       * Returns true unconditionally, in line with the message's isInitialized.
       */
      public final boolean isInitialized() {
        return true;
      }

      public FileSystem getDefaultInstanceForType() {
        return FileSystem.getDefaultInstance();
      }

      public FileSystem build() {
        // buildPartial followed by the initialization check, which cannot fail because
        // isInitialized returns true here.
        FileSystem result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each value into a new message and builds its presence word. For example, name
       * (0x02) plus cloudFsInfo (0x40) on the builder yields 0x02 | 0x20 = 0x22 on the message.
       */
      public FileSystem buildPartial() {
        FileSystem result = new FileSystem(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // String fields are passed on by reference, whether they hold a String or a ByteString,
        // even when their bit is clear.
        result.fileSystemId_ = fileSystemId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.serverId_ = serverId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.desktopId_ = desktopId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.type_ = type_;
        // Freezes the list and clears the builder's mutable bit, so the message and builder share
        // one unmodifiable list and the builder's next change copies it first. Without this, later
        // builder edits would show through in the built message.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          features_ = Collections.unmodifiableList(features_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.features_ = features_;
        // The builder keeps cloudFsInfo at bit 0x40, the message at bit 0x20.
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        if (cloudFsInfoBuilder_ == null) {
          result.cloudFsInfo_ = cloudFsInfo_;
        } else {
          // With a nested builder in use, its current state is built into an immutable CloudFsInfo
          // for the message.
          result.cloudFsInfo_ = cloudFsInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return super.clone();
      }

      /**
       * These overrides only narrow the return type to Builder for chaining; the behaviour is the
       * superclass's.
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

      /**
       * Fast path for another FileSystem; any other Message type goes through the reflective merge
       * in the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FileSystem) {
          return mergeFrom((FileSystem) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalar fields in other overwrite this builder's, features are appended,
       * cloudFsInfo is merged field by field, and unknown fields are merged. Merging the default
       * instance returns at once because it has nothing set.
       */
      public Builder mergeFrom(FileSystem other) {
        if (other == FileSystem.getDefaultInstance()) return this;
        if (other.hasFileSystemId()) {
          bitField0_ |= 0x00000001;
          fileSystemId_ = other.fileSystemId_;
          onChanged();
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasServerId()) {
          bitField0_ |= 0x00000004;
          serverId_ = other.serverId_;
          onChanged();
        }
        if (other.hasDesktopId()) {
          bitField0_ |= 0x00000008;
          desktopId_ = other.desktopId_;
          onChanged();
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        // If this list is empty, the other message's immutable list is adopted as is and the
        // mutable bit is cleared, so a later add copies it rather than writing into that message's
        // list. Otherwise its elements are appended: [Search] merged with [Upload, Search] gives
        // [Search, Upload, Search].
        if (!other.features_.isEmpty()) {
          if (features_.isEmpty()) {
            features_ = other.features_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureFeaturesIsMutable();
            features_.addAll(other.features_);
          }
          onChanged();
        }
        if (other.hasCloudFsInfo()) {
          mergeCloudFsInfo(other.getCloudFsInfo());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * On a parse error, the partly read message is still merged in the finally block before the
       * exception is rethrown. The builder therefore keeps every field read up to the failure.
       */
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        FileSystem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FileSystem) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public boolean hasFileSystemId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * Same lazy conversion as the message getter, but this builder field is a plain field rather
       * than volatile.
       */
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

      /**
       * Null is rejected with NullPointerException. An empty string is accepted and still marks
       * the field present, so hasFileSystemId turns true and writeTo emits it.
       */
      public Builder setFileSystemId(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        fileSystemId_ = value;
        onChanged();
        return this;
      }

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

      /**
       * Stores the bytes as given without checking them for valid UTF-8; getFileSystemId will then
       * decode them on every call if they are invalid.
       */
      public Builder setFileSystemIdBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        fileSystemId_ = value;
        onChanged();
        return this;
      }

      /**
       * Takes the value from the default instance and clears the presence bit, so the field is no
       * longer written. Name, serverId and desktopId follow the same set/clear pattern.
       */
      public Builder clearFileSystemId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fileSystemId_ = getDefaultInstance().getFileSystemId();
        onChanged();
        return this;
      }

      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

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

      public Builder setName(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }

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

      public Builder setNameBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }

      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }

      public boolean hasServerId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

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

      public Builder setServerId(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        serverId_ = value;
        onChanged();
        return this;
      }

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

      public Builder setServerIdBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        serverId_ = value;
        onChanged();
        return this;
      }

      public Builder clearServerId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        serverId_ = getDefaultInstance().getServerId();
        onChanged();
        return this;
      }

      public boolean hasDesktopId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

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

      public Builder setDesktopId(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        desktopId_ = value;
        onChanged();
        return this;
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

      public Builder setDesktopIdBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        desktopId_ = value;
        onChanged();
        return this;
      }

      public Builder clearDesktopId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        desktopId_ = getDefaultInstance().getDesktopId();
        onChanged();
        return this;
      }

      public boolean hasType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public Type getType() {
        Type result = Type.valueOf(type_);
        return result == null ? Type.Remote : result;
      }

      /**
       * Stores the constant's wire number. Setting Remote explicitly still makes hasType true and
       * causes field 5 to be written, unlike leaving it at the default.
       */
      public Builder setType(Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        type_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Clears presence and puts back 1, the number of Remote.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        type_ = 1;
        onChanged();
        return this;
      }

      /**
       * Copy-on-write: the first change after construction, clearFeatures or buildPartial swaps
       * the shared list for a private ArrayList. The 0x20 bit records that the copy has been made.
       */
      private void ensureFeaturesIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          features_ = new ArrayList<Integer>(features_);
          bitField0_ |= 0x00000020;
        }
      }

      public List<Feature> getFeaturesList() {
        return new Internal.ListAdapter<
                Integer, Feature>(features_, features_converter_);
      }

      public int getFeaturesCount() {
        return features_.size();
      }

      public Feature getFeatures(int index) {
        return features_converter_.convert(features_.get(index));
      }

      /**
       * index must lie in 0 to count-1; an out-of-range index throws from the list.
       */
      public Builder setFeatures(
              int index, Feature value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFeaturesIsMutable();
        features_.set(index, value.getNumber());
        onChanged();
        return this;
      }

      public Builder addFeatures(Feature value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFeaturesIsMutable();
        features_.add(value.getNumber());
        onChanged();
        return this;
      }

      /**
       * Each element is converted with getNumber, so a null element throws NullPointerException
       * part way through, leaving the earlier elements already added.
       */
      public Builder addAllFeatures(
              Iterable<? extends Feature> values) {
        ensureFeaturesIsMutable();
        for (Feature value : values) {
          features_.add(value.getNumber());
        }
        onChanged();
        return this;
      }

      /**
       * Goes back to the shared empty list; the next add copies it again.
       */
      public Builder clearFeatures() {
        features_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }

      /**
       * Created lazily by getCloudFsInfoFieldBuilder. While it is null, the nested value lives in
       * cloudFsInfo_.
       */
      private SingleFieldBuilderV3<
              CloudFsInfo_proto.CloudFsInfo, CloudFsInfo_proto.CloudFsInfo.Builder, CloudFsInfo_proto.CloudFsInfoOrBuilder> cloudFsInfoBuilder_;

      public boolean hasCloudFsInfo() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      public CloudFsInfo_proto.CloudFsInfo getCloudFsInfo() {
        if (cloudFsInfoBuilder_ == null) {
          return cloudFsInfo_ == null ? CloudFsInfo_proto.CloudFsInfo.getDefaultInstance() : cloudFsInfo_;
        } else {
          return cloudFsInfoBuilder_.getMessage();
        }
      }

      /**
       * Replaces the value rather than merging it. Null is checked explicitly only on the plain
       * path; with a nested builder in use, the value is passed to setMessage.
       */
      public Builder setCloudFsInfo(CloudFsInfo_proto.CloudFsInfo value) {
        if (cloudFsInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          cloudFsInfo_ = value;
          onChanged();
        } else {
          cloudFsInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }

      /**
       * Builds the given builder immediately, so later changes to builderForValue do not reach
       * this field.
       */
      public Builder setCloudFsInfo(
              CloudFsInfo_proto.CloudFsInfo.Builder builderForValue) {
        if (cloudFsInfoBuilder_ == null) {
          cloudFsInfo_ = builderForValue.build();
          onChanged();
        } else {
          cloudFsInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }

      /**
       * When an existing non-default value is present, the two are combined: fields set in value
       * win, and fields set only in the existing value are kept. When the field is absent, null or
       * the default instance, value is stored as is.
       */
      public Builder mergeCloudFsInfo(CloudFsInfo_proto.CloudFsInfo value) {
        if (cloudFsInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
                  cloudFsInfo_ != null &&
                  cloudFsInfo_ !=
                          CloudFsInfo_proto.CloudFsInfo.getDefaultInstance()) {
            cloudFsInfo_ =
                    CloudFsInfo_proto.CloudFsInfo.newBuilder(cloudFsInfo_).mergeFrom(value).buildPartial();
          } else {
            cloudFsInfo_ = value;
          }
          onChanged();
        } else {
          cloudFsInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }

      public Builder clearCloudFsInfo() {
        if (cloudFsInfoBuilder_ == null) {
          cloudFsInfo_ = null;
          onChanged();
        } else {
          cloudFsInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Marks the field present even if nothing is then changed through the returned builder, and
       * switches the field to builder mode from then on.
       */
      public CloudFsInfo_proto.CloudFsInfo.Builder getCloudFsInfoBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getCloudFsInfoFieldBuilder().getBuilder();
      }

      /**
       * Returns the live nested builder when one exists, so callers see edits in progress without
       * building.
       */
      public CloudFsInfo_proto.CloudFsInfoOrBuilder getCloudFsInfoOrBuilder() {
        if (cloudFsInfoBuilder_ != null) {
          return cloudFsInfoBuilder_.getMessageOrBuilder();
        } else {
          return cloudFsInfo_ == null ?
                  CloudFsInfo_proto.CloudFsInfo.getDefaultInstance() : cloudFsInfo_;
        }
      }

      /**
       * Moves the current value, or the default instance, into a new SingleFieldBuilderV3 with
       * this builder as parent, then nulls cloudFsInfo_ so the value has a single owner.
       */
      private SingleFieldBuilderV3<
              CloudFsInfo_proto.CloudFsInfo, CloudFsInfo_proto.CloudFsInfo.Builder, CloudFsInfo_proto.CloudFsInfoOrBuilder>
      getCloudFsInfoFieldBuilder() {
        if (cloudFsInfoBuilder_ == null) {
          cloudFsInfoBuilder_ = new SingleFieldBuilderV3<
                  CloudFsInfo_proto.CloudFsInfo, CloudFsInfo_proto.CloudFsInfo.Builder, CloudFsInfo_proto.CloudFsInfoOrBuilder>(
                  getCloudFsInfo(),
                  getParentForChildren(),
                  isClean());
          cloudFsInfo_ = null;
        }
        return cloudFsInfoBuilder_;
      }

      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

}
