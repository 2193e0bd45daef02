/*
 * Checks whether two chars form a UTF-16 surrogate pair; order matters, since the high surrogate
 * must come first and both methods give the same answer.
 */
package unnamed;

public final class SurrogatePairs {

    public static final boolean isSurrogatePair(char current, char next){
      return isHighLowSurrogatePair(current, next);
    }

    public static final boolean isHighLowSurrogatePair(char current, char next){
        return (Character.isHighSurrogate(current) && Character.isLowSurrogate(next));
    }
}
