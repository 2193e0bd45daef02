/*
 * Holds the state of one Data Matrix encode: the message as ISO-8859-1 characters, a cursor into
 * it, the codewords written so far, the chosen symbol and a pending encoding switch. Encoders read
 * at position, append codewords and call updateSymbolInfo so the symbol grows once the codewords
 * outgrow its capacity. skipAtEnd shortens the part of the message counted as left to encode.
 */
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class CompletionEvent {

  public final StringBuilder codewords;
  public final String message;
  public SymbolShapeHint shapeHint;
  public Dimension minSize;
  public Dimension maxSize;
  public int newEncoding;
  public SymbolInfo symbolInfo;
  public int skipAtEnd;
  public int position;

  public CompletionEvent(String msg) {
    byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(msgBinary.length);
    for (int i = 0, c = msgBinary.length; i < c; i++) {
      // Masking with 0xff turns the signed byte into a char from 0 to 255.
      char ch = (char) (msgBinary[i] & 0xff);
      // getBytes writes '?' for characters it cannot map, so a '?' byte where the message has some
      // other character marks one outside ISO-8859-1.
      if (ch == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(ch);
    }
    this.message = sb.toString();
    this.shapeHint = SymbolShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    // -1 means no encoding switch is pending; resetNewEncoding restores it.
    newEncoding = -1;
  }

  public int getCodewordCount() {
    return codewords.length();
  }

  public StringBuilder getCodewords() {
    return codewords;
  }

  public char getCurrentChar() {
    return message.charAt(position);
  }

  public String getMessage() {
    return message;
  }

  public int getNewEncoding() {
    return newEncoding;
  }

  public int getRemainingChars() {
    // Example: a message of length 10, skipAtEnd 2 and position 5 leaves 3.
    return getEndPosition() - position;
  }

  public SymbolInfo getSymbolInfo() {
    return symbolInfo;
  }

  public final int getEndPosition() {
    return message.length() - skipAtEnd;
  }

  public boolean hasMoreCharacters() {
    return position < getEndPosition();
  }

  public void resetNewEncoding() {
    newEncoding = -1;
  }

  public void resetSymbolInfo() {
    symbolInfo = null;
  }

  public void setSizeLimits(Dimension minSize, Dimension maxSize) {
    this.minSize = minSize;
    this.maxSize = maxSize;
  }

  public void setSkipAtEnd(int count) {
    this.skipAtEnd = count;
  }

  public void setShapeHint(SymbolShapeHint shapeHint) {
    this.shapeHint = shapeHint;
  }

  public void setNewEncoding(int newEncoding) {
    this.newEncoding = newEncoding;
  }

  public void updateSymbolInfo() {
    updateSymbolInfo(getCodewordCount());
  }

  public void updateSymbolInfo(int len) {
    // A lookup happens only when no symbol is set or the codewords exceed its data capacity, e.g.
    // capacity 8 and len 9. A symbol that still fits is kept.
    if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
      symbolInfo = SymbolInfo.lookup(len, shapeHint, minSize, maxSize, true);
    }
  }

  public void appendChar(char c) {
    codewords.append(c);
  }

  public void appendString(String str) {
    codewords.append(str);
  }
}
