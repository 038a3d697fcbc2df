/*
 * Two public integer constants, 110 and 111, each matching its name's number.
 */
package unnamed;

public final class ModeCodes {

	public static final int MODE_110 = 110;
	public static final int MODE_111 = 111;
}
