/*
 * Connects SettingFragment to its inflated layout. The constructor looks up three views by id into
 * the fragment's fields and attaches a click listener to the seven menu rows and the login row,
 * each forwarding to ViewClick. unbind undoes all of this once, clearing the fields and listeners
 * so the fragment stops holding views from a destroyed layout.
 */
package com.melrivel.korean.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Both references are kept so that unbind can clear them. A null target marks the binding as
   * already cleared.
   */
  private SettingFragment target;
  private View source;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;
    this.source = source;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // class. The quoted text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'head'", ImageView.class);
    View view;
    // DebouncingOnClickListener passes a tap to ViewClick and ignores further debounced taps until
    // it re-enables itself on the main thread, so a quick double tap does not start two
    // activities.
    view = Utils.findRequiredView(source, R.id.menu1, "method 'ViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.ViewClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.menu2, "method 'ViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.ViewClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.menu3, "method 'ViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.ViewClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.menu4, "method 'ViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.ViewClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.menu5, "method 'ViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.ViewClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.menu6, "method 'ViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.ViewClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.menu7, "method 'ViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.ViewClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.loginLayout, "method 'ViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.ViewClick(p0);
        }
      });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because the first one set target to null at its end.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.topBar = null;
    target.username = null;
    target.head = null;
    // Each row is looked up again in source, because the binding kept no field for these views.
    source.findViewById(R.id.menu1).setOnClickListener(null);
    source.findViewById(R.id.menu2).setOnClickListener(null);
    source.findViewById(R.id.menu3).setOnClickListener(null);
    source.findViewById(R.id.menu4).setOnClickListener(null);
    source.findViewById(R.id.menu5).setOnClickListener(null);
    source.findViewById(R.id.menu6).setOnClickListener(null);
    source.findViewById(R.id.menu7).setOnClickListener(null);
    source.findViewById(R.id.loginLayout).setOnClickListener(null);
    target = null;
    source = null;
  }
}
