package unnamed;

/**
 * A real function of zero or more variables. The expression engine completes it; this is what
 * the numeric routines use.
 */
public abstract class ScalarFunction {

    public abstract double evaluate(double x);

    // 0 for a constant, 1 for a function of x; the numeric routines refuse more
    public abstract int variableCount();

    // A function of no variable has the same value everywhere
    public double constantValue() {
        return evaluate(0.0d);
    }
}
