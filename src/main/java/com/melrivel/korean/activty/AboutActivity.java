/*
 * Fills the about screen once its views are bound: a back button that closes the screen, the app
 * name from resources, and the version name read from this package's own PackageInfo.
 */
package com.melrivel.korean.activty;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;
import com.melrivel.korean.base.BaseActivity;

/**
 * Shows the app's name and the version that its package declares.
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.appName)
    TextView appName;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutResId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appName.setText(getString(R.string.app_name));
        try {
            // On NameNotFoundException the trace is printed and the version view keeps its layout
            // text, so the screen still opens.
            version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
