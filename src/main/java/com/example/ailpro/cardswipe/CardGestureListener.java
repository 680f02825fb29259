/*
 * Counts a scroll only when the combined movement is more than 5: distances 3 and 3 give 6, so it
 * returns true.
 */
package com.example.ailpro.cardswipe;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class CardGestureListener extends GestureDetector.SimpleOnGestureListener {

	final CardSlidePanel panel;

	CardGestureListener(CardSlidePanel panel) {
		this.panel = panel;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return Math.abs(distanceY) + Math.abs(distanceX) > 5F;
	}
}
