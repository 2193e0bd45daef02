/*
 * Defines the RemoteClient.UserMessage protobuf message as an immutable Java class with a mutable
 * Builder, three nested enums (Type, Action, Scope) and eleven extensions, numbered 101 to 111,
 * that attach other message types to it. Bytes come in through PARSER, which runs the private
 * stream-reading constructor, and go out through writeTo, whose output length getSerializedSize
 * computes. A Builder collects values and tracks presence in its own bit mask, and buildPartial
 * copies them into a new message whose bit mask is laid out differently. The static initializer at
 * the bottom must finish before any descriptor-based call, because it builds the file descriptor,
 * the field accessor table and each extension's descriptor link.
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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

/**
 * Holder class that is never instantiated; it only carries the message type, the extension handles
 * and the descriptor state set up by its static initializer.
 */
public final class UserMessage_proto {
  private UserMessage_proto() {}

  /**
   * Adds all eleven extension handles to the registry. Passing that registry to a parseFrom
   * overload makes fields 101 to 111 parse into typed extension values instead of remaining
   * unknown fields.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(rasLogonInfo);
    registry.add(rasChangePasswordInfo);
    registry.add(rasStartUrlInfo);
    registry.add(rasMessageBoxInfo);
    registry.add(tlsCertificateInfo);
    registry.add(ras2LAProviderAccountInfo);
    registry.add(ras2LAProviderAccountInfoWithOtpPin);
    registry.add(paxConsentUrl);
    registry.add(rasTimeBasedOtpToken);
    registry.add(changeResolution);
    registry.add(webAuthInfo);
  }

  /**
   * The cast routes the call to the lite overload above; without it the call would resolve to this
   * same method and recurse.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by UserMessage and its Builder, so code can read fields, presence flags
   * and extensions from either one without building first. For each optional field, has* reports
   * presence while get* still returns the declared default when the field is absent; string fields
   * also offer a UTF-8 ByteString form.
   */
  public interface UserMessageOrBuilder extends
      
      GeneratedMessageV3.ExtendableMessageOrBuilder<UserMessage> {

    /**
     * <code>optional string userMessageId = 1;</code>
     * @return Whether the userMessageId field is set.
     */
    boolean hasUserMessageId();
    /**
     * <code>optional string userMessageId = 1;</code>
     * @return The userMessageId.
     */
    String getUserMessageId();
    /**
     * <code>optional string userMessageId = 1;</code>
     * @return The bytes for userMessageId.
     */
    com.google.protobuf.ByteString
        getUserMessageIdBytes();

    /**
     * <code>optional .RemoteClient.UserMessage.Type type = 2 [default = Information];</code>
     * @return Whether the type field is set.
     */
    boolean hasType();
    /**
     * <code>optional .RemoteClient.UserMessage.Type type = 2 [default = Information];</code>
     * @return The type.
     */
    UserMessage.Type getType();

    /**
     * <code>optional string title = 3;</code>
     * @return Whether the title field is set.
     */
    boolean hasTitle();
    /**
     * <code>optional string title = 3;</code>
     * @return The title.
     */
    String getTitle();
    /**
     * <code>optional string title = 3;</code>
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>optional string text = 4;</code>
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * <code>optional string text = 4;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>optional string text = 4;</code>
     * @return The bytes for text.
     */
    com.google.protobuf.ByteString
        getTextBytes();

    /**
     * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
     * @return A list containing the userActions.
     */
    java.util.List<UserMessage.Action> getUserActionsList();
    /**
     * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
     * @return The count of userActions.
     */
    int getUserActionsCount();
    /**
     * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
     * @param index The index of the element to return.
     * @return The userActions at the given index.
     */
    UserMessage.Action getUserActions(int index);

    /**
     * <code>optional .RemoteClient.UserMessage.Action userResult = 6 [default = Ok];</code>
     * @return Whether the userResult field is set.
     */
    boolean hasUserResult();
    /**
     * <code>optional .RemoteClient.UserMessage.Action userResult = 6 [default = Ok];</code>
     * @return The userResult.
     */
    UserMessage.Action getUserResult();

    /**
     * <code>optional bool dontAskAgain = 7;</code>
     * @return Whether the dontAskAgain field is set.
     */
    boolean hasDontAskAgain();
    /**
     * <code>optional bool dontAskAgain = 7;</code>
     * @return The dontAskAgain.
     */
    boolean getDontAskAgain();

    /**
     * <code>optional .RemoteClient.UserMessage.Scope scope = 8 [default = Undefined];</code>
     * @return Whether the scope field is set.
     */
    boolean hasScope();
    /**
     * <code>optional .RemoteClient.UserMessage.Scope scope = 8 [default = Undefined];</code>
     * @return The scope.
     */
    UserMessage.Scope getScope();

    /**
     * <code>optional string contextUrl = 9;</code>
     * @return Whether the contextUrl field is set.
     */
    boolean hasContextUrl();
    /**
     * <code>optional string contextUrl = 9;</code>
     * @return The contextUrl.
     */
    String getContextUrl();
    /**
     * <code>optional string contextUrl = 9;</code>
     * @return The bytes for contextUrl.
     */
    com.google.protobuf.ByteString
        getContextUrlBytes();
  }
  /**
   * Protobuf type {@code RemoteClient.UserMessage}
   */
  public  static final class UserMessage extends
      GeneratedMessageV3.ExtendableMessage<
        UserMessage> implements
      UserMessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use UserMessage.newBuilder() to construct.
    private UserMessage(GeneratedMessageV3.ExtendableBuilder<UserMessage, ?> builder) {
      super(builder);
    }
    /**
     * Sets the schema defaults with no presence bits: type 3 is Information, userResult 1 is Ok,
     * scope 1 is Undefined, the strings are empty and the action list is an immutable empty list.
     * DEFAULT_INSTANCE uses this constructor, and the parsing constructor calls it as its first
     * step.
     */
    private UserMessage() {
      userMessageId_ = "";
      type_ = 3;
      title_ = "";
      text_ = "";
      userActions_ = java.util.Collections.emptyList();
      userResult_ = 1;
      dontAskAgain_ = false;
      scope_ = 1;
      contextUrl_ = "";
    }

    /**
     * Holds wire fields this class did not recognise, including enum numbers outside the nested
     * enums; writeTo emits them again.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the input ends (tag 0) or an end-group tag appears, filling the fields of
     * this new instance directly. A tag is the field number shifted left three bits, plus the wire
     * type, so field 1 as length-delimited is 1<<3|2 = 10 and field 2 as a varint is 2<<3|0 = 16.
     * Strings are kept as raw ByteString and are decoded lazily by the getters.
     */
    private UserMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry fails here, before any bytes are read.
      Objects.requireNonNull(extensionRegistry);
      // Local flag whose bit 0x10 is set once userActions_ has been swapped from the shared empty
      // list to a private ArrayList. It is separate from bitField0_, where 0x10 means that
      // userResult is present.
      int mutable_bitField0_ = 0;
      // Collects unrecognised tags and out-of-range enum numbers; the finally block builds it into
      // this.unknownFields.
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
            // The string bytes are stored undecoded; their UTF-8 validity is checked only later,
            // when getUserMessageId converts them.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              userMessageId_ = bs;
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              @SuppressWarnings("deprecation")
              Type value = Type.valueOf(rawValue);
              // Enum numbers that Type does not define are not dropped. They go to the unknown
              // fields under field 2 and hasType stays false, so a value such as 9 is still
              // written back out.
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                type_ = rawValue;
              }
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              title_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              text_ = bs;
              break;
            }
            // Field 5 in unpacked form, one varint per tag 40. Each known Action number is
            // appended in arrival order, and duplicates are kept.
            case 40: {
              int rawValue = input.readEnum();
              @SuppressWarnings("deprecation")
              Action value = Action.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                // The first accepted element replaces the immutable empty list with an ArrayList,
                // and later elements reuse that list.
                if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                  userActions_ = new java.util.ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000010;
                }
                userActions_.add(rawValue);
              }
              break;
            }
            // Field 5 in packed form (tag 42) is a length prefix followed by varints. pushLimit
            // caps reading at that length so the inner loop stops at the end of the block, and
            // popLimit restores the outer limit. Example: length 3 with bytes 1, 2, 9 adds Ok and
            // Cancel and sends 9 to the unknown fields.
            case 42: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                @SuppressWarnings("deprecation")
                Action value = Action.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(5, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    userActions_ = new java.util.ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000010;
                  }
                  userActions_.add(rawValue);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // A known Action number sets presence bit 0x10 in the message layout; an unknown
            // number goes to field 6 of the unknown fields.
            case 48: {
              int rawValue = input.readEnum();
              @SuppressWarnings("deprecation")
              Action value = Action.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                userResult_ = rawValue;
              }
              break;
            }
            // Presence is recorded even when the decoded value is false, so hasDontAskAgain can
            // tell an explicit false from an absent field.
            case 56: {
              bitField0_ |= 0x00000020;
              dontAskAgain_ = input.readBool();
              break;
            }
            // Same unknown-number rule as type, here under field 8.
            case 64: {
              int rawValue = input.readEnum();
              @SuppressWarnings("deprecation")
              Scope value = Scope.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                bitField0_ |= 0x00000040;
                scope_ = rawValue;
              }
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              contextUrl_ = bs;
              break;
            }
            // Any other tag, including the extension numbers 101 to 111, goes to the base class.
            // With a registry that knows the extension, the value is stored in the extension set;
            // otherwise it is kept as an unknown field. A false return marks an end-group tag,
            // which stops the loop.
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
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message never exposes a mutable list,
        // an unbuilt unknown-field set or a mutable extension set.
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          userActions_ = java.util.Collections.unmodifiableList(userActions_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the outer class's static descriptor; calling it triggers the outer class's static
     * initialization if that has not run yet.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return UserMessage_proto.internal_static_RemoteClient_UserMessage_descriptor;
    }

    /**
     * Used by reflective access such as getField and setField. ensureFieldAccessorsInitialized
     * binds the names listed in the static initializer to the accessor methods of this class and
     * of Builder on first use.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return UserMessage_proto.internal_static_RemoteClient_UserMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserMessage.class, Builder.class);
    }

    /**
     * Protobuf enum {@code RemoteClient.UserMessage.Type}
     */
    public enum Type
        implements ProtocolMessageEnum {
      /**
       * <code>Error = 1;</code>
       */
      Error(1),
      /**
       * <code>Warning = 2;</code>
       */
      Warning(2),
      /**
       * <code>Information = 3;</code>
       */
      Information(3),
      /**
       * <code>Question = 4;</code>
       */
      Question(4),
      /**
       * <code>Notification = 5;</code>
       */
      Notification(5),
      ;

      /**
       * <code>Error = 1;</code>
       */
      public static final int Error_VALUE = 1;
      /**
       * <code>Warning = 2;</code>
       */
      public static final int Warning_VALUE = 2;
      /**
       * <code>Information = 3;</code>
       */
      public static final int Information_VALUE = 3;
      /**
       * <code>Question = 4;</code>
       */
      public static final int Question_VALUE = 4;
      /**
       * <code>Notification = 5;</code>
       */
      public static final int Notification_VALUE = 5;


      /**
       * Returns the wire number passed to the constructor, not the ordinal: Error has ordinal 0
       * but number 1.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       */
      public static Type valueOf(int value) {
        // Gives the same result as forNumber; the parsing constructor and the field getters call
        // this form and rely on its null for unknown numbers.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Type forNumber(int value) {
        // Returns null rather than throwing for numbers outside 1 to 5, such as 0 or 6; each
        // caller decides whether that null becomes a default value or an unknown field.
        switch (value) {
          case 1: return Error;
          case 2: return Warning;
          case 3: return Information;
          case 4: return Question;
          case 5: return Notification;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Type>
      internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Number-to-constant lookup exposed to library code through internalGetValueMap; it
       * delegates to forNumber, so unknown numbers give null here too.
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
       * Indexes the descriptor's values by ordinal, which works only while the Java constants keep
       * the same order as the values in the descriptor.
       */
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
        // Type is the first enum declared inside UserMessage in the descriptor, hence index 0;
        // Action and Scope use indexes 1 and 2.
        return UserMessage_proto.UserMessage.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached copy of values(), so valueOf(descriptor) does not allocate a new array on each
       * call.
       */
      private static final Type[] VALUES = values();

      public static Type valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects a descriptor from any other enum type with IllegalArgumentException, then maps
        // by descriptor index, which relies on the same order match as getValueDescriptor.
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
     * Protobuf enum {@code RemoteClient.UserMessage.Action}
     */
    public enum Action
        implements ProtocolMessageEnum {
      /**
       * <code>Ok = 1;</code>
       */
      Ok(1),
      /**
       * <code>Cancel = 2;</code>
       */
      Cancel(2),
      /**
       * <code>Abort = 3;</code>
       */
      Abort(3),
      /**
       * <code>Retry = 4;</code>
       */
      Retry(4),
      /**
       * <code>Ignore = 5;</code>
       */
      Ignore(5),
      /**
       * <code>Yes = 6;</code>
       */
      Yes(6),
      /**
       * <code>No = 7;</code>
       */
      No(7),
      /**
       * <code>Intermediate = 8;</code>
       */
      Intermediate(8),
      ;

      /**
       * <code>Ok = 1;</code>
       */
      public static final int Ok_VALUE = 1;
      /**
       * <code>Cancel = 2;</code>
       */
      public static final int Cancel_VALUE = 2;
      /**
       * <code>Abort = 3;</code>
       */
      public static final int Abort_VALUE = 3;
      /**
       * <code>Retry = 4;</code>
       */
      public static final int Retry_VALUE = 4;
      /**
       * <code>Ignore = 5;</code>
       */
      public static final int Ignore_VALUE = 5;
      /**
       * <code>Yes = 6;</code>
       */
      public static final int Yes_VALUE = 6;
      /**
       * <code>No = 7;</code>
       */
      public static final int No_VALUE = 7;
      /**
       * <code>Intermediate = 8;</code>
       */
      public static final int Intermediate_VALUE = 8;


      /**
       * Wire number, from 1 for Ok through 8 for Intermediate.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       */
      public static Action valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Action forNumber(int value) {
        // Returns null for numbers outside 1 to 8; the userActions converter and getUserResult
        // turn that null into Ok.
        switch (value) {
          case 1: return Ok;
          case 2: return Cancel;
          case 3: return Abort;
          case 4: return Retry;
          case 5: return Ignore;
          case 6: return Yes;
          case 7: return No;
          case 8: return Intermediate;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Action>
      internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Library-facing lookup that delegates to forNumber, with the same null for unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          Action> internalValueMap =
            new Internal.EnumLiteMap<Action>() {
              @Override
              public Action findValueByNumber(int number) {
                return Action.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Depends on the constants staying in descriptor order, from Ok to Intermediate.
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Action is the second enum inside UserMessage in the descriptor.
        return UserMessage_proto.UserMessage.getDescriptor().getEnumTypes().get(1);
      }

      private static final Action[] VALUES = values();

      public static Action valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects a descriptor from another enum type, then maps by index through the cached
        // VALUES array.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      Action(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code RemoteClient.UserMessage.Scope}
     */
    public enum Scope
        implements ProtocolMessageEnum {
      /**
       * <code>Undefined = 1;</code>
       */
      Undefined(1),
      /**
       * <code>AppsRequest = 2;</code>
       */
      AppsRequest(2),
      /**
       * <code>ChangePassword = 3;</code>
       */
      ChangePassword(3),
      /**
       * <code>GettingIdleServer = 4;</code>
       */
      GettingIdleServer(4),
      /**
       * <code>WebAuthLogout = 5;</code>
       */
      WebAuthLogout(5),
      ;

      /**
       * <code>Undefined = 1;</code>
       */
      public static final int Undefined_VALUE = 1;
      /**
       * <code>AppsRequest = 2;</code>
       */
      public static final int AppsRequest_VALUE = 2;
      /**
       * <code>ChangePassword = 3;</code>
       */
      public static final int ChangePassword_VALUE = 3;
      /**
       * <code>GettingIdleServer = 4;</code>
       */
      public static final int GettingIdleServer_VALUE = 4;
      /**
       * <code>WebAuthLogout = 5;</code>
       */
      public static final int WebAuthLogout_VALUE = 5;


      /**
       * Wire number, from 1 for Undefined through 5 for WebAuthLogout.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       */
      public static Scope valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Scope forNumber(int value) {
        // Returns null outside 1 to 5; getScope turns that null into Undefined.
        switch (value) {
          case 1: return Undefined;
          case 2: return AppsRequest;
          case 3: return ChangePassword;
          case 4: return GettingIdleServer;
          case 5: return WebAuthLogout;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Scope>
      internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Scope> internalValueMap =
            new Internal.EnumLiteMap<Scope>() {
              @Override
              public Scope findValueByNumber(int number) {
                return Scope.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Depends on the constants staying in descriptor order.
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Scope is the third enum inside UserMessage in the descriptor.
        return UserMessage_proto.UserMessage.getDescriptor().getEnumTypes().get(2);
      }

      private static final Scope[] VALUES = values();

      public static Scope valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects a descriptor from another enum type, then maps by index.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      Scope(int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits for the eight singular fields: 0x01 userMessageId, 0x02 type, 0x04 title, 0x08
     * text, 0x10 userResult, 0x20 dontAskAgain, 0x40 scope, 0x80 contextUrl. The repeated
     * userActions has no bit, and an empty list stands for absence. Builder uses a different
     * layout, and buildPartial converts between the two.
     */
    private int bitField0_;
    public static final int USERMESSAGEID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or an undecoded ByteString. It is volatile so that the form one getter
     * caches is visible to other threads reading the same message.
     */
    @SuppressWarnings("serial")
    private volatile Object userMessageId_;
    /**
     * <code>optional string userMessageId = 1;</code>
     * @return Whether the userMessageId field is set.
     */
    @Override
    public boolean hasUserMessageId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string userMessageId = 1;</code>
     * @return The userMessageId.
     */
    @Override
    public String getUserMessageId() {
      // Decodes stored bytes as UTF-8, but caches the String only when the bytes are valid UTF-8.
      // Invalid bytes are decoded again on every call and keep their original form, which writeTo
      // sends back unchanged.
      Object ref = userMessageId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userMessageId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string userMessageId = 1;</code>
     * @return The bytes for userMessageId.
     */
    @Override
    public com.google.protobuf.ByteString
        getUserMessageIdBytes() {
      // Encodes a stored String once and caches the ByteString, so later calls and writeTo reuse
      // it. Both forms carry the same text, so the swap is invisible to readers.
      Object ref = userMessageId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        userMessageId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>optional .RemoteClient.UserMessage.Type type = 2 [default = Information];</code>
     * @return Whether the type field is set.
     */
    @Override public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .RemoteClient.UserMessage.Type type = 2 [default = Information];</code>
     * @return The type.
     */
    @Override public Type getType() {
      // Maps the raw number through Type; a number with no constant gives Information, the
      // declared default. For an unset field type_ is already 3, so the result is Information in
      // that case too.
      @SuppressWarnings("deprecation")
      Type result = Type.valueOf(type_);
      return result == null ? Type.Information : result;
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    /**
     * Uses the same String-or-ByteString storage as userMessageId_.
     */
    @SuppressWarnings("serial")
    private volatile Object title_;
    /**
     * <code>optional string title = 3;</code>
     * @return Whether the title field is set.
     */
    @Override
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string title = 3;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
      // Uses the same decode-and-cache rule as getUserMessageId: stored bytes are replaced by the
      // String only when they are valid UTF-8.
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          title_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string title = 3;</code>
     * @return The bytes for title.
     */
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        title_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TEXT_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private volatile Object text_;
    /**
     * <code>optional string text = 4;</code>
     * @return Whether the text field is set.
     */
    @Override
    public boolean hasText() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string text = 4;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          text_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string text = 4;</code>
     * @return The bytes for text.
     */
    @Override
    public com.google.protobuf.ByteString
        getTextBytes() {
      Object ref = text_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        text_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USERACTIONS_FIELD_NUMBER = 5;
    /**
     * Turns stored numbers into Action constants for the list view and for the indexed getter; an
     * unknown number yields Ok rather than null.
     */
    private static final Internal.ListAdapter.Converter<
        Integer, Action> userActions_converter_ =
            new Internal.ListAdapter.Converter<
                Integer, Action>() {
              @Override
              public Action convert(Integer from) {
                @SuppressWarnings("deprecation")
                Action result = Action.valueOf(from);
                return result == null ? Action.Ok : result;
              }
            };
    /**
     * Stores Action wire numbers, not constants, in an unmodifiable list; writeTo,
     * getSerializedSize, equals and hashCode work on these integers directly.
     */
    @SuppressWarnings("serial")
    private java.util.List<Integer> userActions_;
    /**
     * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
     * @return A list containing the userActions.
     */
    @Override
    public java.util.List<Action> getUserActionsList() {
      // Returns a read-only view that converts each element on access, not a copied list.
      return new Internal.ListAdapter<Integer, Action>(userActions_, userActions_converter_);
    }
    /**
     * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
     * @return The count of userActions.
     */
    @Override
    public int getUserActionsCount() {
      return userActions_.size();
    }
    /**
     * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
     * @param index The index of the element to return.
     * @return The userActions at the given index.
     */
    @Override
    public Action getUserActions(int index) {
      // An index outside the list throws IndexOutOfBoundsException from the underlying list.
      return userActions_converter_.convert(userActions_.get(index));
    }

    public static final int USERRESULT_FIELD_NUMBER = 6;
    private int userResult_;
    /**
     * <code>optional .RemoteClient.UserMessage.Action userResult = 6 [default = Ok];</code>
     * @return Whether the userResult field is set.
     */
    @Override public boolean hasUserResult() {
      // Message bit 0x10; the Builder keeps this field's presence in bit 0x20.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .RemoteClient.UserMessage.Action userResult = 6 [default = Ok];</code>
     * @return The userResult.
     */
    @Override public Action getUserResult() {
      @SuppressWarnings("deprecation")
      Action result = Action.valueOf(userResult_);
      // A number with no Action constant gives Ok, the declared default.
      return result == null ? Action.Ok : result;
    }

    public static final int DONTASKAGAIN_FIELD_NUMBER = 7;
    private boolean dontAskAgain_;
    /**
     * <code>optional bool dontAskAgain = 7;</code>
     * @return Whether the dontAskAgain field is set.
     */
    @Override
    public boolean hasDontAskAgain() {
      // Message bit 0x20; the Builder keeps this presence in bit 0x40.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bool dontAskAgain = 7;</code>
     * @return The dontAskAgain.
     */
    @Override
    public boolean getDontAskAgain() {
      return dontAskAgain_;
    }

    public static final int SCOPE_FIELD_NUMBER = 8;
    private int scope_;
    /**
     * <code>optional .RemoteClient.UserMessage.Scope scope = 8 [default = Undefined];</code>
     * @return Whether the scope field is set.
     */
    @Override public boolean hasScope() {
      // Message bit 0x40; the Builder keeps this presence in bit 0x80.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .RemoteClient.UserMessage.Scope scope = 8 [default = Undefined];</code>
     * @return The scope.
     */
    @Override public Scope getScope() {
      @SuppressWarnings("deprecation")
      Scope result = Scope.valueOf(scope_);
      // A number with no Scope constant gives Undefined, the declared default.
      return result == null ? Scope.Undefined : result;
    }

    public static final int CONTEXTURL_FIELD_NUMBER = 9;
    @SuppressWarnings("serial")
    private volatile Object contextUrl_;
    /**
     * <code>optional string contextUrl = 9;</code>
     * @return Whether the contextUrl field is set.
     */
    @Override
    public boolean hasContextUrl() {
      // Message bit 0x80; the Builder keeps this presence in bit 0x100.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string contextUrl = 9;</code>
     * @return The contextUrl.
     */
    @Override
    public String getContextUrl() {
      Object ref = contextUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          contextUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string contextUrl = 9;</code>
     * @return The bytes for contextUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getContextUrlBytes() {
      Object ref = contextUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        contextUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Holds -1 when not yet checked, 0 for false and 1 for true. Caching is possible because the
     * message does not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields of its own, so only extension values can make it
      // uninitialized.
      if (!extensionsAreInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the set fields in ascending field number, then the extensions, then the unknown
     * fields. userActions is written unpacked, one tag-40 varint per element, with no length
     * prefix.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      com.google.protobuf.GeneratedMessageV3
        .ExtendableMessage<UserMessage>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeString accepts whichever form the field holds, so an undecoded ByteString is
        // written back byte for byte.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, userMessageId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, title_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, text_);
      }
      for (int i = 0; i < userActions_.size(); i++) {
        output.writeEnum(5, userActions_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(6, userResult_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(7, dontAskAgain_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(8, scope_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 9, contextUrl_);
      }
      // Writes every extension whose number is below 536870912, which is 2 to the 29th and lies
      // beyond the largest protobuf field number, so extensions 101 to 111 are all written here.
      extensionWriter.writeUntil(536870912, output);
      // Unknown fields, including out-of-range enum numbers saved during parsing, come last, so on
      // the wire they follow the extensions rather than their original position.
      unknownFields.writeTo(output);
    }

    /**
     * Computes the byte count that writeTo produces and caches it in memoizedSize, where -1 means
     * not yet computed. Each term must match the choice writeTo makes for the same field.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, userMessageId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, title_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, text_);
      }
      {
        // Each element costs its varint size plus one tag byte, because tag 40 fits in a single
        // byte. Example: actions Ok and Intermediate are one-byte varints 1 and 8, so the field
        // takes 2 + 2 = 4 bytes.
        int dataSize = 0;
        for (int i = 0; i < userActions_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(userActions_.get(i));
        }
        size += dataSize;
        size += 1 * userActions_.size();
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, userResult_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, dontAskAgain_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, scope_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, contextUrl_);
      }
      // Adds the extension and unknown-field bytes, matching the last two steps of writeTo.
      size += extensionsSerializedSize();
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence flags first and values only when both sides have the field, so two
     * messages holding the same default value but with different presence are unequal. Enum fields
     * compare raw numbers, strings compare decoded text, and extensions and unknown fields must
     * also match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof UserMessage)) {
        // An object of another class goes to the base-class comparison instead of returning false
        // directly.
        return super.equals(obj);
      }
      UserMessage other = (UserMessage) obj;

      if (hasUserMessageId() != other.hasUserMessageId()) return false;
      if (hasUserMessageId()) {
        if (!getUserMessageId()
            .equals(other.getUserMessageId())) return false;
      }
      if (hasType() != other.hasType()) return false;
      if (hasType()) {
        if (type_ != other.type_) return false;
      }
      if (hasTitle() != other.hasTitle()) return false;
      if (hasTitle()) {
        if (!getTitle()
            .equals(other.getTitle())) return false;
      }
      if (hasText() != other.hasText()) return false;
      if (hasText()) {
        if (!getText()
            .equals(other.getText())) return false;
      }
      // The repeated field has no presence flag, so the integer lists are compared directly, order
      // and duplicates included.
      if (!userActions_.equals(other.userActions_)) return false;
      if (hasUserResult() != other.hasUserResult()) return false;
      if (hasUserResult()) {
        if (userResult_ != other.userResult_) return false;
      }
      if (hasDontAskAgain() != other.hasDontAskAgain()) return false;
      if (hasDontAskAgain()) {
        if (getDontAskAgain()
            != other.getDontAskAgain()) return false;
      }
      if (hasScope() != other.hasScope()) return false;
      if (hasScope()) {
        if (scope_ != other.scope_) return false;
      }
      if (hasContextUrl() != other.hasContextUrl()) return false;
      if (hasContextUrl()) {
        if (!getContextUrl()
            .equals(other.getContextUrl())) return false;
      }
      if (!getExtensionFields().equals(other.getExtensionFields()))
        return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Cached in memoizedHashCode, where 0 means not yet computed, so a hash that really is 0 is
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each present field mixes in its field number times 37 and then its value times 53.
      // Example: with only type set to Warning and h as the value after the descriptor step, the
      // result is 53 * (37 * h + 2) + 2, before the extension and unknown-field steps.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasUserMessageId()) {
        hash = (37 * hash) + USERMESSAGEID_FIELD_NUMBER;
        hash = (53 * hash) + getUserMessageId().hashCode();
      }
      if (hasType()) {
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
      }
      if (hasTitle()) {
        hash = (37 * hash) + TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getTitle().hashCode();
      }
      if (hasText()) {
        hash = (37 * hash) + TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getText().hashCode();
      }
      // userActions is hashed only when it is non-empty, which agrees with equals, where any two
      // empty lists are equal.
      if (getUserActionsCount() > 0) {
        hash = (37 * hash) + USERACTIONS_FIELD_NUMBER;
        hash = (53 * hash) + userActions_.hashCode();
      }
      if (hasUserResult()) {
        hash = (37 * hash) + USERRESULT_FIELD_NUMBER;
        hash = (53 * hash) + userResult_;
      }
      if (hasDontAskAgain()) {
        hash = (37 * hash) + DONTASKAGAIN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getDontAskAgain());
      }
      if (hasScope()) {
        hash = (37 * hash) + SCOPE_FIELD_NUMBER;
        hash = (53 * hash) + scope_;
      }
      if (hasContextUrl()) {
        hash = (37 * hash) + CONTEXTURL_FIELD_NUMBER;
        hash = (53 * hash) + getContextUrl().hashCode();
      }
      hash = hashFields(hash, getExtensionFields());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom form goes through PARSER, whose parsePartialFrom runs the stream
     * constructor. Without a registry, extension fields 101 to 111 remain unknown fields.
     */
    public static UserMessage parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserMessage parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException throws the underlying IOException instead of the wrapping protobuf
     * exception.
     */
    public static UserMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UserMessage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * share one stream; at end of stream it returns null.
     */
    public static UserMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static UserMessage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UserMessage parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UserMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from DEFAULT_INSTANCE, which toBuilder turns into a plain new Builder without
      // copying anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserMessage prototype) {
      // Copies the prototype's set fields into a fresh builder through mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing set, so merging it would change nothing; any other
      // message is merged into a new builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // Creates a builder tied to a parent builder, so that its changes notify the parent through
      // onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.UserMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<
          UserMessage, Builder> implements
        UserMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UserMessage_proto.internal_static_RemoteClient_UserMessage_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserMessage_proto.internal_static_RemoteClient_UserMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UserMessage.class, Builder.class);
      }

      // Construct using UserMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its schema default and drops every presence bit, including 0x10, so
       * the list goes back to the shared immutable empty list and the next add copies it.
       * super.clear also clears extensions and unknown fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        userMessageId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 3;
        bitField0_ = (bitField0_ & ~0x00000002);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        userActions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        userResult_ = 1;
        bitField0_ = (bitField0_ & ~0x00000020);
        dontAskAgain_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        scope_ = 1;
        bitField0_ = (bitField0_ & ~0x00000080);
        contextUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return UserMessage_proto.internal_static_RemoteClient_UserMessage_descriptor;
      }

      @Override
      public UserMessage getDefaultInstanceForType() {
        return UserMessage.getDefaultInstance();
      }

      /**
       * Works like buildPartial, but throws when an extension value is not fully initialized.
       */
      @Override
      public UserMessage build() {
        UserMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies field references into a new message and translates presence from the builder layout
       * to the message layout: builder bits 0x20, 0x40, 0x80 and 0x100 become message bits 0x10,
       * 0x20, 0x40 and 0x80, and builder bit 0x10 is not a presence bit. Example: builder bits
       * 0xA1 (userMessageId, userResult, scope) give message bits 0x51. Values are copied even for
       * unset fields, so the defaults carry over.
       */
      @Override
      public UserMessage buildPartial() {
        UserMessage result = new UserMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userMessageId_ = userMessageId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.text_ = text_;
        // If the builder holds its own ArrayList, the list is frozen, handed to the message and
        // its mutable bit cleared. A later edit through this builder then copies the list first,
        // so the built message never changes afterwards.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          userActions_ = java.util.Collections.unmodifiableList(userActions_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.userActions_ = userActions_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.userResult_ = userResult_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.dontAskAgain_ = dontAskAgain_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.scope_ = scope_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.contextUrl_ = contextUrl_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * clone and the descriptor-based methods below only delegate to the base class and narrow
       * the return type to Builder for chaining.
       */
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
       * Typed extension setters take a GeneratedExtension of UserMessage, such as the handles
       * declared at the end of the outer class.
       */
      @Override
      public <Type> Builder setExtension(
          com.google.protobuf.GeneratedMessage.GeneratedExtension<
              UserMessage, Type> extension,
          Type value) {
        return super.setExtension(extension, value);
      }
      @Override
      public <Type> Builder setExtension(
          com.google.protobuf.GeneratedMessage.GeneratedExtension<
              UserMessage, java.util.List<Type>> extension,
          int index, Type value) {
        return super.setExtension(extension, index, value);
      }
      @Override
      public <Type> Builder addExtension(
          com.google.protobuf.GeneratedMessage.GeneratedExtension<
              UserMessage, java.util.List<Type>> extension,
          Type value) {
        return super.addExtension(extension, value);
      }
      @Override
      public <Type> Builder clearExtension(
          com.google.protobuf.GeneratedMessage.GeneratedExtension<
              UserMessage, ?> extension) {
        return super.clearExtension(extension);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Uses the field-by-field merge when the other message is a UserMessage; any other message
        // goes through the base class's descriptor-driven merge.
        if (other instanceof UserMessage) {
          return mergeFrom((UserMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(UserMessage other) {
        // Fields set in other overwrite this builder's values, and unset ones leave them alone;
        // the default instance returns at once because it has nothing set. Strings are copied in
        // their stored form, String or ByteString, without decoding, while the enum and bool
        // fields go through their setters, which set the builder's own presence bits.
        if (other == UserMessage.getDefaultInstance()) return this;
        if (other.hasUserMessageId()) {
          bitField0_ |= 0x00000001;
          userMessageId_ = other.userMessageId_;
          onChanged();
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000004;
          title_ = other.title_;
          onChanged();
        }
        if (other.hasText()) {
          bitField0_ |= 0x00000008;
          text_ = other.text_;
          onChanged();
        }
        // Repeated actions are appended, not replaced. If this builder's list is empty, it shares
        // other's unmodifiable list and clears the mutable bit, which delays copying until the
        // next edit.
        if (!other.userActions_.isEmpty()) {
          if (userActions_.isEmpty()) {
            userActions_ = other.userActions_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureUserActionsIsMutable();
            userActions_.addAll(other.userActions_);
          }
          onChanged();
        }
        if (other.hasUserResult()) {
          setUserResult(other.getUserResult());
        }
        if (other.hasDontAskAgain()) {
          setDontAskAgain(other.getDontAskAgain());
        }
        if (other.hasScope()) {
          setScope(other.getScope());
        }
        if (other.hasContextUrl()) {
          bitField0_ |= 0x00000100;
          contextUrl_ = other.contextUrl_;
          onChanged();
        }
        // Extension values are merged and unknown fields are combined, so unrecognised data from
        // both sides survives.
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Unlike the message, the builder does not cache this result, because its fields can still
        // change.
        if (!extensionsAreInitialized()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses a full message first and then merges it. On a parse error, the finally block
        // still merges the fields read before the failure, and then the exception is rethrown.
        UserMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UserMessage) e.getUnfinishedMessage();
          // unwrapIOException rethrows the original IOException when the protobuf exception wraps
          // one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder layout: 0x01 userMessageId, 0x02 type, 0x04 title, 0x08 text, 0x10 means
       * userActions is a private mutable ArrayList, 0x20 userResult, 0x40 dontAskAgain, 0x80
       * scope, 0x100 contextUrl. Every bit above 0x08 means something different here than in the
       * message, so a change must be mirrored in buildPartial, clear and the has, set and clear
       * methods.
       */
      private int bitField0_;

      /**
       * Starts as an empty String. setUserMessageId stores a String and setUserMessageIdBytes
       * stores a ByteString, and the getters convert between the two on demand.
       */
      private Object userMessageId_ = "";
      /**
       * <code>optional string userMessageId = 1;</code>
       * @return Whether the userMessageId field is set.
       */
      public boolean hasUserMessageId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string userMessageId = 1;</code>
       * @return The userMessageId.
       */
      public String getUserMessageId() {
        // Caches the decoded String only for valid UTF-8 bytes, the same rule as in the message.
        Object ref = userMessageId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userMessageId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string userMessageId = 1;</code>
       * @return The bytes for userMessageId.
       */
      public com.google.protobuf.ByteString
          getUserMessageIdBytes() {
        Object ref = userMessageId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          userMessageId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string userMessageId = 1;</code>
       * @param value The userMessageId to set.
       * @return This builder for chaining.
       */
      public Builder setUserMessageId(
          String value) {
        // A null String is rejected with NullPointerException; clearUserMessageId is the way to
        // unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        userMessageId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string userMessageId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserMessageId() {
        // Restores the default empty value and drops the presence bit, so hasUserMessageId turns
        // false and writeTo skips the field.
        userMessageId_ = getDefaultInstance().getUserMessageId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>optional string userMessageId = 1;</code>
       * @param value The bytes for userMessageId to set.
       * @return This builder for chaining.
       */
      public Builder setUserMessageIdBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given; they are decoded and checked as UTF-8 only when a String
        // getter is called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        userMessageId_ = value;
        onChanged();
        return this;
      }

      /**
       * 3 is Information, the declared default, matching the message's no-argument constructor.
       */
      private int type_ = 3;
      /**
       * <code>optional .RemoteClient.UserMessage.Type type = 2 [default = Information];</code>
       * @return Whether the type field is set.
       */
      @Override public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .RemoteClient.UserMessage.Type type = 2 [default = Information];</code>
       * @return The type.
       */
      @Override
      public Type getType() {
        @SuppressWarnings("deprecation")
        Type result = Type.valueOf(type_);
        return result == null ? Type.Information : result;
      }
      /**
       * <code>optional .RemoteClient.UserMessage.Type type = 2 [default = Information];</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(Type value) {
        // Rejects null, then stores the constant's wire number, which is the same int form the
        // parser produces.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        type_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.UserMessage.Type type = 2 [default = Information];</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        // Unsets presence and puts back 3, so getType still reports Information.
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 3;
        onChanged();
        return this;
      }

      private Object title_ = "";
      /**
       * <code>optional string title = 3;</code>
       * @return Whether the title field is set.
       */
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string title = 3;</code>
       * @return The title.
       */
      public String getTitle() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            title_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string title = 3;</code>
       * @return The bytes for title.
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          title_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string title = 3;</code>
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          String value) {
        // Rejects null; bit 0x04 has the same position in the builder and message layouts.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        title_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string title = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        // Restores the empty default and drops bit 0x04.
        title_ = getDefaultInstance().getTitle();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>optional string title = 3;</code>
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        title_ = value;
        onChanged();
        return this;
      }

      private Object text_ = "";
      /**
       * <code>optional string text = 4;</code>
       * @return Whether the text field is set.
       */
      public boolean hasText() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string text = 4;</code>
       * @return The text.
       */
      public String getText() {
        Object ref = text_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            text_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string text = 4;</code>
       * @return The bytes for text.
       */
      public com.google.protobuf.ByteString
          getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          text_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string text = 4;</code>
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        // Rejects null; bit 0x08 has the same position in both layouts.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        text_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string text = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        text_ = getDefaultInstance().getText();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <code>optional string text = 4;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        text_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; builder bit 0x10 shows whether it has been
       * replaced by a private ArrayList.
       */
      private java.util.List<Integer> userActions_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step run before every in-place change. It copies the current list, which may
       * be shared with a built message or with another message, into a new ArrayList and sets
       * 0x10, so messages built earlier are not affected.
       */
      private void ensureUserActionsIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          userActions_ = new java.util.ArrayList<Integer>(userActions_);
          bitField0_ |= 0x00000010;
         }
      }
      /**
       * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
       * @return A list containing the userActions.
       */
      public java.util.List<Action> getUserActionsList() {
        // The view wraps the list object current at call time; after a later copy-on-write step,
        // it no longer sees the builder's changes.
        return new Internal.ListAdapter<Integer, Action>(userActions_, userActions_converter_);
      }
      /**
       * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
       * @return The count of userActions.
       */
      public int getUserActionsCount() {
        return userActions_.size();
      }
      /**
       * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
       * @param index The index of the element to return.
       * @return The userActions at the given index.
       */
      public Action getUserActions(int index) {
        return userActions_converter_.convert(userActions_.get(index));
      }
      /**
       * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
       * @param index The index to set the value at.
       * @param value The userActions to set.
       * @return This builder for chaining.
       */
      public Builder setUserActions(
          int index, Action value) {
        // Null is rejected before the list is copied, so a failed call leaves the list unchanged;
        // an index outside the list throws from List.set.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserActionsIsMutable();
        userActions_.set(index, value.getNumber());
        onChanged();
        return this;
      }
      /**
       * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
       * @param value The userActions to add.
       * @return This builder for chaining.
       */
      public Builder addUserActions(Action value) {
        // Duplicates are allowed, and the order of adds becomes the wire order.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserActionsIsMutable();
        userActions_.add(value.getNumber());
        onChanged();
        return this;
      }
      /**
       * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
       * @param values The userActions to add.
       * @return This builder for chaining.
       */
      public Builder addAllUserActions(
          Iterable<? extends Action> values) {
        // Makes the list mutable once, then appends each element's number in iteration order.
        ensureUserActionsIsMutable();
        for (Action value : values) {
          userActions_.add(value.getNumber());
        }
        onChanged();
        return this;
      }
      /**
       * <code>repeated .RemoteClient.UserMessage.Action userActions = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserActions() {
        // Replaces the list instead of clearing it in place, because the current list may be
        // shared with a built message.
        userActions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }

      /**
       * 1 is Ok, the declared default for userResult.
       */
      private int userResult_ = 1;
      /**
       * <code>optional .RemoteClient.UserMessage.Action userResult = 6 [default = Ok];</code>
       * @return Whether the userResult field is set.
       */
      @Override public boolean hasUserResult() {
        // Builder bit 0x20; buildPartial moves it to message bit 0x10.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional .RemoteClient.UserMessage.Action userResult = 6 [default = Ok];</code>
       * @return The userResult.
       */
      @Override
      public Action getUserResult() {
        @SuppressWarnings("deprecation")
        Action result = Action.valueOf(userResult_);
        return result == null ? Action.Ok : result;
      }
      /**
       * <code>optional .RemoteClient.UserMessage.Action userResult = 6 [default = Ok];</code>
       * @param value The userResult to set.
       * @return This builder for chaining.
       */
      public Builder setUserResult(Action value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        // Stores the wire number and sets builder bit 0x20.
        userResult_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.UserMessage.Action userResult = 6 [default = Ok];</code>
       * @return This builder for chaining.
       */
      public Builder clearUserResult() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Unsets presence and puts back 1, so getUserResult still reports Ok.
        userResult_ = 1;
        onChanged();
        return this;
      }

      private boolean dontAskAgain_ ;
      /**
       * <code>optional bool dontAskAgain = 7;</code>
       * @return Whether the dontAskAgain field is set.
       */
      @Override
      public boolean hasDontAskAgain() {
        // Builder bit 0x40; buildPartial moves it to message bit 0x20.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional bool dontAskAgain = 7;</code>
       * @return The dontAskAgain.
       */
      @Override
      public boolean getDontAskAgain() {
        return dontAskAgain_;
      }
      /**
       * <code>optional bool dontAskAgain = 7;</code>
       * @param value The dontAskAgain to set.
       * @return This builder for chaining.
       */
      public Builder setDontAskAgain(boolean value) {

        // Sets presence even for false, so an explicit false is written out while a cleared field
        // is not.
        bitField0_ |= 0x00000040;
        dontAskAgain_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool dontAskAgain = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearDontAskAgain() {
        bitField0_ = (bitField0_ & ~0x00000040);
        dontAskAgain_ = false;
        onChanged();
        return this;
      }

      /**
       * 1 is Undefined, the declared default for scope.
       */
      private int scope_ = 1;
      /**
       * <code>optional .RemoteClient.UserMessage.Scope scope = 8 [default = Undefined];</code>
       * @return Whether the scope field is set.
       */
      @Override public boolean hasScope() {
        // Builder bit 0x80; buildPartial moves it to message bit 0x40.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional .RemoteClient.UserMessage.Scope scope = 8 [default = Undefined];</code>
       * @return The scope.
       */
      @Override
      public Scope getScope() {
        @SuppressWarnings("deprecation")
        Scope result = Scope.valueOf(scope_);
        return result == null ? Scope.Undefined : result;
      }
      /**
       * <code>optional .RemoteClient.UserMessage.Scope scope = 8 [default = Undefined];</code>
       * @param value The scope to set.
       * @return This builder for chaining.
       */
      public Builder setScope(Scope value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Sets builder bit 0x80 and stores the constant's wire number.
        bitField0_ |= 0x00000080;
        scope_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.UserMessage.Scope scope = 8 [default = Undefined];</code>
       * @return This builder for chaining.
       */
      public Builder clearScope() {
        bitField0_ = (bitField0_ & ~0x00000080);
        // Unsets presence and puts back 1, so getScope still reports Undefined.
        scope_ = 1;
        onChanged();
        return this;
      }

      private Object contextUrl_ = "";
      /**
       * <code>optional string contextUrl = 9;</code>
       * @return Whether the contextUrl field is set.
       */
      public boolean hasContextUrl() {
        // Builder bit 0x100, the only presence bit above eight bits; buildPartial moves it to
        // message bit 0x80.
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string contextUrl = 9;</code>
       * @return The contextUrl.
       */
      public String getContextUrl() {
        Object ref = contextUrl_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            contextUrl_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string contextUrl = 9;</code>
       * @return The bytes for contextUrl.
       */
      public com.google.protobuf.ByteString
          getContextUrlBytes() {
        Object ref = contextUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          contextUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string contextUrl = 9;</code>
       * @param value The contextUrl to set.
       * @return This builder for chaining.
       */
      public Builder setContextUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        contextUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string contextUrl = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearContextUrl() {
        // Restores the empty default and drops bit 0x100.
        contextUrl_ = getDefaultInstance().getContextUrl();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }
      /**
       * <code>optional string contextUrl = 9;</code>
       * @param value The bytes for contextUrl to set.
       * @return This builder for chaining.
       */
      public Builder setContextUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        contextUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * Replaces all unknown fields, whereas mergeUnknownFields below combines them with the ones
       * already held.
       */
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
     * Shared instance with no fields set, made by the no-argument constructor. newBuilder,
     * toBuilder and mergeFrom compare against it by identity.
     */
    private static final UserMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserMessage();
    }

    public static UserMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Parser<UserMessage>
        PARSER = new AbstractParser<UserMessage>() {
      @Override
      public UserMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserMessage(input, extensionRegistry);
      }
    };

    public static Parser<UserMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<UserMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public UserMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Each extension handle below pairs a message class with its default instance. Descriptors are
   * attached only later, by internalInit in the static initializer, so these handles are
   * incomplete until the outer class has finished initializing.
   */
  public static final int RASLOGONINFO_FIELD_NUMBER = 101;
  /**
   * Typed handle for getExtension and hasExtension on a message and for setExtension on a Builder.
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      RasLogonInfo_proto.RasLogonInfo> rasLogonInfo = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        RasLogonInfo_proto.RasLogonInfo.class,
        RasLogonInfo_proto.RasLogonInfo.getDefaultInstance());
  public static final int RASCHANGEPASSWORDINFO_FIELD_NUMBER = 102;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      RasChangePasswordInfo_proto.RasChangePasswordInfo> rasChangePasswordInfo = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        RasChangePasswordInfo_proto.RasChangePasswordInfo.class,
        RasChangePasswordInfo_proto.RasChangePasswordInfo.getDefaultInstance());
  public static final int RASSTARTURLINFO_FIELD_NUMBER = 103;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      RasStartUrlInfo_proto.RasStartUrlInfo> rasStartUrlInfo = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        RasStartUrlInfo_proto.RasStartUrlInfo.class,
        RasStartUrlInfo_proto.RasStartUrlInfo.getDefaultInstance());
  public static final int RASMESSAGEBOXINFO_FIELD_NUMBER = 104;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      RasMessageBoxInfo_proto.RasMessageBoxInfo> rasMessageBoxInfo = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        RasMessageBoxInfo_proto.RasMessageBoxInfo.class,
        RasMessageBoxInfo_proto.RasMessageBoxInfo.getDefaultInstance());
  public static final int TLSCERTIFICATEINFO_FIELD_NUMBER = 105;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      TlsCertificateInfo_proto.TlsCertificateInfo> tlsCertificateInfo = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        TlsCertificateInfo_proto.TlsCertificateInfo.class,
        TlsCertificateInfo_proto.TlsCertificateInfo.getDefaultInstance());
  public static final int RAS2LAPROVIDERACCOUNTINFO_FIELD_NUMBER = 106;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo> ras2LAProviderAccountInfo = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo.class,
        Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo.getDefaultInstance());
  public static final int RAS2LAPROVIDERACCOUNTINFOWITHOTPPIN_FIELD_NUMBER = 107;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      Ras2LAProviderAccountInfoWithOtpPin_proto.Ras2LAProviderAccountInfoWithOtpPin> ras2LAProviderAccountInfoWithOtpPin = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        Ras2LAProviderAccountInfoWithOtpPin_proto.Ras2LAProviderAccountInfoWithOtpPin.class,
        Ras2LAProviderAccountInfoWithOtpPin_proto.Ras2LAProviderAccountInfoWithOtpPin.getDefaultInstance());
  public static final int PAXCONSENTURL_FIELD_NUMBER = 108;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      PaxConsentUrl_proto.PaxConsentUrl> paxConsentUrl = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        PaxConsentUrl_proto.PaxConsentUrl.class,
        PaxConsentUrl_proto.PaxConsentUrl.getDefaultInstance());
  public static final int RASTIMEBASEDOTPTOKEN_FIELD_NUMBER = 109;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      RasTimeBasedOtpToken_proto.RasTimeBasedOtpToken> rasTimeBasedOtpToken = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        RasTimeBasedOtpToken_proto.RasTimeBasedOtpToken.class,
        RasTimeBasedOtpToken_proto.RasTimeBasedOtpToken.getDefaultInstance());
  public static final int CHANGERESOLUTION_FIELD_NUMBER = 110;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      ChangeResolution_proto.ChangeResolution> changeResolution = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        ChangeResolution_proto.ChangeResolution.class,
        ChangeResolution_proto.ChangeResolution.getDefaultInstance());
  /**
   * Last extension; it takes descriptor index 10 in the initializer, following declaration order
   * from 101 to 111.
   */
  public static final int WEBAUTHINFO_FIELD_NUMBER = 111;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      UserMessage,
      WebAuthInfo_proto.WebAuthInfo> webAuthInfo = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        WebAuthInfo_proto.WebAuthInfo.class,
        WebAuthInfo_proto.WebAuthInfo.getDefaultInstance());

  /**
   * Filled once by the static initializer; both the message and the Builder read these for
   * reflection.
   */
  private static final Descriptors.Descriptor
    internal_static_RemoteClient_UserMessage_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_RemoteClient_UserMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned inside the assigner callback during static initialization
   * rather than by a direct assignment.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the whole schema file, split across string literals. It must stay
    // consistent with the Java fields, enums and extensions above, because descriptor indexes are
    // used to match them.
    String[] descriptorData = {
      "\n\021UserMessage.proto\022\014RemoteClient\032\022RasLo" +
      "gonInfo.proto\032\033RasChangePasswordInfo.pro" +
      "to\032\037Ras2LAProviderAccountInfo.proto\032)Ras" +
      "2LAProviderAccountInfoWithOtpPin.proto\032\025" +
      "RasStartUrlInfo.proto\032\027RasMessageBoxInfo" +
      ".proto\032\023PaxConsentUrl.proto\032\030TlsCertific" +
      "ateInfo.proto\032\032RasTimeBasedOtpToken.prot" +
      "o\032\026ChangeResolution.proto\032\021WebAuthInfo.p" +
      "roto\"\363\004\n\013UserMessage\022\025\n\ruserMessageId\030\001" +
      " \001(\t\0229\n\004type\030\002 \001(\0162\036.RemoteClient.UserMe" +
      "ssage.Type:\013Information\022\r\n\005title\030\003 \001(\t\022\014" +
      "\n\004text\030\004 \001(\t\0225\n\013userActions\030\005 \003(\0162 .Remo" +
      "teClient.UserMessage.Action\0224\n\nuserResul" +
      "t\030\006 \001(\0162 .RemoteClient.UserMessage.Actio" +
      "n\022\024\n\014dontAskAgain\030\007 \001(\b\0229\n\005scope\030\010 \001(\0162\037" +
      ".RemoteClient.UserMessage.Scope:\tUndefin" +
      "ed\022\022\n\ncontextUrl\030\t \001(\t\"O\n\004Type\022\t\n\005Error\020" +
      "\001\022\013\n\007Warning\020\002\022\017\n\013Information\020\003\022\014\n\010Quest" +
      "ion\020\004\022\020\n\014Notification\020\005\"a\n\006Action\022\006\n\002Ok" +
      "\020\001\022\n\n\006Cancel\020\002\022\t\n\005Abort\020\003\022\t\n\005Retry\020\004\022\n\n" +
      "\006Ignore\020\005\022\007\n\003Yes\020\006\022\006\n\002No\020\007\022\020\n\014Intermedia" +
      "te\020\010\"e\n\005Scope\022\r\n\tUndefined\020\001\022\017\n\013AppsReq" +
      "uest\020\002\022\022\n\016ChangePassword\020\003\022\025\n\021GettingId" +
      "leServer\020\004\022\021\n\rWebAuthLogout\020\005*\010\010d\020\200\200\200\200" +
      "\002:K\n\014rasLogonInfo\022\031.RemoteClient.UserMes" +
      "sage\030e \001(\0132\032.RemoteClient.RasLogonInfo:]" +
      "\n\025rasChangePasswordInfo\022\031.RemoteClient.U" +
      "serMessage\030f \001(\0132#.RemoteClient.RasChang" +
      "ePasswordInfo:Q\n\017rasStartUrlInfo\022\031.Remot" +
      "eClient.UserMessage\030g \001(\0132\035.RemoteClient" +
      ".RasStartUrlInfo:U\n\021rasMessageBoxInfo\022\031." +
      "RemoteClient.UserMessage\030h \001(\0132\037.RemoteC" +
      "lient.RasMessageBoxInfo:W\n\022tlsCertificat" +
      "eInfo\022\031.RemoteClient.UserMessage\030i \001(\0132 " +
      ".RemoteClient.TlsCertificateInfo:e\n\031ras2L" +
      "AProviderAccountInfo\022\031.RemoteClient.User" +
      "Message\030j \001(\0132\'.RemoteClient.Ras2LAProvi" +
      "derAccountInfo:y\n#ras2LAProviderAccountI" +
      "nfoWithOtpPin\022\031.RemoteClient.UserMessage" +
      "\030k \001(\01321.RemoteClient.Ras2LAProviderAcco" +
      "untInfoWithOtpPin:M\n\rpaxConsentUrl\022\031.Rem" +
      "oteClient.UserMessage\030l \001(\0132\033.RemoteClie" +
      "nt.PaxConsentUrl:[\n\024rasTimeBasedOtpToken" +
      "\022\031.RemoteClient.UserMessage\030m \001(\0132\".Remo" +
      "teClient.RasTimeBasedOtpToken:S\n\020changeR" +
      "esolution\022\031.RemoteClient.UserMessage\030n \001" +
      "(\0132\036.RemoteClient.ChangeResolution:I\n\013web" +
      "AuthInfo\022\031.RemoteClient.UserMessage\030o \001(" +
      "\0132\031.RemoteClient.WebAuthInfoBA\n\'com.paral" +
      "lels.access.utils.protobuffersB\021UserMessa" +
      "ge_proto\242\002\002RC"
    };
    // The library calls this callback with the built file descriptor; it only stores that
    // descriptor in the descriptor field, and its null return supplies no extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized data and resolves references against the
    // eleven dependency descriptors listed; each getDescriptor call here first initializes that
    // dependency class.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RasLogonInfo_proto.getDescriptor(),
          RasChangePasswordInfo_proto.getDescriptor(),
          Ras2LAProviderAccountInfo_proto.getDescriptor(),
          Ras2LAProviderAccountInfoWithOtpPin_proto.getDescriptor(),
          RasStartUrlInfo_proto.getDescriptor(),
          RasMessageBoxInfo_proto.getDescriptor(),
          PaxConsentUrl_proto.getDescriptor(),
          TlsCertificateInfo_proto.getDescriptor(),
          RasTimeBasedOtpToken_proto.getDescriptor(),
          ChangeResolution_proto.getDescriptor(),
          WebAuthInfo_proto.getDescriptor(),
        }, assigner);
    // Valid only after the build call above has run the assigner; UserMessage is the first message
    // type in the file, at index 0.
    internal_static_RemoteClient_UserMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the bases for accessor methods such as getUserMessageId and hasType, listed in
    // field-number order; a renamed accessor must be renamed here too.
    internal_static_RemoteClient_UserMessage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_RemoteClient_UserMessage_descriptor,
        new String[] { "UserMessageId", "Type", "Title", "Text", "UserActions", "UserResult", "DontAskAgain", "Scope", "ContextUrl", });
    // Links each extension handle to its descriptor by position, 0 to 10, in the same order as the
    // constants 101 to 111; a mismatch would bind an extension to the wrong field.
    rasLogonInfo.internalInit(descriptor.getExtensions().get(0));
    rasChangePasswordInfo.internalInit(descriptor.getExtensions().get(1));
    rasStartUrlInfo.internalInit(descriptor.getExtensions().get(2));
    rasMessageBoxInfo.internalInit(descriptor.getExtensions().get(3));
    tlsCertificateInfo.internalInit(descriptor.getExtensions().get(4));
    ras2LAProviderAccountInfo.internalInit(descriptor.getExtensions().get(5));
    ras2LAProviderAccountInfoWithOtpPin.internalInit(descriptor.getExtensions().get(6));
    paxConsentUrl.internalInit(descriptor.getExtensions().get(7));
    rasTimeBasedOtpToken.internalInit(descriptor.getExtensions().get(8));
    changeResolution.internalInit(descriptor.getExtensions().get(9));
    webAuthInfo.internalInit(descriptor.getExtensions().get(10));
    // The results are discarded; these calls only make sure each dependency class has finished
    // initializing.
    RasLogonInfo_proto.getDescriptor();
    RasChangePasswordInfo_proto.getDescriptor();
    Ras2LAProviderAccountInfo_proto.getDescriptor();
    Ras2LAProviderAccountInfoWithOtpPin_proto.getDescriptor();
    RasStartUrlInfo_proto.getDescriptor();
    RasMessageBoxInfo_proto.getDescriptor();
    PaxConsentUrl_proto.getDescriptor();
    TlsCertificateInfo_proto.getDescriptor();
    RasTimeBasedOtpToken_proto.getDescriptor();
    ChangeResolution_proto.getDescriptor();
    WebAuthInfo_proto.getDescriptor();
  }
}
