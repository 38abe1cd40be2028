package com.melrivel.korean.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrivel.korean.R;

/**
 * Binds MainActivity's two tab views and sends taps on either to tabAction, which tells them apart
 * by view id. unbind takes the listeners off before nulling the fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", TextView.class);
        target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", TextView.class);
        // One debouncing listener serves both tabs, so a second tap on either tab before the main
        // thread runs again is dropped.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tabAction(view);
            }
        };
        target.tabHome.setOnClickListener(listener);
        target.tabMine.setOnClickListener(listener);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The listeners are removed through the target's fields, so this must happen before those
        // fields are set to null.
        target.tabHome.setOnClickListener(null);
        target.tabMine.setOnClickListener(null);
        target.tabHome = null;
        target.tabMine = null;
        target = null;
    }
}
