/*
 * Runs GrayscaleTransformation on a real bitmap and checks the size and colour it returns.
 */
package com.example.ailpro.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives the bitmaps real pixels, so getPixel reads what the transformation
 * drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrayscaleTransformationTest {

	@Test
	public void aColouredBitmapComesBackTheSameSizeAndGrey() {
		Context context = RuntimeEnvironment.getApplication();
		Bitmap source = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.rgb(220, 30, 60));
		// The requested 100 by 100 is not applied: the 5 by 3 source comes back 5 by 3.
		Bitmap grey = new GrayscaleTransformation(context)
				.transform(BitmapResource.obtain(source, Glide.get(context).getBitmapPool()), 100, 100).get();
		assertEquals(5, grey.getWidth());
		assertEquals(3, grey.getHeight());
		// The centre pixel must have equal red, green and blue, and be neither black nor as bright
		// as the source's 220 red.
		int pixel = grey.getPixel(2, 1);
		assertEquals(Color.red(pixel), Color.green(pixel));
		assertEquals(Color.green(pixel), Color.blue(pixel));
		assertEquals(true, Color.red(pixel) > 0 && Color.red(pixel) < 220);
	}
}
