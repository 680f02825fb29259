/*
 * Bottom sheet listing four share targets that reports the user's pick to a caller-supplied
 * Handler as an empty message and then closes. The window shown is an inner Dialog built from
 * dialog_share, and this object acts as its click listener.
 */
package com.example.ailpro.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.ailpro.R;
import com.example.ailpro.activity.BaseActivity;

public final class ShareDialog extends Dialog
  implements View.OnClickListener
{
	Context context;
	Dialog dialog;
	private Button cancelButton;
	private LinearLayout wechatSessionLayout;
	private LinearLayout wechatFriendsLayout;
	private LinearLayout qqSessionLayout;
	private LinearLayout qzoneSessionLayout;
	private Handler handler;
	
	/**
	 * The handler receives what 1 to 4; the sheet itself does nothing else with the choice.
	 */
	public ShareDialog(Context context, Handler handler) {
		super(context);
		this.context=context;
		this.handler = handler;
		dialog = new Dialog(this.context, R.style.dialog);
		
		dialog.setContentView(R.layout.dialog_share);//布局id
		Window window = dialog.getWindow();
		cancelButton=(Button)dialog.findViewById(R.id.btnPhotoCancel);
		cancelButton.setOnClickListener(this);
		
		wechatSessionLayout=(LinearLayout)dialog.findViewById(R.id.wechatSession);
		wechatFriendsLayout=(LinearLayout)dialog.findViewById(R.id.wechatFriends);
		qqSessionLayout=(LinearLayout)dialog.findViewById(R.id.QQSession);
		qzoneSessionLayout=(LinearLayout)dialog.findViewById(R.id.QzoneSession);
		
		wechatSessionLayout.setOnClickListener(this);
		wechatFriendsLayout.setOnClickListener(this);
		qqSessionLayout.setOnClickListener(this);
		qzoneSessionLayout.setOnClickListener(this);
		
		WindowManager.LayoutParams lp = window.getAttributes();
        // Same bottom-left, full-width, 90% opacity placement as the PIN sheet, but without a
        // window animation; tapping outside cancels it.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        lp.x = 0;
        lp.y = 0;
        lp.width = BaseActivity.getScreenWidth(this.context);
        lp.alpha = 0.90f;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Codes: wechatSession 1, wechatFriends 2, QQSession 3, QzoneSession 4.
		case R.id.wechatSession:
			handler.sendEmptyMessage(1);
			break;
		case R.id.wechatFriends:
			handler.sendEmptyMessage(2);
			break;
		case R.id.QQSession:
			handler.sendEmptyMessage(3);
			break;
		case R.id.QzoneSession:
			handler.sendEmptyMessage(4);
			break;
		default:
			break;
		}
		// Every click closes the sheet, including btnPhotoCancel, which falls to the default case
		// and sends no message.
		dialog.dismiss();
	}
}
