/*
 * Drives the industries grid and the per-industry people list through Robolectric against the stub
 * backend. A tap on an industry must start the list screen with the category and its comma-joined
 * subcategories. The list must page, follow and unfollow, and gate row taps on paid membership.
 * Each test logs in first, seeds or edits backend records through given, and reads them back
 * through state to check what the screen sent.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.juyouyipro.view.activity.activityclass.HangyeTypeActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.TypeListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.BackendServer;

/** The industries grid and an industry's people. */
public class PeopleTest extends JobTestBase {

    /**
     * Builds the list screen the way the industries grid starts it: category and comma-separated
     * subcategories go inside a Bundle stored under the "bundle" extra, not as top-level extras.
     */
    private TypeListActivity openTypeList() {
        Bundle bundle = new Bundle();
        bundle.putString("classify", "演艺");
        bundle.putString("subClassify", "歌手,舞者,主持人");
        return Robolectric.buildActivity(TypeListActivity.class,
                new Intent(context, TypeListActivity.class).putExtra("bundle", bundle)).setup().get();
    }

    @Test
    public void industryTapOpensTypeList() {
        loginAs("1001");
        HangyeTypeActivity a = Robolectric.buildActivity(HangyeTypeActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.rc);
        // The fixture backend serves four industries; the rows must be bound before one of them
        // can be clicked.
        idleUntil(() -> count(grid) == 4);
        row(grid, "摄影").performClick();
        Intent started = next(a);
        assertEquals(TypeListActivity.class.getName(), started.getComponent().getClassName());
        Bundle bundle = started.getBundleExtra("bundle");
        assertEquals("摄影", bundle.getString("classify"));
        // The tapped industry's subcategories arrive as one comma-joined string, not as a list.
        assertEquals("人像摄影,婚礼摄影", bundle.getString("subClassify"));
    }

    @Test
    public void typeListFollowsUnfollowsAndLoadsMore() {
        loginAs("1001");
        // Eleven seeded performers, uids 200 to 2010, plus the one fixture user of this category
        // make twelve matches, so the first page shows ten and one load-more brings the other two.
        given(s -> {
            for (int i = 0; i < 11; i++) {
                BackendServer.User u = new BackendServer.User();
                u.uid = "20" + i;
                u.cnname = "艺人" + i;
                u.classify = "演艺";
                u.subclassify = "舞者";
                s.users.put(u.uid, u);
            }
        });
        TypeListActivity a = openTypeList();
        RecyclerView list = a.findViewById(R.id.recy_xuqiuList);
        idleUntil(() -> count(list) == 10);
        View row = row(list, "王芳");
        // A right-to-left drag across the row opens its swipe menu; the scrollX check proves the
        // row slid before its follow action is tapped.
        drag(list, row.getRight() - 10, row.getTop() + 20, 10, row.getTop() + 20);
        assertTrue(row.getScrollX() > 0);
        click(row, R.id.tv_cehua);
        idleUntil(() -> "已关注".equals(toast()));
        // The backend record, not just the label, must show that user 1001 now follows 1003.
        assertTrue(state(s -> s.follows.get("1001").contains("1003")));
        // The row is looked up again because the list may rebind after the follow, and the label
        // must flip to the unfollow text.
        idleUntil(() -> shows(row(list, "王芳").findViewById(R.id.tv_cehua), "取消关注"));

        // Scrolling to the tenth row and then pulling up on the refresh layout asks for the next
        // page; the two waits give the scroll and the load time to run.
        list.scrollToPosition(9);
        later(100);
        drag(a.findViewById(R.id.swipe_refresh_xuqiuList), 400, 100);
        later(2000);
        idleUntil(() -> count(list) == 12);
        click(row(list, "王芳"), R.id.tv_cehua);
        idleUntil(() -> "已取消".equals(toast()));
        assertFalse(state(s -> s.follows.get("1001").contains("1003")));
        // The list must end with exactly one item decoration after the reload.
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void typeListRowTapChecksMembership() {
        loginAs("1001");
        TypeListActivity a = openTypeList();
        RecyclerView list = a.findViewById(R.id.recy_xuqiuList);
        // Without extra seeding, only one fixture user matches this category.
        idleUntil(() -> count(list) == 1);
        row(list, "王芳").performClick();
        idleUntil(() -> "请开通会员".equals(toast()));
        // An unpaid viewer gets a toast and no screen is started.
        assertNull(next(a));

        // Marking 1001 as paid on the backend is enough for the same row tap to open the profile,
        // so membership is checked again on each tap.
        given(s -> s.users.get("1001").paid = true);
        row(list, "王芳").performClick();
        Intent started = started(a, MyActivity.class);
        assertEquals("1003", started.getStringExtra("targetUid"));
    }
}
