package unnamed;

/**
 * Fixed text styles: font size, font family, letter spacing and line height in sp.
 */
public final class TextStyles {
   public static final TextStyle headline;
   public static final TextStyle body;
   public static final TextStyle display;
   public static final TextStyle displayLarge;
   public static final TextStyle label;
   public static final TextStyle bodyLarge;
   public static final TextStyle caption;

   public static TextStyle getBodyLarge() {
      return bodyLarge;
   }

   public static TextStyle getLabel() {
      return label;
   }

   public static TextStyle getCaption() {
      return caption;
   }

   public static TextStyle getHeadline() {
      return headline;
   }

   public static TextStyle getBody() {
      return body;
   }

   public static TextStyle getDisplay() {
      return display;
   }

   public static TextStyle getDisplayLarge() {
      return displayLarge;
   }

   static {
      // Every style passes 196473 as the default-argument bitmask, so the null and 0 arguments
      // take the constructor's defaults.
      headline = new TextStyle(0L, TextUnits.sp(20), TextFont.Companion.getSansSerif(), null, null, null, null, TextUnits.em(0.15D), null, null, null, 0L, null, null, null, null, TextUnits.sp(24), null, 196473, null);
      // This style is built and then discarded, because it is never assigned; removing it changes
      // no field.
      new TextStyle(0L, TextUnits.sp(16), TextFont.Companion.getSerif(), null, null, null, null, TextUnits.em(1.43D), null, null, null, 0L, null, null, null, null, TextUnits.sp(16), null, 196473, null);
      // Body and display styles use 0 sp letter spacing and a line height equal to or above the
      // font size, for example 16 sp text with a 24 sp line height.
      body = new TextStyle(0L, TextUnits.sp(16), TextFont.Companion.getSansSerif(), null, null, null, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, null, TextUnits.sp(24), null, 196473, null);
      display = new TextStyle(0L, TextUnits.sp(36), TextFont.Companion.getSansSerif(), null, null, null, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, null, TextUnits.sp(36), null, 196473, null);
      displayLarge = new TextStyle(0L, TextUnits.sp(48), TextFont.Companion.getSansSerif(), null, null, null, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, null, TextUnits.sp(48), null, 196473, null);
      // label and caption share 14 sp text and 0.13 em spacing, but label uses serif with a 14 sp
      // line height while caption uses sans-serif with 24 sp.
      label = new TextStyle(0L, TextUnits.sp(14), TextFont.Companion.getSerif(), null, null, null, null, TextUnits.em(0.13D), null, null, null, 0L, null, null, null, null, TextUnits.sp(14), null, 196473, null);
      bodyLarge = new TextStyle(0L, TextUnits.sp(16), TextFont.Companion.getSansSerif(), null, null, null, null, TextUnits.em(0.15D), null, null, null, 0L, null, null, null, null, TextUnits.sp(24), null, 196473, null);
      caption = new TextStyle(0L, TextUnits.sp(14), TextFont.Companion.getSansSerif(), null, null, null, null, TextUnits.em(0.13D), null, null, null, 0L, null, null, null, null, TextUnits.sp(24), null, 196473, null);
   }
}
