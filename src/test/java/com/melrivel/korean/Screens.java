package com.melrivel.korean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * What the tests do as a user would: read a screen, tap, and make an account to log in with.
 */
public final class Screens {

    /**
     * The counter and nanoTime together keep usernames apart within a run and across runs.
     */
    private static int accounts;

    public static String title(QMUITopBarLayout topBar) {
        return String.valueOf(topBar.getTitleView().getText());
    }

    /**
     * Runs the tasks waiting on the main looper, so posted work has finished when this returns.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        // The idle also runs the debounce reset that was posted, so the next click is not dropped.
        idle();
    }

    /** All the text of the newest dialog, a tip among them. */
    public static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown yet.
        return dialog == null ? null : text(dialog.getWindow().getDecorView());
    }

    public static String text(View view) {
        if (view instanceof TextView) {
            return String.valueOf(((TextView) view).getText());
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** The first view below root that shows exactly this text. */
    public static View withText(View root, String text) {
        // contentEquals, because getText may return a Spannable rather than a String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The class of the next screen started, or the action of an intent that names none. */
    public static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // Intents without a component, such as the mail intent, return their action.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** What Glide was asked to load into this view. */
    public static Object glideModel(View view) throws ReflectiveOperationException {
        // Glide's request is read from the view tag, and its private "model" field through
        // reflection.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** Stores a field of the logged-in user with the sign-in service. */
    public static void store(String key, Object value) {
        BmobUser user = BmobUser.getCurrentUser(BmobUser.class);
        user.setValue(key, value);
        user.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e != null) {
                    throw new AssertionError(e.getMessage());
                }
            }
        });
    }

    /** Whether the sign-in service takes this password for the account; a success logs it in. */
    public static boolean logsIn(String account, String password) {
        // A one-slot array so the listener can write into it. It is read right after the call, so
        // done must have run by then.
        final boolean[] ok = new boolean[1];
        BmobUser.loginByAccount(account, password, new LogInListener<BmobUser>() {
            @Override
            public void done(BmobUser user, BmobException e) {
                ok[0] = e == null;
            }
        });
        return ok[0];
    }

    /** Registers a new account with the sign-in service and leaves it logged in. */
    public static String loggedInAccount(String password) {
        BmobUser user = new BmobUser();
        // A new name on each call, so an account that already exists never makes signUp fail.
        user.setUsername("account" + (++accounts) + System.nanoTime());
        user.setPassword(password);
        final BmobException[] error = new BmobException[1];
        user.signUp(new SaveListener<BmobUser>() {
            @Override
            public void done(BmobUser created, BmobException e) {
                error[0] = e;
            }
        });
        // Depends on done having run before signUp returns, as in logsIn.
        if (error[0] != null) {
            throw new AssertionError(error[0].getMessage());
        }
        return user.getUsername();
    }
}
