package com.melrivel.korean.image;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * The readable file of a picked image: its compressed or cut copy where there is one, else the copy
 * made for Android Q, else the real path.
 */
public class MediaPathResolver {

    /**
     * The order sets the precedence: a compressed copy wins over a cut one, and both win over the
     * other paths.
     */
    public static String resolve(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        // The Android Q copy counts only when its path is non-empty. Otherwise the real path is
        // returned.
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getRealPath();
    }
}
