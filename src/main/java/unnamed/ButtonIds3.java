/*
 * Three consecutive int constants, 290 to 292, held in a final class.
 */
package unnamed;

public final class ButtonIds3 {
    public static final int first = 290;
    public static final int second = 291;
    public static final int third = 292;
}
