/*
 * Declares a single int constant, 60, in a final class.
 */
package unnamed;

public final class ViewIds3 {

    public static final int VIEW_1 = 60;

}
