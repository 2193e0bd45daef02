/*
 * Performs arithmetic in a binary field of size elements, defined by a reducing polynomial, and
 * offers six preset fields. The constructor fills an exponent table by repeated doubling and a log
 * table as its inverse, so multiply, inverse and log become table lookups and addition is XOR.
 * zero and buildMonomial produce GaloisPolynomial values that are tied to this field.
 */
package unnamed;

public final class GaloisField {

    public static final GaloisField FIELD_301_256 = new GaloisField(0x12D, 256, 1);
    public static final GaloisField FIELD_285_256 = new GaloisField(0x11D, 256, 0);
    public static final GaloisField FIELD_19_16 = new GaloisField(0x13, 16, 1);
    public static final GaloisField FIELD_67_64 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_1033_1024 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_4201_4096 = new GaloisField(0x1069, 4096, 1);

    public final int[] expTable;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final GaloisPolynomial zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        int i = 0;
        while (i < size) {
            this.expTable[i] = x;
            // Doubling multiplies by the generator. Once the value reaches size it is reduced by
            // XOR with primitive and masked to the low bits: for 0x13 and 16, 8 doubles to 16 and
            // becomes (16 ^ 0x13) & 15 = 3.
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
            i++;
        }
        // The loop stops one short of size, and logTable[0] keeps its default 0, which is why log
        // rejects zero explicitly.
        for (int exponent = 0; exponent < size - 1; exponent++) {
            this.logTable[this.expTable[exponent]] = exponent;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        new GaloisPolynomial(this, new int[]{1});
    }

    public GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.zero;
        } else {
            // The coefficient goes in slot 0 of degree + 1 slots; degree 2 with coefficient 5
            // gives {5, 0, 0}.
            int[] coefficients = new int[(degree + 1)];
            coefficients[0] = coefficient;
            return new GaloisPolynomial(this, coefficients);
        }
    }

    public int getGeneratorBase() {
        return this.generatorBase;
    }

    public GaloisPolynomial getZero() {
        return this.zero;
    }

    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    public int exp(int a) {
        return this.expTable[a];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Nonzero elements cycle with period size - 1, so the inverse is exp(size - 1 - log a); in
        // GF(16), log a = 3 gives expTable[12].
        return this.expTable[(this.size - this.logTable[a]) - 1];
    }

    public int log(int a) {
        if (a != 0) {
            return this.logTable[a];
        }
        throw new IllegalArgumentException();
    }

    public int multiply(int a, int b) {
        // Zero has no logarithm, hence the early return. Otherwise the logs add modulo size - 1,
        // so logs 10 and 9 in GF(16) give expTable[19 % 15] = expTable[4].
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] exps = this.expTable;
        int[] logs = this.logTable;
        return exps[(logs[a] + logs[b]) % (this.size - 1)];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
