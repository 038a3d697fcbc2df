package unnamed;

/**
 * An input lies outside its allowed range. The key names the input; an infinite max means the
 * input only has a lower limit.
 */
public class RangeException extends CalcException {
    /**
     * Fixed serial version, since exceptions are Serializable through Throwable.
     */
    private static final long serialVersionUID = 1L;
    private final int key;
    private final double min;
    private final double max;
    private final boolean inclusive;

    /**
     * Bounds given without a flag are treated as inclusive.
     */
    public RangeException(int key, double min, double max) {
        this(key, min, max, true);
    }

    public RangeException(int key, double min, double max, boolean inclusive) {
        this.key = key;
        this.min = min;
        this.max = max;
        this.inclusive = inclusive;
    }

    public int getKey() {
        return key;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public boolean isInclusive() {
        return inclusive;
    }
}
