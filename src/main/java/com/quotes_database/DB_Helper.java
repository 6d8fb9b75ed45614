package com.quotes_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The quotes database, shipped in assets and copied to the app's database path before use.
 */
public class DB_Helper {

	private static final String DB_NAME = "quotes.db";

	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DB_Helper(Context context) {
		myContext = context;
	}

	/**
	 * Each call overwrites any earlier copy; the parent folder may not exist on a fresh install.
	 */
	public void CopyDataBaseFromAsset() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		dbFile.getParentFile().mkdirs();
		try (InputStream in = myContext.getAssets().open(DB_NAME);
			 OutputStream out = new FileOutputStream(dbFile)) {
			byte[] buffer = new byte[8192];
			int length;
			// read returns -1 at the end of the stream. It can return 0 only for an empty buffer.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		}
	}

	/**
	 * Opens the copied database; a missing or broken file throws android's SQLiteException.
	 */
	public void openDataBase() throws SQLException {
		// The database is opened read-only, so it cannot be written through this helper.
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
	}

	/**
	 * Closes the database that openDataBase opened, if it did.
	 */
	public void close() {
		// Calling this before openDataBase does nothing.
		if (myDataBase != null) {
			myDataBase.close();
		}
	}

	/**
	 * The quotes of category catId (1 = Faith ... 8 = Music), at most limit of them from offset
	 * start.
	 */
	public ArrayList<String> GetMessageLIMIT(int catId, int start, int limit) {
		ArrayList<String> messages = new ArrayList<String>();
		// Ordering by _id keeps pages stable, so consecutive start values neither repeat nor skip.
		// Example: start 20 with limit 10 gives the 21st to 30th quotes.
		Cursor cursor = myDataBase.rawQuery(
				"SELECT message FROM quotes WHERE cat_id = ? ORDER BY _id LIMIT ? OFFSET ?",
				new String[]{String.valueOf(catId), String.valueOf(limit), String.valueOf(start)});
		while (cursor.moveToNext()) {
			messages.add(cursor.getString(0));
		}
		cursor.close();
		return messages;
	}
}
