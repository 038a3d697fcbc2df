package unnamed;

import cern.jet.math.Arithmetic;
import cern.jet.stat.Gamma;

/**
 * Powers and factorials. Colt does the work; this is the one name the calculations call.
 */
public class Power {

    private Power() {
    }

    // Math.pow keeps the sign for whole exponents of a negative base, e.g. (-1)^3 = -1
    public static double pow(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    // Whole values come from Colt's table (infinite past 170!); others from gamma(value + 1)
    public static double factorial(double value) {
        // Whole values up to Integer.MAX_VALUE survive the int cast exactly. Larger, negative and
        // fractional values go to gamma.
        if (value == Math.floor(value) && value >= 0.0d && value <= Integer.MAX_VALUE) {
            return Arithmetic.factorial((int) value);
        }
        return Gamma.gamma(value + 1.0d);
    }
}
