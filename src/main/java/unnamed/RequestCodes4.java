/*
 * Holds the integer codes 150, 151 and 152 as named constants.
 */
package unnamed;

public final class RequestCodes4 {
    public static final int CODE_150 = 150;
    public static final int CODE_151 = 151;
    public static final int CODE_152 = 152;
}
