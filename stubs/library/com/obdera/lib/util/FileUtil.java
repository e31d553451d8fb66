// Stand-in for the maker's library, which can't be had.
package com.obdera.lib.util;

import java.io.File;

public class FileUtil {

	public static boolean createDir(String path) {
		return new File(path).mkdirs();
	}
}
