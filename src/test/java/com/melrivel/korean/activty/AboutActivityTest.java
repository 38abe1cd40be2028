/*
 * Builds the about screen through its full Robolectric lifecycle and checks the top bar's title,
 * the app name and the version label against fixed strings.
 */
package com.melrivel.korean.activty;

import static com.melrivel.korean.Screens.title;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsNameAndPackageVersion() {
        // setup() runs create, start and resume, so the views are filled before they are read.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", title(about.topBar));
        assertEquals("每日韩语", about.appName.getText().toString());
        assertEquals("版本 1.0", about.version.getText().toString());
    }
}
