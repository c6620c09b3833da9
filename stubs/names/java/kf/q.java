package kf;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt: Y is first(List). */
public final class q {
    private q() {
    }

    public static <T> T Y(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
