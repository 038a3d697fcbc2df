package unnamed;

import cern.jet.stat.Gamma;

/**
 * The gamma function, from Colt; gamma(n) is (n-1)! for whole n.
 */
public class GammaFunction {

    private GammaFunction() {
    }

    // Colt throws ArithmeticException at the poles (0 and negative whole numbers) and on overflow
    public static double gamma(double x) {
        return Gamma.gamma(x);
    }
}
