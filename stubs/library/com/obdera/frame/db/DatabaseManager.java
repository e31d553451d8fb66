// Stand-in for the maker's library, which can't be had.
package com.obdera.frame.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** Opens the app's database and creates its tables from the asset schema.sql, a statement a line. */
public class DatabaseManager {

	private static final DatabaseManager INSTANCE = new DatabaseManager();

	private SQLiteDatabase database;

	public static DatabaseManager getInstance() {
		return INSTANCE;
	}

	public void open(Context context) {
		database = context.openOrCreateDatabase("data.db", Context.MODE_PRIVATE, null);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("schema.sql")))) {
			for (String statement; (statement = reader.readLine()) != null;) {
				database.execSQL(statement);
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read schema.sql", e);
		}
	}

	public SQLiteDatabase getDatabase() {
		return database;
	}
}
