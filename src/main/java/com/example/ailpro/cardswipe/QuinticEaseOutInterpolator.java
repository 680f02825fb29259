/*
 * Eases out as (input - 1)^5 + 1: 0 gives 0, 0.5 gives 0.96875 and 1 gives 1.
 */
package com.example.ailpro.cardswipe;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {

	@Override
	public final float getInterpolation(float input) {
		float t = input - 1F;
		return t * (t * (t * (t * t))) + 1F;
	}
}
