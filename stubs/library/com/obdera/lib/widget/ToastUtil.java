// Stand-in for the maker's library, which can't be had.
package com.obdera.lib.widget;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void show(Context context, int textId) {
		Toast.makeText(context, textId, Toast.LENGTH_SHORT).show();
	}
}
