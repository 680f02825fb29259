/*
 * Shows a card with the user's and a target's avatars and the target's name, offering cancel, chat
 * and share. Chat opens MsgActivity for the target. Share opens a ShareDialog wired to a
 * ShareDialogHandler, which calls shareToWeChat with the chosen scene. shareToWeChat sends a web
 * page message with a fixed title, description and thumbnail through the WeChat API client that
 * the constructor sets up as its last step.
 */
package com.example.ailpro.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ailpro.R;
import com.example.ailpro.activity.BaseActivity;
import com.example.ailpro.activity.MsgActivity;
import com.example.ailpro.faq.SharedPrefsUtil;
import com.example.ailpro.faq.ToastUtil;
import com.example.ailpro.log.ImageLoader;
import com.example.ailpro.model.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public final class ProfileShareDialog extends Dialog
  implements View.OnClickListener
{
	private LinearLayout cancelLayout;
	private LinearLayout shareLayout;
	CircleImageView targetAvatar;
	CircleImageView selfAvatar;
	TextView nameView;
	Context context ;
	Dialog dialog;
	String targetImageUrl;
	String targetName;
	UserInfo userInfo;
	private LinearLayout chatLayout;
	IWXAPI wxApi;
	String targetUid;
	/**
	 * Receives the ShareDialog choice codes; ShareDialogHandler decides which of them lead to a
	 * share.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new ShareDialogHandler(this);
	
	public ProfileShareDialog(Context context,String imgurl,String targetName, String uid) {
		super(context);
		this.context=context;
		this.targetImageUrl = imgurl;
		this.targetName=targetName;
		this.targetUid = uid;
		
		userInfo = UserInfo.getInstance(context);
		
		// As in the other dialogs here, the window shown is this inner Dialog, built from
		// dialog_profile_share, not this object.
		dialog = new Dialog(this.context, R.style.dialog);
		
		dialog.setContentView(R.layout.dialog_profile_share);//布局id
		Window window = dialog.getWindow();
		cancelLayout=(LinearLayout)window.findViewById(R.id.ll_share_profile_cancel);
		cancelLayout.setOnClickListener(this);
		shareLayout=(LinearLayout)window.findViewById(R.id.profile_share);
		shareLayout.setOnClickListener(this);
		chatLayout=(LinearLayout)window.findViewById(R.id.profile_share_to_chat);
		chatLayout.setOnClickListener(this);
		
		selfAvatar=(CircleImageView)window.findViewById(R.id.civ_share_self_avatar);
		targetAvatar=(CircleImageView)window.findViewById(R.id.civ_share_target_avatar);
		nameView = (TextView)window.findViewById(R.id.tv_share_title);
		nameView.setText(this.targetName);
		
		// The self avatar uses the current user's stored image url; the target avatar uses the url
		// passed to the constructor.
		ImageLoader.displayImage(
				UserInfo.getimageurl(this.context),
				selfAvatar, R.drawable.head);
		ImageLoader.displayImage(
				this.targetImageUrl,
				targetAvatar, R.drawable.head);
		
		WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        // The window is exactly screen-sized; alpha 0.8 keeps what is behind it
        // faintly visible.
        lp.width = BaseActivity.getScreenWidth(this.context);
        lp.height = BaseActivity.getScreenHeight(this.context);
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The client is created and registered with the same app id before any share can use it;
        // shareToWeChat also checks that WeChat is installed.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
	}

	// scene 0 shares to a WeChat chat, any other value to the timeline
	void shareToWeChat(int scene) {
		// Without WeChat installed, only a toast is shown and nothing is sent.
		if (!wxApi.isWXAppInstalled()) {
			ToastUtil.show("您还未安装微信客户端");
		} else {
			WXWebpageObject wxWebpageObj = new WXWebpageObject();
			wxWebpageObj.webpageUrl = "http://www.share.example/index.php?c=Login&a=Share";
			WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObj);
			wxMediaMessage.title = "[爱约会,恋上你的故事、你的人]";
			wxMediaMessage.description = "前年单身，去年单身，今年你还打算单身吗？工作太忙、圈子太小、年华易老；同学结婚生子，朋友各种秀恩爱，父母频繁唠叨，年纪越来越大；聚会、亲朋介绍、相亲，是否依然没遇到适合你的恋人？行走在匆忙城市里，每天插肩而过无数人，却没有相识途径。【爱约会】是婚恋交友里一种全新的相遇方式，在这里，你于千万人之中，遇见你所要遇见的人，没有早一步，也没有晚一步，刚巧赶上了那个Ta，正是你想要遇见的完美爱约会，让你恋上Ta的故事、Ta的人。";
			wxMediaMessage.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.drawable.share_icon));
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// The transaction is the current time in milliseconds, giving each request a
			// time-based identifier.
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.message = wxMediaMessage;
			req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession
					: SendMessageToWX.Req.WXSceneTimeline;
			wxApi.sendReq(req);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_share_profile_cancel:
			dialog.dismiss();
			break;
		// Chat closes the card first, clears the saved to_uid, to_name and imgurl values, and
		// passes the target through intent extras instead; the uid extra's key is toUid, not
		// to_uid.
		case R.id.profile_share_to_chat:
			dialog.dismiss();
			
	        Intent intent = new Intent(context,MsgActivity.class);
	        SharedPrefsUtil.putString(context, "to_uid", "");
	        SharedPrefsUtil.putString(context, "to_name", "");
	        SharedPrefsUtil.putString(context, "imgurl", "");

	        intent.putExtra("toUid", targetUid);
	        intent.putExtra("imgurl", targetImageUrl);
	        intent.putExtra("to_name", targetName);
	        context.startActivity(intent);
			break;
		case R.id.profile_share:
			// Share leaves this card open and shows ShareDialog on top of it; the choice comes
			// back later through handler.
			new ShareDialog(context,handler);
			break;
		default:
			break;
		}
	}
}
