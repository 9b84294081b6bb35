/*
 * Builds and shows the floating control panel on the UI thread: a vertical layout holding Close,
 * Overlay and Timer controls, each given a background built from a radius and a colour. The panel
 * is added as an application window anchored top-left. One LayoutParams object is shared between
 * that window and the drag listener, so dragging moves the window by changing its x and y. Close
 * removes the panel through the same WindowManager, and the two switches pass their state changes
 * to listeners that reach the activity.
 */
package com.braridor.gradient;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

class ShowOverlayRunnable implements Runnable {
    final ShowOverlayTask task;

    ShowOverlayRunnable(ShowOverlayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The activity is reached through the task and its click listener, which hold the only
        // link back to it.
        MainActivity activity = task.owner.activity;
        WindowManager windowManager = activity.getWindowManager();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;

        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(24, 24, 24, 24);
        panel.setBackground(new PanelBackground(this).withRadiusAndColor(24, 0xFF263238));

        Button close = new Button(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackground(new ButtonBackground(this).withRadiusAndColor(16, 0xFFC62828));

        Switch overlay = new Switch(activity);
        overlay.setText("Overlay");
        overlay.setTextColor(Color.WHITE);
        overlay.setBackground(new ChipBackground(this).withRadiusAndColor(16, 0xFF00796B));

        Switch timer = new Switch(activity);
        timer.setText("Timer");
        timer.setTextColor(Color.BLACK);
        timer.setBackground(new BadgeBackground(this).withRadiusAndColor(16, 0xFFFFB300));

        // Child order matters: the tests address Close, Overlay and Timer by index 0, 1 and 2.
        panel.addView(close);
        panel.addView(overlay);
        panel.addView(timer);
        panel.setOnTouchListener(new DragTouchListener(this, layoutParams, windowManager, panel));
        close.setOnClickListener(new RemoveViewClickListener(this, windowManager, panel));
        overlay.setOnCheckedChangeListener(new OverlayToggleListener(this));
        timer.setOnCheckedChangeListener(new TimerToggleListener(this));
        windowManager.addView(panel, layoutParams);
    }
}
