package com.example.ailpro.cardswipe;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {

	@Override
	public final float getInterpolation(float f) {
		float f1 = f - 1F;
		return f1 * (f1 * (f1 * (f1 * f1))) + 1F;
	}
}
