// Stand-in for the Easemob chat SDK (not served by any registry): one user's in-process conversation with another user.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final List<EMMessage> messages = new ArrayList<EMMessage>();

    synchronized void add(EMMessage message) {
        messages.add(message);
    }

    /** The messages sent and received here, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<EMMessage>(messages);
    }

    /** Nothing here reads whether a message was read, so there is nothing to mark. */
    public void markAllMessagesAsRead() {
    }
}
