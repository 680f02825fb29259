/*
 * Whenever a page scroll comes to rest exactly on a page, offsetPixels 0, a PagerScrollRunnable is
 * posted; endScroll checks isFakeDragging because ViewPager.endFakeDrag throws when no fake drag
 * runs.
 */
package com.example.ailpro.cardswipe;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that closes a page scroll once it has come to rest on a page.
 */
public class SlViewPager extends ViewPager {

	public SlViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		super.onPageScrolled(position, offset, offsetPixels);
		if (offsetPixels == 0) {
			post(new PagerScrollRunnable(this));
		}
	}

	/** Ends a fake drag still open when the page scroll ended. */
	final void endScroll() {
		if (isFakeDragging()) {
			endFakeDrag();
		}
	}
}
