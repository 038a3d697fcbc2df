/*
 * Holds two consecutive shared int constants, 310 and 311.
 */
package unnamed;

public final class RequestCodes {
    public static final int firstCode = 310;
    public static final int secondCode = 311;
}
