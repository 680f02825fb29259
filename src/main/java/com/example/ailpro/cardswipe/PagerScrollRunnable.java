package com.example.ailpro.cardswipe;

final class PagerScrollRunnable implements Runnable {

	final SlViewPager pager;

	PagerScrollRunnable(SlViewPager slviewpager) {
		pager = slviewpager;
	}

	@Override
	public final void run() {
		pager.endScroll();
	}
}
