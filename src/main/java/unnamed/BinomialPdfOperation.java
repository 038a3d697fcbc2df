package unnamed;

/**
 * Binomial pdf: exactly input 72 successes in input 70 trials with success probability 71.
 */
public class BinomialPdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        // Counts are cast to int, as the other counting kinds do.
        double result = MenuCalculations.binomialPdf((int) parameters.getValue(70), parameters.getValue(71), (int) parameters.getValue(72));
        CalcResult calcResult = new CalcResult(1);
        // The pdf is stored under key 70, the same number as the trials input.
        calcResult.setValue(70, result);
        return calcResult;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(3);
        parameters.addKey(70);
        parameters.addKey(71);
        parameters.addKey(72);
    }

    @Override
    protected void checkParameters() throws CalcException {
        // 0 and 1 are both valid probabilities.
        double p = parameters.getValue(71);
        if (p < 0 || p > 1) {
            throw new RangeException(71, 0, 1);
        }
        // Truncated as calculate does, so 4.5 successes in 4 trials passes as 4.
        if ((int) parameters.getValue(72) > (int) parameters.getValue(70)) {
            throw new ParameterOrderException(72, 70, 1);
        }
    }
}
