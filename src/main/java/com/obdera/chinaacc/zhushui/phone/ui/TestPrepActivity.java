/*
 * The instance initializer sets tid during construction, before onCreate runs.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import com.obdera.chinaacc.zhushui.phone.config.AppConfig;

/** 考试辅导：与教学指导相同的资讯列表，栏目不同 */
public class TestPrepActivity extends GuidanceActivity {
	{
		tid = AppConfig.TESTPREP_TID;
	}
}
