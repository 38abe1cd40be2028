/*
 * Changes a logged-in user's password on the password screen. The right old password switches
 * which password logs in. A wrong or empty old password, an empty new one, or a new one under six
 * characters shows a dialog and leaves the old password working.
 */
package com.melrivel.korean.activty.user;

import static com.melrivel.korean.Screens.click;
import static com.melrivel.korean.Screens.latestDialogText;
import static com.melrivel.korean.Screens.loggedInAccount;
import static com.melrivel.korean.Screens.logsIn;
import static com.melrivel.korean.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.bmob.v3.BmobUser;

import com.melrivel.korean.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private String account;
    private ForgetPasswordActivity change;

    /**
     * Each test gets a fresh account logged in with secret1 before the screen opens.
     */
    @Before
    public void openLoggedIn() {
        account = loggedInAccount("secret1");
        change = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    }

    /**
     * Fills both fields and taps the edit button; the outcome shows as a dialog.
     */
    private void submit(String old, String fresh) {
        change.password.setText(old);
        change.password1.setText(fresh);
        click(change.findViewById(R.id.edit));
    }

    @Test
    public void rightOldPasswordChangesIt() {
        assertEquals("忘记密码", title(change.topBar));
        submit("secret1", "secret2");
        assertEquals("密码修改成功", latestDialogText());
        // Logs out so the checks below log in afresh with each password.
        BmobUser.logOut();
        assertFalse(logsIn(account, "secret1"));
        assertTrue(logsIn(account, "secret2"));
    }

    @Test
    public void refusedChanges() {
        // The wrong old password comes back with an English message, shown as is, unlike the local
        // checks below.
        submit("wrong12", "secret2");
        assertEquals("old password incorrect.", latestDialogText());
        submit("", "secret2");
        assertEquals("请输入旧密码", latestDialogText());
        submit("secret1", "");
        assertEquals("请输入新密码", latestDialogText());
        // Five characters is one short of the minimum.
        submit("secret1", "12345");
        assertEquals("新密码的长度不能少于6个字符", latestDialogText());
        BmobUser.logOut();
        assertTrue(logsIn(account, "secret1"));
    }
}
