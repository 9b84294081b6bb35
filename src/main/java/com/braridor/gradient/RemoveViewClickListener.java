package com.braridor.gradient;

import android.view.View;
import android.view.WindowManager;

class RemoveViewClickListener implements View.OnClickListener {
    final ShowOverlayRunnable owner;
    private final WindowManager windowManager;
    private final View view;

    RemoveViewClickListener(ShowOverlayRunnable owner, WindowManager windowManager, View view) {
        this.owner = owner;
        this.windowManager = windowManager;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        windowManager.removeView(view);
    }
}
