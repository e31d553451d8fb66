/*
 * The instance initializer sets tid during construction, before onCreate runs.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import com.obdera.chinaacc.zhushui.phone.config.AppConfig;

/** 新闻资讯：与教学指导相同的资讯列表，栏目不同 */
public class NewsActivity extends GuidanceActivity {
	{
		tid = AppConfig.NEWS_TID;
	}
}
