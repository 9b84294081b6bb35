/*
 * Handles Start by scheduling a one-shot ShowOverlayTask on the activity's Timer after 100 ms;
 * each click adds one more panel.
 */
package com.braridor.gradient;

import android.view.View;

class ShowOverlayClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShowOverlayClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timer.schedule(new ShowOverlayTask(this), 100L);
    }
}
