package unnamed;

import cern.jet.math.Arithmetic;
import cern.jet.stat.Probability;

/**
 * Calculations behind the menu screens. The time-value-of-money solvers share one relation:
 *
 *   PV*(1+i)^n + PMT*((1+i)^n - 1)/i + FV = 0,   and   PV + PMT*n + FV = 0   when i = 0
 *
 * Money paid out is negative and money received positive; payments fall at the end of each
 * period. rate is the yearly interest in percent and c the compoundings (and payments) a year,
 * so the periodic rate is i = rate/100/c; n counts periods. Solving for one value and then back
 * for another gives the first inputs again.
 */
public class MenuCalculations {

    private MenuCalculations() {
    }

    /**
     * Example: PV -1000, FV 0, rate 12, n 12, c 12. Then i = 0.01, (1.01)^-12 ≈ 0.8874 and a(-12)
     * ≈ -11.255, so PMT ≈ 88.85. n = 0 is refused because a(0) = 0.
     */
    public static double solvePayment(double pv, double fv, double rate, int n, int c) throws CalculatorException {
        double i = periodicRate(rate, c);
        checkPeriods(n);
        if (n == 0) {
            throw new CalculatorException("The number of periods must be at least 1 to solve for the payment");
        }
        // Divided through by (1+i)^n, so long terms do not overflow: PMT = (PV + FV*(1+i)^-n) / a(-n)
        return finite((pv + fv * growth(i, -n)) / annuityFactor(i, -n));
    }

    public static double solvePresentValue(double pmt, double fv, double rate, int n, int c) throws CalculatorException {
        double i = periodicRate(rate, c);
        checkPeriods(n);
        return finite(presentValue(pmt, fv, i, n));
    }

    public static double solveFutureValue(double pmt, double pv, double rate, int n, int c) throws CalculatorException {
        double i = periodicRate(rate, c);
        checkPeriods(n);
        // Example: PV -1000, PMT 0, rate 12, n 12, c 12 gives FV ≈ 1126.83. With n = 0 the result
        // is -PV.
        return finite(-(pv * growth(i, n) + pmt * annuityFactor(i, n)));
    }

    // The relation solved for (1+i)^n, then its logarithm; rounded to the nearest whole period
    public static int solvePeriods(double pv, double fv, double pmt, double rate, int c) throws CalculatorException {
        double i = periodicRate(rate, c);
        double periods;
        if (i == 0.0d) {
            if (pmt == 0.0d) {
                throw new CalculatorException("With no interest and no payment the number of periods cannot be found");
            }
            // With i = 0 the relation PV + PMT*n + FV = 0 gives n = -(PV + FV)/PMT.
            periods = -(pv + fv) / pmt;
        } else {
            // Derived from PV*g + PMT*(g-1)/i + FV = 0 with g = (1+i)^n. g must be positive and
            // finite to take its log; a zero numerator and denominator gives NaN, which the check
            // also rejects.
            double growth = (pmt - fv * i) / (pv * i + pmt);
            if (!(growth > 0.0d) || Double.isInfinite(growth)) {
                throw new CalculatorException("No number of periods solves these values: check the signs of PV, PMT and FV");
            }
            periods = Math.log(growth) / Math.log1p(i);
        }
        // Rounded before the test, so 0.6 periods becomes 1 and passes while 0.4 fails. The upper
        // bound keeps the int cast in range.
        if (Double.isNaN(periods) || Math.round(periods) < 1 || periods > Integer.MAX_VALUE) {
            throw new CalculatorException("No positive number of periods solves these values: check the signs of PV, PMT and FV");
        }
        return (int) Math.round(periods);
    }

    // Scans outward from 0 for the nearest sign change, then bisects; returns percent a year
    public static double solveInterestRate(double pv, double fv, int n, double pmt, int c) throws CalculatorException {
        // Checked here because periodicRate is never called; the rate is the unknown.
        if (c < 1) {
            throw new CalculatorException("There must be at least 1 compounding per year");
        }
        if (n < 1) {
            throw new CalculatorException("The number of periods must be at least 1 to solve for the interest rate");
        }
        double lastUp = 0.0d;
        double lastDown = 0.0d;
        // The relation divided by (1+i)^n: the same roots for i > -1, and finite for large i and n
        double valueUp = pv - presentValue(pmt, fv, 0.0d, n);
        double valueDown = valueUp;
        if (valueUp == 0.0d) {
            return 0.0d;
        }
        boolean downward = true;
        // At most 60 steps each way; if no sign change turns up, there is no solution.
        for (int k = 0; k < 60; k++) {
            // Upward 1e-6, 2e-6, ... to about 5e11; downward the same to -0.26, then halving the
            // distance to -1, where (1+i)^-n grows without bound
            double up = 1.0E-6d * Math.pow(2.0d, k);
            double value = pv - presentValue(pmt, fv, up, n);
            // A NaN on the upward side ends the downward scan as well.
            if (Double.isNaN(value)) {
                break;
            }
            if (Math.signum(value) != Math.signum(valueUp)) {
                // bisect returns a periodic rate; multiplying by c and 100 turns it back into
                // percent a year.
                return bisect(pv, fv, pmt, n, lastUp, up, valueUp) * c * 100.0d;
            }
            lastUp = up;
            valueUp = value;
            if (downward) {
                double down = k < 19 ? -up : -1.0d + Math.pow(2.0d, -(k - 18));
                value = pv - presentValue(pmt, fv, down, n);
                // Once the downward side gives NaN or infinity it stops for good, while the upward
                // scan continues.
                if (Double.isNaN(value) || Double.isInfinite(value)) {
                    downward = false;
                } else if (Math.signum(value) != Math.signum(valueDown)) {
                    // Here down is the low end, so the new value is passed as the value at low.
                    return bisect(pv, fv, pmt, n, down, lastDown, value) * c * 100.0d;
                } else {
                    lastDown = down;
                    valueDown = value;
                }
            }
        }
        throw new CalculatorException("No interest rate solves these values: check the signs of PV, PMT and FV");
    }

    // The line through two points: {slope, intercept}
    public static double[] lineThroughPoints(double x1, double y1, double x2, double y2) {
        return NumericFunctions.lineCoefficients(x1, y1, x2, y2);
    }

    /**
     * Integer factors of ax^2+bx+c as {a1, b1, a2, b2, k} for (a1x+b1)(a2x+b2)(k), or an empty
     * array. quadraticRoots gives the roots negated as fractions b/a; they count only when they
     * multiply back to the trinomial, which irrational and complex roots do not.
     */
    public static double[] factorQuadratic(double a, double b, double c) {
        // a = 0 or complex roots would send infinity or NaN into the fraction search
        if (a == 0.0d || b * b - 4.0d * a * c < 0.0d) {
            return new double[0];
        }
        double[] roots = NumericFunctions.quadraticRoots(a, b, c);
        // k must be a whole number, and the factors must give back b and c exactly, compared
        // without tolerance.
        double k = a / (roots[0] * roots[2]);
        if (k != Math.rint(k) || k * (roots[2] * roots[1] + roots[0] * roots[3]) != b
                || k * roots[1] * roots[3] != c) {
            return new double[0];
        }
        return new double[]{roots[2], roots[3], roots[0], roots[1], k};
    }

    // Inverse normal: the x below which lies percentile percent of N(mean, sigma)
    public static double inverseNormal(double percentile, double mean, double sigma) {
        return mean + sigma * Distribution.inverseCdf(percentile / 100.0d);
    }

    // Area of N(mean, sigma) between lower and upper
    public static double normalArea(double lower, double upper, double mean, double sigma) {
        return Distribution.normalCdf((upper - mean) / sigma) - Distribution.normalCdf((lower - mean) / sigma);
    }

    // Area of the exponential density with this mean between a and b; none lies below 0
    public static double exponentialArea(double a, double b, double mean) {
        // Negative bounds are clamped to 0. Example: a = -1, b = 1, mean 1 gives 1 - e^-1 ≈ 0.632.
        return Math.exp(-Math.max(a, 0.0d) / mean) - Math.exp(-Math.max(b, 0.0d) / mean);
    }

    // Bernoulli pdf: p for x = 1, 1 - p for x = 0
    public static double bernoulliPdf(double p, int x) {
        if (x == 1) {
            return p;
        }
        // Any x other than 0 or 1 has probability 0.
        return x == 0 ? 1.0d - p : 0.0d;
    }

    // Binomial cdf: at most x successes in n trials
    public static double binomialCdf(int n, double p, int x) {
        if (x < 0) {
            return 0.0d;
        }
        return x >= n ? 1.0d : Probability.binomial(x, n, p);
    }

    // Binomial pdf: exactly x successes in n trials
    public static double binomialPdf(int n, double p, int x) {
        // For x = 0 the subtracted term is binomialCdf at -1, which is 0.
        return binomialCdf(n, p, x) - binomialCdf(n, p, x - 1);
    }

    // Geometric pdf: the first success on trial x
    public static double geometricPdf(double p, int x) {
        return Power.pow(1.0d - p, x - 1) * p;
    }

    // Geometric cdf: the first success on or before trial x
    public static double geometricCdf(double p, int x) {
        return 1.0d - Power.pow(1.0d - p, x);
    }

    // Hypergeometric pdf: exactly x of the m marked among n drawn from total
    public static double hypergeometricPdf(int total, int m, int n, int x) {
        // logChoose gives minus infinity for an impossible count, so exp turns that term into 0.
        return Math.exp(logChoose(m, x) + logChoose(total - m, n - x) - logChoose(total, n));
    }

    // Hypergeometric cdf: at most x of the m marked among n drawn from total
    public static double hypergeometricCdf(int total, int m, int n, int x) {
        double sum = 0.0d;
        for (int k = 0; k <= x; k++) {
            sum += hypergeometricPdf(total, m, n, k);
        }
        return sum;
    }

    // log of n choose k; minus infinity where no such choice exists
    private static double logChoose(int n, int k) {
        if (k < 0 || k > n) {
            return Double.NEGATIVE_INFINITY;
        }
        return Arithmetic.logFactorial(n) - Arithmetic.logFactorial(k) - Arithmetic.logFactorial(n - k);
    }

    // Poisson cdf: at most x occurrences when lambda are expected
    public static double poissonCdf(double lambda, int x) {
        // No count has a negative mean; Colt refuses one
        if (lambda < 0.0d) {
            return Double.NaN;
        }
        return Probability.poisson(x, lambda);
    }

    // Poisson pdf: exactly x occurrences when lambda are expected
    public static double poissonPdf(double lambda, int x) {
        if (lambda < 0.0d) {
            return Double.NaN;
        }
        return Probability.poisson(x, lambda) - Probability.poisson(x - 1, lambda);
    }

    // The t value below which lies percentile percent, for a sample of n (n - 1 degrees of
    // freedom). inverseT takes the two tails, so the lower half is mirrored.
    public static double inverseT(double percentile, int n) {
        double p = percentile / 100.0d;
        if (p < 0.5d) {
            return -inverseT(100.0d - percentile, n);
        }
        // Example: p = 0.95 gives two tails of 2*(1 - 0.95) = 0.1. A 5th percentile mirrors to the
        // 95th and is negated.
        return Distribution.inverseT(2.0d * (1.0d - p), n - 1);
    }

    // Area of the t density between a and b for a sample of n
    public static double tArea(double a, double b, int n) {
        return Distribution.tCdf(n - 1, b) - Distribution.tCdf(n - 1, a);
    }

    // Area of the chi-square density between a and b for a sample of n
    public static double chiSquareArea(double a, double b, int n) {
        return Distribution.chiSquareCdf(n - 1, b) - Distribution.chiSquareCdf(n - 1, a);
    }

    // Gamma with shape alpha and rate beta: {area between lower and upper, mean, variance}
    public static double[] gamma(double lower, double upper, double alpha, double beta) {
        double area = Probability.gamma(beta, alpha, upper) - Probability.gamma(beta, alpha, lower);
        // Mean alpha/beta and variance alpha/beta^2 treat beta as a rate, not a scale.
        return new double[]{area, alpha / beta, alpha / (beta * beta)};
    }

    // Beta(alpha, beta): {area between lower and upper, mean, variance}
    public static double[] beta(double lower, double upper, double alpha, double beta) {
        double area = Probability.beta(alpha, beta, upper) - Probability.beta(alpha, beta, lower);
        double sum = alpha + beta;
        return new double[]{area, alpha / sum, alpha * beta / (sum * sum * (sum + 1.0d))};
    }

    // Weibull with scale a and shape b: {area between lower and upper, mean, variance}
    public static double[] weibull(double lower, double upper, double a, double b) {
        // The Weibull survival is exp(-(x/a)^b), so the area is the survival at lower minus the
        // survival at upper.
        double area = Math.exp(-Power.pow(lower / a, b)) - Math.exp(-Power.pow(upper / a, b));
        double g1 = GammaFunction.gamma(1.0d + 1.0d / b);
        double g2 = GammaFunction.gamma(1.0d + 2.0d / b);
        return new double[]{area, a * g1, a * a * (g2 - g1 * g1)};
    }

    // Halves [low, high] until its ends are neighbouring doubles; the value changes sign inside
    private static double bisect(double pv, double fv, double pmt, int n, double low, double high, double valueLow) {
        while (true) {
            double middle = (low + high) / 2.0d;
            if (middle <= low || middle >= high) {
                return middle;
            }
            double value = pv - presentValue(pmt, fv, middle, n);
            if (value == 0.0d) {
                return middle;
            }
            // Only the low end's value is tracked; the high end is known to have the other sign.
            if (Math.signum(value) == Math.signum(valueLow)) {
                low = middle;
                valueLow = value;
            } else {
                high = middle;
            }
        }
    }

    // PV = -FV*(1+i)^-n + PMT*a(-n): the relation divided by (1+i)^n
    private static double presentValue(double pmt, double fv, double i, int n) {
        return -fv * growth(i, -n) + pmt * annuityFactor(i, -n);
    }

    // (1+i)^n through log1p, which keeps small rates exact
    private static double growth(double i, double n) {
        return Math.exp(n * Math.log1p(i));
    }

    // ((1+i)^n - 1)/i, the end-of-period annuity factor; its limit n at i = 0
    private static double annuityFactor(double i, double n) {
        if (i == 0.0d) {
            return n;
        }
        // expm1 keeps (1+i)^n - 1 accurate when it is close to 0. Example: i = 0.01, n = 12 gives
        // ≈ 12.68.
        return Math.expm1(n * Math.log1p(i)) / i;
    }

    private static double periodicRate(double rate, int c) throws CalculatorException {
        if (c < 1) {
            throw new CalculatorException("There must be at least 1 compounding per year");
        }
        double i = rate / 100.0d / c;
        // At i = -1, log1p gives minus infinity, and below -1 it gives NaN. Example: rate -1200
        // with c 12 gives i = -1, which is refused.
        if (Double.isNaN(i) || i <= -1.0d) {
            throw new CalculatorException("The interest rate must be above -100% per period");
        }
        return i;
    }

    private static void checkPeriods(int n) throws CalculatorException {
        // Zero periods are allowed, so present and future value solve to -FV and -PV.
        if (n < 0) {
            throw new CalculatorException("The number of periods cannot be negative");
        }
    }

    private static double finite(double value) throws CalculatorException {
        // Overflow from long terms or large rates ends up here as infinity or NaN.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new CalculatorException("No finite value solves these inputs");
        }
        return value;
    }
}
