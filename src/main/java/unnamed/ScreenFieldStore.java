package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Stores widget values in the screens table, keyed by activity class name, screen id and field id.
 */
public class ScreenFieldStore {

	private ScreenFieldStore() {
		super();
	}//end ScreenFieldStore()
	
	/**
	 * Returns null when no row matches. The cursor is closed even on that early return, because
	 * the return sits inside the try.
	 */
	private static String queryValue(String activity, int screenId, int fieldId) {
		String value = null;
		Cursor cursor = null;
		try {
			cursor = DataStore.getInstance().queryWithArgs("SELECT value FROM screens WHERE activity=? AND screen_id=? AND field_id=?",
					new String[] {activity, Integer.toString(screenId), Integer.toString(fieldId)});
			int count = cursor.getCount();
			if (count <= 0) {
				return null; 
			}//end if
			cursor.moveToFirst();
			value = cursor.getString(0);
		} finally {
			if (cursor != null) {
				cursor.close();
			}//end if
		}//end try
		return value;
	}//end queryValue(String, int, int)
	
	/**
	 * A view that is neither an EditText nor a Spinner stores a null value. Spinners store their
	 * selected index as text.
	 */
	public static void saveField(Activity a, int screen_id, View v, int field_id) {
		String value = null;
		String activity = a.getClass().getName();
		if (v instanceof EditText) {
			value = ((EditText) v).getText().toString();
		} else if (v instanceof Spinner) {
			value = Integer.toString(((Spinner) v).getSelectedItemPosition());
		}//end if - else
		insertValue(activity, screen_id, field_id, value);
	}//end saveField(Activity, int, View, int)
	
	private static void insertValue(String activity, int screen_id, int field_id, String value) {
		// INSERT OR REPLACE keeps a single row per key, assuming the table has a unique key on
		// (activity, screen_id, field_id).
		DataStore.getInstance().execWithArgs("INSERT OR REPLACE INTO screens (activity, screen_id, field_id, value) VALUES (?,?,?,?)",
				new Object[] {activity, new Integer(screen_id), new Integer(field_id), value});
	}//end insertValue(String, int, int, String)
	
	public static void restoreField(Activity a, int screen_id, View v, int field_id) {
		String activity = a.getClass().getName();
		String storedValue = queryValue(activity, screen_id, field_id);
		if (storedValue == null) {
			return;
		}
		if (v instanceof EditText) {
			((EditText) v).setText(storedValue);
		} else if (v instanceof Spinner) {
			// only select a stored position the spinner actually has
			int index = Integer.parseInt(storedValue);
			if (index >= 0 && index < ((Spinner) v).getCount()) {
				((Spinner) v).setSelection(index);
			}
		}//end if
	}//end restoreField(Activity, int, View, int)
	
}//end ScreenFieldStore
