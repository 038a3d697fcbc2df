/*
 * Declares three consecutive int constants, 270 through 272, in one final class.
 */
package unnamed;

public final class ButtonIds2 {

    public static final int BUTTON_1 = 270;

    public static final int BUTTON_2 = 271;

    public static final int BUTTON_3 = 272;

}
