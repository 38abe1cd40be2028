package com.melrivel.korean.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

public class SettingFragment_ViewBinding implements Unbinder {

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    // Each lookup gives its field name, so a missing or mistyped view can be reported by name.
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.username = c.c(source, R.id.username, "field 'username'", TextView.class);
    target.head = c.c(source, R.id.headImg, "field 'head'", ImageView.class);
    View view;
    view = c.b(source, R.id.menu1, "method 'ViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
          target.ViewClick(p0);
        }
      });
    view = c.b(source, R.id.menu2, "method 'ViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
          target.ViewClick(p0);
        }
      });
    view = c.b(source, R.id.menu3, "method 'ViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
          target.ViewClick(p0);
        }
      });
    view = c.b(source, R.id.menu4, "method 'ViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
          target.ViewClick(p0);
        }
      });
    view = c.b(source, R.id.menu5, "method 'ViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
          target.ViewClick(p0);
        }
      });
    view = c.b(source, R.id.menu6, "method 'ViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
          target.ViewClick(p0);
        }
      });
    view = c.b(source, R.id.menu7, "method 'ViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
          target.ViewClick(p0);
        }
      });
    // The login area is bound the same way as the menu rows, and ViewClick tells them apart by
    // view ID.
    view = c.b(source, R.id.loginLayout, "method 'ViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
          target.ViewClick(p0);
        }
      });
  }
}
