/*
 * Drives the feedback screen: typed text goes out as a mailto intent when submit is tapped, while
 * blank text raises a dialog and starts nothing.
 */
package com.melrivel.korean.activty;

import static com.melrivel.korean.Screens.click;
import static com.melrivel.korean.Screens.latestDialogText;
import static com.melrivel.korean.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melrivel.korean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void typedFeedbackGoesToTheMailApp() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("意见反馈", title(feedback.topBar));
        feedback.content.setText("希望增加更多句子");
        click(feedback.findViewById(R.id.submit));
        // Nothing is launched under Robolectric; the shadow records the intent, which carries the
        // address in its data and the typed text as EXTRA_TEXT.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@melrivel.com", mail.getDataString());
        assertEquals("希望增加更多句子", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Whitespace-only input counts as empty, as the dialog and the null next intent below
        // show.
        feedback.content.setText("   ");
        click(feedback.findViewById(R.id.submit));
        assertEquals("请输入反馈内容", latestDialogText());
        assertNull(shadowOf(feedback).getNextStartedActivity());
    }
}
