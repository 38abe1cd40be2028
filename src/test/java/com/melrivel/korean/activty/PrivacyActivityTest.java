/*
 * Opens the policy screen with type 0 and with type 1, checking the title and the bundled HTML
 * page each loads. Once the privacy page finishes loading, the app name is passed to the page's
 * textModify function, and both asset pages are checked to define it.
 */
package com.melrivel.korean.activty;

import static com.melrivel.korean.Screens.click;
import static com.melrivel.korean.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * The type picks the page: 0 is the privacy policy and 1 is the user agreement.
     */
    private PrivacyActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    @Test
    public void privacyPolicyLoadsThenGetsTheAppName() {
        PrivacyActivity privacy = open(0);
        assertEquals("隐私政策", title(privacy.topBar));
        ShadowWebView web = shadowOf(privacy.webView);
        assertEquals("file:///android_asset/privacy_policy.html", web.getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the finished callback is invoked by hand to
        // trigger the JavaScript call.
        web.getWebViewClient().onPageFinished(privacy.webView, web.getLastLoadedUrl());
        assertEquals("textModify('每日韩语')", web.getLastEvaluatedJavascript());
        // The top bar's back item finishes the activity.
        click(privacy.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void typeOneShowsTheUserAgreement() {
        PrivacyActivity privacy = open(1);
        assertEquals("用户协议", title(privacy.topBar));
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(privacy.webView).getLastLoadedUrl());
    }

    @Test
    public void bothPagesDefineTextModify() throws Exception {
        for (String page : new String[]{"privacy_policy.html", "user_agreement.html"}) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(page)) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // file.
                String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                // The page name is the failure message, showing which page lacks the function or
                // the app-name element.
                assertTrue(page, html.contains("function textModify(name)") && html.contains("class=\"app-name\""));
            }
        }
    }
}
