/*
 * Maps DeviceState to and from a tagged JSON form through a single serializer instance. Reading
 * accepts a bare string or an object whose .tag field names the value, and any tag other than
 * disabled or enabled becomes OTHER. Writing emits the bare lowercase string in every case.
 */
package unnamed;

import java.io.IOException;

public enum DeviceState {
   DISABLED,
   ENABLED,
   OTHER;

   public static class Serializer extends GenericTnBase<DeviceState> {
      public static final DeviceState.Serializer INSTANCE = new DeviceState.Serializer();

      @Override
      public DeviceState deserialize(TokenParser parser) {
         // Stays true when the value arrived as a bare string, in which case there is no enclosing
         // object to close.
         boolean collapsed = true;

         try {
            String tag;
            if (parser.currentToken() == TokenType.VALUE_STRING) {
               tag = SerializerSupport.readString(parser);
               parser.nextToken();
            } else {
               collapsed = false;
               SerializerSupport.beginObject(parser);
               tag = GenericBase.readTag(parser);
            }

            // An object without a tag is rejected instead of being mapped to OTHER.
            if (tag == null) {
               throw new JsonFormatException(parser, "Required field missing: .tag");
            }

            DeviceState value;
            if ("disabled".equals(tag)) {
               value = DeviceState.DISABLED;
            } else if ("enabled".equals(tag)) {
               value = DeviceState.ENABLED;
            } else {
               value = DeviceState.OTHER;
            }

            // In the object form, any remaining fields are skipped before the closing brace is
            // consumed.
            if (!collapsed) {
               SerializerSupport.skipRemaining(parser);
               SerializerSupport.endObject(parser);
            }

            return value;
         } catch (Throwable e) {
            throw rethrow(e);
         }
      }

      @Override
      public void serialize(DeviceState value, OutputGenerator generator) throws IOException {
         switch (value) {
            case DISABLED:
               generator.writeString("disabled");
               break;
            case ENABLED:
               generator.writeString("enabled");
               break;
            default:
               generator.writeString("other");
         }

      }

      // Rethrows any throwable unchanged without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
