/*
 * Checks which path MediaPathResolver prefers by setting a better path each step. The real path is
 * used when alone, then the Android Q path wins over it, then the cut path once cut is set, then
 * the compressed path once compressed is set.
 */
package com.melrivel.korean.image;

import static org.junit.Assert.assertEquals;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPathResolverTest {

    @Test
    public void picksCompressedThenCutThenAndroidQThenRealPath() {
        LocalMedia media = new LocalMedia();
        media.setRealPath("/real.png");
        assertEquals("/real.png", MediaPathResolver.resolve(media));
        media.setAndroidQToPath("/q.png");
        assertEquals("/q.png", MediaPathResolver.resolve(media));
        media.setCut(true);
        media.setCutPath("/cut.png");
        assertEquals("/cut.png", MediaPathResolver.resolve(media));
        media.setCompressed(true);
        media.setCompressPath("/small.png");
        assertEquals("/small.png", MediaPathResolver.resolve(media));
    }
}
