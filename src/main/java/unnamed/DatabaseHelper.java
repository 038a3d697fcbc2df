/*
 * Opens an SQLite file named data.db at schema version 7 and builds eight tables. They hold
 * equations with optional bounds and inequalities, parametric and polar equations, matrices with
 * their cell values, lists with their values, and per-screen field values. Every create statement
 * uses IF NOT EXISTS, so onUpgrade can call onCreate after its own changes without touching tables
 * that already exist.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context c) {
		// Raising the version number 7 makes the platform call onUpgrade on existing databases.
		super(c, "data.db", null, 7);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS equations (id INTEGER PRIMARY KEY, body TEXT, equality TEXT, lower_bound REAL,  upper_bound REAL, lower_inequality TEXT, upper_inequality TEXT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS parametric_equations (id INTEGER PRIMARY KEY, x_body TEXT, y_body TEXT, equality TEXT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS polar_equations (id INTEGER PRIMARY KEY, body TEXT, equality TEXT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS matrices (id TEXT PRIMARY KEY, rows INTEGER, cols INTEGER, name TEXT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS matrix_values (matrix_id TEXT, col INTEGER, row INTEGER, value REAL, PRIMARY KEY (matrix_id, col, row));");
		db.execSQL("CREATE TABLE IF NOT EXISTS screens (activity TEXT, screen_id INTEGER, field_id INTEGER, value TEXT, PRIMARY KEY (activity, screen_id, field_id));");
		db.execSQL("CREATE TABLE IF NOT EXISTS lists (id INTEGER PRIMARY KEY, rows INTEGER, name TEXT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS list_values (list_id TEXT, row INTEGER, value REAL, PRIMARY KEY (list_id, row));");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Databases older than version 5 lose all stored data: every table is dropped here and
		// then recreated empty by onCreate below.
		if (oldVersion < 5) {
			db.execSQL("DROP TABLE IF EXISTS equations");
			db.execSQL("DROP TABLE IF EXISTS parametric_equations");
			db.execSQL("DROP TABLE IF EXISTS polar_equations");
			db.execSQL("DROP TABLE IF EXISTS matrices");
			db.execSQL("DROP TABLE IF EXISTS matrix_values");
			db.execSQL("DROP TABLE IF EXISTS screens");
			db.execSQL("DROP TABLE IF EXISTS lists");
			db.execSQL("DROP TABLE IF EXISTS list_values");
		} else if (oldVersion < 7) {
			// Versions 5 and 6 keep their rows and only gain the four bound columns; the later
			// onCreate call leaves equations alone because the table already exists.
			db.execSQL("ALTER TABLE equations ADD COLUMN lower_bound REAL;");
			db.execSQL("ALTER TABLE equations ADD COLUMN upper_bound REAL;");
			db.execSQL("ALTER TABLE equations ADD COLUMN lower_inequality TEXT;");
			db.execSQL("ALTER TABLE equations ADD COLUMN upper_inequality TEXT;");
		}
		// Runs on every upgrade path, recreating dropped tables and any table an older schema
		// lacked.
		onCreate(db);
	}
}
