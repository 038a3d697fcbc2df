/*
 * Wraps one double as a BaseValue; the no-argument constructor leaves it at 0.0, and no setter
 * exists.
 */
package unnamed;

public class ScalarValue extends BaseValue {

    private static final long VERSION_ID = -6381882329988581350L;

    private double value;

    public ScalarValue() {
    }

    public ScalarValue(double d) {
        value = d;
    }

    public double getValue() {
        return value;
    }

}
