package app.util;

import dagger.internal.Preconditions;

/** Stands for dagger.internal.Preconditions under the name MiscProvider checks a binding by. */
public final class CollectionFlowUtils {
    private CollectionFlowUtils() {
    }

    /** Preconditions.checkNotNullFromProvides. */
    public static <T> T verify(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
