/*
 * Six-digit PIN entry sheet with an on-screen numeric keypad. The constructor builds and shows an
 * inner Dialog from dialog_pin_code and wires every key to onClick; that inner dialog is the
 * window the user sees. Each digit or backspace press goes through pressKey as a what 5 message to
 * a PinInputHandler, which fills or clears the six slots and, once six digits are in, sends the
 * code to resultHandler as what 2. The OK key sends what 3 with an empty string straight to
 * resultHandler.
 */
package com.example.ailpro.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ailpro.R;
import com.example.ailpro.activity.BaseActivity;

public final class PinInputDialog extends Dialog
  implements android.view.View.OnClickListener
{
	Context context;
	Dialog dialog;
    private LinearLayout backLayout;
	InputMethodManager inputMethodManager;
	/**
	 * Slot indicators; PinInputHandler changes their backgrounds to mark each slot filled or empty
	 * and does not write the digit text.
	 */
	TextView digitView1;
	TextView digitView2;
	TextView digitView3;
	TextView digitView4;
	TextView digitView5;
	TextView digitView6;
	private TextView zeroKey;
	private TextView oneKey;
	private TextView twoKey;
	private TextView threeKey;
	private TextView fourKey;
	private TextView fiveKey;
	private TextView sixKey;
	private TextView sevenKey;
	private TextView eightKey;
	private TextView nineKey;
	private TextView dismissButton;
	private LinearLayout deleteLayout;
	private TextView confirmButton;
	/**
	 * Per-slot digits and fill flags that PinInputHandler reads and writes; slotNFilled says
	 * whether digitN currently holds a digit.
	 */
	String digit1, digit2, digit3, digit4, digit5;
	String digit6 = "";
	String inputCode;
	boolean slot1Filled, slot2Filled, slot3Filled, slot4Filled, slot5Filled;
	boolean slot6Filled = false;
	private int digitCount = 0;
	/**
	 * Receives what 2 with the six-digit code and what 3 with an empty string when OK is pressed.
	 */
	Handler resultHandler;
	@SuppressLint("HandlerLeak")
	private Handler handler = new PinInputHandler(this);
	
	public PinInputDialog(Context context, Handler resultHandler) {
		super(context);
		this.context = context;
		this.resultHandler = resultHandler;
		inputMethodManager = ((InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE));

		dialog = new Dialog(this.context, R.style.dialog);
		
		dialog.setContentView(R.layout.dialog_pin_code);//布局id
		Window window = dialog.getWindow();
        // The back layout gets this listener so it takes taps, but onClick has no case for its id,
        // so those taps do nothing.
        backLayout=(LinearLayout)dialog.findViewById(R.id.layYaoLogIn);
        backLayout.setOnClickListener(this);
		digitView1 = (TextView) dialog.findViewById(R.id.digit1);
		digitView2 = ((TextView) dialog.findViewById(R.id.digit2));
		digitView3 = (TextView) dialog.findViewById(R.id.digit3);
		digitView4 = ((TextView) dialog.findViewById(R.id.digit4));
		digitView5 = (TextView) dialog.findViewById(R.id.digit5);
		digitView6 = (TextView) dialog.findViewById(R.id.digit6);
		// Asks the input method to hide any soft keyboard for the digit views, since digits come
		// from the keypad below.
		inputMethodManager.hideSoftInputFromWindow(digitView1.getWindowToken(),
				0);
		inputMethodManager.hideSoftInputFromWindow(digitView2.getWindowToken(),
				0);
		inputMethodManager.hideSoftInputFromWindow(digitView6.getWindowToken(),
				0);
		inputMethodManager.hideSoftInputFromWindow(digitView3.getWindowToken(),
				0);
		inputMethodManager.hideSoftInputFromWindow(digitView4.getWindowToken(),
				0);
		inputMethodManager.hideSoftInputFromWindow(digitView5.getWindowToken(),
				0);
		zeroKey = (TextView) dialog.findViewById(R.id.zeroKey);
		oneKey = (TextView) dialog.findViewById(R.id.oneKey);
		twoKey = (TextView) dialog.findViewById(R.id.twoKey);
		threeKey = (TextView) dialog.findViewById(R.id.threeKey);
		fourKey = (TextView) dialog.findViewById(R.id.fourKey);
		fiveKey = (TextView) dialog.findViewById(R.id.fiveKey);
		sixKey = (TextView) dialog.findViewById(R.id.sixKey);
		sevenKey = (TextView) dialog.findViewById(R.id.sevenKey);
		eightKey = (TextView) dialog.findViewById(R.id.eightKey);
		nineKey = (TextView) dialog.findViewById(R.id.nineKey);
		dismissButton = (TextView) dialog.findViewById(R.id.cancelButton);
		dismissButton.setText("\u9359\u6828\u79f7");
		deleteLayout = (LinearLayout) dialog.findViewById(R.id.backspaceKey);
		confirmButton = (TextView) dialog.findViewById(R.id.okButton);
		zeroKey.setOnClickListener(this);
		oneKey.setOnClickListener(this);
		twoKey.setOnClickListener(this);
		threeKey.setOnClickListener(this);
		fourKey.setOnClickListener(this);
		fiveKey.setOnClickListener(this);
		sixKey.setOnClickListener(this);
		sevenKey.setOnClickListener(this);
		eightKey.setOnClickListener(this);
		nineKey.setOnClickListener(this);
		deleteLayout.setOnClickListener(this);
		dismissButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		inputMethodManager = ((InputMethodManager) this.context
				.getSystemService(Context.INPUT_METHOD_SERVICE));
		
		
		// Pins the sheet to the bottom-left at full screen width and 90% opacity with the
		// dialog_animation transitions; a tap outside cancels it.
		WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        lp.x = 0;
        lp.y = 0;
        lp.width = BaseActivity.getScreenWidth(this.context);
        lp.alpha = 0.90f;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
	}

	/**
	 * "#" stands for backspace. Both kinds go to the handler as what 5, so slot updates run in
	 * press order on the handler's thread; digitCount moves by one either way.
	 */
	private void pressKey(String digit) {
		if (digit.equals("#")) {
			digitCount--;
			handler.obtainMessage(5, digit).sendToTarget();
		} else {
			digitCount++;
			handler.obtainMessage(5, digit).sendToTarget();
		}
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		// Cancel only dismisses the sheet: resultHandler gets no message, and the slot fields keep
		// their contents.
		case R.id.cancelButton:
			dialog.dismiss();
			break;
		case R.id.zeroKey:
			pressKey("0");
			break;
		case R.id.oneKey:
			pressKey("1");
			break;
		case R.id.twoKey:
			pressKey("2");
			break;
		case R.id.threeKey:
			pressKey("3");
			break;
		case R.id.fourKey:
			pressKey("4");
			break;
		case R.id.fiveKey:
			pressKey("5");
			break;
		case R.id.sixKey:
			pressKey("6");
			break;
		case R.id.sevenKey:
			pressKey("7");
			break;
		case R.id.eightKey:
			pressKey("8");
			break;
		case R.id.nineKey:
			pressKey("9");
			break;
		// OK does not submit the digits; the code is sent by PinInputHandler when the sixth digit
		// arrives.
		case R.id.okButton:
			resultHandler.obtainMessage(3, "").sendToTarget();
			break;
		case R.id.backspaceKey:
			pressKey("#");
			break;
		default:
			break;
		}
	}
}
