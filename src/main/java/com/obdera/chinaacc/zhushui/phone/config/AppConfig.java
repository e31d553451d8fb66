/*
 * Holds the column ids passed as tid, the folder names used by the app, and the two server URLs,
 * which are read from the ConfigLoader properties subject_url and news_url.
 */
package com.obdera.chinaacc.zhushui.phone.config;

import com.obdera.frame.config.ConfigLoader;

public class AppConfig {
	/** 教学指导栏目 */
	public static final int DEFAULT_TID = 3;
	/**
	 * Other column ids, used as tid both in server queries and in zk_info queries.
	 */
	public static final int TESTPREP_TID = 1;
	public static final int NEWS_TID = 2;

	public static String getDataDirName() {
		return "zhushui/data";
	}

	public static String getImageDirName() {
		return "zhushui/image";
	}

	public static String getCacheDirName() {
		return "zhushui/cache";
	}

	public static String getSubjectUrl() {
		return ConfigLoader.getInstance().getProperty("subject_url");
	}

	public static String getNewsUrl() {
		return ConfigLoader.getInstance().getProperty("news_url");
	}
}
