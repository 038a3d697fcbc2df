/*
 * Holds the integer codes 190, 191, 192 and 194 as named constants.
 */
package unnamed;

public final class PreferenceCodes {
    public static final int CODE_190 = 190;
    public static final int CODE_191 = 191;
    public static final int CODE_192 = 192;
    public static final int CODE_194 = 194;
}
