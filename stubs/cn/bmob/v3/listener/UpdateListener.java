/*
 * Stand-in for the Bmob sign-in service's SDK: the result of a call, null on success.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {

    public abstract void done(BmobException e);
}
