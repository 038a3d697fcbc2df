package unnamed;

/**
 * Output keys 202 to 205 for AnovaOperation, one per value.
 */
public final class AnovaResultIds {
    /**
     * Result keys for the four ANOVA values; they must match the order of the array.
     */
    public static final int fRatio = 202;
    public static final int pValue = 203;
    public static final int betweenMeanSquare = 204;
    public static final int withinMeanSquare = 205;
}
