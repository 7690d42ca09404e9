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


import com.example.juyouyipro.view.activity.activityclass.SelectTraitsActivity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



/** The tests of the My tab, schedules, demands and teams, on a tall screen so that whole lists show, and the look-ups they share. */
@Config(qualifiers = "h2000dp")
public abstract class MyScreensTestBase extends JobTestBase {

    protected <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(context, screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks and waits for the toast the click leads to. */
    protected void clickForToast(View v, String toast) {
        ShadowToast.reset();
        v.performClick();
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected Dialog dialog() {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    protected void waitRows(RecyclerView list, int n) {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        later(100);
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
