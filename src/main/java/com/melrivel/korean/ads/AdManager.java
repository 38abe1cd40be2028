/*
 * Initializes the TTAdSdk ad library with the app id from ChannelConfig; the static flag turns
 * every init call after the first successful one into a no-op.
 */
package com.melrivel.korean.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdManager {
    private static boolean initialized;

    private static TTAdConfig createConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(ChannelConfig.getAppId(context))
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build();
    }

    private static void initOnce(Context context) {
        if (!initialized) {
            TTAdSdk.init(context, createConfig(context));
            // Set only after TTAdSdk.init returns, so a call that throws leaves the next init free
            // to retry.
            initialized = true;
        }
    }

    public static void init(Context context) {
        initOnce(context);
    }
}
