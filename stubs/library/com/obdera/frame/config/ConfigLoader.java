// Stand-in for the maker's library, which can't be had.
package com.obdera.frame.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/** Reads a properties file from the app's assets and serves its values. */
public class ConfigLoader {

	private static final ConfigLoader INSTANCE = new ConfigLoader();

	private final Properties properties = new Properties();

	public static ConfigLoader getInstance() {
		return INSTANCE;
	}

	public void load(Context context, String name) {
		try (InputStream in = context.getAssets().open(name)) {
			properties.load(new InputStreamReader(in, "UTF-8"));
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + name, e);
		}
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}
}
