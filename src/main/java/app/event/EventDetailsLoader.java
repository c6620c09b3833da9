/*
 * Loads one event by handing its id to the repository's fetchThread and returning that call's
 * result as this use case's output.
 */
package app.event;

import util.j_2;
import app.data.repository.ChatRepository;
import app.usecase2.UseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class EventDetailsLoader extends UseCase<Long, Event> {

    public final ChatRepository eventsRepository;

    public EventDetailsLoader(ChatRepository eventsRepository) {
        j_2.f(eventsRepository, "eventsRepository");
        this.eventsRepository = eventsRepository;
    }

    @Override
    public final Object doWork(Long input, Continuation continuation) {
        // A null input throws NullPointerException when it is unboxed.
        long eventId = ((Number) input).longValue();
        return eventsRepository.fetchThread(eventId, continuation);
    }
}
