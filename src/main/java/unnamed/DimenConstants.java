/*
 * Holds one public integer constant, DIMEN_20, set to 20.
 */
package unnamed;

public final class DimenConstants {

	public static final int DIMEN_20 = 20;
}
