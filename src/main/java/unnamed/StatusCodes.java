/*
 * Four consecutive int codes, 150 through 153.
 */
package unnamed;

public final class StatusCodes {
    public static final int CODE_ONE=150;
    public static final int CODE_TWO=151;
    public static final int CODE_THREE=152;
    public static final int CODE_FOUR=153;
}
