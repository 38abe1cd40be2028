/*
 * Rounds the corners of a solid red 100 by 100 bitmap, then checks that two opposite corner pixels
 * become fully transparent while the centre stays red.
 */
package com.melrivel.korean.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedCornersTransformTest {

    @Test
    public void cornersAreClearedAndTheCentreKept() {
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        Bitmap rounded = new RoundedCornersTransform(RuntimeEnvironment.getApplication(), 10)
                .transform(new BitmapPoolAdapter(), square, 100, 100);
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
        assertEquals(0, Color.alpha(rounded.getPixel(99, 99)));
        assertEquals(Color.RED, rounded.getPixel(50, 50));
    }
}
