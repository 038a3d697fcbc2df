/*
 * Declares a single int constant, 380, in a final class.
 */
package unnamed;

public final class EditIds {

    public static final int EDIT_1 = 380;

}
