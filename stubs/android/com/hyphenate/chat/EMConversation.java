// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMConversation): the messages exchanged with one peer.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EMConversation {
    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();

    public enum EMConversationType {
        Chat
    }

    EMConversation(String id) {
        this.id = id;
    }

    void add(EMMessage message) {
        messages.add(message);
    }

    public String conversationId() {
        return id;
    }

    /** Oldest first. */
    public List<EMMessage> getAllMessages() {
        return messages;
    }

    /** The newest message, or null. */
    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The newest message not sent by the signed-in user, or null. */
    public EMMessage getLatestMessageFromOthers() {
        String me = EMClient.getInstance().getCurrentUser();
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (!Objects.equals(me, messages.get(i).getFrom())) {
                return messages.get(i);
            }
        }
        return null;
    }
}
