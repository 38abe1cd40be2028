/*
 * Changes the signed-in user's password. It reads the current password and a new one from two
 * fields, checks them locally, then sends both to BmobUser.updateCurrentUserPassword and reports
 * the outcome as a tip. The top bar's back button simply finishes the activity.
 */
package com.melrivel.korean.activty.user;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;
import com.melrivel.korean.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_pass)
    EditText password;
    @BindView(R.id.et_pass1)
    EditText password1;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forgetpass_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("忘记密码");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Bound to the view with id edit. The checks run in order and stop at the first failure: with
     * an old password entered and the new password 'abc12', the length check rejects it (5 < 6)
     * before any network call.
     */
    @OnClick
    public void editAction(View view) {
        String pass = password.getText().toString();
        String pass1 = password1.getText().toString();
        if (pass.isEmpty()) {
            showErrorTip(view, "请输入旧密码");
        } else if (pass1.isEmpty()) {
            showErrorTip(view, "请输入新密码");
        } else if (pass1.length() < 6) {
            showErrorTip(view, "新密码的长度不能少于6个字符");
        } else {
            showLoadingDialog("请稍后...");
            BmobUser.updateCurrentUserPassword(pass, pass1, new UpdateListener() {

                @Override
                public void done(BmobException e) {
                    // The loading dialog closes before either outcome is shown, so it goes away on
                    // success and on failure alike.
                    dismissLoadingDialog();
                    if (e == null) {
                        showSuccessTip(view, "密码修改成功");
                    } else {
                        // An exception with an empty message gets a fixed failure tip; otherwise
                        // the server's message is shown as returned.
                        if (e.getMessage().isEmpty()) {
                            showFailTip(view, "密码修改失败");
                        } else {
                            showSuccessTip(view, e.getMessage());
                        }
                    }
                }

            });
        }

    }
}
