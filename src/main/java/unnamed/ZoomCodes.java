/*
 * Three consecutive int constants, 180 to 182, grouped as zoom codes.
 */
package unnamed;

public final class ZoomCodes {
    public static final int ZOOM_CODE_A = 180;
    public static final int ZOOM_CODE_B = 181;
    public static final int ZOOM_CODE_C = 182;
}
