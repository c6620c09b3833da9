package com.facebook.imagepipeline.nativecode;

import java.util.List;

/**
 * Stands for kotlin.collections.CollectionsKt (Kotlin standard library), which the shrinker merged
 * under this name: listOf(elements) is the list of the given elements.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
