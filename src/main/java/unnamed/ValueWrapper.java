package unnamed;

/**
 * Wraps one Token as a scalar function of type 0; its value and text both come from that token.
 */
public class ValueWrapper extends ScalarFunction {
    private Token value;

    public ValueWrapper(Token term) {
        value = new Token(term);
    }

    @Override
    public int variableCount() {
        return 0;
    }

    @Override
    public Token complexValue() {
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
