package com.braridor.gradient;

import android.graphics.drawable.GradientDrawable;

class PanelBackground extends GradientDrawable {
    final ShowOverlayRunnable owner;

    PanelBackground(ShowOverlayRunnable owner) {
        this.owner = owner;
    }

    public GradientDrawable withRadiusAndColor(int i, int colorRes) {
        setCornerRadius(i);
        setColor(colorRes);
        return this;
    }
}
