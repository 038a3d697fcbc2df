/*
 * Runs a one-sample z test from five inputs and returns z and the p-value, with z placed on a
 * standard normal curve for the chosen tail.
 */
package unnamed;

/**
 * One-sample z test: null mean 240, sample mean 241, population deviation 242, size 243 and
 * hypothesis 244 give z and the p-value.
 */
public class OneSampleZTestOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        int tail = (int) parameters.getValue(244);
        // The call takes null mean, deviation (242), sample mean (241), size and tail, unlike the
        // key order; swapping 241 and 242 here would test the wrong values.
        double[] test = StatisticsTests.oneSampleZTest(parameters.getValue(240), parameters.getValue(242),
                parameters.getValue(241), (int) parameters.getValue(243), tail);
        CalcResult result = new CalcResult(2);
        result.setValue(240, test[0]);
        result.setValue(241, test[1]);
        result.addCurve(new Curve(FormulaText.standardNormalFormula()));
        result.setStatistic(test[0], tail);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(5);
        parameters.addKey(240);
        parameters.addKey(241);
        parameters.addKey(242);
        parameters.addKey(243);
        parameters.addKey(244);
    }

    @Override
    protected void checkParameters() {
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}
