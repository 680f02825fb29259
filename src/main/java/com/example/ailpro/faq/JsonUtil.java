/*
 * True for null or zero-length text; whitespace alone counts as text.
 */
package com.example.ailpro.faq;

public final class JsonUtil {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
