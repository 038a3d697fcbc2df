package unnamed;

/**
 * Two-proportion z-test over five inputs, keys 250–254. It returns three values and a standard
 * normal curve.
 */
public class FiveArgCalc extends BaseOperation {
    @Override
    protected void reset() {
    }

    @Override
    public boolean isMultiOutput() {
        return true;
    }

    @Override
    protected void setupInputs() {
        this.inputs = new BoundedValueArray(5);
        this.inputs.addKey(250);
        this.inputs.addKey(251);
        this.inputs.addKey(252);
        this.inputs.addKey(253);
        this.inputs.addKey(254);
    }

    @Override
    protected CalcResult compute() {
        // Input 254 is truncated to an int and is used both for the test and for marking the
        // curve.
        double[] pvalueAndStats = StatisticsTests.twoProportionZTest(this.inputs.getValue(250), this.inputs.getValue(251), this.inputs.getValue(252), this.inputs.getValue(253), (int) this.inputs.getValue(254));
        CalcResult cr = new CalcResult(3);
        cr.putValue(250, pvalueAndStats[0]);
        cr.putValue(251, pvalueAndStats[1]);
        cr.putValue(252, pvalueAndStats[2]);
        cr.setCurve(new Curve(FormulaText.standardNormalFormula()));
        // Marks result value 0 on the normal curve, using the same int taken from input 254.
        cr.markValue(pvalueAndStats[0], (int) this.inputs.getValue(254));
        return cr;
    }
}
