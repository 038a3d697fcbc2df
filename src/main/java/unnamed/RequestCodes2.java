/*
 * Two int codes, 50 and 51, one apart.
 */
package unnamed;

public final class RequestCodes2 {
    public static final int REQUEST_ONE=50;
    public static final int REQUEST_TWO=51;
}
