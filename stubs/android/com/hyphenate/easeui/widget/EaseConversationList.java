// Stand-in for EaseUI (com.hyphenate.easeui.widget.EaseConversationList): a ListView of conversations, one row per
// conversation with the peer id and the last message's text.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;

import java.util.List;

public class EaseConversationList extends ListView {
    private ArrayAdapter<EMConversation> adapter;

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this very list, in its order; row positions are list indexes. */
    public void init(List<EMConversation> conversations) {
        adapter = new ArrayAdapter<EMConversation>(getContext(), 0, conversations) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                }
                EMConversation conversation = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(conversation.conversationId());
                ((TextView) row.findViewById(android.R.id.text2)).setText(conversation.getLastMessage().getBody().getMessage());
                return row;
            }
        };
        setAdapter(adapter);
    }

    /** Redraws after the list was changed in place. */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
