/*
 * Handles the reply to a white-list request for one card's user.
 */
package com.example.ailpro.cardswipe;

import android.content.Intent;

import cn.txplay.util.HttpCallback;

import com.example.ailpro.model.UserInfo;
import com.example.ailpro.faq.SharedPrefsUtil;
import com.example.ailpro.view.ProfileShareDialog;

import org.json.JSONObject;

final class WhiteListCallback implements HttpCallback {

	final CardFragment fragment;
	private final UserInfo user;

	WhiteListCallback(CardFragment fragment, int position) {
		this.fragment = fragment;
		// the liked user, read now: by the answer the cards may have moved on to the next page
		user = (UserInfo) fragment.cards.get(position);
	}

	@Override
	public final void onResult(String response) {
		try {
			JSONObject jsonobject = new JSONObject(response);
			// Acts only when whiteEach equals "1". It then broadcasts card.broadcast, saves XD as
			// "1" and builds a ProfileShareDialog with the saved user's image, nickname and uid. A
			// missing key throws JSONException, which is caught and printed.
			if (jsonobject.getString("whiteEach").equals("1")) {
				Intent intent = new Intent();
				intent.setAction("card.broadcast");
				fragment.getActivity().sendBroadcast(intent);
				SharedPrefsUtil.save(fragment.getActivity(), "XD", "1");
				new ProfileShareDialog(fragment.getActivity(), user.getImgurl(), user.getNickname(), user.getUid());

			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
