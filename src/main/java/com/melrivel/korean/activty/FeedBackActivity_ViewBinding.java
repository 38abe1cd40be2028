package com.melrivel.korean.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

/**
 * Binds FeedBackActivity's top bar and text field and routes taps on the submit button to
 * submitAction. unbind reverses both, and a second unbind throws.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;
    /**
     * Kept because the button has no field in the activity, so unbind needs it here to remove the
     * listener.
     */
    private View submit;

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'content'", EditText.class);
        submit = Utils.findRequiredView(source, R.id.submit, "method 'submitAction'");
        // The debouncing listener drops a tap that comes before the main thread has run again
        // after the previous one, so a quick double tap cannot start two mail intents.
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submitAction(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.topBar = null;
        target.content = null;
        submit.setOnClickListener(null);
        submit = null;
        target = null;
    }
}
