/*
 * Loads an image url into a view with Glide, starting the request from the view's own context.
 */
package com.example.ailpro.log;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {

	/** Loads the url into the view; defaultResId shows while it loads and when it fails. */
	public static void displayImage(String url, ImageView view, int defaultResId) {
		Glide.with(view.getContext()).load(url).placeholder(defaultResId).error(defaultResId).into(view);
	}
}
