package app.conversation.domain;

import app.data.repository.MessageRepository;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveAllChatsUseCase extends android.support.v4.media.a_2 {
    public final MessageRepository repository;

    public ObserveAllChatsUseCase(MessageRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Flow u0(Object object) {
        Intrinsics.checkNotNullParameter((Unit) object, "params");
        return repository.observeUnread();
    }
}
