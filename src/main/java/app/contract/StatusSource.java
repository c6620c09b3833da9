package app.contract;

import androidx.annotation.Nullable;

/**
 * Exposes an optional id and an enabled flag.
 */
public interface StatusSource {

    /**
     * May be null, so callers must handle an absent id before using it.
     */
    @Nullable
    Long getId();

    boolean isEnabled();

}
