package unnamed;

import java.text.BreakIterator;

/** User-perceived characters (grapheme clusters) of a text. */
public final class GraphemeUtils {
    private GraphemeUtils() {
    }

    public static int graphemeCount(String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int count = 0;
        while (iterator.next() != BreakIterator.DONE) {
            count++;
        }
        return count;
    }

    /** The index-th grapheme of the text. */
    public static String graphemeAt(String text, int index) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int start = iterator.first();
        for (int i = 0; i < index; i++) {
            start = iterator.next();
        }
        int end = iterator.next();
        return text.substring(start, end);
    }
}
