/*
 * Holds one shared constant, a default column count of 40.
 */
package unnamed;

public final class ColumnLimits {
    public static final int DEFAULT_COLUMN_COUNT = 40;
}
