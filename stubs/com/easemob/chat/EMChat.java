// Stand-in for the Easemob chat SDK (not served by any registry): entry point of the in-process chat; logged in = EMChatManager has a current user.
package com.easemob.chat;

public final class EMChat {
    private static final EMChat INSTANCE = new EMChat();

    public static EMChat getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return EMChatManager.getInstance().getCurrentUser() != null;
    }
}
