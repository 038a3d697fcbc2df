package unnamed;

/**
 * Polynomial evaluation utilities using Horner's method.
 */
public class PolynomialEvaluator extends NumericConstants {

    protected PolynomialEvaluator() {}

    /**
     * Evaluates a monic polynomial using Horner's method.
     * Computes: x^degree + a[0]*x^(degree-1) + ... + a[degree-1]
     *
     * @param x The value at which to evaluate the polynomial
     * @param coefficients Array of polynomial coefficients, leading coefficient 1 omitted
     * @param degree The degree of the polynomial
     * @return The result of the polynomial evaluation
     */
    public static double evaluatePolynomial(double x, double[] coefficients, int degree) {
        // The leading coefficient 1 is implicit, so coefficients needs degree entries. Example:
        // degree 2, a={3,2}, x=2 gives (3+2)*2+2=12.
        double result = coefficients[0] + x;
        for (int i = 1; i < degree; i++) {
            result = result * x + coefficients[i];
        }
        return result;
    }

    /**
     * Evaluates a polynomial using Horner's method.
     * Computes: a[0]*x^degree + a[1]*x^(degree-1) + ... + a[degree]
     *
     * @param x The value at which to evaluate the polynomial
     * @param coefficients Array of polynomial coefficients
     * @param degree The degree of the polynomial (loop runs from 1 to degree inclusive)
     * @return The result of the polynomial evaluation
     */
    public static double evaluatePolynomialInclusive(double x, double[] coefficients, int degree) {
        // coefficients needs degree+1 entries; degree 0 returns coefficients[0] unchanged.
        double result = coefficients[0];
        for (int i = 1; i <= degree; i++) {
            result = result * x + coefficients[i];
        }
        return result;
    }
}
