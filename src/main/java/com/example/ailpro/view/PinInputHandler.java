/*
 * Applies keypad presses from PinInputDialog to its six slots. A digit fills the first empty slot
 * and marks its indicator; the sixth digit also joins all six into the code, posts it to the
 * dialog's resultHandler as what 2, then clears every slot and indicator so entry restarts.
 * Backspace clears the highest filled slot. All state lives in the owning dialog's fields.
 */
package com.example.ailpro.view;

import android.os.Handler;
import android.os.Message;

import cn.txplay.util.Logger;
import com.example.ailpro.R;
import com.example.ailpro.activity.BaseActivity;

final class PinInputHandler extends Handler {
    final PinInputDialog owner;

    PinInputHandler(PinInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only what 5, posted by the dialog's pressKey, is handled; obj is a digit or "#".
        switch (message.what) {
            case 5:
                Logger.log(BaseActivity.TAG, "handle\u951b\ufffd---");
                String digit = message.obj.toString();
                if (!digit.equals("#")) {
                    // Slots fill strictly in order 1 to 6, each press taking the first slot whose
                    // flag is false: after presses 4 and 7, slot 1 holds "4" and slot 2 holds "7".
                    if (!owner.slot1Filled) {
                        owner.digit1 = digit;
                        owner.slot1Filled = true;
                        owner.digitView1.setBackgroundResource(R.drawable.pin_code_input_inkred_icon);
                    } else if (!owner.slot2Filled) {
                        owner.digit2 = digit;
                        owner.slot2Filled = true;
                        owner.digitView2.setBackgroundResource(R.drawable.pin_code_input_inkred_icon);
                    } else if (!owner.slot3Filled) {
                        owner.digit3 = digit;
                        owner.slot3Filled = true;
                        owner.digitView3.setBackgroundResource(R.drawable.pin_code_input_inkred_icon);
                    } else if (!owner.slot4Filled) {
                        owner.digit4 = digit;
                        owner.slot4Filled = true;
                        owner.digitView4.setBackgroundResource(R.drawable.pin_code_input_inkred_icon);
                    } else if (!owner.slot5Filled) {
                        owner.digit5 = digit;
                        owner.slot5Filled = true;
                        owner.digitView5.setBackgroundResource(R.drawable.pin_code_input_inkred_icon);
                    } else {
                        if (!owner.slot6Filled) {
                            owner.digit6 = digit;
                            owner.slot6Filled = true;
                            owner.digitView6.setBackgroundResource(R.drawable.pin_code_input_inkred_icon);
                        }
                        // Joins the digits in slot order, e.g. presses 1, 9, 0, 3, 3, 7 give
                        // "190337". Digits 1 to 5 start out null, but all are set by the time this
                        // runs.
                        owner.inputCode = new StringBuilder(String.valueOf(owner.digit1))
                                .append(owner.digit2).append(owner.digit3).append(owner.digit4)
                                .append(owner.digit5).append(owner.digit6).toString();
                        Logger.log(BaseActivity.TAG, "\u7035\u55d9\u721c\u951b\ufffd-");
                        // Sent before the reset below; inputCode is a separate string, so clearing
                        // the digit fields does not change what the message carries.
                        owner.resultHandler.obtainMessage(2, owner.inputCode)
                                .sendToTarget();
                        // Clearing every slot, flag and indicator right after sending means slot 6
                        // is not left filled between messages, and the next digit starts a new
                        // code in slot 1.
                        owner.digit1 = "";
                        owner.digit2 = "";
                        owner.digit3 = "";
                        owner.digit4 = "";
                        owner.digit5 = "";
                        owner.digit6 = "";
                        owner.slot1Filled = false;
                        owner.slot2Filled = false;
                        owner.slot3Filled = false;
                        owner.slot4Filled = false;
                        owner.slot5Filled = false;
                        owner.slot6Filled = false;
                        owner.digitView1.setBackgroundResource(R.drawable.pin_code_input_icon);
                        owner.digitView2.setBackgroundResource(R.drawable.pin_code_input_icon);
                        owner.digitView3.setBackgroundResource(R.drawable.pin_code_input_icon);
                        owner.digitView4.setBackgroundResource(R.drawable.pin_code_input_icon);
                        owner.digitView5.setBackgroundResource(R.drawable.pin_code_input_icon);
                        owner.digitView6.setBackgroundResource(R.drawable.pin_code_input_icon);
                    }
                } else {
                    // Backspace clears the highest filled slot and resets its indicator: with
                    // slots 1 to 3 filled it empties slot 3 and leaves 1 and 2. With no slot
                    // filled, nothing changes.
                    if (owner.slot6Filled) {
                        owner.digit6 = "";
                        owner.slot6Filled = false;
                        owner.digitView6.setBackgroundResource(R.drawable.pin_code_input_icon);
                        break;
                    } else if (owner.slot5Filled) {
                        owner.digit5 = "";
                        owner.slot5Filled = false;
                        owner.digitView5.setBackgroundResource(R.drawable.pin_code_input_icon);
                        break;
                    } else if (owner.slot4Filled) {
                        owner.digit4 = "";
                        owner.slot4Filled = false;
                        owner.digitView4.setBackgroundResource(R.drawable.pin_code_input_icon);
                        break;
                    } else if (owner.slot3Filled) {
                        owner.digit3 = "";
                        owner.slot3Filled = false;
                        owner.digitView3.setBackgroundResource(R.drawable.pin_code_input_icon);
                        break;
                    } else if (owner.slot2Filled) {
                        owner.digit2 = "";
                        owner.slot2Filled = false;
                        owner.digitView2.setBackgroundResource(R.drawable.pin_code_input_icon);
                        break;
                    } else if (owner.slot1Filled) {
                        owner.digit1 = "";
                        owner.slot1Filled = false;
                        owner.digitView1.setBackgroundResource(R.drawable.pin_code_input_icon);
                        // Returning here ends handling just as the break in the other branches
                        // does.
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }
}
