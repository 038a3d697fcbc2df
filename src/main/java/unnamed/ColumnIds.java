/*
 * Five integer id constants, 320 through 324, each named for a column.
 */
package unnamed;

public final class ColumnIds {

    public static final int COLUMN_X = 320;

    public static final int COLUMN_Y = 321;

    public static final int COLUMN_P_VALUE = 322;

    public static final int COLUMN_DEGREES_OF_FREEDOM = 323;

    public static final int COLUMN_REGRESSION_LINE = 324;

}
