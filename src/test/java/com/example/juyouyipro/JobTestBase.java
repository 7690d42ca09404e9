package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juyouyipro.util.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;

import stubserver.BackendServer;

/**
 * Starts the stand-in backend on a free port of 127.0.0.1 for each test and points the app's setting
 * baseUrl at it, as the start command does; the user actions and look-ups that the job tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected BackendServer server;
    protected Context context;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
        context = RuntimeEnvironment.getApplication();
        CommonUtils.setValue(context, "baseUrl", server.baseUrl());
    }

    /**
     * ButterKnife ignores clicks until a posted runnable re-enables them; a test that ended before the
     * looper ran it (the looper is reset between tests) must not mute the next one's clicks.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Changes the stand-in server's state as the test's starting point. */
    protected void given(Consumer<BackendServer.State> change) {
        synchronized (server.state) {
            change.accept(server.state);
        }
    }

    /** Points the app at a path the stand-in server does not know, so that each request fails (404). */
    protected void failRequests() {
        CommonUtils.setValue(context, "baseUrl", server.baseUrl() + "gone/");
    }

    /** Pulls the list down to refresh while the server holds its answer; gives the rows shown meanwhile. */
    protected int rowsWhileRefreshing(RecyclerView list) {
        list.scrollToPosition(0);
        later(50);
        int[] rows = new int[1];
        given(s -> {
            drag((View) list.getParent(), 50, 400);
            later(50);
            rows[0] = list.getChildCount();
        });
        return rows[0];
    }

    /** Reads the stand-in server's state. */
    protected <T> T state(Function<BackendServer.State, T> get) {
        synchronized (server.state) {
            return get.apply(server.state);
        }
    }

    /** Whether the view, or a view inside it, is shown with a text that contains the given one. */
    protected static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the clock run (delayed posts, layout passes). */
    protected void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Saves the user as LoginPYZActivity does after a successful login. */
    protected void loginAs(String uid) {
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("uid", uid).commit();
    }

    /** Idles the main looper until the condition holds (the server's answer has been shown), 10 s at most. */
    protected void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the answer was not shown in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits for the screen to start an activity (after a server answer) and gives its intent. */
    protected Intent started(Activity a) {
        Intent[] got = new Intent[1];
        idleUntil(() -> (got[0] = next(a)) != null);
        return got[0];
    }

    protected Intent started(Activity a, Class<?> screen) {
        Intent i = started(a);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Gives pending requests time to reach the server and their answers time to show. */
    protected void settle() {
        long end = System.currentTimeMillis() + 800;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row of the list that shows the text somewhere inside (a recycler list is scrolled to it). */
    protected View row(ViewGroup list, String text) {
        int n = list instanceof RecyclerView ? count((RecyclerView) list) : 1;
        for (int p = 0; p < n; p++) {
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollToPosition(p);
            }
            later(50);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The view of the i-th page of the activity's pager (pages are fragments). */
    protected static View page(Activity a, int pager, int i) {
        ViewPager p = a.findViewById(pager);
        return ((FragmentPagerAdapter) p.getAdapter()).getItem(i).getView();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A click, then the main looper runs (ButterKnife takes no second click before). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View root, int id) {
        tap(root.findViewById(id));
    }

    protected static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** A finger drag on the view from one height to another (down, moves, up). */
    protected void drag(View v, float fromY, float toY) {
        drag(v, v.getWidth() / 2f, fromY, v.getWidth() / 2f, toY);
    }

    protected void drag(View v, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x2, y2, 0));
    }
}
