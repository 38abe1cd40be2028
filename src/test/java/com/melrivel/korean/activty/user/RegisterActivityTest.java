/*
 * Registers accounts on the register screen. A new name creates an account that can log in, while
 * the user stays logged out and the screen closes. An existing name is refused, and the input
 * checks run one at a time in a fixed order.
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
public class RegisterActivityTest {

    private RegisterActivity register;

    @Before
    public void open() {
        BmobUser.logOut();
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /**
     * Fills the account and both password fields and taps register.
     */
    private void submit(String account, String password, String password1) {
        register.account.setText(account);
        register.password.setText(password);
        register.password1.setText(password1);
        click(register.findViewById(R.id.register));
    }

    @Test
    public void newAccountIsCreatedAndLeftLoggedOut() {
        assertEquals("注册", title(register.topBar));
        // nanoTime keeps the name distinct from any account made before, so it can't already be
        // taken.
        String account = "newuser" + System.nanoTime();
        submit(account, "secret1", "secret1");
        assertTrue(register.isFinishing());
        assertFalse(BmobUser.isLogin());
        assertTrue(logsIn(account, "secret1"));
    }

    @Test
    public void checksFireInOrder() {
        // Each submit passes one more check than the last, so the messages show the order: account
        // empty, account under six, password empty, password under six, then mismatch.
        submit("", "", "");
        assertEquals("请输入账号", latestDialogText());
        submit("short", "", "");
        assertEquals("账号的长度不能少于6个字符", latestDialogText());
        submit("longname", "", "");
        assertEquals("请输入密码", latestDialogText());
        submit("longname", "12345", "");
        assertEquals("密码的长度不能少于6个字符", latestDialogText());
        submit("longname", "123456", "123457");
        assertEquals("密码不一致", latestDialogText());
        assertFalse(register.isFinishing());
    }

    @Test
    public void takenNameIsRefused() {
        // An account made and then logged out, so its name is already taken.
        String taken = loggedInAccount("secret1");
        BmobUser.logOut();
        submit(taken, "secret2", "secret2");
        assertEquals("账号已存在", latestDialogText());
        assertFalse(register.isFinishing());
    }
}
