/*
 * Persists DataList objects in two tables through the DataStore singleton: lists holds one header
 * row (id, name, row count) per list, and list_values holds one row per value, keyed by list id
 * and row index. loadList reads the header and then calls loadValues with the stored row count.
 * saveList writes the header, deletes the old values and reinserts each one.
 */
package unnamed;

import android.database.Cursor;

public class ListStorage {

    private ListStorage() {}

    public static DataList loadList(int id) {
        Cursor cursor = null;
        try {
            String sql = "SELECT id, name, rows FROM lists WHERE id=?";

            cursor = DataStore.getInstance().queryWithArgs(sql, new String[] { Integer.toString(id) });

            // An id with no header row falls through to the null return after the cursor is
            // closed.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Column 2 is the stored row count, which sizes the value array; if no values are
                // stored, loadValues returns null and the DataList receives null values.
                return new DataList(cursor.getInt(0), cursor.getString(1),
                        loadValues(id, cursor.getInt(2)));
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static void saveList(DataList list) {

        if (list != null) {
            int id = list.getId();
            int rows = list.getRowCount();
            String sql = "INSERT OR REPLACE INTO lists (id, name, rows) VALUES (?,?,?)";

            DataStore.getInstance().execWithArgs(sql, new Object[] { id, list.getName(), rows });

            // Deleting before reinserting drops stale rows, e.g. shrinking a list from 5 rows to 3
            // removes rows 3 and 4.
            deleteValues(id);

            double[] values = list.getValues();
            // The loop runs to getRowCount, so getValues must hold at least that many entries.
            for (int i = 0; i < rows; i++) {
                sql = "INSERT OR REPLACE INTO list_values (list_id, row, value) VALUES (?,?,?)";
                DataStore.getInstance().execWithArgs(sql, new Object[] { id, i , values[i] });
            }
        }
    }

    public static double[] loadValues(int id, int rows) {

        Cursor cursor = null;

        try {
            String sql = "SELECT list_id, value, row FROM list_values WHERE list_id=?";
            cursor = DataStore.getInstance().queryWithArgs(sql, new String[] { Integer.toString(id) });

            if (cursor.getCount() > 0) {
                // Rows missing from the table stay 0.0, and stored rows outside 0..rows-1 are
                // skipped rather than overflowing the array.
                double[] values = new double[rows];
                int row;
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    row = cursor.getInt(2);
                    if (row >= 0 && row < rows) {
                        values[row] = cursor.getDouble(1);
                    }
                    cursor.moveToNext();
                }

                return values;
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    public static DataList[] loadAll() {
        Cursor cursor = null;
        try {
            cursor = DataStore.getInstance().query("SELECT id, name FROM lists ORDER BY id");

            int count = cursor.getCount();
            if (count > 0) {
                DataList[] lists = new DataList[count];

                int index = 0;
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Each list is loaded with its own queries, and the array follows the ORDER BY
                    // id order.
                    lists[index] = loadList(cursor.getInt(0));
                    index++;
                    cursor.moveToNext();
                }
                return lists;
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // When there are no lists the result is null, not an empty array.
        return null;
    }

    public static void deleteAll() {
        // Values are removed only for list ids still present in lists, and this runs before the
        // lists themselves are deleted.
        DataStore.getInstance().exec("DELETE FROM list_values WHERE list_id IN (SELECT id FROM lists)");
        DataStore.getInstance().exec("DELETE FROM lists");
    }

    public static void deleteList(int id) {
        deleteValues(id);
        DataStore.getInstance().execWithArgs("DELETE FROM lists WHERE id=?", new Object[] { Integer.toString(id) });
    }

    public static void deleteValues(int id) {
        DataStore.getInstance().execWithArgs("DELETE FROM list_values WHERE list_id=?", new Object[] { Integer.toString(id) });
    }
}
