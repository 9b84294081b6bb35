package com.braridor.gradient;

import android.graphics.drawable.GradientDrawable;

class BadgeBackground extends GradientDrawable {
    final ShowOverlayRunnable owner;

    BadgeBackground(ShowOverlayRunnable owner) {
        this.owner = owner;
    }

    public GradientDrawable withRadiusAndColor(int i, int colorRes) {
        setCornerRadius(i);
        setColor(colorRes);
        return this;
    }
}
