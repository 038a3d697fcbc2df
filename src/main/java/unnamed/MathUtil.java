/*
 * Computes sqrt(a² + b²) by dividing by the larger magnitude first, so large inputs are never
 * squared directly.
 */
package unnamed;

public class MathUtil {

    public static double hypot(double a, double b) {
        double r;
        // Example: a 3, b 4 takes the second branch, giving r 0.75 and 4 × sqrt(1.5625) = 5.
        if (Math.abs(a) > Math.abs(b)) {
            r = b / a;
            r = Math.abs(a) * Math.sqrt(1 + r * r);
        } else if (b != 0) {
            r = a / b;
            r = Math.abs(b) * Math.sqrt(1 + r * r);
        } else {
            r = 0.0;
        }
        return r;
    }

}
