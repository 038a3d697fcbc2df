/*
 * Holds two Curve objects as one pair, built from two plot functions, two curves, the two halves
 * of a parametric equation, or two function strings. Styling, evaluation and emptiness checks act
 * on both members together.
 */
package unnamed;

public class CurvePair {
    private Curve first;
    private Curve second;

    public CurvePair(PlotFunction fx1, PlotFunction fx2) {
        setFirst(new Curve(fx1));
        setSecond(new Curve(fx2));
    }

    public CurvePair(Curve first, Curve second) {
        setFirst(first);
        setSecond(second);
    }

    public CurvePair(ParametricEquation eqn) {
        setFirst(new Curve(eqn.getFirst()));
        setSecond(new Curve(eqn.getSecond()));
    }

    public CurvePair(String function1, String function2) {
        setFirst(new Curve(function1));
        setSecond(new Curve(function2));
    }

    public Curve getFirst() {
        return this.first;
    }

    public void setStyle(int style) {
        if (this.first != null) {
            this.first.setStyle(style);
        }
        if (this.second != null) {
            this.second.setStyle(style);
        }
    }

    public void setFirst(Curve curve) {
        this.first = curve;
    }

    /**
     * Evaluates both curves at the same x and returns them as {first, second}; unlike setStyle,
     * this does not check for null members, so a null curve throws NullPointerException.
     */
    public double[] evaluate(double x) {
        return new double[]{this.first.evaluate(x), this.second.evaluate(x)};
    }

    public Curve getSecond() {
        return this.second;
    }

    public void setSecond(Curve curve) {
        this.second = curve;
    }

    /**
     * Gives the first curve's variable count when it is present. It falls back to the second only when the
     * first is null, and returns -1 when both are null.
     */
    public int variableCount() {
        if (this.first != null) {
            return this.first.variableCount();
        }
        if (this.second != null) {
            return this.second.variableCount();
        }
        return -1;
    }

    /**
     * The pair counts as empty when either member is null or empty, so one missing curve is enough
     * to make the whole pair empty.
     */
    public boolean isEmpty() {
        return isFirstEmpty() || isSecondEmpty();
    }

    public boolean isFirstEmpty() {
        return this.first == null || this.first.isEmpty();
    }

    public boolean isSecondEmpty() {
        return this.second == null || this.second.isEmpty();
    }

    /**
     * A null first curve reports false instead of throwing; otherwise the answer comes from
     * Curve.isSet.
     */
    public boolean isFirstSet() {
        if (this.first == null) {
            return false;
        }
        return this.first.isSet();
    }
}
