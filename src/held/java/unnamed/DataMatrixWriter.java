package unnamed;

import java.util.Map;

public final class DataMatrixWriter implements BarcodeWriter {
  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {

    // Inputs are checked in this order before any encoding work starts.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + "x" + height);
    }

    // Try to get force shape & min / max size
    ShapeHint shape = ShapeHint.FORCE_NONE;
    SymbolSize minSize = null;
    SymbolSize maxSize = null;
    // Every hint is optional; a missing one leaves no forced shape and no size limits.
    if (hints != null) {
      ShapeHint requestedShape = (ShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      SymbolSize requestedMinSize = (SymbolSize) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      SymbolSize requestedMaxSize = (SymbolSize) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = TextEncoder.encode(contents, shape, minSize, maxSize);

    // The symbol size is chosen from the length of the encoded codewords, before error correction
    // is added.
    SymbolLayout symbolInfo = SymbolLayout.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrector.addErrorCorrection(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    ModulePlacement placement = new ModulePlacement(codewords,
                                             symbolInfo.getDataWidth(),
                                             symbolInfo.getDataHeight());
    placement.place();

    //4. step: low-level encoding
    return encodeLowLevel(placement, symbolInfo, width, height);
  }

  /**
   * Encode the given symbol info to a bit matrix.
   *
   * @param placement  The DataMatrix placement.
   * @param symbolInfo The symbol info to encode.
   * @return The bit matrix generated.
   */
  public static BitMatrix encodeLowLevel(ModulePlacement placement,
                                         SymbolLayout symbolInfo,
                                         int width,
                                         int height) {
    // These are the data area's dimensions. The symbol is larger, because each data region gains a
    // border module on every side.
    int symbolWidth = symbolInfo.getDataWidth();
    int symbolHeight = symbolInfo.getDataHeight();

    ModuleMatrix matrix = new ModuleMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      // Before the first data row of each region, a row of alternating modules, dark first, spans
      // the whole symbol width.
      if ((y % symbolInfo.regionHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.regionWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.regionWidth) == (symbolInfo.regionWidth - 1)) {
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.regionHeight) == (symbolInfo.regionHeight - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return scaleBitMatrix(matrix, width, height);
  }


  /**
   * Because bit matrix does not scale itself when outputted, we have to do it here
   *
   * @param input       The input matrix of bits
   * @param outputWidth The width in pixels you want the final bitmatrix structure
   * @param outputHeight The height of the output
   * @return The scaled up bit matrix
   */
  public static BitMatrix scaleBitMatrix(ModuleMatrix input, int outputWidth,
                                         int outputHeight) {
    final int inputWidth = input.getWidth();
    final int inputHeight = input.getHeight();
    // A requested size smaller than the symbol is raised to the symbol size, so the scale is never
    // below 1.
    final int maxOutputWidth = Math.max(outputWidth, inputWidth);
    final int maxOutputHeight = Math.max(outputHeight, inputHeight);

    // Example: a 10x10 symbol asked at 35x30 gives scale min(3,3) = 3. That makes padLeft
    // (35-30)/2 = 2 and padTop 0.
    int transformScale =
        Math.min(
            maxOutputWidth / inputWidth,
            maxOutputHeight / inputHeight
        );

    int padLeft = (maxOutputWidth - (inputWidth * transformScale)) / 2;
    int padTop = (maxOutputHeight - (inputHeight * transformScale)) / 2;

    // If output dimens are small enough the scale will be 1
    // (and thus leave us with dims exactly as requested)
    // But if requested dims are larger than our input pad to
    // maintain aspect ratio.
    BitMatrix out;
    // If either requested dimension is below the symbol's, the output is the unscaled symbol with
    // no padding. A width or height of 0 also ends up here.
    if (outputHeight < inputHeight || outputWidth < inputWidth) {
      out = new BitMatrix(inputWidth, inputHeight);
      padLeft = 0;
      padTop = 0;
    } else {
      out = new BitMatrix(outputWidth, outputHeight);
    }
    out.clear();
    for (int inputY = 0, outputY = padTop; inputY < inputHeight;
         inputY++, outputY += transformScale) {
      for (int inputX = 0, outputX = padLeft; inputX < inputWidth;
           inputX++, outputX += transformScale) {
        // Only dark modules are drawn; the output starts cleared.
        if (input.get(inputX, inputY) == 1) {
          out.setRegion(outputX, outputY,
                          transformScale, transformScale);
        }
      }
    }
    return out;
  }
}
