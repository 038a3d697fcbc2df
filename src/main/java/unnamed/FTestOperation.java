package unnamed;

/**
 * F test of two variances: sizes 200 and 202 with standard deviations 201 and 203 give the F
 * statistic and its p-value.
 */
public class FTestOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        // Argument order is both sizes (200, 202), then both deviations (201, 203), not key order.
        double[] test = StatisticsTests.fTestProbability(parameters.getValue(200), parameters.getValue(202),
                parameters.getValue(201), parameters.getValue(203));
        CalcResult result = new CalcResult(2);
        // Result indices 0 and 1 go to keys 200 and 201.
        result.setValue(200, test[0]);
        result.setValue(201, test[1]);
        // The curve depends only on the sample sizes; the deviations change only the statistic.
        result.addCurve(new Curve(FormulaText.fDistributionFormula(parameters.getValue(200), parameters.getValue(202))));
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(4);
        parameters.addKey(200);
        parameters.addKey(201);
        parameters.addKey(202);
        parameters.addKey(203);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // Each sample needs one degree of freedom, as in the F distribution cdf.
        if (parameters.getValue(200) <= 1) {
            throw new RangeException(200, 1, Double.POSITIVE_INFINITY);
        }
        if (parameters.getValue(202) <= 1) {
            throw new RangeException(202, 1, Double.POSITIVE_INFINITY);
        }
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}
