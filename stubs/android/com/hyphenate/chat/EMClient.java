// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMClient): chat accounts and sign-in, kept in memory in this
// process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final Map<String, String> accounts = new HashMap<>();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (accounts.containsKey(username)) {
            throw new HyphenateException("用户已存在：" + username);
        }
        accounts.put(username, password);
    }

    /**
     * Calls back at once on the caller's thread; the SDK signs in over the network and calls back
     * on another thread.
     */
    public void login(String username, String password, EMCallBack callback) {
        synchronized (this) {
            if (!password.equals(accounts.get(username))) {
                callback.onError(204, "用户名或密码错误");
                return;
            }
            currentUser = username;
        }
        callback.onSuccess();
    }

    /** The signed-in user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
