package com.braridor.gradient;

class UiTickRunnable implements Runnable {
    final TimerTickTask parent;

    UiTickRunnable(TimerTickTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.owner.task.owner.activity.tickCount += 1.0;
        parent.parent.owner.task.owner.activity.updateProgress(parent.parent.owner.task.owner.activity.tickCount % 5.0);
    }
}
