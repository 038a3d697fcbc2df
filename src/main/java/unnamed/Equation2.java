package unnamed;

/**
 * A parametric slot: x(t) and y(t) with the equality label they share, at a slot position.
 */
public class Equation2 {
    private final PlotFunction first;
    private final PlotFunction second;

    public Equation2(int position, String xBody, String yBody, String equality) {
        first = new PlotFunction(xBody, equality, position);
        second = new PlotFunction(yBody, equality, position);
    }

    public PlotFunction getFirst() {
        return first;
    }

    public PlotFunction getSecond() {
        return second;
    }
}
