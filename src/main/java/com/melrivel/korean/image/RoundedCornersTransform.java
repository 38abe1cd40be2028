/*
 * Rounds a bitmap's corners for Glide with a radius converted from dp to pixels at construction.
 * equals, hashCode and the disk key all depend on that pixel radius, so Glide's caches share
 * results between instances with the same radius and keep different radii apart.
 */
package com.melrivel.korean.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Rounds the corners of a loaded image; the radius is given in dp.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.melrivel.korean.image.RoundedCornersTransform";

    private final int radius;

    public RoundedCornersTransform(Context context, int radius) {
        // For radius 8 on a screen of density 2.75, 8 × 2.75 = 22 pixels; the same dp value
        // therefore gives different cache keys on screens of different density.
        this.radius = Math.round(radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
