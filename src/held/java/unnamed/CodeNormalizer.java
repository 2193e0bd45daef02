package unnamed;

/**
 * Expands a short code into its long form by inserting zeros.
 */
public final class CodeNormalizer extends kp2 {
    public static final int[][] TABLES = new int[][]{
            new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
            new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
    };

    /**
     * Expands {@code code}: the first character is kept, the six characters after it are
     * padded with zeros at a place chosen by the last of them, and an eighth character,
     * if present, is appended.
     *
     * @param code a code of at least 7 characters.
     * @return the expanded string.
     */
    public static String normalize(String code) {
        char[] digits = new char[6];
        // Throws StringIndexOutOfBoundsException when code has fewer than 7 characters.
        code.getChars(1, 7, digits, 0);

        // Every branch yields 11 characters, and the optional eighth character makes 12.
        StringBuilder sb = new StringBuilder(12);
        sb.append(code.charAt(0));
        // Any last character other than '0' to '4', including a non-digit, goes to the default
        // branch.
        int type = digits[digits.length - 1] - '0';
        switch (type) {
            case 0:
            case 1:
            case 2:
                // Example: "A123450" becomes "A1200000345".
                sb.append(digits, 0, 2);
                sb.append(digits[digits.length - 1]);
                sb.append("0000");
                sb.append(digits, 2, 3);
                break;
            case 3:
                sb.append(digits, 0, 3);
                sb.append("00000");
                sb.append(digits, 3, 2);
                break;
            case 4:
                sb.append(digits, 0, 4);
                sb.append("00000");
                sb.append(digits[4]);
                break;
            default:
                sb.append(digits, 0, 5);
                sb.append("0000");
                sb.append(digits[digits.length - 1]);
        }
        if (code.length() >= 8) {
            sb.append(code.charAt(7));
        }
        return sb.toString();
    }
}
