/*
 * Holds one notification record as a protobuf-lite message with eleven wire fields, and converts
 * it to and from the protobuf wire format. writeTo and getSerializedSize walk the same fields in
 * ascending field number and leave out any field at its zero, false or null value, so the two must
 * change together when a field is added. dynamicMethod serves the library's requests: merging,
 * stream parsing, instance creation and the lazily built parser. payload and payloadCase form a
 * oneof: payloadCase holds the field number of the member stored in payload, and every read of
 * payload casts by that number. The getters at the end read the raw fields and fall back to
 * defaults for unset messages and out-of-range numbers.
 */
package app.messages;

import java.io.IOException;

@SuppressWarnings("NullableProblems")
public final class Event extends com.google.protobuf.GeneratedMessageLite<Event, Event.EventBuilder> implements com.google.protobuf.MessageLiteOrBuilder
{

    public Event() {}

    /**
     * Values are the wire field numbers of the three oneof members, with 0 meaning no member is
     * set; payloadCase stores one of them.
     */
    public @interface Oneof_payload
    {
        int UNSET = 0,
        TRACK_BATCH = 4,
        HISTOGRAM_CONTENT = 5,
        GROUP_NOTIFICATION = 10;
    }

    /**
     * Fields 1, 2 and 3 in order, each an int64 that is left off the wire when it is 0.
     */
    public long startMillis;
    public long endMillis;
    public long durationMillis;
    /**
     * Holds a Batch, ContentProto or GroupNotification exactly as payloadCase says; writeTo and
     * the getters cast it by that case, so the two fields must always be set together.
     */
    public Object payload;
    /**
     * Field 6; null means unset, and getInitializer substitutes Coordinates.DEFAULT_INSTANCE.
     */
    public Coordinates details;
    /**
     * Field 7, the raw enum number as read from the wire; nothing checks its range, so getType and
     * getLevel have to handle any int.
     */
    public int level;
    public long sequence;
    /**
     * Fields 9 and 11 (flagged below) are written only when true, so false and unset look the same
     * on the wire.
     */
    public boolean important;
    public boolean flagged;
    /**
     * Starts at UNSET, so a fresh Event writes no payload at all.
     */
    public int payloadCase = Oneof_payload.UNSET;

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Goes out as a plain varint; writeInt64 does not zigzag-encode, so a negative value still
        // costs ten bytes.
        if (startMillis != 0L) {
            output.writeInt64(1, startMillis);
        }
        if (endMillis != 0L) {
            output.writeInt64(2, endMillis);
        }
        if (durationMillis != 0L) {
            output.writeInt64(3, durationMillis);
        }
        // At most one of the three payload branches can fire, since payloadCase holds a single
        // value; field 10 is written later to keep output in field-number order.
        if (payloadCase == Oneof_payload.TRACK_BATCH) {
          output.writeMessage(4, (Batch) this.payload);
        }
        if (payloadCase == Oneof_payload.HISTOGRAM_CONTENT) {
          output.writeMessage(5, (ContentProto) this.payload);
        }
        if (details != null) {
          output.writeMessage(6, details == null ? Coordinates.DEFAULT_INSTANCE : details);
        }
        if (level != 0) {
          // writeEnum takes the raw number, so a level outside the known range is written
          // unchanged.
          output.writeEnum(7, level);
        }
        if (sequence != 0L) {
          output.writeInt64(8, sequence);
        }
        if (important) {
          output.writeBool(9, important);
        }
        if (payloadCase == Oneof_payload.GROUP_NOTIFICATION) {
          output.writeMessage(10, (GroupNotification) this.payload);
        }
        if (flagged) {
          output.writeBool(11, flagged);
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; once a size is stored, later calls return it without
        // rereading the fields, so fields must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (startMillis != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, startMillis);
        }
        if (endMillis != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, endMillis);
        }
        if (durationMillis != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, durationMillis);
        }
        if (payloadCase == Oneof_payload.TRACK_BATCH) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (Batch) this.payload);
        }
        if (payloadCase == Oneof_payload.HISTOGRAM_CONTENT) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (ContentProto) this.payload);
        }
        if (details != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, details == null ? Coordinates.DEFAULT_INSTANCE : details);
        }
        if (level != 0) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(7, level);
        }
        if (sequence != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(8, sequence);
        }
        if (important) {
            // Passing true matches important here, since the branch only runs when it is set; the
            // field costs two bytes, one for the tag and one for the value.
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(9, true);
        }
        if (payloadCase == Oneof_payload.GROUP_NOTIFICATION) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, (GroupNotification) this.payload);
        }
        if (flagged) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(11, true);
        }

        this.memoizedSerializedSize = size;
        return size;
    }

    // Dispatches on the ordinal of the library's method-to-invoke enum.
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Each branch answers one library request by ordinal: 0 and 6 yield DEFAULT_INSTANCE, 1
        // merges another Event through a visitor, 2 parses from a stream into this instance, 3 has
        // nothing to freeze, 4 and 5 create a new message or builder, and 7 returns the shared
        // parser; any other ordinal throws.
        switch (method.ordinal()) {
            case 0 -> {
                return DEFAULT_INSTANCE;
            }
            case 1 -> {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Event other = (Event) arg1;
                // Each visitLong gets presence as value != 0 on both sides, so for a merge a
                // nonzero value in other replaces this one and a zero leaves it as is; for
                // example, this.startMillis 5 merged with other's 0 stays 5.
                startMillis = visitor.visitLong(startMillis != 0L, startMillis, other.startMillis != 0L, other.startMillis);
                endMillis = visitor.visitLong(endMillis != 0L, endMillis, other.endMillis != 0L, other.endMillis);
                durationMillis = visitor.visitLong(durationMillis != 0L, durationMillis, other.durationMillis != 0L, other.durationMillis);
                details = visitor.visitMessage(details, other.details);
                level = visitor.visitInt(level != 0, level, other.level != 0, other.level);
                sequence = visitor.visitLong(sequence != 0L, sequence, other.sequence != 0L, other.sequence);
                // The booleans serve as their own presence flags, so a merge can only turn
                // important or flagged on from other, never off.
                important = visitor.visitBoolean(important, important, other.important, other.important);
                flagged = visitor.visitBoolean(flagged, flagged, other.flagged, other.flagged);
                // The key is other's getPayloadCase code run through enums.ActionType.ordinal, so
                // the branch taken depends on both; each visitOneofMessage is told whether this
                // already holds the same member, so the visitor can merge the two messages instead
                // of replacing one.
                switch (enums.ActionType.ordinal(other.getPayloadCase())) {
                    case 0 -> {
                        payload = visitor.visitOneofMessage(payloadCase == Oneof_payload.TRACK_BATCH, payload, other.payload);
                    }
                    case 1 -> {
                        payload = visitor.visitOneofMessage(payloadCase == Oneof_payload.HISTOGRAM_CONTENT, payload, other.payload);
                    }
                    case 2 -> {
                        payload = visitor.visitOneofMessage(payloadCase == Oneof_payload.GROUP_NOTIFICATION, payload, other.payload);
                    }
                    case 3 -> {
                        visitor.visitOneofNotSet(payloadCase != 0);
                    }
                }
                // The visitor only sets payload, so payloadCase is copied here for a merge; if
                // other has no payload, this one's case and value stay as they were.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    if (other.payloadCase != 0) {
                        payloadCase = other.payloadCase;
                    }
                }
                return this;
            }
            case 2 -> {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // A tag is the field number times 8 plus the wire type: 8 is field 1 as a
                        // varint, 34 is field 4 length-delimited (4 * 8 + 2), 88 is field 11 as a
                        // varint, and 0 marks the end of input.
                        int tag = input.readTag();

                        switch (tag) {
                            case 0 -> {
                                done = true;
                            }
                            case 8 -> {
                                long value = input.readInt64();
                                startMillis = value;
                            }
                            case 16 -> {
                                long value = input.readInt64();
                                endMillis = value;
                            }
                            case 24 -> {
                                long value = input.readInt64();
                                durationMillis = value;
                            }
                            // If this already holds a Batch, the one just read is merged into a
                            // builder of the old one, so a field 4 repeated on the wire merges as
                            // protobuf requires; a payload of another kind is simply replaced.
                            case 34 -> {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (payloadCase == 4) {
                                    subBuilder = ((Batch) payload).toBuilder();
                                }
                                payload = input.readMessage(Batch.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((Batch) payload);
                                    payload = subBuilder.buildPartial();
                                }
                                // Because this comes after the read, a read that throws leaves
                                // both payload and payloadCase as they were.
                                payloadCase = 4;
                            }
                            case 42 -> {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (payloadCase == 5) {
                                    subBuilder = ((ContentProto) payload).toBuilder();
                                }
                                payload = input.readMessage(ContentProto.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ContentProto) payload);
                                    payload = subBuilder.buildPartial();
                                }
                                payloadCase = 5;
                            }
                            // details merges the same way, but it tests for null instead of a case
                            // number because it is not part of the oneof.
                            case 50 -> {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (details != null) {
                                    subBuilder = details.toBuilder();
                                }
                                details = input.readMessage(Coordinates.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(details);
                                    details = (Coordinates) subBuilder.buildPartial();
                                }
                            }
                            case 56 -> {
                                // Read as a raw 32-bit varint with no check against the known
                                // numbers, so level can hold any int, including values that
                                // getType maps to null.
                                int value = input.readRawVarint32();
                                level = value;
                            }
                            case 64 -> {
                                long value = input.readInt64();
                                sequence = value;
                            }
                            case 72 -> {
                                boolean value = input.readBool();
                                important = value;
                            }
                            case 82 -> {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (payloadCase == 10) {
                                    subBuilder = ((GroupNotification) payload).toBuilder();
                                }
                                payload = input.readMessage(GroupNotification.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((GroupNotification) payload);
                                    payload = subBuilder.buildPartial();
                                }
                                payloadCase = 10;
                            }
                            case 88 -> {
                                boolean value = input.readBool();
                                flagged = value;
                            }
                            // Unknown tags are skipped and dropped, not kept; skipField returns
                            // false at an end-group tag, which also ends the loop.
                            default -> {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Stream errors leave as unchecked exceptions, and any fields read before the
                    // error stay set on this instance.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    // The IOException is wrapped in com.google.protobuf.InvalidProtocolBufferException first, so both failure paths throw a
                    // RuntimeException with the same cause type.
                    throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                }
                // Breaking out returns DEFAULT_INSTANCE; the parsed result is this instance
                // itself.
                break;
            }
            case 3 -> {
                // Event has no list fields, so there is nothing here to freeze.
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
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second check inside it makes concurrent first calls share one parser.
                if (PARSER == null) {
                    synchronized(Event.class) {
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
    public static final Event DEFAULT_INSTANCE;

    static {
        // Created and frozen once in the static initializer; EventBuilder and the parser both
        // start from it.
        DEFAULT_INSTANCE = new Event();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Starts from DEFAULT_INSTANCE and adds no setters of its own, so callers use the inherited
     * builder methods or set the public fields of a message directly.
     */
    public static final class EventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Event, Event.EventBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public EventBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * Maps the stored field number to a compact code: 4 gives 1, 5 gives 2, 10 gives 3, the unset
     * 0 gives 4, and any other value gives 0; the merge switch takes this code, not payloadCase.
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

    /**
     * Shifts the wire number up by one: 0 to 9 become 1 to 10, so level 3 gives 4, while any other
     * value, such as 12 or -1, hits the default 0 and is returned as 11.
     */
    public final int getLevel() {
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

    /** Parses a whole serialized Event, as the other messages here do through the library's parse. */
    public static Event parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    // A notification, as socket changes and pushes carry it: field 1 its id, 2 the id of the chat it
    // belongs to, 3 its timestamp, 6 the account that started it, 7 its type, 9 silent, 11 whether the
    // account switch is offered; the payload is its source (Batch a chat, GroupNotification a group).

    /** The notification types by proto number, in NotificationNetworkEntity.Type's order. */
    public enum Type {
        NEW_CHAT, REJECTED_CHAT, JOINED_APP, DELETED_CHAT, REMOVED_FROM_CHAT, EVENT_START, GROUP_INVITE,
        REJECTED_GROUP_INVITE, GROUP_DELETED, REMOVED_FROM_GROUP
    }

    public long getTimestamp() {
        return durationMillis;
    }

    public long getId() {
        return startMillis;
    }

    public long getPostId() {
        return endMillis;
    }

    /**
     * Never returns null; an unset field 6 gives Coordinates.DEFAULT_INSTANCE.
     */
    public Coordinates getInitializer() {
        return details == null ? Coordinates.DEFAULT_INSTANCE : details;
    }

    /**
     * Looks Type up by position, so level 0 gives NEW_CHAT and 9 gives REMOVED_FROM_GROUP; any
     * level outside 0 to 9 returns null rather than throwing.
     */
    public Type getType() {
        Type[] types = Type.values();
        return level >= 0 && level < types.length ? types[level] : null;
    }

    public boolean isSilent() {
        return important;
    }

    public boolean isSwitchAvailable() {
        return flagged;
    }

    /**
     * Returns the raw field number (4, 5, 10 or 0), not the remapped code of getPayloadCase.
     */
    public int getSourceCase() {
        return payloadCase;
    }

    /**
     * Falls back to Batch.DEFAULT_INSTANCE whenever the payload is unset or of another kind,
     * including a ContentProto.
     */
    public Batch getChat() {
        return payloadCase == Oneof_payload.TRACK_BATCH ? (Batch) payload : Batch.DEFAULT_INSTANCE;
    }

    /**
     * Falls back in the same way, to GroupNotification.DEFAULT_INSTANCE, for any other payload
     * case.
     */
    public GroupNotification getGroup() {
        return payloadCase == Oneof_payload.GROUP_NOTIFICATION ? (GroupNotification) payload : GroupNotification.DEFAULT_INSTANCE;
    }
}
