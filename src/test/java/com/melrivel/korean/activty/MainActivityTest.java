/*
 * Starts the app's launcher activity with no user logged in and walks its two tabs. On the home
 * list of phrase groups, a tab swaps the rows and a row opens the player. On the mine page, the
 * menu items open the login, feedback, about and policy screens. A last test logs a user in and
 * checks that the mine page shows the account, then the stored nickname and avatar after a pause
 * and resume.
 */
package com.melrivel.korean.activty;

import static com.melrivel.korean.Screens.click;
import static com.melrivel.korean.Screens.glideModel;
import static com.melrivel.korean.Screens.idle;
import static com.melrivel.korean.Screens.loggedInAccount;
import static com.melrivel.korean.Screens.nextStarted;
import static com.melrivel.korean.Screens.store;
import static com.melrivel.korean.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobUser;

import com.google.android.material.tabs.TabLayout;

import com.melrivel.korean.R;
import com.melrivel.korean.activty.user.LoginActivity;
import com.melrivel.korean.activty.user.UserInfoActivity;
import com.melrivel.korean.entity.AlbumModel;
import com.melrivel.korean.fragment.HomeFragment;
import com.melrivel.korean.fragment.SettingFragment;
import com.melrivel.korean.util.oss.OssUploader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so a test can pause and resume the same activity, making it read the user again.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startFromTheLauncher() {
        // Each test starts logged out, so the mine page shows its login prompt.
        BmobUser.logOut();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Guards that the manifest's launcher entry is this activity, so the tests exercise what a
        // tap on the app icon opens.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        main = controller.get();
    }

    /**
     * The fragment placed in the container, used to tell which tab is showing.
     */
    private Object shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void homeListsAGroupAndOpensItsPhrases() {
        assertTrue(main.tabHome.isSelected());
        assertTrue(shown() instanceof HomeFragment);
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        assertEquals("打招呼", text(rows.getChildAt(0)));
        assertEquals("告别", text(rows.getChildAt(1)));
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        idle();
        assertEquals("询价", text(rows.getChildAt(0)));
        click(rows.getChildAt(1));
        Intent phrases = shadowOf(main).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), phrases.getComponent().getClassName());
        assertEquals("试穿", ((AlbumModel) phrases.getSerializableExtra("album")).getZh());
        // The collect button opens the player with no album extra, which the player treats as the
        // favourites list.
        click(main.findViewById(R.id.collect));
        assertNull(shadowOf(main).getNextStartedActivity().getSerializableExtra("album"));
    }

    @Test
    public void mineTabOpensLoginAndPages() {
        click(main.tabMine);
        assertTrue(shown() instanceof SettingFragment);
        assertEquals("登录注册", text(main.findViewById(R.id.username)));
        click(main.findViewById(R.id.loginLayout));
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        click(main.findViewById(R.id.menu4));
        assertEquals(FeedBackActivity.class.getName(), nextStarted(main));
        click(main.findViewById(R.id.menu5));
        assertEquals(AboutActivity.class.getName(), nextStarted(main));
        click(main.findViewById(R.id.menu6));
        // The policy items pass a type extra: menu6 gives 1, the user agreement, and menu7 gives
        // 0, the privacy policy; -1 only marks a missing extra.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        click(main.findViewById(R.id.menu7));
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        click(main.findViewById(R.id.menu1));
        // With no user logged in, menu1 starts no screen.
        assertNull(nextStarted(main));
    }

    @Test
    public void mineTabShowsTheLoggedInUser() throws Exception {
        String account = loggedInAccount("secret1");
        click(main.tabMine);
        assertEquals(account, text(main.findViewById(R.id.username)));
        store("nick", "小明");
        store("headImg", "head/a.png");
        // Pausing and resuming makes the page reload the nickname and avatar key stored after it
        // was first shown.
        controller.pause().resume();
        assertEquals("小明", text(main.findViewById(R.id.username)));
        // The avatar goes to Glide as the storage URL built for the stored key.
        assertEquals(OssUploader.getInstance().getUrl("head/a.png"), glideModel(main.findViewById(R.id.headImg)));
        click(main.findViewById(R.id.loginLayout));
        assertEquals(UserInfoActivity.class.getName(), nextStarted(main));
    }
}
