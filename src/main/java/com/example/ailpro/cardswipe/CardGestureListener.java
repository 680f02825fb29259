package com.example.ailpro.cardswipe;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class CardGestureListener extends GestureDetector.SimpleOnGestureListener {

	final CardSlidePanel panel;

	CardGestureListener(CardSlidePanel cardslidepanel) {
		panel = cardslidepanel;
	}

	@Override
	public final boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
		boolean flag;
		if (Math.abs(f1) + Math.abs(f) > 5F)
			flag = true;
		else
			flag = false;
		return flag;
	}
}
