/*
 * Reads back the rows that the load tasks insert into zk_subject and zk_info. Each method runs one
 * query, builds one entity per row and closes the cursor before returning the list.
 */
package com.obdera.chinaacc.zhushui.phone.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obdera.chinaacc.zhushui.phone.entity.NewsItem;
import com.obdera.chinaacc.zhushui.phone.entity.Subject;

import java.util.LinkedList;
import java.util.List;

public class LocalDataReader {

	public static List<Subject> loadSubjects(SQLiteDatabase database) {
		// An empty table gives an empty list, not null.
		List<Subject> subjects = new LinkedList<Subject>();
		Cursor cursor = database.rawQuery(
				"select id,name,description from zk_subject order by id", null);
		while (cursor.moveToNext()) {
			subjects.add(new Subject(cursor.getInt(0), cursor.getString(1),
					cursor.getString(2)));
		}
		cursor.close();
		return subjects;
	}

	public static LinkedList<NewsItem> loadNewsItems(SQLiteDatabase database,
			int tid) {
		LinkedList<NewsItem> items = new LinkedList<NewsItem>();
		// rawQuery binds selection arguments as strings, so tid is converted first. Rows come back
		// in ascending iid order.
		Cursor cursor = database.rawQuery(
				"select iid,tid,title,url,subtitle,time from zk_info where tid = ? order by iid",
				new String[]{String.valueOf(tid)});
		while (cursor.moveToNext()) {
			NewsItem item = new NewsItem();
			item.setIid(cursor.getInt(0));
			// tid is read as text to match NewsItem's String field.
			item.setTid(cursor.getString(1));
			item.setTitle(cursor.getString(2));
			item.setUrl(cursor.getString(3));
			item.setSubtitle(cursor.getString(4));
			item.setTime(cursor.getString(5));
			items.add(item);
		}
		cursor.close();
		return items;
	}
}
