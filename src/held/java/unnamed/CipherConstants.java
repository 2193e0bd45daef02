/*
 * Derives a 32-byte subkey from the nonce, key and the constant bytes through
 * CipherCore.deriveSubkey, then runs StreamCipher with that subkey and returns its result.
 */
package unnamed;

public class CipherConstants {
    public static final byte[] constantBytes = {101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107};

    public static int encryptWithNonce(byte[] output, int length, byte[] nonce, byte[] key) {
        byte[] subkey = new byte[32];
        CipherCore.deriveSubkey(subkey, nonce, key, constantBytes);
        return StreamCipher.stream(output, length, nonce, 16, subkey);
    }

    public static int decryptWithNonce(byte[] output, byte[] input, long length, byte[] nonce, byte[] key) {
        byte[] subkey = new byte[32];
        CipherCore.deriveSubkey(subkey, nonce, key, constantBytes);
        // The long length is narrowed to int here, so only its low 32 bits reach streamXor.
        return StreamCipher.streamXor(output, input, (int) length, nonce, 16, subkey);
    }
}
