/*
 * Reads and writes strings in one private preferences file; save is putString, commit writes
 * before returning, and an absent key reads as an empty string, like a stored blank.
 */
package com.example.ailpro.faq;

import android.content.Context;

/**
 * The app's one preferences file.
 */
public final class SharedPrefsUtil {

	private static final String NAME = "ailpro";

	public static void save(Context context, String key, String value) {
		putString(context, key, value);
	}

	public static void putString(Context context, String key, String value) {
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static String getString(Context context, String key) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
	}
}
