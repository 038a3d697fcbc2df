package unnamed;

/**
 * A syntax error in an expression. The compiler's parts share one instance and set its message
 * before they throw it.
 */
public class ParseContext extends Exception {
    private String message;

    public ParseContext() {
    }

    public ParseContext(String message) {
        this.message = message;
    }

    ParseContext fail(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
