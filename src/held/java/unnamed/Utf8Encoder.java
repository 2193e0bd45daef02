/*
 * Encodes a Java String as UTF-8 bytes. encode writes into segments from a ByteSegmentBuilder that
 * it creates on first use and keeps in pool, takes a new segment whenever the current one is full,
 * and passes the last segment's fill count to finish. getInstance gives each thread its own
 * encoder through a ThreadLocal holding a SoftReference, so the collector may clear it and a later
 * call builds a new one. Surrogate pairs are merged by toCodePoint, and a lone or misplaced
 * surrogate throws IllegalArgumentException.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class Utf8Encoder extends Object {
    static {
        CharTables.copyHexChars();
        CharTables.copyHexBytes();
    }

    /**
     * No two threads share an instance or its pool, and an instance can be reclaimed under memory
     * pressure.
     */
    public final static ThreadLocal<SoftReference<Utf8Encoder>> threadCache;

    public final char[] escapeBuffer = new char[6];

    public ByteSegmentBuilder pool;

    static {
        threadCache = new ThreadLocal<>();
    }

    public Utf8Encoder() {
        // Only indices 0, 2 and 3 are set; indices 1, 4 and 5 stay '\0' after construction.
        escapeBuffer[0] = '\\';
        escapeBuffer[2] = '0';
        escapeBuffer[3] = '0';
    }

    /**
     * Example: 0xD83D and 0xDE00 give (0x3D << 10) + 0x10000 + 0x200 = 0x1F600. Only the second
     * char is range-checked here; encode checks the first one before calling.
     */
    public static int toCodePoint(int secondPart, int fourthPart) {
        if (fourthPart >= 0xDC00) {
            if (fourthPart <= 0xDFFF) {
                return ((secondPart - 0xD800) << 10)
                        + 0x10000 + (fourthPart - 0xDC00);
            }
        }
        throw new IllegalArgumentException("Broken surrogate pair: first char 0x"
                + Integer.toHexString(secondPart) + ", second 0x" + Integer.toHexString(fourthPart) + "; illegal combination");
    }

    public static void throwInvalidChar(int fourthPart) {
        throw new IllegalArgumentException(CharMessages.invalidCharMessage(fourthPart));
    }

    public static Utf8Encoder getInstance() {
        ThreadLocal<SoftReference<Utf8Encoder>> tl = threadCache;
        SoftReference<Utf8Encoder> ref = tl.get();
        Utf8Encoder enc = (ref == null) ? null : ref.get();
        // A cleared reference and a missing one are handled the same way.
        if (enc == null) {
            enc = new Utf8Encoder();
            tl.set(new SoftReference<>(enc));
        }
        return enc;
    }

    public byte[] encode(String text) {
        ByteSegmentBuilder pool = this.pool;
        if (pool == null) {
            pool = new ByteSegmentBuilder(null);
            this.pool = pool;
        }
        // Null text throws here. An empty string skips the loop and passes 0 to finish.
        int inputEnd = text.length();

        byte[] outputBuffer = pool.firstSegment();
        int outputPtr = 0;
        int outputEnd = outputBuffer.length;

        int inputPtr = 0;
        main_loop:
        while (inputPtr < inputEnd) {
            int fourthPart = text.charAt(inputPtr++);
            // Copies each run of chars up to 0x7F as single bytes without leaving this inner loop.
            while (fourthPart <= 0x7F) { // one byte? (codepoint 127, since input is unsigned)
                // This check comes before every byte write, so a segment is replaced only when it
                // is full.
                if (outputPtr >= outputEnd) {
                    outputBuffer = pool.nextSegment();
                    outputEnd = outputBuffer.length;
                    outputPtr = 0;
                }
                outputBuffer[outputPtr++] = (byte) fourthPart;
                if (inputPtr >= inputEnd) {
                    break main_loop;
                }
                fourthPart = text.charAt(inputPtr++);
            }
            if (outputPtr >= outputEnd) {
                outputBuffer = pool.nextSegment();
                outputEnd = outputBuffer.length;
                outputPtr = 0;
            }
            // Example: 'é' (0xE9) gets lead byte 0xC3 here and 0xA9 from the final write.
            if (fourthPart < 0x800) { // 2 bytes? (11 bits)
                outputBuffer[outputPtr++] = (byte) ((fourthPart >> 6) | 0xC0);
            } else if (fourthPart < 0xD800 || fourthPart > 0xDFFF) {
                outputBuffer[outputPtr++] = (byte) ((fourthPart >> 12) | 0xE0);
                if (outputPtr >= outputEnd) {
                    outputBuffer = pool.nextSegment();
                    outputEnd = outputBuffer.length;
                    outputPtr = 0;
                }
                outputBuffer[outputPtr++] = (byte) (0x80 | ((fourthPart >> 6) & 0x3F));
            } else { // beyond BMP, need surrogate pair
                // A low surrogate that has no high surrogate before it.
                if (fourthPart > 0xDBFF) {
                    throwInvalidChar(fourthPart);
                }
                // A high surrogate in the last position has no partner.
                if (inputPtr >= inputEnd) {
                    throwInvalidChar(fourthPart);
                }
                fourthPart = toCodePoint(fourthPart, text.charAt(inputPtr++));
                if (fourthPart > 0x10FFFF) {
                    throwInvalidChar(fourthPart);
                }
                // Example: 0x1F600 gets 0xF0, 0x9F and 0x98 here, then 0x80 from the final write.
                outputBuffer[outputPtr++] = (byte) ((fourthPart >> 18) | 0xF0);
                if (outputPtr >= outputEnd) {
                    outputBuffer = pool.nextSegment();
                    outputEnd = outputBuffer.length;
                    outputPtr = 0;
                }
                outputBuffer[outputPtr++] = (byte) (0x80 | ((fourthPart >> 12) & 0x3F));
                if (outputPtr >= outputEnd) {
                    outputBuffer = pool.nextSegment();
                    outputEnd = outputBuffer.length;
                    outputPtr = 0;
                }
                outputBuffer[outputPtr++] = (byte) (0x80 | ((fourthPart >> 6) & 0x3F));
            }

            if (outputPtr >= outputEnd) {
                outputBuffer = pool.nextSegment();
                outputEnd = outputBuffer.length;
                outputPtr = 0;
            }
            // The last continuation byte, shared by the two-, three- and four-byte cases.
            outputBuffer[outputPtr++] = (byte) ((fourthPart & 0x3F) | 0x80);
        }
        // outputPtr counts only the bytes used in the current segment.
        return this.pool.finish(outputPtr);
    }
}
