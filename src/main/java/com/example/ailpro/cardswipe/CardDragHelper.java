/*
 * ACTION_DOWN captures the topmost child under the finger that canDrag allows, MOVE sets its
 * clamped translation, and UP or CANCEL hands it to onCardReleased. settle() starts a Scroller and
 * this Runnable, posted on the parent, steps it frame by frame. Both paths go through moveTo, so
 * onCardMoved fires for finger moves and settle frames alike. Only one card settles at a time: a
 * new settle replaces the previous one, whose whenDone then never runs.
 */
package com.example.ailpro.cardswipe;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Moves a card with the finger, by its translation, and settles it to a place with an eased
 * scroll that runs on posted frames.
 */
final class CardDragHelper implements Runnable {

	private static final int SETTLE_MILLIS = 300;
	private final ViewGroup parent;
	private final DragHelperCallback callback;
	private final Scroller scroller;
	private View captured;
	private View settling;
	private Runnable whenSettled;
	/**
	 * Finger-to-translation offset taken at ACTION_DOWN, so a caught card does not jump: finger at
	 * x 300 on a card already moved by 40 gives downX 260.
	 */
	private float downX;
	private float downY;

	CardDragHelper(ViewGroup parent, DragHelperCallback callback) {
		this.parent = parent;
		this.callback = callback;
		scroller = new Scroller(parent.getContext(), new QuinticEaseOutInterpolator());
	}

	void processTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			captured = findTopChildUnder((int) ev.getX(), (int) ev.getY());
			if (captured != null && !callback.canDrag(captured)) {
				captured = null;
			}
			if (captured != null) {
				// Catching a card mid-settle stops its eased scroll, since run() returns once
				// settling is null; its whenSettled is left unrun.
				if (captured == settling) {
					settling = null;
				}
				downX = ev.getX() - captured.getTranslationX();
				downY = ev.getY() - captured.getTranslationY();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (captured != null) {
				moveTo(captured, callback.clampPosition((int) (ev.getX() - downX)),
						callback.clampPosition((int) (ev.getY() - downY)));
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			View released = captured;
			captured = null;
			if (released != null) {
				callback.onCardReleased(released);
			}
			break;
		}
	}

	/** Drops the card the finger holds, where it is, without letting it go. */
	void abort() {
		captured = null;
	}

	/** Eases the card to the translation x, y, then runs whenDone (which may be null). */
	void settle(View view, int x, int y, Runnable whenDone) {
		settling = view;
		whenSettled = whenDone;
		int fromX = (int) view.getTranslationX();
		int fromY = (int) view.getTranslationY();
		scroller.startScroll(fromX, fromY, x - fromX, y - fromY, SETTLE_MILLIS);
		// Removing first keeps a single frame chain running when settle is called again
		// mid-scroll.
		parent.removeCallbacks(this);
		parent.post(this);
	}

	@Override
	public void run() {
		if (settling == null) {
			return;
		}
		// Once the time is up the scroller reports the final point, so the last moveTo lands on
		// the target before whenSettled runs.
		boolean more = scroller.computeScrollOffset();
		moveTo(settling, scroller.getCurrX(), scroller.getCurrY());
		if (more) {
			parent.postDelayed(this, 16);
		} else {
			settling = null;
			// Cleared before running so that a settle started from inside the callback keeps its
			// own callback.
			Runnable done = whenSettled;
			whenSettled = null;
			if (done != null) {
				done.run();
			}
		}
	}

	private void moveTo(View view, int x, int y) {
		view.setTranslationX(x);
		view.setTranslationY(y);
		// With a drag range of 400, x -200 and y 0 give 0.5; the fraction never exceeds 1.
		callback.onCardMoved(view, Math.min(1f, (Math.abs(x) + Math.abs(y)) / (float) callback.getDragRange()));
	}

	private View findTopChildUnder(int x, int y) {
		// The last index is tested first, so the child drawn on top wins. The test uses layout
		// bounds, so translating a card does not move where it can be caught.
		for (int i = parent.getChildCount() - 1; i >= 0; i--) {
			View child = parent.getChildAt(callback.getDragOrder(i));
			if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
				return child;
			}
		}
		return null;
	}
}
