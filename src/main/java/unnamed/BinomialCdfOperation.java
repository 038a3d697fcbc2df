package unnamed;

/**
 * Binomial cdf: at most input 62 successes in input 60 trials with success probability 61.
 */
public class BinomialCdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        // Counts are cast to int, as the other counting kinds do.
        double result = MenuCalculations.binomialCdf((int) parameters.getValue(60), parameters.getValue(61), (int) parameters.getValue(62));
        CalcResult calcResult = new CalcResult(1);
        // The cdf is stored under key 60, the same number as the trials input.
        calcResult.setValue(60, result);
        return calcResult;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(3);
        parameters.addKey(60);
        parameters.addKey(61);
        parameters.addKey(62);
    }

    @Override
    protected void checkParameters() throws CalcException {
        // p is inclusive at both ends, so 0 and 1 pass.
        double p = parameters.getValue(61);
        if (p < 0 || p > 1) {
            throw new RangeException(61, 0, 1);
        }
        // The comparison is made after truncation, so 5.9 successes in 5 trials counts as 5 and
        // passes.
        if ((int) parameters.getValue(62) > (int) parameters.getValue(60)) {
            throw new ParameterOrderException(62, 60, 1);
        }
    }
}
