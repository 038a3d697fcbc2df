/*
 * Two int constants, 50 and 51, held in a final class.
 */
package unnamed;

public final class ModeIds2 {
    public static final int first = 50;
    public static final int second = 51;
}
