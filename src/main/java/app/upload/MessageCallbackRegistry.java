package app.upload;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.j_2;

/**
 * Stores message callback values.
 */
public final class MessageCallbackRegistry {

    @NonNull
    public final LinkedHashMap<String, Long> messageValues = new LinkedHashMap<>();

    @NonNull
    public final LinkedHashMap<String, Function1<? super Long, Unit>> callbacks = new LinkedHashMap<>();

    @NonNull
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Registers callback.
     *
     * @param messageId message id
     * @param callback  callback function
     */
    public final void registerCallback(
            @NonNull final String messageId,
            @NonNull final Function1<? super Long, Unit> callback) {
        j_2.f(messageId, "messageId");
        // Registering again for the same messageId replaces the earlier callback. LinkedHashMap
        // keeps the key's original insertion position.
        callbacks.put(messageId, callback);
    }

    /**
     * Returns the stored value for the message, or 0 if there is none.
     */
    public final long getMessageValue(@NonNull final String messageId) {
        j_2.f(messageId, "messageId");
        final Long response = messageValues.get(messageId);
        // A missing entry and a stored null both come back as 0, the same as a stored 0.
        return response != null ? response : 0L;
    }

}
