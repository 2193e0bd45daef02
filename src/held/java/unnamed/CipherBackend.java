/*
 * Two static routines for buffers with a 32-byte prefix, each returning -1 below length 32 and 0
 * on success. Both pair CipherConstants.decryptWithNonce over the full length with a CipherCore
 * call on the bytes from offset 32 and the 16 bytes at offset 16.
 */
package unnamed;

public class CipherBackend
{

    public static int decryptBox(byte output[], byte input[], long length, byte nonce[], byte key[])
    {
        if(length < 32L)
        {
            return -1;
        } else
        {
            byte subkey[] = new byte[32];
            CipherConstants.encryptWithNonce(subkey, 32, nonce, key);
            // A nonzero result here returns -1 before anything is written to output.
            int result = CipherCore.decrypt(input, 16, input, 32, length - 32L, subkey);
            if(result != 0)
                return -1;
            CipherConstants.decryptWithNonce(output, input, length, nonce, key);
            for(int j = 0; j < 32; j++)
                output[j] = 0;

            return 0;
        }
    }

    public static int encryptBox(byte output[], byte input[], long length, byte nonce[], byte key[])
    {
        if(length < 32L)
            return -1;
        CipherConstants.decryptWithNonce(output, input, length, nonce, key);
        CipherCore.encrypt(output, 16, output, 32, length - 32L, output);
        for(int i = 0; i < 16; i++)
            output[i] = 0;

        return 0;
    }
}
