package unnamed;

import cern.jet.stat.Probability;

/**
 * Probability distributions, from Colt's Probability.
 */
public class Distribution {

    private Distribution() {
    }

    // Inverse of the standard normal cdf; p must lie strictly between 0 and 1
    public static double inverseCdf(double p) {
        return Probability.normalInverse(p);
    }

    // Standard normal cdf
    public static double normalCdf(double z) {
        return Probability.normal(z);
    }

    // Student t cdf with df degrees of freedom (df > 0)
    public static double tCdf(double df, double t) {
        return Probability.studentT(df, t);
    }

    // Chi-square cdf with df degrees of freedom; 0 below x = 0
    public static double chiSquareCdf(double df, double x) {
        return Probability.chiSquare(df, x);
    }

    // The t value whose two tails outside -t..t hold alpha together, as in t tables
    public static double inverseT(double alpha, int df) {
        return Probability.studentTInverse(alpha, df);
    }
}
