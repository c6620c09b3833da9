/*
 * Maps a contact id to the repository's profile flow through the u0 entry point.
 */
package app.chat.source;

import kotlinx.coroutines.flow.Flow;

import app.data.repository.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationPreviewSource extends android.support.v4.media.a_2 {

    public final ProfileRepository repository;

    public ConversationPreviewSource(ProfileRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Flow u0(Object request) {
        // The request must be a Number, or a ClassCastException is thrown.
        final long contactId = ((Number) request).longValue();
        return (repository.observeProfile(contactId));
    }

}
