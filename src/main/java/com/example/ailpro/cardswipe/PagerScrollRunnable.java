/*
 * Calls endScroll on the given SlViewPager when run.
 */
package com.example.ailpro.cardswipe;

final class PagerScrollRunnable implements Runnable {

	final SlViewPager pager;

	PagerScrollRunnable(SlViewPager pager) {
		this.pager = pager;
	}

	@Override
	public final void run() {
		pager.endScroll();
	}
}
