/*
 * Gives PictureSelector an ImageEngine whose every method loads the given path with Glide into the
 * given view, differing only in cropping and decoding.
 */
package com.melrivel.korean.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image loader that PictureSelector's gallery draws its pictures with: Glide.
 */
public class ImageEngineProvider {

    public static ImageEngine create() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, String url, ImageView imageView,
                                  SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                // The long-image view and completion callback are ignored; the picture goes into
                // the plain ImageView the same way as the three-argument loadImage.
                loadImage(context, url, imageView);
            }

            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {
                // asBitmap decodes a still bitmap, so an animated file shows one frame as the
                // folder cover, center-cropped to the view.
                Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).centerCrop().into(imageView);
            }
        };
    }
}
