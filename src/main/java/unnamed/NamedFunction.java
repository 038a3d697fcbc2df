package unnamed;

/**
 * Pairs a function with its display label; both fields are public and mutable.
 */
public class NamedFunction {

    public BaseFunction function;

    public String label;

    public NamedFunction(BaseFunction function, String label) {
        this.function = function;
        this.label = label;
    }

}
