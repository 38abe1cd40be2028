/*
 * Connects PrivacyActivity's webView and topBar fields to views looked up by id in a source view,
 * and clears them again in unbind().
 */
package com.melrivel.korean.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;
    private View source;

    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        super();
        this.target = target;
        this.source = source;
        // Fails with an exception naming the field if the layout has no such id or the view has
        // another type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        // target is null only after an earlier unbind(), so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.webView = null;
        target.topBar = null;
        target = null;
        source = null;
    }
}
