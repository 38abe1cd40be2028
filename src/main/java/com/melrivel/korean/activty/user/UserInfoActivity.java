/*
 * Profile screen for the signed-in user, showing a nickname and an avatar read from the user keys
 * nick and headImg. Tapping the avatar row asks for storage read permission and opens a
 * single-image gallery picker. The chosen file is uploaded through OssUploader, the first returned
 * string is written into headImg, and the user is saved. Tapping the name row opens a text dialog
 * whose value is saved into nick. After either save succeeds, loadUserInfo runs again to redraw
 * the screen; the logout row signs out and closes it.
 */
package com.melrivel.korean.activty.user;

import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.melrivel.korean.App;
import com.melrivel.korean.R;
import com.melrivel.korean.base.BaseActivity;
import com.melrivel.korean.image.ImageEngineProvider;
import com.melrivel.korean.image.MediaPathResolver;
import com.melrivel.korean.image.RoundedCornersTransform;
import com.melrivel.korean.util.oss.OssUploader;
import com.melrivel.korean.util.oss.UploadCallback;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.head)
    ImageView head;

    @BindView(R.id.nick)
    TextView nick;

    @Override
    protected int getLayoutResId() {
        return R.layout.userinfo_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("个人资料");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadUserInfo();
    }

    /**
     * Shared click handler for three rows, told apart by view id; any other id does nothing.
     */
    @OnClick
    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.headImg:
                pickImage();
                break;
            case R.id.name:
                showNickDialog();
                break;
            case R.id.logout:
                // Signs out before finish(), so the screen closes with no current user.
                BmobUser.logOut();
                finish();
                break;
        }
    }

    /**
     * Requests READ_EXTERNAL_STORAGE first. The picker opens only when the callback reports every
     * requested permission granted; a partial grant shows a toast instead. A denial runs the empty
     * onDenied, so nothing is shown in that case.
     */
    private void pickImage() {
        //1、申请权限
        XXPermissions.with(this).permission("android.permission.READ_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean all) {

            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    PictureSelector.create(UserInfoActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .imageEngine(ImageEngineProvider.create())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // maxSelectNum(1) caps the selection at one item, so only the
                                    // first result is used. MediaPathResolver turns that
                                    // LocalMedia into the file path that is uploaded.
                                    String path = MediaPathResolver.resolve(result.get(0));
                                    uploadHead(path);
                                }

                                // Cancelling the picker does nothing, and the avatar stays as it
                                // was.
                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    Toast.makeText(UserInfoActivity.this, "无法访问本地相册！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The loading dialog opened here stays up through both the upload and the user update. It is
     * dismissed after the update reports, or at once when the upload returns null.
     */
    private void uploadHead(String path) {
        showLoadingDialog("请稍后...");
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        OssUploader.getInstance().uploadFiles(list, new UploadCallback() {
            @Override
            public void onResult(Object result) {
                // A null result marks a failed upload. Otherwise the result is cast to a list of
                // strings, one per uploaded file, so here it holds a single entry for the one
                // path.
                if (result != null) {
                    List<String> urls = (List<String>) result;
                    // setValue puts the upload result under headImg on the current user, and
                    // update sends that change to the server.
                    BmobUser user = BmobUser.getCurrentUser(BmobUser.class);
                    user.setValue("headImg", urls.get(0));
                    user.update(new UpdateListener() {
                        @Override
                        public void done(BmobException e) {
                            dismissLoadingDialog();
                            if (e == null) {
                                // On success loadUserInfo redraws the nickname and avatar; on
                                // failure only a toast appears and the old avatar stays.
                                loadUserInfo();
                                Toast.makeText(UserInfoActivity.this, "头像设置成功！", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(UserInfoActivity.this, "头像设置失败！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    dismissLoadingDialog();
                    Toast.makeText(UserInfoActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Saves the nickname the same way uploadHead saves the avatar: set nick on the current user,
     * call update, and on success redraw through loadUserInfo. On failure it only shows a toast
     * and leaves the old text on screen.
     */
    private void updateNick(String v) {
        showLoadingDialog("请稍后...");
        BmobUser user = BmobUser.getCurrentUser(BmobUser.class);
        user.setValue("nick", v);
        user.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
                dismissLoadingDialog();
                if (e == null) {
                    loadUserInfo();
                    Toast.makeText(UserInfoActivity.this, "昵称设置成功！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(UserInfoActivity.this, "昵称设置失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a text-input dialog prefilled with the nickname currently shown. Cancel just closes
     * it. Confirm closes it and saves only when the text is non-empty; otherwise the dialog stays
     * open with a toast, so this dialog never passes an empty nickname to updateNick.
     */
    private void showNickDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("标题");
        builder.setPlaceholder("在此输入您的昵称");
        builder.setDefaultText(nick.getText());
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                CharSequence text = builder.getEditText().getText();
                if (text != null && text.length() > 0) {
                    dialog.dismiss();
                    updateNick(text.toString());
                } else {
                    Toast.makeText(UserInfoActivity.this, "请填入昵称", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.create(R.style.QMUI_Dialog).show();
    }

    /**
     * Reads nick and headImg through BmobUser.getObjectByKey. A null value leaves that view
     * untouched, so a user without a nickname or headImg keeps whatever the views already show.
     */
    private void loadUserInfo() {
        Object nickName = BmobUser.getObjectByKey("nick");
        if (nickName != null) {
            nick.setText((CharSequence) nickName);
        }
        Object headKey = BmobUser.getObjectByKey("headImg");
        if (headKey != null) {
            // The stored headImg value goes through OssUploader.getUrl to get the address Glide
            // loads. The placeholder shows while loading, and the image is passed through
            // RoundedCornersTransform built with the application context and 30.
            String url = OssUploader.getInstance().getUrl((String) headKey);
            Glide.with(this).load(url)
                    .placeholder(R.mipmap.mine_default_head)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(App.getAppContext(), 30)))
                    .into(head);
        }
    }


}
