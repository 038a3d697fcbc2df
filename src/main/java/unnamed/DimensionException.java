/*
 * A CalcException subclass that adds only a private long constant.
 */
package unnamed;

public class DimensionException extends CalcException {
    private static final long VERSION_ID = 152522335495052033L;
}
