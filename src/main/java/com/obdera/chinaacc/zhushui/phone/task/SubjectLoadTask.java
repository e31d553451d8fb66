/*
 * Fetches the subject list from subject_url and caches each line as a zk_subject row before
 * building the Subject.
 */
package com.obdera.chinaacc.zhushui.phone.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.obdera.chinaacc.zhushui.phone.config.AppConfig;
import com.obdera.chinaacc.zhushui.phone.entity.Subject;

public class SubjectLoadTask extends ContentLoadTask<Subject> {

	public SubjectLoadTask(Handler handler) {
		super(handler, AppConfig.getSubjectUrl());
	}

	@Override
	Subject store(String[] fields, SQLiteDatabase database) {
		// The binding order id, name, description must match the field order in the line. On a key
		// conflict the old row is replaced instead of the insert failing.
		database.execSQL(
				"insert or replace into zk_subject (id,name,description) values (?,?,?)",
				fields);
		return new Subject(Integer.parseInt(fields[0]), fields[1], fields[2]);
	}
}
