/*
 * Keeps one SQLite database, opened through DatabaseHelper, behind a shared instance and runs raw
 * SQL queries, statements and transactions on it. open must succeed first: every other method uses
 * the database field directly, and that field stays null until then. finalize closes the database
 * and then the helper.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * db interfacing
 */
public class DataStore {

    private static final int databaseVersion = 7;
    public static final String equationsTable = "equations";
    public static final String parametricEquationsTable = "parametric_equations";
    public static final String polarEquationsTable = "polar_equations";
    public static final String screensTable = "screens";

    public static final String matricesTable = "matrices";
    public static final String matrixValuesTable = "matrix_values";

    public static final String listsTable = "lists";
    public static final String listValuesTable = "list_values";

    private DatabaseHelper helper;

    private static final String databaseName = "data.db";

    private SQLiteDatabase database;

    DataStore() {
    }

    public static DataStore getInstance() {
        return DataStoreHolder.INSTANCE;
    }

    /**
     * Returns the Cursor from rawQuery unread and unclosed, so the caller owns it; queryWithArgs
     * binds values to the ? placeholders in order.
     */
    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    public Cursor queryWithArgs(String sql, String[] values) {
        return database.rawQuery(sql, values);
    }

    /**
     * Runs once; if opening throws, the exception is swallowed, helper goes back to null and
     * database stays null, so a later call retries and isOpen reports false.
     */
    public void open(Context context) {

        // A non-null helper means an earlier open succeeded, so later calls, even with another
        // context, keep the first database.
        if (helper == null) {

            try {
                helper = new DatabaseHelper(context);
                database = helper.getWritableDatabase();

            } catch (Exception e) {
                helper = null;
            }

        }
    }

    public void execWithArgs(String sql, Object[] args) {
        database.execSQL(sql, args);
    }

    public void exec(String sql) {
        database.execSQL(sql);
    }

    public boolean isOpen() {
        return database != null;
    }

    /**
     * Order matters: begin, mark successful once the work is done, then endTransaction, which
     * commits only if marked and otherwise rolls back.
     */
    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    protected void finalize() throws Throwable {

        try {
            if (database != null) {
                database.close();
            }
            if (helper != null) {
                helper.close();
            }
        } finally {
            super.finalize();
        }

    }
}
