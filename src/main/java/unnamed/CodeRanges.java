package unnamed;

/**
 * Keys for the two input values of an interval calculation.
 */
public final class CodeRanges { 
    public static final int LOWER_BOUND_CODE = 290;
    public static final int UPPER_BOUND_CODE = 291;
    }
