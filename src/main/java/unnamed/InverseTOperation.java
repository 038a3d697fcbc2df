/*
 * Computes an inverse t value from a percentile and a sample size and stores it in a one-slot
 * CalcResult under key 360. checkParameters rejects percentiles outside the open range 0 to 100.
 */
package unnamed;

public class InverseTOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        double result;
        CalcResult ans;
        // The sample size is truncated to int, so 9.7 becomes 9.
        result = MenuCalculations.inverseT(parameters.getValue(InverseTKeys.PERCENTILE_KEY),
                (int) parameters.getValue(InverseTKeys.SAMPLE_SIZE_KEY));
        ans = new CalcResult(1);
        ans.setValue(360, result);
        return ans;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(2);
        parameters.addKey(InverseTKeys.PERCENTILE_KEY);
        parameters.addKey(InverseTKeys.SAMPLE_SIZE_KEY);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // the confidence level must lie strictly between 0 and 100
        double cLevel = parameters.getValue(InverseTKeys.PERCENTILE_KEY);
        if (cLevel <= 0 || cLevel >= 100) {
            throw new RangeException(InverseTKeys.PERCENTILE_KEY, 0, 100, false);
        }
    }

}
