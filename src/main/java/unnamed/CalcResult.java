package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a calculation returns: values by output key in the order they were set, a message line,
 * curves to draw, and the test statistic with its tail code (1 two-sided, 2 lower, 3 upper).
 */
public class CalcResult extends KeyedValueStore {
    /**
     * Counts setValue calls, which is also the number of keys added.
     */
    private int size;
    private String message;
    private final List<Curve> curves = new ArrayList<Curve>();
    /**
     * Stays NaN, with tail 0, until setStatistic is called; 0 is none of the tail codes.
     */
    private double statistic = Double.NaN;
    private int tail;

    /**
     * n is the room for keys, e.g. 4 for the ANOVA values.
     */
    public CalcResult(int n) {
        super(n);
    }

    // Each key is set once, so it is added on the way in
    public void setValue(int key, double value) {
        addKey(key);
        size++;
        super.setValue(key, value);
    }

    public int size() {
        return size;
    }

    /**
     * index counts in set order, from 0 up to size() - 1.
     */
    public int getKey(int index) {
        return getKeys()[index];
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void addCurve(Curve curve) {
        curves.add(curve);
    }

    /**
     * Returns the list itself, so callers see curves added later.
     */
    public List<Curve> getCurves() {
        return curves;
    }

    public void setStatistic(double statistic, int tail) {
        this.statistic = statistic;
        this.tail = tail;
    }

    public double getStatistic() {
        return statistic;
    }

    public int getTail() {
        return tail;
    }
}
