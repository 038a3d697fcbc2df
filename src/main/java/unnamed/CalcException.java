package unnamed;

/**
 * Checked exception for a calculation that cannot go on, with or without a detail message.
 */
public class CalcException extends Exception {
    /**
     * Exception is Serializable, and a fixed id keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    public CalcException() {
        super();
    }

    public CalcException(String detailMessage) {
        super(detailMessage);
    }
}
