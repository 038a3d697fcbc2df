package unnamed;

/**
 * A parametric slot: x(t) and y(t) with the equality label they share, at a slot position.
 */
public class ParametricEquation {
    private final int position;
    private final String equality;
    private final PlotFunction first;
    private final PlotFunction second;

    /**
     * Both halves share the equality label and position, so hiding the pair hides both.
     */
    public ParametricEquation(int position, String xBody, String yBody, String equality) {
        this.position = position;
        this.equality = equality;
        first = new PlotFunction(xBody, equality, position);
        second = new PlotFunction(yBody, equality, position);
    }

    public int getPosition() {
        return position;
    }

    public String getEquality() {
        return equality;
    }

    // " Off" hides the pair, as it does a function
    public boolean isHidden() {
        // The comparison ignores case.
        return PlotFunction.LABEL_OFF.equalsIgnoreCase(equality);
    }

    public PlotFunction getFirst() {
        return first;
    }

    public PlotFunction getSecond() {
        return second;
    }
}
