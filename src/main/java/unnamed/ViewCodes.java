/*
 * One public integer constant, VIEW_90, holding the value 90.
 */
package unnamed;

public final class ViewCodes {

	public static final int VIEW_90 = 90;
}
