/*
 * Static numeric helpers for single-variable ScalarFunction objects (derivative, integral, limit,
 * root, series sums and sampling) and for double arrays (sorting, median and quartiles, mean,
 * extrema, weighted expansion), plus fraction approximation, rounding and powers. Most function
 * helpers first check variableCount: more than one variable gives NaN or null, zero variables goes
 * through constantValue, and one variable is sampled through evaluate. Several helpers build on
 * others: quadraticRoots uses toFraction, quartiles uses medianRange, expandByWeights uses
 * isIntegral, and rounding relies on Power.pow. TOLERANCE is the default accuracy for toFraction;
 * no other state is kept.
 */
package unnamed;

public class NumericFunctions {
    public static final double TOLERANCE = 1.0E-6;

    private NumericFunctions() {
    }

    // Central-difference derivative; NaN where the one-sided slopes disagree or the slope is very steep
    public static double derivativeAt(ScalarFunction function, double x) throws UndefinedPointException {
        double result;
        if (function == null) {
            return Double.NaN;
        }
        if (function.variableCount() > 1) {
            return Double.NaN;
        }
        if (function.variableCount() == 0) {
            return 0.0;
        }
        boolean rightRising = false;
        boolean leftRising = false;
        // An undefined value at x itself is reported by throwing, while undefined slopes further
        // on come back as NaN.
        double value = function.evaluate(x);
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            throw new UndefinedPointException(x);
        }
        double rightSlope = (function.evaluate(1.0E-7d + x) - function.evaluate(x)) / ((1.0E-7d + x) - x);
        double leftSlope = (function.evaluate(x) - function.evaluate(x - 1.0E-7d)) / (x - (x - 1.0E-7d));
        // The wider step of 3e-7 is compared with the 1e-7 step below to tell a smooth turning
        // point from a corner.
        double wideRightSlope = (function.evaluate(3.0E-7d + x) - function.evaluate(x)) / ((3.0E-7d + x) - x);
        double wideLeftSlope = (function.evaluate(x) - function.evaluate(x - 3.0E-7d)) / (x - (x - 3.0E-7d));
        if (leftSlope > 0.0d) {
            leftRising = true;
        }
        if (rightSlope > 0.0d) {
            rightRising = true;
        }
        double centralSlope = (function.evaluate(1.0E-7d + x) - function.evaluate(x - 1.0E-7d)) / ((1.0E-7d + x) - (x - 1.0E-7d));
        // The central slope is kept when both one-sided slopes point the same way, or when each
        // narrow slope is smaller in magnitude than its wide partner. For x² at 0 the right slope
        // is 1e-7 and the wide right slope is 3e-7, so 0 is returned. For |x| at 0 both magnitudes
        // are 1, so the result is NaN.
        if (rightRising == leftRising || !(Math.abs(rightSlope) >= Math.abs(wideRightSlope) || Math.abs(leftSlope) >= Math.abs(wideLeftSlope))) {
            result = centralSlope;
        } else {
            result = Double.NaN;
        }
        // A same-direction slope of magnitude 10000 or more is treated as vertical and reported as
        // NaN.
        return rightRising == leftRising && Math.abs(centralSlope) >= 10000.0d ? Double.NaN : result;
    }

    // Trapezoidal rule over 7500 steps; undefined samples count as zero
    public static double integrate(ScalarFunction function, double from, double to) {
        double term;
        if (function == null) {
            return Double.NaN;
        }
        if (function.variableCount() > 1) {
            return Double.NaN;
        }
        if (function.variableCount() == 0) {
            // A constant's integral is the constant times the width.
            return function.constantValue() * (to - from);
        }
        // The step is negative when to is below from, which makes the integral negative. For the
        // range 0 to 1, each step is 1/7500.
        double step = (to - from) / 7500.0d;
        double total = 0.0d;
        for (int i = 0; i < 7500; i++) {
            double average = (function.evaluate(((i + 1) * step) + from) + function.evaluate((i * step) + from)) / 2.0d;
            // Samples that are infinite or NaN add nothing to the total, so poles inside the range
            // are skipped rather than propagated.
            if (Double.isInfinite(average) || Double.isNaN(average)) {
                term = 0.0d;
            } else {
                term = average;
            }
            total += term * step;
        }
        return total;
    }

    public static int intPow(int base, int exponent) {
        // When exponent is 1 or less the loop never runs, so base itself is returned.
        int result = base;
        for (int i = 1; i < exponent; i++) {
            result *= base;
        }
        return result;
    }

    public static long gcd(long a, long b) {
        // Euclid's algorithm. For example, gcd(12, 18) becomes gcd(18, 12), then gcd(12, 6), then
        // gcd(6, 0), which gives 6.
        return b == 0 ? a : gcd(b, a % b);
    }

    public static String formatFraction(int[] fraction) {
        // The array holds {numerator, denominator}. A zero numerator or a malformed array gives
        // "0", a denominator of 1 gives only the numerator, and {3, 4} gives "3/4".
        return (fraction == null || fraction.length != 2 || fraction[0] == 0) ? "0" : fraction[1] == 1 ? String.valueOf(fraction[0]) : String.valueOf(fraction[0]) + "/" + fraction[1];
    }

    public static double[] quadraticRoots(double a, double b, double c) {
        double sqrt = Math.sqrt((b * b) - ((4.0d * a) * c));
        // Both values use -2a as the divisor and are turned into fractions. For a=1, b=-3, c=2
        // they are -1 and -2, so the result is {1, -1, 1, -2}, with each denominator placed before
        // its numerator.
        long[] fraction = toFraction(((-b) - sqrt) / ((-2.0d) * a));
        long[] fraction2 = toFraction((sqrt + (-b)) / ((-2.0d) * a));
        return new double[]{fraction[1], fraction[0], fraction2[1], fraction2[0]};
    }

    public static double[] lineCoefficients(double x1, double y1, double x2, double y2) {
        double slope = (y2 - y1) / (x2 - x1);
        // Returns {slope, intercept}, each rounded to 7 decimals. The points (0, 1) and (2, 5)
        // give {2, 1}; equal x values make the slope infinite or NaN.
        return new double[]{roundTo(slope, 7.0d), roundTo(((-1.0d * slope) * x1) + y1, 7.0d)};
    }

    // Normal scores from the plotting positions (i - 0.3175) / (n + 0.365)
    public static double[] normalScores(int count) {
        double[] scores = null;
        if (count > 0) {
            double offset = (0.3175d);
            double denominator = count + 0.365d;
            // The number of decimals used for rounding equals the digit count of count. With count
            // 10, the first probability 0.6825 / 10.365 ≈ 0.0658 is rounded to 0.07.
            int length = String.valueOf(count).length();
            double[] probabilities = new double[count];
            for (int i = 0; i < count; i++) {
                probabilities[i] = roundTo(((i + 1) - offset) / denominator, length);
            }
            scores = new double[count];
            for (int i = 0; i < count; i++) {
                scores[i] = Distribution.inverseCdf(probabilities[i]);
            }
        }
        return scores;
    }

    public static double[] minMaxOverRange(ScalarFunction function, double from, double to, double step) {
        // Samples run from from up to and including to. step must be positive, or the loop never
        // ends.
        if (function == null || function.variableCount() != 1) {
            return null;
        }
        double minimum = function.evaluate(from);
        double maximum = function.evaluate(from);
        while (from <= to) {
            double value = function.evaluate(from);
            if (value < minimum) {
                minimum = value;
            }
            if (value > maximum) {
                maximum = value;
            }
            from += step;
        }
        return new double[]{minimum, maximum};
    }

    public static double[] sampleSeries(ScalarFunction function, int start, int count, int step) {
        if (function == null || count <= 0 || function.variableCount() != 1) {
            return null;
        }
        double[] samples = new double[count];
        for (int i = 0; i < count; i++) {
            // x is computed in int arithmetic as start + i·step. For start 1, step 2 and count 3,
            // the samples are taken at 1, 3 and 5.
            samples[i] = function.evaluate((i * step) + start);
        }
        return samples;
    }

    // Median of values[start..end] and the index it was taken at
    public static double[] medianRange(double[] values, int start, int end) {
        if (values == null || values.length == 0) {
            return new double[]{Double.NaN, Double.NaN};
        }
        if (values.length == 1) {
            // A single-element array reports index 0 whatever start and end are.
            return new double[]{values[0], 0.0d};
        }
        double[] result = new double[2];
        // Values are taken by position without sorting. For start 0 and end 4, the odd count of 5
        // picks index 2. For start 0 and end 3, indices 1 and 2 are averaged, and the reported
        // index is (1+2)/2 = 1 by integer division.
        if (((end - start) + 1) % 2 != 0) {
            result[0] = values[start + ((end - start) + 1) / 2];
            result[1] = start + ((end - start) + 1) / 2;
        } else {
            int lower = (start + ((end - start) + 1) / 2) - 1;
            int upper = start + ((end - start) + 1) / 2;
            if (lower < 0) {
                lower = 0;
            }
            if (upper < 0) {
                upper = 0;
            }
            result[0] = (values[lower] + values[upper]) / 2.0d;
            result[1] = (lower + upper) / 2;
        }
        return result;
    }

    public static double[] applyFunction(double[] values, ScalarFunction function) {
        if (values == null || values.length == 0 || function == null) {
            return null;
        }
        double[] results = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            // The variable count is rechecked for every element; with more than one variable, the
            // slots keep their default 0.
            if (function.variableCount() == 0) {
                results[i] = function.constantValue();
            } else if (function.variableCount() == 1) {
                results[i] = function.evaluate(values[i]);
            }
        }
        return results;
    }

    public static double[] expandByWeights(double[] values, double[] weights) {
        int position = 0;
        if (values == null || weights == null || values.length == 0 || weights.length == 0 || values.length != weights.length) {
            return null;
        }
        // The same input array, not a copy, is returned whenever the weights are not usable
        // counts: fractional, negative or summing to zero.
        if (!isIntegral(weights)) {
            return values;
        }
        int total = 0;
        for (int i = 0; i < weights.length; i++) {
            if (weights[i] < 0.0d) {
                return values;
            }
            total = (int) (total + weights[i]);
        }
        if (total <= 0) {
            return values;
        }
        // Each value is repeated weight times in order, so values {a, b} with weights {2, 1}
        // become {a, a, b}.
        double[] expanded = new double[total];
        for (int i = 0; i < values.length; i++) {
            int copy = 0;
            while (copy < weights[i]) {
                expanded[position] = values[i];
                position++;
                copy++;
            }
        }
        return expanded;
    }

    // Gaussian elimination without pivoting, then back substitution
    public static double[] solveLinearSystem(double[][] matrix, double[] constants) {
        // The inputs are copied first, so the caller's matrix and constants are left unchanged.
        // The solution size comes from constants.length, so the matrix is read as square.
        double[][] work = new double[matrix.length][matrix[0].length];
        double[] rhs = new double[constants.length];
        double[] solution = new double[rhs.length];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                work[i][j] = matrix[i][j];
            }
            rhs[i] = constants[i];
        }
        for (int pivot = 0; pivot < solution.length - 1; pivot++) {
            double pivotValue = work[pivot][pivot];
            for (int row = pivot + 1; row < solution.length; row++) {
                double factor = work[row][pivot] / pivotValue;
                // Only columns to the right of the pivot are updated. Entries below the diagonal
                // keep stale values but are never read again. A zero pivot divides by zero.
                for (int column = pivot + 1; column < solution.length; column++) {
                    work[row][column] = work[row][column] - (work[pivot][column] * factor);
                }
                rhs[row] = rhs[row] - (factor * rhs[pivot]);
            }
        }
        // Back substitution. For [[2,1],[1,3]] with constants [3,5], elimination gives 2.5 and 3.5
        // in the last row, so the second unknown is 1.4 and the first is (3 − 1.4)/2 = 0.8.
        solution[solution.length - 1] = rhs[solution.length - 1] / work[solution.length - 1][solution.length - 1];
        for (int row = solution.length - 2; row >= 0; row--) {
            double remainder = rhs[row];
            for (int column = row + 1; column < solution.length; column++) {
                remainder -= work[row][column] * solution[column];
            }
            solution[row] = remainder / work[row][row];
        }
        return solution;
    }

    public static long[] toFraction(double value) {
        return toFractionWithin(value, TOLERANCE);
    }

    // Approximates the fractional part by descending the Stern-Brocot tree
    public static long[] toFractionWithin(double value, double tolerance) {
        // A zero tolerance would never be met by most fractions, so it is replaced by the default.
        if (tolerance == 0.0d) {
            tolerance = TOLERANCE;
        }
        // The whole part is split off by truncating toward zero, and only the fractional part
        // between 0 and 1 is searched.
        long whole = Math.abs((long) value);
        double fraction = Math.abs(value) - whole;
        if (fraction == 0.0d) {
            return new long[]{(long) value, 1};
        }
        boolean negative = value < 0.0d;
        long[] found = null;
        long[] lower = {0, 1};
        long[] upper = {1, 1};
        while (found == null) {
            // For 0.75 the mediants are 1/2, which is too low, then 2/3, still too low, then 3/4,
            // which is within tolerance.
            long[] mediant = {lower[0] + upper[0], lower[1] + upper[1]};
            double approximation = ((double) mediant[0]) / ((double) mediant[1]);
            if (Math.abs(fraction - approximation) > tolerance) {
                if (fraction > approximation) {
                    lower = mediant;
                } else {
                    upper = mediant;
                }
            } else {
                found = mediant;
            }
        }
        if (whole > 0) {
            // The whole part is folded back into the numerator. For 2.75, 3/4 becomes 11/4, and
            // -2.75 gives {-11, 4}.
            found[0] = found[0] + (found[1] * whole);
        }
        if (negative) {
            found[0] = -found[0];
        }
        return found;
    }

    public static double approxFactorial(double value) {
        if (value < 0.0d) {
            return -1.0d;
        }
        if (value == 0.0d) {
            return 1.0d;
        }
        // For values above 0 and up to 2 the value itself is returned, which matches 1! and 2!
        // exactly.
        if (value <= 2.0d) {
            return value;
        }
        return Power.factorial(value);
    }

    public static double roundTo(double value, double digits) {
        double factor = Power.pow(10.0d, digits);
        double scaled = value * factor;
        double up = Math.floor(scaled) + 1.0d;
        double down = Math.floor(scaled);
        // Halves round toward positive infinity. For 1.25 at 1 digit, 12.5 + 0.5 reaches 13 and
        // gives 1.3. For -1.25, -12.5 + 0.5 reaches -12 and gives -1.2.
        if (0.5d + scaled >= up) {
            return up / factor;
        }
        return down / factor;
    }

    public static double roundedIntercept(double x, double y, double slope) {
        // Computes the same rounded intercept y − slope·x that lineCoefficients produces.
        return roundTo(((-1.0d * slope) * x) + y, 7.0d);
    }

    public static double limitAt(ScalarFunction function, double x) {
        double result = Double.NaN;
        if (function == null) {
            return Double.NaN;
        }
        if (function.variableCount() > 1) {
            return Double.NaN;
        }
        if (function.variableCount() == 0) {
            return function.constantValue();
        }
        double right = function.evaluate(1.0E-13d + x);
        double left = function.evaluate(x - 1.0E-13d);
        // An infinite value on either side gives positive infinity, even when that side is
        // negative infinity. A NaN on either side with no infinity leaves the result NaN.
        if (Double.isInfinite(right) || Double.isInfinite(left)) {
            result = Double.POSITIVE_INFINITY;
        } else if (!Double.isNaN(right) && !Double.isNaN(left)) {
            // Both sides are averaged and rounded to 8 decimals, so sin(x)/x at 0 gives 1.
            result = roundTo((right + left) / 2.0d, 8.0d);
        }
        return result;
    }

    // Bisection when the ends differ in sign, otherwise Newton steps from the midpoint
    public static double findRoot(ScalarFunction function, double from, double to) {
        if (function == null) {
            return Double.NaN;
        }
        if (function.variableCount() > 1) {
            return Double.NaN;
        }
        if (function.variableCount() == 0) {
            // A constant zero is a root everywhere and is reported as positive infinity; any other
            // constant has no root and gives NaN.
            if (function.constantValue() == 0.0d) {
                return Double.POSITIVE_INFINITY;
            }
            return Double.NaN;
        }
        double root = Double.NaN;
        // A sign change between the ends selects bisection, which runs up to 499 rounds and stops
        // when |f(middle)| is at most 1e-10.
        if (function.evaluate(from) * function.evaluate(to) < 0.0d) {
            double high = to;
            double low = from;
            double middle = (from + to) / 2.0d;
            for (int i = 1; i < 500; i++) {
                if (function.evaluate(low) * function.evaluate(middle) < 0.0d) {
                    high = middle;
                    middle = (low + middle) / 2.0d;
                }
                if (function.evaluate(low) * function.evaluate(middle) > 0.0d) {
                    low = middle;
                    middle = (middle + high) / 2.0d;
                }
                if (Math.abs(function.evaluate(middle)) <= 1.0E-10d) {
                    root = roundTo(middle, 9.0d);
                    break;
                }
            }
        } else {
            double guess = (from + to) / 2.0d;
            for (int i = 1; i < 100; i++) {
                if (Math.abs(function.evaluate(guess)) <= 1.0E-10d) {
                    root = roundTo(guess, 9.0d);
                    break;
                }
                // A Newton step whose slope is a forward difference taken between guess+1e-6 and
                // guess+2e-6, not at guess itself.
                guess -= function.evaluate(guess) / ((function.evaluate(2.0E-6d + guess) - function.evaluate(1.0E-6d + guess)) / ((2.0E-6d + guess) - (1.0E-6d + guess)));
            }
        }
        // A root outside the range gives NaN. If no round converged, root is still NaN; both
        // comparisons are then false and NaN is returned anyway.
        if (root < from || root > to) {
            return Double.NaN;
        }
        return root;
    }

    public static double sumSeries(ScalarFunction function, int start, int count, int step) {
        if (function == null) {
            return Double.NaN;
        }
        if (function.variableCount() > 1) {
            return Double.NaN;
        }
        if (function.variableCount() == 0) {
            if (function.constantValue() == 0.0d) {
                return Double.POSITIVE_INFINITY;
            }
            return Double.NaN;
        }
        double total = 0.0d;
        for (int i = 0; i < count; i++) {
            // Sums f(start + i·step) for i below count. With f(x)=x, start 1, count 3 and step 1
            // this gives 1+2+3 = 6. A count of zero or less gives 0.
            total += function.evaluate((i * step) + start);
        }
        return total;
    }

    public static void sortAscending(double[] values) {
        if (values == null) {
            return;
        }
        // In-place insertion sort; equal values keep their relative order because the shift needs
        // a strict comparison.
        for (int i = 1; i < values.length; i++) {
            int j = i - 1;
            double current = values[i];
            while (j >= 0 && current < values[j]) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = current;
        }
    }

    public static boolean allElementsEqualInt(int[] values) {
        // Arrays that are null or shorter than two elements count as all equal.
        if (values == null || values.length < 2) {
            return true;
        }
        double first = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] != first) {
                return false;
            }
        }
        return true;
    }

    public static double signum(double value) {
        // Both 0.0 and -0.0 match here, and each returns positive 0.0.
        if (value == 0.0d) {
            return 0.0d;
        }
        if (value > 0.0d) {
            return 1.0d;
        }
        return -1.0d;
    }

    public static double power(double base, double exponent) {
        return Power.pow(base, exponent);
    }

    public static Curve lineCurve(double slope, double intercept, double verticalX) {
        if (Double.isNaN(slope) || Double.isInfinite(slope) || Double.isNaN(intercept) || Double.isInfinite(intercept)) {
            // For a non-finite line, a vertical Curve at verticalX is built only when the slope is
            // infinite and verticalX is a number; every other case gives null.
            return (!Double.isInfinite(slope) || Double.isNaN(verticalX)) ? null : new Curve(verticalX);
        }
        // A finite line is passed on as the coefficient array {intercept, slope} together with the
        // argument 1.
        return new Curve(FormulaText.formatPolynomial(new double[]{intercept, slope}, 1));
    }

    public static void sortDescending(double[] values) {
        if (values == null) {
            return;
        }
        for (int i = 1; i < values.length; i++) {
            int j = i - 1;
            double current = values[i];
            while (j >= 0 && current > values[j]) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = current;
        }
    }

    // Raises value to exponent * 2^k by repeated multiplication, then takes k square roots
    public static double nthRoot(double value, double exponent) {
        int halvings = 10;
        double powered = Double.MAX_VALUE;
        // The exponent is truncated to a multiple of 1/scale. For value 2 and exponent 0.5, 2 is
        // raised to the 512th power (about 1.3e154, still finite), and 10 square roots then give
        // 2^(512/1024) ≈ 1.414.
        int power = (int) (1024.0d * exponent);
        int scale = 1024;
        while (powered >= Double.MAX_VALUE && halvings > 1) {
            powered = value;
            for (int i = 1; i < power; i++) {
                powered *= value;
            }
            // On overflow, scale and the number of square roots are both halved or reduced
            // together, keeping power/scale near exponent. The loop gives up once halvings reaches
            // 1.
            if (powered >= Double.MAX_VALUE) {
                scale /= 2;
                power = (int) (scale * exponent);
                halvings--;
            }
        }
        for (int i = 0; i < halvings; i++) {
            powered = Math.sqrt(powered);
        }
        return powered;
    }

    public static double sumOverNMinusOne(double[] values) {
        if (values == null) {
            return 0.0d;
        }
        double total = 0.0d;
        for (int i = 0; i < values.length; i++) {
            total += values[i];
        }
        // Divides by length − 1, so a single element divides by zero and gives infinity.
        return total / (values.length - 1);
    }

    public static boolean isPerfectSquare(double value) {
        long sqrt = (long) Math.sqrt(value);
        // The square root is truncated before squaring, so 16 gives true, while 15 and 2.25 give
        // false.
        return sqrt * sqrt == value;
    }

    public static double nthRootSearch(double value, double exponent) {
        double candidate = value;
        for (int i = 1; i < 0; i++) {
            candidate *= value;
        }
        double target = Double.MAX_VALUE;
        int degree = 1001;
        // degree counts down from 1000 until value raised to the truncated degree·exponent power
        // is finite; that power becomes target.
        while (target >= Double.MAX_VALUE) {
            int next = degree - 1;
            int power = (int) (next * exponent);
            int ratio = (power / next) + 1;
            target = value;
            for (int i = 1; i < power; i++) {
                target *= value;
            }
            degree = next;
        }
        // candidate shrinks by a factor of 0.9999 each round, and the first candidate whose
        // degree-th power is below target + 1e-5 is returned.
        while (candidate > 0.0d) {
            double powered = candidate;
            for (int i = 1; i < degree; i++) {
                powered *= candidate;
            }
            if (powered - target < 1.0E-5d || target - powered > 1.0E-5d) {
                return candidate;
            }
            candidate *= 0.9999d;
        }
        return -1.0d;
    }

    public static double min(double[] values) {
        // Returns NaN for null or empty input, whereas minimumValue returns positive infinity.
        if (values == null || values.length == 0) {
            return Double.NaN;
        }
        double minimum = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] < minimum) {
                minimum = values[i];
            }
        }
        return minimum;
    }

    // Whole exponents multiply directly; otherwise exp(exponent * ln(base)) from series expansions
    protected static double generalizedPower(double base, double exponent) {
        boolean farFromOne;
        // Chooses which logarithm series to use: with t = base − 1, the series is Σ ±tⁿ/n when |t|
        // ≤ 1. Otherwise t = base/(base − 1) and the series is Σ 1/(n·tⁿ). Both run to n = 29.
        if (Math.sqrt((base - 1.0d) * (base - 1.0d)) <= 1.0d) {
            farFromOne = false;
        } else {
            farFromOne = true;
        }
        double result;
        // For a whole exponent below 2 the loop doesn't run and base is returned unchanged.
        if (exponent - Math.floor(exponent) == 0.0d) {
            result = base;
            for (int i = 1; i < exponent; i++) {
                result *= base;
            }
            return result;
        }
        double term;
        if (farFromOne) {
            term = base / (base - 1.0d);
        } else {
            term = base - 1.0d;
        }
        double logarithm;
        if (farFromOne) {
            logarithm = 1.0d / term;
        } else {
            logarithm = term;
        }
        int sign = -1;
        for (int n = 2; n < 30; n++) {
            double powered = term;
            for (int k = 1; k < n; k++) {
                powered *= term;
            }
            double addend;
            if (farFromOne) {
                addend = 1.0d / (n * powered);
            } else {
                addend = powered / n;
            }
            if (farFromOne) {
                logarithm += addend;
            } else {
                logarithm += addend * sign;
            }
            sign *= -1;
        }
        // exp(exponent · ln base) is summed as a Taylor series up to the 30th power. For base 4
        // and exponent 0.5, ln 4 ≈ 1.386 is halved to about 0.693, and the sum is close to 2.
        double scaled = exponent * logarithm;
        result = 1.0d + scaled;
        for (int n = 2; n <= 30; n++) {
            double powered = scaled;
            for (int k = 1; k < n; k++) {
                powered *= scaled;
            }
            int factorial = 1;
            for (int k = n; k > 1; k--) {
                factorial *= k;
            }
            result += powered / factorial;
        }
        return result;
    }

    public static double max(double[] values) {
        // Returns NaN for null or empty input, whereas maximumValue returns negative infinity.
        if (values == null || values.length == 0) {
            return Double.NaN;
        }
        double maximum = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > maximum) {
                maximum = values[i];
            }
        }
        return maximum;
    }

    public static boolean isIntegral(double[] values) {
        boolean integral = true;
        if (values == null) {
            return true;
        }
        boolean searching = true;
        // The scan stops at the first non-whole value, so {1, 2.5, 3} returns false after two
        // elements. Null and empty arrays count as integral.
        for (int i = 0; i < values.length && searching; i++) {
            if (values[i] != Math.floor(values[i])) {
                integral = false;
            }
            searching = integral;
        }
        return searching;
    }

    public static boolean allElementsEqual(double[] values) {
        // As with allElementsEqualInt, fewer than two elements counts as all equal.
        if (values != null && values.length >= 2) {
            double first = values[0];
            for (int i = 1; i < values.length; i++) {
                if (values[i] != first) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public static double[] squares(double[] values) {
        double[] squared = new double[values.length];
        for (int i = 0; i < squared.length; i++) {
            squared[i] = values[i] * values[i];
        }
        return squared;
    }

    public static double[] quartiles(double[] values) {
        double[] result = new double[3];
        // Null or empty input leaves all three quartiles at 0.
        if (values != null && values.length > 0) {
            double[] median = medianRange(values, 0, values.length - 1);
            result[1] = median[0];
            // The lower half ends at the median's index, including it. For five values the halves
            // are indices 0–2 and 3–4; for four values they are 0–1 and 2–3.
            int lowerEnd = (int) Math.floor(median[1]);
            int upperStart = (int) Math.floor(median[1] + 1.0d);
            result[0] = medianRange(values, 0, lowerEnd)[0];
            result[2] = medianRange(values, upperStart, values.length - 1)[0];
        }
        return result;
    }

    public static double[] centered(double[] values) {
        if (values == null || values.length == 0) {
            return null;
        }
        double mean = mean(values);
        double[] deviations = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            // Deviations from the mean, so {1, 3} with mean 2 becomes {-1, 1}.
            deviations[i] = values[i] - mean;
        }
        return deviations;
    }

    public static double sum(double[] values) {
        if (values == null) {
            return 0.0d;
        }
        double total = 0.0d;
        for (int i = 0; i < values.length; i++) {
            total += values[i];
        }
        return total;
    }

    public static double[] squaredDeviations(double[] values) {
        if (values == null || values.length == 0) {
            return null;
        }
        double mean = mean(values);
        double[] squared = new double[values.length];
        double[] deviations = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            // Squares each deviation, so {1, 3} gives {1, 1}.
            deviations[i] = values[i] - mean;
            squared[i] = deviations[i] * deviations[i];
        }
        return squared;
    }

    public static double mean(double[] values) {
        if (values == null) {
            return 0.0d;
        }
        double total = 0.0d;
        for (int i = 0; i < values.length; i++) {
            total += values[i];
        }
        // An empty array gives 0/0, which is NaN; only null gives 0.
        return total / values.length;
    }

    public static double sumOverSampleDivisor(double[] values) {
        if (values == null) {
            return 0.0d;
        }
        double total = 0.0d;
        for (int i = 0; i < values.length; i++) {
            total += values[i];
        }
        // Same computation as sumOverNMinusOne: the sum is divided by length − 1.
        return total / (values.length - 1);
    }

    public static double minimumValue(double[] values) {
        if (values == null) {
            return Double.POSITIVE_INFINITY;
        }
        // Starting from infinity means an empty array returns infinity rather than failing.
        double minimum = Double.POSITIVE_INFINITY;
        for (int i = 0; i < values.length; i++) {
            if (values[i] < minimum) {
                minimum = values[i];
            }
        }
        return minimum;
    }

    public static double maximumValue(double[] values) {
        if (values == null) {
            return Double.NEGATIVE_INFINITY;
        }
        double maximum = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < values.length; i++) {
            if (values[i] > maximum) {
                maximum = values[i];
            }
        }
        return maximum;
    }

    public static int indexOfMin(double[] values) {
        int index = 0;
        if (values == null || values.length == 0) {
            return -1;
        }
        for (int i = 1; i < values.length; i++) {
            // The comparison is strict, so on ties the first index is kept; indexOfMax behaves the
            // same way.
            if (values[i] < values[index]) {
                index = i;
            }
        }
        return index;
    }

    public static int indexOfMax(double[] values) {
        int index = 0;
        if (values == null || values.length == 0) {
            return -1;
        }
        for (int i = 1; i < values.length; i++) {
            if (values[i] > values[index]) {
                index = i;
            }
        }
        return index;
    }

    public void squareEach(double[] values) {
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                // Squares each element in place through Power.pow.
                values[i] = power(values[i], 2.0d);
            }
        }
    }
}
