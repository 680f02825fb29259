/*
 * Titles the window with the "to_name" extra, the name that the card screen and the match dialog
 * pass in.
 */
package com.example.ailpro.activity;

import android.os.Bundle;

/**
 * Chat with one user. The chat itself is not part of this code: the screen names who it is for.
 */
public class MsgActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setTitle(getIntent().getStringExtra("to_name"));
	}
}
