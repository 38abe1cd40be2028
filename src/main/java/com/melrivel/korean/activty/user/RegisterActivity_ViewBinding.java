/*
 * Links RegisterActivity to its layout by assigning the top bar and the three text fields from the
 * source view. Clicks on the register view go to registerAction through a debouncing listener.
 * unbind() clears the fields and that listener, and it throws if the bindings were already
 * cleared.
 */
package com.melrivel.korean.activty.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;
    private View source;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        super();
        this.target = target;
        this.source = source;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'account'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'password'", EditText.class);
        target.password1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'password1'", EditText.class);
        // The register view is looked up only to receive the listener; no field holds it.
        View view = Utils.findRequiredView(source, R.id.register, "method 'registerAction'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.registerAction(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the unbound marker, since it is null only after an earlier unbind().
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.topBar = null;
        target.account = null;
        target.password = null;
        target.password1 = null;
        // Uses source, so it must run before source is set to null.
        source.findViewById(R.id.register).setOnClickListener(null);
        target = null;
        source = null;
    }
}
