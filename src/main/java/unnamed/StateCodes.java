/*
 * Groups four consecutive named int constants, 220 to 223, as public fields.
 */
package unnamed;

public final class StateCodes
{
	public static final int firstCode = 220;
	public static final int secondCode = 221;
	public static final int thirdCode = 222;
	public static final int fourthCode = 223;
}
