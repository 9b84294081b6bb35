/*
 * Hosts a single Start button and owns the state the overlay controls share: a horizontal progress
 * bar that becomes a system overlay window only on demand, the Timer through which delayed and
 * repeating work is scheduled, and the tick fields. On creation it opens the overlay permission
 * settings for this package if drawing over other apps is not yet allowed, then shows a promo
 * dialog. Pressing Start goes through ShowOverlayClickListener to build a draggable control panel.
 */
package com.braridor.gradient;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import java.util.Timer;
import java.util.TimerTask;
import promo.PromoDialogs;

public class MainActivity extends Activity {
    /**
     * Used as a flag: 1.0 while progressBar is attached as a window, 0.0 otherwise, including
     * before the first showOverlay.
     */
    double overlayShown;
    double activeCount;
    double tickCount;
    TimerTask tickTask;
    /**
     * Not final: tests swap in their own Timer, and the click listener reads this field at click
     * time.
     */
    Timer timer = new Timer();
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // Progress runs 0 to 4; the timer test expects tick 5 to show 0 rather than a clamped 4.
        progressBar.setMax(4);
        Button start = new Button(this);
        start.setText("Start");
        start.setOnClickListener(new ShowOverlayClickListener(this));
        setContentView(start);
        // Nothing here waits for the settings screen's result; the activity carries on and shows
        // its content regardless.
        if (!Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
        PromoDialogs.showYoutubeDialog(this);
    }

    void showOverlay() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP;
        getWindowManager().addView(progressBar, layoutParams);
        overlayShown = 1.0;
    }

    void hideOverlay() {
        // The guard keeps removeView from being called on a view that is not attached, which
        // WindowManager rejects with an exception.
        if (overlayShown == 1.0) {
            getWindowManager().removeView(progressBar);
            overlayShown = 0.0;
        }
    }

    void updateProgress(double value) {
        progressBar.setProgress((int) value);
    }
}
