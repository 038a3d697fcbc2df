/*
 * Holds the integer codes 70 and 71 as named shared constants.
 */
package unnamed;

public final class DialogCodes {
    public static final int CODE_70 = 70;
    public static final int CODE_71 = 71;
}
