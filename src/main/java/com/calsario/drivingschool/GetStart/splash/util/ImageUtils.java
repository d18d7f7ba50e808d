package com.calsario.drivingschool.GetStart.splash.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class ImageUtils {

    /**
     * Scales source to cover a newWidth x newHeight box, keeping its aspect ratio, then crops the
     * overflow equally from both sides. Height comes before width in the parameters.
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // Compute the scaling factors to fit the new height and width, respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        float xScale = (float) newWidth / sourceWidth;
        float yScale = (float) newHeight / sourceHeight;
        // For example, 200x100 into 100x100 gives xScale 0.5 and yScale 1.0, so scale is 1.0 and
        // the width overflows.
        float scale = Math.max(xScale, yScale);

        // Now get the size of the source bitmap when scaled
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        // Let's find out the upper left coordinates if the scaled bitmap
        // should be centered in the new size give by the parameters
        float left = (newWidth - scaledWidth) / 2;
        // This is negative on the side that overflows. In the example left is -50, which cuts 50
        // px from each side.
        float top = (newHeight - scaledHeight) / 2;

        // The target rectangle for the new, scaled version of the source bitmap
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw our new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }

     /**
      * drawable and color are resource ids. The result is 32 px larger in each dimension than the
      * decoded drawable.
      */
     public static void setGlowing(ImageView imageView, int drawable, int color) {
        // get dpi the specification for current screen
        // get density for different screen size
        int dpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        // calculate radius to blur: 24 dp in pixels (160 dpi is the baseline density)
        int calculatedRadius = 24 * dpi / 160;
        int someColor = ContextCompat.getColor(imageView.getContext(), color);

        // get resource from drawable
        Bitmap sourceBitmap = BitmapFactory.decodeResource(imageView.getContext().getResources(), drawable);

        // The alpha-only copy gives the blur its shape, and the OUTER blur paints only outside
        // that shape.
        Bitmap alphaBitmap = sourceBitmap.extractAlpha();

        //then prepare bitmap to draw shadow. but make it slightly bigger than resource
        Bitmap glowBitmap = Bitmap.createBitmap(sourceBitmap.getWidth() + 32, sourceBitmap.getHeight() + 32, Bitmap.Config.ARGB_8888);
        // Both draws use a 16 px offset, half of the 32 px margin, so the glow has room on every
        // side. The glow is drawn first so the source stays on top.
        Canvas canvas = new Canvas(glowBitmap);

        Paint paint = new Paint();
        paint.setColor(someColor);
        // paint with particular radius
        paint.setMaskFilter(new BlurMaskFilter(calculatedRadius, BlurMaskFilter.Blur.OUTER));

        //draw shadow bitmap
        canvas.drawBitmap(alphaBitmap, 16, 16, paint);
        //draw original resource on same bitmap
        canvas.drawBitmap(sourceBitmap, 16, 16, null);
        //apply this final image to glowing image
        imageView.setImageBitmap(glowBitmap);

    }
}
