/*
 * Use case that clears the message repository's cache: doWork ignores its params and continuation,
 * calls clearCache on the repository given to the constructor, and returns Unit.
 */
package app.chat2;

import app.data.repository.MessageRepository;

import app.usecase2.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MessageRepositoryClearer extends UseCase {
    /**
     * Set once in the constructor and read by each doWork call.
     */
    public final MessageRepository messageRepository;

    @Override
    public final Object doWork(final Object params, final Continuation continuation) {
        this.messageRepository.clearCache();
        return Unit.INSTANCE;
    }

    public MessageRepositoryClearer(final MessageRepository messageRepository) {
        super();
        vf.j_2.f(messageRepository, "messageRepository");
        this.messageRepository = messageRepository;
    }
}
