package unnamed;

/**
 * Two-sample t interval: means 140 and 144, standard deviations 141 and 145, sizes 142 and 146,
 * level 143; the estimate of the difference and the interval's ends.
 */
public class TwoSampleTIntervalOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        // The first sample is 140, 141 and 142, the second is 144, 145 and 146, and the level 143
        // comes last. Sizes are truncated to int.
        double[] interval = ConfidenceIntervals.twoSampleTInterval(parameters.getValue(140), parameters.getValue(141),
                (int) parameters.getValue(142), parameters.getValue(144), parameters.getValue(145),
                (int) parameters.getValue(146), parameters.getValue(143));
        CalcResult result = new CalcResult(3);
        result.setValue(140, interval[0]);
        result.setValue(141, interval[1]);
        result.setValue(142, interval[2]);
        // The whole interval array goes to the shared curve builder. It holds the center, the two
        // ends and any further entries.
        result.addCurve(OneSampleTIntervalOperation.intervalCurve(interval));
        return result;
    }

    @Override
    protected void initParameters() {
        // The level comes after both samples, as in the two-sample z interval.
        parameters = new BoundedValueArray(7);
        parameters.addKey(140);
        parameters.addKey(141);
        parameters.addKey(142);
        parameters.addKey(144);
        parameters.addKey(145);
        parameters.addKey(146);
        parameters.addKey(143);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // Each sample needs one degree of freedom, so odd pooled df never fall to 0.
        if (parameters.getValue(142) <= 1) {
            // The bound 1 is excluded, so a size of exactly 1 is rejected.
            throw new RangeException(142, 1, Double.POSITIVE_INFINITY);
        }
        if (parameters.getValue(146) <= 1) {
            throw new RangeException(146, 1, Double.POSITIVE_INFINITY);
        }
        // The level must lie strictly between 0 and 1.
        if (parameters.getValue(143) <= 0 || parameters.getValue(143) >= 1) {
            throw new RangeException(143, 0, 1, false);
        }
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}
