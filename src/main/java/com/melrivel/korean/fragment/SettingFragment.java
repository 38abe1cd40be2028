/*
 * Drives the profile tab: each time it resumes, it fills the header from the logged-in Bmob user,
 * and taps on the header or the menu rows open other screens. The three view fields are filled by
 * SettingFragment_ViewBinding, which also sends every listed click to ViewClick.
 */
package com.melrivel.korean.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.App;
import com.melrivel.korean.R;
import com.melrivel.korean.activty.AboutActivity;
import com.melrivel.korean.activty.FeedBackActivity;
import com.melrivel.korean.activty.PrivacyActivity;
import com.melrivel.korean.activty.user.LoginActivity;
import com.melrivel.korean.activty.user.UserInfoActivity;
import com.melrivel.korean.base.BaseFragment;
import com.melrivel.korean.image.RoundedCornersTransform;
import com.melrivel.korean.util.oss.OssUploader;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.headImg)
    ImageView head;

    @Override
    protected void initData() {
        topBar.setTitle("我的");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_setting_ui;
    }

    /**
     * This runs on every return to the screen, so profile changes made on other screens show up
     * here. A logged-in user's name comes from the custom "nick" field when it is set, and
     * otherwise from the account username.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (BmobUser.isLogin()) {
            BmobUser user = BmobUser.getCurrentUser(BmobUser.class);
            Object nick = BmobUser.getObjectByKey("nick");
            if (nick != null) {
                username.setText((CharSequence) nick);
            }else {
                username.setText(user.getUsername());
            }
            // The stored value is a storage key, not a URL, so OssUploader turns it into a
            // loadable address. Glide.with(this) ties the request to this fragment's lifecycle.
            // The default head image shows while loading, and RoundedCornersTransform rounds the
            // result with 35 as its radius argument.
            Object o = BmobUser.getObjectByKey("headImg");
            if (o != null) {
                String key = (String) o;
                String url = OssUploader.getInstance().getUrl(key);
                Glide.with(this)
                        .load(url)
                        .placeholder(R.mipmap.mine_default_head)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(App.getAppContext(), 35)))
                        .into(head);
            }
        }else {
            username.setText("登录注册");
        }
    }

    /**
     * A single handler serves all bound ids and chooses what to do by the clicked view's id.
     */
    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6, R.id.menu7, R.id.loginLayout})
    public void ViewClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Login state is checked at tap time rather than taken from what onResume saw. A
            // logged-in user goes to the profile screen and anyone else goes to login.
            case R.id.loginLayout:
                if (BmobUser.isLogin()) {
                    intent = new Intent(getActivity(), UserInfoActivity.class);
                    startActivity(intent);
                }else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.menu4:
                intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.menu5:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);break;
            // Both privacy rows open PrivacyActivity and differ only in the second argument: 1
            // here and 0 for menu7.
            case R.id.menu6:
                PrivacyActivity.launch(getActivity(), 1);
                break;
            case R.id.menu7:
                PrivacyActivity.launch(getActivity(), 0);
                break;
        }
    }
}
