/*
 * Wraps one frame: two enum numbers, kind_ and mode_, plus a one-of payload that is a Record
 * (field 3), a Query (4) or a Change (5). dynamicMethod does the protobuf-lite work of merging,
 * parsing and creating instances, and getSerializedSize and writeTo encode the set fields in field
 * order. EnvelopeBuilder changes a copy of the instance through copyOnWrite. The abstract Builder,
 * the Chain interface and BuilderChain present that same builder under the method names their
 * callers use, so every route ends in the same instance and the same build().
 */
package app.messages;

import enums.ActionType;
import java.io.IOException;
import kinds.KindNumbers;
import modes.ModeNumbers;

public final class Envelope extends com.google.protobuf.GeneratedMessageLite<Envelope, Envelope.EnvelopeBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Envelope defaultInstance;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Envelope> parser;
    /**
     * kind_ and mode_ hold wire enum numbers. 0 is the default and is left off the wire.
     */
    public int kind_;
    public int mode_;
    /**
     * payload_ holds the message of the field named by payloadCase_ (3, 4 or 5). With payloadCase_
     * 0 it is unused, and the getters return default instances instead.
     */
    public Object payload_;
    public int payloadCase_ = 0;

    public Envelope() {
        int i = 0;
        this.kind_ = i;
        this.mode_ = i;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) obj;
                Envelope other = (Envelope) obj2;
                // A zero number counts as unset, so under the merge visitor a zero in other leaves
                // this value in place.
                this.kind_ = visitor.visitInt(this.kind_ != 0, this.kind_, other.kind_ != 0, other.kind_);
                this.mode_ = visitor.visitInt(this.mode_ != 0, this.mode_, other.mode_ != 0, other.mode_);
                // Only the case that other holds is visited. This payload is passed as present
                // only if it holds the same case; under the merge visitor the two messages are
                // then merged rather than one replacing the other.
                int otherCase = other.payloadCase_;
                // ordinal of the other payload case: 3 -> 0, 4 -> 1, 5 -> 2, not set -> 3
                switch (ActionType.ordinal(otherCase != 0 ? otherCase != 3 ? otherCase != 4 ? otherCase != 5 ? 0 : 3 : 2 : 1 : 4)) {
                    case 0:
                        this.payload_ = visitor.visitOneofMessage(this.payloadCase_ == 3, this.payload_, other.payload_);
                        break;
                    case 1:
                        this.payload_ = visitor.visitOneofMessage(this.payloadCase_ == 4, this.payload_, other.payload_);
                        break;
                    case 2:
                        this.payload_ = visitor.visitOneofMessage(this.payloadCase_ == 5, this.payload_, other.payload_);
                        break;
                    case 3:
                        visitor.visitOneofNotSet(this.payloadCase_ != 0);
                        break;
                }
                // The case number is copied only during a merge and only when other has one. Other
                // visitors leave payloadCase_ alone.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE && other.payloadCase_ != 0) {
                    this.payloadCase_ = other.payloadCase_;
                }
                return this;
            }
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) obj;
                com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int p = input.readTag();
                        if (p != 0) {
                            // Tags 8 and 16 are fields 1 and 2 as varints. 26, 34 and 42 are
                            // fields 3, 4 and 5 as length-delimited nested messages.
                            if (p == 8) {
                                this.kind_ = input.readRawVarint32();
                                continue;
                            }
                            if (p == 16) {
                                this.mode_ = input.readRawVarint32();
                                continue;
                            }
                            if (p == 26) {
                                // If a Record is already the payload, the newly read one is merged
                                // into it, so a Record split across several field-3 entries ends
                                // up as one message. A Query, Change or empty payload is simply
                                // replaced.
                                Record.RecordBuilder itemBuilder;
                                if (this.payloadCase_ == 3) {
                                    itemBuilder = ((Record) this.payload_).toBuilder();
                                } else {
                                    itemBuilder = null;
                                }
                                // readMessage reads the length prefix and parses that many bytes
                                // with the Record parser, passing the extension registry on.
                                this.payload_ = input.readMessage(Record.defaultInstance.getParserForType(), registry);
                                if (itemBuilder != null) {
                                    itemBuilder.mergeFrom((Record) this.payload_);
                                    this.payload_ = itemBuilder.buildPartial();
                                }
                                // payload_ and payloadCase_ change only after readMessage returns,
                                // so a failed read throws before the case is switched.
                                this.payloadCase_ = 3;
                                continue;
                            }
                            if (p == 34) {
                                // Same merge-or-replace steps as for the Record, here for a Query
                                // at field 4.
                                Query.Builder queryBuilder;
                                if (this.payloadCase_ == 4) {
                                    queryBuilder = ((Query) this.payload_).toBuilder();
                                } else {
                                    queryBuilder = null;
                                }
                                this.payload_ = input.readMessage(Query.defaultInstance.getParserForType(), registry);
                                if (queryBuilder != null) {
                                    queryBuilder.mergeFrom((Query) this.payload_);
                                    this.payload_ = queryBuilder.buildPartial();
                                }
                                this.payloadCase_ = 4;
                                continue;
                            }
                            if (p == 42) {
                                // Same steps again, for a Change at field 5.
                                Change.Builder changeBuilder;
                                if (this.payloadCase_ == 5) {
                                    changeBuilder = ((Change) this.payload_).toBuilder();
                                } else {
                                    changeBuilder = null;
                                }
                                this.payload_ = input.readMessage(Change.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (changeBuilder != null) {
                                    changeBuilder.mergeFrom((Change) this.payload_);
                                    this.payload_ = changeBuilder.buildPartial();
                                }
                                this.payloadCase_ = 5;
                                continue;
                            }
                            // Fields with other numbers are skipped, so a frame that carries extra
                            // fields still parses. A false result ends the loop.
                            if (input.skipField(p)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse failures surface as RuntimeExceptions. A plain IOException is
                        // wrapped in an InvalidProtocolBufferException first.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3:
                // Nothing is frozen here, because this message has no map or list field of its
                // own.
                return null;
            case 4:
                return new Envelope();
            case 5:
                return new EnvelopeBuilder();
            case 6:
                break;
            case 7:
                // Double-checked creation: the lock is taken only while parser is null, and the
                // inner test keeps a second thread from replacing the first one's parser.
                if (parser == null) {
                    synchronized (Envelope.class) {
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        // -1 in memoizedSerializedSize means not yet computed. kind and mode are sized with
        // computeEnumSize to match writeEnum in writeTo.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        int kind = this.kind_;
        if (kind != 0) {
            i = 0 + com.google.protobuf.CodedOutputStream.computeEnumSize(1, kind);
        }
        int mode = this.mode_;
        if (mode != 0) {
            i += com.google.protobuf.CodedOutputStream.computeEnumSize(2, mode);
        }
        // Only the payload named by payloadCase_ is counted. computeMessageSize adds the tag, the
        // length prefix and the nested message's own size; for example, a 5-byte Record adds 1 + 1
        // + 5 = 7.
        if (this.payloadCase_ == 3) {
            i += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (Record) this.payload_);
        }
        if (this.payloadCase_ == 4) {
            i += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (Query) this.payload_);
        }
        if (this.payloadCase_ == 5) {
            i += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (Change) this.payload_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Writes the same fields in the same order and under the same conditions as
        // getSerializedSize, so the two agree on the frame's length.
        int i = this.kind_;
        if (i != 0) {
            output.writeEnum(1, i);
        }
        i = this.mode_;
        if (i != 0) {
            output.writeEnum(2, i);
        }
        if (this.payloadCase_ == 3) {
            output.writeMessage(3, (Record) this.payload_);
        }
        if (this.payloadCase_ == 4) {
            output.writeMessage(4, (Query) this.payload_);
        }
        if (this.payloadCase_ == 5) {
            output.writeMessage(5, (Change) this.payload_);
        }
    }

    public static EnvelopeBuilder newBuilder() {
        // Each call returns a new builder whose instance starts as the frozen default.
        return defaultInstance.toBuilder();
    }

    public static Envelope parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses a whole byte array against defaultInstance. Malformed data raises
        // InvalidProtocolBufferException.
        return parseFrom(defaultInstance, data);
    }

    /**
     * The account type of the frame as its wire number: 0 personal, 1 business.
     */
    public final int getKind() {
        // Returns the stored number unchanged. EnvelopeBuilder.getKind adds one to it.
        return kind_;
    }

    public final SemanticMode getMode() {
        // forNumber returns null for numbers it does not map, for example mode_ 7. That null
        // becomes UNRECOGNIZED, so callers never receive null.
        SemanticMode mode = SemanticMode.forNumber(mode_);
        return mode == null ? SemanticMode.UNRECOGNIZED : mode;
    }

    public final PayloadCase getPayloadCase() {
        // Any number other than 3, 4 or 5, including 0, comes back as PAYLOAD_NOT_SET.
        return PayloadCase.forNumber(payloadCase_);
    }

    public final Record getRecord() {
        // Returns the shared default Record rather than null when another payload or none is held,
        // so only getPayloadCase tells an empty Record from an absent one.
        return payloadCase_ == 3 ? (Record) payload_ : Record.defaultInstance;
    }

    public final Query getQuery() {
        return payloadCase_ == 4 ? (Query) payload_ : Query.defaultInstance;
    }

    public final Change getChange() {
        return payloadCase_ == 5 ? (Change) payload_ : Change.DEFAULT_INSTANCE;
    }

    /**
     * The Change payload under the name HandleUpdateMessageUseCase reads it by.
     */
    public final Change getUpdate() {
        return getChange();
    }

    /**
     * What a frame is: EVENT (0, the default that setMode() writes) for frames sent on their own,
     * REQUEST (1) for a frame that waits for an answer, such as the heartbeat, and RESPONSE (2).
     */
    public enum SemanticMode implements com.google.protobuf.Internal.EnumLite {
        EVENT(0),
        REQUEST(1),
        RESPONSE(2),
        /**
         * forNumber never returns UNRECOGNIZED; getMode substitutes it for numbers without a
         * constant.
         */
        UNRECOGNIZED(-1);

        public final int number;

        SemanticMode(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            return number;
        }

        public static SemanticMode forNumber(int number) {
            // Maps only 0, 1 and 2. -1 and every other number give null.
            switch (number) {
                case 0:
                    return EVENT;
                case 1:
                    return REQUEST;
                case 2:
                    return RESPONSE;
                default:
                    return null;
            }
        }
    }

    /**
     * The payload held, by its field number: Record 3, Query 4, Change 5, or none.
     */
    public enum PayloadCase {
        RECORD(3),
        QUERY(4),
        CHANGE(5),
        /**
         * PAYLOAD_NOT_SET carries 0, the value payloadCase_ has before any payload field is read
         * or set.
         */
        PAYLOAD_NOT_SET(0);

        public final int number;

        PayloadCase(int number) {
            this.number = number;
        }

        public static PayloadCase forNumber(int number) {
            switch (number) {
                case 3:
                    return RECORD;
                case 4:
                    return QUERY;
                case 5:
                    return CHANGE;
                default:
                    return PAYLOAD_NOT_SET;
            }
        }
    }

    static {
        // The default is frozen here, before parsers or newBuilder can start from it.
        Envelope instance = new Envelope();
        defaultInstance = instance;
        instance.makeImmutable();
    }

    /**
     * The builder as the read-receipt use cases chain it after clearMode(): each step hands on to
     * the EnvelopeBuilder it wraps.
     */
    public interface Chain {
        Chain setKind(int kind);

        Chain setPayloadItem(Record record);

        Envelope build();
    }

    /**
     * Holds the one EnvelopeBuilder it was made with, so calls through the chain and calls on the
     * builder change the same message.
     */
    private static final class BuilderChain implements Chain {
        private final EnvelopeBuilder builder;

        BuilderChain(EnvelopeBuilder builder) {
            this.builder = builder;
        }

        @Override
        public Chain setKind(int kind) {
            // The builder's own setKind rejects 0 and converts the code. This method only returns
            // the chain for the next call.
            builder.setKind(kind);
            return this;
        }

        @Override
        public Chain setPayloadItem(Record record) {
            builder.setPayloadItem(record);
            return this;
        }

        @Override
        public Envelope build() {
            // Returns the builder's current message. Calls made after it go to a copy made by
            // copyOnWrite, so the returned Envelope stays as it was.
            return builder.build();
        }
    }

    /**
     * The kinds as the int codes setKind takes, indexed by account type ordinal (PERSONAL 1,
     * BUSINESS 2), the same codes as ActionType.values(3) that the other senders index.
     */
    public static final class Kind {
        private Kind() {
        }

        public static int[] values() {
            return enums.ActionType.values(3);
        }
    }

    /**
     * The builder as the senders hold it (EventActionSender): m() sets the default mode and f()
     * builds.
     */
    public abstract static class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Envelope, EnvelopeBuilder> {
        protected Builder(Envelope defaultInstance) {
            super(defaultInstance);
        }

        /**
         * Declared here and implemented by EnvelopeBuilder, so code that holds the abstract type
         * reaches the same methods.
         */
        public abstract void setKind(int kind);

        public abstract int getKind();

        public abstract void setMode();

        public abstract Chain clearMode();

        public abstract EnvelopeBuilder setPayloadItem(Record.Builder recordBuilder);

        /**
         * m() runs setMode() with no further step of its own.
         */
        public final void m() {
            setMode();
        }

        /**
         * f() is build() under a second name.
         */
        public final Envelope f() {
            return build();
        }
    }

    /**
     * The only concrete builder shown. Every setter reaches copyOnWrite before touching instance,
     * and every payload setter stores a Record under case 3.
     */
    public static final class EnvelopeBuilder extends Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public EnvelopeBuilder() {
            super(Envelope.defaultInstance);
        }

        public final void setKind(int i) {
            // copyOnWrite runs first, so a message already returned by build() is not changed.
            copyOnWrite();
            Envelope instance = this.instance;
            // A code of 0 throws a NullPointerException through throw null and leaves kind_ as it
            // was. Any other code is converted by KindNumbers.number before it is stored.
            if (i == 0) {
                throw null;
            }
            instance.kind_ = KindNumbers.number(i);
        }

        /** The kind as setKind takes it: the wire number plus one. */
        public final int getKind() {
            // Adds one to the stored number, so a stored 1 reads back as 2.
            return this.instance.getKind() + 1;
        }

        /** The default mode (EVENT), as setMode() writes it, for chained calls. */
        public final Chain clearMode() {
            // Sets the mode first, then wraps this builder, so the chain continues on the same
            // instance.
            setMode();
            return new BuilderChain(this);
        }

        public final void resetMode() {
            setMode();
        }

        /** The mode by its constant's name; an empty name is the default mode. */
        public final String getMode() {
            // Returns the constant's name; a stored number without a constant reads as
            // UNRECOGNIZED.
            return this.instance.getMode().name();
        }

        public final EnvelopeBuilder setMode(String mode) {
            // An empty name takes the setMode() path. Any other name goes through
            // SemanticMode.valueOf, which is case-sensitive: "REQUEST" stores 1, while "request"
            // throws IllegalArgumentException.
            if (mode.isEmpty()) {
                setMode();
                return this;
            }
            return setMode(SemanticMode.valueOf(mode));
        }

        /** The Record payload, as setItem sets it from a builder. */
        public final Record getPayload() {
            return this.instance.getRecord();
        }

        public final EnvelopeBuilder setPayload(Record record) {
            // Storing a Record sets case 3, so a Query or Change held before is dropped.
            copyOnWrite();
            this.instance.payload_ = record;
            this.instance.payloadCase_ = 3;
            return this;
        }

        public final Record getPayloadItem() {
            return getPayload();
        }

        public final EnvelopeBuilder setPayloadItem(Record record) {
            return setPayload(record);
        }

        @Override
        public final EnvelopeBuilder setPayloadItem(Record.Builder recordBuilder) {
            // Builds the record from the given builder, then stores it the same way setPayload
            // does.
            return setPayload(recordBuilder.build());
        }

        public final void setMode() {
            copyOnWrite();
            Envelope instance = this.instance;
            // Unlike setMode(SemanticMode), the stored number comes from ModeNumbers.number(1)
            // rather than from a constant's getNumber().
            instance.mode_ = ModeNumbers.number(1);
        }

        public final EnvelopeBuilder setMode(SemanticMode mode) {
            copyOnWrite();
            // Stores the constant's wire number, so RESPONSE stores 2.
            this.instance.mode_ = mode.getNumber();
            return this;
        }

        /**
         * Like setItem, for chained calls.
         */
        public final EnvelopeBuilder setRecord(Record.RecordBuilder recordBuilder) {
            setItem(recordBuilder);
            return this;
        }

        public final void setItem(Record.RecordBuilder recordBuilder) {
            copyOnWrite();
            Envelope instance = this.instance;
            // build() is called on the given builder here, and the result becomes the payload
            // under case 3.
            instance.payload_ = recordBuilder.build();
            instance.payloadCase_ = 3;
        }
    }
}
