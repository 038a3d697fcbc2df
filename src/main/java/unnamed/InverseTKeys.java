package unnamed;

/**
 * Keys for the two inputs of the inverse t: the percentile and the sample size.
 */
public final class InverseTKeys { 
    /**
     * Shared by registration, reading and the range error, so all three use the same keys.
     */
    public static final int PERCENTILE_KEY = 290;
    public static final int SAMPLE_SIZE_KEY = 291;
    }
