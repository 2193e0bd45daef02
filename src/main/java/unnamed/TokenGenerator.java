/*
 * Makes random tokens: 16 bytes from a shared SecureRandom, encoded as URL-safe Base64 without
 * padding or line breaks, which gives a 22-character string.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

public final class TokenGenerator {

    public static final Random random;

    static {
        random = new SecureRandom();
    }

    public static String generateToken() {
        byte[] data = new byte[16];

        random.nextBytes(data);

        // base 64 without Padding with Url and File Safe
        return Base64.encodeToString(data, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
