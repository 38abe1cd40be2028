package com.melrivel.korean.activty.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

/**
 * Binds avatar, nickname and top bar, and routes the headImg, name and logout clicks to ViewClick.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        super();
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.head = c.c(source, R.id.head, "field 'head'", ImageView.class);
        target.nick = c.c(source, R.id.nick, "field 'nick'", TextView.class);
        // These three views carry only click handlers and no fields, and must all exist in
        // userinfo_ui.
        View view = c.b(source, R.id.headImg, "method 'ViewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.ViewClick(view);
            }
        });
        View view1 = c.b(source, R.id.name, "method 'ViewClick'");
        view1.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.ViewClick(view);
            }
        });
        View view2 = c.b(source, R.id.logout, "method 'ViewClick'");
        view2.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.ViewClick(view);
            }
        });
    }
}
