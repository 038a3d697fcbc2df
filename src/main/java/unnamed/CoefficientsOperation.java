package unnamed;

public class CoefficientsOperation
        extends BaseOperation {
    @Override
    protected CalcResult calculate() {
        // Reads the single input under key 500. The result always expects at least four
        // coefficients; fewer throw ArrayIndexOutOfBounds.
        double[] coefficients = StatisticsTests.anovaFromBits(inputs.getValue(500));
        // The four values are stored under the CoefficientIds keys, in the same order as the
        // array.
        CalcResult result = new CalcResult(4);
        result.putValue(CoefficientIds.first, coefficients[0]);
        result.putValue(CoefficientIds.second, coefficients[1]);
        result.putValue(CoefficientIds.third, coefficients[2]);
        result.putValue(CoefficientIds.fourth, coefficients[3]);
        return result;
    }

    @Override
    protected void createInputs() {
        inputs = new BoundedValueArray(1);
        inputs.addKey(500);
    }

    @Override
    protected void validate() {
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
