/*
 * Takes feedback text and, once it is not blank, hands it to a mail app. The recipient comes from
 * the feedback_email resource and the subject is the app name plus "意见反馈".
 */
package com.melrivel.korean.activty;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;
import com.melrivel.korean.base.BaseActivity;

/**
 * Sends the typed feedback to the app's mail address through the mail app.
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_content)
    EditText content;

    @Override
    protected int getLayoutResId() {
        return R.layout.feedback_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.submit)
    public void submitAction(View view) {
        // Trimming first means text made only of spaces or line breaks counts as empty and gets
        // the tip instead of a mail.
        String text = content.getText().toString().trim();
        if (text.isEmpty()) {
            showErrorTip(view, "请输入反馈内容");
        } else {
            // ACTION_SENDTO with a mailto URI limits the choice to apps that handle mail, rather
            // than every app that can share text.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 意见反馈");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(intent);
        }
    }
}
