package app.conversation.domain;

import app.data.repository.ConversationRepository;
import kotlinx.coroutines.flow.Flow;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.Intrinsics;

public final class ChatsByTypeUseCase extends android.support.v4.media.a_2 {
    public final ConversationRepository chatsRepository;

    public ChatsByTypeUseCase(ConversationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.chatsRepository = repository;
    }

    @Override
    public final Flow u0(Object object) {
        AccountType type = (AccountType) object;
        Intrinsics.checkNotNullParameter(type, "params");
        return chatsRepository.observeTotalCount(type);
    }
}
