/*
 * Turns a string into a codeword string using six mode encoders, indexed 0 for ASCII up to 5 for
 * Base 256, then pads the result to the symbol's data capacity. An EncodingContext carries the
 * input position, the codewords written so far and any requested mode switch. encode loops,
 * letting the current encoder consume input and switching when the context records a new mode.
 * chooseMode is the look-ahead that adds up an estimated fractional codeword cost per mode,
 * character by character, and picks the cheapest. selectMinCost and sumCounts are its helpers, and
 * the character-class predicates decide which characters each mode packs cheaply.
 */
package unnamed;

import java.util.Arrays;

public final class TextEncoder {

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Covers 128 to 255, the extended range that costs extra in every mode's estimate except Base
     * 256.
     */
    public static boolean isHighAscii(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * Space, digits and uppercase A to Z: the set that C40 costs at two thirds of a codeword per
     * character.
     */
    public static boolean isUpperAlphanumeric(char c) {
        return c == 32
                || c >= 48 && c <= 57
                || c >= 65 && c <= 90;
    }

    /**
     * Covers 32 to 94, space through caret, the range that EDIFACT costs at three quarters per
     * character.
     */
    public static boolean isPrintable(char c) {
        return c >= 32 && c <= 94;
    }

    /**
     * Space, digits and lowercase a to z: the cheap set for Text mode.
     */
    public static boolean isLowerAlphanumeric(char c) {
        return c == 32
                || c >= 48 && c <= 57
                || c >= 97 && c <= 122;
    }

    /**
     * Always false, so the Base 256 cost in chooseMode always grows by exactly 1 per character.
     */
    public static boolean isUnsupported(char c) {
        return false;
    }

    /**
     * Carriage return, asterisk and greater-than sign. Together with space, digits and uppercase
     * letters they form the cheap X12 set.
     */
    public static boolean isSpecialSeparator(char c) {
        return c == 13 || c == 42 || c == 62;
    }

    public static boolean isAlphanumericOrSpecial(char c) {
        return isSpecialSeparator(c)
                || c == 32
                || c >= 48 && c <= 57
                || c >= 65 && c <= 90;
    }

    /**
     * Counts consecutive digits starting at index. It returns 0 when index is at or past the end
     * or the first character is not a digit; for "ab123x" at index 2 it returns 3. The inner
     * bounds check keeps the last digit from reading past the end, and the loop then stops on
     * index < length.
     */
    public static int countLeadingDigits(CharSequence id, int index) {
        int result = 0;
        int length = id.length();
        if (index < length) {
            char ch = id.charAt(index);
            while (isDigit(ch) && index < length) {
                result++;
                index++;
                if (index < length) {
                    ch = id.charAt(index);
                }
            }
        }
        return result;
    }

    public static String encode(String contents, SymbolShape shape, SymbolSize minSize, SymbolSize maxSize) {
        ModeEncoder[] encoders = new ModeEncoder[]{
                new TaskFragment(),
                new C40ModeEncoder(),
                new TextModeEncoder(),
                new X12ModeEncoder(),
                new EdifactModeEncoder(),
                new Base256ModeEncoder()
        };
        EncodingContext c = new EncodingContext(contents);
        c.setShapeHint(shape);
        c.setSizeLimits(minSize, maxSize);

        if (contents.startsWith("") && contents.endsWith("")) {
            c.appendChar((char) 236);
            c.setSkipAtEnd(2);
            c.position += 7;
        } else if (contents.startsWith("") && contents.endsWith("")) {
            c.appendChar((char) 237);
            c.setSkipAtEnd(2);
            c.position += 7;
        }

        // Encoding starts in mode 0. A switch requested by an encoder is applied after it returns
        // and then cleared, so it is not applied again.
        int encodingMode = 0;

        while (c.hasMoreCharacters()) {
            encoders[encodingMode].onCompleted(c);
            if (c.getNewEncoding() >= 0) {
                encodingMode = c.getNewEncoding();
                c.resetNewEncoding();
            }
        }
        int len = c.getCodewordCount();

        // Refreshes symbol info against the final codeword count before reading its data capacity.
        c.updateSymbolInfo();
        int capacity = c.getSymbolInfo().getDataCapacity();
        if (len < capacity) {
            // If room remains and the last mode is not 0, 4 or 5, codeword 254 is appended before
            // padding.
            if (encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
                c.appendChar((char) 254);
            }
        }

        StringBuilder codewords = c.getCodewords();
        // The first pad codeword is always 129. Any further pads come from computePadChar, keyed
        // on their 1-based position.
        if (codewords.length() < capacity) {
            codewords.append((char) 129);
        }

        while (codewords.length() < capacity) {
            codewords.append(computePadChar((char) 129, codewords.length() + 1));
        }

        return c.getCodewords().toString();
    }

    /**
     * Adds a position-dependent offset of 1 to 253 to first, and subtracts 254 from results above
     * 254. For first 129 at pos 5: 5*149 = 745, 745 % 253 = 239, plus 1 gives 240, and 129 + 240 =
     * 369, which wraps to 115.
     */
    public static char computePadChar(char first, int pos) {
        int padCodeword = first + ((pos * 149) % 253 + 1);
        return (char) (padCodeword <= 254 ? padCodeword : padCodeword - 254);
    }

    /**
     * Rounds each of the six costs up into cost_int and lowers min to the smallest. mins gets a 1
     * for every mode tied at that minimum, and earlier marks are zeroed whenever a smaller value
     * appears. For costs 1.2, 2, 1.7, 3, 3, 3 the rounded values are 2, 2, 2, 3, 3, 3, so min is 2
     * and mins is 1, 1, 1, 0, 0, 0.
     */
    public static int selectMinCost(float[] cost, int[] cost_int, int min, byte[] mins) {
        Arrays.fill(mins, (byte) 0);
        for (int i = 0; i < 6; ++i) {
            cost_int[i] = (int) Math.ceil(cost[i]);
            int current = cost_int[i];
            if (min > current) {
                min = current;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    /**
     * Sums the first six counts, which in chooseMode is the number of modes tied at the minimum.
     */
    public static int sumCounts(byte[] counts) {
        int sum = 0;
        for (int i = 0; i < 6; ++i) {
            sum += counts[i];
        }
        return sum;
    }

    /**
     * Always throws. The message includes the character and its code as four hex digits padded
     * with zeros, so 'A' gives 0041.
     */
    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        String code = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("" + c + "" + code + "");
    }

    /**
     * Scans forward from offset, adding up estimated codeword costs per mode, and returns the mode
     * to use next. At or past the end of input it returns startMode unchanged.
     */
    public static int chooseMode(CharSequence sequence, int offset, int startMode) {
        if (offset >= sequence.length()) {
            return startMode;
        }
        float[] cost = new float[6];
        // From ASCII, entering any other mode costs one codeword, or 1.25 for Base 256. From
        // another mode, ASCII costs 1, the rest cost 2, and startMode itself is free.
        if (startMode == 0) { // ASCII
            cost[0] = 0.0f;

            cost[1] = 1.0f;
            cost[2] = 1.0f;
            cost[3] = 1.0f;
            cost[4] = 1.0f;
            cost[5] = 1.25f;
        } else { // Not ASCII
            cost[0] = 1.0f;

            cost[1] = 2.0f;
            cost[2] = 2.0f;
            cost[3] = 2.0f;
            cost[4] = 2.0f;
            cost[5] = 2.25f;
            cost[startMode] = 0.0f;
        }

        int offset2 = 0;
        while (true) {
            // end of input: pick the cheapest mode
            if (offset + offset2 == sequence.length()) {
                int[] mins2 = new int[6];
                byte[] mins3 = new byte[6];
                int min = selectMinCost(cost, mins2, Integer.MAX_VALUE, mins3);
                int sum = sumCounts(mins3);

                // ASCII wins any tie at the minimum. Otherwise a unique minimum is taken in the
                // order Base 256, EDIFACT, Text, X12, and any remaining tie falls to C40.
                if (mins2[0] == min) {
                    return 0;
                }
                if (sum == 1) {
                    if (mins3[5] > 0) {
                        return 5;
                    }
                    if (mins3[4] > 0) {
                        return 4;
                    }
                    if (mins3[2] > 0) {
                        return 2;
                    }
                    if (mins3[3] > 0) {
                        return 3;
                    }
                }
                return 1;
            }
            char ch = sequence.charAt(offset + offset2);
            offset2++;

            // ASCII packs two digits per codeword, so a digit costs half. Any other character
            // first rounds the cost up to a whole codeword, so a lone digit followed by a letter
            // costs a full codeword.
            if (isDigit(ch)) { // ASCII
                cost[0] += 0.5f;
            } else if (isHighAscii(ch)) {
                cost[0] = (float) Math.ceil(cost[0]);
                cost[0] += 2.0f;
            } else {
                cost[0] = (float) Math.ceil(cost[0]);
                cost[0] += 1.0f;
            }

            // C40 and Text spend 2/3 per cheap character, twice that for other characters, and
            // four times that for high ASCII.
            if (isUpperAlphanumeric(ch)) { // C40
                cost[1] += 2.0f / 3.0f;
            } else if (isHighAscii(ch)) {
                cost[1] += 8.0f / 3.0f;
            } else {
                cost[1] += 4.0f / 3.0f;
            }

            if (isLowerAlphanumeric(ch)) { // TEXT
                cost[2] += 2.0f / 3.0f;
            } else if (isHighAscii(ch)) {
                cost[2] += 8.0f / 3.0f;
            } else {
                cost[2] += 4.0f / 3.0f;
            }

            if (isAlphanumericOrSpecial(ch)) {
                cost[3] += 2.0f / 3.0f; // ANSI X12
            } else if (isHighAscii(ch)) {
                cost[3] += 13.0f / 3.0f;
            } else {
                cost[3] += 10.0f / 3.0f;
            }

            if (isPrintable(ch)) { // EDIFACT
                cost[4] += 3.0f / 4.0f;
            } else if (isHighAscii(ch)) {
                cost[4] += 17.0f / 4.0f;
            } else {
                cost[4] += 13.0f / 4.0f;
            }

            if (isUnsupported(ch)) { // BASE 256
                cost[5] += 4.0f;
            } else {
                cost[5] += 1.0f; // BASE 256
            }

            // Early decisions start once at least four characters have been costed. If no rule
            // below decides, the loop reads another character and tests again.
            if (offset2 >= 4) {
                int[] mins2 = new int[6];
                byte[] mins3 = new byte[6];
                selectMinCost(cost, mins2, Integer.MAX_VALUE, mins3);
                int sum = sumCounts(mins3);
                // ASCII is chosen only when its rounded cost is strictly below every other mode.
                if (mins2[0] < mins2[5] && mins2[0] < mins2[1]
                        && mins2[0] < mins2[2] && mins2[0] < mins2[3]
                        && mins2[0] < mins2[4]) {
                    return 0;
                }
                // Base 256 wins when it is strictly cheaper than ASCII, or when none of C40, Text,
                // X12 or EDIFACT ties the minimum.
                if (mins2[5] < mins2[0] || mins3[1] + mins3[2] + mins3[3] + mins3[4] == 0) {
                    return 5;
                }
                if (sum == 1) {
                    if (mins3[4] > 0) {
                        return 4;
                    }
                    if (mins3[2] > 0) {
                        return 2;
                    }
                    if (mins3[3] > 0) {
                        return 3;
                    }
                }
                // C40 must beat ASCII, Base 256, EDIFACT and Text by more than one codeword. If it
                // also beats X12 it wins outright; on a tie with X12 the input is scanned further.
                if (mins2[1] + 1 < mins2[0] && mins2[1] + 1 < mins2[5]
                        && mins2[1] + 1 < mins2[4] && mins2[1] + 1 < mins2[2]) {
                    if (mins2[1] < mins2[3]) {
                        return 1;
                    }
                    if (mins2[1] == mins2[3]) {
                        // The forward scan returns X12 as soon as it meets one of its separators.
                        // It gives up at the first character outside the X12 set, and C40 is then
                        // kept.
                        for (int ii = offset + offset2 + 1; ii < sequence.length(); ++ii) {
                            ch = sequence.charAt(ii);
                            if (isSpecialSeparator(ch)) {
                                return 3; // NEXT EANSIX12
                            }
                            if (!isAlphanumericOrSpecial(ch)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }
}
