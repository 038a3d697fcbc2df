/*
 * Holds one named int constant, 120, as a public static field.
 */
package unnamed;

public final class LimitCodes
{
	public static final int limitCode = 120;
}
