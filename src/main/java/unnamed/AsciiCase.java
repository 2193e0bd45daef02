package unnamed;

/**
 * Helper methods to manipulate {@link String} in a locale-insensitive way.
 */
public final class AsciiCase {


  /**
   * Returns an ASCII lower case version of the input string.
   *
   * Only lower-cases the ASCII characters A-Z; this method is not equivalent
   * to {@link String#toLowerCase()}.
   *
   * @return Lower case version of input string.
   */
  public static String toLowerAscii(String src) {
    // Scans without copying; a char array is made only once an A-Z character is found, so
    // all-lowercase input is returned as the same instance.
    for (int i = 0, len = src.length(); i < len; i++) {
      if (isUpperAscii(src.charAt(i))) {
        char[] chars = src.toCharArray();
        for (; i < len; i++) {
          char c = chars[i];
          if (isUpperAscii(c)) {
            // Flipping bit 0x20 maps 'A' (0x41) to 'a' (0x61); valid only because isUpperAscii
            // limited c to A-Z.
            chars[i] = (char) (c ^ 0x20);
          }
        }
        return String.valueOf(chars);
      }
    }
    return src;
  }

  public static boolean isUpperAscii(char c) {
    return c >= 'A' && c <= 'Z';
  }
}
