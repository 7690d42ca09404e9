// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMMessage): one text message, its time and its attributes.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    private final String from;
    private final String to;
    private final EMTextMessageBody body;
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> ext = new HashMap<>();

    private EMMessage(String from, String to, EMTextMessageBody body) {
        this.from = from;
        this.to = to;
        this.body = body;
    }

    /** A text message from the signed-in user to the given peer; send it with EMChatManager.sendMessage. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, new EMTextMessageBody(content));
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** Milliseconds since 1970 when the message was created. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setAttribute(String name, String value) {
        ext.put(name, value);
    }

    public Map<String, Object> ext() {
        return ext;
    }
}
