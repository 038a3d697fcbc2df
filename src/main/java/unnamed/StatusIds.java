/*
 * Four integer id constants, 540 to 543, named for status text and icons.
 */
package unnamed;

public final class StatusIds {

    public static final int STATUS_TEXT = 540;

    public static final int PATTERN_ICON = 541;

    public static final int ACCURACY_ICON = 542;

    public static final int ITERATE_ICON = 543;

}
