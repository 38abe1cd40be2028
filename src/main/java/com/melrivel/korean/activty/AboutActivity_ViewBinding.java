package com.melrivel.korean.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

/**
 * Ties AboutActivity's three view fields to the views of its layout and clears them again. It must
 * run before initData uses the fields, and unbind may run only once.
 */
public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is of another type,
        // naming the field in the message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.appName = Utils.findRequiredViewAsType(source, R.id.appName, "field 'appName'", TextView.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.topBar = null;
        target.appName = null;
        target.version = null;
        target = null;
    }
}
