package app.usecase3;

import android.support.v4.media.a_2;

import androidx.annotation.NonNull;

import app.data.repository.NotificationRepository;

import kotlinx.coroutines.flow.Flow;
/**
 * Flow use case backed by the repository; its parameter is not used.
 */
public class RecentItemsLoader extends a_2 {

    @NonNull
    public final NotificationRepository repository;

    public RecentItemsLoader(@NonNull final NotificationRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Flow u0(@NonNull final Object unit) {
        // The argument is ignored, so every value, including a unit placeholder, leads to the same
        // repository call.
        return repository.loadRecentItems();
    }

}
