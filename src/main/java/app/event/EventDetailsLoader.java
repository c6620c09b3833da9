package app.event;

import app.data.repository.ChatRepository;
import app.usecase2.UseCase;

import util.j_2;

public final class EventDetailsLoader extends UseCase {

    public final ChatRepository eventsRepository;

    public EventDetailsLoader(ChatRepository eventsRepository) {
        j_2.f(eventsRepository, "eventsRepository");
        this.eventsRepository = eventsRepository;
    }

    /**
     * input must be a Number holding the event id. Any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object doWork(Object input, mf.d_2 continuation) {
        long eventId = ((Number) input).longValue();
        return eventsRepository.fetchThread(eventId, continuation);
    }
}
