/*
 * Seven consecutive int codes, 260 through 266; a new code needs a value outside this run.
 */
package unnamed;

public final class ErrorCodes {
    public static final int CODE_ONE=260;
    public static final int CODE_TWO=261;
    public static final int CODE_THREE=262;
    public static final int CODE_FOUR=263;
    public static final int CODE_FIVE=264;
    public static final int CODE_SIX=265;
    public static final int CODE_SEVEN=266;
}
