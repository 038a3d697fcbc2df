/*
 * Reads two parameters under keys 310 and 311 and passes them to MenuCalculations.geometricCdf,
 * the second truncated to int. It returns a one-slot result under key 380. Both calculate and
 * checkParameters read the array that initParameters creates.
 */
package unnamed;

public class GeometricCdfOperation extends BaseOperation {
    @Override
    protected CalcResult calculate() {
        double input = parameters.getValue(310);
        int count = (int) parameters.getValue(311);
        double value = MenuCalculations.geometricCdf(input, count);
        CalcResult result = new CalcResult(1);
        result.setValue(380, value);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(2);
        parameters.addKey(310);
        parameters.addKey(311);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // The cast truncates toward zero, so 0.9 becomes 0 and is rejected; only values of 1 or
        // more pass.
        int count = (int) parameters.getValue(311);
        if (count <= 0) {
            throw new RangeException(311, 1.0, Double.POSITIVE_INFINITY);
        }
    }

}
