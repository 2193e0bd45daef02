/*
 * Writes the decimal text of int and long values into a byte or char array at a given offset, and
 * returns the index just past the last character written. A static block fills lookup tables with
 * every three-digit group from 0 to 999. The triple writers copy one group at a time, either with
 * leading zeros or, in the trimmed form, without them. The int writers split a value into groups
 * of thousands from the top, while the long writers size the output with digitCount and fill
 * groups from the right. The buffer needs room for the full text, up to 20 characters for
 * Long.MIN_VALUE.
 */
package unnamed;

public final class NumberWriter {

    // Every value 0..999 takes four slots; only the first three are used
    public static final char[] DIGIT_TRIPLES = new char[4000];

    // Same as DIGIT_TRIPLES, but leading zeros are stored as '\0' so they can be skipped
    public static final char[] DIGIT_TRIPLES_TRIMMED = new char[4000];

    /**
     * Byte copy of DIGIT_TRIPLES for the byte writers; every entry is an ASCII digit or zero, so
     * it fits in a byte unchanged.
     */
    public static final byte[] DIGIT_TRIPLE_BYTES = new byte[4000];

    public static int MILLION = 1000000;

    public static int BILLION = 1000000000;

    /**
     * Starting threshold for digitCount, since any value above INT_MAX has at least ten digits.
     */
    public static long TEN_BILLION = 10000000000L;

    public static long THOUSAND = 1000;

    /**
     * INT_MIN and INT_MAX mark the range in which the long writers hand off to the int writers.
     */
    public static long INT_MIN = -2147483648L;

    public static long INT_MAX = 2147483647L;

    /**
     * Negating Long.MIN_VALUE overflows back to itself, so its text is kept ready and copied
     * instead.
     */
    public static final String LONG_MIN_STRING = String.valueOf(Long.MIN_VALUE);

    static {
        int position = 0;
        for (int hundreds = 0; hundreds < 10; hundreds++) {
            // 48 is '0'. Position steps by 4, so the entry for value v starts at index 4 * v. For
            // example, 7 starts at 28, holding 0, 0, 7 in DIGIT_TRIPLES and two zero chars then 7
            // in the trimmed table.
            char hundredsDigit = (char) (hundreds + 48);
            char trimmedHundreds = hundreds == 0 ? '\0' : hundredsDigit;
            for (int tens = 0; tens < 10; tens++) {
                char tensDigit = (char) (tens + 48);
                // The tens digit is dropped only when the hundreds digit is too, so 105 keeps its
                // middle 0 while 5 becomes two zero chars and '5'. The ones digit is never
                // dropped, so 0 still writes '0'.
                char trimmedTens = hundreds == 0 && tens == 0 ? '\0' : tensDigit;
                for (int ones = 0; ones < 10; ones++) {
                    char onesDigit = (char) (ones + 48);
                    DIGIT_TRIPLES_TRIMMED[position] = trimmedHundreds;
                    DIGIT_TRIPLES_TRIMMED[position + 1] = trimmedTens;
                    DIGIT_TRIPLES_TRIMMED[position + 2] = onesDigit;
                    DIGIT_TRIPLES[position] = hundredsDigit;
                    DIGIT_TRIPLES[position + 1] = tensDigit;
                    DIGIT_TRIPLES[position + 2] = onesDigit;
                    position += 4;
                }
            }
        }
        for (int index = 0; index < 4000; index++) {
            DIGIT_TRIPLE_BYTES[index] = (byte) DIGIT_TRIPLES[index];
        }
    }

    /**
     * Returns at least 10, so it is only correct for values of ten or more digits, which are the
     * only ones the long writers pass. The count stops at 19, the digit count of Long.MAX_VALUE,
     * before the threshold that went past 10^18 and overflowed can be compared. For example,
     * 12,345,678,901 fails the 10^10 test, passes 10^11 and gives 11.
     */
    public static int digitCount(long value) {
        long threshold = TEN_BILLION;
        int count = 10;
        while (true) {
            if (value < threshold || count == 19) {
                return count;
            }
            // threshold * 10
            threshold = (threshold << 1) + (threshold << 3);
            count++;
        }
    }

    /**
     * value must be 0..999. Writes three digits with leading zeros and returns offset + 3; 42 at
     * offset 5 writes '0', '4', '2' to positions 5..7 and returns 8.
     */
    public static int writeTripleBytes(int value, byte[] buffer, int offset) {
        int index = value << 2;
        int position = offset + 1;
        buffer[offset] = DIGIT_TRIPLE_BYTES[index];
        int nextIndex = index + 1;
        int lastPosition = position + 1;
        buffer[position] = DIGIT_TRIPLE_BYTES[nextIndex];
        buffer[lastPosition] = DIGIT_TRIPLE_BYTES[nextIndex + 1];
        return lastPosition + 1;
    }

    public static int writeTripleChars(int value, char[] buffer, int offset) {
        int index = value << 2;
        int position = offset + 1;
        buffer[offset] = DIGIT_TRIPLES[index];
        int nextIndex = index + 1;
        int lastPosition = position + 1;
        buffer[position] = DIGIT_TRIPLES[nextIndex];
        buffer[lastPosition] = DIGIT_TRIPLES[nextIndex + 1];
        return lastPosition + 1;
    }

    /**
     * Skips table slots that hold zero chars, so 42 writes '4', '2' and returns offset + 2, while
     * 0 writes a single '0'.
     */
    public static int writeTrimmedTripleBytes(int value, byte[] buffer, int offset) {
        int index = value << 2;
        int nextIndex = index + 1;
        char first = DIGIT_TRIPLES_TRIMMED[index];
        if (first != 0) {
            buffer[offset] = (byte) first;
            offset++;
        }
        int lastIndex = nextIndex + 1;
        char second = DIGIT_TRIPLES_TRIMMED[nextIndex];
        if (second != 0) {
            buffer[offset] = (byte) second;
            offset++;
        }
        buffer[offset] = (byte) DIGIT_TRIPLES_TRIMMED[lastIndex];
        return offset + 1;
    }

    public static int writeTrimmedTripleChars(int value, char[] buffer, int offset) {
        int index = value << 2;
        int nextIndex = index + 1;
        char first = DIGIT_TRIPLES_TRIMMED[index];
        if (first != 0) {
            buffer[offset] = first;
            offset++;
        }
        int lastIndex = nextIndex + 1;
        char second = DIGIT_TRIPLES_TRIMMED[nextIndex];
        if (second != 0) {
            buffer[offset] = second;
            offset++;
        }
        buffer[offset] = DIGIT_TRIPLES_TRIMMED[lastIndex];
        return offset + 1;
    }

    /**
     * 45 is '-'. Integer.MIN_VALUE cannot be negated within int, so it goes to writeLongBytes,
     * which writes it itself.
     */
    public static int writeIntBytes(int value, byte[] buffer, int offset) {
        int position;
        boolean overBillion;
        if (value < 0) {
            if (value == Integer.MIN_VALUE) {
                return writeLongBytes(value, buffer, offset);
            }
            buffer[offset] = 45;
            value = -value;
            offset++;
        }
        // Below a million, a single digit is written directly and values up to 999 go through the
        // trimmed writer. Larger values write the thousands group trimmed and the low group
        // padded, so 1,005 gives 1 then 005.
        if (value < MILLION) {
            if (value < 1000) {
                if (value < 10) {
                    buffer[offset] = (byte) (value + 48);
                    return offset + 1;
                }
                return writeTrimmedTripleBytes(value, buffer, offset);
            }
            int thousands = value / 1000;
            return writeTripleBytes(value - (thousands * 1000), buffer, writeTrimmedTripleBytes(thousands, buffer, offset));
        }
        if (value >= BILLION) {
            overBillion = true;
        } else {
            overBillion = false;
        }
        // An int is below 2,147,483,648, so its billions digit can only be 1 or 2 (49 and 50 are
        // '1' and '2'). After that digit is written, the rest is below a billion.
        if (overBillion) {
            value -= BILLION;
            if (value >= BILLION) {
                position = offset + 1;
                buffer[offset] = 50;
                value -= BILLION;
            } else {
                position = offset + 1;
                buffer[offset] = 49;
            }
        } else {
            position = offset;
        }
        // With a billions digit the millions group is padded to keep its zeros; without one it is
        // trimmed. So 1,002,003,004 writes 1, 002, 003, 004, and 5,000,000 writes 5, 000, 000.
        int thousands = value / 1000;
        int millions = thousands / 1000;
        return writeTripleBytes(value - (thousands * 1000), buffer, writeTripleBytes(thousands - (millions * 1000), buffer, overBillion ? writeTripleBytes(millions, buffer, position) : writeTrimmedTripleBytes(millions, buffer, position)));
    }

    /**
     * Char version of writeIntBytes with the same grouping; Integer.MIN_VALUE goes to
     * writeLongChars.
     */
    public static int writeIntChars(int value, char[] buffer, int offset) {
        int position;
        boolean overBillion;
        if (value < 0) {
            if (value == Integer.MIN_VALUE) {
                return writeLongChars(value, buffer, offset);
            }
            buffer[offset] = '-';
            value = -value;
            offset++;
        }
        if (value < MILLION) {
            if (value < 1000) {
                if (value < 10) {
                    buffer[offset] = (char) (value + 48);
                    return offset + 1;
                }
                return writeTrimmedTripleChars(value, buffer, offset);
            }
            int thousands = value / 1000;
            return writeTripleChars(value - (thousands * 1000), buffer, writeTrimmedTripleChars(thousands, buffer, offset));
        }
        if (value >= BILLION) {
            overBillion = true;
        } else {
            overBillion = false;
        }
        if (overBillion) {
            value -= BILLION;
            if (value >= BILLION) {
                position = offset + 1;
                buffer[offset] = '2';
                value -= BILLION;
            } else {
                position = offset + 1;
                buffer[offset] = '1';
            }
        } else {
            position = offset;
        }
        int thousands = value / 1000;
        int millions = thousands / 1000;
        return writeTripleChars(value - (thousands * 1000), buffer, writeTripleChars(thousands - (millions * 1000), buffer, overBillion ? writeTripleChars(millions, buffer, position) : writeTrimmedTripleChars(millions, buffer, position)));
    }

    public static int writeLongBytes(long value, byte[] buffer, int offset) {
        long remaining;
        int start;
        if (value < 0) {
            // The strict > keeps Integer.MIN_VALUE on this path, so when writeIntBytes hands it
            // over it does not bounce back. It is written as '-' followed by 2147483648.
            if (value > INT_MIN) {
                return writeIntBytes((int) value, buffer, offset);
            }
            if (value == Long.MIN_VALUE) {
                int length = LONG_MIN_STRING.length();
                for (int index = 0; index < length; index++) {
                    buffer[offset] = (byte) LONG_MIN_STRING.charAt(index);
                    offset++;
                }
                return offset;
            }
            buffer[offset] = 45;
            remaining = -value;
            start = offset + 1;
        } else if (value <= INT_MAX) {
            return writeIntBytes((int) value, buffer, offset);
        } else {
            remaining = value;
            start = offset;
        }
        // Digits are written from the end, three at a time
        int end = start + digitCount(remaining);
        // end comes from digitCount, so the groups written backwards from it leave exactly the
        // leading group's width in front of them.
        int position = end;
        while (true) {
            if (remaining <= INT_MAX) {
                break;
            }
            // Long division is used only while the value exceeds INT_MAX; after that the cheaper
            // int loop takes over.
            position -= 3;
            long quotient = remaining / THOUSAND;
            writeTripleBytes((int) (remaining - (THOUSAND * quotient)), buffer, position);
            remaining = quotient;
        }
        int head = (int) remaining;
        while (true) {
            int current = head;
            if (current >= 1000) {
                position -= 3;
                int quotient = current / 1000;
                writeTripleBytes(current - (quotient * 1000), buffer, position);
                head = quotient;
            } else {
                // The leftover group below 1000 goes at start, trimmed. For 12,345,678,901, end is
                // start + 11: 901 is written by the long loop, 678 and 345 by the int loop, and 12
                // fills the first two places.
                writeTrimmedTripleBytes(current, buffer, start);
                return end;
            }
        }
    }

    /**
     * Char version of writeLongBytes. Long.MIN_VALUE is copied with getChars, and the rest of the
     * logic is the same.
     */
    public static int writeLongChars(long value, char[] buffer, int offset) {
        long remaining;
        int start;
        if (value < 0) {
            if (value > INT_MIN) {
                return writeIntChars((int) value, buffer, offset);
            }
            if (value == Long.MIN_VALUE) {
                int length = LONG_MIN_STRING.length();
                LONG_MIN_STRING.getChars(0, length, buffer, offset);
                return length + offset;
            }
            buffer[offset] = '-';
            remaining = -value;
            start = offset + 1;
        } else if (value <= INT_MAX) {
            return writeIntChars((int) value, buffer, offset);
        } else {
            remaining = value;
            start = offset;
        }
        // Digits are written from the end, three at a time
        int end = start + digitCount(remaining);
        int position = end;
        while (true) {
            if (remaining <= INT_MAX) {
                break;
            }
            position -= 3;
            long quotient = remaining / THOUSAND;
            writeTripleChars((int) (remaining - (THOUSAND * quotient)), buffer, position);
            remaining = quotient;
        }
        int head = (int) remaining;
        while (true) {
            int current = head;
            if (current >= 1000) {
                position -= 3;
                int quotient = current / 1000;
                writeTripleChars(current - (quotient * 1000), buffer, position);
                head = quotient;
            } else {
                writeTrimmedTripleChars(current, buffer, start);
                return end;
            }
        }
    }
}
