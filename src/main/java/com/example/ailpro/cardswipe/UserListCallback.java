/*
 * Parses a reply's "data" array into UserInfo objects for the CardFragment: type 0 becomes cards
 * and wakes the handler with message 1, type 1 waits in pendingCards with no message.
 */
package com.example.ailpro.cardswipe;

import cn.txplay.util.HttpCallback;
import cn.txplay.util.Logger;

import com.example.ailpro.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of recommended users: type 0 is shown now, type 1 is kept for the next page.
 */
final class UserListCallback implements HttpCallback {

	final CardFragment fragment;
	private final int type;

	UserListCallback(CardFragment fragment, int type) {
		this.fragment = fragment;
		this.type = type;
	}

	@Override
	public final void onResult(String response) {
		try {
			JSONArray array = new JSONObject(response).getJSONArray("data");
			List list = new ArrayList();
			for (int i = 0; i < array.length(); i++) {
				JSONObject user = array.getJSONObject(i);
				// uid is required, so one entry without it drops the whole page.
				list.add(new UserInfo(user.getString("uid"), user.optString("nickname"), user.optString("imgurl")));
			}
			if (type == 0) {
				fragment.cards = list;
				fragment.handler.sendEmptyMessage(1);
			} else {
				fragment.pendingCards = list;
			}
		} catch (Exception exception) {
			// Any failure, bad JSON included, logs the raw response and sends message 0 for both
			// types.
			Logger.log("CardFragment", "用户列表无法解析: " + response);
			// CardHandler closes the loading dialog on any message
			fragment.handler.sendEmptyMessage(0);
		}
	}
}
