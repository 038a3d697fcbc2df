/*
 * Runs a two-proportion z test on five parameters keyed 250 to 254. It returns three values, plus
 * a standard normal curve, and reports that it has a graph.
 */
package unnamed;

public class TwoProportionZTestOperation extends BaseOperation {
    @Override
    protected void checkParameters() {
    }

    @Override
    public boolean hasGraph() {
        return true;
    }

    @Override
    protected void initParameters() {
        this.parameters = new BoundedValueArray(5);
        this.parameters.addKey(250);
        this.parameters.addKey(251);
        this.parameters.addKey(252);
        this.parameters.addKey(253);
        this.parameters.addKey(254);
    }

    @Override
    protected CalcResult calculate() {
        // The fifth parameter is truncated to int and passed to the test, and also to setStatistic
        // together with the first returned value. Returned values 0 to 2 are stored under keys 250
        // to 252.
        double[] pvalueAndStats = StatisticsTests.twoProportionZTest(this.parameters.getValue(250), this.parameters.getValue(251), this.parameters.getValue(252), this.parameters.getValue(253), (int) this.parameters.getValue(254));
        CalcResult cr = new CalcResult(3);
        cr.setValue(250, pvalueAndStats[0]);
        cr.setValue(251, pvalueAndStats[1]);
        cr.setValue(252, pvalueAndStats[2]);
        cr.addCurve(new Curve(FormulaText.standardNormalFormula()));
        cr.setStatistic(pvalueAndStats[0], (int) this.parameters.getValue(254));
        return cr;
    }
}
