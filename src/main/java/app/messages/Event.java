package app.messages;

import java.io.IOException;

/**
 * Every field of this class is public and mutable. The serialized size is cached in v, so a field
 * changed after d() has run is not reflected in a later size.
 */
@SuppressWarnings("NullableProblems")
public final class Event extends be.k_2<Event, Event.EventBuilder> implements be.u_2
{

    public Event() {}

    /**
     * The payload codes equal the wire field numbers of the payload choices (4, 5 and 10). UNSET
     * (0) means no payload is held.
     */
    public @interface Oneof_payload
    {
        int UNSET = 0,
        TRACK_BATCH = 4,
        HISTOGRAM_CONTENT = 5,
        GROUP_NOTIFICATION = 10;
    }

    public long startMillis;
    public long endMillis;
    public long durationMillis;
    public Object payload;
    public Coordinates details;
    public int level;
    public long sequence;
    public boolean important;
    public boolean flagged;
    /**
     * payloadCase must match the runtime type of payload (4 Batch, 5 ContentProto, 10
     * GroupNotification), or the casts in b(), d() and parsing throw ClassCastException.
     */
    public int payloadCase = Oneof_payload.UNSET;

    @Override
    public final void b(be.g_2 output) throws be.g_2.b_2 {
        // Zero, false and null fields are skipped, so default values never appear in the output.
        // Fields go out in field-number order.
        if (startMillis != 0L) {
            output.x1(1, startMillis);
        }
        if (endMillis != 0L) {
            output.x1(2, endMillis);
        }
        if (durationMillis != 0L) {
            output.x1(3, durationMillis);
        }
        // Only the payload selected by payloadCase is written. The payload object is ignored while
        // payloadCase is UNSET.
        if (payloadCase == Oneof_payload.TRACK_BATCH) {
          output.q1(4, (Batch) this.payload);
        }
        if (payloadCase == Oneof_payload.HISTOGRAM_CONTENT) {
          output.q1(5, (ContentProto) this.payload);
        }
        if (details != null) {
          output.q1(6, details == null ? Coordinates.DEFAULT_INSTANCE : details);
        }
        if (level != 0) {
          output.o1(7, level);
        }
        if (sequence != 0L) {
          output.x1(8, sequence);
        }
        // Only true is written; false leaves field 9 absent.
        if (important) {
          output.g1(9, important);
        }
        if (payloadCase == Oneof_payload.GROUP_NOTIFICATION) {
          output.q1(10, (GroupNotification) this.payload);
        }
        if (flagged) {
          output.g1(11, flagged);
        }
    }

    @Override
    public final int d() {
        // A cached value of -1 means no size has been computed yet. Any other value is returned
        // without recomputation.
        int size = this.v;
        if (size != -1) return size;

        // Each condition here must match the one in b() exactly, or the computed size disagrees
        // with the bytes written.
        size = 0;
        if (startMillis != 0L) {
            size += be.g_2.d1(1, startMillis);
        }
        if (endMillis != 0L) {
            size += be.g_2.d1(2, endMillis);
        }
        if (durationMillis != 0L) {
            size += be.g_2.d1(3, durationMillis);
        }
        if (payloadCase == Oneof_payload.TRACK_BATCH) {
            size += be.g_2.W0(4, (Batch) this.payload);
        }
        if (payloadCase == Oneof_payload.HISTOGRAM_CONTENT) {
            size += be.g_2.W0(5, (ContentProto) this.payload);
        }
        if (details != null) {
            size += be.g_2.W0(6, details == null ? Coordinates.DEFAULT_INSTANCE : details);
        }
        if (level != 0) {
            size += be.g_2.U0(7, level);
        }
        if (sequence != 0L) {
            size += be.g_2.d1(8, sequence);
        }
        if (important) {
            // The boolean size call takes only the field number, so it does not depend on the
            // value written.
            size += be.g_2.Q0(9);
        }
        if (payloadCase == Oneof_payload.GROUP_NOTIFICATION) {
            size += be.g_2.W0(10, (GroupNotification) this.payload);
        }
        if (flagged) {
            size += be.g_2.Q0(11);
        }

        this.v = size;
        return size;
    }

    // Dispatches on the ordinal of the library's method-to-invoke enum.
    @Override
    public final Object g(be.k_2.h_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0 -> {
                return DEFAULT_INSTANCE;
            }
            case 1 -> {
                be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
                Event other = (Event) arg1;
                startMillis = visitor.l(startMillis != 0L, startMillis, other.startMillis != 0L, other.startMillis);
                endMillis = visitor.l(endMillis != 0L, endMillis, other.endMillis != 0L, other.endMillis);
                durationMillis = visitor.l(durationMillis != 0L, durationMillis, other.durationMillis != 0L, other.durationMillis);
                details = visitor.a(details, other.details);
                level = visitor.p(level, other.level, level != 0, other.level != 0);
                sequence = visitor.l(sequence != 0L, sequence, other.sequence != 0L, other.sequence);
                important = visitor.k(important, important, other.important, other.important);
                flagged = visitor.k(flagged, flagged, other.flagged, other.flagged);
                // The branch keys come from util.EnumOrdinals applied to getPayloadCase().
                // Renumbering getPayloadCase() changes which branch runs.
                switch (util.EnumOrdinals.ordinal(other.getPayloadCase())) {
                    case 0 -> {
                        payload = visitor.n(payloadCase == Oneof_payload.TRACK_BATCH, payload, other.payload);
                    }
                    case 1 -> {
                        payload = visitor.n(payloadCase == Oneof_payload.HISTOGRAM_CONTENT, payload, other.payload);
                    }
                    case 2 -> {
                        payload = visitor.n(payloadCase == Oneof_payload.GROUP_NOTIFICATION, payload, other.payload);
                    }
                    case 3 -> {
                        // Receives whether this message currently holds a payload.
                        visitor.e(payloadCase != 0);
                    }
                }
                // payloadCase is taken from other only for this one visitor, and only when other
                // has a payload. An unset other never clears this message's case.
                if (visitor == be.k_2.g_2.a) {
                    if (other.payloadCase != 0) {
                        payloadCase = other.payloadCase;
                    }
                }
                return this;
            }
            case 2 -> {
                be.f_2 input = (be.f_2) arg0;
                be.i_2 extensionRegistry = (be.i_2) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // Each tag is field number * 8 + wire type. For example, 8 = field 1
                        // varint, 34 = field 4 length-delimited, and 72 = field 9 varint.
                        int tag = input.p();

                        switch (tag) {
                            // Tag 0 ends the loop.
                            case 0 -> {
                                done = true;
                            }
                            case 8 -> {
                                long value = input.m();
                                startMillis = value;
                            }
                            case 16 -> {
                                long value = input.m();
                                endMillis = value;
                            }
                            case 24 -> {
                                long value = input.m();
                                durationMillis = value;
                            }
                            case 34 -> {
                                be.k_2.a_2 subBuilder = null;
                                // If the same payload kind is already present, the newly parsed
                                // message is merged into it rather than replacing it. A different
                                // kind is simply replaced.
                                if (payloadCase == 4) {
                                    subBuilder = ((Batch) payload).q();
                                }
                                payload = input.h(Batch.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j((Batch) payload);
                                    payload = subBuilder.h();
                                }
                                payloadCase = 4;
                            }
                            case 42 -> {
                                be.k_2.a_2 subBuilder = null;
                                if (payloadCase == 5) {
                                    subBuilder = ((ContentProto) payload).q();
                                }
                                payload = input.h(ContentProto.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j((ContentProto) payload);
                                    payload = subBuilder.h();
                                }
                                payloadCase = 5;
                            }
                            case 50 -> {
                                be.k_2.a_2 subBuilder = null;
                                // A repeated field 6 merges into the existing details instead of
                                // overwriting them.
                                if (details != null) {
                                    subBuilder = details.q();
                                }
                                details = input.h(Coordinates.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j(details);
                                    details = (Coordinates) subBuilder.h();
                                }
                            }
                            case 56 -> {
                                int value = input.l();
                                level = value;
                            }
                            case 64 -> {
                                long value = input.m();
                                sequence = value;
                            }
                            case 72 -> {
                                boolean value = input.e();
                                important = value;
                            }
                            case 82 -> {
                                be.k_2.a_2 subBuilder = null;
                                if (payloadCase == 10) {
                                    subBuilder = ((GroupNotification) payload).q();
                                }
                                payload = input.h(GroupNotification.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j((GroupNotification) payload);
                                    payload = subBuilder.h();
                                }
                                payloadCase = 10;
                            }
                            case 88 -> {
                                boolean value = input.e();
                                flagged = value;
                            }
                            default -> {
                                // An unrecognised tag goes to input.r. When r returns false,
                                // parsing stops.
                                if (!input.r(tag)) {
                                    done = true;
                                }
                            }
                        }
                    }
                } catch (be.n_2 e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    // The IOException is wrapped in be.n_2 first, so both failure paths throw a
                    // RuntimeException with the same cause type.
                    throw new RuntimeException(new be.n_2(e.getMessage()));
                }
                break;
            }
            case 3 -> {
                return null;
            }
            case 4 -> {
                return new Event();
            }
            case 5 -> {
                return new Event.EventBuilder();
            }
            case 6 -> {
                break;
            }
            case 7 -> {
                // The double-checked creation relies on PARSER being volatile, so other threads
                // never see a partly built parser.
                if (PARSER == null) {
                    synchronized(Event.class) {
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
    public static final Event DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Event();
        // l() runs on the shared default instance once, during class initialization, before any
        // method can return it.
        DEFAULT_INSTANCE.l();
    }

    public static final class EventBuilder extends be.k_2.a_2<Event, Event.EventBuilder> implements be.u_2 {
        public EventBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * Maps 4→1, 5→2, 10→3 and 0→4. Any other stored code yields 0.
     */
    public final int getPayloadCase() {
        switch(this.payloadCase) {
            case 4:
                return 1;
            case 5:
                return 2;
            case 10:
                return 3;
            case 0:
                return 4;
            default:
                return 0;
        }
    }

    public final int getLevel() {
        // Levels 0..9 map to 1..10. Every other stored level, whether negative or 10 and above,
        // falls to the default and becomes 11. For example, level 42 gives 11.
        int r = switch (level) {
            case 0 -> 1;
            case 1 -> 2;
            case 2 -> 3;
            case 3 -> 4;
            case 4 -> 5;
            case 5 -> 6;
            case 6 -> 7;
            case 7 -> 8;
            case 8 -> 9;
            case 9 -> 10;
            default -> 0;
        };

        return r == 0 ? 11 : r;
    }

}
