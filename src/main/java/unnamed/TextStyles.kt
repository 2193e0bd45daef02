package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Fixed text styles: font size, font weight, letter spacing and line height in sp.
 */
object TextStyles {
   @JvmStatic
   val headline: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.15.em, lineHeight = 24.sp)

   init {
      // This style is built and then discarded, because it is never assigned; removing it changes
      // no field.
      TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, letterSpacing = 1.43.em, lineHeight = 16.sp)
   }

   // Body and display styles use 0 sp letter spacing and a line height equal to or above the
   // font size, for example 16 sp text with a 24 sp line height.
   @JvmStatic
   val body: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp, lineHeight = 24.sp)
   @JvmStatic
   val display: TextStyle = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp, lineHeight = 36.sp)
   @JvmStatic
   val displayLarge: TextStyle = TextStyle(fontSize = 48.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp, lineHeight = 48.sp)
   // label and caption share 14 sp text and 0.13 em spacing, but label is medium weight with a
   // 14 sp line height while caption is normal weight with 24 sp.
   @JvmStatic
   val label: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.13.em, lineHeight = 14.sp)
   @JvmStatic
   val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.15.em, lineHeight = 24.sp)
   @JvmStatic
   val caption: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.13.em, lineHeight = 24.sp)
}
