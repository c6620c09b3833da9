package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * Stand-in for com.google.android.exoplayer2.ui.DefaultTimeBar: the real time bar, with the
 * scrubber scale (a0) and seek bounds (t) that its scrubber animation sets and redraws; the
 * library keeps its own copies private.
 */
public class b_2 extends DefaultTimeBar {
    public float a0 = 1f;
    public final Rect t = new Rect();

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
