/*
 * Runs a one-proportion z test and returns z, the p-value and the sample proportion under the
 * input keys, with z marked on the standard normal curve for the chosen tail.
 */
package unnamed;

/**
 * One-proportion z test: null proportion 230, successes 231, size 232 and hypothesis 233 give z,
 * the p-value and the sample proportion.
 */
public class OneProportionZTestOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        // The hypothesis choice is stored as a double and truncated to an int tail code; the size
        // is truncated the same way below.
        int tail = (int) parameters.getValue(233);
        double[] test = StatisticsTests.oneProportionZTest(parameters.getValue(230), parameters.getValue(231),
                (int) parameters.getValue(232), tail);
        CalcResult result = new CalcResult(3);
        result.setValue(230, test[0]);
        result.setValue(231, test[1]);
        result.setValue(232, test[2]);
        result.addCurve(new Curve(FormulaText.standardNormalFormula()));
        result.setStatistic(test[0], tail);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(4);
        parameters.addKey(230);
        parameters.addKey(231);
        parameters.addKey(232);
        parameters.addKey(233);
    }

    @Override
    protected void checkParameters() {
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}
