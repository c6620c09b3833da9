package usecase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import queue.PendingEvent;

/**
 * Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer:
 * wraps the real initializer; store and sender are its private store and scheduler, read by reflection.
 */
public final class MyNotesClickListener {
    public final WorkInitializer real;
    public final Store store;
    public final Sender sender;

    public MyNotesClickListener(WorkInitializer real) {
        this.real = real;
        this.store = new Store((EventStore) field(real, "store"));
        this.sender = new Sender((WorkScheduler) field(real, "scheduler"));
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = WorkInitializer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stand-in for the datatransport EventStore: getEvents() is loadActiveContexts(). */
    public static final class Store {
        public final EventStore real;

        public Store(EventStore real) {
            this.real = real;
        }

        public List<PendingEvent> getEvents() {
            List<PendingEvent> events = new ArrayList<>();
            for (TransportContext context : real.loadActiveContexts()) {
                events.add(new PendingEvent(context));
            }
            return events;
        }
    }

    /** Stand-in for WorkScheduler: dispatch(context, attempt) is schedule(TransportContext, int). */
    public static final class Sender {
        public final WorkScheduler real;

        public Sender(WorkScheduler real) {
            this.real = real;
        }

        public void dispatch(PendingEvent event, int attempt) {
            real.schedule(event.real, attempt);
        }
    }
}
