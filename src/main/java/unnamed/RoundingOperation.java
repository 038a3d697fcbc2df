package unnamed;

public class RoundingOperation
        extends BaseOperation {
    @Override
    protected CalcResult calculate() {
        // The digit count is cut to an int, so 2.7 becomes 2.
        double x = GraphMath.round(inputs.getValue(110), (int) inputs.getValue(111));
        CalcResult result = new CalcResult(1);
        result.putValue(110, x);
        return result;
    }

    @Override
    protected void createInputs() {
        inputs = new BoundedValueArray(2);
        inputs.addKey(110);
        inputs.addKey(111);
    }

    @Override
    protected void validate() {
    }
}
