package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character set of texts that are stored or sent as bytes.
 */
public final class Encodings {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    public static final Charset CHARSET = UTF8;
    public static final Charset charset = UTF8;

    private Encodings() {
    }
}
