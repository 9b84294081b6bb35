package com.braridor.gradient;

import android.provider.Settings;
import android.widget.CompoundButton;

class OverlayToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ShowOverlayRunnable owner;

    OverlayToggleListener(ShowOverlayRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (owner.task.owner.activity.overlayShown == 0.0 && Settings.canDrawOverlays(owner.task.owner.activity)) {
                owner.task.owner.activity.showOverlay();
            }
            Notifier.show(owner.task.owner.activity.getApplicationContext(), unnamed.TextDecoder.decode(""));
            return;
        }
        owner.task.owner.activity.hideOverlay();
    }
}
