/*
 * Stand-in for QMUI's arch module (not served by the registry): the base activity of the app's
 * screens, a plain AppCompatActivity that applies QMUI's default skin, so that its widgets (the
 * top bar's back arrow among them) get their tint.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class QMUIActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        QMUISkinManager.defaultInstance(this).unRegister(this);
        super.onStop();
    }
}
