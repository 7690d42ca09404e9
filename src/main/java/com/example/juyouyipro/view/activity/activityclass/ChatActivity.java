package com.example.juyouyipro.view.activity.activityclass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Text chat with the user of the "id" extra through the IM SDK. Sent messages carry the own uid as
 * the "userNick" attribute, which MessageFragment shows as the name.
 */
public class ChatActivity extends AppCompatActivity {
    private String id;
    private List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_title_fragment_home)).setText(TextUtils.isEmpty(name) ? id : name);
        findViewById(R.id.img_title_left).setOnClickListener(v -> finish());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        ((ListView) findViewById(R.id.lv_chat)).setAdapter(adapter);
        EditText etChat = findViewById(R.id.et_chat);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String content = etChat.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showMsg(this, "发送内容不能为空");
                return;
            }
            EMMessage message = EMMessage.createTxtSendMessage(content, id);
            message.setAttribute("userNick", UserUtils.getUid(this));
            EMClient.getInstance().chatManager().sendMessage(message);
            etChat.setText("");
            showMessages();
        });
        showMessages();
    }

    private void showMessages() {
        lines.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(id, EMConversation.EMConversationType.Chat, true);
        for (EMMessage message : conversation.getAllMessages()) {
            lines.add(message.ext().get("userNick") + "：" + ((EMTextMessageBody) message.getBody()).getMessage());
        }
        adapter.notifyDataSetChanged();
    }
}
