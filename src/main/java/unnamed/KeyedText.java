/*
 * Pairs an int key with text, and defines equality on the key plus the text's string content. A
 * String and a StringBuilder holding the same characters therefore compare equal, as do two null
 * texts. hashCode hashes the same key and string form, keeping it consistent with equals.
 */
package unnamed;

import java.util.Arrays;

public class KeyedText {
    public final int key;
    public final CharSequence text;

    public KeyedText(int key, CharSequence text) {
        this.key = key;
        this.text = text;
    }

    public int getKey() {
        return key;
    }

    public CharSequence getText() {
        return text;
    }

    public final boolean textEquals(CharSequence text) {
        String myText = toStringOrNull(this.text);
        String anotherText = toStringOrNull(text);
        return (myText == null && anotherText == null) || (myText != null && myText.equals(anotherText));
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof KeyedText) {
            KeyedText o = (KeyedText) other;
            return key == o.key && textEquals(o.text);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{key, toStringOrNull(text)});
    }

    public static String toStringOrNull(CharSequence text) {
        return text != null ? text.toString() : null;
    }
}
