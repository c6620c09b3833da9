/*
 * Wraps a repeated list of Event messages as a protobuf-lite message whose only wire field is
 * number 1, with one length-delimited entry per event. Parsing through dynamicMethod appends each
 * entry to events, and the first add copies the shared empty list into a modifiable one. writeTo
 * and getSerializedSize walk the list in order. Once the library asks for immutability, the list
 * is frozen, and getNotificationsList hands out that same list.
 */
package app.messages;

import java.io.IOException;

public final class EventList extends com.google.protobuf.GeneratedMessageLite<EventList, EventList.EventListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

    /**
     * The list starts as emptyProtobufList(). Parsing replaces it through com.google.protobuf.GeneratedMessageLite.m before the first add
     * whenever its t flag is false.
     */
    public EventList() {
        this.events = com.google.protobuf.GeneratedMessageLite.<Event>emptyProtobufList();
    }

    /**
     * Holds the events in wire order; it starts as the shared immutable empty list, so any code
     * that adds must first replace it with a modifiable copy.
     */
    public com.google.protobuf.Internal.ProtobufList<Event> events;


    // Dispatches on the ordinal of the library's method-to-invoke enum.
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Uses the same ordinal dispatch as Event: 1 merges, 2 parses, 3 freezes the list and 7
        // returns the lazily built parser.
        switch (method.ordinal()) {
            case 0 -> {
                return DEFAULT_INSTANCE;
            }
            case 1 -> {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor)arg0;
                EventList other = (EventList)arg1;
                // For a merge, the visitor appends other's events after this one's rather than
                // merging them element by element.
                events = visitor.visitList(events, other.events);
                return this;
            }
            case 2 -> {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite)arg1;
                boolean done = false;

                try {
                    while(!done) {
                        // Tag 10 is field 1 with wire type 2 (1 * 8 + 2); 0 ends the input.
                        int tag = input.readTag();

                        switch (tag) {
                            case 0 -> {
                                done = true;
                            }
                            case 10 -> {
                                // The first entry finds the immutable empty list and copies it
                                // once, and later entries add to that copy, so three entries mean
                                // one copy and three adds.
                                if (!events.isModifiable()) {
                                    events = mutableCopy(events);
                                }

                                com.google.protobuf.Internal.ProtobufList<Event> list = events;
                                // Each entry is parsed as a complete Event and appended; entries
                                // are never merged with one another.
                                Event value = input.readMessage(Event.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                list.add(value);
                            }
                            default -> {
                                // Other fields are skipped and discarded, and an end-group tag
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                }
                // The result is this instance; DEFAULT_INSTANCE is only the nominal return value.
                break;
            }
            case 3 -> {
                // After this, add calls on the list, including through getNotificationsList, throw
                // UnsupportedOperationException.
                events.makeImmutable();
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
            // Built lazily under the class lock; because PARSER is volatile, a parser set by one
            // thread is seen by others without locking.
            case 7 -> {
                if (PARSER == null) {
                    synchronized(EventList.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
            default -> throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public static final EventList DEFAULT_INSTANCE = new EventList();


    static {
        // Frozen before any parser or builder can start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class EventListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<EventList, EventList.EventListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public EventListBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Writes one field-1 entry per event, in list order; an empty list writes no bytes.
        for (int i = 0; i < this.events.size(); ++i) {
            output.writeMessage(1, this.events.get(i));
        }

    }

    @Override
    public final int getSerializedSize() {
        // Uses the same -1 marker for an uncomputed size as Event; each event adds its own tag,
        // length prefix and body size to the total.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for (int i = 0; i < this.events.size(); ++i) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.events.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /** The notifications of a socket Change's notification slot. */
    public java.util.List<Event> getNotificationsList() {
        // Returns the field itself, not a copy, so changes made through it reach writeTo and any
        // later merge.
        return events;
    }
}
