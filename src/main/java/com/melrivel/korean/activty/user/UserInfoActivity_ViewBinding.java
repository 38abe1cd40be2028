/*
 * Links UserInfoActivity to its layout. topBar, head and nick are assigned from the source view.
 * The headImg, name and logout views each get a debouncing listener that calls ViewClick, which
 * tells them apart by id. unbind() nulls the three fields, removes the three listeners, and throws
 * if it is called again.
 */
package com.melrivel.korean.activty.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;
    private View source;

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        super();
        this.target = target;
        this.source = source;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
        // The clickable headImg view is separate from the head ImageView field: taps come from
        // headImg, while the avatar is drawn into head.
        View view = Utils.findRequiredView(source, R.id.headImg, "method 'ViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ViewClick(view);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.name, "method 'ViewClick'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ViewClick(view);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.logout, "method 'ViewClick'");
        // Debounced like the others, so a rapid second tap on logout is dropped rather than
        // calling ViewClick again.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.topBar = null;
        target.head = null;
        target.nick = null;
        // Each listener is removed by finding its view again through source, which is why source
        // is cleared last.
        source.findViewById(R.id.headImg).setOnClickListener(null);
        source.findViewById(R.id.name).setOnClickListener(null);
        source.findViewById(R.id.logout).setOnClickListener(null);
        target = null;
        source = null;
    }
}
