/*
 * Maps a contact id to the repository's profile-status flow, through the generic u0 entry point
 * and a typed invoke wrapper that calls it.
 */
package app.chat.source;

import kotlinx.coroutines.flow.Flow;

import app.data.repository.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"ClassCanBeRecord"})
public final class ChatMediaSource extends android.support.v4.media.a_2 {

    public final ProfileRepository repository;

    public ChatMediaSource(ProfileRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Flow u0(Object request) {
        // The request must be a Number, or the cast throws ClassCastException; a non-integral
        // value is truncated by longValue.
        final long contactId = ((Number) request).longValue();
        return (repository.observeProfileStatus(contactId));
    }


    /** The contact's profile flow, typed, as the 1:1 chat view model calls it. */
    @SuppressWarnings("unchecked")
    public final Flow<app.contact.PublicProfile> invoke(long contactId) {
        // The id is boxed to pass through u0, and the cast is unchecked, so the flow's element
        // type is not verified here.
        return (Flow<app.contact.PublicProfile>) u0(contactId);
    }
}
