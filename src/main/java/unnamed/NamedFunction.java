/*
 * Pairs a ScalarFunction with a text label in two public mutable fields.
 */
package unnamed;

public class NamedFunction {

    public ScalarFunction function;

    public String label;

    public NamedFunction(ScalarFunction function, String label) {
        this.function = function;
        this.label = label;
    }

}
