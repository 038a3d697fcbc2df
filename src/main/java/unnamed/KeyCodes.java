/*
 * Seven public integer constants, 170 through 176, each equal to the number its name ends with.
 */
package unnamed;

public final class KeyCodes {

	public static final int KEY_170 = 170;
	public static final int KEY_171 = 171;
	public static final int KEY_172 = 172;
	public static final int KEY_173 = 173;
	public static final int KEY_174 = 174;
	public static final int KEY_175 = 175;
	public static final int KEY_176 = 176;
}
