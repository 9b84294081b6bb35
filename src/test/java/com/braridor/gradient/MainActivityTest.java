/*
 * Robolectric tests that drive MainActivity through its own views and windows rather than by
 * calling its methods directly. Opening the panel involves a real Timer thread and the main
 * looper, so openPanel clicks Start and polls the window list until the panel appears. Later tests
 * reach the controls by child index. They check results through the global window list, the toast
 * count, the activity's fields and the panel's LayoutParams. The timer test replaces the
 * activity's Timer so it can decide when ticks run.
 */
package com.braridor.gradient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsStartAndAsksForOverlayPermissionOnlyWithoutIt() {
        assertEquals("Start", ((Button) shadowOf(activity).getContentView()).getText().toString());
        // Setup runs onCreate with overlays not yet allowed, so the permission screen is the first
        // activity started.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:com.braridor.gradient", asked.getDataString());

        // With drawing allowed, a newly built activity must start nothing.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity permitted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(permitted).getNextStartedActivity());
    }

    @Test
    public void startOpensPanelWithItsControls() throws InterruptedException {
        LinearLayout panel = openPanel();
        assertEquals(3, panel.getChildCount());
        assertEquals("Close", text(panel, 0));
        assertEquals("Overlay", text(panel, 1));
        assertEquals("Timer", text(panel, 2));
    }

    @Test
    public void dragMovesPanelByFingerTravel() throws InterruptedException {
        LinearLayout panel = openPanel();
        // A down at (5,5) and a last move to (40,40) give a travel of 35 on each axis. The middle
        // move to (35,45) must not add to it, so the window ends at x = 35, y = 35.
        touch(panel, MotionEvent.ACTION_DOWN, 5, 5);
        touch(panel, MotionEvent.ACTION_MOVE, 35, 45);
        touch(panel, MotionEvent.ACTION_MOVE, 40, 40);
        // The root view of a window carries the WindowManager.LayoutParams it was added with.
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) panel.getLayoutParams();
        assertEquals(35, layoutParams.x);
        assertEquals(35, layoutParams.y);
    }

    @Test
    public void closeRemovesPanel() throws InterruptedException {
        LinearLayout panel = openPanel();
        panel.getChildAt(0).performClick();
        // Idles the main looper so any posted removal runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(windowViews().contains(panel));
    }

    @Test
    public void overlaySwitchShowsAndHidesOverlayWhenPermitted() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        Switch overlay = (Switch) openPanel().getChildAt(1);
        // The check takes effect synchronously, so the overlay and the one toast are asserted
        // without idling.
        overlay.setChecked(true);
        assertTrue(windowViews().contains(activity.progressBar));
        assertEquals(1, ShadowToast.shownToastCount());

        overlay.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(windowViews().contains(activity.progressBar));
    }

    @Test
    public void overlaySwitchWithoutPermissionOnlyToasts() throws InterruptedException {
        Switch overlay = (Switch) openPanel().getChildAt(1);
        overlay.setChecked(true);
        assertFalse(windowViews().contains(activity.progressBar));
        assertEquals(1, ShadowToast.shownToastCount());
        overlay.setChecked(false);
    }

    @Test
    public void timerSwitchTicksProgressAndStopsAndRestartsFromZero() throws InterruptedException {
        Switch timer = (Switch) openPanel().getChildAt(2);
        List<Long> periods = new ArrayList<>();
        // A daemon Timer that records each period and postpones the first run by an hour, so only
        // the test's own run calls produce ticks.
        activity.timer = new Timer(true) {
            @Override
            public void scheduleAtFixedRate(TimerTask task, long delay, long period) {
                periods.add(period);
                super.scheduleAtFixedRate(task, 3_600_000L, period);
            }
        };
        timer.setChecked(true);
        assertEquals(List.of(110L), periods);
        TimerTask first = activity.tickTask;
        // Each run is followed by an idle so any work it posts to the main thread finishes.
        // Progress tracks the tick modulo 5: ticks 4, 5 and 6 give 4, 0 and 1.
        for (int tick = 1; tick <= 6; tick++) {
            first.run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tick, activity.tickCount, 0.0);
            assertEquals(tick % 5, activity.progressBar.getProgress());
        }

        timer.setChecked(false);
        // TimerTask.cancel returns false for a task already cancelled, which proves that
        // unchecking cancelled it.
        assertFalse("the tick is cancelled", first.cancel());
        timer.setChecked(true);
        // Rechecking schedules a fresh task and counts from zero again.
        assertNotSame(first, activity.tickTask);
        assertEquals(0.0, activity.tickCount, 0.0);
    }

    private LinearLayout openPanel() throws InterruptedException {
        shadowOf(activity).getContentView().performClick();
        // Polls up to 200 times with 10 ms sleeps, about two seconds, because the panel appears
        // only after the Timer's 100 ms delay and a post to the main looper.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (View view : windowViews()) {
                if (view instanceof LinearLayout) {
                    return (LinearLayout) view;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the panel did not open");
    }

    private static List<View> windowViews() {
        return WindowManagerGlobal.getInstance().getWindowViews();
    }

    private static String text(LinearLayout panel, int index) {
        return ((TextView) panel.getChildAt(index)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
