/*
 * Stand-in for QMUI's arch module (not served by the registry): the base activity of the app's
 * screens, a plain AppCompatActivity.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
