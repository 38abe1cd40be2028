/*
 * Wires ForgetPasswordActivity to its layout. It assigns the top bar and the two password fields
 * from the source view and routes clicks on the edit view to editAction. unbind() reverses this by
 * clearing the fields and the listener, and it may run only once.
 */
package com.melrivel.korean.activty.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;
    private View source;

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        super();
        this.target = target;
        this.source = source;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'password'", EditText.class);
        target.password1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'password1'", EditText.class);
        // The edit view is not kept in a field. It is found only to attach the listener, and
        // unbind() looks it up again by id.
        View view = Utils.findRequiredView(source, R.id.edit, "method 'editAction'");
        // The debouncing listener drops a rapid repeat click, so a quick double tap does not start
        // a second password update.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.editAction(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.topBar = null;
        target.password = null;
        target.password1 = null;
        // This lookup uses source, so it must run before source is set to null below.
        source.findViewById(R.id.edit).setOnClickListener(null);
        target = null;
        source = null;
    }
}
