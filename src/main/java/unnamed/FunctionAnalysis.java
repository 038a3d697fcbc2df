package unnamed;

/**
 * Utility for analyzing mathematical functions (finding min/max, solving equations).
 */
public class FunctionAnalysis {

    /**
     * Evaluate the difference between two expressions, find a root in given bounds.
     */
    public static double findIntersection(String expr1, String expr2, double min, double max) throws SyntaxException {
        // Parenthesized so each side keeps its meaning; a root is where both sides are equal.
        String expr = "(" + expr1 + ")-(" + expr2 + ")";
        ScalarFunction func = new ExpressionBuilder().parse(expr);
        return NumericFunctions.findRoot(func, min, max);
    }

    private static final int SCAN_STEPS = 6000;

    /**
     * Find the minimum value of the given function in the given range.
     */
    public static double[] findMinimum(ScalarFunction func, double min, double max) {
        // Samples 6000 points starting at min. The last point is max - dx, so max itself is never
        // tested.
        double dx = (max - min) / SCAN_STEPS;
        double xBest = min;
        for (int i = 0; i < SCAN_STEPS; i++) {
            double x = min + i * dx;
            // Strict comparison keeps the earliest of equal values. NaN never replaces the current
            // best, and any point replaces a NaN best.
            if (func.evaluate(x) < func.evaluate(xBest) || Double.isNaN(func.evaluate(xBest))) {
                xBest = x;
            }
        }
        return new double[]{xBest, func.evaluate(xBest)};
    }

    /**
     * Find the maximum value of the given function in the given range.
     */
    public static double[] findMaximum(ScalarFunction func, double min, double max) {
        double dx = (max - min) / SCAN_STEPS;
        double xBest = min;
        for (int i = 0; i < SCAN_STEPS; i++) {
            double x = min + i * dx;
            if (func.evaluate(x) > func.evaluate(xBest) || Double.isNaN(func.evaluate(xBest))) {
                xBest = x;
            }
        }
        return new double[]{xBest, func.evaluate(xBest)};
    }
}
