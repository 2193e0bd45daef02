/*
 * Immutable value type that maps an input onto a sine-shaped curve that flattens as the input
 * nears the basis. Each sign of the input has its own divisor, and equality and hashing cover all
 * three fields.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ResistanceConfig {
    public final float basis;
    public final float factorAtMax;
    public final float factorAtMin;

    public ResistanceConfig(float basis, float factorAtMin, float factorAtMax) {
        this.basis = basis;
        this.factorAtMin = factorAtMin;
        this.factorAtMax = factorAtMax;
    }

    public final float computeResistance(float value) {
        // Negative inputs use factorAtMin; zero and positive inputs use factorAtMax.
        float factor = value < 0.0f ? this.factorAtMin : this.factorAtMax;
        // A zero factor yields zero instead of dividing by it.
        if (factor == 0.0f) {
            return 0.0f;
        }
        // The input is scaled by the basis, clamped to [-1, 1] and passed to sin of up to a
        // quarter turn, so the magnitude is capped at basis/factor. For example, basis 10, factor
        // 2 and value 5 give 5 × sin(π/4) ≈ 3.54, while value 20 clamps to 5.
        return (this.basis / factor) * ((float) Math.sin(RangesKt.coerceIn(value / this.basis, -1.0f, 1.0f) * ((float) 3.141592653589793d) / 2.0f));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResistanceConfig)) {
            return false;
        }
        ResistanceConfig resistanceConfig = (ResistanceConfig) o;
        if (this.basis != resistanceConfig.basis) {
            return false;
        }
        if (this.factorAtMin != resistanceConfig.factorAtMin) {
            return false;
        }
        return this.factorAtMax == resistanceConfig.factorAtMax;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(this.basis) * 31) + Float.hashCode(this.factorAtMin)) * 31) + Float.hashCode(this.factorAtMax);
    }

    @Override
    public String toString() {
        return "ResistanceConfig(basis=" + this.basis + ", factorAtMin=" + this.factorAtMin + ", factorAtMax=" + this.factorAtMax + ')';
    }
}
