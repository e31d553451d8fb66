/*
 * Before any reset() call, resetTime is 0 and shouldExit returns false. For example, after reset
 * at 10000 ms uptime, a check at 11500 returns true and one at 12500 returns false.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.os.SystemClock;

/** 两次返回键间隔不超过两秒时退出 */
public class ExitConfirmer {
	private static final long EXIT_INTERVAL = 2000;

	private long resetTime;

	public boolean shouldExit() {
		return resetTime > 0
				&& SystemClock.uptimeMillis() - resetTime <= EXIT_INTERVAL;
	}

	public void reset() {
		resetTime = SystemClock.uptimeMillis();
	}
}
