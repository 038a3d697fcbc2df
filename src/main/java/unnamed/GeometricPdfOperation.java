/*
 * Reads probability key 80 and trial key 81, checks them, and returns the geometric pdf under
 * result key 80.
 */
package unnamed;

/**
 * Geometric pdf: the first success falls on trial input 81 when each succeeds with probability 80.
 */
public class GeometricPdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        // The int cast truncates the trial count toward zero, so 2.7 gives trial 2.
        double value = MenuCalculations.geometricPdf(parameters.getValue(80), (int) parameters.getValue(81));
        CalcResult result = new CalcResult(1);
        result.setValue(80, value);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(2);
        parameters.addKey(80);
        parameters.addKey(81);
    }

    @Override
    protected void checkParameters() throws RangeException {
        double p = parameters.getValue(80);
        // Both ends are accepted; with p = 0 every trial's pdf is 0.
        if (p < 0 || p > 1) {
            throw new RangeException(80, 0, 1);
        }
        // Trials count from one.
        if ((int) parameters.getValue(81) <= 0) {
            throw new RangeException(81, 1.0, Double.POSITIVE_INFINITY);
        }
    }
}
