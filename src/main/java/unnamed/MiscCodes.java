/*
 * Holds one shared int constant, requestCode, set to 70.
 */
package unnamed;

public final class MiscCodes {

    public static final int requestCode = 70;
}
