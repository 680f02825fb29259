/*
 * Glide bitmap transformation that redraws a loaded image in grayscale. transform copies the
 * source at its own size onto a bitmap taken from the shared pool, or a freshly created one,
 * through a paint whose color matrix has zero saturation. The result is wrapped in a
 * BitmapResource tied to the same pool, so Glide can return it there.
 */
package com.example.ailpro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class GrayscaleTransformation
  implements Transformation<Bitmap>
{
  private BitmapPool bitmapPool;

  public GrayscaleTransformation(Context context)
  {
    this(Glide.get(context).getBitmapPool());
  }

  private GrayscaleTransformation(BitmapPool bitmapPool)
  {
    this.bitmapPool = bitmapPool;
  }

  /**
   * Output size follows the source bitmap, not the width and height arguments.
   */
  @Override
  public final Resource<Bitmap> transform(Resource<Bitmap> resource, int width, int height)
  {
    Bitmap source = resource.get();
    int sourceWidth = source.getWidth();
    int sourceHeight = source.getHeight();
    // Keeps the source's pixel config; a null config falls back to ARGB_8888.
    Bitmap.Config config;
    if (source.getConfig() != null) {
     config = source.getConfig();
    }else {
     config = Bitmap.Config.ARGB_8888;
    }
    Bitmap bitmap = this.bitmapPool.get(sourceWidth, sourceHeight, config);
    if (bitmap == null)
    {
      bitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, config);
    }
    Canvas canvas = new Canvas(bitmap);
    ColorMatrix colorMatrix = new ColorMatrix();
    colorMatrix.setSaturation(0f);
    Paint paint = new Paint();
    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    canvas.drawBitmap(source, 0f, 0f, paint);
    return BitmapResource.obtain(bitmap, this.bitmapPool);
  }

  /**
   * Constant id that Glide uses to tell this transformation apart in cache keys.
   */
  @Override
  public final String getId()
  {
    return "GrayscaleTransformation()";
  }
}
