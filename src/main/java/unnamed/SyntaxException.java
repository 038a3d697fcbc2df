package unnamed;

/**
 * A syntax error in an expression. The compiler's parts share one instance and set its message
 * before they throw it.
 */
public class SyntaxException extends Exception {
    private String message;

    public SyntaxException() {
    }

    /**
     * Leaves the message null until fail sets it, so getMessage returns null for an error thrown
     * without one.
     */
    public SyntaxException(String message) {
        this.message = message;
    }

    /**
     * Sets the message and returns this same instance, so callers can write throw error.fail(...)
     * and share one object.
     */
    SyntaxException fail(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
