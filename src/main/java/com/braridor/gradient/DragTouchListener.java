package com.braridor.gradient;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class DragTouchListener implements View.OnTouchListener {
    final ShowOverlayRunnable owner;
    private final WindowManager.LayoutParams layoutParams;
    private final WindowManager windowManager;
    private final View view;
    private int lastX;
    private int lastY;

    DragTouchListener(ShowOverlayRunnable owner, WindowManager.LayoutParams layoutParams, WindowManager windowManager, View view) {
        this.owner = owner;
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();
                int currentY = (int) event.getRawY();
                int deltaX = currentX - lastX;
                int deltaY = currentY - lastY;
                lastX = currentX;
                lastY = currentY;
                layoutParams.x += deltaX;
                layoutParams.y += deltaY;
                windowManager.updateViewLayout(view, layoutParams);
                break;
        }
        return false;
    }
}
