package com.melrivel.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.melrivel.korean.ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric starts App, whose onCreate calls AdManager.init. The test checks that the ad SDK's
 * config carries the ad_app_id resource and that calling init again leaves the very same config
 * object in place.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startHandsTheAdSdkItsAppIdOnce() {
        TTAdConfig config = TTAdSdk.getConfig();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ad_app_id), config.getAppId());
        AdManager.init(RuntimeEnvironment.getApplication());
        assertSame(config, TTAdSdk.getConfig());
    }
}
