package unnamed;

/**
 * Marked-up text that cannot be split, such as a tag that is never closed.
 */
public class MarkupException extends RuntimeException {
    /**
     * A fixed id keeps the serialized form independent of any computed one.
     */
    private static final long serialVersionUID = 1L;

    public MarkupException(String message) {
        super(message);
    }
}
