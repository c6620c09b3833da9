package kf;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

/** Stands for kotlin.collections.ArraysKt: D is sliceArray(byte[], IntRange). */
public final class k_2 {
    private k_2() {
    }

    public static byte[] D(byte[] array, IntRange indices) {
        return ArraysKt.sliceArray(array, indices);
    }
}
