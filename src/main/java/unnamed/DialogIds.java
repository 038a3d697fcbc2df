/*
 * Declares two consecutive int constants, 80 and 81, in one final class.
 */
package unnamed;

public final class DialogIds {

    public static final int DIALOG_1 = 80;

    public static final int DIALOG_2 = 81;
}
