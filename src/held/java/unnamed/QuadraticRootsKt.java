/*
 * Solves a·x² + b·x + c = 0 and returns both roots as a pair of Complex values. complexSqrt takes
 * the square root of the discriminant, and each root is then built by changing its own Complex in
 * place through the static setters.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class QuadraticRootsKt {
	public static final Pair<Complex, Complex> solveQuadratic(double a, double b, double c) {
      Pair<Complex, Complex> result;
      // Example: a=1, b=0, c=1 gives −4, so the root is (0, 2); the roots become (0, 1) and (0,
      // −1).
      double discriminant = b * b - 4.0D * a * c;
      Complex firstRoot = complexSqrt(discriminant);
      Complex.setReal(firstRoot, Complex.real(firstRoot) + -b);
      Complex.setReal(firstRoot, Complex.real(firstRoot) / (2.0D * a));
      Complex.setImaginary(firstRoot, Complex.imaginary(firstRoot) / (2.0D * a));
      Complex secondRoot = complexSqrt(discriminant);
      // Negating the square root gives the (−b − √d) / 2a branch.
      Complex.setReal(secondRoot, Complex.real(secondRoot) * (double)-1);
      Complex.setImaginary(secondRoot, Complex.imaginary(secondRoot) * (double)-1);
      Complex.setReal(secondRoot, Complex.real(secondRoot) + -b);
      Complex.setReal(secondRoot, Complex.real(secondRoot) / (2.0D * a));
      Complex.setImaginary(secondRoot, Complex.imaginary(secondRoot) / (2.0D * a));
      result = TuplesKt.to(firstRoot, secondRoot);
      return result;
   }

	public static final Complex complexSqrt(double value) {
      Complex result;
      // A negative input has no real root, so the result is purely imaginary: √|value|·i.
      if (value < 0.0) {
         result = new Complex((double)0.0F, Math.sqrt(Math.abs(value)));
      } else {
         result = new Complex(Math.sqrt(value), (double)0.0F);
      }

      return result;
   }
}
