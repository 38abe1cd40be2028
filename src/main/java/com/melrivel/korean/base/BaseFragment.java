/*
 * Base for the app's fragments. onCreateView inflates the subclass layout, binds ButterKnife views
 * to it, runs initViews and then initData, and returns the view. onDestroy cancels and clears each
 * dialog field that is set.
 */
package com.melrivel.korean.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    /**
     * 布局文件资源 id
     *
     * @return id
     */
    protected abstract int getLayoutResId();

    /**
     * 视图初始化
     */
    protected void initViews() {
    }

    /**
     * 初始化
     */
    protected abstract void initData();

    @Override
    protected View onCreateView() {
        // Because the parent is null, the root element's layout_ attributes are not turned into
        // layout params when the view is inflated.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), null);
        ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
