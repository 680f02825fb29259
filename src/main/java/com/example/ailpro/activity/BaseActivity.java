/*
 * Base screen for the app: every onCreate hands the application context to ToastUtil so toasts
 * work from any class, and two static helpers read the display size in pixels.
 */
package com.example.ailpro.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.example.ailpro.faq.ToastUtil;

public class BaseActivity extends FragmentActivity {

	public static final String TAG = "ailpro";

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ToastUtil.context = getApplicationContext();
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
