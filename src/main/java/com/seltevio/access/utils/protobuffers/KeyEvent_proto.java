/*
 * Defines the KeyEvent protocol buffer message: a list of key numbers, an optional text string, a
 * repeat count that defaults to 1, a list of modifier numbers, a press/release mode that defaults
 * to PressAndRelease, and a list of raw scancodes. Incoming bytes go through PARSER into the
 * private stream constructor, which fills fields that are then frozen. Outgoing bytes come from
 * writeTo, whose length getSerializedSize predicts and caches. New messages are assembled in the
 * mutable Builder and frozen by buildPartial, which hands its lists to the message and remaps
 * presence bits. The outer class's static block builds the file descriptor that every descriptor
 * lookup, enum descriptor and the reflective accessor table read.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessageLite;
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
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

/**
 * Holder class with a private constructor. It is never instantiated; it only carries the KeyEvent
 * types and the descriptor objects built in its static block at the end.
 */
public final class KeyEvent_proto {
  private KeyEvent_proto() {}
  /**
   * The body is empty because the schema declares no extensions, so passing any registry leaves it
   * unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // ExtensionRegistry extends ExtensionRegistryLite, so this overload only upcasts and
    // delegates, and it likewise registers nothing.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view that both KeyEvent and its Builder implement, so code that only reads fields
   * can accept either one. Keys and modifiers are exposed as enum constants although both classes
   * store raw Integer numbers, while scancodes stay plain Integers with no enum check. Each
   * has-method reports whether an optional field was explicitly present, which is not the same as
   * the getter returning a non-default value.
   */
  public interface KeyEventOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RemoteClient.KeyEvent)
      MessageOrBuilder {

    /**
     * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
     * @return A list containing the keys.
     */
    java.util.List<KeyEvent.Key> getKeysList();
    /**
     * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
     * @return The count of keys.
     */
    int getKeysCount();
    /**
     * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
     * @param index The index of the element to return.
     * @return The keys at the given index.
     */
    KeyEvent.Key getKeys(int index);

    /**
     * <code>optional string text = 2;</code>
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * <code>optional string text = 2;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>optional string text = 2;</code>
     * @return The bytes for text.
     */
    ByteString
        getTextBytes();

    /**
     * <code>optional uint32 repeat = 3 [default = 1];</code>
     * @return Whether the repeat field is set.
     */
    boolean hasRepeat();
    /**
     * <code>optional uint32 repeat = 3 [default = 1];</code>
     * @return The repeat.
     */
    int getRepeat();

    /**
     * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
     * @return A list containing the modifiers.
     */
    java.util.List<KeyEvent.Modifier> getModifiersList();
    /**
     * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
     * @return The count of modifiers.
     */
    int getModifiersCount();
    /**
     * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
     * @param index The index of the element to return.
     * @return The modifiers at the given index.
     */
    KeyEvent.Modifier getModifiers(int index);

    /**
     * <code>optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];</code>
     * @return Whether the mode field is set.
     */
    boolean hasMode();
    /**
     * <code>optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];</code>
     * @return The mode.
     */
    KeyEvent.Mode getMode();

    /**
     * <code>repeated uint32 scancodes = 6;</code>
     * @return A list containing the scancodes.
     */
    java.util.List<Integer> getScancodesList();
    /**
     * <code>repeated uint32 scancodes = 6;</code>
     * @return The count of scancodes.
     */
    int getScancodesCount();
    /**
     * <code>repeated uint32 scancodes = 6;</code>
     * @param index The index of the element to return.
     * @return The scancodes at the given index.
     */
    int getScancodes(int index);
  }
  /**
   * Protobuf type {@code RemoteClient.KeyEvent}
   */
  public  static final class KeyEvent extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:RemoteClient.KeyEvent)
      KeyEventOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use KeyEvent.newBuilder() to construct.
    private KeyEvent(GeneratedMessageV3.Builder<?> builder) {
      // Only buildPartial calls this. The base constructor takes the builder's unknown fields, and
      // buildPartial then assigns every declared field and the presence bits directly on the new
      // object.
      super(builder);
    }
    /**
     * Sets the default state: empty lists, empty text, repeat 1 and mode 1 (PressAndRelease).
     * bitField0_ stays 0, so hasText, hasRepeat and hasMode all report false even though getRepeat
     * and getMode return usable values. DEFAULT_INSTANCE is made this way, and the stream
     * constructor starts from it.
     */
    private KeyEvent() {
      keys_ = java.util.Collections.emptyList();
      text_ = "";
      repeat_ = 1;
      modifiers_ = java.util.Collections.emptyList();
      mode_ = 1;
      scancodes_ = java.util.Collections.emptyList();
    }

    /**
     * Holds whatever the parser did not place in a declared field: unrecognised tags and enum
     * numbers that forNumber rejected. writeTo emits them after field 6, and equals and hashCode
     * include them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream. Each tag, computed as field number shifted left by 3 and
     * combined with the wire type, selects a case. Fields may arrive in any order and more than
     * once: later scalar values overwrite earlier ones and list entries accumulate. The loop ends
     * when readTag returns 0 at end of input, or when parseUnknownField returns false on an
     * end-group tag.
     */
    private KeyEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Fails with NullPointerException on a null registry before any byte is read.
      Objects.requireNonNull(extensionRegistry);
      // Local bits recording which lists this parse has replaced with a fresh ArrayList: 0x1 for
      // keys, 0x8 for modifiers, 0x20 for scancodes. The values match the Builder's owned-list
      // bits. The finally block uses them to freeze only lists that were allocated, leaving the
      // shared empty list untouched.
      int mutable_bitField0_ = 0;
      // Collects rejected enum numbers and unrecognised fields so they survive a parse-and-write
      // round trip instead of being dropped.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 when the input is exhausted, which ends the message normally.
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 (keys) as a single varint, one entry per tag (1 shifted left by 3,
            // wire type 0). A number forNumber does not know is kept in unknownFields under field
            // 1 instead of keys_. For example, 37 is a Modifier number and not a Key number, so it
            // goes there. As a result, keys_ only ever holds numbers Key can name.
            case 8: {
              int rawValue = input.readEnum();
              Key value = Key.forNumber(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                // On the first accepted key, the shared empty list is swapped for an ArrayList.
                // The bit then stops a second allocation, which would discard the entries already
                // added.
                if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                  keys_ = new java.util.ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000001;
                }
                keys_.add(rawValue);
              }
              break;
            }
            // Tag 10 is field 1 in packed form (wire type 2): a byte length followed by
            // back-to-back varints. pushLimit confines reading to that many bytes so the inner
            // loop stops at the end of the run, and popLimit restores the outer limit. For
            // example, a length of 3 with bytes 9, 67, 37 adds ESCAPE and F1 to keys_ and sends 37
            // to unknownFields.
            case 10: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                Key value = Key.forNumber(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    keys_ = new java.util.ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000001;
                  }
                  keys_.add(rawValue);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 18 is field 2 (text). The raw bytes are stored without UTF-8 validation, and
            // getText decodes them on first use. Bit 0x1 marks text present even when the string
            // is empty, so an explicit empty text still round-trips.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              text_ = bs;
              break;
            }
            // Tag 24 is field 3 (repeat). readUInt32 returns the 32 bits as a Java int, so a wire
            // value of 4294967295 arrives as -1. A second occurrence overwrites the first, and bit
            // 0x2 records presence.
            case 24: {
              bitField0_ |= 0x00000002;
              repeat_ = input.readUInt32();
              break;
            }
            // Tag 32 is field 4 (modifiers) as a single varint, handled like keys but with bit
            // 0x8. Rejected numbers are kept under field 4. For example, 9 is ESCAPE in Key but
            // not a Modifier, so it lands in unknownFields.
            case 32: {
              int rawValue = input.readEnum();
              Modifier value = Modifier.forNumber(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                  modifiers_ = new java.util.ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000008;
                }
                modifiers_.add(rawValue);
              }
              break;
            }
            // Tag 34 is field 4 packed. Each varint inside the length-limited run is checked and
            // stored exactly as in the unpacked case, and the outer limit is restored afterwards.
            case 34: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                Modifier value = Modifier.forNumber(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(4, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    modifiers_ = new java.util.ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000008;
                  }
                  modifiers_.add(rawValue);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 40 is field 5 (mode). Only 1, 2 or 3 are accepted. Any other number goes to
            // unknownFields and leaves both mode_ and bit 0x4 as they were, so an earlier valid
            // value, or the default 1 with no presence, remains.
            case 40: {
              int rawValue = input.readEnum();
              Mode value = Mode.forNumber(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                mode_ = rawValue;
              }
              break;
            }
            // Tag 48 is field 6 (scancodes) as a single varint. There is no enum check, so every
            // value read is appended, including numbers that read as negative ints.
            case 48: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                scancodes_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000020;
              }
              scancodes_.add(input.readUInt32());
              break;
            }
            // Tag 50 is field 6 packed. The list is allocated only when the run has bytes, so a
            // zero-length run leaves the shared empty list and no owned-list bit. Otherwise values
            // are appended until the limit is reached, after any values from earlier tags.
            case 50: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                scancodes_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000020;
              }
              while (input.getBytesUntilLimit() > 0) {
                scancodes_.add(input.readUInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Receives every other tag, including field numbers outside 1 to 6 and known field
            // numbers with an unexpected wire type, such as field 2 sent as a varint.
            // parseUnknownField stores the field in unknownFields. A false result means an
            // end-group tag, which ends this message.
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
        // Attaches the partly filled message to the exception. Builder.mergeFrom(CodedInputStream)
        // uses this to merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped into the protobuf exception type this constructor
        // declares, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. It freezes each list this parse allocated and
        // builds unknownFields, so even the partial message attached to an exception has read-only
        // lists. Lists never allocated still point at the immutable shared empty list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          keys_ = java.util.Collections.unmodifiableList(keys_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          modifiers_ = java.util.Collections.unmodifiableList(modifiers_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          scancodes_ = java.util.Collections.unmodifiableList(scancodes_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor taken from the outer class's file descriptor. The first call
     * triggers the outer static block if it has not run yet.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return KeyEvent_proto.internal_static_RemoteClient_KeyEvent_descriptor;
    }

    /**
     * Serves reflective access such as getField and setField in the base classes. On first use,
     * ensureFieldAccessorsInitialized binds the table to the KeyEvent and Builder accessor
     * methods, using the names listed in the outer static block.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return KeyEvent_proto.internal_static_RemoteClient_KeyEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              KeyEvent.class, Builder.class);
    }

    /**
     * Protobuf enum {@code RemoteClient.KeyEvent.Modifier}
     */
    public enum Modifier
        implements ProtocolMessageEnum {
      /**
       * Nine modifier numbers, none of them shared with Key: the two enums fill gaps in each
       * other's ranges. For example, Key has no 37, 50 or 168, which are LEFT_CONTROL, LEFT_SHIFT
       * and FN here. Declaration order must stay aligned with the descriptor's value order,
       * because getValueDescriptor and valueOf(descriptor) index by ordinal.
       */
      LEFT_CONTROL(37),
      LEFT_SHIFT(50),
      RIGHT_SHIFT(62),
      LEFT_ALT(64),
      RIGHT_CONTROL(109),
      RIGHT_ALT(113),
      LEFT_WIN(115),
      RIGHT_WIN(116),
      FN(168),
      ;

      /**
       * <code>LEFT_CONTROL = 37;</code>
       */
      public static final int LEFT_CONTROL_VALUE = 37;
      /**
       * <code>LEFT_SHIFT = 50;</code>
       */
      public static final int LEFT_SHIFT_VALUE = 50;
      /**
       * <code>RIGHT_SHIFT = 62;</code>
       */
      public static final int RIGHT_SHIFT_VALUE = 62;
      /**
       * <code>LEFT_ALT = 64;</code>
       */
      public static final int LEFT_ALT_VALUE = 64;
      /**
       * <code>RIGHT_CONTROL = 109;</code>
       */
      public static final int RIGHT_CONTROL_VALUE = 109;
      /**
       * <code>RIGHT_ALT = 113;</code>
       */
      public static final int RIGHT_ALT_VALUE = 113;
      /**
       * <code>LEFT_WIN = 115;</code>
       */
      public static final int LEFT_WIN_VALUE = 115;
      /**
       * <code>RIGHT_WIN = 116;</code>
       */
      public static final int RIGHT_WIN_VALUE = 116;
      /**
       * <code>FN = 168;</code>
       */
      public static final int FN_VALUE = 168;


      /**
       * Returns the wire number passed to the constructor, for example 168 for FN. This is the
       * value the builder stores in its Integer lists and that writeTo emits.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Modifier valueOf(int value) {
        // Same lookup as forNumber. An unknown number yields null rather than an exception, unlike
        // the valueOf(String) every Java enum has.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Modifier forNumber(int value) {
        // Maps each listed wire number to its constant. Every other number returns null, including
        // all Key numbers and 0. The stream constructor relies on that null to route the value
        // into unknown fields.
        switch (value) {
          case 37: return LEFT_CONTROL;
          case 50: return LEFT_SHIFT;
          case 62: return RIGHT_SHIFT;
          case 64: return LEFT_ALT;
          case 109: return RIGHT_CONTROL;
          case 113: return RIGHT_ALT;
          case 115: return LEFT_WIN;
          case 116: return RIGHT_WIN;
          case 168: return FN;
          default: return null;
        }
      }

      /**
       * Lets protobuf runtime code resolve numbers for this enum without knowing the concrete
       * type.
       */
      public static Internal.EnumLiteMap<Modifier>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to forNumber, so it also yields null for any number not listed.
       */
      private static final Internal.EnumLiteMap<
          Modifier> internalValueMap =
            new Internal.EnumLiteMap<Modifier>() {
              @Override
              public Modifier findValueByNumber(int number) {
                return Modifier.forNumber(number);
              }
            };

      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses the constant's position, not its number. FN is the ninth constant, so it maps to
        // descriptor value index 8. Reordering the constants would break this pairing.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Relies on Modifier being the enum at index 0 of the KeyEvent descriptor's nested enums.
        // Key uses index 1 and Mode index 2, and each must match the descriptor's order.
        return KeyEvent.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached copy of values(), because each values() call allocates a new array.
       */
      private static final Modifier[] VALUES = values();

      public static Modifier valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects a descriptor value from another enum type, whose index would otherwise select an
        // unrelated constant here.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Inverse of getValueDescriptor: the descriptor's index is taken as the constant's
        // ordinal, so index 0 gives LEFT_CONTROL.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      /**
       * Each constant carries its wire number, fixed for the life of the enum.
       */
      private Modifier(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.KeyEvent.Modifier)
    }

    /**
     * Protobuf enum {@code RemoteClient.KeyEvent.Key}
     */
    public enum Key
        implements ProtocolMessageEnum {
      /**
       * <code>ESCAPE = 9;</code>
       */
      ESCAPE(9),
      /**
       * <code>NUMBER_1 = 10;</code>
       */
      NUMBER_1(10),
      /**
       * <code>NUMBER_2 = 11;</code>
       */
      NUMBER_2(11),
      /**
       * <code>NUMBER_3 = 12;</code>
       */
      NUMBER_3(12),
      /**
       * <code>NUMBER_4 = 13;</code>
       */
      NUMBER_4(13),
      /**
       * <code>NUMBER_5 = 14;</code>
       */
      NUMBER_5(14),
      /**
       * <code>NUMBER_6 = 15;</code>
       */
      NUMBER_6(15),
      /**
       * <code>NUMBER_7 = 16;</code>
       */
      NUMBER_7(16),
      /**
       * <code>NUMBER_8 = 17;</code>
       */
      NUMBER_8(17),
      /**
       * <code>NUMBER_9 = 18;</code>
       */
      NUMBER_9(18),
      /**
       * <code>NUMBER_0 = 19;</code>
       */
      NUMBER_0(19),
      /**
       * <code>MINUS = 20;</code>
       */
      MINUS(20),
      /**
       * <code>EQUAL = 21;</code>
       */
      EQUAL(21),
      /**
       * <code>BACKSPACE = 22;</code>
       */
      BACKSPACE(22),
      /**
       * <code>TAB = 23;</code>
       */
      TAB(23),
      /**
       * <code>Q = 24;</code>
       */
      Q(24),
      /**
       * <code>W = 25;</code>
       */
      W(25),
      /**
       * <code>E = 26;</code>
       */
      E(26),
      /**
       * <code>R = 27;</code>
       */
      R(27),
      /**
       * <code>T = 28;</code>
       */
      T(28),
      /**
       * <code>Y = 29;</code>
       */
      Y(29),
      /**
       * <code>U = 30;</code>
       */
      U(30),
      /**
       * <code>I = 31;</code>
       */
      I(31),
      /**
       * <code>O = 32;</code>
       */
      O(32),
      /**
       * <code>P = 33;</code>
       */
      P(33),
      /**
       * <code>LEFT_BRACKET = 34;</code>
       */
      LEFT_BRACKET(34),
      /**
       * <code>RIGHT_BRACKET = 35;</code>
       */
      RIGHT_BRACKET(35),
      /**
       * <code>ENTER = 36;</code>
       */
      ENTER(36),
      /**
       * <code>A = 38;</code>
       */
      A(38),
      /**
       * <code>S = 39;</code>
       */
      S(39),
      /**
       * <code>D = 40;</code>
       */
      D(40),
      /**
       * <code>F = 41;</code>
       */
      F(41),
      /**
       * <code>G = 42;</code>
       */
      G(42),
      /**
       * <code>H = 43;</code>
       */
      H(43),
      /**
       * <code>J = 44;</code>
       */
      J(44),
      /**
       * <code>K = 45;</code>
       */
      K(45),
      /**
       * <code>L = 46;</code>
       */
      L(46),
      /**
       * <code>SEMICOLON = 47;</code>
       */
      SEMICOLON(47),
      /**
       * <code>QUOTE = 48;</code>
       */
      QUOTE(48),
      /**
       * <code>TILDA = 49;</code>
       */
      TILDA(49),
      /**
       * <code>BACKSLASH = 51;</code>
       */
      BACKSLASH(51),
      /**
       * <code>Z = 52;</code>
       */
      Z(52),
      /**
       * <code>X = 53;</code>
       */
      X(53),
      /**
       * <code>C = 54;</code>
       */
      C(54),
      /**
       * <code>V = 55;</code>
       */
      V(55),
      /**
       * <code>B = 56;</code>
       */
      B(56),
      /**
       * <code>N = 57;</code>
       */
      N(57),
      /**
       * <code>M = 58;</code>
       */
      M(58),
      /**
       * <code>COMMA = 59;</code>
       */
      COMMA(59),
      /**
       * <code>DOT = 60;</code>
       */
      DOT(60),
      /**
       * <code>SLASH = 61;</code>
       */
      SLASH(61),
      /**
       * <code>NP_STAR = 63;</code>
       */
      NP_STAR(63),
      /**
       * <code>SPACE = 65;</code>
       */
      SPACE(65),
      /**
       * <code>CAPS_LOCK = 66;</code>
       */
      CAPS_LOCK(66),
      /**
       * <code>F1 = 67;</code>
       */
      F1(67),
      /**
       * <code>F2 = 68;</code>
       */
      F2(68),
      /**
       * <code>F3 = 69;</code>
       */
      F3(69),
      /**
       * <code>F4 = 70;</code>
       */
      F4(70),
      /**
       * <code>F5 = 71;</code>
       */
      F5(71),
      /**
       * <code>F6 = 72;</code>
       */
      F6(72),
      /**
       * <code>F7 = 73;</code>
       */
      F7(73),
      /**
       * <code>F8 = 74;</code>
       */
      F8(74),
      /**
       * <code>F9 = 75;</code>
       */
      F9(75),
      /**
       * <code>F10 = 76;</code>
       */
      F10(76),
      /**
       * <code>NUM_LOCK = 77;</code>
       */
      NUM_LOCK(77),
      /**
       * <code>SCROLL_LOCK = 78;</code>
       */
      SCROLL_LOCK(78),
      /**
       * <code>NP_7 = 79;</code>
       */
      NP_7(79),
      /**
       * <code>NP_8 = 80;</code>
       */
      NP_8(80),
      /**
       * <code>NP_9 = 81;</code>
       */
      NP_9(81),
      /**
       * <code>NP_MINUS = 82;</code>
       */
      NP_MINUS(82),
      /**
       * <code>NP_4 = 83;</code>
       */
      NP_4(83),
      /**
       * <code>NP_5 = 84;</code>
       */
      NP_5(84),
      /**
       * <code>NP_6 = 85;</code>
       */
      NP_6(85),
      /**
       * <code>NP_PLUS = 86;</code>
       */
      NP_PLUS(86),
      /**
       * <code>NP_1 = 87;</code>
       */
      NP_1(87),
      /**
       * <code>NP_2 = 88;</code>
       */
      NP_2(88),
      /**
       * <code>NP_3 = 89;</code>
       */
      NP_3(89),
      /**
       * <code>NP_0 = 90;</code>
       */
      NP_0(90),
      /**
       * <code>NP_DELETE = 91;</code>
       */
      NP_DELETE(91),
      /**
       * <code>PRINT = 92;</code>
       */
      PRINT(92),
      /**
       * <code>EUROPE_1 = 93;</code>
       */
      EUROPE_1(93),
      /**
       * <code>EUROPE_2 = 94;</code>
       */
      EUROPE_2(94),
      /**
       * <code>F11 = 95;</code>
       */
      F11(95),
      /**
       * <code>F12 = 96;</code>
       */
      F12(96),
      /**
       * <code>HOME = 97;</code>
       */
      HOME(97),
      /**
       * <code>UP = 98;</code>
       */
      UP(98),
      /**
       * <code>PAGE_UP = 99;</code>
       */
      PAGE_UP(99),
      /**
       * <code>LEFT = 100;</code>
       */
      LEFT(100),
      /**
       * <code>RIGHT = 102;</code>
       */
      RIGHT(102),
      /**
       * <code>END = 103;</code>
       */
      END(103),
      /**
       * <code>DOWN = 104;</code>
       */
      DOWN(104),
      /**
       * <code>PAGE_DOWN = 105;</code>
       */
      PAGE_DOWN(105),
      /**
       * <code>INSERT = 106;</code>
       */
      INSERT(106),
      /**
       * <code>DELETE = 107;</code>
       */
      DELETE(107),
      /**
       * <code>NP_ENTER = 108;</code>
       */
      NP_ENTER(108),
      /**
       * <code>PAUSE = 110;</code>
       */
      PAUSE(110),
      /**
       * <code>NP_SLASH = 112;</code>
       */
      NP_SLASH(112),
      /**
       * <code>MENU = 117;</code>
       */
      MENU(117),
      /**
       * <code>MEDIA_NEXT_TRACK = 118;</code>
       */
      MEDIA_NEXT_TRACK(118),
      /**
       * <code>MEDIA_PREV_TRACK = 119;</code>
       */
      MEDIA_PREV_TRACK(119),
      /**
       * <code>MEDIA_STOP = 120;</code>
       */
      MEDIA_STOP(120),
      /**
       * <code>MEDIA_PLAY_PAUSE = 121;</code>
       */
      MEDIA_PLAY_PAUSE(121),
      /**
       * <code>MUTE = 122;</code>
       */
      MUTE(122),
      /**
       * <code>VOLUME_UP = 123;</code>
       */
      VOLUME_UP(123),
      /**
       * <code>VOLUME_DOWN = 124;</code>
       */
      VOLUME_DOWN(124),
      /**
       * <code>MEDIA_SELECT = 125;</code>
       */
      MEDIA_SELECT(125),
      /**
       * <code>APP_MAIL = 126;</code>
       */
      APP_MAIL(126),
      /**
       * <code>APP_CALCULATOR = 127;</code>
       */
      APP_CALCULATOR(127),
      /**
       * <code>APP_MY_COMPUTER = 128;</code>
       */
      APP_MY_COMPUTER(128),
      /**
       * <code>WWW_SEARCH = 129;</code>
       */
      WWW_SEARCH(129),
      /**
       * <code>WWW_HOME = 130;</code>
       */
      WWW_HOME(130),
      /**
       * <code>WWW_BACK = 131;</code>
       */
      WWW_BACK(131),
      /**
       * <code>WWW_FORWARD = 132;</code>
       */
      WWW_FORWARD(132),
      /**
       * <code>WWW_STOP = 133;</code>
       */
      WWW_STOP(133),
      /**
       * <code>WWW_REFRESH = 134;</code>
       */
      WWW_REFRESH(134),
      /**
       * <code>WWW_FAVORITES = 135;</code>
       */
      WWW_FAVORITES(135),
      /**
       * <code>EJECT = 136;</code>
       */
      EJECT(136),
      /**
       * <code>SYSTEM_POWER = 137;</code>
       */
      SYSTEM_POWER(137),
      /**
       * <code>SYSTEM_SLEEP = 138;</code>
       */
      SYSTEM_SLEEP(138),
      /**
       * <code>SYSTEM_WAKE = 139;</code>
       */
      SYSTEM_WAKE(139),
      /**
       * <code>BRAZILIAN_KEYPAD = 140;</code>
       */
      BRAZILIAN_KEYPAD(140),
      /**
       * <code>RO = 141;</code>
       */
      RO(141),
      /**
       * <code>HIRAGANA_KATAKANA = 142;</code>
       */
      HIRAGANA_KATAKANA(142),
      /**
       * <code>YEN = 143;</code>
       */
      YEN(143),
      /**
       * <code>HENKAN = 144;</code>
       */
      HENKAN(144),
      /**
       * <code>MUHENKAN = 145;</code>
       */
      MUHENKAN(145),
      /**
       * <code>PC9800_KEYPAD = 146;</code>
       */
      PC9800_KEYPAD(146),
      /**
       * <code>HANGUEL = 147;</code>
       */
      HANGUEL(147),
      /**
       * <code>HANJA = 148;</code>
       */
      HANJA(148),
      /**
       * <code>KATAKANA = 149;</code>
       */
      KATAKANA(149),
      /**
       * <code>HIRAGANA = 150;</code>
       */
      HIRAGANA(150),
      /**
       * <code>ZENKAKU_HANKAKU = 151;</code>
       */
      ZENKAKU_HANKAKU(151),
      /**
       * <code>F13 = 152;</code>
       */
      F13(152),
      /**
       * <code>F14 = 153;</code>
       */
      F14(153),
      /**
       * <code>F15 = 154;</code>
       */
      F15(154),
      /**
       * <code>F16 = 155;</code>
       */
      F16(155),
      /**
       * <code>F17 = 156;</code>
       */
      F17(156),
      /**
       * <code>F18 = 157;</code>
       */
      F18(157),
      /**
       * <code>F19 = 158;</code>
       */
      F19(158),
      /**
       * <code>F20 = 159;</code>
       */
      F20(159),
      /**
       * <code>F21 = 160;</code>
       */
      F21(160),
      /**
       * <code>F22 = 161;</code>
       */
      F22(161),
      /**
       * <code>F23 = 162;</code>
       */
      F23(162),
      /**
       * <code>F24 = 163;</code>
       */
      F24(163),
      /**
       * <code>NP_EQUAL = 164;</code>
       */
      NP_EQUAL(164),
      /**
       * <code>BREAK = 165;</code>
       */
      BREAK(165),
      /**
       * <code>PRINT_WITH_MODIFIER = 166;</code>
       */
      PRINT_WITH_MODIFIER(166),
      /**
       * <code>SYSRQ = 167;</code>
       */
      SYSRQ(167),
      /**
       * <code>EURO = 169;</code>
       */
      EURO(169),
      /**
       * <code>DOLLAR = 170;</code>
       */
      DOLLAR(170),
      /**
       * <code>MON_BRIGHTNESS_DOWN = 171;</code>
       */
      MON_BRIGHTNESS_DOWN(171),
      /**
       * <code>MON_BRIGHTNESS_UP = 172;</code>
       */
      MON_BRIGHTNESS_UP(172),
      /**
       * <code>APP_EXPOSE = 173;</code>
       */
      APP_EXPOSE(173),
      /**
       * <code>APP_DASHBOARD = 174;</code>
       */
      APP_DASHBOARD(174),
      /**
       * <code>KBD_BRIGHTNESS_DOWN = 175;</code>
       */
      KBD_BRIGHTNESS_DOWN(175),
      /**
       * <code>KBD_BRIGHTNESS_UP = 176;</code>
       */
      KBD_BRIGHTNESS_UP(176),
      /**
       * <code>MAC129 = 177;</code>
       */
      MAC129(177),
      /**
       * <code>LEFT_BUTTON = 178;</code>
       */
      LEFT_BUTTON(178),
      /**
       * <code>MIDDLE_BUTTON = 179;</code>
       */
      MIDDLE_BUTTON(179),
      /**
       * <code>RIGHT_BUTTON = 180;</code>
       */
      RIGHT_BUTTON(180),
      /**
       * <code>MOVE_UP_LEFT = 181;</code>
       */
      MOVE_UP_LEFT(181),
      /**
       * <code>MOVE_UP = 182;</code>
       */
      MOVE_UP(182),
      /**
       * <code>MOVE_UP_RIGHT = 183;</code>
       */
      MOVE_UP_RIGHT(183),
      /**
       * <code>MOVE_LEFT = 184;</code>
       */
      MOVE_LEFT(184),
      /**
       * <code>MOVE_RIGHT = 185;</code>
       */
      MOVE_RIGHT(185),
      /**
       * <code>MOVE_DOWN_LEFT = 186;</code>
       */
      MOVE_DOWN_LEFT(186),
      /**
       * <code>MOVE_DOWN = 187;</code>
       */
      MOVE_DOWN(187),
      /**
       * <code>MOVE_DOWN_RIGHT = 188;</code>
       */
      MOVE_DOWN_RIGHT(188),
      /**
       * <code>WHEEL_UP = 189;</code>
       */
      WHEEL_UP(189),
      /**
       * <code>WHEEL_DOWN = 190;</code>
       */
      WHEEL_DOWN(190),
      /**
       * <code>WHEEL_LEFT = 191;</code>
       */
      WHEEL_LEFT(191),
      /**
       * <code>WHEEL_RIGHT = 192;</code>
       */
      WHEEL_RIGHT(192),
      /**
       * Key numbers run from 9 to 192 with gaps. The gaps at 37, 50, 62, 64, 109, 113, 115, 116
       * and 168 are Modifier numbers, and 101, 111 and 114 belong to neither enum, so forNumber
       * returns null for them. Declaration order must match the descriptor's value order because
       * descriptor lookups go by ordinal.
       */
      ;

      /**
       * <code>ESCAPE = 9;</code>
       */
      public static final int ESCAPE_VALUE = 9;
      /**
       * <code>NUMBER_1 = 10;</code>
       */
      public static final int NUMBER_1_VALUE = 10;
      /**
       * <code>NUMBER_2 = 11;</code>
       */
      public static final int NUMBER_2_VALUE = 11;
      /**
       * <code>NUMBER_3 = 12;</code>
       */
      public static final int NUMBER_3_VALUE = 12;
      /**
       * <code>NUMBER_4 = 13;</code>
       */
      public static final int NUMBER_4_VALUE = 13;
      /**
       * <code>NUMBER_5 = 14;</code>
       */
      public static final int NUMBER_5_VALUE = 14;
      /**
       * <code>NUMBER_6 = 15;</code>
       */
      public static final int NUMBER_6_VALUE = 15;
      /**
       * <code>NUMBER_7 = 16;</code>
       */
      public static final int NUMBER_7_VALUE = 16;
      /**
       * <code>NUMBER_8 = 17;</code>
       */
      public static final int NUMBER_8_VALUE = 17;
      /**
       * <code>NUMBER_9 = 18;</code>
       */
      public static final int NUMBER_9_VALUE = 18;
      /**
       * <code>NUMBER_0 = 19;</code>
       */
      public static final int NUMBER_0_VALUE = 19;
      /**
       * <code>MINUS = 20;</code>
       */
      public static final int MINUS_VALUE = 20;
      /**
       * <code>EQUAL = 21;</code>
       */
      public static final int EQUAL_VALUE = 21;
      /**
       * <code>BACKSPACE = 22;</code>
       */
      public static final int BACKSPACE_VALUE = 22;
      /**
       * <code>TAB = 23;</code>
       */
      public static final int TAB_VALUE = 23;
      /**
       * <code>Q = 24;</code>
       */
      public static final int Q_VALUE = 24;
      /**
       * <code>W = 25;</code>
       */
      public static final int W_VALUE = 25;
      /**
       * <code>E = 26;</code>
       */
      public static final int E_VALUE = 26;
      /**
       * <code>R = 27;</code>
       */
      public static final int R_VALUE = 27;
      /**
       * <code>T = 28;</code>
       */
      public static final int T_VALUE = 28;
      /**
       * <code>Y = 29;</code>
       */
      public static final int Y_VALUE = 29;
      /**
       * <code>U = 30;</code>
       */
      public static final int U_VALUE = 30;
      /**
       * <code>I = 31;</code>
       */
      public static final int I_VALUE = 31;
      /**
       * <code>O = 32;</code>
       */
      public static final int O_VALUE = 32;
      /**
       * <code>P = 33;</code>
       */
      public static final int P_VALUE = 33;
      /**
       * <code>LEFT_BRACKET = 34;</code>
       */
      public static final int LEFT_BRACKET_VALUE = 34;
      /**
       * <code>RIGHT_BRACKET = 35;</code>
       */
      public static final int RIGHT_BRACKET_VALUE = 35;
      /**
       * <code>ENTER = 36;</code>
       */
      public static final int ENTER_VALUE = 36;
      /**
       * <code>A = 38;</code>
       */
      public static final int A_VALUE = 38;
      /**
       * <code>S = 39;</code>
       */
      public static final int S_VALUE = 39;
      /**
       * <code>D = 40;</code>
       */
      public static final int D_VALUE = 40;
      /**
       * <code>F = 41;</code>
       */
      public static final int F_VALUE = 41;
      /**
       * <code>G = 42;</code>
       */
      public static final int G_VALUE = 42;
      /**
       * <code>H = 43;</code>
       */
      public static final int H_VALUE = 43;
      /**
       * <code>J = 44;</code>
       */
      public static final int J_VALUE = 44;
      /**
       * <code>K = 45;</code>
       */
      public static final int K_VALUE = 45;
      /**
       * <code>L = 46;</code>
       */
      public static final int L_VALUE = 46;
      /**
       * <code>SEMICOLON = 47;</code>
       */
      public static final int SEMICOLON_VALUE = 47;
      /**
       * <code>QUOTE = 48;</code>
       */
      public static final int QUOTE_VALUE = 48;
      /**
       * <code>TILDA = 49;</code>
       */
      public static final int TILDA_VALUE = 49;
      /**
       * <code>BACKSLASH = 51;</code>
       */
      public static final int BACKSLASH_VALUE = 51;
      /**
       * <code>Z = 52;</code>
       */
      public static final int Z_VALUE = 52;
      /**
       * <code>X = 53;</code>
       */
      public static final int X_VALUE = 53;
      /**
       * <code>C = 54;</code>
       */
      public static final int C_VALUE = 54;
      /**
       * <code>V = 55;</code>
       */
      public static final int V_VALUE = 55;
      /**
       * <code>B = 56;</code>
       */
      public static final int B_VALUE = 56;
      /**
       * <code>N = 57;</code>
       */
      public static final int N_VALUE = 57;
      /**
       * <code>M = 58;</code>
       */
      public static final int M_VALUE = 58;
      /**
       * <code>COMMA = 59;</code>
       */
      public static final int COMMA_VALUE = 59;
      /**
       * <code>DOT = 60;</code>
       */
      public static final int DOT_VALUE = 60;
      /**
       * <code>SLASH = 61;</code>
       */
      public static final int SLASH_VALUE = 61;
      /**
       * <code>NP_STAR = 63;</code>
       */
      public static final int NP_STAR_VALUE = 63;
      /**
       * <code>SPACE = 65;</code>
       */
      public static final int SPACE_VALUE = 65;
      /**
       * <code>CAPS_LOCK = 66;</code>
       */
      public static final int CAPS_LOCK_VALUE = 66;
      /**
       * <code>F1 = 67;</code>
       */
      public static final int F1_VALUE = 67;
      /**
       * <code>F2 = 68;</code>
       */
      public static final int F2_VALUE = 68;
      /**
       * <code>F3 = 69;</code>
       */
      public static final int F3_VALUE = 69;
      /**
       * <code>F4 = 70;</code>
       */
      public static final int F4_VALUE = 70;
      /**
       * <code>F5 = 71;</code>
       */
      public static final int F5_VALUE = 71;
      /**
       * <code>F6 = 72;</code>
       */
      public static final int F6_VALUE = 72;
      /**
       * <code>F7 = 73;</code>
       */
      public static final int F7_VALUE = 73;
      /**
       * <code>F8 = 74;</code>
       */
      public static final int F8_VALUE = 74;
      /**
       * <code>F9 = 75;</code>
       */
      public static final int F9_VALUE = 75;
      /**
       * <code>F10 = 76;</code>
       */
      public static final int F10_VALUE = 76;
      /**
       * <code>NUM_LOCK = 77;</code>
       */
      public static final int NUM_LOCK_VALUE = 77;
      /**
       * <code>SCROLL_LOCK = 78;</code>
       */
      public static final int SCROLL_LOCK_VALUE = 78;
      /**
       * <code>NP_7 = 79;</code>
       */
      public static final int NP_7_VALUE = 79;
      /**
       * <code>NP_8 = 80;</code>
       */
      public static final int NP_8_VALUE = 80;
      /**
       * <code>NP_9 = 81;</code>
       */
      public static final int NP_9_VALUE = 81;
      /**
       * <code>NP_MINUS = 82;</code>
       */
      public static final int NP_MINUS_VALUE = 82;
      /**
       * <code>NP_4 = 83;</code>
       */
      public static final int NP_4_VALUE = 83;
      /**
       * <code>NP_5 = 84;</code>
       */
      public static final int NP_5_VALUE = 84;
      /**
       * <code>NP_6 = 85;</code>
       */
      public static final int NP_6_VALUE = 85;
      /**
       * <code>NP_PLUS = 86;</code>
       */
      public static final int NP_PLUS_VALUE = 86;
      /**
       * <code>NP_1 = 87;</code>
       */
      public static final int NP_1_VALUE = 87;
      /**
       * <code>NP_2 = 88;</code>
       */
      public static final int NP_2_VALUE = 88;
      /**
       * <code>NP_3 = 89;</code>
       */
      public static final int NP_3_VALUE = 89;
      /**
       * <code>NP_0 = 90;</code>
       */
      public static final int NP_0_VALUE = 90;
      /**
       * <code>NP_DELETE = 91;</code>
       */
      public static final int NP_DELETE_VALUE = 91;
      /**
       * <code>PRINT = 92;</code>
       */
      public static final int PRINT_VALUE = 92;
      /**
       * <code>EUROPE_1 = 93;</code>
       */
      public static final int EUROPE_1_VALUE = 93;
      /**
       * <code>EUROPE_2 = 94;</code>
       */
      public static final int EUROPE_2_VALUE = 94;
      /**
       * <code>F11 = 95;</code>
       */
      public static final int F11_VALUE = 95;
      /**
       * <code>F12 = 96;</code>
       */
      public static final int F12_VALUE = 96;
      /**
       * <code>HOME = 97;</code>
       */
      public static final int HOME_VALUE = 97;
      /**
       * <code>UP = 98;</code>
       */
      public static final int UP_VALUE = 98;
      /**
       * <code>PAGE_UP = 99;</code>
       */
      public static final int PAGE_UP_VALUE = 99;
      /**
       * <code>LEFT = 100;</code>
       */
      public static final int LEFT_VALUE = 100;
      /**
       * <code>RIGHT = 102;</code>
       */
      public static final int RIGHT_VALUE = 102;
      /**
       * <code>END = 103;</code>
       */
      public static final int END_VALUE = 103;
      /**
       * <code>DOWN = 104;</code>
       */
      public static final int DOWN_VALUE = 104;
      /**
       * <code>PAGE_DOWN = 105;</code>
       */
      public static final int PAGE_DOWN_VALUE = 105;
      /**
       * <code>INSERT = 106;</code>
       */
      public static final int INSERT_VALUE = 106;
      /**
       * <code>DELETE = 107;</code>
       */
      public static final int DELETE_VALUE = 107;
      /**
       * <code>NP_ENTER = 108;</code>
       */
      public static final int NP_ENTER_VALUE = 108;
      /**
       * <code>PAUSE = 110;</code>
       */
      public static final int PAUSE_VALUE = 110;
      /**
       * <code>NP_SLASH = 112;</code>
       */
      public static final int NP_SLASH_VALUE = 112;
      /**
       * <code>MENU = 117;</code>
       */
      public static final int MENU_VALUE = 117;
      /**
       * <code>MEDIA_NEXT_TRACK = 118;</code>
       */
      public static final int MEDIA_NEXT_TRACK_VALUE = 118;
      /**
       * <code>MEDIA_PREV_TRACK = 119;</code>
       */
      public static final int MEDIA_PREV_TRACK_VALUE = 119;
      /**
       * <code>MEDIA_STOP = 120;</code>
       */
      public static final int MEDIA_STOP_VALUE = 120;
      /**
       * <code>MEDIA_PLAY_PAUSE = 121;</code>
       */
      public static final int MEDIA_PLAY_PAUSE_VALUE = 121;
      /**
       * <code>MUTE = 122;</code>
       */
      public static final int MUTE_VALUE = 122;
      /**
       * <code>VOLUME_UP = 123;</code>
       */
      public static final int VOLUME_UP_VALUE = 123;
      /**
       * <code>VOLUME_DOWN = 124;</code>
       */
      public static final int VOLUME_DOWN_VALUE = 124;
      /**
       * <code>MEDIA_SELECT = 125;</code>
       */
      public static final int MEDIA_SELECT_VALUE = 125;
      /**
       * <code>APP_MAIL = 126;</code>
       */
      public static final int APP_MAIL_VALUE = 126;
      /**
       * <code>APP_CALCULATOR = 127;</code>
       */
      public static final int APP_CALCULATOR_VALUE = 127;
      /**
       * <code>APP_MY_COMPUTER = 128;</code>
       */
      public static final int APP_MY_COMPUTER_VALUE = 128;
      /**
       * <code>WWW_SEARCH = 129;</code>
       */
      public static final int WWW_SEARCH_VALUE = 129;
      /**
       * <code>WWW_HOME = 130;</code>
       */
      public static final int WWW_HOME_VALUE = 130;
      /**
       * <code>WWW_BACK = 131;</code>
       */
      public static final int WWW_BACK_VALUE = 131;
      /**
       * <code>WWW_FORWARD = 132;</code>
       */
      public static final int WWW_FORWARD_VALUE = 132;
      /**
       * <code>WWW_STOP = 133;</code>
       */
      public static final int WWW_STOP_VALUE = 133;
      /**
       * <code>WWW_REFRESH = 134;</code>
       */
      public static final int WWW_REFRESH_VALUE = 134;
      /**
       * <code>WWW_FAVORITES = 135;</code>
       */
      public static final int WWW_FAVORITES_VALUE = 135;
      /**
       * <code>EJECT = 136;</code>
       */
      public static final int EJECT_VALUE = 136;
      /**
       * <code>SYSTEM_POWER = 137;</code>
       */
      public static final int SYSTEM_POWER_VALUE = 137;
      /**
       * <code>SYSTEM_SLEEP = 138;</code>
       */
      public static final int SYSTEM_SLEEP_VALUE = 138;
      /**
       * <code>SYSTEM_WAKE = 139;</code>
       */
      public static final int SYSTEM_WAKE_VALUE = 139;
      /**
       * <code>BRAZILIAN_KEYPAD = 140;</code>
       */
      public static final int BRAZILIAN_KEYPAD_VALUE = 140;
      /**
       * <code>RO = 141;</code>
       */
      public static final int RO_VALUE = 141;
      /**
       * <code>HIRAGANA_KATAKANA = 142;</code>
       */
      public static final int HIRAGANA_KATAKANA_VALUE = 142;
      /**
       * <code>YEN = 143;</code>
       */
      public static final int YEN_VALUE = 143;
      /**
       * <code>HENKAN = 144;</code>
       */
      public static final int HENKAN_VALUE = 144;
      /**
       * <code>MUHENKAN = 145;</code>
       */
      public static final int MUHENKAN_VALUE = 145;
      /**
       * <code>PC9800_KEYPAD = 146;</code>
       */
      public static final int PC9800_KEYPAD_VALUE = 146;
      /**
       * <code>HANGUEL = 147;</code>
       */
      public static final int HANGUEL_VALUE = 147;
      /**
       * <code>HANJA = 148;</code>
       */
      public static final int HANJA_VALUE = 148;
      /**
       * <code>KATAKANA = 149;</code>
       */
      public static final int KATAKANA_VALUE = 149;
      /**
       * <code>HIRAGANA = 150;</code>
       */
      public static final int HIRAGANA_VALUE = 150;
      /**
       * <code>ZENKAKU_HANKAKU = 151;</code>
       */
      public static final int ZENKAKU_HANKAKU_VALUE = 151;
      /**
       * <code>F13 = 152;</code>
       */
      public static final int F13_VALUE = 152;
      /**
       * <code>F14 = 153;</code>
       */
      public static final int F14_VALUE = 153;
      /**
       * <code>F15 = 154;</code>
       */
      public static final int F15_VALUE = 154;
      /**
       * <code>F16 = 155;</code>
       */
      public static final int F16_VALUE = 155;
      /**
       * <code>F17 = 156;</code>
       */
      public static final int F17_VALUE = 156;
      /**
       * <code>F18 = 157;</code>
       */
      public static final int F18_VALUE = 157;
      /**
       * <code>F19 = 158;</code>
       */
      public static final int F19_VALUE = 158;
      /**
       * <code>F20 = 159;</code>
       */
      public static final int F20_VALUE = 159;
      /**
       * <code>F21 = 160;</code>
       */
      public static final int F21_VALUE = 160;
      /**
       * <code>F22 = 161;</code>
       */
      public static final int F22_VALUE = 161;
      /**
       * <code>F23 = 162;</code>
       */
      public static final int F23_VALUE = 162;
      /**
       * <code>F24 = 163;</code>
       */
      public static final int F24_VALUE = 163;
      /**
       * <code>NP_EQUAL = 164;</code>
       */
      public static final int NP_EQUAL_VALUE = 164;
      /**
       * <code>BREAK = 165;</code>
       */
      public static final int BREAK_VALUE = 165;
      /**
       * <code>PRINT_WITH_MODIFIER = 166;</code>
       */
      public static final int PRINT_WITH_MODIFIER_VALUE = 166;
      /**
       * <code>SYSRQ = 167;</code>
       */
      public static final int SYSRQ_VALUE = 167;
      /**
       * <code>EURO = 169;</code>
       */
      public static final int EURO_VALUE = 169;
      /**
       * <code>DOLLAR = 170;</code>
       */
      public static final int DOLLAR_VALUE = 170;
      /**
       * <code>MON_BRIGHTNESS_DOWN = 171;</code>
       */
      public static final int MON_BRIGHTNESS_DOWN_VALUE = 171;
      /**
       * <code>MON_BRIGHTNESS_UP = 172;</code>
       */
      public static final int MON_BRIGHTNESS_UP_VALUE = 172;
      /**
       * <code>APP_EXPOSE = 173;</code>
       */
      public static final int APP_EXPOSE_VALUE = 173;
      /**
       * <code>APP_DASHBOARD = 174;</code>
       */
      public static final int APP_DASHBOARD_VALUE = 174;
      /**
       * <code>KBD_BRIGHTNESS_DOWN = 175;</code>
       */
      public static final int KBD_BRIGHTNESS_DOWN_VALUE = 175;
      /**
       * <code>KBD_BRIGHTNESS_UP = 176;</code>
       */
      public static final int KBD_BRIGHTNESS_UP_VALUE = 176;
      /**
       * <code>MAC129 = 177;</code>
       */
      public static final int MAC129_VALUE = 177;
      /**
       * <code>LEFT_BUTTON = 178;</code>
       */
      public static final int LEFT_BUTTON_VALUE = 178;
      /**
       * <code>MIDDLE_BUTTON = 179;</code>
       */
      public static final int MIDDLE_BUTTON_VALUE = 179;
      /**
       * <code>RIGHT_BUTTON = 180;</code>
       */
      public static final int RIGHT_BUTTON_VALUE = 180;
      /**
       * <code>MOVE_UP_LEFT = 181;</code>
       */
      public static final int MOVE_UP_LEFT_VALUE = 181;
      /**
       * <code>MOVE_UP = 182;</code>
       */
      public static final int MOVE_UP_VALUE = 182;
      /**
       * <code>MOVE_UP_RIGHT = 183;</code>
       */
      public static final int MOVE_UP_RIGHT_VALUE = 183;
      /**
       * <code>MOVE_LEFT = 184;</code>
       */
      public static final int MOVE_LEFT_VALUE = 184;
      /**
       * <code>MOVE_RIGHT = 185;</code>
       */
      public static final int MOVE_RIGHT_VALUE = 185;
      /**
       * <code>MOVE_DOWN_LEFT = 186;</code>
       */
      public static final int MOVE_DOWN_LEFT_VALUE = 186;
      /**
       * <code>MOVE_DOWN = 187;</code>
       */
      public static final int MOVE_DOWN_VALUE = 187;
      /**
       * <code>MOVE_DOWN_RIGHT = 188;</code>
       */
      public static final int MOVE_DOWN_RIGHT_VALUE = 188;
      /**
       * <code>WHEEL_UP = 189;</code>
       */
      public static final int WHEEL_UP_VALUE = 189;
      /**
       * <code>WHEEL_DOWN = 190;</code>
       */
      public static final int WHEEL_DOWN_VALUE = 190;
      /**
       * <code>WHEEL_LEFT = 191;</code>
       */
      public static final int WHEEL_LEFT_VALUE = 191;
      /**
       * <code>WHEEL_RIGHT = 192;</code>
       */
      public static final int WHEEL_RIGHT_VALUE = 192;


      /**
       * Returns the wire number, for example 9 for ESCAPE and 192 for WHEEL_RIGHT. Builder setters
       * store this number in keys_ rather than the constant.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Key valueOf(int value) {
        // Same as forNumber: returns null for an unknown number instead of throwing.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Key forNumber(int value) {
        // Switch over every listed number. Anything else, such as 0, 101, 193 or a negative value,
        // returns null. The stream constructor turns that null into an unknown field, and
        // keys_converter_ turns it into ESCAPE.
        switch (value) {
          case 9: return ESCAPE;
          case 10: return NUMBER_1;
          case 11: return NUMBER_2;
          case 12: return NUMBER_3;
          case 13: return NUMBER_4;
          case 14: return NUMBER_5;
          case 15: return NUMBER_6;
          case 16: return NUMBER_7;
          case 17: return NUMBER_8;
          case 18: return NUMBER_9;
          case 19: return NUMBER_0;
          case 20: return MINUS;
          case 21: return EQUAL;
          case 22: return BACKSPACE;
          case 23: return TAB;
          case 24: return Q;
          case 25: return W;
          case 26: return E;
          case 27: return R;
          case 28: return T;
          case 29: return Y;
          case 30: return U;
          case 31: return I;
          case 32: return O;
          case 33: return P;
          case 34: return LEFT_BRACKET;
          case 35: return RIGHT_BRACKET;
          case 36: return ENTER;
          case 38: return A;
          case 39: return S;
          case 40: return D;
          case 41: return F;
          case 42: return G;
          case 43: return H;
          case 44: return J;
          case 45: return K;
          case 46: return L;
          case 47: return SEMICOLON;
          case 48: return QUOTE;
          case 49: return TILDA;
          case 51: return BACKSLASH;
          case 52: return Z;
          case 53: return X;
          case 54: return C;
          case 55: return V;
          case 56: return B;
          case 57: return N;
          case 58: return M;
          case 59: return COMMA;
          case 60: return DOT;
          case 61: return SLASH;
          case 63: return NP_STAR;
          case 65: return SPACE;
          case 66: return CAPS_LOCK;
          case 67: return F1;
          case 68: return F2;
          case 69: return F3;
          case 70: return F4;
          case 71: return F5;
          case 72: return F6;
          case 73: return F7;
          case 74: return F8;
          case 75: return F9;
          case 76: return F10;
          case 77: return NUM_LOCK;
          case 78: return SCROLL_LOCK;
          case 79: return NP_7;
          case 80: return NP_8;
          case 81: return NP_9;
          case 82: return NP_MINUS;
          case 83: return NP_4;
          case 84: return NP_5;
          case 85: return NP_6;
          case 86: return NP_PLUS;
          case 87: return NP_1;
          case 88: return NP_2;
          case 89: return NP_3;
          case 90: return NP_0;
          case 91: return NP_DELETE;
          case 92: return PRINT;
          case 93: return EUROPE_1;
          case 94: return EUROPE_2;
          case 95: return F11;
          case 96: return F12;
          case 97: return HOME;
          case 98: return UP;
          case 99: return PAGE_UP;
          case 100: return LEFT;
          case 102: return RIGHT;
          case 103: return END;
          case 104: return DOWN;
          case 105: return PAGE_DOWN;
          case 106: return INSERT;
          case 107: return DELETE;
          case 108: return NP_ENTER;
          case 110: return PAUSE;
          case 112: return NP_SLASH;
          case 117: return MENU;
          case 118: return MEDIA_NEXT_TRACK;
          case 119: return MEDIA_PREV_TRACK;
          case 120: return MEDIA_STOP;
          case 121: return MEDIA_PLAY_PAUSE;
          case 122: return MUTE;
          case 123: return VOLUME_UP;
          case 124: return VOLUME_DOWN;
          case 125: return MEDIA_SELECT;
          case 126: return APP_MAIL;
          case 127: return APP_CALCULATOR;
          case 128: return APP_MY_COMPUTER;
          case 129: return WWW_SEARCH;
          case 130: return WWW_HOME;
          case 131: return WWW_BACK;
          case 132: return WWW_FORWARD;
          case 133: return WWW_STOP;
          case 134: return WWW_REFRESH;
          case 135: return WWW_FAVORITES;
          case 136: return EJECT;
          case 137: return SYSTEM_POWER;
          case 138: return SYSTEM_SLEEP;
          case 139: return SYSTEM_WAKE;
          case 140: return BRAZILIAN_KEYPAD;
          case 141: return RO;
          case 142: return HIRAGANA_KATAKANA;
          case 143: return YEN;
          case 144: return HENKAN;
          case 145: return MUHENKAN;
          case 146: return PC9800_KEYPAD;
          case 147: return HANGUEL;
          case 148: return HANJA;
          case 149: return KATAKANA;
          case 150: return HIRAGANA;
          case 151: return ZENKAKU_HANKAKU;
          case 152: return F13;
          case 153: return F14;
          case 154: return F15;
          case 155: return F16;
          case 156: return F17;
          case 157: return F18;
          case 158: return F19;
          case 159: return F20;
          case 160: return F21;
          case 161: return F22;
          case 162: return F23;
          case 163: return F24;
          case 164: return NP_EQUAL;
          case 165: return BREAK;
          case 166: return PRINT_WITH_MODIFIER;
          case 167: return SYSRQ;
          case 169: return EURO;
          case 170: return DOLLAR;
          case 171: return MON_BRIGHTNESS_DOWN;
          case 172: return MON_BRIGHTNESS_UP;
          case 173: return APP_EXPOSE;
          case 174: return APP_DASHBOARD;
          case 175: return KBD_BRIGHTNESS_DOWN;
          case 176: return KBD_BRIGHTNESS_UP;
          case 177: return MAC129;
          case 178: return LEFT_BUTTON;
          case 179: return MIDDLE_BUTTON;
          case 180: return RIGHT_BUTTON;
          case 181: return MOVE_UP_LEFT;
          case 182: return MOVE_UP;
          case 183: return MOVE_UP_RIGHT;
          case 184: return MOVE_LEFT;
          case 185: return MOVE_RIGHT;
          case 186: return MOVE_DOWN_LEFT;
          case 187: return MOVE_DOWN;
          case 188: return MOVE_DOWN_RIGHT;
          case 189: return WHEEL_UP;
          case 190: return WHEEL_DOWN;
          case 191: return WHEEL_LEFT;
          case 192: return WHEEL_RIGHT;
          default: return null;
        }
      }

      /**
       * Lets protobuf runtime code resolve Key numbers generically. The map it returns delegates
       * to forNumber.
       */
      public static Internal.EnumLiteMap<Key>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Returns null for numbers not in the switch, the same as forNumber.
       */
      private static final Internal.EnumLiteMap<
          Key> internalValueMap =
            new Internal.EnumLiteMap<Key>() {
              @Override
              public Key findValueByNumber(int number) {
                return Key.forNumber(number);
              }
            };

      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // ESCAPE, the first constant, maps to descriptor value index 0, and so on in declaration
        // order. The number 9 plays no part here.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 1 among the KeyEvent descriptor's nested enums, after Modifier at 0 and before
        // Mode at 2.
        return KeyEvent.getDescriptor().getEnumTypes().get(1);
      }

      /**
       * Cached so valueOf(descriptor) does not allocate a new array on each call.
       */
      private static final Key[] VALUES = values();

      public static Key valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // A descriptor value from Modifier or Mode would carry an index valid for that enum only,
        // so it is refused here.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The descriptor index is used as the ordinal, which mirrors getValueDescriptor.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Key(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.KeyEvent.Key)
    }

    /**
     * Protobuf enum {@code RemoteClient.KeyEvent.Mode}
     */
    public enum Mode
        implements ProtocolMessageEnum {
      /**
       * <code>PressAndRelease = 1;</code>
       */
      PressAndRelease(1),
      /**
       * <code>Press = 2;</code>
       */
      Press(2),
      /**
       * <code>Release = 3;</code>
       */
      Release(3),
      /**
       * Three modes. Number 1 (PressAndRelease) is both the declared default of the mode field and
       * the fallback getMode returns when mode_ holds a number forNumber rejects.
       */
      ;

      /**
       * <code>PressAndRelease = 1;</code>
       */
      public static final int PressAndRelease_VALUE = 1;
      /**
       * <code>Press = 2;</code>
       */
      public static final int Press_VALUE = 2;
      /**
       * <code>Release = 3;</code>
       */
      public static final int Release_VALUE = 3;


      /**
       * Returns 1, 2 or 3. setMode stores this number in the builder's mode_.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Mode valueOf(int value) {
        // Same as forNumber: returns null for an unknown number.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Mode forNumber(int value) {
        // Only 1, 2 and 3 map to constants. 0, any negative number and anything above 3 return
        // null, which the stream constructor diverts to unknown fields.
        switch (value) {
          case 1: return PressAndRelease;
          case 2: return Press;
          case 3: return Release;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Mode>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to forNumber, so unknown numbers give null here too.
       */
      private static final Internal.EnumLiteMap<
          Mode> internalValueMap =
            new Internal.EnumLiteMap<Mode>() {
              @Override
              public Mode findValueByNumber(int number) {
                return Mode.forNumber(number);
              }
            };

      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Ordinal-based, like the other two enums, so PressAndRelease maps to descriptor value 0
        // even though its number is 1.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 2 among the KeyEvent descriptor's nested enums.
        return KeyEvent.getDescriptor().getEnumTypes().get(2);
      }

      private static final Mode[] VALUES = values();

      public static Mode valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Refuses descriptor values belonging to Key or Modifier.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The descriptor index is used directly as the ordinal into the cached array.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Mode(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.KeyEvent.Mode)
    }

    /**
     * Presence bits of the built message: 0x1 text, 0x2 repeat, 0x4 mode. The Builder uses another
     * layout, and buildPartial translates between them. The lists need no bits here because an
     * empty list already means absent.
     */
    private int bitField0_;
    public static final int KEYS_FIELD_NUMBER = 1;
    /**
     * Holds raw Key numbers rather than enum constants. After parsing or building, it is either
     * unmodifiable or the shared empty list.
     */
    private List<Integer> keys_;
    /**
     * Turns a stored number into a Key for the list views, using ESCAPE when forNumber returns
     * null. The stream constructor and the typed builder setters only store numbers Key defines,
     * so this fallback applies only to values placed in the list some other way.
     */
    private static final Internal.ListAdapter.Converter<
        Integer, Key> keys_converter_ =
            new Internal.ListAdapter.Converter<
                Integer, Key>() {
              @Override
              public Key convert(Integer from) {
                Key result = Key.forNumber(from);
                return result == null ? Key.ESCAPE : result;
              }
            };
    /**
     * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
     * @return A list containing the keys.
     */
    @Override
    public List<Key> getKeysList() {
      // Wraps keys_ in a lazy read-only view that converts each element when it is read. Nothing
      // is copied, but every call creates a new adapter object.
      return new Internal.ListAdapter<Integer, Key>(keys_, keys_converter_);
    }
    /**
     * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
     * @return The count of keys.
     */
    @Override
    public int getKeysCount() {
      // Counts raw entries, so the result always equals the size of getKeysList.
      return keys_.size();
    }
    /**
     * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
     * @param index The index of the element to return.
     * @return The keys at the given index.
     */
    @Override
    public Key getKeys(int index) {
      // Converts only the requested entry. An index outside 0 to size minus 1 throws from the
      // underlying list.
      return keys_converter_.convert(keys_.get(index));
    }

    public static final int TEXT_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. getText and getTextBytes replace one form with the
     * other lazily. volatile makes a replacement written by one thread visible whole to others;
     * both forms stand for the same text, so whichever write wins returns the same value.
     */
    private volatile Object text_;
    /**
     * <code>optional string text = 2;</code>
     * @return Whether the text field is set.
     */
    @Override
    public boolean hasText() {
      // True only when field 2 appeared in parsed input or was set on the builder, even if its
      // value is the empty string.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string text = 2;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      // Returns the cached String when there is one. Otherwise it decodes the stored bytes as
      // UTF-8 and caches the String only if the bytes are valid, so invalid input keeps its
      // original bytes for writeTo and getTextBytes. For invalid bytes, each call decodes again
      // and returns text containing replacement characters.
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
     * <code>optional string text = 2;</code>
     * @return The bytes for text.
     */
    @Override
    public ByteString
        getTextBytes() {
      // Mirror of getText. A String is encoded to UTF-8 once and the resulting ByteString is
      // cached in text_, so serialization reuses it. After this call text_ holds bytes, and the
      // next getText decodes and caches a String again.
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

    public static final int REPEAT_FIELD_NUMBER = 3;
    /**
     * Stores the uint32 bit pattern in a signed int, with 1 as the default set by the no-argument
     * constructor.
     */
    private int repeat_;
    /**
     * <code>optional uint32 repeat = 3 [default = 1];</code>
     * @return Whether the repeat field is set.
     */
    @Override
    public boolean hasRepeat() {
      // Separates an explicit 1 from the default 1. Both give getRepeat() == 1, but only the
      // explicit one is written out and counted by equals.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint32 repeat = 3 [default = 1];</code>
     * @return The repeat.
     */
    @Override
    public int getRepeat() {
      // Returns 1 when the field was never set. Values of 2147483648 and above come back negative,
      // for example 4294967295 as -1.
      return repeat_;
    }

    public static final int MODIFIERS_FIELD_NUMBER = 4;
    /**
     * Raw Modifier numbers, frozen or empty in the same way as keys_.
     */
    private List<Integer> modifiers_;
    /**
     * Uses LEFT_CONTROL when a stored number is not a Modifier. As with keys, the parser and the
     * typed setters only store numbers forNumber accepts.
     */
    private static final Internal.ListAdapter.Converter<
        Integer, Modifier> modifiers_converter_ =
            new Internal.ListAdapter.Converter<
                Integer, Modifier>() {
              @Override
              public Modifier convert(Integer from) {
                Modifier result = Modifier.forNumber(from);
                return result == null ? Modifier.LEFT_CONTROL : result;
              }
            };
    /**
     * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
     * @return A list containing the modifiers.
     */
    @Override
    public List<Modifier> getModifiersList() {
      // Lazy read-only view converting each number on access. A new adapter is made on each call
      // and no elements are copied.
      return new Internal.ListAdapter<Integer, Modifier>(modifiers_, modifiers_converter_);
    }
    /**
     * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
     * @return The count of modifiers.
     */
    @Override
    public int getModifiersCount() {
      return modifiers_.size();
    }
    /**
     * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
     * @param index The index of the element to return.
     * @return The modifiers at the given index.
     */
    @Override
    public Modifier getModifiers(int index) {
      // Converts just the requested entry. An out-of-range index throws from the underlying list.
      return modifiers_converter_.convert(modifiers_.get(index));
    }

    public static final int MODE_FIELD_NUMBER = 5;
    /**
     * Raw Mode number, 1 unless field 5 carried an accepted value.
     */
    private int mode_;
    /**
     * <code>optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];</code>
     * @return Whether the mode field is set.
     */
    @Override
    public boolean hasMode() {
      // Tests bit 0x4. An unset mode and an explicit PressAndRelease both give getMode
      // PressAndRelease, but only the explicit one is serialized.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];</code>
     * @return The mode.
     */
    @Override
    public Mode getMode() {
      // Falls back to PressAndRelease if mode_ is a number forNumber rejects. The parser never
      // stores such a number, so in practice this returns the stored mode.
      Mode result = Mode.forNumber(mode_);
      return result == null ? Mode.PressAndRelease : result;
    }

    public static final int SCANCODES_FIELD_NUMBER = 6;
    /**
     * Raw scancode values without an enum mapping. The list is frozen or the shared empty list
     * once the message exists.
     */
    private List<Integer> scancodes_;
    /**
     * <code>repeated uint32 scancodes = 6;</code>
     * @return A list containing the scancodes.
     */
    @Override
    public List<Integer>
        getScancodesList() {
      // Returns the stored list itself rather than a copy. It is unmodifiable or the immutable
      // empty list, so callers cannot change the message through it.
      return scancodes_;
    }
    /**
     * <code>repeated uint32 scancodes = 6;</code>
     * @return The count of scancodes.
     */
    @Override
    public int getScancodesCount() {
      return scancodes_.size();
    }
    /**
     * <code>repeated uint32 scancodes = 6;</code>
     * @param index The index of the element to return.
     * @return The scancodes at the given index.
     */
    @Override
    public int getScancodes(int index) {
      // Unboxes the stored Integer. A negative result is a uint32 at or above 2147483648.
      return scancodes_.get(index);
    }

    /**
     * Cache of the initialization check: -1 means not yet checked and 1 means initialized. The
     * message has no required fields, so the first call stores 1 and later calls return true
     * immediately.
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
      // Writes fields in field-number order. Each list entry gets its own tag rather than a packed
      // run, and optional fields appear only when their presence bit is set, so an unset repeat or
      // mode produces no bytes. Rejected enum numbers kept in unknownFields go out last, after
      // field 6, so a round trip can change where they appear in the bytes.
      for (int i = 0; i < keys_.size(); i++) {
        output.writeEnum(1, keys_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeString accepts either form of text_, String or ByteString, so serializing does not
        // force a conversion.
        GeneratedMessageV3.writeString(output, 2, text_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(3, repeat_);
      }
      for (int i = 0; i < modifiers_.size(); i++) {
        output.writeEnum(4, modifiers_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(5, mode_);
      }
      for (int i = 0; i < scancodes_.size(); i++) {
        output.writeUInt32(6, scancodes_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first computation. The message cannot change afterwards, so
      // the cached value stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // Sums each key's varint length without the tag. Key numbers up to 127 take 1 byte, and
        // 128 to 192 take 2.
        for (int i = 0; i < keys_.size(); i++) {
          dataSize += CodedOutputStream
            .computeEnumSizeNoTag(keys_.get(i));
        }
        size += dataSize;
        // Adds one tag byte per entry, because tags for field numbers 1 to 15 fit in a single
        // byte. For keys ESCAPE (9) and F1 (67), the data is 1 + 1 bytes plus 2 tag bytes, giving
        // 4, which matches what writeTo emits entry by entry.
        size += 1 * keys_.size();
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts the tag, the length varint and the UTF-8 bytes, converting a String form of text_
        // if needed.
        size += GeneratedMessageV3.computeStringSize(2, text_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // An unsigned varint: repeat 1 costs 2 bytes with its tag, while -1 (stored for
        // 4294967295) costs 1 + 5.
        size += CodedOutputStream
          .computeUInt32Size(3, repeat_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < modifiers_.size(); i++) {
          dataSize += CodedOutputStream
            .computeEnumSizeNoTag(modifiers_.get(i));
        }
        size += dataSize;
        // Same per-entry tag rule as keys. For modifiers [FN], 168 needs a 2-byte varint, so the
        // field takes 3 bytes.
        size += 1 * modifiers_.size();
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Present mode is a tag byte plus a 1-byte varint, since every accepted mode number is
        // below 128.
        size += CodedOutputStream
          .computeEnumSize(5, mode_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < scancodes_.size(); i++) {
          // Counts each scancode as an unsigned 32-bit varint. 300 takes 2 bytes and -1 takes 5,
          // so scancodes [300] cost 3 bytes with the tag.
          dataSize += CodedOutputStream
            .computeUInt32SizeNoTag(scancodes_.get(i));
        }
        size += dataSize;
        // Tag bytes for field 6; getScancodesList returns scancodes_ itself, so the count matches
        // the loop above.
        size += 1 * getScancodesList().size();
      }
      // Includes unknownFields because writeTo emits them too. The total must match writeTo
      // exactly, for example when a length prefix is written first.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity short-circuit: the same object is always equal to itself.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof KeyEvent)) {
        // A non-KeyEvent argument is passed to the base comparison rather than rejected here.
        return super.equals(obj);
      }
      KeyEvent other = (KeyEvent) obj;

      // Compares raw number lists in order, so [ESCAPE, F1] differs from [F1, ESCAPE].
      if (!keys_.equals(other.keys_)) return false;
      // Presence is compared before value. A message with text explicitly set to the empty string
      // therefore differs from one where text was never set.
      if (hasText() != other.hasText()) return false;
      if (hasText()) {
        if (!getText()
            .equals(other.getText())) return false;
      }
      // Likewise, repeat explicitly set to 1 is unequal to an unset repeat, even though both
      // getRepeat calls return 1.
      if (hasRepeat() != other.hasRepeat()) return false;
      if (hasRepeat()) {
        if (getRepeat()
            != other.getRepeat()) return false;
      }
      if (!modifiers_.equals(other.modifiers_)) return false;
      // The raw mode numbers are compared only when both messages mark mode as present.
      if (hasMode() != other.hasMode()) return false;
      if (hasMode()) {
        if (mode_ != other.mode_) return false;
      }
      // Order-sensitive Integer list comparison: [1, 2] and [2, 1] are unequal.
      if (!getScancodesList()
          .equals(other.getScancodesList())) return false;
      // Messages that differ only in rejected enum numbers or unrecognised fields are also
      // unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 stands for not yet computed. A message whose hash really is 0 would be recomputed on
      // every call, but would still give the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starts from the descriptor's hash and then mixes in each present field's number and value
      // with distinct multipliers. Fields that equals skips because they are absent are skipped
      // here too, keeping hashCode consistent with equals.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getKeysCount() > 0) {
        hash = (37 * hash) + KEYS_FIELD_NUMBER;
        // Uses the raw Integer list, the same value equals compares.
        hash = (53 * hash) + keys_.hashCode();
      }
      if (hasText()) {
        hash = (37 * hash) + TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getText().hashCode();
      }
      if (hasRepeat()) {
        hash = (37 * hash) + REPEAT_FIELD_NUMBER;
        hash = (53 * hash) + getRepeat();
      }
      if (getModifiersCount() > 0) {
        hash = (37 * hash) + MODIFIERS_FIELD_NUMBER;
        hash = (53 * hash) + modifiers_.hashCode();
      }
      if (hasMode()) {
        hash = (37 * hash) + MODE_FIELD_NUMBER;
        hash = (53 * hash) + mode_;
      }
      if (getScancodesCount() > 0) {
        hash = (37 * hash) + SCANCODES_FIELD_NUMBER;
        hash = (53 * hash) + getScancodesList().hashCode();
      }
      // Mixes in unknownFields, which equals also compares.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload feeds PARSER, which runs the stream constructor and then checks
     * isInitialized. KeyEvent has no required fields, so only malformed input makes these fail.
     */
    public static KeyEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static KeyEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static KeyEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static KeyEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static KeyEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static KeyEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException lets real stream read errors surface as IOException rather than the
     * protobuf exception subtype.
     */
    public static KeyEvent parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static KeyEvent parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream. The library returns null when the stream is already at
     * its end.
     */
    public static KeyEvent parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static KeyEvent parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses directly from an existing coded stream, continuing from its current position.
     */
    public static KeyEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static KeyEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE, whose toBuilder returns a fresh, empty Builder without any
     * merging.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(KeyEvent prototype) {
      // Copies the prototype's fields into a new builder through mergeFrom. Lists are borrowed
      // until the first change.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a plain Builder. Any other message is
      // merged into a new one whose lists borrow this message's frozen lists until the builder
      // changes them.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // Builder attached to a parent builder, so changes here notify that parent through the base
      // class.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.KeyEvent}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:RemoteClient.KeyEvent)
        KeyEventOrBuilder {
      /**
       * The Builder is the mutable counterpart of KeyEvent. Its bitField0_ serves two roles: 0x2,
       * 0x4 and 0x10 mark text, repeat and mode as set, while 0x1, 0x8 and 0x20 mark keys_,
       * modifiers_ and scancodes_ as owned ArrayLists that may change in place. A list without its
       * bit may be shared with a built message, so it is copied before any change.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return KeyEvent_proto.internal_static_RemoteClient_KeyEvent_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return KeyEvent_proto.internal_static_RemoteClient_KeyEvent_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                KeyEvent.class, Builder.class);
      }

      // Construct using RemoteClient.KeyEvent.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets every field to the message defaults and clears all six bits. Lists are replaced
        // rather than emptied, so a list a built message still holds is never touched, and the
        // next list change allocates a fresh one.
        super.clear();
        keys_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        repeat_ = 1;
        bitField0_ = (bitField0_ & ~0x00000004);
        modifiers_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        mode_ = 1;
        bitField0_ = (bitField0_ & ~0x00000010);
        scancodes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return KeyEvent_proto.internal_static_RemoteClient_KeyEvent_descriptor;
      }

      @Override
      public KeyEvent getDefaultInstanceForType() {
        return KeyEvent.getDefaultInstance();
      }

      @Override
      public KeyEvent build() {
        // Same as buildPartial plus the isInitialized check. With no required fields, that check
        // always passes, so build never throws here.
        KeyEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public KeyEvent buildPartial() {
        // Moves the builder's state into a new message without copying list contents.
        KeyEvent result = new KeyEvent(this);
        // Snapshot taken because bitField0_ is changed below while lists are frozen, and the
        // presence bits must be read from their values at the start.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Freezing keys_ and clearing bit 0x1 hands the list over to the result. The next addKeys
        // on this builder copies it first, so the built message never sees later changes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          keys_ = java.util.Collections.unmodifiableList(keys_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.keys_ = keys_;
        // Remaps presence: builder bit 0x2 (text) becomes message bit 0x1. With text, repeat and
        // mode all set, builder bits 0x16 become message bits 0x7.
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        // Passes text_ in whatever form it has, String or ByteString. Since both forms are
        // immutable, sharing them with the builder has no effect on the message.
        result.text_ = text_;
        // Builder bit 0x4 (repeat) becomes message bit 0x2.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.repeat_ = repeat_;
        // Same hand-over for modifiers with bit 0x8.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          modifiers_ = java.util.Collections.unmodifiableList(modifiers_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.modifiers_ = modifiers_;
        // Builder bit 0x10 (mode) becomes message bit 0x4.
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.mode_ = mode_;
        // Same hand-over for scancodes with bit 0x20.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          scancodes_ = java.util.Collections.unmodifiableList(scancodes_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.scancodes_ = scancodes_;
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean in the base class, so the next change notifies a parent builder
        // if one is attached.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // This override and the following ones only narrow the return type to Builder for
        // chaining. Their behaviour comes from the base class, which works through the reflective
        // accessor table.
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
        // A KeyEvent takes the typed merge below. Any other message goes through the base class's
        // descriptor-driven merge.
        if (other instanceof KeyEvent) {
          return mergeFrom((KeyEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(KeyEvent other) {
        // Merging the default instance changes nothing, so it returns at once by an identity
        // check. Any other empty message still runs through the steps below.
        if (other == KeyEvent.getDefaultInstance()) return this;
        // Lists are concatenated: merging keys [ESCAPE] into [F1] gives [F1, ESCAPE]. When this
        // builder's list is empty, the other message's frozen list is borrowed without copying,
        // and bit 0x1 is cleared so a later change copies it first.
        if (!other.keys_.isEmpty()) {
          if (keys_.isEmpty()) {
            keys_ = other.keys_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureKeysIsMutable();
            keys_.addAll(other.keys_);
          }
          onChanged();
        }
        // Overwrites text only when the other message has it. The raw form is copied, so invalid
        // UTF-8 bytes pass through unchanged.
        if (other.hasText()) {
          bitField0_ |= 0x00000002;
          text_ = other.text_;
          onChanged();
        }
        // An unset repeat in the other message leaves this builder's repeat alone. A set one
        // overwrites it and marks it set.
        if (other.hasRepeat()) {
          setRepeat(other.getRepeat());
        }
        // Same borrow-or-append rule as keys, for modifiers.
        if (!other.modifiers_.isEmpty()) {
          if (modifiers_.isEmpty()) {
            modifiers_ = other.modifiers_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureModifiersIsMutable();
            modifiers_.addAll(other.modifiers_);
          }
          onChanged();
        }
        // Goes through setMode, which stores the number and sets bit 0x10. An unset mode in the
        // other message changes nothing here.
        if (other.hasMode()) {
          setMode(other.getMode());
        }
        // Same borrow-or-append rule, for scancodes.
        if (!other.scancodes_.isEmpty()) {
          if (scancodes_.isEmpty()) {
            scancodes_ = other.scancodes_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureScancodesIsMutable();
            scancodes_.addAll(other.scancodes_);
          }
          onChanged();
        }
        // Carries over rejected enum numbers and unrecognised fields, so they are written again
        // when the result is serialized.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields, so a builder is complete in any state.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a separate message and merges it, even when parsing fails partway: the catch
        // takes the unfinished message, the finally merges it, and only then does the exception
        // propagate. A failed call can therefore still leave this builder holding the fields read
        // before the error. unwrapIOException rethrows the underlying IOException when the stream
        // itself failed.
        KeyEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (KeyEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Starts at 0: no optional field set and no list owned yet.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list, which is replaced before the first in-place
       * change.
       */
      private List<Integer> keys_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: replaces a shared or frozen list with an owned ArrayList holding the same
       * numbers, once, and sets bit 0x1. Every in-place change to keys_ must come after this call,
       * or it would fail on an immutable list or alter a built message's list.
       */
      private void ensureKeysIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          keys_ = new java.util.ArrayList<Integer>(keys_);
          bitField0_ |= 0x00000001;
        }
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
       * @return A list containing the keys.
       */
      public List<Key> getKeysList() {
        // The view reads keys_ as it is at the time of this call. If ensureKeysIsMutable later
        // replaces the list, an older view keeps showing the previous list.
        return new Internal.ListAdapter<Integer, Key>(keys_, keys_converter_);
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
       * @return The count of keys.
       */
      public int getKeysCount() {
        return keys_.size();
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
       * @param index The index of the element to return.
       * @return The keys at the given index.
       */
      public Key getKeys(int index) {
        return keys_converter_.convert(keys_.get(index));
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
       * @param index The index to set the value at.
       * @param value The keys to set.
       * @return This builder for chaining.
       */
      public Builder setKeys(
          int index, Key value) {
        // Null is refused before any change. Only the number is stored, and the index must already
        // exist or set throws IndexOutOfBoundsException after the copy-on-write step.
        Objects.requireNonNull(value);
        ensureKeysIsMutable();
        keys_.set(index, value.getNumber());
        onChanged();
        return this;
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
       * @param value The keys to add.
       * @return This builder for chaining.
       */
      public Builder addKeys(Key value) {
        // Refuses null, then appends the constant's number to the owned list.
        Objects.requireNonNull(value);
        ensureKeysIsMutable();
        keys_.add(value.getNumber());
        onChanged();
        return this;
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
       * @param values The keys to add.
       * @return This builder for chaining.
       */
      public Builder addAllKeys(
          Iterable<? extends Key> values) {
        // Unlike addKeys, there is no up-front null check: a null element fails with
        // NullPointerException at getNumber, after earlier elements were already added. An empty
        // iterable still forces the copy-on-write step.
        ensureKeysIsMutable();
        for (Key value : values) {
          keys_.add(value.getNumber());
        }
        onChanged();
        return this;
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Key keys = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearKeys() {
        // Drops the list rather than clearing it in place, since the old list may be shared with a
        // built message.
        keys_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      /**
       * Same String or ByteString duality as the message's text_. It starts as the empty string
       * with presence unset.
       */
      private Object text_ = "";
      /**
       * <code>optional string text = 2;</code>
       * @return Whether the text field is set.
       */
      public boolean hasText() {
        // Tests builder bit 0x2, which buildPartial maps to message bit 0x1.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string text = 2;</code>
       * @return The text.
       */
      public String getText() {
        // Same lazy decoding as the message: decoded text is cached only if the bytes are valid
        // UTF-8.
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
       * <code>optional string text = 2;</code>
       * @return The bytes for text.
       */
      public ByteString
          getTextBytes() {
        // Encodes a String once and keeps the bytes in text_, so a later getText decodes them
        // again.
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
       * <code>optional string text = 2;</code>
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        // Refuses null, marks text as set and stores the String. Even an empty string counts as
        // present.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        text_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string text = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        // Resets to the default instance's text, the empty string, and clears presence so writeTo
        // skips field 2.
        bitField0_ = (bitField0_ & ~0x00000002);
        text_ = getDefaultInstance().getText();
        onChanged();
        return this;
      }
      /**
       * <code>optional string text = 2;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          ByteString value) {
        // Stores the bytes without UTF-8 validation. getText decodes them later and caches a
        // String only if they are valid.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        text_ = value;
        onChanged();
        return this;
      }

      /**
       * Default 1, matching the message's default.
       */
      private int repeat_ = 1;
      /**
       * <code>optional uint32 repeat = 3 [default = 1];</code>
       * @return Whether the repeat field is set.
       */
      @Override
      public boolean hasRepeat() {
        // Tests builder bit 0x4, which buildPartial maps to message bit 0x2.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional uint32 repeat = 3 [default = 1];</code>
       * @return The repeat.
       */
      @Override
      public int getRepeat() {
        return repeat_;
      }
      /**
       * <code>optional uint32 repeat = 3 [default = 1];</code>
       * @param value The repeat to set.
       * @return This builder for chaining.
       */
      public Builder setRepeat(int value) {
        // Accepts any int and marks it set. 0 is stored and written like any value, and a negative
        // int is written as an unsigned 32-bit value, so -1 goes out as 4294967295.
        bitField0_ |= 0x00000004;
        repeat_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 repeat = 3 [default = 1];</code>
       * @return This builder for chaining.
       */
      public Builder clearRepeat() {
        // Restores the default 1 and clears presence, so the built message omits field 3.
        bitField0_ = (bitField0_ & ~0x00000004);
        repeat_ = 1;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list, like keys_.
       */
      private List<Integer> modifiers_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for modifiers, guarded by bit 0x8. It must run before any in-place change.
       */
      private void ensureModifiersIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          modifiers_ = new java.util.ArrayList<Integer>(modifiers_);
          bitField0_ |= 0x00000008;
        }
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
       * @return A list containing the modifiers.
       */
      public List<Modifier> getModifiersList() {
        // View over the current modifiers_ list. A later reallocation is not seen through an older
        // view.
        return new Internal.ListAdapter<Integer, Modifier>(modifiers_, modifiers_converter_);
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
       * @return The count of modifiers.
       */
      public int getModifiersCount() {
        return modifiers_.size();
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
       * @param index The index of the element to return.
       * @return The modifiers at the given index.
       */
      public Modifier getModifiers(int index) {
        // Converts one stored number, with LEFT_CONTROL as the fallback.
        return modifiers_converter_.convert(modifiers_.get(index));
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
       * @param index The index to set the value at.
       * @param value The modifiers to set.
       * @return This builder for chaining.
       */
      public Builder setModifiers(
          int index, Modifier value) {
        // Refuses null and stores the number. The index must already exist in the list.
        Objects.requireNonNull(value);
        ensureModifiersIsMutable();
        modifiers_.set(index, value.getNumber());
        onChanged();
        return this;
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
       * @param value The modifiers to add.
       * @return This builder for chaining.
       */
      public Builder addModifiers(Modifier value) {
        // Refuses null, then appends the number.
        Objects.requireNonNull(value);
        ensureModifiersIsMutable();
        modifiers_.add(value.getNumber());
        onChanged();
        return this;
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
       * @param values The modifiers to add.
       * @return This builder for chaining.
       */
      public Builder addAllModifiers(
          Iterable<? extends Modifier> values) {
        // No up-front null check: a null element throws at getNumber after earlier elements were
        // added.
        ensureModifiersIsMutable();
        for (Modifier value : values) {
          modifiers_.add(value.getNumber());
        }
        onChanged();
        return this;
      }
      /**
       * <code>repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearModifiers() {
        // Replaces rather than empties the list, so a built message sharing it is unaffected.
        modifiers_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }

      /**
       * Default 1, PressAndRelease.
       */
      private int mode_ = 1;
      /**
       * <code>optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];</code>
       * @return Whether the mode field is set.
       */
      @Override
      public boolean hasMode() {
        // Tests builder bit 0x10, which buildPartial maps to message bit 0x4.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];</code>
       * @return The mode.
       */
      @Override
      public Mode getMode() {
        // Falls back to PressAndRelease for a number forNumber rejects. setMode only stores valid
        // numbers, so that fallback only arises if mode_ were changed some other way.
        Mode result = Mode.forNumber(mode_);
        return result == null ? Mode.PressAndRelease : result;
      }
      /**
       * <code>optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];</code>
       * @param value The mode to set.
       * @return This builder for chaining.
       */
      public Builder setMode(Mode value) {
        // Refuses null, stores the number and marks mode set, so even PressAndRelease is written
        // explicitly.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000010;
        mode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];</code>
       * @return This builder for chaining.
       */
      public Builder clearMode() {
        // Restores mode 1 and clears presence, so the built message omits field 5.
        bitField0_ = (bitField0_ & ~0x00000010);
        mode_ = 1;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list.
       */
      private List<Integer> scancodes_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write for scancodes, guarded by bit 0x20.
       */
      private void ensureScancodesIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          scancodes_ = new java.util.ArrayList<Integer>(scancodes_);
          bitField0_ |= 0x00000020;
         }
      }
      /**
       * <code>repeated uint32 scancodes = 6;</code>
       * @return A list containing the scancodes.
       */
      public List<Integer>
          getScancodesList() {
        // Returns a fresh unmodifiable view on each call, because scancodes_ may be an owned
        // ArrayList. The view reflects later in-place changes but not a later reallocation.
        return java.util.Collections.unmodifiableList(scancodes_);
      }
      /**
       * <code>repeated uint32 scancodes = 6;</code>
       * @return The count of scancodes.
       */
      public int getScancodesCount() {
        return scancodes_.size();
      }
      /**
       * <code>repeated uint32 scancodes = 6;</code>
       * @param index The index of the element to return.
       * @return The scancodes at the given index.
       */
      public int getScancodes(int index) {
        // Unboxes one stored value. An out-of-range index throws from the list.
        return scancodes_.get(index);
      }
      /**
       * <code>repeated uint32 scancodes = 6;</code>
       * @param index The index to set the value at.
       * @param value The scancodes to set.
       * @return This builder for chaining.
       */
      public Builder setScancodes(
          int index, int value) {
        // Any int is accepted. The index must already exist, or set throws after the copy-on-write
        // step.
        ensureScancodesIsMutable();
        scancodes_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated uint32 scancodes = 6;</code>
       * @param value The scancodes to add.
       * @return This builder for chaining.
       */
      public Builder addScancodes(int value) {
        // Appends after making the list owned, so no built message is affected.
        ensureScancodesIsMutable();
        scancodes_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated uint32 scancodes = 6;</code>
       * @param values The scancodes to add.
       * @return This builder for chaining.
       */
      public Builder addAllScancodes(
          Iterable<? extends Integer> values) {
        ensureScancodesIsMutable();
        // Appends the given values to the list that the previous line made owned, using the
        // library's helper.
        AbstractMessageLite.Builder.addAll(
            values, scancodes_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated uint32 scancodes = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearScancodes() {
        // Replaces the list with the shared empty one and drops ownership, so the next add
        // allocates again.
        scancodes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Only narrows the return type. The unknown fields replace whatever this builder held.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Merges into the existing unknown fields rather than replacing them. mergeFrom(KeyEvent)
        // uses this.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:RemoteClient.KeyEvent)
    }

    // @@protoc_insertion_point(class_scope:RemoteClient.KeyEvent)
    private static final KeyEvent DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor: all lists empty, text empty, repeat 1, mode 1, and
      // no presence bit set.
      DEFAULT_INSTANCE = new KeyEvent();
    }

    public static KeyEvent getDefaultInstance() {
      // Shared immutable empty message. It is the identity checked by mergeFrom and toBuilder and
      // the source of clearText's default.
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this object.
     * parsePartialFrom runs the stream constructor directly without an initialization check, which
     * the library's parseFrom methods add on top.
     */
    public static final Parser<KeyEvent>
        PARSER = new AbstractParser<KeyEvent>() {
      @Override
      public KeyEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new KeyEvent(input, extensionRegistry);
      }
    };

    /**
     * Static access to the same single parser instance.
     */
    public static Parser<KeyEvent> parser() {
      return PARSER;
    }

    @Override
    public Parser<KeyEvent> getParserForType() {
      // Instance-level access, for code holding a message of unknown type.
      return PARSER;
    }

    @Override
    public KeyEvent getDefaultInstanceForType() {
      // Same shared instance as getDefaultInstance.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set once in the static block below. Every message-level getDescriptor call ends up here.
   */
  private static final Descriptors.Descriptor
    internal_static_RemoteClient_KeyEvent_descriptor;
  /**
   * Built in the static block. internalGetFieldAccessorTable completes it on first use.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_RemoteClient_KeyEvent_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor set by the assigner callback during static initialization.
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema of the file, kept as escaped string pieces and passed unchanged to
    // internalBuildGeneratedFileFrom. The message index, the enum indexes 0 to 2 and the field
    // name order used elsewhere in this class must agree with its contents, so they cannot change
    // independently of it.
    String[] descriptorData = {
      "\n\016KeyEvent.proto\022\014RemoteClient\"\333\024\n\010KeyE" +
      "vent\022(\n\004keys\030\001 \003(\0162\032.RemoteClient.KeyEve" +
      "nt.Key\022\014\n\004text\030\002 \001(\t\022\021\n\006repeat\030\003 \001(\r:\0011" +
      "\0222\n\tmodifiers\030\004 \003(\0162\037.RemoteClient.KeyEv" +
      "ent.Modifier\022:\n\004mode\030\005 \001(\0162\033.RemoteClien" +
      "t.KeyEvent.Mode:\017PressAndRelease\022\021\n\tscan" +
      "codes\030\006 \003(\r\"\223\001\n\010Modifier\022\020\n\014LEFT_CONTROL" +
      "\020%\022\016\n\nLEFT_SHIFT\0202\022\017\n\013RIGHT_SHIFT\020>\022\014\n\010L" +
      "EFT_ALT\020@\022\021\n\rRIGHT_CONTROL\020m\022\r\n\tRIGHT_A" +
      "LT\020q\022\014\n\010LEFT_WIN\020s\022\r\n\tRIGHT_WIN\020t\022\007\n\002FN\020" +
      "\250\001\"\265\021\n\003Key\022\n\n\006ESCAPE\020\t\022\014\n\010NUMBER_1\020\n\022\014\n" +
      "\010NUMBER_2\020\013\022\014\n\010NUMBER_3\020\014\022\014\n\010NUMBER_4\020\r\022" +
      "\014\n\010NUMBER_5\020\016\022\014\n\010NUMBER_6\020\017\022\014\n\010NUMBER_7\020" +
      "\020\022\014\n\010NUMBER_8\020\021\022\014\n\010NUMBER_9\020\022\022\014\n\010NUMBER_" +
      "0\020\023\022\t\n\005MINUS\020\024\022\t\n\005EQUAL\020\025\022\r\n\tBACKSPACE\020\026" +
      "\022\007\n\003TAB\020\027\022\005\n\001Q\020\030\022\005\n\001W\020\031\022\005\n\001E\020\032\022\005\n\001R\020\033\022\005\n" +
      "\001T\020\034\022\005\n\001Y\020\035\022\005\n\001U\020\036\022\005\n\001I\020\037\022\005\n\001O\020 \022\005\n\001P\020" +
      "!\022\020\n\014LEFT_BRACKET\020\"\022\021\n\rRIGHT_BRACKET\020#\022\t" +
      "\n\005ENTER\020$\022\005\n\001A\020&\022\005\n\001S\020\'\022\005\n\001D\020(\022\005\n\001F\020)\022\005\n\001G" +
      "\020*\022\005\n\001H\020+\022\005\n\001J\020,\022\005\n\001K\020-\022\005\n\001L\020.\022\r\n\tSEMICO" +
      "LON\020/\022\t\n\005QUOTE\0200\022\t\n\005TILDA\0201\022\r\n\tBACKSLASH" +
      "\0203\022\005\n\001Z\0204\022\005\n\001X\0205\022\005\n\001C\0206\022\005\n\001V\0207\022\005\n\001B\0208\022\005" +
      "\n\001N\0209\022\005\n\001M\020:\022\t\n\005COMMA\020;\022\007\n\003DOT\020<\022\t\n\005SLA" +
      "SH\020=\022\013\n\007NP_STAR\020?\022\t\n\005SPACE\020A\022\r\n\tCAPS_LO" +
      "CK\020B\022\006\n\002F1\020C\022\006\n\002F2\020D\022\006\n\002F3\020E\022\006\n\002F4\020F\022\006\n\002" +
      "F5\020G\022\006\n\002F6\020H\022\006\n\002F7\020I\022\006\n\002F8\020J\022\006\n\002F9\020K\022\007\n" +
      "\003F10\020L\022\014\n\010NUM_LOCK\020M\022\017\n\013SCROLL_LOCK\020N\022\010" +
      "\n\004NP_7\020O\022\010\n\004NP_8\020P\022\010\n\004NP_9\020Q\022\014\n\010NP_MINU" +
      "S\020R\022\010\n\004NP_4\020S\022\010\n\004NP_5\020T\022\010\n\004NP_6\020U\022\013\n\007NP" +
      "_PLUS\020V\022\010\n\004NP_1\020W\022\010\n\004NP_2\020X\022\010\n\004NP_3\020Y\022\010" +
      "\n\004NP_0\020Z\022\r\n\tNP_DELETE\020[\022\t\n\005PRINT\020\\\022\014\n\010EU" +
      "ROPE_1\020]\022\014\n\010EUROPE_2\020^\022\007\n\003F11\020_\022\007\n\003F12\020`" +
      "\022\010\n\004HOME\020a\022\006\n\002UP\020b\022\013\n\007PAGE_UP\020c\022\010\n\004LEFT\020" +
      "d\022\t\n\005RIGHT\020f\022\007\n\003END\020g\022\010\n\004DOWN\020h\022\r\n\tPAGE_" +
      "DOWN\020i\022\n\n\006INSERT\020j\022\n\n\006DELETE\020k\022\014\n\010NP_ENTE" +
      "R\020l\022\t\n\005PAUSE\020n\022\014\n\010NP_SLASH\020p\022\010\n\004MENU\020u\022\024" +
      "\n\020MEDIA_NEXT_TRACK\020v\022\024\n\020MEDIA_PREV_TRAC" +
      "K\020w\022\016\n\nMEDIA_STOP\020x\022\024\n\020MEDIA_PLAY_PAUSE" +
      "\020y\022\010\n\004MUTE\020z\022\r\n\tVOLUME_UP\020{\022\017\n\013VOLUME_DO" +
      "WN\020|\022\020\n\014MEDIA_SELECT\020}\022\014\n\010APP_MAIL\020~\022\022\n" +
      "\016APP_CALCULATOR\020\177\022\024\n\017APP_MY_COMPUTER\020\200\001" +
      "\022\017\n\nWWW_SEARCH\020\201\001\022\r\n\010WWW_HOME\020\202\001\022\r\n\010WWW_" +
      "BACK\020\203\001\022\020\n\013WWW_FORWARD\020\204\001\022\r\n\010WWW_STOP\020\205" +
      "\001\022\020\n\013WWW_REFRESH\020\206\001\022\022\n\rWWW_FAVORITES\020\207\001" +
      "\022\n\n\005EJECT\020\210\001\022\021\n\014SYSTEM_POWER\020\211\001\022\021\n\014SYSTE" +
      "M_SLEEP\020\212\001\022\020\n\013SYSTEM_WAKE\020\213\001\022\025\n\020BRAZILIA" +
      "N_KEYPAD\020\214\001\022\007\n\002RO\020\215\001\022\026\n\021HIRAGANA_KATAKAN" +
      "A\020\216\001\022\010\n\003YEN\020\217\001\022\013\n\006HENKAN\020\220\001\022\r\n\010MUHENKAN" +
      "\020\221\001\022\022\n\rPC9800_KEYPAD\020\222\001\022\014\n\007HANGUEL\020\223\001\022\n\n" +
      "\005HANJA\020\224\001\022\r\n\010KATAKANA\020\225\001\022\r\n\010HIRAGANA\020\226\001" +
      "\022\024\n\017ZENKAKU_HANKAKU\020\227\001\022\010\n\003F13\020\230\001\022\010\n\003F14\020" +
      "\231\001\022\010\n\003F15\020\232\001\022\010\n\003F16\020\233\001\022\010\n\003F17\020\234\001\022\010\n\003F18" +
      "\020\235\001\022\010\n\003F19\020\236\001\022\010\n\003F20\020\237\001\022\010\n\003F21\020\240\001\022\010\n\003" +
      "F22\020\241\001\022\010\n\003F23\020\242\001\022\010\n\003F24\020\243\001\022\r\n\010NP_EQUAL" +
      "\020\244\001\022\n\n\005BREAK\020\245\001\022\030\n\023PRINT_WITH_MODIFIER" +
      "\020\246\001\022\n\n\005SYSRQ\020\247\001\022\t\n\004EURO\020\251\001\022\013\n\006DOLLAR\020\252" +
      "\001\022\030\n\023MON_BRIGHTNESS_DOWN\020\253\001\022\026\n\021MON_BRIG" +
      "HTNESS_UP\020\254\001\022\017\n\nAPP_EXPOSE\020\255\001\022\022\n\rAPP_DAS" +
      "HBOARD\020\256\001\022\030\n\023KBD_BRIGHTNESS_DOWN\020\257\001\022\026\n\021" +
      "KBD_BRIGHTNESS_UP\020\260\001\022\013\n\006MAC129\020\261\001\022\020\n\013LEF" +
      "T_BUTTON\020\262\001\022\022\n\rMIDDLE_BUTTON\020\263\001\022\021\n\014RIGHT" +
      "_BUTTON\020\264\001\022\021\n\014MOVE_UP_LEFT\020\265\001\022\014\n\007MOVE_U" +
      "P\020\266\001\022\022\n\rMOVE_UP_RIGHT\020\267\001\022\016\n\tMOVE_LEFT\020\270" +
      "\001\022\017\n\nMOVE_RIGHT\020\271\001\022\023\n\016MOVE_DOWN_LEFT\020\272\001" +
      "\022\016\n\tMOVE_DOWN\020\273\001\022\024\n\017MOVE_DOWN_RIGHT\020\274\001\022\r" +
      "\n\010WHEEL_UP\020\275\001\022\017\n\nWHEEL_DOWN\020\276\001\022\017\n\nWHEEL_" +
      "LEFT\020\277\001\022\020\n\013WHEEL_RIGHT\020\300\001\"3\n\004Mode\022\023\n\017Pre" +
      "ssAndRelease\020\001\022\t\n\005Press\020\002\022\013\n\007Release\020\003B" +
      "=\n&com.seltevio.access.utils.protobuffer" +
      "sB\016KeyEvent_proto\242\002\002RC"
    };
    // Receives the built FileDescriptor and stores it. Returning null means there is no extension
    // registry to fill.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the descriptor from the data with no dependency files and calls the assigner, so
    // descriptor is set by the time this call returns. The lines below depend on that order.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Takes the message type at index 0, which the rest of the class treats as KeyEvent for every
    // message-level descriptor lookup.
    internal_static_RemoteClient_KeyEvent_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names in field-number order, Keys through Scancodes. The table uses them to find
    // the matching getter and setter methods reflectively, so each name must match the Java
    // accessors and its position must match the field's position in the descriptor.
    internal_static_RemoteClient_KeyEvent_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_RemoteClient_KeyEvent_descriptor,
        new String[] { "Keys", "Text", "Repeat", "Modifiers", "Mode", "Scancodes", });
  }


  // @@protoc_insertion_point(outer_class_scope)
}
