/*
 * Three consecutive int constants, 140 to 142, grouped as mode codes.
 */
package unnamed;

public final class ModeCodes3 {
    public static final int MODE_CODE_A = 140;
    public static final int MODE_CODE_B = 141;
    public static final int MODE_CODE_C = 142;
}
