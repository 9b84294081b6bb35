package com.braridor.gradient;

import android.graphics.drawable.GradientDrawable;

class BadgeBackground extends GradientDrawable {
    final ShowOverlayRunnable owner;

    BadgeBackground(ShowOverlayRunnable owner) {
        this.owner = owner;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
