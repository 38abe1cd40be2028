/*
 * Connects LoginActivity to its layout. topBar, account and password are plain field lookups,
 * forget and register are both fields and click sources, and the login view is a click source
 * only. All three clicks go to the one loginAction method, which tells them apart by view id.
 * unbind() nulls every field, detaches the three listeners by finding the views again in source,
 * and throws if it is called a second time.
 */
package com.melrivel.korean.activty.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View source;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super();
        this.target = target;
        this.source = source;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'account'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'password'", EditText.class);
        // One lookup serves both the field and the click listener, and castView then checks that
        // the found view is a TextView.
        View view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'loginAction'");
        target.forget = Utils.castView(view, R.id.forget, "field 'forget'", TextView.class);
        // Each listener is debounced, so a rapid second tap on any of the three views is dropped
        // instead of calling loginAction again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loginAction(view);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'loginAction'");
        target.register = Utils.castView(view1, R.id.register, "field 'register'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loginAction(view);
            }
        });
        // The login view is found only to attach the listener; no field keeps it.
        View view2 = Utils.findRequiredView(source, R.id.login, "method 'loginAction'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loginAction(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.topBar = null;
        target.account = null;
        target.password = null;
        target.forget = null;
        target.register = null;
        // These lookups need source, so they come before source is cleared.
        source.findViewById(R.id.forget).setOnClickListener(null);
        source.findViewById(R.id.register).setOnClickListener(null);
        source.findViewById(R.id.login).setOnClickListener(null);
        target = null;
        source = null;
    }
}
