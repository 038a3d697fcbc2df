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
    public int getType() {
        return 0;
    }

    @Override
    public Token getToken() {
        return value;
    }

    @Override
    public double getValue() {
        return value.getValue();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
