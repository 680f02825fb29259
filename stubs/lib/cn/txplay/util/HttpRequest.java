// Stand-in for the maker's helper library cn.txplay.util, which is not served: a GET with
// HttpURLConnection on a background thread, whose body reaches the callback on the main thread.
package cn.txplay.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public final class HttpRequest {

	private final HttpCallback callback;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public HttpRequest(HttpCallback callback, Context context) {
		this.callback = callback;
	}

	public void get(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String body = "";
				try {
					InputStream in = new URL(url).openStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) != -1; ) {
						out.write(buffer, 0, n);
					}
					in.close();
					body = out.toString("UTF-8");
				} catch (Exception e) {
					Logger.log("HttpRequest", url + " failed: " + e);
				}
				final String result = body;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(result);
					}
				});
			}
		}).start();
	}
}
