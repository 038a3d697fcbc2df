package unnamed;

public class AnovaOperation
        extends BaseOperation {
    @Override
    protected CalcResult calculate() {
        // Reads the single input under key 500. The result always expects at least four
        // coefficients; fewer throw ArrayIndexOutOfBounds.
        double[] coefficients = StatisticsTests.anovaFromBits(parameters.getValue(500));
        // The four values are stored under the CoefficientIds keys, in the same order as the
        // array.
        CalcResult result = new CalcResult(4);
        result.setValue(CoefficientIds.first, coefficients[0]);
        result.setValue(CoefficientIds.second, coefficients[1]);
        result.setValue(CoefficientIds.third, coefficients[2]);
        result.setValue(CoefficientIds.fourth, coefficients[3]);
        return result;
    }

    @Override
    protected void initParameters() {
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
