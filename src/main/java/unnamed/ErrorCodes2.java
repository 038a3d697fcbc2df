/*
 * Holds the single integer code 100 as a named shared constant.
 */
package unnamed;

public final class ErrorCodes2 {
    public static final int CODE_100 = 100;
}
