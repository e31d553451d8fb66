/*
 * Downloads in the background and then hands the result to the UI thread. Subclasses only turn one
 * split line into an entity and write it to SQLite. This class owns the stream, the read loop and
 * the message.
 */
package com.obdera.chinaacc.zhushui.phone.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Handler;

import com.obdera.frame.db.DatabaseManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.LinkedList;

/** 从内容服务器读取列表（每行一条，字段以制表符分隔），存入本地缓存后交给 handler；失败时交给 handler 的列表为 null */
abstract class ContentLoadTask<T> extends AsyncTask<Void, Void, LinkedList<T>> {
	private final Handler handler;
	private final String address;

	ContentLoadTask(Handler handler, String address) {
		this.handler = handler;
		this.address = address;
	}

	/** 由一行的字段生成条目，并存入缓存 */
	abstract T store(String[] fields, SQLiteDatabase database);

	@Override
	protected LinkedList<T> doInBackground(Void... params) {
		LinkedList<T> items = new LinkedList<T>();
		SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();
		// try-with-resources closes the reader, and with it the URL stream, on both success and
		// failure.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				new URL(address).openStream(), "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null;) {
				// Limit -1 keeps trailing empty fields, so "1\tA\t" splits into three fields, not
				// two. store reads the fields by position.
				items.add(store(line.split("\t", -1), database));
			}
			return items;
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(LinkedList<T> items) {
		// Runs on the UI thread. what is 0 and obj is the list or null, and the handlers check
		// obj.
		handler.obtainMessage(0, items).sendToTarget();
	}
}
