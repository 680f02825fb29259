/*
 * Holds a card user's uid, nickname and image url as UserListCallback parses them; getInstance
 * instead builds one with only the stored session, for requests, and getimageurl reads a stored
 * avatar url.
 */
package com.example.ailpro.model;

import android.content.Context;

import com.example.ailpro.faq.SharedPrefsUtil;

/**
 * A user on a card, or, through getInstance, the signed-in user as the preferences hold it.
 */
public class UserInfo {

	private String uid;
	private String nickname;
	private String imgurl;
	private String session;

	public UserInfo(String uid, String nickname, String imgurl) {
		this.uid = uid;
		this.nickname = nickname;
		this.imgurl = imgurl;
	}

	public static UserInfo getInstance(Context context) {
		UserInfo user = new UserInfo(null, null, null);
		user.session = SharedPrefsUtil.getString(context, "session");
		return user;
	}

	/** The session part of a server request, appended right after its action. */
	public String getSession() {
		// With session "abc" this gives "&session=abc", ready to join a request's query.
		return "&session=" + session;
	}

	/** The signed-in user's avatar; "imgurl" in the preferences is the chat target's. */
	public static String getimageurl(Context context) {
		return SharedPrefsUtil.getString(context, "head_imgurl");
	}

	public String getUid() {
		return uid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getImgurl() {
		return imgurl;
	}
}
