package com.braridor.gradient;

import java.util.TimerTask;

class TimerTickTask extends TimerTask {
    final TimerToggleListener parent;

    TimerTickTask(TimerToggleListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.task.owner.activity.runOnUiThread(new UiTickRunnable(this));
    }
}
