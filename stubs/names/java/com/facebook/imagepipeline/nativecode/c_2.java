package com.facebook.imagepipeline.nativecode;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Stands for kotlin.ranges.RangesKt (a merged holder, not a Fresco class): Q is until(int, int). */
public final class c_2 {
    private c_2() {
    }

    public static IntRange Q(int from, int to) {
        return RangesKt.until(from, to);
    }
}
