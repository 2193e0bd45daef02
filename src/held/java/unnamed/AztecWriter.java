/*
 * Turns a string into an Aztec barcode bit matrix of at least a requested size. encode reads
 * optional hints for charset, error-correction percentage and layer count, falling back to
 * ISO-8859-1, 33 and 0, then passes them to encodeWithCharset. That method turns the text into
 * bytes, runs AztecEncoder and hands the result to scaleToMatrix, which enlarges the symbol by a
 * whole-number factor and centers it.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements BarcodeWriter {

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width, 
                          int height, 
                          Map<EncodeHintType,?> hints) {
    Charset charset = StandardCharsets.ISO_8859_1;
    int eccPercent = 33;
    int layers = 0;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // Hint values are read through toString, so any object whose text is a charset name works;
        // an unknown name makes Charset.forName throw.
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        // Non-numeric text here makes Integer.parseInt throw NumberFormatException.
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }
    return encodeWithCharset(contents, format, width, height, charset,
        eccPercent, layers);
  }

  public static BitMatrix encodeWithCharset(String contents,
                                            BarcodeFormat format,
                                            int width,
                                            int height,
                                            Charset encoding, int eccPercent, int layers) {
    // Any other format is rejected before encoding starts.
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    byte[] data = contents.getBytes(encoding);

    TargetHolder target = AztecEncoder.encode(data, eccPercent, layers);
    return scaleToMatrix(target, width, height);
  }

  // Scales the symbol up to at least the requested size and centers it.
  public static BitMatrix scaleToMatrix(TargetHolder targetHolder, int width, int height){
      BitMatrix matrix = targetHolder.getTarget();

      if (matrix == null) {
          throw new IllegalStateException();
      }

      int originalWidth = matrix.getWidth();
      int originalHeight = matrix.getHeight();
      // Requests smaller than the symbol are raised to the symbol's own size, so scale is never
      // below 1.
      int resultWidth = Math.max(width, originalWidth);
      int resultHeight = Math.max(height, originalHeight);
      int scaleX = resultWidth / originalWidth;
      int scaleY = resultHeight / originalHeight;
      // Integer division: a 23x23 symbol with a 100x80 request gives scaleX 4 and scaleY 3, so
      // scale is 3. The symbol then covers 69x69, offset by (100-69)/2=15 across and (80-69)/2=5
      // down.
      int scale = Math.min(scaleX, scaleY);
      int positionStartY = (resultHeight - originalHeight * scale) / 2;
      int positionStartX = (resultWidth - originalWidth * scale) / 2;

      BitMatrix result = new BitMatrix(resultWidth, resultHeight);
      int y = 0;

      // y and x count source modules while resultY and resultX step by scale, so each set module
      // becomes one scale-by-scale block.
      for (int resultY = positionStartY; y < originalHeight; resultY += scale) {
          int x = 0;

          for (int resultX = positionStartX; x < originalWidth; resultX += scale) {
              if (matrix.get(x, y)) {
                  result.setRegion(resultX, resultY, scale, scale);
              }
              x++;
          }
          y++;
      }

      return result;

  }

}
