/*
 * Turns a group id into the repository's stream for that group. u0 takes the id as an untyped
 * Number, and observe narrows the result to a preview-typed flow for callers that want the
 * concrete type.
 */
package app.chat.usecase;

import kotlinx.coroutines.flow.Flow;

import app.data.repository.GroupRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryLookup extends android.support.v4.media.a_2 {

    public final GroupRepository repository;

    public RepositoryLookup(final GroupRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Flow u0(Object obj) {
        // obj must be a Number or this throws ClassCastException; a boxed Long 42 becomes 42L.
        final long groupId = ((Number)obj).longValue();
        return repository.observeGroup(groupId);
    }

    /** The group's preview flow under its own type, as the group screen's view model reads it. */
    @SuppressWarnings("unchecked")
    public final Flow<app.conversation.preview.GroupConversationPreview> observe(Long groupId) {
        // The cast is unchecked, so the element type is asserted only, not verified at runtime.
        return (Flow<app.conversation.preview.GroupConversationPreview>) u0(groupId);
    }
}
