package com.melrivel.korean.activty.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

/**
 * Binds the account and password fields, and sends clicks from forget, register and login to
 * loginAction.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super();
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.account = c.c(source, R.id.et_account, "field 'account'", EditText.class);
        target.password = c.c(source, R.id.et_pass, "field 'password'", EditText.class);
        // forget and register are both stored as fields and wired to the click handler.
        View view = c.b(source, R.id.forget, "field 'forget' and method 'loginAction'");
        target.forget = c.a(view, R.id.forget, "field 'forget'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.loginAction(view);
            }
        });
        View view1 = c.b(source, R.id.register, "field 'register' and method 'loginAction'");
        target.register = c.a(view1, R.id.register, "field 'register'", TextView.class);
        view1.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.loginAction(view);
            }
        });
        // login only gets a click handler and no field.
        View view2 = c.b(source, R.id.login, "method 'loginAction'");
        view2.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.loginAction(view);
            }
        });
    }
}
