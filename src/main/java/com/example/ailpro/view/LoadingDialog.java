/*
 * Keeps at most one ProgressDialog in a static field: show closes any earlier one first, and
 * dismiss works with none open and always clears the field.
 */
package com.example.ailpro.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog of the app.
 */
public final class LoadingDialog {

	private static ProgressDialog dialog;

	public static void show(Context context, String text, boolean cancelable) {
		dismiss();
		dialog = ProgressDialog.show(context, null, text, true, cancelable);
	}

	public static void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}
}
