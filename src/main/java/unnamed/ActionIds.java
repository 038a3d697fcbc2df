/*
 * Declares three consecutive int constants, 250 through 252, in one final class.
 */
package unnamed;

public final class ActionIds {

    public static final int ACTION_1 = 250;

    public static final int ACTION_2 = 251;

    public static final int ACTION_3 = 252;

}
