package com.melrivel.korean.activty.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

/**
 * Binds both password fields and routes the click on the edit button to editAction.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        super();
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.password = c.c(source, R.id.et_pass, "field 'password'", EditText.class);
        target.password1 = c.c(source, R.id.et_pass1, "field 'password1'", EditText.class);
        // The edit view has no field of its own; it only carries the click handler.
        View view = c.b(source, R.id.edit, "method 'editAction'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.editAction(view);
            }
        });
    }
}
