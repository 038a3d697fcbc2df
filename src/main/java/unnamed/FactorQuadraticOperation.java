/*
 * Factors a quadratic from inputs 10, 11 and 12 and returns the factors as a text message instead
 * of numeric values.
 */
package unnamed;

public class FactorQuadraticOperation
        extends BaseOperation {
    @Override
    protected CalcResult calculate() {
        double[] factors = MenuCalculations.factorQuadratic(parameters.getValue(10), parameters.getValue(11), parameters.getValue(12));
        CalcResult result = new CalcResult(0);
        // A five-element result is read as (a x ± b)(c x ± d) times a trailing factor. For
        // example, {2, -3, 1, 4, 1} gives (2x - 3)(1x + 4), with digits as formatRounded prints
        // them; the factor is omitted because it equals 1. Any other length gets the failure
        // message.
        if (factors.length == 5) {
            String math = "(" + NumberFormatter.formatRounded(factors[0]) + "x ";
            math += factors[1] < 0.0 ? "- " : "+ ";
            math += NumberFormatter.formatRounded(Math.abs(factors[1])) + ")";
            math += "(" + NumberFormatter.formatRounded(factors[2]) + "x ";
            math += factors[3] < 0.0 ? "- " : "+ ";
            math += NumberFormatter.formatRounded(Math.abs(factors[3])) + ")";
            if (factors[4] != 1.0) {
                math += "(" + NumberFormatter.formatRounded(factors[4]) + ")";
            }
            result.setMessage(math);
        } else {
            result.setMessage("Could not find integer factors");
        }
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(3);
        parameters.addKey(10);
        parameters.addKey(11);
        parameters.addKey(12);
        // Key 13 is registered as the heading key, not as one of the value keys.
        parameters.setHeadingKey(13);
    }

    @Override
    protected void checkParameters() {
    }
}
