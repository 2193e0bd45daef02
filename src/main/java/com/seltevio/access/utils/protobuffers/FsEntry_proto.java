/*
 * Defines an immutable record of seventeen optional fields: eleven strings, four unsigned 64-bit
 * numbers, a three-valued enum and a boolean. It comes with a mutable Builder, a binary parser and
 * descriptor-based reflection. Builder setters record presence bits in bitField0_, and
 * buildPartial copies the values and those bits into a new FsEntry. The parsing constructor fills
 * the same fields from wire tags. writeTo and getSerializedSize emit only the fields whose bits
 * are set, followed by any unknown fields. The outer class's static block builds the descriptor
 * that getDescriptor and the reflective accessor table read, so reflection depends on that block
 * having run, which happens when the outer class is loaded.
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
 * Holder for static descriptor state plus the nested message, enum, builder and read interface; it
 * carries no instance data of its own.
 */
public final class FsEntry_proto {
  /**
   * A private constructor prevents instances, because every member used from outside is static or
   * nested.
   */
  private FsEntry_proto() {}
  /**
   * No extensions are declared, so registration has nothing to add; the method exists so callers
   * can register every message type the same way.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload. Without it the call would resolve to
    // this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

/**
 * Protobuf type {@code RemoteClient.FsEntry}
 */
public static final class FsEntry extends
    GeneratedMessageV3 implements
    FsEntryOrBuilder {
private static final long serialVersionUID = 0L;
  // Use FsEntry.newBuilder() to construct.
  private FsEntry(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes over the builder's unknown fields; buildPartial then assigns
    // every declared field and the presence bits directly.
    super(builder);
  }
  /**
   * Field defaults set here must match Builder.clear and the builder's field initializers: strings
   * empty, numbers zero, type 2 (Folder) and downloadable true. bitField0_ stays zero, so no field
   * counts as present. Both DEFAULT_INSTANCE and the parsing constructor start from this state.
   */
  private FsEntry() {
    fsEntryId_ = "";
    fsVolumeId_ = "";
    fileSystemId_ = "";
    name_ = "";
    path_ = "";
    parentIds_ = "";
    iconId_ = "";
    entrySize_ = 0L;
    type_ = 2;
    created_ = 0L;
    modified_ = 0L;
    lastAccess_ = 0L;
    serverId_ = "";
    desktopId_ = "";
    fsThumbnailId_ = "";
    friendlyPath_ = "";
    downloadable_ = true;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Reading this static from the outer class forces the outer class's static block to run first,
    // so the descriptor is built before any reflective use.
    return FsEntry_proto.internal_static_RemoteClient_FsEntry_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized resolves the accessor methods lazily, by reflection, from
    // the names listed in the outer static block, and returns the table that reflective getField
    // and setField calls use.
    return FsEntry_proto.internal_static_RemoteClient_FsEntry_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FsEntry.class, Builder.class);
  }

  /**
   * Protobuf enum {@code RemoteClient.FsEntry.Type}
   */
  public enum Type
      implements ProtocolMessageEnum {
    /**
     * <code>File = 1;</code>
     */
    File(1),
    /**
     * <code>Folder = 2;</code>
     */
    Folder(2),
    /**
     * <code>Application = 3;</code>
     */
    Application(3),
    /**
     * The declaration order of the constants must match the order of values in the enum
     * descriptor, because getValueDescriptor and valueOf(EnumValueDescriptor) both index by
     * position.
     */
    ;

    /**
     * <code>File = 1;</code>
     */
    public static final int File_VALUE = 1;
    /**
     * <code>Folder = 2;</code>
     */
    public static final int Folder_VALUE = 2;
    /**
     * <code>Application = 3;</code>
     */
    public static final int Application_VALUE = 3;


    /**
     * Returns the wire number, not the ordinal: File has ordinal 0 but number 1, and Folder has
     * ordinal 1 but number 2.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Type valueOf(int value) {
      // Same lookup as forNumber, so it returns null for any number outside 1 to 3, such as 0 or
      // 4.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Type forNumber(int value) {
      // A null result is part of the contract. getType turns it into Folder, and the parser turns
      // it into an unknown field instead of storing the number.
      switch (value) {
        case 1: return File;
        case 2: return Folder;
        case 3: return Application;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Type>
        internalGetValueMap() {
      // Lets the protobuf runtime map wire numbers to constants through forNumber, without going
      // through descriptors.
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

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks the value descriptor up by ordinal. Folder, with ordinal 1, gets the second value
      // listed in the descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // The Type enum is the first enum type nested in the FsEntry message descriptor; reading it
      // triggers FsEntry's descriptor access.
      return FsEntry.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() returns a fresh copy on every call, so one cached copy serves the index lookup in
     * valueOf(EnumValueDescriptor).
     */
    private static final Type[] VALUES = values();

    public static Type valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects value descriptors that belong to another enum, whose indexes would select the
      // wrong constant from VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number given in each constant's declaration; serialization reads it through getNumber.
     */
    private final int value;

    private Type(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:RemoteClient.FsEntry.Type)
  }

  /**
   * Presence bits for all seventeen fields: field number n uses bit n-1. For example, fsEntryId
   * (field 1) is 0x1, type (field 9) is 0x100 and downloadable (field 17) is 0x10000.
   */
  private int bitField0_;
  public static final int FSENTRYID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or the raw ByteString read from the wire; the getters swap in whichever
   * form was last requested. The field is volatile so a cached conversion made by one thread is
   * seen by others. Both forms encode the same value, so a race only repeats work.
   */
  private volatile Object fsEntryId_;
  /**
   * <code>optional string fsEntryId = 1;</code>
   */
  public boolean hasFsEntryId() {
    // Presence depends only on the bit, not the value, so an explicitly set empty string still
    // reports true while an absent field reads as empty.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string fsEntryId = 1;</code>
   */
  public String getFsEntryId() {
    // Decodes lazily on first String access.
    Object ref = fsEntryId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the String only when the bytes are valid UTF-8. Invalid input keeps its original
      // bytes for exact re-serialization, and each call decodes again, with bad sequences replaced
      // by U+FFFD.
      if (bs.isValidUtf8()) {
        fsEntryId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string fsEntryId = 1;</code>
   */
  public ByteString
      getFsEntryIdBytes() {
    // Encodes a cached String to UTF-8 once and keeps the ByteString, so repeated byte access or
    // serialization skips re-encoding.
    Object ref = fsEntryId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      fsEntryId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * fsVolumeId uses presence bit 0x2 and wire tag 18, which is (2 << 3) | 2 for a length-delimited
   * field.
   */
  public static final int FSVOLUMEID_FIELD_NUMBER = 2;
  private volatile Object fsVolumeId_;
  /**
   * <code>optional string fsVolumeId = 2;</code>
   */
  public boolean hasFsVolumeId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string fsVolumeId = 2;</code>
   */
  public String getFsVolumeId() {
    Object ref = fsVolumeId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        fsVolumeId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string fsVolumeId = 2;</code>
   */
  public ByteString
      getFsVolumeIdBytes() {
    Object ref = fsVolumeId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      fsVolumeId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * fileSystemId uses presence bit 0x4 and wire tag 26, which is (3 << 3) | 2.
   */
  public static final int FILESYSTEMID_FIELD_NUMBER = 3;
  private volatile Object fileSystemId_;
  /**
   * <code>optional string fileSystemId = 3;</code>
   */
  public boolean hasFileSystemId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string fileSystemId = 3;</code>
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
   * <code>optional string fileSystemId = 3;</code>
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

  /**
   * name uses presence bit 0x8 and wire tag 34, which is (4 << 3) | 2.
   */
  public static final int NAME_FIELD_NUMBER = 4;
  private volatile Object name_;
  /**
   * <code>optional string name = 4;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string name = 4;</code>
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
  /**
   * <code>optional string name = 4;</code>
   */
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

  /**
   * path uses presence bit 0x10 and wire tag 42, which is (5 << 3) | 2.
   */
  public static final int PATH_FIELD_NUMBER = 5;
  private volatile Object path_;
  /**
   * <code>optional string path = 5;</code>
   */
  public boolean hasPath() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string path = 5;</code>
   */
  public String getPath() {
    Object ref = path_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        path_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string path = 5;</code>
   */
  public ByteString
      getPathBytes() {
    Object ref = path_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      path_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * parentIds uses presence bit 0x20 and wire tag 50, which is (6 << 3) | 2. It is stored as a
   * single string, not as a repeated field.
   */
  public static final int PARENTIDS_FIELD_NUMBER = 6;
  private volatile Object parentIds_;
  /**
   * <code>optional string parentIds = 6;</code>
   */
  public boolean hasParentIds() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string parentIds = 6;</code>
   */
  public String getParentIds() {
    Object ref = parentIds_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        parentIds_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string parentIds = 6;</code>
   */
  public ByteString
      getParentIdsBytes() {
    Object ref = parentIds_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      parentIds_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * iconId uses presence bit 0x40 and wire tag 58, which is (7 << 3) | 2.
   */
  public static final int ICONID_FIELD_NUMBER = 7;
  private volatile Object iconId_;
  /**
   * <code>optional string iconId = 7;</code>
   */
  public boolean hasIconId() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string iconId = 7;</code>
   */
  public String getIconId() {
    Object ref = iconId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        iconId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string iconId = 7;</code>
   */
  public ByteString
      getIconIdBytes() {
    Object ref = iconId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      iconId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ENTRYSIZE_FIELD_NUMBER = 8;
  /**
   * An unsigned 64-bit value kept in a signed long. Values at or above 2^63 read back as negative;
   * for example, 2^64 - 1 reads as -1. It uses presence bit 0x80 and varint tag 64, which is (8 <<
   * 3) | 0.
   */
  private long entrySize_;
  /**
   * <code>optional uint64 entrySize = 8 [default = 0];</code>
   */
  public boolean hasEntrySize() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional uint64 entrySize = 8 [default = 0];</code>
   */
  public long getEntrySize() {
    // Returns 0 when the field is absent, the same as a present zero; only hasEntrySize tells the
    // two apart.
    return entrySize_;
  }

  public static final int TYPE_FIELD_NUMBER = 9;
  /**
   * Stores the enum's wire number rather than the constant. It is set from a known constant by
   * every shown path, and an unrecognised parsed number goes to the unknown fields instead. It
   * uses presence bit 0x100 and varint tag 72.
   */
  private int type_;
  /**
   * <code>optional .RemoteClient.FsEntry.Type type = 9 [default = Folder];</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional .RemoteClient.FsEntry.Type type = 9 [default = Folder];</code>
   */
  public Type getType() {
    Type result = Type.valueOf(type_);
    // Falls back to Folder, the declared default, whenever type_ matches no constant; an absent
    // field also reads as Folder because type_ starts at 2.
    return result == null ? Type.Folder : result;
  }

  public static final int CREATED_FIELD_NUMBER = 10;
  /**
   * Unsigned 64-bit value in a long, with presence bit 0x200 and varint tag 80, which is (10 << 3)
   * | 0.
   */
  private long created_;
  /**
   * <code>optional uint64 created = 10;</code>
   */
  public boolean hasCreated() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional uint64 created = 10;</code>
   */
  public long getCreated() {
    return created_;
  }

  public static final int MODIFIED_FIELD_NUMBER = 11;
  /**
   * Unsigned 64-bit value in a long, with presence bit 0x400 and varint tag 88.
   */
  private long modified_;
  /**
   * <code>optional uint64 modified = 11;</code>
   */
  public boolean hasModified() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional uint64 modified = 11;</code>
   */
  public long getModified() {
    return modified_;
  }

  public static final int LASTACCESS_FIELD_NUMBER = 12;
  /**
   * Unsigned 64-bit value in a long, with presence bit 0x800 and varint tag 96.
   */
  private long lastAccess_;
  /**
   * <code>optional uint64 lastAccess = 12;</code>
   */
  public boolean hasLastAccess() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional uint64 lastAccess = 12;</code>
   */
  public long getLastAccess() {
    return lastAccess_;
  }

  public static final int SERVERID_FIELD_NUMBER = 13;
  /**
   * serverId uses presence bit 0x1000 and wire tag 106, which is (13 << 3) | 2.
   */
  private volatile Object serverId_;
  /**
   * <code>optional string serverId = 13;</code>
   */
  public boolean hasServerId() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional string serverId = 13;</code>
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
   * <code>optional string serverId = 13;</code>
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

  public static final int DESKTOPID_FIELD_NUMBER = 14;
  /**
   * desktopId uses presence bit 0x2000 and wire tag 114, which is (14 << 3) | 2.
   */
  private volatile Object desktopId_;
  /**
   * <code>optional string desktopId = 14;</code>
   */
  public boolean hasDesktopId() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional string desktopId = 14;</code>
   */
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
  /**
   * <code>optional string desktopId = 14;</code>
   */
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

  public static final int FSTHUMBNAILID_FIELD_NUMBER = 15;
  /**
   * fsThumbnailId uses presence bit 0x4000 and wire tag 122, the last tag that still fits in one
   * varint byte.
   */
  private volatile Object fsThumbnailId_;
  /**
   * <code>optional string fsThumbnailId = 15;</code>
   */
  public boolean hasFsThumbnailId() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional string fsThumbnailId = 15;</code>
   */
  public String getFsThumbnailId() {
    Object ref = fsThumbnailId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        fsThumbnailId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string fsThumbnailId = 15;</code>
   */
  public ByteString
      getFsThumbnailIdBytes() {
    Object ref = fsThumbnailId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      fsThumbnailId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FRIENDLYPATH_FIELD_NUMBER = 16;
  /**
   * friendlyPath uses presence bit 0x8000 and wire tag 130, which is (16 << 3) | 2. At 128 or
   * more, the tag needs two varint bytes.
   */
  private volatile Object friendlyPath_;
  /**
   * <code>optional string friendlyPath = 16;</code>
   */
  public boolean hasFriendlyPath() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>optional string friendlyPath = 16;</code>
   */
  public String getFriendlyPath() {
    Object ref = friendlyPath_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        friendlyPath_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string friendlyPath = 16;</code>
   */
  public ByteString
      getFriendlyPathBytes() {
    Object ref = friendlyPath_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      friendlyPath_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DOWNLOADABLE_FIELD_NUMBER = 17;
  /**
   * downloadable uses presence bit 0x10000 and varint tag 136. It reads true when absent because
   * the default is true, not false.
   */
  private boolean downloadable_;
  /**
   * <code>optional bool downloadable = 17 [default = true];</code>
   */
  public boolean hasDownloadable() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional bool downloadable = 17 [default = true];</code>
   */
  public boolean getDownloadable() {
    return downloadable_;
  }

  /**
   * Memo states: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the check reduces to recording and returning true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes the present fields in ascending field number. A present field holding its default
    // value, such as a set empty string, is still written, which preserves presence across a round
    // trip. writeString accepts either the String or the ByteString form of the field.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      GeneratedMessageV3.writeString(output, 1, fsEntryId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      GeneratedMessageV3.writeString(output, 2, fsVolumeId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      GeneratedMessageV3.writeString(output, 3, fileSystemId_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      GeneratedMessageV3.writeString(output, 4, name_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      GeneratedMessageV3.writeString(output, 5, path_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      GeneratedMessageV3.writeString(output, 6, parentIds_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      GeneratedMessageV3.writeString(output, 7, iconId_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      // Writes the long's raw bits as an unsigned varint, so -1L is encoded as ten bytes.
      output.writeUInt64(8, entrySize_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      // Writes the stored number; only numbers 1 to 3 ever reach type_, so no unknown value is
      // emitted through this path.
      output.writeEnum(9, type_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeUInt64(10, created_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeUInt64(11, modified_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeUInt64(12, lastAccess_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      GeneratedMessageV3.writeString(output, 13, serverId_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      GeneratedMessageV3.writeString(output, 14, desktopId_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      GeneratedMessageV3.writeString(output, 15, fsThumbnailId_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      GeneratedMessageV3.writeString(output, 16, friendlyPath_);
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.writeBool(17, downloadable_);
    }
    // Unknown fields go last, including unrecognised type numbers captured during parsing, so data
    // this class does not understand survives a parse-and-write cycle.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The message cannot change after it is built, and the String and
    // ByteString forms encode to identical bytes, so the cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Each string costs its tag, a length varint and its UTF-8 bytes. For example, "ab" in field
      // 1 costs 1 + 1 + 2 = 4 bytes.
      size += GeneratedMessageV3.computeStringSize(1, fsEntryId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += GeneratedMessageV3.computeStringSize(2, fsVolumeId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += GeneratedMessageV3.computeStringSize(3, fileSystemId_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += GeneratedMessageV3.computeStringSize(4, name_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += GeneratedMessageV3.computeStringSize(5, path_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += GeneratedMessageV3.computeStringSize(6, parentIds_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += GeneratedMessageV3.computeStringSize(7, iconId_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      // A varint counts seven bits per byte. entrySize 0 costs 1 tag byte + 1 byte = 2, while -1
      // costs 1 + 10 = 11.
      size += CodedOutputStream
        .computeUInt64Size(8, entrySize_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeEnumSize(9, type_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeUInt64Size(10, created_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .computeUInt64Size(11, modified_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
        .computeUInt64Size(12, lastAccess_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += GeneratedMessageV3.computeStringSize(13, serverId_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += GeneratedMessageV3.computeStringSize(14, desktopId_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += GeneratedMessageV3.computeStringSize(15, fsThumbnailId_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      // The two-byte tag counts here: "ab" in field 16 costs 2 + 1 + 2 = 5 bytes.
      size += GeneratedMessageV3.computeStringSize(16, friendlyPath_);
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      // Tag 136 takes two bytes and the bool one more, so 3 bytes in total.
      size += CodedOutputStream
        .computeBoolSize(17, downloadable_);
    }
    // Adds the unknown fields' size so the total matches exactly what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity is checked first to skip the field-by-field work.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof FsEntry)) {
      // Any other object is handed to the base class's general comparison, which works from
      // descriptors and field values.
      return super.equals(obj);
    }
    FsEntry other = (FsEntry) obj;

    boolean result = true;
    // Presence must agree before values are compared, and values of absent fields are never
    // compared. An absent field therefore never equals a present field with the same default, for
    // example a set empty string.
    result = result && (hasFsEntryId() == other.hasFsEntryId());
    if (hasFsEntryId()) {
      // Compares decoded Strings, so a String form and an equivalent ByteString form count as
      // equal.
      result = result && getFsEntryId()
          .equals(other.getFsEntryId());
    }
    result = result && (hasFsVolumeId() == other.hasFsVolumeId());
    if (hasFsVolumeId()) {
      result = result && getFsVolumeId()
          .equals(other.getFsVolumeId());
    }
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
    result = result && (hasPath() == other.hasPath());
    if (hasPath()) {
      result = result && getPath()
          .equals(other.getPath());
    }
    result = result && (hasParentIds() == other.hasParentIds());
    if (hasParentIds()) {
      result = result && getParentIds()
          .equals(other.getParentIds());
    }
    result = result && (hasIconId() == other.hasIconId());
    if (hasIconId()) {
      result = result && getIconId()
          .equals(other.getIconId());
    }
    result = result && (hasEntrySize() == other.hasEntrySize());
    if (hasEntrySize()) {
      result = result && (getEntrySize()
          == other.getEntrySize());
    }
    result = result && (hasType() == other.hasType());
    if (hasType()) {
      // Compares the raw stored numbers instead of calling getType.
      result = result && type_ == other.type_;
    }
    result = result && (hasCreated() == other.hasCreated());
    if (hasCreated()) {
      result = result && (getCreated()
          == other.getCreated());
    }
    result = result && (hasModified() == other.hasModified());
    if (hasModified()) {
      result = result && (getModified()
          == other.getModified());
    }
    result = result && (hasLastAccess() == other.hasLastAccess());
    if (hasLastAccess()) {
      result = result && (getLastAccess()
          == other.getLastAccess());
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
    result = result && (hasFsThumbnailId() == other.hasFsThumbnailId());
    if (hasFsThumbnailId()) {
      result = result && getFsThumbnailId()
          .equals(other.getFsThumbnailId());
    }
    result = result && (hasFriendlyPath() == other.hasFriendlyPath());
    if (hasFriendlyPath()) {
      result = result && getFriendlyPath()
          .equals(other.getFriendlyPath());
    }
    result = result && (hasDownloadable() == other.hasDownloadable());
    if (hasDownloadable()) {
      result = result && (getDownloadable()
          == other.getDownloadable());
    }
    // Unknown fields take part too, so a parsed message carrying an unrecognised type number
    // differs from one without it.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed. A hash that genuinely comes out zero is recomputed on each
    // call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeds with 41 and folds in the descriptor hash times 19. Each present field then mixes in 37
    // times the hash plus its field number, and 53 times the hash plus its value hash. Including
    // the number keeps name "x" from hashing like path "x". Finally, 29 times the hash plus the
    // unknown fields' hash is added.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasFsEntryId()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getFsEntryId().hashCode();
    }
    if (hasFsVolumeId()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getFsVolumeId().hashCode();
    }
    if (hasFileSystemId()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getFileSystemId().hashCode();
    }
    if (hasName()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getName().hashCode();
    }
    if (hasPath()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getPath().hashCode();
    }
    if (hasParentIds()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getParentIds().hashCode();
    }
    if (hasIconId()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getIconId().hashCode();
    }
    if (hasEntrySize()) {
      hash = (37 * hash) + 8;
      // Internal.hashLong folds the 64 bits into an int the same way Long.hashCode does.
      hash = (53 * hash) + Internal.hashLong(
          getEntrySize());
    }
    if (hasType()) {
      hash = (37 * hash) + 9;
      // The stored enum number feeds the hash directly, consistent with equals comparing type_
      // raw.
      hash = (53 * hash) + type_;
    }
    if (hasCreated()) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + Internal.hashLong(
          getCreated());
    }
    if (hasModified()) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + Internal.hashLong(
          getModified());
    }
    if (hasLastAccess()) {
      hash = (37 * hash) + 12;
      hash = (53 * hash) + Internal.hashLong(
          getLastAccess());
    }
    if (hasServerId()) {
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getServerId().hashCode();
    }
    if (hasDesktopId()) {
      hash = (37 * hash) + 14;
      hash = (53 * hash) + getDesktopId().hashCode();
    }
    if (hasFsThumbnailId()) {
      hash = (37 * hash) + 15;
      hash = (53 * hash) + getFsThumbnailId().hashCode();
    }
    if (hasFriendlyPath()) {
      hash = (37 * hash) + 16;
      hash = (53 * hash) + getFriendlyPath().hashCode();
    }
    if (hasDownloadable()) {
      hash = (37 * hash) + 17;
      // Internal.hashBoolean yields 1231 for true and 1237 for false, like Boolean.hashCode.
      hash = (53 * hash) + Internal.hashBoolean(
          getDownloadable());
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FsEntry parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload funnels into PARSER, which drives the parsing constructor.
    // Malformed input raises InvalidProtocolBufferException; with no required fields, no
    // initialization error can follow.
    return PARSER.parseFrom(data);
  }
  public static FsEntry parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FsEntry parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FsEntry parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FsEntry parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FsEntry parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FsEntry parseFrom(InputStream input)
      throws IOException {
    // Reads the stream to its end as one message. parseWithIOException rethrows stream failures as
    // IOException rather than as the parse exception type.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FsEntry parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static FsEntry parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another on one stream. It returns null when the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static FsEntry parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FsEntry parseFrom(
      CodedInputStream input)
      throws IOException {
    // Stops at the end of input or at an end-group tag, leaving the stream positioned after the
    // consumed bytes.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FsEntry parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh Builder whose fields already hold the
    // defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FsEntry prototype) {
    // Only the prototype's present fields are copied, so its presence bits carry over exactly.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // A fresh Builder already equals the default instance, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent reports each change through onChanged to that parent when it
    // is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code RemoteClient.FsEntry}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      FsEntryOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as FsEntry.getDescriptor; reading it also forces the outer class's static
      // block to run.
      return FsEntry_proto.internal_static_RemoteClient_FsEntry_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FsEntry_proto.internal_static_RemoteClient_FsEntry_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FsEntry.class, Builder.class);
    }

    // Construct using com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear drops the unknown fields. Each value then returns to the default used by
      // FsEntry() and its presence bit is cleared, so a cleared builder builds a message equal to
      // the default instance.
      super.clear();
      fsEntryId_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      fsVolumeId_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      fileSystemId_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      name_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      path_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      parentIds_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      iconId_ = "";
      bitField0_ = (bitField0_ & ~0x00000040);
      entrySize_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000080);
      // 2 is the number of Folder, the declared default.
      type_ = 2;
      bitField0_ = (bitField0_ & ~0x00000100);
      created_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000200);
      modified_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000400);
      lastAccess_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000800);
      serverId_ = "";
      bitField0_ = (bitField0_ & ~0x00001000);
      desktopId_ = "";
      bitField0_ = (bitField0_ & ~0x00002000);
      fsThumbnailId_ = "";
      bitField0_ = (bitField0_ & ~0x00004000);
      friendlyPath_ = "";
      bitField0_ = (bitField0_ & ~0x00008000);
      downloadable_ = true;
      bitField0_ = (bitField0_ & ~0x00010000);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return FsEntry_proto.internal_static_RemoteClient_FsEntry_descriptor;
    }

    @Override
    public FsEntry getDefaultInstanceForType() {
      return FsEntry.getDefaultInstance();
    }

    @Override
    public FsEntry build() {
      // buildPartial does the work; the check cannot fail here because isInitialized returns true.
      FsEntry result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FsEntry buildPartial() {
      // The new message receives the builder's unknown fields through its constructor. The String
      // or ByteString references are shared rather than copied, since both types are immutable,
      // and the builder stays usable afterwards.
      FsEntry result = new FsEntry(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Values are copied unconditionally, but a presence bit only when set. Unset builder fields
      // hold defaults, because clear and the clearX methods reset them.
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.fsEntryId_ = fsEntryId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.fsVolumeId_ = fsVolumeId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.fileSystemId_ = fileSystemId_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.name_ = name_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.path_ = path_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.parentIds_ = parentIds_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.iconId_ = iconId_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.entrySize_ = entrySize_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      result.type_ = type_;
      if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
        to_bitField0_ |= 0x00000200;
      }
      result.created_ = created_;
      if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
        to_bitField0_ |= 0x00000400;
      }
      result.modified_ = modified_;
      if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
        to_bitField0_ |= 0x00000800;
      }
      result.lastAccess_ = lastAccess_;
      if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
        to_bitField0_ |= 0x00001000;
      }
      result.serverId_ = serverId_;
      if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
        to_bitField0_ |= 0x00002000;
      }
      result.desktopId_ = desktopId_;
      if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
        to_bitField0_ |= 0x00004000;
      }
      result.fsThumbnailId_ = fsThumbnailId_;
      if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
        to_bitField0_ |= 0x00008000;
      }
      result.friendlyPath_ = friendlyPath_;
      if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
        to_bitField0_ |= 0x00010000;
      }
      result.downloadable_ = downloadable_;
      // Presence is assigned in one store after all values are in place.
      result.bitField0_ = to_bitField0_;
      // Resets the builder's change tracking, so the next change notifies any parent again.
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
      // The typed path avoids reflection. Any other message is merged through its field
      // descriptors by the base class, which rejects a message of a different type with
      // IllegalArgumentException.
      if (other instanceof FsEntry) {
        return mergeFrom((FsEntry)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(FsEntry other) {
      // Merging the default instance would change nothing, so an identity check ends the call
      // early.
      if (other == FsEntry.getDefaultInstance()) return this;
      // Each field present in other overwrites this builder's value; fields absent in other are
      // left untouched. Strings are copied as the raw stored Object, so no UTF-8 decoding happens.
      if (other.hasFsEntryId()) {
        bitField0_ |= 0x00000001;
        fsEntryId_ = other.fsEntryId_;
        onChanged();
      }
      if (other.hasFsVolumeId()) {
        bitField0_ |= 0x00000002;
        fsVolumeId_ = other.fsVolumeId_;
        onChanged();
      }
      if (other.hasFileSystemId()) {
        bitField0_ |= 0x00000004;
        fileSystemId_ = other.fileSystemId_;
        onChanged();
      }
      if (other.hasName()) {
        bitField0_ |= 0x00000008;
        name_ = other.name_;
        onChanged();
      }
      if (other.hasPath()) {
        bitField0_ |= 0x00000010;
        path_ = other.path_;
        onChanged();
      }
      if (other.hasParentIds()) {
        bitField0_ |= 0x00000020;
        parentIds_ = other.parentIds_;
        onChanged();
      }
      if (other.hasIconId()) {
        bitField0_ |= 0x00000040;
        iconId_ = other.iconId_;
        onChanged();
      }
      if (other.hasEntrySize()) {
        // Numeric fields go through the setters, which set the same presence bit and call
        // onChanged.
        setEntrySize(other.getEntrySize());
      }
      if (other.hasType()) {
        // getType can only return one of the three constants here, because other's type_ is kept
        // within 1 to 3.
        setType(other.getType());
      }
      if (other.hasCreated()) {
        setCreated(other.getCreated());
      }
      if (other.hasModified()) {
        setModified(other.getModified());
      }
      if (other.hasLastAccess()) {
        setLastAccess(other.getLastAccess());
      }
      if (other.hasServerId()) {
        bitField0_ |= 0x00001000;
        serverId_ = other.serverId_;
        onChanged();
      }
      if (other.hasDesktopId()) {
        bitField0_ |= 0x00002000;
        desktopId_ = other.desktopId_;
        onChanged();
      }
      if (other.hasFsThumbnailId()) {
        bitField0_ |= 0x00004000;
        fsThumbnailId_ = other.fsThumbnailId_;
        onChanged();
      }
      if (other.hasFriendlyPath()) {
        bitField0_ |= 0x00008000;
        friendlyPath_ = other.friendlyPath_;
        onChanged();
      }
      if (other.hasDownloadable()) {
        setDownloadable(other.getDownloadable());
      }
      // Unknown fields are merged, not replaced; values recorded under the same field number on
      // both sides are combined.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so any builder state can be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses into a temporary message and merges it into the builder.
      FsEntry parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // If parsing fails part way, the fields read before the error still get merged by the
        // finally block, and then the exception is thrown, so the builder ends up partly updated.
        parsedMessage = (FsEntry) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the parse failure wrapped one, and the parse
        // exception itself otherwise.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same bit layout as the message's bitField0_; buildPartial copies the bits one to one.
     */
    private int bitField0_;

    /**
     * String or ByteString, as in the message, but not volatile; each getter and setter works on
     * this one reference.
     */
    private Object fsEntryId_ = "";
    /**
     * <code>optional string fsEntryId = 1;</code>
     */
    public boolean hasFsEntryId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string fsEntryId = 1;</code>
     */
    public String getFsEntryId() {
      Object ref = fsEntryId_;
      // Same lazy decoding and valid-UTF-8-only caching as the message getter, with the type test
      // inverted.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fsEntryId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string fsEntryId = 1;</code>
     */
    public ByteString
        getFsEntryIdBytes() {
      Object ref = fsEntryId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        fsEntryId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string fsEntryId = 1;</code>
     */
    public Builder setFsEntryId(
        String value) {
      // null is rejected, but an empty string is accepted and marks the field present.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      fsEntryId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string fsEntryId = 1;</code>
     */
    public Builder clearFsEntryId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's value, the empty string, and clears presence, so the
      // field is omitted from serialization again.
      fsEntryId_ = getDefaultInstance().getFsEntryId();
      onChanged();
      return this;
    }
    /**
     * <code>optional string fsEntryId = 1;</code>
     */
    public Builder setFsEntryIdBytes(
        ByteString value) {
      // Stores the bytes without a UTF-8 check. Invalid bytes are serialized unchanged, while
      // getFsEntryId returns them decoded with replacement characters and never caches that
      // String.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      fsEntryId_ = value;
      onChanged();
      return this;
    }

    private Object fsVolumeId_ = "";
    /**
     * <code>optional string fsVolumeId = 2;</code>
     */
    public boolean hasFsVolumeId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string fsVolumeId = 2;</code>
     */
    public String getFsVolumeId() {
      Object ref = fsVolumeId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fsVolumeId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string fsVolumeId = 2;</code>
     */
    public ByteString
        getFsVolumeIdBytes() {
      Object ref = fsVolumeId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        fsVolumeId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string fsVolumeId = 2;</code>
     */
    public Builder setFsVolumeId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      fsVolumeId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string fsVolumeId = 2;</code>
     */
    public Builder clearFsVolumeId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Like the other string clear methods, this reads the value back from the default instance,
      // so it always stays in line with the constructor's defaults.
      fsVolumeId_ = getDefaultInstance().getFsVolumeId();
      onChanged();
      return this;
    }
    /**
     * <code>optional string fsVolumeId = 2;</code>
     */
    public Builder setFsVolumeIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      fsVolumeId_ = value;
      onChanged();
      return this;
    }

    private Object fileSystemId_ = "";
    /**
     * <code>optional string fileSystemId = 3;</code>
     */
    public boolean hasFileSystemId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string fileSystemId = 3;</code>
     */
    public String getFileSystemId() {
      Object ref = fileSystemId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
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
     * <code>optional string fileSystemId = 3;</code>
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
    /**
     * <code>optional string fileSystemId = 3;</code>
     */
    public Builder setFileSystemId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      fileSystemId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string fileSystemId = 3;</code>
     */
    public Builder clearFileSystemId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      fileSystemId_ = getDefaultInstance().getFileSystemId();
      onChanged();
      return this;
    }
    /**
     * <code>optional string fileSystemId = 3;</code>
     */
    public Builder setFileSystemIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      fileSystemId_ = value;
      onChanged();
      return this;
    }

    private Object name_ = "";
    /**
     * <code>optional string name = 4;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string name = 4;</code>
     */
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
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
     * <code>optional string name = 4;</code>
     */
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
    /**
     * <code>optional string name = 4;</code>
     */
    public Builder setName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string name = 4;</code>
     */
    public Builder clearName() {
      bitField0_ = (bitField0_ & ~0x00000008);
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <code>optional string name = 4;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      name_ = value;
      onChanged();
      return this;
    }

    private Object path_ = "";
    /**
     * <code>optional string path = 5;</code>
     */
    public boolean hasPath() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string path = 5;</code>
     */
    public String getPath() {
      Object ref = path_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          path_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string path = 5;</code>
     */
    public ByteString
        getPathBytes() {
      Object ref = path_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        path_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string path = 5;</code>
     */
    public Builder setPath(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000010;
      path_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string path = 5;</code>
     */
    public Builder clearPath() {
      bitField0_ = (bitField0_ & ~0x00000010);
      path_ = getDefaultInstance().getPath();
      onChanged();
      return this;
    }
    /**
     * <code>optional string path = 5;</code>
     */
    public Builder setPathBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000010;
      path_ = value;
      onChanged();
      return this;
    }

    private Object parentIds_ = "";
    /**
     * <code>optional string parentIds = 6;</code>
     */
    public boolean hasParentIds() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string parentIds = 6;</code>
     */
    public String getParentIds() {
      Object ref = parentIds_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          parentIds_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string parentIds = 6;</code>
     */
    public ByteString
        getParentIdsBytes() {
      Object ref = parentIds_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        parentIds_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string parentIds = 6;</code>
     */
    public Builder setParentIds(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000020;
      parentIds_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string parentIds = 6;</code>
     */
    public Builder clearParentIds() {
      bitField0_ = (bitField0_ & ~0x00000020);
      parentIds_ = getDefaultInstance().getParentIds();
      onChanged();
      return this;
    }
    /**
     * <code>optional string parentIds = 6;</code>
     */
    public Builder setParentIdsBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000020;
      parentIds_ = value;
      onChanged();
      return this;
    }

    private Object iconId_ = "";
    /**
     * <code>optional string iconId = 7;</code>
     */
    public boolean hasIconId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string iconId = 7;</code>
     */
    public String getIconId() {
      Object ref = iconId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          iconId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string iconId = 7;</code>
     */
    public ByteString
        getIconIdBytes() {
      Object ref = iconId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        iconId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string iconId = 7;</code>
     */
    public Builder setIconId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000040;
      iconId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string iconId = 7;</code>
     */
    public Builder clearIconId() {
      bitField0_ = (bitField0_ & ~0x00000040);
      iconId_ = getDefaultInstance().getIconId();
      onChanged();
      return this;
    }
    /**
     * <code>optional string iconId = 7;</code>
     */
    public Builder setIconIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000040;
      iconId_ = value;
      onChanged();
      return this;
    }

    private long entrySize_ ;
    /**
     * <code>optional uint64 entrySize = 8 [default = 0];</code>
     */
    public boolean hasEntrySize() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional uint64 entrySize = 8 [default = 0];</code>
     */
    public long getEntrySize() {
      return entrySize_;
    }
    /**
     * <code>optional uint64 entrySize = 8 [default = 0];</code>
     */
    public Builder setEntrySize(long value) {
      // Accepts any long. A negative value is written as the matching unsigned 64-bit number; for
      // example, -1 becomes 2^64 - 1 on the wire.
      bitField0_ |= 0x00000080;
      entrySize_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional uint64 entrySize = 8 [default = 0];</code>
     */
    public Builder clearEntrySize() {
      bitField0_ = (bitField0_ & ~0x00000080);
      // Zero matches the declared default, so a cleared field and an absent one read the same.
      entrySize_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts at 2, the number of Folder, to match FsEntry().
     */
    private int type_ = 2;
    /**
     * <code>optional .RemoteClient.FsEntry.Type type = 9 [default = Folder];</code>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional .RemoteClient.FsEntry.Type type = 9 [default = Folder];</code>
     */
    public Type getType() {
      Type result = Type.valueOf(type_);
      return result == null ? Type.Folder : result;
    }
    /**
     * <code>optional .RemoteClient.FsEntry.Type type = 9 [default = Folder];</code>
     */
    public Builder setType(Type value) {
      // A null enum is rejected, so type_ only ever receives a real constant's number.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000100;
      // Stores the wire number, not the constant; the message side maps it back through getType.
      type_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>optional .RemoteClient.FsEntry.Type type = 9 [default = Folder];</code>
     */
    public Builder clearType() {
      bitField0_ = (bitField0_ & ~0x00000100);
      // Resets to Folder's number rather than to 0, which matches no constant.
      type_ = 2;
      onChanged();
      return this;
    }

    private long created_ ;
    /**
     * <code>optional uint64 created = 10;</code>
     */
    public boolean hasCreated() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional uint64 created = 10;</code>
     */
    public long getCreated() {
      return created_;
    }
    /**
     * <code>optional uint64 created = 10;</code>
     */
    public Builder setCreated(long value) {
      bitField0_ |= 0x00000200;
      created_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional uint64 created = 10;</code>
     */
    public Builder clearCreated() {
      bitField0_ = (bitField0_ & ~0x00000200);
      created_ = 0L;
      onChanged();
      return this;
    }

    private long modified_ ;
    /**
     * <code>optional uint64 modified = 11;</code>
     */
    public boolean hasModified() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional uint64 modified = 11;</code>
     */
    public long getModified() {
      return modified_;
    }
    /**
     * <code>optional uint64 modified = 11;</code>
     */
    public Builder setModified(long value) {
      bitField0_ |= 0x00000400;
      modified_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional uint64 modified = 11;</code>
     */
    public Builder clearModified() {
      bitField0_ = (bitField0_ & ~0x00000400);
      modified_ = 0L;
      onChanged();
      return this;
    }

    private long lastAccess_ ;
    /**
     * <code>optional uint64 lastAccess = 12;</code>
     */
    public boolean hasLastAccess() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional uint64 lastAccess = 12;</code>
     */
    public long getLastAccess() {
      return lastAccess_;
    }
    /**
     * <code>optional uint64 lastAccess = 12;</code>
     */
    public Builder setLastAccess(long value) {
      bitField0_ |= 0x00000800;
      lastAccess_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional uint64 lastAccess = 12;</code>
     */
    public Builder clearLastAccess() {
      bitField0_ = (bitField0_ & ~0x00000800);
      lastAccess_ = 0L;
      onChanged();
      return this;
    }

    private Object serverId_ = "";
    /**
     * <code>optional string serverId = 13;</code>
     */
    public boolean hasServerId() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string serverId = 13;</code>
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
     * <code>optional string serverId = 13;</code>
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
     * <code>optional string serverId = 13;</code>
     */
    public Builder setServerId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00001000;
      serverId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string serverId = 13;</code>
     */
    public Builder clearServerId() {
      bitField0_ = (bitField0_ & ~0x00001000);
      serverId_ = getDefaultInstance().getServerId();
      onChanged();
      return this;
    }
    /**
     * <code>optional string serverId = 13;</code>
     */
    public Builder setServerIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00001000;
      serverId_ = value;
      onChanged();
      return this;
    }

    private Object desktopId_ = "";
    /**
     * <code>optional string desktopId = 14;</code>
     */
    public boolean hasDesktopId() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional string desktopId = 14;</code>
     */
    public String getDesktopId() {
      Object ref = desktopId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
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
     * <code>optional string desktopId = 14;</code>
     */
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
     * <code>optional string desktopId = 14;</code>
     */
    public Builder setDesktopId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00002000;
      desktopId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string desktopId = 14;</code>
     */
    public Builder clearDesktopId() {
      bitField0_ = (bitField0_ & ~0x00002000);
      desktopId_ = getDefaultInstance().getDesktopId();
      onChanged();
      return this;
    }
    /**
     * <code>optional string desktopId = 14;</code>
     */
    public Builder setDesktopIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00002000;
      desktopId_ = value;
      onChanged();
      return this;
    }

    private Object fsThumbnailId_ = "";
    /**
     * <code>optional string fsThumbnailId = 15;</code>
     */
    public boolean hasFsThumbnailId() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional string fsThumbnailId = 15;</code>
     */
    public String getFsThumbnailId() {
      Object ref = fsThumbnailId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fsThumbnailId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string fsThumbnailId = 15;</code>
     */
    public ByteString
        getFsThumbnailIdBytes() {
      Object ref = fsThumbnailId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        fsThumbnailId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string fsThumbnailId = 15;</code>
     */
    public Builder setFsThumbnailId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00004000;
      fsThumbnailId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string fsThumbnailId = 15;</code>
     */
    public Builder clearFsThumbnailId() {
      bitField0_ = (bitField0_ & ~0x00004000);
      fsThumbnailId_ = getDefaultInstance().getFsThumbnailId();
      onChanged();
      return this;
    }
    /**
     * <code>optional string fsThumbnailId = 15;</code>
     */
    public Builder setFsThumbnailIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00004000;
      fsThumbnailId_ = value;
      onChanged();
      return this;
    }

    private Object friendlyPath_ = "";
    /**
     * <code>optional string friendlyPath = 16;</code>
     */
    public boolean hasFriendlyPath() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional string friendlyPath = 16;</code>
     */
    public String getFriendlyPath() {
      Object ref = friendlyPath_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          friendlyPath_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string friendlyPath = 16;</code>
     */
    public ByteString
        getFriendlyPathBytes() {
      Object ref = friendlyPath_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        friendlyPath_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string friendlyPath = 16;</code>
     */
    public Builder setFriendlyPath(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00008000;
      friendlyPath_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string friendlyPath = 16;</code>
     */
    public Builder clearFriendlyPath() {
      bitField0_ = (bitField0_ & ~0x00008000);
      friendlyPath_ = getDefaultInstance().getFriendlyPath();
      onChanged();
      return this;
    }
    /**
     * <code>optional string friendlyPath = 16;</code>
     */
    public Builder setFriendlyPathBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00008000;
      friendlyPath_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts true to match the declared default; an unset flag in a built message therefore reads
     * true.
     */
    private boolean downloadable_ = true;
    /**
     * <code>optional bool downloadable = 17 [default = true];</code>
     */
    public boolean hasDownloadable() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional bool downloadable = 17 [default = true];</code>
     */
    public boolean getDownloadable() {
      return downloadable_;
    }
    /**
     * <code>optional bool downloadable = 17 [default = true];</code>
     */
    public Builder setDownloadable(boolean value) {
      bitField0_ |= 0x00010000;
      downloadable_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional bool downloadable = 17 [default = true];</code>
     */
    public Builder clearDownloadable() {
      bitField0_ = (bitField0_ & ~0x00010000);
      // Resets to true, not to false, in line with the declared default.
      downloadable_ = true;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Declared final so these two unknown-field entry points cannot be overridden; each
      // delegates unchanged.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:RemoteClient.FsEntry)
  }

  // @@protoc_insertion_point(class_scope:RemoteClient.FsEntry)
  private static final FsEntry DEFAULT_INSTANCE;
  static {
    // Every field holds its default and no presence bit is set. newBuilder, toBuilder and
    // Builder.mergeFrom recognise this instance by identity.
    DEFAULT_INSTANCE = new FsEntry();
  }

  public static FsEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom builds through the parsing constructor; the parseFrom entry points that
   * PARSER inherits add the completeness check, which always passes here.
   */
  public static final Parser<FsEntry>
      PARSER = new AbstractParser<FsEntry>() {
    @Override
    public FsEntry parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new FsEntry(input, extensionRegistry);
    }
  };

  public static Parser<FsEntry> parser() {
    return PARSER;
  }

  @Override
  public Parser<FsEntry> getParserForType() {
    return PARSER;
  }

  @Override
  public FsEntry getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  private FsEntry(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults so that fields missing from the input keep them, and presence bits
    // start at zero.
    this();
    // A registry is mandatory, although none of the declared fields uses one.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every tag not matched below, so those fields can be written back out by writeTo.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop normally.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Matching is by value, so listing the default case first does not matter. Unknown field
          // numbers land here, as do known numbers with an unexpected wire type; field 1 sent as a
          // varint (tag 8) is one example. parseUnknownField returns false on an end-group tag,
          // which stops parsing.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // A tag is the field number shifted left by 3 plus the wire type: 10 = (1 << 3) | 2,
          // length-delimited. Bytes are kept raw and checked as UTF-8 only in the getter. A
          // repeated tag overwrites the earlier value, so the last one wins.
          case 10: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000001;
            fsEntryId_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            fsVolumeId_ = bs;
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            fileSystemId_ = bs;
            break;
          }
          case 34: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            name_ = bs;
            break;
          }
          case 42: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000010;
            path_ = bs;
            break;
          }
          case 50: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000020;
            parentIds_ = bs;
            break;
          }
          case 58: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000040;
            iconId_ = bs;
            break;
          }
          // 64 = (8 << 3) | 0, a varint. readUInt64 returns the raw 64 bits, so large unsigned
          // values come out negative.
          case 64: {
            bitField0_ |= 0x00000080;
            entrySize_ = input.readUInt64();
            break;
          }
          case 72: {
            // An unrecognised number, such as 7, is kept as an unknown varint under field 9 and
            // not stored. hasType then stays false and getType returns Folder, while writeTo still
            // emits the 7 through the unknown fields.
            int value = input.readEnum();
            if (Type.forNumber(value) == null) {
              unknownFields.mergeVarintField(9, value);
            } else {
              bitField0_ |= 0x00000100;
              type_ = value;
            }
            break;
          }
          case 80: {
            bitField0_ |= 0x00000200;
            created_ = input.readUInt64();
            break;
          }
          case 88: {
            bitField0_ |= 0x00000400;
            modified_ = input.readUInt64();
            break;
          }
          case 96: {
            bitField0_ |= 0x00000800;
            lastAccess_ = input.readUInt64();
            break;
          }
          case 106: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00001000;
            serverId_ = bs;
            break;
          }
          case 114: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00002000;
            desktopId_ = bs;
            break;
          }
          case 122: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00004000;
            fsThumbnailId_ = bs;
            break;
          }
          // 130 = (16 << 3) | 2, the first tag here that takes two varint bytes.
          case 130: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00008000;
            friendlyPath_ = bs;
            break;
          }
          // 136 = (17 << 3) | 0. readBool treats any nonzero varint as true.
          case 136: {
            bitField0_ |= 0x00010000;
            downloadable_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled message so that Builder.mergeFrom can still merge the fields
      // read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other stream failures are wrapped so that callers of the parser see a single exception
      // type carrying the unfinished message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the unfinished message gets the unknown fields gathered
      // so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
}

/**
 * Read-only view implemented by both FsEntry and its Builder, so code can inspect field values and
 * presence on either one without building first.
 */
public interface FsEntryOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>optional string fsEntryId = 1;</code>
   */
  boolean hasFsEntryId();
  /**
   * <code>optional string fsEntryId = 1;</code>
   */
  String getFsEntryId();
  /**
   * <code>optional string fsEntryId = 1;</code>
   */
  ByteString
      getFsEntryIdBytes();

  /**
   * <code>optional string fsVolumeId = 2;</code>
   */
  boolean hasFsVolumeId();
  /**
   * <code>optional string fsVolumeId = 2;</code>
   */
  String getFsVolumeId();
  /**
   * <code>optional string fsVolumeId = 2;</code>
   */
  ByteString
      getFsVolumeIdBytes();

  /**
   * <code>optional string fileSystemId = 3;</code>
   */
  boolean hasFileSystemId();
  /**
   * <code>optional string fileSystemId = 3;</code>
   */
  String getFileSystemId();
  /**
   * <code>optional string fileSystemId = 3;</code>
   */
  ByteString
      getFileSystemIdBytes();

  /**
   * <code>optional string name = 4;</code>
   */
  boolean hasName();
  /**
   * <code>optional string name = 4;</code>
   */
  String getName();
  /**
   * <code>optional string name = 4;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <code>optional string path = 5;</code>
   */
  boolean hasPath();
  /**
   * <code>optional string path = 5;</code>
   */
  String getPath();
  /**
   * <code>optional string path = 5;</code>
   */
  ByteString
      getPathBytes();

  /**
   * <code>optional string parentIds = 6;</code>
   */
  boolean hasParentIds();
  /**
   * <code>optional string parentIds = 6;</code>
   */
  String getParentIds();
  /**
   * <code>optional string parentIds = 6;</code>
   */
  ByteString
      getParentIdsBytes();

  /**
   * <code>optional string iconId = 7;</code>
   */
  boolean hasIconId();
  /**
   * <code>optional string iconId = 7;</code>
   */
  String getIconId();
  /**
   * <code>optional string iconId = 7;</code>
   */
  ByteString
      getIconIdBytes();

  /**
   * <code>optional uint64 entrySize = 8 [default = 0];</code>
   */
  boolean hasEntrySize();
  /**
   * <code>optional uint64 entrySize = 8 [default = 0];</code>
   */
  long getEntrySize();

  /**
   * <code>optional .RemoteClient.FsEntry.Type type = 9 [default = Folder];</code>
   */
  boolean hasType();
  /**
   * <code>optional .RemoteClient.FsEntry.Type type = 9 [default = Folder];</code>
   */
  FsEntry.Type getType();

  /**
   * <code>optional uint64 created = 10;</code>
   */
  boolean hasCreated();
  /**
   * <code>optional uint64 created = 10;</code>
   */
  long getCreated();

  /**
   * <code>optional uint64 modified = 11;</code>
   */
  boolean hasModified();
  /**
   * <code>optional uint64 modified = 11;</code>
   */
  long getModified();

  /**
   * <code>optional uint64 lastAccess = 12;</code>
   */
  boolean hasLastAccess();
  /**
   * <code>optional uint64 lastAccess = 12;</code>
   */
  long getLastAccess();

  /**
   * <code>optional string serverId = 13;</code>
   */
  boolean hasServerId();
  /**
   * <code>optional string serverId = 13;</code>
   */
  String getServerId();
  /**
   * <code>optional string serverId = 13;</code>
   */
  ByteString
      getServerIdBytes();

  /**
   * <code>optional string desktopId = 14;</code>
   */
  boolean hasDesktopId();
  /**
   * <code>optional string desktopId = 14;</code>
   */
  String getDesktopId();
  /**
   * <code>optional string desktopId = 14;</code>
   */
  ByteString
      getDesktopIdBytes();

  /**
   * <code>optional string fsThumbnailId = 15;</code>
   */
  boolean hasFsThumbnailId();
  /**
   * <code>optional string fsThumbnailId = 15;</code>
   */
  String getFsThumbnailId();
  /**
   * <code>optional string fsThumbnailId = 15;</code>
   */
  ByteString
      getFsThumbnailIdBytes();

  /**
   * <code>optional string friendlyPath = 16;</code>
   */
  boolean hasFriendlyPath();
  /**
   * <code>optional string friendlyPath = 16;</code>
   */
  String getFriendlyPath();
  /**
   * <code>optional string friendlyPath = 16;</code>
   */
  ByteString
      getFriendlyPathBytes();

  /**
   * <code>optional bool downloadable = 17 [default = true];</code>
   */
  boolean hasDownloadable();
  /**
   * <code>optional bool downloadable = 17 [default = true];</code>
   */
  boolean getDownloadable();
}
  /**
   * Descriptor of the FsEntry message, assigned once in the static block below; both
   * FsEntry.getDescriptor and Builder.getDescriptor return it.
   */
  private static final Descriptors.Descriptor
    internal_static_RemoteClient_FsEntry_descriptor;
  /**
   * Reflective accessor table shared by FsEntry and Builder, with its methods resolved lazily by
   * ensureFieldAccessorsInitialized.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_RemoteClient_FsEntry_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file-level descriptor built in the static block; it is null only while that
    // block has not yet run.
    return descriptor;
  }
  /**
   * Not final because it is assigned from inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor, written as Java string escapes and split into concatenated
    // pieces; it must describe exactly the fields, numbers and defaults that the classes above
    // hard-code.
    String[] descriptorData = {
      "\n\rFsEntry.proto\022\014RemoteClient\"\241\003\n\007FsEntr" +
      "y\022\021\n\tfsEntryId\030\001 \001(\t\022\022\n\nfsVolumeId\030\002 \001(\t" +
      "\022\024\n\014fileSystemId\030\003 \001(\t\022\014\n\004name\030\004 \001(\t\022\014\n\004" +
      "path\030\005 \001(\t\022\021\n\tparentIds\030\006 \001(\t\022\016\n\006iconId\030" +
      "\007 \001(\t\022\024\n\tentrySize\030\010 \001(\004:\0010\0220\n\004type\030\t \001(" +
      "\0162\032.RemoteClient.FsEntry.Type:\006Folder\022\017\n" +
      "\007created\030\n \001(\004\022\020\n\010modified\030\013 \001(\004\022\022\n\nlast" +
      "Access\030\014 \001(\004\022\020\n\010serverId\030\r \001(\t\022\021\n\tdeskto" +
      "pId\030\016 \001(\t\022\025\n\rfsThumbnailId\030\017 \001(\t\022\024\n\ffrie" +
      "ndlyPath\030\020 \001(\t\022\032\n\014downloadable\030\021 \001(\010:\004tr" +
      "ue\"-\n\004Type\022\010\n\004File\020\001\022\n\n\006Folder\020\002\022\017\n\013App",
      "lication\020\003B<\n&com.seltevio.access.utils" +
      ".protobuffersB\rFsEntry_proto\242\002\002RC"
    };
    // The callback stores the built root in descriptor. Returning null means no extension registry
    // has to be filled.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the data with an empty dependency array and calls the
    // assigner before returning.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // FsEntry is taken as the first message type of the file; Type.getDescriptor then reaches the
    // nested enum through it.
    internal_static_RemoteClient_FsEntry_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are combined with get, set, has and clear prefixes to find accessor methods
    // reflectively, in field-number order. Renaming an accessor without updating this list breaks
    // reflective access for that field.
    internal_static_RemoteClient_FsEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_RemoteClient_FsEntry_descriptor,
        new String[] { "FsEntryId", "FsVolumeId", "FileSystemId", "Name", "Path", "ParentIds", "IconId", "EntrySize", "Type", "Created", "Modified", "LastAccess", "ServerId", "DesktopId", "FsThumbnailId", "FriendlyPath", "Downloadable", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
