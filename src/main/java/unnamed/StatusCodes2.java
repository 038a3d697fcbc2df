/*
 * Holds two consecutive named int constants, 190 and 191, as public fields.
 */
package unnamed;

public final class StatusCodes2
{
	public static final int lowCode = 190;
	public static final int highCode = 191;
}
