package unnamed;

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
public class GraphMath {

    private GraphMath() {
    }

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
            periods = -(pv + fv) / pmt;
        } else {
            double growth = (pmt - fv * i) / (pv * i + pmt);
            if (!(growth > 0.0d) || Double.isInfinite(growth)) {
                throw new CalculatorException("No number of periods solves these values: check the signs of PV, PMT and FV");
            }
            periods = Math.log(growth) / Math.log1p(i);
        }
        if (Double.isNaN(periods) || Math.round(periods) < 1 || periods > Integer.MAX_VALUE) {
            throw new CalculatorException("No positive number of periods solves these values: check the signs of PV, PMT and FV");
        }
        return (int) Math.round(periods);
    }

    // Scans outward from 0 for the nearest sign change, then bisects; returns percent a year
    public static double solveInterestRate(double pv, double fv, int n, double pmt, int c) throws CalculatorException {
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
        for (int k = 0; k < 60; k++) {
            // Upward 1e-6, 2e-6, ... to about 5e11; downward the same to -0.26, then halving the
            // distance to -1, where (1+i)^-n grows without bound
            double up = 1.0E-6d * Math.pow(2.0d, k);
            double value = pv - presentValue(pmt, fv, up, n);
            if (Double.isNaN(value)) {
                break;
            }
            if (Math.signum(value) != Math.signum(valueUp)) {
                return bisect(pv, fv, pmt, n, lastUp, up, valueUp) * c * 100.0d;
            }
            lastUp = up;
            valueUp = value;
            if (downward) {
                double down = k < 19 ? -up : -1.0d + Math.pow(2.0d, -(k - 18));
                value = pv - presentValue(pmt, fv, down, n);
                if (Double.isNaN(value) || Double.isInfinite(value)) {
                    downward = false;
                } else if (Math.signum(value) != Math.signum(valueDown)) {
                    return bisect(pv, fv, pmt, n, down, lastDown, value) * c * 100.0d;
                } else {
                    lastDown = down;
                    valueDown = value;
                }
            }
        }
        throw new CalculatorException("No interest rate solves these values: check the signs of PV, PMT and FV");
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
        return Math.expm1(n * Math.log1p(i)) / i;
    }

    private static double periodicRate(double rate, int c) throws CalculatorException {
        if (c < 1) {
            throw new CalculatorException("There must be at least 1 compounding per year");
        }
        double i = rate / 100.0d / c;
        if (Double.isNaN(i) || i <= -1.0d) {
            throw new CalculatorException("The interest rate must be above -100% per period");
        }
        return i;
    }

    private static void checkPeriods(int n) throws CalculatorException {
        if (n < 0) {
            throw new CalculatorException("The number of periods cannot be negative");
        }
    }

    private static double finite(double value) throws CalculatorException {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new CalculatorException("No finite value solves these inputs");
        }
        return value;
    }
}
