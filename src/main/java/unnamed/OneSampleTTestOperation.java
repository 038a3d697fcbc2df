/*
 * Runs a one-sample t test. getStatisticKey maps input kinds 1, 2 and 3 to parameter keys 212, 211
 * and 213 and leaves other kinds to the base class. calculate reads keys 210 to 214, sends them to
 * StatisticsTests.oneSampleTTest, stores the first two returned entries under keys 210 and 211,
 * and attaches a curve.
 */
package unnamed;

public class OneSampleTTestOperation extends BaseOperation {
    @Override
    public int getStatisticKey(int category, int inputKind) {
        int parameterId;
        switch (inputKind) {
            case 1:
                parameterId = 212;
                break;
            case 2:
                parameterId = 211;
                break;
            case 3:
                parameterId = 213;
                break;
            default:
                parameterId = super.getStatisticKey(category, inputKind);
                break;
        }
        return parameterId;
    }

    @Override
    protected CalcResult calculate() {
        CalcResult result;
        // Truncated to int. The same value goes both to the test and to setStatistic, so the
        // marked statistic uses the tail the test used.
        int tail = (int) parameters.getValue(214);
        double[] testResult = StatisticsTests.oneSampleTTest(parameters.getValue(210), parameters.getValue(211),
                parameters.getValue(212), parameters.getValue(213), tail);
        result = new CalcResult(2);
        result.setValue(210, testResult[0]);
        result.setValue(211, testResult[1]);
        // The curve comes from the fixed standard normal formula, whatever the computed values
        // are.
        Curve curve = new Curve(FormulaText.standardNormalFormula());
        result.addCurve(curve);
        result.setStatistic(testResult[0], tail);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(5);
        parameters.addKey(210);
        parameters.addKey(211);
        parameters.addKey(212);
        parameters.addKey(213);
        parameters.addKey(214);
    }

    /**
     * No range checks are made, so every input reaches the test unchanged.
     */
    @Override
    protected void checkParameters() {
    }

    @Override
    public boolean hasGraph() {
        return true;
    }

    @Override
    public int getSampleCount() {
        return 1;
    }
}
