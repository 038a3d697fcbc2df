/*
 * Holds one public integer constant, DISPLAY_MARGIN, set to 20.
 */
package unnamed;

public final class DisplayConstants {

	public static final int DISPLAY_MARGIN = 20;
}
