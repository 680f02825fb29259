/*
 * Titles the window with the "uid" extra of its starting intent, the uid of the user tapped.
 */
package com.example.ailpro.activity;

import android.os.Bundle;

/**
 * A user's profile. The profile itself is not part of this code: the screen names whose it is.
 */
public class Info_DetailsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setTitle(getIntent().getStringExtra("uid"));
	}
}
