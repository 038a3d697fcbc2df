package unnamed;

public class DerivativeFunction extends ScalarFunction {
    /**
     * SCALE_FACTOR is the reciprocal of SCALE_EPSILON, so the product undoes the 1e-12 step.
     */
    private static final double SCALE_FACTOR = 1e12;
    private static final double SCALE_EPSILON = 1e-12;

    /**
     * Reused on every call, so one instance must not be evaluated from two threads at once.
     */
    private Complex point = new Complex();
    private final ScalarFunction inner;

    public DerivativeFunction(ScalarFunction inner) {
        this.inner = inner;
        // The inner function is forced to one variable as soon as it is wrapped.
        inner.setVariableCount(1);
    }

    @Override
    public double evaluate(double x) {
        // Evaluates the inner function at x offset by SCALE_EPSILON and rescales the second component
        return SCALE_FACTOR * inner.evaluate(point.complexStep(x, SCALE_EPSILON)).im;
    }

    @Override
    public int variableCount() {
        return 1;
    }
}
