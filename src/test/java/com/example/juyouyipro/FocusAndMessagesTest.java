/*
 * Exercises the focus tab's three lists, one-to-one chat and the conversation list on
 * HomeActivity, as user 1001 with no chat history. The focus lists are read from the stub
 * backend's follows and users state, and chat goes through the EMClient chat manager. Each step
 * waits with idleUntil or later for async replies before asserting.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.ChatActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The focus tab, chat and the message tab. */
public class FocusAndMessagesTest extends JobTestBase {

    @Before
    public void noConversations() {
        // Conversations live in the chat client across tests, so clearing them keeps message-tab
        // counts from carrying over.
        EMClient.getInstance().chatManager().getAllConversations().clear();
        loginAs("1001");
    }

    /**
     * Builds HomeActivity through its full start, taps the given tab and lets 100 ms pass for the
     * page to load.
     */
    private HomeActivity homeTab(int tab) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tab).performClick();
        later(100);
        return home;
    }

    private static RecyclerView focusPage(HomeActivity home, int i) {
        // Page i of the vp_focus_clid pager: 0 is following, 1 is fans and 2 is friends, as the
        // taps below use them.
        return page(home, R.id.vp_focus_clid, i).findViewById(R.id.rc);
    }

    private String button(RecyclerView list, String name) {
        return ((Button) row(list, name).findViewById(R.id.btn_follow)).getText().toString();
    }

    private ChatActivity chat(String id, String name) {
        return Robolectric.buildActivity(ChatActivity.class,
                new Intent(context, ChatActivity.class).putExtra("id", id).putExtra("name", name)).setup().get();
    }

    private static void send(ChatActivity c, String text) {
        ((EditText) c.findViewById(R.id.et_chat)).setText(text);
        c.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void focusFansFriendsFollowUnfollowAndVipCheck() {
        HomeActivity home = homeTab(R.id.ll_four);
        RecyclerView following = focusPage(home, 0);
        idleUntil(() -> count(following) == 2);
        // During a refresh the list is empty, then it fills again with the same two rows.
        assertEquals(0, rowsWhileRefreshing(following));
        idleUntil(() -> count(following) == 2);
        assertEquals("取消关注", button(following, "李娜"));
        // 刘洋's 取消关注 removes 1004 from 1001's follows and drops the row.
        row(following, "刘洋").findViewById(R.id.btn_follow).performClick();
        idleUntil(() -> "取消关注".equals(toast()) && count(following) == 1);
        assertFalse(state(s -> s.follows.get("1001").contains("1004")));

        home.findViewById(R.id.rela_fans_center).performClick();
        later(100);
        RecyclerView fans = focusPage(home, 1);
        RecyclerView friends = focusPage(home, 2);
        // Fans and friends load independently, so both counts are awaited together.
        idleUntil(() -> count(fans) == 3 && count(friends) == 1);
        assertEquals("立即关注", button(fans, "王芳"));
        row(fans, "王芳").findViewById(R.id.btn_follow).performClick();
        idleUntil(() -> "关注成功".equals(toast()));
        assertTrue(state(s -> s.follows.get("1001").contains("1003")));
        // Following a fan flips its button to 取消关注 but keeps the fan list at three rows.
        idleUntil(() -> count(fans) == 3 && "取消关注".equals(button(fans, "王芳")));

        home.findViewById(R.id.rela_friends_center).performClick();
        later(100);
        // Opening a friend's page needs membership: while unpaid the tap gives a toast, and after
        // paid is set the same tap opens MyActivity for 1002.
        row(friends, "李娜").performClick();
        idleUntil(() -> "请开通会员".equals(toast()));
        given(s -> s.users.get("1001").paid = true);
        row(friends, "李娜").performClick();
        Intent started = started(home, MyActivity.class);
        assertEquals("1002", started.getStringExtra("targetUid"));
    }

    @Test
    public void chatSendsTextAndRefusesEmpty() {
        ChatActivity c = chat("1002", "李娜");
        assertEquals("李娜", ((TextView) c.findViewById(R.id.tv_title_fragment_home)).getText().toString());
        ListView lines = c.findViewById(R.id.lv_chat);
        send(c, "你好");
        assertEquals(1, lines.getAdapter().getCount());
        // Each sent line shows as sender id, full-width colon and text. The input box is emptied,
        // and the message carries the sender id as userNick.
        assertEquals("1001：你好", lines.getAdapter().getItem(0));
        assertEquals("", ((EditText) c.findViewById(R.id.et_chat)).getText().toString());
        EMMessage sent = EMClient.getInstance().chatManager().getAllConversations().get("1002").getLastMessage();
        assertEquals("你好", sent.getBody().getMessage());
        assertEquals("1001", sent.ext().get("userNick"));

        // Whitespace-only text is refused with a toast and adds nothing to the screen or the
        // conversation.
        send(c, "   ");
        assertEquals("发送内容不能为空", toast());
        assertEquals(1, lines.getAdapter().getCount());
        assertEquals(1, EMClient.getInstance().chatManager().getAllConversations().get("1002").getAllMessages().size());
        // Without a name extra, the title falls back to the id.
        ChatActivity unnamed = chat("1003", null);
        assertEquals("1003", ((TextView) unnamed.findViewById(R.id.tv_title_fragment_home)).getText().toString());
    }

    @Test
    public void messageTabNewestFirstOpensAndDeletes() throws InterruptedException {
        send(chat("1003", "王芳"), "在吗");
        // The pause gives the two messages distinct times, so the newest-first order is fixed.
        Thread.sleep(5);
        send(chat("1002", "李娜"), "明天见");
        HomeActivity home = homeTab(R.id.ll_two);
        EaseConversationList list = home.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Newest first: 1002's 明天见 sits above 1003.
        assertTrue(shows(list.getChildAt(0), "1002") && shows(list.getChildAt(0), "明天见"));
        assertTrue(shows(list.getChildAt(1), "1003"));

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent started = next(home);
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1002", started.getStringExtra("id"));

        View second = list.getChildAt(1);
        long t = SystemClock.uptimeMillis();
        float x = second.getWidth() / 2f, y = second.getTop() + second.getHeight() / 2f;
        // A long press is simulated by holding past the long-press timeout. It opens no chat, and
        // the dialog's positive button then deletes conversation 1003.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        later(ViewConfiguration.getLongPressTimeout() + 200);
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        assertNull(next(home));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertFalse(EMClient.getInstance().chatManager().getAllConversations().containsKey("1003"));
        later(50);
        // After the deletion, only 1002's row remains.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(shows(list.getChildAt(0), "1002"));
    }
}
