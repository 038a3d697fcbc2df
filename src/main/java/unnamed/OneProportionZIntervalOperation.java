/*
 * Builds a one-proportion z interval: the three inputs go to ConfidenceIntervals, the first three
 * results are stored under the input keys, and the whole array drives the shaded sampling curve
 * shared with the t intervals.
 */
package unnamed;

/**
 * One-proportion z interval: successes 160 of size 161 at level 162 give the sample proportion
 * and the interval's ends.
 */
public class OneProportionZIntervalOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        double[] interval = ConfidenceIntervals.proportionInterval(parameters.getValue(160), parameters.getValue(161),
                parameters.getValue(162));
        CalcResult result = new CalcResult(3);
        result.setValue(160, interval[0]);
        result.setValue(161, interval[1]);
        result.setValue(162, interval[2]);
        // intervalCurve also reads interval[3] as the standard error, so the array must hold four
        // entries.
        result.addCurve(OneSampleTIntervalOperation.intervalCurve(interval));
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(3);
        parameters.addKey(160);
        parameters.addKey(161);
        parameters.addKey(162);
    }

    @Override
    protected void checkParameters() throws CalcException {
        // Size must be positive before the next check compares successes against it.
        if (parameters.getValue(161) <= 0) {
            throw new RangeException(161, 0, Double.POSITIVE_INFINITY);
        }
        // There cannot be more successes than trials.
        if (parameters.getValue(160) > parameters.getValue(161)) {
            throw new ParameterOrderException(160, 161, 0);
        }
        // The level is open at both ends: 0 and 1 are rejected, while 0.95 passes.
        if (parameters.getValue(162) <= 0 || parameters.getValue(162) >= 1) {
            throw new RangeException(162, 0, 1, false);
        }
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}
