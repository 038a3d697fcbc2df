/*
 * Five consecutive int constants, 240 to 244, grouped together as request codes.
 */
package unnamed;

public final class RequestCodes3 {
    public static final int REQUEST_CODE_A = 240;
    public static final int REQUEST_CODE_B = 241;
    public static final int REQUEST_CODE_C = 242;
    public static final int REQUEST_CODE_D = 243;
    public static final int REQUEST_CODE_E = 244;
}
