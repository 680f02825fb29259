// Stand-in for the maker's helper library cn.txplay.util, which is not served: writes to android.util.Log.
package cn.txplay.util;

import android.util.Log;

public final class Logger {

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}
}
