package unnamed;

/**
 * Chi-square test of a variance: population variance 190, sample variance 191 and size 192 give
 * the statistic and its two-sided p-value; the form has no hypothesis input.
 */
public class ChiSquareTestOperation extends BaseOperation {

    /**
     * Tail code 1 matches CalcResult's two-sided code, and the same code is passed to
     * varianceTest.
     */
    private static final int TWO_SIDED = 1;

    @Override
    protected CalcResult calculate() {
        // Size is truncated to an int, and the curve uses size - 1 degrees of freedom.
        int size = (int) parameters.getValue(192);
        double[] test = StatisticsTests.varianceTest(parameters.getValue(190), parameters.getValue(191), size, TWO_SIDED);
        CalcResult result = new CalcResult(2);
        // test[0] goes under 190 and is also set as the statistic; test[1] goes under 191.
        result.setValue(190, test[0]);
        result.setValue(191, test[1]);
        result.addCurve(new Curve(FormulaText.chiSquareFormula(size - 1)));
        result.setStatistic(test[0], TWO_SIDED);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(3);
        parameters.addKey(190);
        parameters.addKey(191);
        parameters.addKey(192);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // The statistic has n - 1 degrees of freedom, and the curve needs at least one.
        if (parameters.getValue(192) <= 1) {
            throw new RangeException(192, 1, Double.POSITIVE_INFINITY);
        }
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}
