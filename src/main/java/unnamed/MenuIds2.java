/*
 * Declares a single int constant, 370, in a final class.
 */
package unnamed;

public final class MenuIds2 {

    public static final int MENU_1 = 370;

}
