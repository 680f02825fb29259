/*
 * Adds a CardFragment to the content view on first creation only; when bundle is non-null the
 * fragment manager restores the earlier one, so no second fragment stacks up.
 */
package com.example.ailpro.activity;

import android.os.Bundle;

import com.example.ailpro.cardswipe.CardFragment;

/**
 * Launcher screen: the recommended users' card stack.
 */
public class MainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (bundle == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new CardFragment()).commit();
		}
	}
}
