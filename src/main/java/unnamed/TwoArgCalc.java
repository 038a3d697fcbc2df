package unnamed;

/**
 * Operation with two inputs, keys 120 and 121, and a single output stored under key 120.
 */
public class TwoArgCalc extends BaseOperation {
    @Override
    protected void reset() {
    }

    @Override
    protected void setupInputs() {
        this.inputs = new BoundedValueArray(2);
        this.inputs.addKey(120);
        this.inputs.addKey(121);
    }

    @Override
    protected CalcResult compute() {
        // Input 121 is truncated to an int before evaluation, so a value of 2.9 is used as 2.
        double result = GraphMath.evaluate(this.inputs.getValue(120), (int) this.inputs.getValue(121));
        CalcResult cr = new CalcResult(1);
        cr.putValue(120, result);
        return cr;
    }
}
