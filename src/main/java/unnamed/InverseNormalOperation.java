/*
 * Computes an inverse normal value from inputs 30, 32 and 31, passed in that order, and stores the
 * result under key 30.
 */
package unnamed;

public class InverseNormalOperation
        extends BaseOperation {
    @Override
    protected CalcResult calculate() {
        double value = MenuCalculations.inverseNormal(parameters.getValue(30), parameters.getValue(32), parameters.getValue(31));
        CalcResult result = new CalcResult(1);
        result.setValue(30, value);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(3);
        parameters.addKey(30);
        parameters.addKey(32);
        parameters.addKey(31);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // Input 30 must lie strictly between 0 and 100; a value of exactly 0 or 100 also throws
        // RangeException.
        double rate = parameters.getValue(30);
        if (rate <= 0.0 ||
            rate >= 100.0) {
            throw new RangeException(30, 0.0, 100.0, false);
        }
    }
}
