package app.chat2;

import app.data.repository.MessageRepository;

import app.usecase2.UseCase;

public final class MessageRepositoryClearer extends UseCase {
    public final MessageRepository messageRepository;

    @Override
    public final Object doWork(final Object params, final mf.d_2 continuation) {
        // params is ignored and nothing suspends, so the cache is already cleared when this
        // returns.
        this.messageRepository.clearCache();
        return jf.r_2.a;
    }

    public MessageRepositoryClearer(final MessageRepository messageRepository) {
        super();
        vf.j_2.f(messageRepository, "messageRepository");
        this.messageRepository = messageRepository;
    }
}
