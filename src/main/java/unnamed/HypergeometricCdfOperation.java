/*
 * Computes the hypergeometric cdf from four integer parameters: key 90 the total, 91 the marked,
 * 92 the drawn and 93 the most marked drawn. Their order is checked first, and the result goes
 * under key 90.
 */
package unnamed;

/**
 * Hypergeometric cdf over parameters 90-93: at most 93 marked items drawn.
 */
public class HypergeometricCdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        // Each value is truncated to int, then the pdf terms from zero up to key 93 are summed.
        double result = MenuCalculations.hypergeometricCdf((int) parameters.getValue(90), (int) parameters.getValue(91), (int) parameters.getValue(92), (int) parameters.getValue(93));
        CalcResult calcResult = new CalcResult(1);
        calcResult.setValue(90, result);
        return calcResult;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(4);
        parameters.addKey(90);
        parameters.addKey(91);
        parameters.addKey(92);
        parameters.addKey(93);
    }

    @Override
    protected void checkParameters() throws ParameterOrderException {
        // Requires 92 <= 90, 93 <= 90, 93 <= 91 and 93 <= 92
        int drawn = (int) parameters.getValue(92);
        int total = (int) parameters.getValue(90);
        int markedDrawn = (int) parameters.getValue(93);
        int marked = (int) parameters.getValue(91);
        // The checks run in this order, so when several fail only the first is reported.
        if (drawn > total) {
            throw new ParameterOrderException(92, 90, 1);
        }
        if (markedDrawn > total) {
            throw new ParameterOrderException(93, 90, 1);
        }
        if (markedDrawn > marked) {
            throw new ParameterOrderException(93, 91, 1);
        }
        if (markedDrawn > drawn) {
            throw new ParameterOrderException(93, 92, 1);
        }
    }
}
