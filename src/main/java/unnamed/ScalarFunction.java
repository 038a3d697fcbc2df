package unnamed;

/**
 * A real function of zero or more variables. The expression engine completes it; this is what
 * the numeric routines use.
 */
public abstract class ScalarFunction {

    // The text the function was compiled from
    public String sourceText;

    // A function that only has a value overrides constantValue instead
    public double evaluate(double x) {
        // A subclass must override evaluate or constantValue. With neither, the two call each
        // other until the stack overflows.
        return constantValue();
    }

    // Complex argument: by default defined only on the real line, and unknown for an unknown x
    public Complex evaluate(Complex x) {
        return new Complex().set(x.im == 0 && !Double.isNaN(x.re) ? evaluate(x.re) : Double.NaN, 0);
    }

    // 0 for a constant, 1 for a function of x; the numeric routines refuse more
    public abstract int variableCount();

    // A compiled function can be told to take other variables than its text reads; a constant
    // reads none, so any count suits it
    public void setVariableCount(int count) {
        // For example, a function of x asked to take 2 variables throws, while asked to take 1 it
        // is accepted.
        if (variableCount() != 0 && count != variableCount()) {
            throw new ArgumentCountException(count);
        }
    }

    // A function of no variable has the same value everywhere
    public double constantValue() {
        return evaluate(0.0d);
    }

    public Complex complexValue() {
        return new Complex().set(constantValue(), 0);
    }

    // Functions that keep no state while they run can be shared
    public ScalarFunction copy() {
        return this;
    }
}
