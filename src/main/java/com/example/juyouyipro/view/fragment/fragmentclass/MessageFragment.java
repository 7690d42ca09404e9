/*
 * Shows the chat conversations held by the chat SDK's EMClient as a list, newest activity first,
 * with pull-to-refresh, tap to open a chat and long press to delete. onCreateView binds the views
 * and installs these handlers. onResume reloads conversationList synchronously and re-initialises
 * the list widget, while refresh posts a message so the handler reloads it and calls list.refresh.
 * Item positions from the click listeners index straight into conversationList, so it must stay in
 * the same order as the items the widget was last given.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.juyouyipro.R;
import com.example.juyouyipro.util.CommomDialog;
import com.example.juyouyipro.view.activity.activityclass.ChatActivity;
import com.example.juyouyipro.view.fragment.fragmentinter.IMessageFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MessageFragment extends Fragment implements IMessageFragment {
    /**
     * The what code the handler reacts to; refresh uses it both to send and to check for an
     * already pending request.
     */
    private static final int MSG_REFRESH = 2;
    /**
     * Only read when saving state. A true value is written to the bundle and makes
     * onActivityCreated return early on restore.
     */
    protected boolean isConflict;
    protected List<EMConversation> conversationList = new ArrayList<EMConversation>();
    @BindView(R.id.list)
    EaseConversationList list;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_message)
    RelativeLayout relaTitleMessage;
    @BindView(R.id.ptr_home)
    PtrClassicFrameLayout ptrHome;
    /**
     * Reloading goes through this handler so repeated refresh calls collapse into one pending
     * message. handleMessage replaces the contents of conversationList in place, then asks the
     * widget to redraw.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH) {
                conversationList.clear();
                conversationList.addAll(loadConversationList());
                list.refresh();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, v);

        // Stops horizontal drags inside the list from starting a pull-to-refresh.
        ptrHome.disableWhenHorizontalMove(true);
        ptrHome.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content cannot scroll further up, per the
                // library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
                // The refresh header closes after a fixed one-second delay, not when loading ends;
                // the reload itself runs on the message handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrHome.refreshComplete();
                    }
                }, 1000);
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                // position comes from the list widget and indexes conversationList directly. This
                // holds only while both contain the same items in the same order.
                intent.putExtra("id", conversationList.get(position).conversationId());
                // The nickname comes from the ext map of the latest message sent by the other
                // side. If there is no such message, or it has no userNick, the chat opens with
                // only the id extra.
                if (conversationList.get(position).getLatestMessageFromOthers() != null) {
                    if (conversationList.get(position).getLatestMessageFromOthers().ext().get("userNick") != null) {
                        // Concatenating with an empty string turns whatever object the ext map
                        // holds into its string form.
                        intent.putExtra("name", conversationList.get(position).getLatestMessageFromOthers().ext().get("userNick") + "");
                    }
                }
                startActivity(intent);
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new CommomDialog(getContext(), R.style.dialog, "您确定删除聊天消息？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        //删除此会话
                        if (confirm) {
                            // Deletes the conversation in the SDK, then removes the same position
                            // locally and re-initialises the widget so the two stay aligned.
                            EMClient.getInstance().chatManager().deleteConversation(conversationList.get(position).conversationId(), true);
                            conversationList.remove(position);
                            list.init(conversationList);
                            // When confirm is false, nothing is deleted and this listener does not
                            // dismiss the dialog.
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").show();
                // Consumed, so lifting the finger does not also open the chat.
                return true;
            }
        });
        return v;
    }

    /**
     * Builds a new list from every SDK conversation that has at least one loaded message, newest
     * last message first. Skipping empty conversations means getLastMessage is called only where a
     * message exists.
     */
    protected List<EMConversation> loadConversationList() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // Iteration holds the map's monitor, which guards against changes by any code that
        // synchronizes on the same map.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A failure while sorting is printed and ignored, leaving sortList in its unsorted order,
        // so the list still shows.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }


    /**
     * 根据最后一条消息的时间排序
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts in descending order of time. For times 200 and 100, con1=100 returns 1, so 100
        // sorts after 200. Equal times return 0, and because Collections.sort is stable, those
        // entries keep their map iteration order.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first.longValue() > con1.first.longValue()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When the restored bundle has isConflict set, the method returns here without doing
        // anything else.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false))
            return;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so changes made while the fragment was not showing appear when
        // it returns.
        getMessage();
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The flag is written only when true, and the reader defaults to false when the key is
        // absent.
        if (isConflict) {
            outState.putBoolean("isConflict", true);
        }
    }

    public void refresh() {
        // Skips sending if a refresh is already queued, so a burst of calls causes a single
        // reload.
        if (!handler.hasMessages(MSG_REFRESH)) {
            handler.sendEmptyMessage(MSG_REFRESH);
        }
    }

    /**
     * Does the same reload as the handler, but synchronously, and hands the list to the widget
     * with init rather than refresh.
     */
    private void getMessage() {
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        list.init(conversationList);
    }

    /**
     * The progress callbacks from IMessageFragment have no effect in this fragment.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }
}
