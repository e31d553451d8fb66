/*
 * Fetches one column's news list, sending tid and unitId as query parameters, and caches each line
 * as a zk_info row.
 */
package com.obdera.chinaacc.zhushui.phone.task;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.obdera.chinaacc.zhushui.phone.config.AppConfig;
import com.obdera.chinaacc.zhushui.phone.entity.NewsItem;

public class NewsLoadTask extends ContentLoadTask<NewsItem> {

	public NewsLoadTask(Context context, Handler handler, int tid, int unitId) {
		// For example, tid 3 and unitId 0 add "?tid=3&unitId=0" to news_url.
		super(handler, AppConfig.getNewsUrl() + "?tid=" + tid + "&unitId=" + unitId);
	}

	@Override
	NewsItem store(String[] fields, SQLiteDatabase database) {
		// The line's fields are bound as the six values in column order. A line with a different
		// field count makes the statement fail.
		database.execSQL(
				"insert or replace into zk_info (iid,tid,title,url,subtitle,time) values (?,?,?,?,?,?)",
				fields);
		NewsItem item = new NewsItem();
		item.setIid(Integer.parseInt(fields[0]));
		item.setTid(fields[1]);
		item.setTitle(fields[2]);
		item.setUrl(fields[3]);
		item.setSubtitle(fields[4]);
		item.setTime(fields[5]);
		return item;
	}
}
