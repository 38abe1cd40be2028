/*
 * Stand-in for the Bmob sign-in service's SDK, which can't be reached here: it keeps the accounts
 * itself, in memory, and checks names and passwords for real. Results are handed to the listener
 * before the call returns.
 */
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Accounts live only in this process, so each run starts with no accounts and nobody logged in,
 * unlike the service, which keeps accounts on its server and the login in a local cache.
 */
public class BmobUser {

    private static final Map<String, BmobUser> ACCOUNTS = new HashMap<>();
    private static BmobUser current;

    private String username;
    private String password;
    private final Map<String, Object> values = new HashMap<>();

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }

    /**
     * Creates the account and logs it in; a taken username is refused with code 202.
     */
    public <T> void signUp(SaveListener<T> listener) {
        BmobException error = null;
        synchronized (ACCOUNTS) {
            if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
                error = new BmobException(304, "username or password is null.");
            } else if (ACCOUNTS.containsKey(username)) {
                error = new BmobException(202, "username '" + username + "' already taken.");
            } else {
                BmobUser account = new BmobUser();
                account.username = username;
                account.password = password;
                ACCOUNTS.put(username, account);
                current = account;
            }
        }
        listener.done(error == null ? (T) current : null, error);
    }

    /**
     * Stores the values set on this object in the logged-in account.
     */
    public void update(UpdateListener listener) {
        synchronized (ACCOUNTS) {
            if (current == null) {
                listener.done(new BmobException(9024, "not logged in."));
                return;
            }
            current.values.putAll(values);
        }
        listener.done(null);
    }

    public static <T> void loginByAccount(String account, String password, LogInListener<T> listener) {
        BmobUser user;
        synchronized (ACCOUNTS) {
            // Only the username is looked up here, whereas the service's loginByAccount also
            // accepts an email or phone number as the account.
            user = ACCOUNTS.get(account);
            if (user == null || !user.password.equals(password)) {
                user = null;
            } else {
                current = user;
            }
        }
        if (user == null) {
            listener.done(null, new BmobException(101, "username or password incorrect."));
        } else {
            listener.done((T) user, null);
        }
    }

    public static void updateCurrentUserPassword(String oldPassword, String newPassword, UpdateListener listener) {
        BmobException error = null;
        synchronized (ACCOUNTS) {
            if (current == null) {
                error = new BmobException(9024, "not logged in.");
            } else if (!current.password.equals(oldPassword)) {
                error = new BmobException(210, "old password incorrect.");
            } else {
                current.password = newPassword;
            }
        }
        listener.done(error);
    }

    /**
     * A copy of the logged-in account's name, whose setValue and update change that account.
     */
    public static <T extends BmobUser> T getCurrentUser(Class<T> type) {
        synchronized (ACCOUNTS) {
            if (current == null) {
                return null;
            }
            try {
                T user = type.newInstance();
                user.setUsername(current.username);
                return user;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    public static Object getObjectByKey(String key) {
        synchronized (ACCOUNTS) {
            return current == null ? null : current.values.get(key);
        }
    }

    public static boolean isLogin() {
        return current != null;
    }

    public static void logOut() {
        current = null;
    }
}
