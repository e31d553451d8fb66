// Stand-in for the maker's library, which can't be had.
package com.obdera.lib.util;

import android.os.Environment;

import java.io.File;

public class StorageUtil {

	public static boolean isSdCardMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** Whether at least the given number of megabytes is free under path. */
	public static boolean hasFreeSpace(long megabytes, String path) {
		return new File(path).getUsableSpace() / (1024 * 1024) >= megabytes;
	}
}
