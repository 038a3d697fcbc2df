package unnamed;

/**
 * Wraps one Complex as a scalar function of type 0; its value and text both come from that number.
 */
public class ValueWrapper extends ScalarFunction {
    private Complex value;

    public ValueWrapper(Complex term) {
        value = new Complex(term);
    }

    @Override
    public int variableCount() {
        return 0;
    }

    @Override
    public Complex complexValue() {
        return value;
    }

    @Override
    public double constantValue() {
        return value.getValue();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
