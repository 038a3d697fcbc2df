/*
 * Loads, clears and saves parametric pairs; each row holds a slot's id, both bodies and the shared
 * equality label.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The parametric pairs x(t), y(t) in the parametric_equations table, keyed by slot position.
 */
public class ParametricEquationStorage {

    private ParametricEquationStorage() {
    }

    public static ParametricEquation[] load() {
        // The array is packed in id order, so its index is not the slot position; callers read
        // getPosition.
        List<ParametricEquation> equations = new ArrayList<ParametricEquation>();
        Cursor cursor = DataStore.getInstance().query("SELECT id, x_body, y_body, equality FROM "
                + DataStore.parametricEquationsTable + " ORDER BY id");
        try {
            while (cursor.moveToNext()) {
                equations.add(new ParametricEquation(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3)));
            }
        } finally {
            // Closing in finally frees the cursor even when a row fails to convert.
            cursor.close();
        }
        return equations.toArray(new ParametricEquation[equations.size()]);
    }

    public static void clear() {
        DataStore.getInstance().exec("DELETE FROM " + DataStore.parametricEquationsTable);
    }

    // Slots with neither body are not written
    public static void save(ParametricEquation[] equations) {
        for (ParametricEquation equation : equations) {
            // A pair with only one body is still written.
            if (equation != null && !(equation.getFirst().isEmpty() && equation.getSecond().isEmpty())) {
                // A skipped empty slot keeps any row already stored for it, so calling clear
                // before save is what removes it.
                DataStore.getInstance().execWithArgs("INSERT OR REPLACE INTO " + DataStore.parametricEquationsTable
                        + " (id, x_body, y_body, equality) VALUES (?,?,?,?)", new Object[] {equation.getPosition(),
                        equation.getFirst().getBody(), equation.getSecond().getBody(), equation.getEquality()});
            }
        }
    }
}
