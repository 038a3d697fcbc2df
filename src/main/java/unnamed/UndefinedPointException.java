package unnamed;

/**
 * Thrown where a function has no finite value at x, so nothing can be computed there.
 */
public class UndefinedPointException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * The x value is put into the message text as Java prints the double.
     */
    public UndefinedPointException(double x) {
        super("The function is undefined at x = " + x);
    }
}
