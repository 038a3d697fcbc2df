package unnamed;

public final class CoefficientIds {
    /**
     * Result keys for the four coefficients; they must match the order of the array.
     */
    public static final int first = 202;
    public static final int second = 203;
    public static final int third = 204;
    public static final int fourth = 205;
}
