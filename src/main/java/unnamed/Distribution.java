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
}
