/*
 * Wraps an endpoint error value with an optional user-facing message, and supplies a JSON reader
 * for that wrapper. The nested deserializer walks one JSON object. It hands the "error" field to
 * the injected deserializer and "user_message" to LocalizedMessage's serializer, and it refuses
 * the object if no error was read. Writing the wrapper back out is not supported.
 */
package unnamed;

public final class ErrorResponse<T> {

    public final T error;

    public LocalizedMessage userMessage;

    public ErrorResponse(T error, LocalizedMessage userMessage) {
        // A null error is rejected here, while userMessage may stay null.
        if (error == null) {
            throw new NullPointerException("error");
        }
        this.error = error;
        this.userMessage = userMessage;
    }

    /**
     * Returns the error that failed the response.
     *
     * @return The error that failed the response.
     */
    public T getError() {
        return this.error;
    }

    /**
     * An optional message for displaying to the user that explains the endpoint error.
     *
     * @return an optional message for displaying to the user that explains the endpoint error.
     */
    public LocalizedMessage getUserMessage() {
        return this.userMessage;
    }


    public static final class ErrorResponseDeserializer<T> extends ValueSerializer<ErrorResponse<T>> {
        public ValueSerializer<T> errorDeserializer;

        public ErrorResponseDeserializer(ValueSerializer<T> errorDeserializer) {
            this.errorDeserializer = errorDeserializer;
        }

        @Override
        public ErrorResponse<T> deserialize(JsonTokenParser parser) {
            try {
                ValueSerializer.expectStartObject(parser);
                T error = null;
                LocalizedMessage userMessage = null;
                // Loops only while the current token is a field name, so it stops at the first
                // token that isn't, which expectEndObject then checks.
                while (parser.currentToken() == JsonTokenType.FIELD_NAME) {
                    String field = parser.currentName();
                    parser.nextToken();
                    if ("error".equals(field)) {
                        // If the field appears more than once, the last value read wins.
                        error = errorDeserializer.deserialize(parser);
                        continue;
                    }
                    if ("user_message".equals(field)) {
                        userMessage = LocalizedMessage.SERIALIZER.deserialize(parser);
                        continue;
                    }
                    // Unknown fields are skipped, so {"error": ..., "extra": 1} still parses.
                    ValueSerializer.skipValue(parser);
                }
                if (error == null) {
                    throw new JsonFormatException(parser, "Required field \"error\" missing.");
                }
                ErrorResponse<T> response = new ErrorResponse<>(error, userMessage);
                ValueSerializer.expectEndObject(parser);
                return response;
            } catch (Throwable thrown) {
                // Every failure, including the missing-field error above, leaves through
                // sneakyThrow with its original type; writing throw here lets the compiler treat
                // this path as ending.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void serialize(ErrorResponse<T> wrapper, ParseLocation parseLocation) {
            throw new UnsupportedOperationException("Error wrapper serialization not supported.");
        }

        // Rethrows checked exceptions from the parser without declaring them.
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

}
