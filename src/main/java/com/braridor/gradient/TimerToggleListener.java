package com.braridor.gradient;

import android.widget.CompoundButton;

class TimerToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ShowOverlayRunnable owner;

    TimerToggleListener(ShowOverlayRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (owner.task.owner.activity.activeCount == 0.0) {
                owner.task.owner.activity.tickCount = 0.0;
                owner.task.owner.activity.activeCount -= 1.0;
                owner.task.owner.activity.tickTask = new TimerTickTask(this);
                owner.task.owner.activity.timer.scheduleAtFixedRate(owner.task.owner.activity.tickTask, 0L, 110L);
                return;
            }
            owner.task.owner.activity.activeCount -= 1.0;
            owner.task.owner.activity.tickTask.cancel();
            return;
        }
        owner.task.owner.activity.activeCount += 1.0;
        owner.task.owner.activity.tickTask.cancel();
    }
}
