/*
 * Hashes a string with a named MessageDigest algorithm and returns the digest as lowercase hex
 * with a fixed width, with md5 and sha256 shortcuts. When the algorithm is unavailable it logs the
 * error and returns an empty string rather than throwing.
 */
package unnamed;

import com.seltevio.access.utils.PLog;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hashes {

    static public String hash(final String algorithm, final String text) {
            String hashtext = "";
            try {
                MessageDigest md = MessageDigest.getInstance(algorithm);
                // getBytes uses the platform default charset, so the same text can hash
                // differently under different defaults; a null text throws NullPointerException.
                md.update(text.getBytes());
                byte[] digest = md.digest();
                // Signum 1 makes the number non-negative, so the hex never carries a minus sign;
                // for MD5 the 16-byte digest gives the format %032x, 32 characters.
                BigInteger bigInt = new BigInteger(1,digest);
                // zero-padded hex, two characters per digest byte
                hashtext = StringFormat.format("%0" + (digest.length*2) + "x",bigInt);
            }
            catch (NoSuchAlgorithmException e) {
                PLog.e("Hashes", "Error in calcHash for algorithm: " + algorithm, e);
            }
            return hashtext;
    }

    public static final String md5 (final String text) {
        return hash("MD5", text);
    }

    public static final String sha256 (final String text) {
        return hash("SHA-256", text);
    }

}
