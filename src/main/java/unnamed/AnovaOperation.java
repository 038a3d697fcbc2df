package unnamed;

/**
 * Works on saved lists picked together on the screen rather than typed values.
 */
public class AnovaOperation
        extends BaseOperation {
    @Override
    protected CalcResult calculate() {
        // Reads the single input under key 500. The result always expects at least four
        // values; fewer throw ArrayIndexOutOfBounds.
        double[] anova = StatisticsTests.anovaFromBits(parameters.getValue(500));
        // The four values are stored under the AnovaResultIds keys, in the same order as the
        // array.
        CalcResult result = new CalcResult(4);
        result.setValue(AnovaResultIds.fRatio, anova[0]);
        result.setValue(AnovaResultIds.pValue, anova[1]);
        result.setValue(AnovaResultIds.betweenMeanSquare, anova[2]);
        result.setValue(AnovaResultIds.withinMeanSquare, anova[3]);
        return result;
    }

    @Override
    protected void initParameters() {
        // Takes one input: key 500 holds the picked lists as its set bits.
        parameters = new BoundedValueArray(1);
        parameters.addKey(500);
    }

    @Override
    protected void checkParameters() {
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean hasMultipleResults() {
        return true;
    }
}
