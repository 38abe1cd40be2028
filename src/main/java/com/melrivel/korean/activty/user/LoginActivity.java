/*
 * Login screen that reads an account and a password, signs in through BmobUser.loginByAccount, and
 * closes itself when sign-in succeeds. One click handler, loginAction, serves three views and
 * branches on the clicked view's id. The forget and register links open their own screens, and the
 * login button runs the checks and the request. initData draws both links underlined.
 */
package com.melrivel.korean.activty.user;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;
import com.melrivel.korean.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_account)
    EditText account;
    @BindView(R.id.et_pass)
    EditText password;
    @BindView(R.id.forget)
    TextView forget;
    @BindView(R.id.register)
    TextView register;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("登录");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        forget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick
    public void loginAction(View view) {
        // Any id not listed falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.forget:
                // Opens the password screen without finishing this one, so going back returns
                // here.
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.login:
                String ac = account.getText().toString();
                String pass = password.getText().toString();
                // Only emptiness is checked. An empty account is reported before the password is
                // looked at.
                if (ac.isEmpty()) {
                    showErrorTip(view, "请输入账号");
                } else if (pass.isEmpty()) {
                    showErrorTip(view, "请输入密码");
                } else {
                    showLoadingDialog("正在登录...");
                    BmobUser.loginByAccount(ac, pass, new LogInListener<BmobUser>() {
                        @Override
                        public void done(BmobUser bmobUser, BmobException e) {
                            dismissLoadingDialog();
                            if (e == null) {
                                showSuccessTip(view, "登录成功");
                                // finish() follows the tip on success, so the screen closes once
                                // login succeeds; on failure it stays open for another try.
                                finish();
                            } else {
                                // An empty exception message gets a fixed failure tip; any other
                                // message is shown as returned.
                                if (e.getMessage().isEmpty()) {
                                    showFailTip(view, "登录失败");
                                } else {
                                    showSuccessTip(view, e.getMessage());
                                }
                            }
                        }
                    });
                }

                break;
            case R.id.register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }
}
