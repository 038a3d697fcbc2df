package unnamed;

import cern.jet.stat.Probability;

/**
 * The F distribution for two samples of sizes n1 and n2, so with n1 - 1 and n2 - 1 degrees of
 * freedom. Colt's incomplete beta gives its cdf.
 */
public class FDistribution {

    private FDistribution() {
    }

    // Area under the F curve between from and to
    public static double area(double n1, double n2, double from, double to) {
        // Takes sample sizes and subtracts one from each. If from is above to, the result is
        // negative.
        return cdf(n1 - 1.0d, n2 - 1.0d, to) - cdf(n1 - 1.0d, n2 - 1.0d, from);
    }

    private static double cdf(double df1, double df2, double x) {
        // No degrees of freedom (an ANOVA of one list) or no statistic: undefined, where Colt
        // throws
        if (df1 <= 0.0d || df2 <= 0.0d || Double.isNaN(x)) {
            return Double.NaN;
        }
        if (x <= 0.0d) {
            return 0.0d;
        }
        // Example: df1 = df2 = 1 and x = 1 give beta(0.5, 0.5, 0.5) = 0.5.
        return Probability.beta(df1 / 2.0d, df2 / 2.0d, df1 * x / (df1 * x + df2));
    }
}
