package app.conversation.domain;

import app.chat.dao.ChatRepository;
import app.usecase2.UseCase;
import kotlin.coroutines.Continuation;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the unread count for one account type. The repository gets the enum ordinal, so
 * reordering AccountType constants changes the query.
 */
public final class ChatCountUseCase extends UseCase {
    public final ChatRepository chatDao;

    public ChatCountUseCase(ChatRepository chatDao) {
        Intrinsics.checkNotNullParameter(chatDao, "chatDao");
        this.chatDao = chatDao;
    }

    @Override
    public Object doWork(Object object, Continuation continuation) {
        return chatDao.getUnreadCount(
                ((AccountType) object).ordinal(), continuation
        );
    }
}
