package com.melrivel.korean.activty;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;

/**
 * Binds MusicActivity's top bar, list and three labelled buttons, and sends taps on all five
 * controls to controlAction, which switches on the view id. unbind finds the controls again in
 * source to remove those listeners, then clears the fields; a second unbind throws.
 */
public class MusicActivity_ViewBinding implements Unbinder {
    /**
     * Must hold the same ids as controlAction's switch: a control left out here gets no listener,
     * and each id here must exist in the layout or the constructor throws.
     */
    private static final int[] CONTROLS = {R.id.btn_previous, R.id.btn_play, R.id.btn_next, R.id.btn_mode, R.id.btn_display};

    private MusicActivity target;
    /**
     * Kept only so unbind can find the controls again, since the buttons without a field of their
     * own are held nowhere else.
     */
    private View source;

    public MusicActivity_ViewBinding(final MusicActivity target, View source) {
        this.target = target;
        this.source = source;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.play = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'play'", Button.class);
        target.mode = Utils.findRequiredViewAsType(source, R.id.btn_mode, "field 'mode'", Button.class);
        target.display = Utils.findRequiredViewAsType(source, R.id.btn_display, "field 'display'", Button.class);
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.controlAction(view);
            }
        };
        for (int id : CONTROLS) {
            Utils.findRequiredView(source, id, "method 'controlAction'").setOnClickListener(listener);
        }
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        for (int id : CONTROLS) {
            source.findViewById(id).setOnClickListener(null);
        }
        target.topBar = null;
        target.recyclerView = null;
        target.play = null;
        target.mode = null;
        target.display = null;
        target = null;
        source = null;
    }
}
