/*
 * Checks that the corner transform crops a wide 200×100 red bitmap to a 60×60 square and rounds
 * only the two corners switched on. The four extreme corner pixels and the centre pixel are
 * sampled, so a corner left square stays red and a rounded one turns transparent.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ai.tool.android.modules.utils.CornerTransform;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** CornerTransform rounds only the corners chosen, after cropping to the target size. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CornerTransformTest extends AppTestBase {

    @Test
    public void onlyChosenCornersAreRounded() {
        Bitmap red = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        CornerTransform transform = new CornerTransform(context(), 10f);
        // The asserts below show that the first flag maps to the top-left corner and the last to
        // the bottom-right.
        transform.setNeedCorner(true, false, false, true); // left top and right bottom
        int size = 60;
        Bitmap out = transform.transform(context(), new BitmapResource(red, new BitmapPoolAdapter()), size, size).get();

        assertEquals(size, out.getWidth());
        assertEquals(size, out.getHeight());
        // The corner pixel at index 0 or 59 lies outside any rounding arc, so it is cleared when
        // that corner is rounded, while the centre at 30,30 stays red.
        int last = size - 1;
        assertEquals(Color.TRANSPARENT, out.getPixel(0, 0));
        assertEquals(Color.RED, out.getPixel(last, 0));
        assertEquals(Color.RED, out.getPixel(0, last));
        assertEquals(Color.TRANSPARENT, out.getPixel(last, last));
        assertEquals(Color.RED, out.getPixel(size / 2, size / 2));
    }
}
