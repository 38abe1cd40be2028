/*
 * Drives the profile screen of a logged-in user with a stored nickname: editing the nickname
 * through a dialog, logging out, and changing the avatar. An avatar pick grants storage permission
 * and opens the picture selector. It then feeds a file straight to the selector's result listener
 * and waits for the toast that reports the upload, first with no storage server running and then
 * with a local one that keeps the uploaded bytes.
 */
package com.melrivel.korean.activty.user;

import static com.melrivel.korean.Screens.click;
import static com.melrivel.korean.Screens.glideModel;
import static com.melrivel.korean.Screens.idle;
import static com.melrivel.korean.Screens.loggedInAccount;
import static com.melrivel.korean.Screens.nextStarted;
import static com.melrivel.korean.Screens.store;
import static com.melrivel.korean.Screens.title;
import static com.melrivel.korean.Screens.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import cn.bmob.v3.BmobUser;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrivel.korean.R;
import com.melrivel.korean.util.oss.OssUploader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import storage.StorageServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private UserInfoActivity profile;

    @Before
    public void openLoggedInWithNick() {
        loggedInAccount("secret1");
        store("nick", "小明");
        profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    }

    /**
     * Writes the bytes to a temp file and delivers it as the picked image.
     */
    private void pickAvatar(byte[] image) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // PictureSelector ignores a second open within 800 ms.
        Thread.sleep(850);
        click(profile.findViewById(R.id.headImg));
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted(profile));
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), image);
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        // The selector activity never runs, so the chosen file goes straight to its static result
        // listener as if the user had picked it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Waits up to 500 rounds of 10 ms, about five seconds, for a toast beyond the count taken
        // here. Each round idles the main looper so posted results run, and the loop ends quietly
        // if no toast appears.
        int toasts = ShadowToast.shownToastCount();
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void nicknameIsShownAndEdited() {
        assertEquals("个人资料", title(profile.topBar));
        assertEquals("小明", profile.nick.getText().toString());
        click(profile.findViewById(R.id.name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = (EditText) dialog.getCurrentFocus();
        assertEquals("小明", field.getText().toString());
        // An empty nickname shows a toast and keeps the dialog open.
        field.setText("");
        click(withText(dialog.getWindow().getDecorView(), "确定"));
        assertTrue(dialog.isShowing());
        assertEquals("请填入昵称", ShadowToast.getTextOfLatestToast());
        field.setText("小红");
        click(withText(dialog.getWindow().getDecorView(), "确定"));
        assertFalse(dialog.isShowing());
        // The saved nickname is read back from the current user.
        assertEquals("小红", BmobUser.getObjectByKey("nick"));
        assertEquals("小红", profile.nick.getText().toString());
    }

    @Test
    public void logoutLogsOutAndCloses() {
        click(profile.findViewById(R.id.logout));
        assertFalse(BmobUser.isLogin());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void avatarUploadFailsWhileStorageIsDownThenSucceeds() throws Exception {
        // No server is listening yet, so the upload fails, no avatar key is stored and no dialog
        // is left showing.
        pickAvatar(new byte[]{1, 2, 3});
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        assertNull(BmobUser.getObjectByKey("headImg"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        StorageServer server = new StorageServer(18080).start();
        try {
            byte[] image = {1, 2, 3, 4, 5};
            pickAvatar(image);
            assertEquals("头像设置成功！", ShadowToast.getTextOfLatestToast());
            String key = (String) BmobUser.getObjectByKey("headImg");
            // The server holds the uploaded bytes under a path made from the stored key.
            assertArrayEquals(image, server.get("/" + key));
            assertEquals(OssUploader.getInstance().getUrl(key), glideModel(profile.head));
        } finally {
            server.stop();
        }
    }

    @Test
    public void refusedPermissionOpensNoGallery() {
        click(profile.findViewById(R.id.headImg));
        // Without granted permission the click only requests it, and no gallery follows.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(profile));
        assertNull(nextStarted(profile));
    }
}
