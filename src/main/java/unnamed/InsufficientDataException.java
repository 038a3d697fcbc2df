package unnamed;

/**
 * Too few data points for a calculation that needs at least the given number.
 */
public class InsufficientDataException extends CalcException {
    private static final long serialVersionUID = 1L;

    public InsufficientDataException(int minimumPoints) {
        // The message carries the minimum, e.g. "At least 3 data points are needed".
        super("At least " + minimumPoints + " data points are needed");
    }
}
