/*
 * Opens the packaged jokes database through SQLiteAssetHelper at version 1 and reads the joke
 * texts of one category. loadJokes keeps the handle from getWritableDatabase in the public
 * database field. The openDatabase call that follows therefore returns early while that handle is
 * open, and opens the file at the app's database path itself only when the field is null or
 * closed.
 */
package app.jokes.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class JokeDatabaseHelper extends SQLiteAssetHelper {

	public Context context;
	public SQLiteDatabase database;

	public JokeDatabaseHelper(Context context) {
		super(context, "kannadajokes.sqlite", null, 1);
		this.context = context;

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		db.execSQL("status");
		onCreate(db);
	}

	/**
	 * Returns every name whose catid equals categoryId, in cursor order. If the query fails, the
	 * exception is swallowed and the list comes back partly filled or empty.
	 */
	public List<String> loadJokes(int categoryId) {
		database = getWritableDatabase();
		List<String> jokesList = new ArrayList<String>();
		openDatabase();
		// categoryId is an int, so the concatenated value is always a plain number; for example 3
		// gives "...where catid=3".
		String selectQuery = "Select name from status where catid=" + categoryId;

		try {

			Cursor cursor = database.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) {
				do {
					jokesList.add(cursor.getString(0));

				} while (cursor.moveToNext());
			}
			cursor.close();

		} catch (Exception e) {
		}

		return jokesList;
	}

	public void openDatabase() {
		String dbPath = context.getDatabasePath("kannadajokes.sqlite")
				.getPath();

		if (database != null && database.isOpen()) {
			return;
		}

		database = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

}
