// Stand-in for the maker's library, which can't be had.
package com.obdera.frame.activity;

import android.app.Application;
import android.content.Context;

import com.obdera.frame.db.DatabaseManager;

public abstract class BaseApplication extends Application {

	protected Context context;

	private int iconResource;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		initConfig();
		initDirectories();
		DatabaseManager.getInstance().open(this);
	}

	protected abstract void initConfig();

	protected abstract void initDirectories();

	public void setIconResource(int iconResource) {
		this.iconResource = iconResource;
	}
}
