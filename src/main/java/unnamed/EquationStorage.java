/*
 * Reads, writes and clears the Y= functions in the equations table, one row per function number.
 * load turns every row, in id order, into a PlotFunction and returns them as an array. save writes
 * each non-null, non-empty function with INSERT OR REPLACE, so a row whose id already exists is
 * overwritten. A slot that is empty now leaves its old row in place, and only clear removes rows.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The Y= functions in the equations table, one row a slot, keyed by the function's number.
 */
public class EquationStorage {

    private EquationStorage() {
    }

    public static PlotFunction[] load() {
        List<PlotFunction> functions = new ArrayList<PlotFunction>();
        // The columns are read by position below, so their order here must match the getString,
        // getInt and getDouble indices.
        Cursor cursor = DataStore.getInstance().query("SELECT id, body, equality, lower_bound, upper_bound, "
                + "lower_inequality, upper_inequality FROM " + DataStore.equationsTable + " ORDER BY id");
        try {
            while (cursor.moveToNext()) {
                // A piece's range, when it has one, is what marks it selected
                functions.add(new PlotFunction(cursor.getString(1), cursor.getString(2), cursor.getInt(0),
                        cursor.getDouble(3), cursor.getDouble(4), cursor.getString(5), cursor.getString(6),
                        PlotFunction.LABEL_PIECE.equals(cursor.getString(2))));
            }
        } finally {
            // The cursor is closed even when building a PlotFunction throws.
            cursor.close();
        }
        return functions.toArray(new PlotFunction[functions.size()]);
    }

    public static void clear() {
        DataStore.getInstance().exec("DELETE FROM " + DataStore.equationsTable);
    }

    // Empty slots are not written
    public static void save(PlotFunction[] functions) {
        for (PlotFunction function : functions) {
            if (function != null && !function.isEmpty()) {
                // The bound values follow the order of the column list, and the id is the
                // function's number, which makes it the key that REPLACE matches on.
                DataStore.getInstance().execWithArgs("INSERT OR REPLACE INTO " + DataStore.equationsTable
                        + " (id, body, equality, lower_bound, upper_bound, lower_inequality, upper_inequality)"
                        + " VALUES (?,?,?,?,?,?,?)", new Object[] {function.getNumber(), function.getBody(),
                        function.getLabel(), function.getMin(), function.getMax(), function.getStartText(),
                        function.getEndText()});
            }
        }
    }
}
