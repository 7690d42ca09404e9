package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.example.juyouyipro.view.activity.activityclass.SelectTraitsActivity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



/** User actions and look-ups shared by the tests of jobs J29-J42 (on a tall screen, so that whole lists show). */
@Config(qualifiers = "h2000dp")
public abstract class MyScreensTestBase extends JobTestBase {

    protected <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(context, screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A click on a ButterKnife-bound view, then the main looper runs (ButterKnife takes no second click before). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits for the toast the click leads to. */
    protected void clickForToast(View v, String toast) {
        ShadowToast.reset();
        v.performClick();
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected Intent started(Activity a) {
        Intent[] got = new Intent[1];
        idleUntil(() -> (got[0] = shadowOf(a).getNextStartedActivity()) != null);
        return got[0];
    }

    protected Intent started(Activity a, Class<?> screen) {
        Intent i = started(a);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Gives pending requests time to reach the server and their answers time to show. */
    protected void settle() {
        long end = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    protected Dialog dialog() {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    protected void waitRows(RecyclerView list, int n) {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        later(100);
    }

    /** The laid-out row of the list that shows the text. */
    protected View row(RecyclerView list, String text) {
        later(100);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Runs SelectTraitsActivity as started, taps the tags in that order and Next; gives its result. */
    protected Intent chooseTraits(Intent start, int... tags) {
        SelectTraitsActivity traits = Robolectric.buildActivity(SelectTraitsActivity.class, start).setup().get();
        ViewGroup flow = traits.findViewById(R.id.id_flowlayout);
        idleUntil(() -> flow.getChildCount() > 0);
        for (int t : tags) {
            flow.getChildAt(t).performClick();
        }
        traits.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(101, shadowOf(traits).getResultCode());
        return shadowOf(traits).getResultIntent();
    }
}
