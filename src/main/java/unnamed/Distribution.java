package unnamed;

import cern.jet.stat.Gamma;
import cern.jet.stat.Probability;

/**
 * Probability distributions, from Colt's Probability.
 */
public class Distribution {

    private Distribution() {
    }

    // Inverse of the standard normal cdf; p must lie strictly between 0 and 1
    public static double inverseCdf(double p) {
        // Colt throws or returns infinities at 0 and 1.
        return Probability.normalInverse(p);
    }

    // Standard normal cdf
    public static double normalCdf(double z) {
        return Probability.normal(z);
    }

    // Student t cdf with df degrees of freedom (df > 0)
    public static double tCdf(double df, double t) {
        // A sample of one leaves no degrees of freedom: undefined, where Colt throws
        if (df <= 0) {
            return Double.NaN;
        }
        return Probability.studentT(df, t);
    }

    // Chi-square cdf with df degrees of freedom; 0 below x = 0
    public static double chiSquareCdf(double df, double x) {
        return Probability.chiSquare(df, x);
    }

    // The t value whose two tails outside -t..t hold alpha together, as in t tables
    public static double inverseT(double alpha, int df) {
        // As for tCdf: no degrees of freedom, no t distribution
        if (df <= 0) {
            return Double.NaN;
        }
        double t = Probability.studentTInverse(alpha, df);
        // Colt's search stops early (1e-4 off at 20 df); Newton steps on the cdf finish it.
        double target = 1.0 - alpha / 2.0;
        // The log of the t density's constant. Logs keep the gamma values from overflowing at
        // large df.
        double logScale = Gamma.logGamma((df + 1) / 2.0) - Gamma.logGamma(df / 2.0) - 0.5 * Math.log(df * Math.PI);
        for (int i = 0; i < 3; i++) {
            double density = Math.exp(logScale - (df + 1) / 2.0 * Math.log1p(t * t / df));
            // A Newton step: t minus the cdf error divided by the density at t.
            t -= (Probability.studentT(df, t) - target) / density;
        }
        return t;
    }
}
