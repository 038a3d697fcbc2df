/*
 * Constants 1, 2 and 3; the private constructor blocks instances.
 */
package unnamed;

public final class ModeCodes2 {
    private ModeCodes2() {
        // no constructor
    }
    public static final int MODE_ONE=1;
    public static final int MODE_TWO=2;
    public static final int MODE_THREE=3;
}
