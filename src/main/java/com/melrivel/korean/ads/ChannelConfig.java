package com.melrivel.korean.ads;

import android.content.Context;

import com.melrivel.korean.R;

/**
 * Ad settings of this build, kept as resources.
 */
public class ChannelConfig {

    /**
     * Reads the ad_app_id string resource. Any Context of this app will do.
     */
    public static String getAppId(Context context) {
        return context.getString(R.string.ad_app_id);
    }
}
