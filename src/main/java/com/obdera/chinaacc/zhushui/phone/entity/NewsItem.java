/*
 * Serializable holder for one news entry with the same fields as a zk_info row: a numeric iid, the
 * column id tid kept as text, and title, url, subtitle and time. toString gives the row text that
 * the list adapters display.
 */
package com.obdera.chinaacc.zhushui.phone.entity;

import java.io.Serializable;

public class NewsItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private int iid;
	private String tid;
	private String title;
	private String url;
	private String subtitle;
	private String time;

	public int getIid() {
		return iid;
	}

	public void setIid(int iid) {
		this.iid = iid;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	@Override
	public String toString() {
		// For example, title "A" and time "B" give "A\nB". A null field prints as "null".
		return title + "\n" + time;
	}
}
