package com.jalvivio.doubanxia.task;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The HTTP work of every load task: fetches the URL that urlFor builds from the task's arguments
 * off the main thread; the response body, or null when the request fails, goes to onPostExecute.
 */
abstract class JsonLoadTask extends AsyncTask<String, Void, String> {

	/**
	 * An IOException thrown here is caught below and ends as a null result.
	 */
	abstract String urlFor(String... params) throws IOException;

	@Override
	protected String doInBackground(String... params) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(
					urlFor(params)).openConnection();
			try {
				// A reply that is not 200 gives null, just like an IO failure, so the two cannot
				// be told apart.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
					return null;
				InputStream in = connection.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1)
					out.write(buffer, 0, n);
				// The body is always decoded as UTF-8, whatever charset the reply names.
				return out.toString("UTF-8");
			} finally {
				// This runs on every return, including the early one for a reply that is not 200.
				connection.disconnect();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
