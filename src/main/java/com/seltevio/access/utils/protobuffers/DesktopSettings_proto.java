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
import java.util.Objects;

public final class DesktopSettings_proto {

  /**
   * Only a holder for the nested message type and its descriptors, so it is never instantiated.
   */
  private DesktopSettings_proto() {}

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Empty because this file declares no extensions. The ExtensionRegistry overload only forwards
   * to this one.
   */
  public static void registerAllExtensions(
      @SuppressWarnings("unused" /* use for getting extensions descriptors */)
      ExtensionRegistryLite registry) {
  }

  public interface DesktopSettingsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RemoteClient.DesktopSettings)
      MessageOrBuilder {

    /**
     * <code>optional string desktopId = 1;</code>
     * @return Whether the desktopId field is set.
     */
    boolean hasDesktopId();
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The desktopId.
     */
    String getDesktopId();
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The bytes for desktopId.
     */
    ByteString
        getDesktopIdBytes();

    /**
     * <code>optional string serverId = 2;</code>
     * @return Whether the serverId field is set.
     */
    boolean hasServerId();
    /**
     * <code>optional string serverId = 2;</code>
     * @return The serverId.
     */
    String getServerId();
    /**
     * <code>optional string serverId = 2;</code>
     * @return The bytes for serverId.
     */
    ByteString
        getServerIdBytes();

    /**
     * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
     * @return Whether the windowMode field is set.
     */
    boolean hasWindowMode();
    /**
     * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
     * @return The windowMode.
     */
    DesktopSettings.WindowMode getWindowMode();

    /**
     * <code>optional bool isMicrophonePermissionGranted = 4 [default = false];</code>
     * @return Whether the isMicrophonePermissionGranted field is set.
     */
    boolean hasIsMicrophonePermissionGranted();
    /**
     * <code>optional bool isMicrophonePermissionGranted = 4 [default = false];</code>
     * @return The isMicrophonePermissionGranted.
     */
    boolean getIsMicrophonePermissionGranted();

    /**
     * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
     * @return Whether the inputMode field is set.
     */
    boolean hasInputMode();
    /**
     * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
     * @return The inputMode.
     */
    DesktopSettings.InputMode getInputMode();

    /**
     * <pre>
     * 0 - mute;
     * 1 - play on client;
     * 2 - play on host
     * </pre>
     *
     * <code>optional .RemoteClient.DesktopSettings.SoundMode soundMode = 6 [default = PlayOnClient];</code>
     * @return Whether the soundMode field is set.
     */
    boolean hasSoundMode();
    /**
     * <pre>
     * 0 - mute;
     * 1 - play on client;
     * 2 - play on host
     * </pre>
     *
     * <code>optional .RemoteClient.DesktopSettings.SoundMode soundMode = 6 [default = PlayOnClient];</code>
     * @return The soundMode.
     */
    DesktopSettings.SoundMode getSoundMode();

    /**
     * <code>optional bool persistent = 7 [default = true];</code>
     * @return Whether the persistent field is set.
     */
    boolean hasPersistent();
    /**
     * <code>optional bool persistent = 7 [default = true];</code>
     * @return The persistent.
     */
    boolean getPersistent();

    /**
     * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
     * @return Whether the isRemoteScreenLandscapeDeprecated field is set.
     */
    boolean hasIsRemoteScreenLandscapeDeprecated();
    /**
     * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
     * @return The isRemoteScreenLandscapeDeprecated.
     */
    boolean getIsRemoteScreenLandscapeDeprecated();

    /**
     * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
     * @return Whether the keyboardLayout field is set.
     */
    boolean hasKeyboardLayout();
    /**
     * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
     * @return The keyboardLayout.
     */
    DesktopSettings.KeyboardLayout getKeyboardLayout();

    /**
     * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
     * @return Whether the orientationMode field is set.
     */
    boolean hasOrientationMode();
    /**
     * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
     * @return The orientationMode.
     */
    DesktopSettings.OrientationMode getOrientationMode();

    /**
     * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
     * @return Whether the isHideAppSwitcher field is set.
     */
    boolean hasIsHideAppSwitcher();
    /**
     * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
     * @return The isHideAppSwitcher.
     */
    boolean getIsHideAppSwitcher();

    /**
     * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
     * @return Whether the isHideAppLauncher field is set.
     */
    boolean hasIsHideAppLauncher();
    /**
     * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
     * @return The isHideAppLauncher.
     */
    boolean getIsHideAppLauncher();
  }
  /**
   * Protobuf type {@code RemoteClient.DesktopSettings}
   */
  public  static final class DesktopSettings extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:RemoteClient.DesktopSettings)
      DesktopSettingsOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use DesktopSettings.newBuilder() to construct.
    private DesktopSettings(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * These defaults must match the field initializers in Builder, Builder.clear() and the
     * declared field defaults. windowMode_, inputMode_ and soundMode_ start at 1 because their
     * defaults (Coherence, TouchMode, PlayOnClient) are numbered 1. keyboardLayout_ and
     * orientationMode_ start at 0. No presence bit is set, so every has method reports false.
     */
    private DesktopSettings() {
      desktopId_ = "";
      serverId_ = "";
      windowMode_ = 1;
      isMicrophonePermissionGranted_ = false;
      inputMode_ = 1;
      soundMode_ = 1;
      persistent_ = true;
      isRemoteScreenLandscapeDeprecated_ = true;
      keyboardLayout_ = 0;
      orientationMode_ = 0;
      isHideAppSwitcher_ = false;
      isHideAppLauncher_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the wire. Each case label is a tag, the field number shifted left by
     * three and joined with the wire type: 10 is field 1 with type 2 (length-delimited), 24 is
     * field 3 with type 0 (varint), and 96 is field 12 with type 0. A field that appears more than
     * once keeps its last value, because each case overwrites it.
     */
    private DesktopSettings(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry fails at once, before any input is read.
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
            case 10: {
              // The raw bytes are stored, not a String. getDesktopId() decodes them later, so an
              // invalid UTF-8 payload does not fail the parse here.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              desktopId_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              serverId_ = bs;
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              // An enum number this build does not know is kept in the unknown fields under its
              // own field number, and the presence bit stays clear. hasWindowMode() then reports
              // false, but writeTo still sends the raw value back out through unknownFields, so it
              // survives a round trip.
              if (DesktopSettings.WindowMode.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                windowMode_ = rawValue;
              }
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              isMicrophonePermissionGranted_ = input.readBool();
              break;
            }
            case 40: {
              int rawValue = input.readEnum();
              if (DesktopSettings.InputMode.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                inputMode_ = rawValue;
              }
              break;
            }
            case 48: {
              int rawValue = input.readEnum();
              if (DesktopSettings.SoundMode.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                bitField0_ |= 0x00000020;
                soundMode_ = rawValue;
              }
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              persistent_ = input.readBool();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              isRemoteScreenLandscapeDeprecated_ = input.readBool();
              break;
            }
            case 72: {
              int rawValue = input.readEnum();
              if (DesktopSettings.KeyboardLayout.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(9, rawValue);
              } else {
                bitField0_ |= 0x00000100;
                keyboardLayout_ = rawValue;
              }
              break;
            }
            case 80: {
              int rawValue = input.readEnum();
              if (DesktopSettings.OrientationMode.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(10, rawValue);
              } else {
                bitField0_ |= 0x00000200;
                orientationMode_ = rawValue;
              }
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              isHideAppSwitcher_ = input.readBool();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              isHideAppLauncher_ = input.readBool();
              break;
            }
            // Tags with no case here, including numbers from newer schemas, go to the unknown
            // field set. A false return means an end-group tag was read, and that ends this
            // message the same way tag 0 does.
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
        // The partly filled message travels with the exception, so a caller can still see the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped so that parsing throws only
        // InvalidProtocolBufferException, and the partial message is still attached.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DesktopSettings_proto.internal_static_RemoteClient_DesktopSettings_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DesktopSettings_proto.internal_static_RemoteClient_DesktopSettings_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DesktopSettings.class, Builder.class);
    }

    /**
     * Protobuf enum {@code RemoteClient.DesktopSettings.WindowMode}
     */
    public enum WindowMode
        implements ProtocolMessageEnum {
      /**
       * <code>Coherence = 1;</code>
       */
      Coherence(1),
      /**
       * <code>MultiWindow = 2;</code>
       */
      MultiWindow(2),
      ;

      /**
       * <code>Coherence = 1;</code>
       */
      public static final int Coherence_VALUE = 1;
      /**
       * <code>MultiWindow = 2;</code>
       */
      public static final int MultiWindow_VALUE = 2;


      /**
       * Returns the wire number, not the ordinal. The two differ for WindowMode and InputMode,
       * whose numbers start at 1.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static WindowMode valueOf(int value) {
        // Looks up by wire number and returns null when there is no match. Callers in this file
        // treat null as an unknown value.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static WindowMode forNumber(int value) {
        switch (value) {
          case 1: return Coherence;
          case 2: return MultiWindow;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<WindowMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          WindowMode> internalValueMap =
            new Internal.EnumLiteMap<WindowMode>() {
              public WindowMode findValueByNumber(int number) {
                return WindowMode.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Indexes the descriptor's value list by ordinal. The Java constants must be declared in
        // the same order as the values in the descriptor.
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 0 must be WindowMode's position among the nested enum types in the message
        // descriptor. InputMode uses 1, SoundMode 2, OrientationMode 3 and KeyboardLayout 4.
        return DesktopSettings.getDescriptor().getEnumTypes().get(0);
      }

      private static final WindowMode[] VALUES = values();

      public static WindowMode valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // A descriptor from a different enum type would index the wrong array, so it is rejected.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // getIndex() is the position in the descriptor's value list, which lines up with VALUES as
        // long as the declaration order matches.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      WindowMode(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.DesktopSettings.WindowMode)
    }

    /**
     * Protobuf enum {@code RemoteClient.DesktopSettings.InputMode}
     */
    public enum InputMode
        implements ProtocolMessageEnum {
      /**
       * <code>TouchMode = 1;</code>
       */
      TouchMode(1),
      /**
       * <code>PointerMode = 2;</code>
       */
      PointerMode(2),
      /**
       * <code>DumboMouseMode = 3;</code>
       */
      DumboMouseMode(3),
      ;

      /**
       * <code>TouchMode = 1;</code>
       */
      public static final int TouchMode_VALUE = 1;
      /**
       * <code>PointerMode = 2;</code>
       */
      public static final int PointerMode_VALUE = 2;
      /**
       * <code>DumboMouseMode = 3;</code>
       */
      public static final int DumboMouseMode_VALUE = 3;


      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static InputMode valueOf(int value) {
        // Returns null for any number outside 1 to 3.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static InputMode forNumber(int value) {
        switch (value) {
          case 1: return TouchMode;
          case 2: return PointerMode;
          case 3: return DumboMouseMode;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<InputMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          InputMode> internalValueMap =
            new Internal.EnumLiteMap<InputMode>() {
              public InputMode findValueByNumber(int number) {
                return InputMode.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 1 must match InputMode's position among the nested enum types.
        return DesktopSettings.getDescriptor().getEnumTypes().get(1);
      }

      private static final InputMode[] VALUES = values();

      public static InputMode valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Relies on the declaration order matching the descriptor, as in WindowMode.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      InputMode(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.DesktopSettings.InputMode)
    }

    /**
     * Protobuf enum {@code RemoteClient.DesktopSettings.SoundMode}
     */
    public enum SoundMode
        implements ProtocolMessageEnum {
      /**
       * <code>Mute = 0;</code>
       */
      Mute(0),
      /**
       * <code>PlayOnClient = 1;</code>
       */
      PlayOnClient(1),
      /**
       * <code>PlayOnHost = 2;</code>
       */
      PlayOnHost(2),
      ;

      /**
       * <code>Mute = 0;</code>
       */
      public static final int Mute_VALUE = 0;
      /**
       * <code>PlayOnClient = 1;</code>
       */
      public static final int PlayOnClient_VALUE = 1;
      /**
       * <code>PlayOnHost = 2;</code>
       */
      public static final int PlayOnHost_VALUE = 2;


      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static SoundMode valueOf(int value) {
        // Returns null for any number outside 0 to 2.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static SoundMode forNumber(int value) {
        switch (value) {
          case 0: return Mute;
          case 1: return PlayOnClient;
          case 2: return PlayOnHost;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<SoundMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          SoundMode> internalValueMap =
            new Internal.EnumLiteMap<SoundMode>() {
              public SoundMode findValueByNumber(int number) {
                return SoundMode.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 2 must match SoundMode's position among the nested enum types.
        return DesktopSettings.getDescriptor().getEnumTypes().get(2);
      }

      private static final SoundMode[] VALUES = values();

      public static SoundMode valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      SoundMode(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.DesktopSettings.SoundMode)
    }

    /**
     * Protobuf enum {@code RemoteClient.DesktopSettings.OrientationMode}
     */
    public enum OrientationMode
        implements ProtocolMessageEnum {
      /**
       * <code>Auto = 0;</code>
       */
      Auto(0),
      /**
       * <code>Portrait = 1;</code>
       */
      Portrait(1),
      /**
       * <code>Landscape = 2;</code>
       */
      Landscape(2),
      ;

      /**
       * <code>Auto = 0;</code>
       */
      public static final int Auto_VALUE = 0;
      /**
       * <code>Portrait = 1;</code>
       */
      public static final int Portrait_VALUE = 1;
      /**
       * <code>Landscape = 2;</code>
       */
      public static final int Landscape_VALUE = 2;


      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static OrientationMode valueOf(int value) {
        // Returns null for any number outside 0 to 2.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static OrientationMode forNumber(int value) {
        switch (value) {
          case 0: return Auto;
          case 1: return Portrait;
          case 2: return Landscape;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<OrientationMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          OrientationMode> internalValueMap =
            new Internal.EnumLiteMap<OrientationMode>() {
              public OrientationMode findValueByNumber(int number) {
                return OrientationMode.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 3 must match OrientationMode's position, even though KeyboardLayout's field number
        // is lower.
        return DesktopSettings.getDescriptor().getEnumTypes().get(3);
      }

      private static final OrientationMode[] VALUES = values();

      public static OrientationMode valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      OrientationMode(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.DesktopSettings.OrientationMode)
    }

    /**
     * Protobuf enum {@code RemoteClient.DesktopSettings.KeyboardLayout}
     */
    public enum KeyboardLayout
        implements ProtocolMessageEnum {
      /**
       * <code>NativeLang = 0;</code>
       */
      NativeLang(0),
      /**
       * <code>EN_US = 1;</code>
       */
      EN_US(1),
      /**
       * <code>EN_GB = 2;</code>
       */
      EN_GB(2),
      /**
       * <code>DE_DE = 3;</code>
       */
      DE_DE(3),
      /**
       * <code>FR_FR = 4;</code>
       */
      FR_FR(4),
      /**
       * <code>FR_CA = 5;</code>
       */
      FR_CA(5),
      /**
       * <code>IT_IT = 6;</code>
       */
      IT_IT(6),
      /**
       * <code>ES_ES = 7;</code>
       */
      ES_ES(7),
      /**
       * <code>NL_NL = 8;</code>
       */
      NL_NL(8),
      /**
       * <code>RU_RU = 9;</code>
       */
      RU_RU(9),
      /**
       * <code>PT_PT = 10;</code>
       */
      PT_PT(10),
      /**
       * <code>PT_BR = 11;</code>
       */
      PT_BR(11),
      /**
       * <code>NN_NO = 12;</code>
       */
      NN_NO(12),
      /**
       * <code>SV_SE = 13;</code>
       */
      SV_SE(13),
      /**
       * <code>MT_MT = 14;</code>
       */
      MT_MT(14),
      /**
       * <code>JA_JP = 15;</code>
       */
      JA_JP(15),
      ;

      /**
       * <code>NativeLang = 0;</code>
       */
      public static final int NativeLang_VALUE = 0;
      /**
       * <code>EN_US = 1;</code>
       */
      public static final int EN_US_VALUE = 1;
      /**
       * <code>EN_GB = 2;</code>
       */
      public static final int EN_GB_VALUE = 2;
      /**
       * <code>DE_DE = 3;</code>
       */
      public static final int DE_DE_VALUE = 3;
      /**
       * <code>FR_FR = 4;</code>
       */
      public static final int FR_FR_VALUE = 4;
      /**
       * <code>FR_CA = 5;</code>
       */
      public static final int FR_CA_VALUE = 5;
      /**
       * <code>IT_IT = 6;</code>
       */
      public static final int IT_IT_VALUE = 6;
      /**
       * <code>ES_ES = 7;</code>
       */
      public static final int ES_ES_VALUE = 7;
      /**
       * <code>NL_NL = 8;</code>
       */
      public static final int NL_NL_VALUE = 8;
      /**
       * <code>RU_RU = 9;</code>
       */
      public static final int RU_RU_VALUE = 9;
      /**
       * <code>PT_PT = 10;</code>
       */
      public static final int PT_PT_VALUE = 10;
      /**
       * <code>PT_BR = 11;</code>
       */
      public static final int PT_BR_VALUE = 11;
      /**
       * <code>NN_NO = 12;</code>
       */
      public static final int NN_NO_VALUE = 12;
      /**
       * <code>SV_SE = 13;</code>
       */
      public static final int SV_SE_VALUE = 13;
      /**
       * <code>MT_MT = 14;</code>
       */
      public static final int MT_MT_VALUE = 14;
      /**
       * <code>JA_JP = 15;</code>
       */
      public static final int JA_JP_VALUE = 15;


      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static KeyboardLayout valueOf(int value) {
        // Returns null for any number outside 0 to 15.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static KeyboardLayout forNumber(int value) {
        switch (value) {
          case 0: return NativeLang;
          case 1: return EN_US;
          case 2: return EN_GB;
          case 3: return DE_DE;
          case 4: return FR_FR;
          case 5: return FR_CA;
          case 6: return IT_IT;
          case 7: return ES_ES;
          case 8: return NL_NL;
          case 9: return RU_RU;
          case 10: return PT_PT;
          case 11: return PT_BR;
          case 12: return NN_NO;
          case 13: return SV_SE;
          case 14: return MT_MT;
          case 15: return JA_JP;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<KeyboardLayout>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          KeyboardLayout> internalValueMap =
            new Internal.EnumLiteMap<KeyboardLayout>() {
              public KeyboardLayout findValueByNumber(int number) {
                return KeyboardLayout.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 4 must match KeyboardLayout's position among the nested enum types.
        return DesktopSettings.getDescriptor().getEnumTypes().get(4);
      }

      /**
       * values() returns a fresh copy on each call, so the array is kept once here for lookups by
       * index.
       */
      private static final KeyboardLayout[] VALUES = values();

      public static KeyboardLayout valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      KeyboardLayout(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.DesktopSettings.KeyboardLayout)
    }

    /**
     * Each presence bit is 1 shifted left by the field number minus one. For example field 1 uses
     * 0x001, field 9 uses 0x100 and field 12 uses 0x800. The masks in the parser, the has methods,
     * writeTo, getSerializedSize, buildPartial and the Builder must all agree.
     */
    private int bitField0_;
    public static final int DESKTOPID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile because the getters swap one form for
     * the other on an instance that may be shared between threads.
     */
    private volatile Object desktopId_;
    /**
     * <code>optional string desktopId = 1;</code>
     * @return Whether the desktopId field is set.
     */
    public boolean hasDesktopId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The desktopId.
     */
    public String getDesktopId() {
      // Decodes on first use. The String is cached only when the bytes are valid UTF-8. Invalid
      // bytes stay as the ByteString, so they are re-sent unchanged, and each call decodes them
      // again with replacement characters.
      Object ref = desktopId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desktopId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The bytes for desktopId.
     */
    public ByteString
        getDesktopIdBytes() {
      // Encodes the String once and caches the bytes in its place. Later calls to getDesktopId()
      // decode them again, and the valid result is cached back.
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

    public static final int SERVERID_FIELD_NUMBER = 2;
    private volatile Object serverId_;
    /**
     * <code>optional string serverId = 2;</code>
     * @return Whether the serverId field is set.
     */
    public boolean hasServerId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string serverId = 2;</code>
     * @return The serverId.
     */
    public String getServerId() {
      Object ref = serverId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serverId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string serverId = 2;</code>
     * @return The bytes for serverId.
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

    public static final int WINDOWMODE_FIELD_NUMBER = 3;
    private int windowMode_;
    /**
     * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
     * @return Whether the windowMode field is set.
     */
    public boolean hasWindowMode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
     * @return The windowMode.
     */
    public DesktopSettings.WindowMode getWindowMode() {
      // A stored number with no matching constant maps to the field default rather than to null.
      // Callers therefore never see null, but they also cannot tell such a value from Coherence
      // through this getter.
      DesktopSettings.WindowMode result = DesktopSettings.WindowMode.valueOf(windowMode_);
      return result == null ? DesktopSettings.WindowMode.Coherence : result;
    }

    public static final int ISMICROPHONEPERMISSIONGRANTED_FIELD_NUMBER = 4;
    private boolean isMicrophonePermissionGranted_;
    /**
     * <code>optional bool isMicrophonePermissionGranted = 4 [default = false];</code>
     * @return Whether the isMicrophonePermissionGranted field is set.
     */
    public boolean hasIsMicrophonePermissionGranted() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool isMicrophonePermissionGranted = 4 [default = false];</code>
     * @return The isMicrophonePermissionGranted.
     */
    public boolean getIsMicrophonePermissionGranted() {
      return isMicrophonePermissionGranted_;
    }

    public static final int INPUTMODE_FIELD_NUMBER = 5;
    private int inputMode_;
    /**
     * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
     * @return Whether the inputMode field is set.
     */
    public boolean hasInputMode() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
     * @return The inputMode.
     */
    public DesktopSettings.InputMode getInputMode() {
      // Same fallback: an unmatched number reads as TouchMode.
      DesktopSettings.InputMode result = DesktopSettings.InputMode.valueOf(inputMode_);
      return result == null ? DesktopSettings.InputMode.TouchMode : result;
    }

    public static final int SOUNDMODE_FIELD_NUMBER = 6;
    private int soundMode_;
    /**
     * <pre>
     * 0 - mute;
     * 1 - play on client;
     * 2 - play on host
     * </pre>
     *
     * <code>optional .RemoteClient.DesktopSettings.SoundMode soundMode = 6 [default = PlayOnClient];</code>
     * @return Whether the soundMode field is set.
     */
    public boolean hasSoundMode() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * 0 - mute;
     * 1 - play on client;
     * 2 - play on host
     * </pre>
     *
     * <code>optional .RemoteClient.DesktopSettings.SoundMode soundMode = 6 [default = PlayOnClient];</code>
     * @return The soundMode.
     */
    public DesktopSettings.SoundMode getSoundMode() {
      // Same fallback: an unmatched number reads as PlayOnClient, not Mute, even though Mute is
      // numbered 0.
      DesktopSettings.SoundMode result = DesktopSettings.SoundMode.valueOf(soundMode_);
      return result == null ? DesktopSettings.SoundMode.PlayOnClient : result;
    }

    public static final int PERSISTENT_FIELD_NUMBER = 7;
    private boolean persistent_;
    /**
     * <code>optional bool persistent = 7 [default = true];</code>
     * @return Whether the persistent field is set.
     */
    public boolean hasPersistent() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional bool persistent = 7 [default = true];</code>
     * @return The persistent.
     */
    public boolean getPersistent() {
      return persistent_;
    }

    public static final int ISREMOTESCREENLANDSCAPE_DEPRECATED_FIELD_NUMBER = 8;
    private boolean isRemoteScreenLandscapeDeprecated_;
    /**
     * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
     * @return Whether the isRemoteScreenLandscapeDeprecated field is set.
     */
    public boolean hasIsRemoteScreenLandscapeDeprecated() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
     * @return The isRemoteScreenLandscapeDeprecated.
     */
    public boolean getIsRemoteScreenLandscapeDeprecated() {
      return isRemoteScreenLandscapeDeprecated_;
    }

    public static final int KEYBOARDLAYOUT_FIELD_NUMBER = 9;
    private int keyboardLayout_;
    /**
     * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
     * @return Whether the keyboardLayout field is set.
     */
    public boolean hasKeyboardLayout() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
     * @return The keyboardLayout.
     */
    public DesktopSettings.KeyboardLayout getKeyboardLayout() {
      // Same fallback: an unmatched number reads as NativeLang.
      DesktopSettings.KeyboardLayout result = DesktopSettings.KeyboardLayout.valueOf(keyboardLayout_);
      return result == null ? DesktopSettings.KeyboardLayout.NativeLang : result;
    }

    public static final int ORIENTATIONMODE_FIELD_NUMBER = 10;
    private int orientationMode_;
    /**
     * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
     * @return Whether the orientationMode field is set.
     */
    public boolean hasOrientationMode() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
     * @return The orientationMode.
     */
    public DesktopSettings.OrientationMode getOrientationMode() {
      // Same fallback: an unmatched number reads as Auto.
      DesktopSettings.OrientationMode result = DesktopSettings.OrientationMode.valueOf(orientationMode_);
      return result == null ? DesktopSettings.OrientationMode.Auto : result;
    }

    public static final int ISHIDEAPPSWITCHER_FIELD_NUMBER = 11;
    private boolean isHideAppSwitcher_;
    /**
     * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
     * @return Whether the isHideAppSwitcher field is set.
     */
    public boolean hasIsHideAppSwitcher() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
     * @return The isHideAppSwitcher.
     */
    public boolean getIsHideAppSwitcher() {
      return isHideAppSwitcher_;
    }

    public static final int ISHIDEAPPLAUNCHER_FIELD_NUMBER = 12;
    private boolean isHideAppLauncher_;
    /**
     * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
     * @return Whether the isHideAppLauncher field is set.
     */
    public boolean hasIsHideAppLauncher() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
     * @return The isHideAppLauncher.
     */
    public boolean getIsHideAppLauncher() {
      return isHideAppLauncher_;
    }

    /**
     * The value -1 means not yet computed, 1 means initialized and 0 means not. This message has
     * no required fields, so the check always settles on true, and build() never throws for that
     * reason.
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
      // Only fields whose presence bit is set are written, even when the value equals the default.
      // A field explicitly set to its default is therefore sent, while an unset field is not.
      // Fields are written in field-number order, and the unknown fields follow last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        GeneratedMessageV3.writeString(output, 1, desktopId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, serverId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, windowMode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, isMicrophonePermissionGranted_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, inputMode_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, soundMode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, persistent_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(8, isRemoteScreenLandscapeDeprecated_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeEnum(9, keyboardLayout_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeEnum(10, orientationMode_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBool(11, isHideAppSwitcher_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBool(12, isHideAppLauncher_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSize, with -1 meaning not yet computed. The cache is valid
      // because a built message does not change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += GeneratedMessageV3.computeStringSize(1, desktopId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, serverId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(3, windowMode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBoolSize(4, isMicrophonePermissionGranted_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeEnumSize(5, inputMode_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeEnumSize(6, soundMode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBoolSize(7, persistent_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBoolSize(8, isRemoteScreenLandscapeDeprecated_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeEnumSize(9, keyboardLayout_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeEnumSize(10, orientationMode_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBoolSize(11, isHideAppSwitcher_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeBoolSize(12, isHideAppLauncher_);
      }
      // Unknown fields count toward the size because writeTo emits them too. This keeps the two
      // methods in step.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Other Message types are handed to the superclass, which compares them by descriptor and
      // field values.
      if (!(obj instanceof DesktopSettings)) {
        return super.equals(obj);
      }
      DesktopSettings other = (DesktopSettings) obj;

      // Presence is compared before value. A message with persistent set to true is not equal to
      // one where persistent is unset, even though both read true.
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
      if (hasWindowMode() != other.hasWindowMode()) return false;
      if (hasWindowMode()) {
        // Enums are compared by their stored number rather than through the getter. Two different
        // unknown numbers therefore stay unequal instead of both reading as the default.
        if (windowMode_ != other.windowMode_) return false;
      }
      if (hasIsMicrophonePermissionGranted() != other.hasIsMicrophonePermissionGranted()) return false;
      if (hasIsMicrophonePermissionGranted()) {
        if (getIsMicrophonePermissionGranted()
            != other.getIsMicrophonePermissionGranted()) return false;
      }
      if (hasInputMode() != other.hasInputMode()) return false;
      if (hasInputMode()) {
        if (inputMode_ != other.inputMode_) return false;
      }
      if (hasSoundMode() != other.hasSoundMode()) return false;
      if (hasSoundMode()) {
        if (soundMode_ != other.soundMode_) return false;
      }
      if (hasPersistent() != other.hasPersistent()) return false;
      if (hasPersistent()) {
        if (getPersistent()
            != other.getPersistent()) return false;
      }
      if (hasIsRemoteScreenLandscapeDeprecated() != other.hasIsRemoteScreenLandscapeDeprecated()) return false;
      if (hasIsRemoteScreenLandscapeDeprecated()) {
        if (getIsRemoteScreenLandscapeDeprecated()
            != other.getIsRemoteScreenLandscapeDeprecated()) return false;
      }
      if (hasKeyboardLayout() != other.hasKeyboardLayout()) return false;
      if (hasKeyboardLayout()) {
        if (keyboardLayout_ != other.keyboardLayout_) return false;
      }
      if (hasOrientationMode() != other.hasOrientationMode()) return false;
      if (hasOrientationMode()) {
        if (orientationMode_ != other.orientationMode_) return false;
      }
      if (hasIsHideAppSwitcher() != other.hasIsHideAppSwitcher()) return false;
      if (hasIsHideAppSwitcher()) {
        if (getIsHideAppSwitcher()
            != other.getIsHideAppSwitcher()) return false;
      }
      if (hasIsHideAppLauncher() != other.hasIsHideAppLauncher()) return false;
      if (hasIsHideAppLauncher()) {
        if (getIsHideAppLauncher()
            != other.getIsHideAppLauncher()) return false;
      }
      // Unknown fields take part in equality, so messages that differ only in fields this build
      // does not recognize are still unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is cached, with 0 meaning not yet computed. A hash that really comes out as 0 is
      // recomputed on every call, but the result is the same each time.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Each set field mixes in its field number before its value. The same value held in two
      // different fields therefore gives a different hash. Only set fields contribute, which
      // matches equals.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasDesktopId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getDesktopId().hashCode();
      }
      if (hasServerId()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getServerId().hashCode();
      }
      if (hasWindowMode()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + windowMode_;
      }
      if (hasIsMicrophonePermissionGranted()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsMicrophonePermissionGranted());
      }
      if (hasInputMode()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + inputMode_;
      }
      if (hasSoundMode()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + soundMode_;
      }
      if (hasPersistent()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + Internal.hashBoolean(
            getPersistent());
      }
      if (hasIsRemoteScreenLandscapeDeprecated()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsRemoteScreenLandscapeDeprecated());
      }
      if (hasKeyboardLayout()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + keyboardLayout_;
      }
      if (hasOrientationMode()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + orientationMode_;
      }
      if (hasIsHideAppSwitcher()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsHideAppSwitcher());
      }
      if (hasIsHideAppLauncher()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsHideAppLauncher());
      }
      // Unknown fields are hashed last, in line with their role in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER. The byte-based forms report failure only as
     * InvalidProtocolBufferException.
     */
    public static DesktopSettings parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DesktopSettings parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DesktopSettings parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DesktopSettings parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DesktopSettings parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DesktopSettings parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream input can also fail with a plain IOException. parseWithIOException lets that escape
     * unwrapped instead of wrapped in InvalidProtocolBufferException.
     */
    public static DesktopSettings parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DesktopSettings parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes. This allows several
     * messages to sit back to back on one stream.
     */
    public static DesktopSettings parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static DesktopSettings parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DesktopSettings parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DesktopSettings parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DesktopSettings prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Building from the default instance skips the merge, because it has no set fields or
      // unknown fields to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // This builder reports changes to the given parent, which lets a message that contains this
      // one see edits.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.DesktopSettings}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:RemoteClient.DesktopSettings)
        DesktopSettingsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DesktopSettings_proto.internal_static_RemoteClient_DesktopSettings_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DesktopSettings_proto.internal_static_RemoteClient_DesktopSettings_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DesktopSettings.class, Builder.class);
      }

      // Construct using DesktopSettings.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty because this message has no message-typed fields that would need nested
       * builders.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Each value is reset to its default and its presence bit is cleared. The defaults must
        // stay identical to the ones in the message constructor.
        super.clear();
        desktopId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        serverId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        windowMode_ = 1;
        bitField0_ = (bitField0_ & ~0x00000004);
        isMicrophonePermissionGranted_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        inputMode_ = 1;
        bitField0_ = (bitField0_ & ~0x00000010);
        soundMode_ = 1;
        bitField0_ = (bitField0_ & ~0x00000020);
        persistent_ = true;
        bitField0_ = (bitField0_ & ~0x00000040);
        isRemoteScreenLandscapeDeprecated_ = true;
        bitField0_ = (bitField0_ & ~0x00000080);
        keyboardLayout_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        orientationMode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        isHideAppSwitcher_ = false;
        bitField0_ = (bitField0_ & ~0x00000400);
        isHideAppLauncher_ = false;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return DesktopSettings_proto.internal_static_RemoteClient_DesktopSettings_descriptor;
      }

      @Override
      public DesktopSettings getDefaultInstanceForType() {
        return DesktopSettings.getDefaultInstance();
      }

      @Override
      public DesktopSettings build() {
        // The result is checked with isInitialized(), which is always true for this type, so
        // build() and buildPartial() give the same message here.
        DesktopSettings result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DesktopSettings buildPartial() {
        DesktopSettings result = new DesktopSettings(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.desktopId_ = desktopId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.serverId_ = serverId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.windowMode_ = windowMode_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.isMicrophonePermissionGranted_ = isMicrophonePermissionGranted_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.inputMode_ = inputMode_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.soundMode_ = soundMode_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.persistent_ = persistent_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.isRemoteScreenLandscapeDeprecated_ = isRemoteScreenLandscapeDeprecated_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.keyboardLayout_ = keyboardLayout_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.orientationMode_ = orientationMode_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.isHideAppSwitcher_ = isHideAppSwitcher_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.isHideAppLauncher_ = isHideAppLauncher_;
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a message was produced from it, so later edits to this
        // builder do not alter that result.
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
        // A message of this exact type takes the typed merge below. Any other type goes through
        // the reflective merge in the superclass.
        if (other instanceof DesktopSettings) {
          return mergeFrom((DesktopSettings)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields set in other overwrite this builder. Unset fields in other leave existing
       * values alone, even if they differ from the default.
       */
      public Builder mergeFrom(DesktopSettings other) {
        // Merging the default instance is a no-op, because it has no set fields and no unknown
        // fields.
        if (other == DesktopSettings.getDefaultInstance()) return this;
        if (other.hasDesktopId()) {
          bitField0_ |= 0x00000001;
          // The String or ByteString form is copied as it is, without decoding, so invalid UTF-8
          // bytes carry over unchanged.
          desktopId_ = other.desktopId_;
          onChanged();
        }
        if (other.hasServerId()) {
          bitField0_ |= 0x00000002;
          serverId_ = other.serverId_;
          onChanged();
        }
        if (other.hasWindowMode()) {
          // Enums are merged through the getter. An unknown number in other, which has its bit
          // clear anyway, is never copied as a field value.
          setWindowMode(other.getWindowMode());
        }
        if (other.hasIsMicrophonePermissionGranted()) {
          setIsMicrophonePermissionGranted(other.getIsMicrophonePermissionGranted());
        }
        if (other.hasInputMode()) {
          setInputMode(other.getInputMode());
        }
        if (other.hasSoundMode()) {
          setSoundMode(other.getSoundMode());
        }
        if (other.hasPersistent()) {
          setPersistent(other.getPersistent());
        }
        if (other.hasIsRemoteScreenLandscapeDeprecated()) {
          setIsRemoteScreenLandscapeDeprecated(other.getIsRemoteScreenLandscapeDeprecated());
        }
        if (other.hasKeyboardLayout()) {
          setKeyboardLayout(other.getKeyboardLayout());
        }
        if (other.hasOrientationMode()) {
          setOrientationMode(other.getOrientationMode());
        }
        if (other.hasIsHideAppSwitcher()) {
          setIsHideAppSwitcher(other.getIsHideAppSwitcher());
        }
        if (other.hasIsHideAppLauncher()) {
          setIsHideAppLauncher(other.getIsHideAppLauncher());
        }
        // Unknown fields from other are added to this builder's own, not put in their place.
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
        // Whatever was parsed before a failure is still merged in the finally block. The exception
        // then goes up with the IOException unwrapped. A builder can therefore hold partly merged
        // input after this method throws.
        DesktopSettings parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // getUnfinishedMessage may be null, for example when the failure happened before any
          // message existed. The null check below covers that case.
          parsedMessage = (DesktopSettings) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object desktopId_ = "";
      /**
       * <code>optional string desktopId = 1;</code>
       * @return Whether the desktopId field is set.
       */
      public boolean hasDesktopId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string desktopId = 1;</code>
       * @return The desktopId.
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
       * <code>optional string desktopId = 1;</code>
       * @return The bytes for desktopId.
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
       * <code>optional string desktopId = 1;</code>
       * @param value The desktopId to set.
       * @return This builder for chaining.
       */
      public Builder setDesktopId(
          String value) {
        // Null is rejected before the presence bit is set, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        desktopId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string desktopId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDesktopId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // The cleared value is taken from the default instance, which is an empty String.
        desktopId_ = getDefaultInstance().getDesktopId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string desktopId = 1;</code>
       * @param value The bytes for desktopId to set.
       * @return This builder for chaining.
       */
      public Builder setDesktopIdBytes(
          ByteString value) {
        // The bytes are stored without a UTF-8 check. Invalid bytes are accepted here and only
        // show up when getDesktopId() decodes them.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        desktopId_ = value;
        onChanged();
        return this;
      }

      private Object serverId_ = "";
      /**
       * <code>optional string serverId = 2;</code>
       * @return Whether the serverId field is set.
       */
      public boolean hasServerId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string serverId = 2;</code>
       * @return The serverId.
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
       * @return The bytes for serverId.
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
       * @param value The serverId to set.
       * @return This builder for chaining.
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
       * @return This builder for chaining.
       */
      public Builder clearServerId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        serverId_ = getDefaultInstance().getServerId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string serverId = 2;</code>
       * @param value The bytes for serverId to set.
       * @return This builder for chaining.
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

      private int windowMode_ = 1;
      /**
       * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
       * @return Whether the windowMode field is set.
       */
      public boolean hasWindowMode() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
       * @return The windowMode.
       */
      public DesktopSettings.WindowMode getWindowMode() {
        DesktopSettings.WindowMode result = DesktopSettings.WindowMode.valueOf(windowMode_);
        return result == null ? DesktopSettings.WindowMode.Coherence : result;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
       * @param value The windowMode to set.
       * @return This builder for chaining.
       */
      public Builder setWindowMode(DesktopSettings.WindowMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        // Only the number is stored. The getter maps it back and falls back to Coherence if it has
        // no match.
        windowMode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
       * @return This builder for chaining.
       */
      public Builder clearWindowMode() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // The reset value must equal Coherence's number, as in clear().
        windowMode_ = 1;
        onChanged();
        return this;
      }

      private boolean isMicrophonePermissionGranted_ ;
      /**
       * <code>optional bool isMicrophonePermissionGranted = 4 [default = false];</code>
       * @return Whether the isMicrophonePermissionGranted field is set.
       */
      public boolean hasIsMicrophonePermissionGranted() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional bool isMicrophonePermissionGranted = 4 [default = false];</code>
       * @return The isMicrophonePermissionGranted.
       */
      public boolean getIsMicrophonePermissionGranted() {
        return isMicrophonePermissionGranted_;
      }
      /**
       * <code>optional bool isMicrophonePermissionGranted = 4 [default = false];</code>
       * @param value The isMicrophonePermissionGranted to set.
       * @return This builder for chaining.
       */
      public Builder setIsMicrophonePermissionGranted(boolean value) {
        bitField0_ |= 0x00000008;
        isMicrophonePermissionGranted_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isMicrophonePermissionGranted = 4 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsMicrophonePermissionGranted() {
        bitField0_ = (bitField0_ & ~0x00000008);
        isMicrophonePermissionGranted_ = false;
        onChanged();
        return this;
      }

      private int inputMode_ = 1;
      /**
       * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
       * @return Whether the inputMode field is set.
       */
      public boolean hasInputMode() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
       * @return The inputMode.
       */
      public DesktopSettings.InputMode getInputMode() {
        DesktopSettings.InputMode result = DesktopSettings.InputMode.valueOf(inputMode_);
        return result == null ? DesktopSettings.InputMode.TouchMode : result;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
       * @param value The inputMode to set.
       * @return This builder for chaining.
       */
      public Builder setInputMode(DesktopSettings.InputMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        inputMode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
       * @return This builder for chaining.
       */
      public Builder clearInputMode() {
        bitField0_ = (bitField0_ & ~0x00000010);
        inputMode_ = 1;
        onChanged();
        return this;
      }

      private int soundMode_ = 1;
      /**
       * <pre>
       * 0 - mute;
       * 1 - play on client;
       * 2 - play on host
       * </pre>
       *
       * <code>optional .RemoteClient.DesktopSettings.SoundMode soundMode = 6 [default = PlayOnClient];</code>
       * @return Whether the soundMode field is set.
       */
      public boolean hasSoundMode() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <pre>
       * 0 - mute;
       * 1 - play on client;
       * 2 - play on host
       * </pre>
       *
       * <code>optional .RemoteClient.DesktopSettings.SoundMode soundMode = 6 [default = PlayOnClient];</code>
       * @return The soundMode.
       */
      public DesktopSettings.SoundMode getSoundMode() {
        DesktopSettings.SoundMode result = DesktopSettings.SoundMode.valueOf(soundMode_);
        // An unmatched number reads as PlayOnClient, matching the message getter.
        return result == null ? DesktopSettings.SoundMode.PlayOnClient : result;
      }
      /**
       * <pre>
       * 0 - mute;
       * 1 - play on client;
       * 2 - play on host
       * </pre>
       *
       * <code>optional .RemoteClient.DesktopSettings.SoundMode soundMode = 6 [default = PlayOnClient];</code>
       * @param value The soundMode to set.
       * @return This builder for chaining.
       */
      public Builder setSoundMode(DesktopSettings.SoundMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        soundMode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 0 - mute;
       * 1 - play on client;
       * 2 - play on host
       * </pre>
       *
       * <code>optional .RemoteClient.DesktopSettings.SoundMode soundMode = 6 [default = PlayOnClient];</code>
       * @return This builder for chaining.
       */
      public Builder clearSoundMode() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // The reset value is 1, which is PlayOnClient, the declared default, not Mute.
        soundMode_ = 1;
        onChanged();
        return this;
      }

      private boolean persistent_ = true;
      /**
       * <code>optional bool persistent = 7 [default = true];</code>
       * @return Whether the persistent field is set.
       */
      public boolean hasPersistent() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional bool persistent = 7 [default = true];</code>
       * @return The persistent.
       */
      public boolean getPersistent() {
        return persistent_;
      }
      /**
       * <code>optional bool persistent = 7 [default = true];</code>
       * @param value The persistent to set.
       * @return This builder for chaining.
       */
      public Builder setPersistent(boolean value) {
        bitField0_ |= 0x00000040;
        persistent_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool persistent = 7 [default = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearPersistent() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // The reset value is true, because this field defaults to true, unlike the other booleans.
        persistent_ = true;
        onChanged();
        return this;
      }

      private boolean isRemoteScreenLandscapeDeprecated_ = true;
      /**
       * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
       * @return Whether the isRemoteScreenLandscapeDeprecated field is set.
       */
      public boolean hasIsRemoteScreenLandscapeDeprecated() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
       * @return The isRemoteScreenLandscapeDeprecated.
       */
      public boolean getIsRemoteScreenLandscapeDeprecated() {
        return isRemoteScreenLandscapeDeprecated_;
      }
      /**
       * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
       * @param value The isRemoteScreenLandscapeDeprecated to set.
       * @return This builder for chaining.
       */
      public Builder setIsRemoteScreenLandscapeDeprecated(boolean value) {
        bitField0_ |= 0x00000080;
        isRemoteScreenLandscapeDeprecated_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsRemoteScreenLandscapeDeprecated() {
        bitField0_ = (bitField0_ & ~0x00000080);
        // The reset value is true, matching the field's declared default.
        isRemoteScreenLandscapeDeprecated_ = true;
        onChanged();
        return this;
      }

      private int keyboardLayout_ = 0;
      /**
       * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
       * @return Whether the keyboardLayout field is set.
       */
      public boolean hasKeyboardLayout() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
       * @return The keyboardLayout.
       */
      public DesktopSettings.KeyboardLayout getKeyboardLayout() {
        DesktopSettings.KeyboardLayout result = DesktopSettings.KeyboardLayout.valueOf(keyboardLayout_);
        return result == null ? DesktopSettings.KeyboardLayout.NativeLang : result;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
       * @param value The keyboardLayout to set.
       * @return This builder for chaining.
       */
      public Builder setKeyboardLayout(DesktopSettings.KeyboardLayout value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        keyboardLayout_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
       * @return This builder for chaining.
       */
      public Builder clearKeyboardLayout() {
        bitField0_ = (bitField0_ & ~0x00000100);
        // The reset value is 0, which is NativeLang.
        keyboardLayout_ = 0;
        onChanged();
        return this;
      }

      private int orientationMode_ = 0;
      /**
       * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
       * @return Whether the orientationMode field is set.
       */
      public boolean hasOrientationMode() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
       * @return The orientationMode.
       */
      public DesktopSettings.OrientationMode getOrientationMode() {
        DesktopSettings.OrientationMode result = DesktopSettings.OrientationMode.valueOf(orientationMode_);
        return result == null ? DesktopSettings.OrientationMode.Auto : result;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
       * @param value The orientationMode to set.
       * @return This builder for chaining.
       */
      public Builder setOrientationMode(DesktopSettings.OrientationMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        orientationMode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
       * @return This builder for chaining.
       */
      public Builder clearOrientationMode() {
        bitField0_ = (bitField0_ & ~0x00000200);
        // The reset value is 0, which is Auto.
        orientationMode_ = 0;
        onChanged();
        return this;
      }

      private boolean isHideAppSwitcher_ ;
      /**
       * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
       * @return Whether the isHideAppSwitcher field is set.
       */
      public boolean hasIsHideAppSwitcher() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
       * @return The isHideAppSwitcher.
       */
      public boolean getIsHideAppSwitcher() {
        return isHideAppSwitcher_;
      }
      /**
       * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
       * @param value The isHideAppSwitcher to set.
       * @return This builder for chaining.
       */
      public Builder setIsHideAppSwitcher(boolean value) {
        bitField0_ |= 0x00000400;
        isHideAppSwitcher_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsHideAppSwitcher() {
        bitField0_ = (bitField0_ & ~0x00000400);
        isHideAppSwitcher_ = false;
        onChanged();
        return this;
      }

      private boolean isHideAppLauncher_ ;
      /**
       * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
       * @return Whether the isHideAppLauncher field is set.
       */
      public boolean hasIsHideAppLauncher() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
       * @return The isHideAppLauncher.
       */
      public boolean getIsHideAppLauncher() {
        return isHideAppLauncher_;
      }
      /**
       * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
       * @param value The isHideAppLauncher to set.
       * @return This builder for chaining.
       */
      public Builder setIsHideAppLauncher(boolean value) {
        bitField0_ |= 0x00000800;
        isHideAppLauncher_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsHideAppLauncher() {
        bitField0_ = (bitField0_ & ~0x00000800);
        isHideAppLauncher_ = false;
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


      // @@protoc_insertion_point(builder_scope:RemoteClient.DesktopSettings)
    }

    // @@protoc_insertion_point(class_scope:RemoteClient.DesktopSettings)
    private static final DesktopSettings DEFAULT_INSTANCE;
    static {
      // The no-argument constructor leaves every presence bit clear. mergeFrom and toBuilder use
      // identity comparison against this instance as a shortcut.
      DEFAULT_INSTANCE = new DesktopSettings();
    }

    public static DesktopSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Parser<DesktopSettings>
        PARSER = new AbstractParser<DesktopSettings>() {
      @Override
      public DesktopSettings parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Builds a fresh message straight from the stream. Errors come back as
        // InvalidProtocolBufferException with the partial message attached.
        return new DesktopSettings(input, extensionRegistry);
      }
    };

    public static Parser<DesktopSettings> parser() {
      return PARSER;
    }

    @Override
    public Parser<DesktopSettings> getParserForType() {
      return PARSER;
    }

    @Override
    public DesktopSettings getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    internal_static_RemoteClient_DesktopSettings_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_RemoteClient_DesktopSettings_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor is split across several string literals, and the pieces are
    // concatenated when it is built. Its contents must match the field numbers, defaults and enum
    // order used throughout this class.
    String[] descriptorData = {
      "\n\025DesktopSettings.proto\022\014RemoteClient\"\230\010" +
      "\n\017DesktopSettings\022\021\n\tdesktopId\030\001 \001(\t\022\020\n\b" +
      "serverId\030\002 \001(\t\022G\n\nwindowMode\030\003 \001(\0162(.Rem" +
      "oteClient.DesktopSettings.WindowMode:\tCo" +
      "herence\022,\n\035isMicrophonePermissionGranted" +
      "\030\004 \001(\b:\005false\022E\n\tinputMode\030\005 \001(\0162\'.Remot" +
      "eClient.DesktopSettings.InputMode:\tTouch" +
      "Mode\022H\n\tsoundMode\030\006 \001(\0162\'.RemoteClient.D" +
      "esktopSettings.SoundMode:\014PlayOnClient\022\030" +
      "\n\npersistent\030\007 \001(\b:\004true\0220\n\"isRemoteScre" +
      "enLandscape_deprecated\030\010 \001(\b:\004true\022P\n\016ke" +
      "yboardLayout\030\t \001(\0162,.RemoteClient.Desktop",
      "Settings.KeyboardLayout:\nNativeLang\022L\n\017o" +
      "rientationMode\030\n \001(\0162-.RemoteClient.Desk" +
      "topSettings.OrientationMode:\004Auto\022 \n\021isH" +
      "ideAppSwitcher\030\013 \001(\b:\005false\022 \n\021isHideApp" +
      "Launcher\030\014 \001(\b:\005false\",\n\nWindowMode\022\r\n\tC" +
      "oherence\020\001\022\017\n\013MultiWindow\020\002\"?\n\tInputMod" +
      "e\022\r\n\tTouchMode\020\001\022\017\n\013PointerMode\020\002\022\022\n\016Dum" +
      "boMouseMode\020\003\"7\n\tSoundMode\022\010\n\004Mute\020\000\022\020\n" +
      "\014PlayOnClient\020\001\022\016\n\nPlayOnHost\020\002\"8\n\017Orien" +
      "tationMode\022\010\n\004Auto\020\000\022\014\n\010Portrait\020\001\022\r\n\tLa" +
      "ndscape\020\002\"\305\001\n\016KeyboardLayout\022\016\n\nNativeL",
      "ang\020\000\022\t\n\005EN_US\020\001\022\t\n\005EN_GB\020\002\022\t\n\005DE_DE\020\003\022" +
      "\t\n\005FR_FR\020\004\022\t\n\005FR_CA\020\005\022\t\n\005IT_IT\020\006\022\t\n\005ES_ES" +
      "\020\007\022\t\n\005NL_NL\020\010\022\t\n\005RU_RU\020\t\022\t\n\005PT_PT\020\n\022\t\n\005P" +
      "T_BR\020\013\022\t\n\005NN_NO\020\014\022\t\n\005SV_SE\020\r\022\t\n\005MT_MT\020\016\022" +
      "\t\n\005JA_JP\020\017BD\n&com.seltevio.access.utils." +
      "protobuffersB\025DesktopSettings_proto\242\002\002RC"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // The callback stores the built root descriptor. It returns null because this file
            // registers no extensions.
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // This needs the descriptor assigned by the callback above, so it must come after
    // internalBuildGeneratedFileFrom.
    internal_static_RemoteClient_DesktopSettings_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must match the accessor suffixes of the methods (getDesktopId, hasDesktopId and so
    // on) and must be listed in field-number order. Reflection finds each method by these names.
    internal_static_RemoteClient_DesktopSettings_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_RemoteClient_DesktopSettings_descriptor,
        new String[] { "DesktopId", "ServerId", "WindowMode", "IsMicrophonePermissionGranted", "InputMode", "SoundMode", "Persistent", "IsRemoteScreenLandscapeDeprecated", "KeyboardLayout", "OrientationMode", "IsHideAppSwitcher", "IsHideAppLauncher", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
