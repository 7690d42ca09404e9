package com.example.juyouyipro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juyouyipro.util.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;

import stubserver.BackendServer;

/**
 * Starts the stand-in backend on a free port of 127.0.0.1 for each test and points the app's setting
 * baseUrl at it, as the start command does.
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
}
