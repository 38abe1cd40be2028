/*
 * Logs in on the login screen with an account made for each test. The right password logs in and
 * closes the screen, wrong or empty fields show a dialog and keep it open, and the two links open
 * the password and register screens.
 */
package com.melrivel.korean.activty.user;

import static com.melrivel.korean.Screens.click;
import static com.melrivel.korean.Screens.latestDialogText;
import static com.melrivel.korean.Screens.loggedInAccount;
import static com.melrivel.korean.Screens.nextStarted;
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
public class LoginActivityTest {

    private String account;
    private LoginActivity login;

    @Before
    public void openLoggedOut() {
        // Creates an account with a known password, then logs out so the screen opens logged out.
        account = loggedInAccount("secret1");
        BmobUser.logOut();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String name, String password) {
        login.account.setText(name);
        login.password.setText(password);
        click(login.findViewById(R.id.login));
    }

    @Test
    public void rightPasswordLogsInAndCloses() {
        assertEquals("登录", title(login.topBar));
        logIn(account, "secret1");
        assertTrue(BmobUser.isLogin());
        assertEquals(account, BmobUser.getCurrentUser(BmobUser.class).getUsername());
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusedLogins() {
        // A wrong password gets an English message and no session; an empty account or password is
        // caught with its own message before any login.
        logIn(account, "wrong12");
        assertEquals("username or password incorrect.", latestDialogText());
        assertFalse(BmobUser.isLogin());
        logIn("", "secret1");
        assertEquals("请输入账号", latestDialogText());
        logIn(account, "");
        assertEquals("请输入密码", latestDialogText());
        assertFalse(login.isFinishing());
    }

    @Test
    public void linksOpenTheirScreens() {
        // The forget link opens the password change screen.
        click(login.forget);
        assertEquals(ForgetPasswordActivity.class.getName(), nextStarted(login));
        click(login.register);
        assertEquals(RegisterActivity.class.getName(), nextStarted(login));
    }
}
