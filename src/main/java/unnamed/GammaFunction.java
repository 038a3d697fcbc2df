package unnamed;

import cern.jet.stat.Gamma;

/**
 * The gamma function, from Colt; gamma(n) is (n-1)! for whole n.
 */
public class GammaFunction {

    private GammaFunction() {
    }

    // Colt throws at the poles (0 and negative whole numbers), where gamma is undefined, and on
    // overflow, which only large positive x reach
    public static double gamma(double x) {
        try {
            return Gamma.gamma(x);
        } catch (ArithmeticException e) {
            // Tells the two cases apart by the sign of x: for positive x only overflow throws.
            return x > 0 ? Double.POSITIVE_INFINITY : Double.NaN;
        }
    }
}
