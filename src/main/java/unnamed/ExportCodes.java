/*
 * Holds the integer codes 280, 281 and 282 as named constants.
 */
package unnamed;

public final class ExportCodes {
    public static final int CODE_280 = 280;
    public static final int CODE_281 = 281;
    public static final int CODE_282 = 282;
}
