package com.example.ailpro.cardswipe;

import android.content.Intent;

import cn.txplay.util.HttpCallback;

import com.example.ailpro.model.UserInfo;
import com.example.ailpro.faq.SharedPrefsUtil;
import com.example.ailpro.view.ProfileShareDialog;

import org.json.JSONObject;

final class WhiteListCallback implements HttpCallback {

	final CardFragment fragment;
	private final int position;

	WhiteListCallback(CardFragment cardfragment, int i) {
		super();
		fragment = cardfragment;
		position = i;
	}

	@Override
	public final void onResult(String s) {
		try {
			JSONObject jsonobject = new JSONObject(s);
			if (jsonobject.getString("whiteEach").equals("1")) {
				Intent intent = new Intent();
				intent.setAction("card.broadcast");
				fragment.getActivity().sendBroadcast(intent);
				SharedPrefsUtil.save(fragment.getActivity(), "XD", "1");
				new ProfileShareDialog(fragment.getActivity(), ((UserInfo) fragment.cards.get(position)).getImgurl(), ((UserInfo) fragment.cards.get(position)).getNickname(), ((UserInfo) fragment.cards.get(position)).getUid());

			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
