/*
 * Sign-up screen that reads an account, a password and a confirmation and validates them in a
 * fixed order. It then creates a BmobUser with that username and password and calls signUp. On
 * success it logs out at once and closes the screen; on failure it shows a tip and stays open.
 */
package com.melrivel.korean.activty.user;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;
import com.melrivel.korean.base.BaseActivity;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_account)
    EditText account;
    @BindView(R.id.et_pass)
    EditText password;
    @BindView(R.id.et_pass1)
    EditText password1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("注册");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The checks stop at the first failure. For the account 'abcde', the length check fails (5 <
     * 6) before the password is read. For the account 'abcdef' with password 'secret1' and
     * confirmation 'secret2', every length check passes and only the equality check fails.
     */
    @OnClick
    public void registerAction(View view) {
        String ac = account.getText().toString();
        String pass = password.getText().toString();
        String pass1 = password1.getText().toString();

        if (ac.isEmpty()) {
            showErrorTip(view, "请输入账号");
        } else if (ac.length() < 6) {
            showErrorTip(view, "账号的长度不能少于6个字符");
        } else if (pass.isEmpty()) {
            showErrorTip(view, "请输入密码");
        } else if (pass.length() < 6) {
            showErrorTip(view, "密码的长度不能少于6个字符");
        } else if (!pass.equals(pass1)) {
            showErrorTip(view, "密码不一致");
        } else {
            showLoadingDialog("请稍后...");
            BmobUser user = new BmobUser();
            user.setUsername(ac);
            user.setPassword(pass);
            user.signUp(new SaveListener<BmobUser>() {

                @Override
                public void done(BmobUser myUser, BmobException e) {
                    dismissLoadingDialog();
                    if (e == null) {
                        showSuccessTip(view, "注册成功");
                        // Logs out straight after a successful sign-up, so no current user remains
                        // from this screen when it closes.
                        BmobUser.logOut();
                        finish();
                    } else {
                        // Error code 202 gets its own fixed tip saying the account already exists.
                        // Other errors show the server's message, or a fixed fallback when that
                        // message is empty.
                        if (e.getErrorCode() == 202) {
                            showFailTip(view, "账号已存在");
                        } else {
                            if (e.getMessage().isEmpty()) {
                                showFailTip(view, "注册失败");
                            } else {
                                showFailTip(view, e.getMessage());
                            }
                        }
                    }
                }
            });
        }
    }


}
