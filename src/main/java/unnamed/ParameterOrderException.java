package unnamed;

/**
 * The input under key may not be greater than the input under otherKey.
 */
public class ParameterOrderException extends CalcException {
    private static final long serialVersionUID = 1L;
    private final int key;
    private final int otherKey;
    private final int flag;

    /**
     * For example, successes under 160 may not exceed the size under 161.
     */
    public ParameterOrderException(int key, int otherKey, int flag) {
        this.key = key;
        this.otherKey = otherKey;
        this.flag = flag;
    }

    public int getKey() {
        return key;
    }

    public int getOtherKey() {
        return otherKey;
    }
}
