/*
 * Shows a short toast through the static context, which BaseActivity.onCreate must have set first.
 */
package com.example.ailpro.faq;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

	/** The application context, handed in by BaseActivity. */
	public static Context context;

	public static void show(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
