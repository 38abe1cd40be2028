/*
 * Switches the container between the home and settings fragments, first from initData and then on
 * each tab tap, keeping the two tab views' selected state in step.
 */
package com.melrivel.korean.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrivel.korean.R;
import com.melrivel.korean.base.BaseActivity;
import com.melrivel.korean.fragment.HomeFragment;
import com.melrivel.korean.fragment.SettingFragment;

/**
 * The launcher screen: the home and "我的" tabs, one shown at a time above the bottom bar.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_mine)
    TextView tabMine;

    @Override
    protected int getLayoutResId() {
        return R.layout.main_ui;
    }

    @Override
    protected void initData() {
        selectTab(R.id.tab_home);
    }

    @OnClick({R.id.tab_home, R.id.tab_mine})
    public void tabAction(View view) {
        selectTab(view.getId());
    }

    /**
     * Each call, even for the tab already shown, replaces the container with a fresh fragment, so
     * the old one's state is lost; any id other than tab_home gives SettingFragment.
     */
    private void selectTab(int id) {
        tabHome.setSelected(id == R.id.tab_home);
        tabMine.setSelected(id == R.id.tab_mine);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, id == R.id.tab_home ? new HomeFragment() : new SettingFragment())
                .commit();
    }
}
