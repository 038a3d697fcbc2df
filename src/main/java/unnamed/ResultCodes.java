/*
 * Groups three consecutive named int constants, 160 to 162, as public fields.
 */
package unnamed;

public final class ResultCodes
{
	public static final int firstCode = 160;
	public static final int secondCode = 161;
	public static final int thirdCode = 162;
}
