/*
 * Encrypts and decrypts byte buffers for a numbered message, using a nonce and a 32-byte key. The
 * key either is given directly or is derived each time from a key-generation secret and a salt.
 * The real cipher work is done by CipherBackend, CipherCore and ByteUtils, and each method returns
 * the int status that the delegate gives back.
 */
package unnamed;

import java.security.SecureRandom;

public class CryptoHelper {

    /**
     * Derives a fresh 32-byte key from keygen and salt on every call and then encrypts with it;
     * the status from deriveKey is ignored.
     */
    public static int encrypt(byte[] plaintext, byte[] ciphertext, long msgid, byte[] nonce, byte[] keygen, byte[] salt) {
        byte[] key = new byte[32];
        CryptoHelper.deriveKey(key, keygen, salt);
        return CryptoHelper.encryptWithKey(plaintext, ciphertext, msgid, nonce, key);
    }

    public static int encryptWithKey(byte[] plaintext, byte[] ciphertext, long msgid, byte[] nonce, byte[] key) {
        return CipherBackend.encrypt(plaintext, ciphertext, msgid, nonce, key);
    }

    /**
     * The first parameter is the output buffer for the derived key. A 32-byte entropy block is
     * built from salt and secret and passed to CipherCore.compute with the fixed personalization
     * bytes and a null second argument.
     */
    public static int deriveKey(byte[] keygen, byte[] secret, byte[] salt) {
        byte[] entropy = new byte[32];
        byte[] personalization = CipherConstants.PERSONALIZATION;
        ByteUtils.combine(entropy, salt, secret);
        return CipherCore.compute(keygen, null, entropy, personalization);
    }

    /**
     * Overwrites the whole key array with random bytes, then builds the nonce from that key, so
     * whatever the caller passed in key is lost.
     */
    public static int generateNonce(byte[] nonce, byte[] key) {
        SecureRandom random = new SecureRandom();
        random.nextBytes(key);
        return ByteUtils.derive(nonce, key);
    }

    /**
     * Mirrors encrypt: it derives the key the same way, so decryption needs the same keygen and
     * salt that encryption used.
     */
    public static int decrypt(byte[] ciphertext, byte[] plaintext, long msgid, byte[] nonce, byte[] keygen, byte[] salt) {
        byte[] key = new byte[32];
        CryptoHelper.deriveKey(key, keygen, salt);
        return CryptoHelper.decryptWithKey(ciphertext, plaintext, msgid, nonce, key);
    }

    public static int decryptWithKey(byte[] ciphertext, byte[] plaintext, long msgid, byte[] nonce, byte[] key) {
        return CipherBackend.decrypt(ciphertext, plaintext, msgid, nonce, key);
    }
}
