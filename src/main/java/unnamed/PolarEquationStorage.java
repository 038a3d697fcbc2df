/*
 * Keeps polar functions in a table of id, body and equality; loadAll rebuilds them in id order and
 * saveAll writes each non-empty one by its number.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The polar functions r1..r7 in the polar_equations table, keyed by the function's number.
 */
public class PolarEquationStorage {

    private PolarEquationStorage() {
    }

    public static PlotFunction[] loadAll() {
        List<PlotFunction> functions = new ArrayList<PlotFunction>();
        Cursor cursor = DataStore.getInstance().query("SELECT id, body, equality FROM "
                + DataStore.polarEquationsTable + " ORDER BY id");
        try {
            while (cursor.moveToNext()) {
                // Column 1 is the body and column 2 the equality, while column 0, the id, becomes
                // the function's number.
                functions.add(new PlotFunction(cursor.getString(1), cursor.getString(2), cursor.getInt(0)));
            }
        } finally {
            // Closing in finally frees the cursor even when a row fails to convert.
            cursor.close();
        }
        return functions.toArray(new PlotFunction[functions.size()]);
    }

    public static void deleteAll() {
        DataStore.getInstance().exec("DELETE FROM " + DataStore.polarEquationsTable);
    }

    // Empty slots are not written
    public static void saveAll(PlotFunction[] functions) {
        for (PlotFunction function : functions) {
            // A skipped slot leaves any stored row in place, so deleteAll first is what drops a
            // cleared function.
            if (function != null && !function.isEmpty()) {
                DataStore.getInstance().execWithArgs("INSERT OR REPLACE INTO " + DataStore.polarEquationsTable
                        + " (id, body, equality) VALUES (?,?,?)",
                        new Object[] {function.getNumber(), function.getBody(), function.getLabel()});
            }
        }
    }
}
