package unnamed;

public class PercentageOperation
        extends BaseOperation {
    @Override
    protected CalcResult calculate() {
        // Note the argument order: key 32 is passed before key 31.
        double value = GraphMath.percent(inputs.getValue(30), inputs.getValue(32), inputs.getValue(31));
        CalcResult result = new CalcResult(1);
        result.putValue(30, value);
        return result;
    }

    @Override
    protected void createInputs() {
        inputs = new BoundedValueArray(3);
        inputs.addKey(30);
        inputs.addKey(32);
        inputs.addKey(31);
    }

    @Override
    protected void validate() throws RangeException {
        // The rate must be strictly between 0 and 100; both ends are rejected.
        double rate = inputs.getValue(30);
        if (rate <= 0.0 ||
            rate >= 100.0) {
            throw new RangeException(30, 0.0, 100.0, false);
        }
    }
}
