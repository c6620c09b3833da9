package app.messages;

import java.io.IOException;

public final class EventList extends be.k_2<EventList, EventList.EventListBuilder> implements be.u_2 {

    /**
     * The list starts as be.x_2.v. Parsing replaces it through be.k_2.m before the first add
     * whenever its t flag is false.
     */
    public EventList() {
        this.events = (be.m_2.d_2<Event>) (be.m_2.d_2) be.x_2.v;
    }

    public be.m_2.d_2<Event> events;


    // Dispatches on the ordinal of the library's method-to-invoke enum.
    @Override
    public final Object g(be.k_2.h_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0 -> {
                return DEFAULT_INSTANCE;
            }
            case 1 -> {
                be.k_2.i_2 visitor = (be.k_2.i_2)arg0;
                EventList other = (EventList)arg1;
                // Both lists are handed to the visitor, which decides how they combine.
                events = visitor.o(events, other.events);
                return this;
            }
            case 2 -> {
                be.f_2 input = (be.f_2)arg0;
                be.i_2 extensionRegistry = (be.i_2)arg1;
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.p();

                        switch (tag) {
                            case 0 -> {
                                done = true;
                            }
                            // Tag 10 is field 1, length-delimited. Each occurrence appends one
                            // Event, keeping wire order and duplicates.
                            case 10 -> {
                                if (!((be.c_2) events).t) {
                                    events = be.k_2.m(events);
                                }

                                be.c_2 list = (be.c_2)events;
                                Event value = input.h(Event.DEFAULT_INSTANCE.i(), extensionRegistry);
                                list.add(value);
                            }
                            default -> {
                                if (!input.r(tag)) {
                                    done = true;
                                }
                            }
                        }
                    }
                } catch (be.n_2 e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(new be.n_2(e.getMessage()));
                }
                break;
            }
            case 3 -> {
                ((be.c_2) events).t = false;
                return null;
            }
            case 4 -> {
                return new EventList();
            }
            case 5 -> {
                return new EventList.EventListBuilder();
            }
            case 6 -> {
                break;
            }
            case 7 -> {
                if (PARSER == null) {
                    synchronized(EventList.class) {
                        if (PARSER == null) {
                            PARSER = new be.k_2.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
            default -> throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    public static volatile be.k_2.b_2 PARSER;
    public static final EventList DEFAULT_INSTANCE = new EventList();


    static {
        DEFAULT_INSTANCE.l();
    }

    public static final class EventListBuilder extends be.k_2.a_2<EventList, EventList.EventListBuilder> implements be.u_2 {
        public EventListBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final void b(be.g_2 output) throws be.g_2.b_2 {
        // Events are written in list order under field 1. An empty list writes nothing.
        for (int i = 0; i < this.events.size(); ++i) {
            output.q1(1, this.events.get(i));
        }

    }

    @Override
    public final int d() {
        // The size is cached in v, where -1 means not yet computed. Adding to events after this
        // returns a stale size.
        int size = this.v;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for (int i = 0; i < this.events.size(); ++i) {
                size += be.g_2.W0(1, this.events.get(i));
            }

            this.v = size;
            return size;
        }
    }

}
