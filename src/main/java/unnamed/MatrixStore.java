/*
 * Saves, loads and clears matrices in two tables through the DataStore singleton. Each matrix has
 * one header row holding its name and size, and one value row per cell holding its entry. Saving
 * writes both inside one transaction. Loading reads the header first to size the array, then fills
 * the cells from the value rows.
 */
package unnamed;

import android.database.Cursor;

/**
 * Saved matrices in the matrices and matrix_values tables. A matrix's id is its category; its
 * values are keyed (col, row).
 */
public class MatrixStore {

    private MatrixStore() {}

    /**
     * Unlike save, these two deletes run outside a transaction.
     */
    public static void clear() {
        DataStore.getInstance().exec("DELETE FROM matrix_values");
        DataStore.getInstance().exec("DELETE FROM matrices");
    }

    /**
     * Saving an id again replaces the matrix: its old values go before the new ones are written.
     */
    public static void save(NamedMatrix matrix) {
        String id = matrix.getCategory();
        int rows = matrix.getRows();
        int columns = matrix.getColumns();
        DataStore store = DataStore.getInstance();
        store.beginTransaction();
        try {
            store.execWithArgs("INSERT OR REPLACE INTO matrices (id, rows, cols, name) VALUES (?,?,?,?)",
                    new Object[] { id, rows, columns, matrix.getName() });
            store.execWithArgs("DELETE FROM matrix_values WHERE matrix_id=?", new Object[] { id });
            // A 2x3 matrix writes six value rows, column by column, each keyed (col, row).
            for (int col = 0; col < columns; col++) {
                double[] values = matrix.getColumn(col);
                for (int row = 0; row < rows; row++) {
                    store.execWithArgs("INSERT INTO matrix_values (matrix_id, col, row, value) VALUES (?,?,?,?)",
                            new Object[] { id, col, row, values[row] });
                }
            }
            // Reached only when every write succeeded; a throw skips it and goes straight to
            // endTransaction.
            store.setTransactionSuccessful();
        } finally {
            store.endTransaction();
        }
    }

    // Null when no matrix has this id
    private static NamedMatrix load(String id) {
        Cursor cursor = null;
        try {
            cursor = DataStore.getInstance().queryWithArgs("SELECT name, rows, cols FROM matrices WHERE id=?",
                    new String[] { id });
            if (!cursor.moveToFirst()) {
                return null;
            }
            String name = cursor.getString(0);
            // The header's rows and cols size the array, which is indexed [row][col] while the
            // value rows hold (col, row).
            double[][] values = new double[cursor.getInt(1)][cursor.getInt(2)];
            // The header cursor is closed before the variable is reused; the finally closes only
            // the second one.
            cursor.close();
            cursor = DataStore.getInstance().queryWithArgs(
                    "SELECT col, row, value FROM matrix_values WHERE matrix_id=?", new String[] { id });
            while (cursor.moveToNext()) {
                values[cursor.getInt(1)][cursor.getInt(0)] = cursor.getDouble(2);
            }
            return new NamedMatrix(id, name, values);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Every saved matrix by name; an empty array when there are none.
     */
    public static NamedMatrix[] loadAll() {
        Cursor cursor = null;
        String[] ids;
        try {
            cursor = DataStore.getInstance().query("SELECT id FROM matrices ORDER BY name, id");
            // getCount sizes the array before iterating, so ids has one slot per header row.
            ids = new String[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                ids[i] = cursor.getString(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        NamedMatrix[] matrices = new NamedMatrix[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each matrix is loaded with its own two queries after the id cursor is closed.
            matrices[i] = load(ids[i]);
        }
        return matrices;
    }
}
