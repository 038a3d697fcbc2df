/*
 * Holds the integer codes 30, 31 and 32 as named constants.
 */
package unnamed;

public final class ResultCodes2 {
    public static final int CODE_30 = 30;
    public static final int CODE_31 = 31;
    public static final int CODE_32 = 32;
}
