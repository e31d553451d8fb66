// Stand-in for the maker's library, which can't be had.
package com.obdera.frame.feedback;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.obdera.frame.config.ConfigLoader;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Posts to "feedback_url" of the app's properties, then sends SENT or FAILED to the handler. */
public class FeedbackSender {

	public static final int FAILED = 0;
	public static final int SENT = 1;

	public FeedbackSender(Context context) {
	}

	public void send(final String user, final String message, final Handler handler) {
		new AsyncTask<Void, Void, Integer>() {
			@Override
			protected Integer doInBackground(Void... params) {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(
							ConfigLoader.getInstance().getProperty("feedback_url")).openConnection();
					connection.setDoOutput(true);
					try (OutputStream out = connection.getOutputStream()) {
						out.write(("user=" + URLEncoder.encode(user, "UTF-8") + "&message="
								+ URLEncoder.encode(message, "UTF-8")).getBytes("UTF-8"));
					}
					return connection.getResponseCode() == HttpURLConnection.HTTP_OK ? SENT : FAILED;
				} catch (IOException e) {
					return FAILED;
				}
			}

			@Override
			protected void onPostExecute(Integer result) {
				handler.sendEmptyMessage(result);
			}
		}.execute();
	}
}
