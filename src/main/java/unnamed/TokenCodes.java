/*
 * Seven public integer constants, 280 through 286, each equal to the number its name ends with.
 */
package unnamed;

public final class TokenCodes {

	public static final int TOKEN_280 = 280;
	public static final int TOKEN_281 = 281;
	public static final int TOKEN_282 = 282;
	public static final int TOKEN_283 = 283;
	public static final int TOKEN_284 = 284;
	public static final int TOKEN_285 = 285;
	public static final int TOKEN_286 = 286;
}
