/*
 * Dismisses the loading dialog for every message. On what 1 it shows the cards, advances page and
 * requests the following page with type 1.
 */
package com.example.ailpro.cardswipe;

import android.os.Handler;
import android.os.Message;

import com.example.ailpro.view.LoadingDialog;

final class CardHandler extends Handler {

	final CardFragment fragment;

	CardHandler(CardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message message) {
		LoadingDialog.dismiss();
		switch (message.what) {
		case 1:
			fragment.panel.setData(fragment.cards);
			fragment.page++;
			fragment.loadPage(fragment.page, 1);
			fragment.visible = false;
			break;

		}
	}
}
