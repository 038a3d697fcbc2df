/*
 * Declares three consecutive int constants, 550 through 552, in one final class.
 */
package unnamed;

public final class ModeIds {

    public static final int MODE_1 = 550;

    public static final int MODE_2 = 551;

    public static final int MODE_3 = 552;

}
