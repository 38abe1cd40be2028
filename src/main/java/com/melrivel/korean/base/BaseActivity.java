/*
 * Base for the app's activities. onCreate plays an enter transition, sets the subclass layout,
 * binds ButterKnife views, then calls initViews and initData in that order; finish plays the
 * matching back transition. Subclasses can show one loading dialog and short tip dialogs that
 * close after a second, and onDestroy cancels any dialog still held.
 */
package com.melrivel.korean.base;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.melrivel.korean.R;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Shared by the three show*Tip methods; each new tip overwrites it.
     */
    private  QMUITipDialog tipDialog;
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

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showFailTip(View view,String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Dismisses whatever tipDialog holds when the second is up, which is the latest
                // tip shown and not necessarily the one this call created.
                dismissTipDialog();
            }
        }, 1000);
    }

    public void showLoadingDialog(String tip) {
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(tip);
        loadingDialog = builder.create();
        // The dialog cannot be closed with the back key, so callers must end it with
        // dismissLoadingDialog.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void showErrorTip(View view,String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    public void showSuccessTip(View view,String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the back animations replace the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutResId());
        // Must come after setContentView, because ButterKnife looks up the annotated views in the
        // content that has just been set; initViews and initData can then use them.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a dialog that is still showing from outliving the activity's
        // window.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
