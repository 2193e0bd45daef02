/*
 * Pairs each error correction level with an integer code that doesn't follow declaration order.
 */
package unnamed;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);
    
    public final int value;

    ErrorCorrectionLevel(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }
}
