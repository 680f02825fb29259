/*
 * Drives PinInputDialog by clicking its key views and records each message its handler gets as
 * "what:obj".
 */
package com.example.ailpro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.ailpro.R;
import com.example.ailpro.activity.MsgActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinInputDialogTest {

	private final List<String> results = new ArrayList<String>();
	private PinInputDialog pin;

	private void press(int... keys) {
		for (int key : keys) {
			pin.dialog.findViewById(key).performClick();
			// Idling after each click runs whatever the dialog posted before the next key.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void keysFillLeftToRightBackspaceClearsTheRightmostAndTheSixthSends() {
		pin = new PinInputDialog(Robolectric.setupActivity(MsgActivity.class), new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				results.add(message.what + ":" + message.obj);
			}
		});
		// Keys fill slots from the left, so three keys reach slot 3; backspace then empties only
		// that slot.
		press(R.id.oneKey, R.id.twoKey, R.id.nineKey);
		assertTrue(pin.slot3Filled);
		press(R.id.backspaceKey);
		assertFalse(pin.slot3Filled);
		assertTrue(pin.slot2Filled);
		// The 9 was erased, so the six digits sent are 123456, as what 2, and every slot is empty
		// again.
		press(R.id.threeKey, R.id.fourKey, R.id.fiveKey, R.id.sixKey);
		assertEquals("[2:123456]", results.toString());
		assertFalse(pin.slot1Filled || pin.slot2Filled || pin.slot3Filled || pin.slot4Filled || pin.slot5Filled || pin.slot6Filled);

		// OK sends a what-3 message; cancel closes the dialog.
		press(R.id.okButton);
		assertEquals("[2:123456, 3:]", results.toString());
		press(R.id.cancelButton);
		assertFalse(pin.dialog.isShowing());
	}
}
