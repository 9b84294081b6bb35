package com.braridor.gradient;

import android.graphics.drawable.GradientDrawable;

class ButtonBackground extends GradientDrawable {
    final ShowOverlayRunnable owner;

    ButtonBackground(ShowOverlayRunnable owner) {
        this.owner = owner;
    }

    public GradientDrawable withRadiusAndColor(int i, int colorRes) {
        setCornerRadius(i);
        setColor(colorRes);
        return this;
    }
}
