/*
 * Rejects edits that would make the field's integer value greater than maxValue.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {
    public int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        try
        {
            // Builds the text as it would be after the edit: dest "12" with "5" inserted at 2
            // gives 125, which is rejected when maxValue is 100.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            int input = Integer.parseInt(builder.toString());
            if (input <= maxValue)
                return null;
        }
        catch (NumberFormatException ignored){ }
        // Returning "" blocks the edit, while null accepts it. Text that does not parse is also
        // blocked here, including clearing the field to empty.
        return "";
    }
}
