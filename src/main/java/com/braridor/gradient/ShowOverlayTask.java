/*
 * Runs on the Timer's background thread and only posts a ShowOverlayRunnable to the activity's UI
 * thread, where window changes must happen.
 */
package com.braridor.gradient;

import java.util.TimerTask;

class ShowOverlayTask extends TimerTask {
    final ShowOverlayClickListener owner;

    ShowOverlayTask(ShowOverlayClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new ShowOverlayRunnable(this));
    }
}
