/*
 * Sets the app icon resource and prepares storage and configuration through the overridable steps
 * of BaseApplication. When an SD card is mounted, initDirectories creates the data, image and
 * cache folders under its root and shows a toast if hasFreeSpace reports false. initConfig loads a
 * named properties file through ConfigLoader.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.os.Environment;

import com.obdera.chinaacc.zhushui.phone.R;
import com.obdera.chinaacc.zhushui.phone.config.AppConfig;
import com.obdera.frame.activity.BaseApplication;
import com.obdera.frame.config.ConfigLoader;
import com.obdera.lib.util.FileUtil;
import com.obdera.lib.util.StorageUtil;
import com.obdera.lib.widget.ToastUtil;

import java.io.File;

public class ModelApplication extends BaseApplication {

	private String rootDir = "";

	public String getRootDir() {
		return this.rootDir;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.setIconResource(R.drawable.icon);
	}

	@Override
	protected void initDirectories() {
		if (StorageUtil.isSdCardMounted()) {
			String sdCardRoot = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			FileUtil.createDir(sdCardRoot + File.separator + AppConfig.getDataDirName());
			FileUtil.createDir(sdCardRoot + File.separator + AppConfig.getImageDirName());
			FileUtil.createDir(sdCardRoot + File.separator + AppConfig.getCacheDirName());
			// A .nomedia entry in the cache folder tells media scanners to skip the cached files.
			FileUtil.createDir(sdCardRoot + File.separator + AppConfig.getCacheDirName() + File.separator + ".nomedia");

			if (!StorageUtil.hasFreeSpace(50, sdCardRoot)) {
				ToastUtil.show(this, "空间不足");
			}
		}
	}

	@Override
	protected void initConfig() {
		ConfigLoader.getInstance().load(this.context,
				"@chinaacc.com.zhushui.properties");
	}
}
