// Stand-in for the Easemob chat SDK (not served by any registry): an in-process chat: accounts, log in/out, text messages between users, connection listeners.
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** User names are case-insensitive and kept in lower case. Error codes: -1025 illegal name, -1015 name taken, 204 no such user, 202 wrong password, 201 not logged in, -1014 signed in elsewhere. */
public final class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();

    /** user name -> password */
    private final Map<String, String> accounts = new HashMap<String, String>();
    /** owner -> (other party -> conversation) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<String, Map<String, EMConversation>>();
    private final List<EMConnectionListener> listeners = new CopyOnWriteArrayList<EMConnectionListener>();
    private volatile String currentUser;

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public synchronized void createAccountOnServer(String username, String password) throws EaseMobException {
        if (username == null || username.trim().isEmpty()) {
            throw new EaseMobException(-1025, "illegal user name");
        }
        String name = username.trim().toLowerCase();
        if (accounts.containsKey(name)) {
            throw new EaseMobException(-1015, "user already exists");
        }
        accounts.put(name, password);
    }

    public void login(String username, String password, EMCallBack callback) {
        String name = username.toLowerCase();
        String stored;
        synchronized (this) {
            stored = accounts.get(name);
        }
        if (stored == null) {
            callback.onError(204, "user not found");
            return;
        }
        if (!stored.equals(password)) {
            callback.onError(202, "wrong password");
            return;
        }
        currentUser = name;
        for (EMConnectionListener listener : listeners) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    public void logout() {
        currentUser = null;
    }

    /** The logged-in user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    /** Conversations live in memory for the whole process, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** The current user's conversation with {@code username}. */
    public EMConversation getConversation(String username) {
        String me = currentUser;
        if (me == null) {
            throw new IllegalStateException("not logged in");
        }
        return conversation(me, username.toLowerCase());
    }

    private synchronized EMConversation conversation(String owner, String other) {
        Map<String, EMConversation> mine = conversations.get(owner);
        if (mine == null) {
            mine = new HashMap<String, EMConversation>();
            conversations.put(owner, mine);
        }
        EMConversation conversation = mine.get(other);
        if (conversation == null) {
            conversation = new EMConversation();
            mine.put(other, conversation);
        }
        return conversation;
    }

    /** Adds the message to the sender's conversation and, if the recipient has an account, to the recipient's. */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        String me = currentUser;
        if (me == null) {
            if (callback != null) {
                callback.onError(201, "not logged in");
            }
            return;
        }
        String to = message.getTo().toLowerCase();
        message.from = me;
        conversation(me, to).add(message);
        boolean recipientExists;
        synchronized (this) {
            recipientExists = accounts.containsKey(to);
        }
        if (recipientExists && !to.equals(me)) {
            conversation(to, me).add(message);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void addConnectionListener(EMConnectionListener listener) {
        listeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        listeners.remove(listener);
    }

    /** Raises "account signed in on another device": the session ends and every listener gets onDisconnected(-1014). */
    public void notifyConflict() {
        currentUser = null;
        for (EMConnectionListener listener : listeners) {
            listener.onDisconnected(-1014);
        }
    }
}
