/*
 * Encodes, sizes, merges and parses a protobuf-lite message with a string at field 1, an
 * enum-coded int at field 2, a bool at field 7, and one message slot. The slot holds at most one
 * of nine message types, at fields 3, 4, 5, 6, 8, 9, 10, 11 and 12. The slot's message lives in
 * value and its field number in valueCase, with 0 meaning empty, and writeTo, getSerializedSize,
 * the parse path and the typed getters all branch on that number. Parsing leaves valueCase at the
 * last slot read and merges a repeated same-type slot into the earlier message. The typed getters
 * return the slot's message when its number matches and that type's default instance otherwise.
 */
package app.messages;

import java.io.IOException;
import enums.ActionType;

public final class Change extends com.google.protobuf.GeneratedMessageLite<Change, Change.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Shared empty message with no slot set. The static block freezes it, and dynamicMethod
     * returns it for ordinals 0, 2 and 6.
     */
    public static final Change DEFAULT_INSTANCE = new Change();
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    /**
     * Field 7. The bool is its own presence flag, so false is never written.
     */
    public boolean flag;
    public String label = "";
    /**
     * Field number of the message held in value, matching ValueCase; 0 means value is unused. It
     * must change together with value, because writeTo, getSerializedSize and the getters cast
     * value by this number.
     */
    public int valueCase = 0;
    /**
     * Typed only as Object; its class follows from valueCase, so valueCase 9 means a Sample.
     */
    public Object value;
    /**
     * Field 2 as a raw number. getKind maps it to Kind, and any number outside 0 to 2 reads back
     * as UNRECOGNIZED.
     */
    public int kindCode;

    /**
     * Emits fields in ascending field number, with flag's field 7 between slots 6 and 8. At most
     * one slot branch matches, because valueCase holds a single number.
     */
    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!this.label.isEmpty()) {
            output.writeString(1, this.label);
        }
        int i = this.kindCode;
        if (i != 0) {
            output.writeEnum(2, i);
        }
        if (this.valueCase == 3) {
            output.writeMessage(3, (ItemBatch) this.value);
        }
        if (this.valueCase == 4) {
            output.writeMessage(4, (ItemList) this.value);
        }
        if (this.valueCase == 5) {
            output.writeMessage(5, (EventList) this.value);
        }
        if (this.valueCase == 6) {
            output.writeMessage(6, (QueryMessage) this.value);
        }
        boolean z = this.flag;
        if (z) {
            output.writeBool(7, z);
        }
        if (this.valueCase == 8) {
            output.writeMessage(8, (Envelope3) this.value);
        }
        if (this.valueCase == 9) {
            output.writeMessage(9, (Sample) this.value);
        }
        if (this.valueCase == 10) {
            output.writeMessage(10, (ConfigMessage) this.value);
        }
        if (this.valueCase == 11) {
            output.writeMessage(11, (ContentProto) this.value);
        }
        if (this.valueCase == 12) {
            output.writeMessage(12, (ErrorMessage) this.value);
        }
    }

    /**
     * Uses the same branches as writeTo, computed once and cached. A value of -1 in
     * memoizedSerializedSize means not computed, and nothing here resets the cache when fields
     * change.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // A 5-character ASCII label costs 1 tag byte, 1 length byte and 5 data bytes, 7 in total.
        int size = this.label.isEmpty() ? 0 : 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, this.label);
        int i2 = this.kindCode;
        if (i2 != 0) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, i2);
        }
        // Only the slot whose number equals valueCase adds bytes, and that size includes its tag
        // and length prefix.
        if (this.valueCase == 3) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (ItemBatch) this.value);
        }
        if (this.valueCase == 4) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (ItemList) this.value);
        }
        if (this.valueCase == 5) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (EventList) this.value);
        }
        if (this.valueCase == 6) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, (QueryMessage) this.value);
        }
        if (this.flag) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(7, true);
        }
        if (this.valueCase == 8) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, (Envelope3) this.value);
        }
        if (this.valueCase == 9) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, (Sample) this.value);
        }
        if (this.valueCase == 10) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, (ConfigMessage) this.value);
        }
        if (this.valueCase == 11) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, (ContentProto) this.value);
        }
        if (this.valueCase == 12) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, (ErrorMessage) this.value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Enum view of field 2. UNRECOGNIZED has number -1 and stands for any stored value outside 0
     * to 2.
     */
    public enum Kind implements com.google.protobuf.Internal.EnumLite {
        NEW(0),
        UPDATE(1),
        DELETE(2),
        UNRECOGNIZED(-1);
        
        public final int number;

        Kind(int i) {
            this.number = i;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.number;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Change, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(Change.DEFAULT_INSTANCE);
        }
    }

    /**
     * Maps kindCode through nested checks: 0 gives NEW, 1 gives UPDATE and 2 gives DELETE. Any
     * other value, such as 7 or -3, gets null from the inner ternary and becomes UNRECOGNIZED.
     */
    public final Kind getKind() {
        Kind kind;
        int i = this.kindCode;
        if (i == 0) {
            kind = Kind.NEW;
        } else if (i != 1) {
            kind = i != 2 ? null : Kind.DELETE;
        } else {
            kind = Kind.UPDATE;
        }
        return kind == null ? Kind.UNRECOGNIZED : kind;
    }

    /**
     * The field number of each value slot, as valueCase holds it: the update handlers switch on
     * valueCase against these.
     */
    public interface ValueCase {
        int VALUE_NOT_SET = 0;
        /**
         * These constants equal the wire field numbers, so a slot's tag is number*8 + 2: RECEIPT 9
         * arrives as tag 74 and PARTICIPANT 12 as tag 98. Number 7 is absent because field 7 is
         * the flag bool.
         */
        int MESSAGE = 3;
        int CHAT = 4;
        int NOTIFICATION = 5;
        int ACCOUNT = 6;
        int MUTE_SETTINGS = 8;
        int RECEIPT = 9;
        int GROUP = 10;
        int EVENT = 11;
        int PARTICIPANT = 12;
    }

    /**
     * Returns the frozen shared empty message.
     */
    public static Change getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The value of the slot with this field number, or that slot's default when another is set. */
    private Object slot(int number, Object defaultInstance) {
        // With valueCase 9, slot(9, Sample.DEFAULT_INSTANCE) returns value; with valueCase 4 it
        // returns the default, so the getter's cast applies to either result.
        return this.valueCase == number ? this.value : defaultInstance;
    }

    /**
     * Slot 3, or ItemBatch's default when another slot or none is set.
     */
    public final ItemBatch getMessageWrapper() {
        return (ItemBatch) slot(ValueCase.MESSAGE, ItemBatch.DEFAULT_INSTANCE);
    }

    /**
     * Uses ItemList.defaultInstance, the same static the parse path reads for slot 4.
     */
    public final ItemList getChatWrapper() {
        return (ItemList) slot(ValueCase.CHAT, ItemList.defaultInstance);
    }

    public final EventList getNotificationWrapper() {
        return (EventList) slot(ValueCase.NOTIFICATION, EventList.DEFAULT_INSTANCE);
    }

    public final QueryMessage getAccountWrapper() {
        return (QueryMessage) slot(ValueCase.ACCOUNT, QueryMessage.DEFAULT_INSTANCE);
    }

    public final Envelope3 getMuteSettings() {
        return (Envelope3) slot(ValueCase.MUTE_SETTINGS, Envelope3.DEFAULT_INSTANCE);
    }

    public final Sample getReceipt() {
        return (Sample) slot(ValueCase.RECEIPT, Sample.DEFAULT_INSTANCE);
    }

    /**
     * Delegates to getConfig, which makes the same slot-10 check inline, so both return the same
     * object.
     */
    public final ConfigMessage getGroup() {
        return getConfig();
    }

    public final ContentProto getEvent() {
        return (ContentProto) slot(ValueCase.EVENT, ContentProto.DEFAULT_INSTANCE);
    }

    public final ErrorMessage getParticipant() {
        return (ErrorMessage) slot(ValueCase.PARTICIPANT, ErrorMessage.DEFAULT_INSTANCE);
    }

    /** The ref the server expects back once the change is handled. */
    public final String getRef() {
        // Field 1. It stays "" until a tag-10 field is parsed or a merge brings a non-empty label.
        return this.label;
    }

    /** Field 7: the chat or group the change belongs to is muted. */
    public final boolean getMuted() {
        return this.flag;
    }

    /**
     * Inline form of slot(10, ConfigMessage.DEFAULT_INSTANCE).
     */
    public final ConfigMessage getConfig() {
        return this.valueCase == 10 ? (ConfigMessage) this.value : ConfigMessage.DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation: default instance, merge, parse, finish, new instance, new builder, parser.
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Shared by the parse branches below. It holds a builder of the current slot message when
        // the incoming field is the same slot, and null otherwise.
        com.google.protobuf.GeneratedMessageLite.Builder builder;
        // Ordinals 2 and 6 break and fall through to the final return of DEFAULT_INSTANCE, and
        // ordinals above 7 throw UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            // Merge: label, kindCode and flag report presence as non-empty, non-zero or true, so
            // defaults on change are passed to the visitor as absent.
            case 1:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) obj;
                Change change = (Change) obj2;
                this.label = visitor.visitString(!this.label.isEmpty(), this.label, !change.label.isEmpty(), change.label);
                int i = this.kindCode;
                boolean z = i != 0;
                int i2 = change.kindCode;
                this.kindCode = visitor.visitInt(z, i, i2 != 0, i2);
                boolean z2 = this.flag;
                boolean z3 = change.flag;
                this.flag = visitor.visitBoolean(z2, z2, z3, z3);
                // The case labels pair in order with slots 3, 4, 5, 6, 8, 9, 10, 11, 12 and then
                // with no slot, the same order in which getValueCaseNumber counts them from 1 to
                // 10. Each slot branch tells the visitor whether this message already holds that
                // slot.
                switch (ActionType.ordinal(change.getValueCaseNumber())) {
                    case 0:
                        boolean z5 = this.valueCase == 3;
                        this.value = visitor.visitOneofMessage(z5, this.value, change.value);
                        break;
                    case 1:
                        boolean z6 = this.valueCase == 4;
                        this.value = visitor.visitOneofMessage(z6, this.value, change.value);
                        break;
                    case 2:
                        boolean z7 = this.valueCase == 5;
                        this.value = visitor.visitOneofMessage(z7, this.value, change.value);
                        break;
                    case 3:
                        boolean z8 = this.valueCase == 6;
                        this.value = visitor.visitOneofMessage(z8, this.value, change.value);
                        break;
                    case 4:
                        boolean z9 = this.valueCase == 8;
                        this.value = visitor.visitOneofMessage(z9, this.value, change.value);
                        break;
                    case 5:
                        boolean z10 = this.valueCase == 9;
                        this.value = visitor.visitOneofMessage(z10, this.value, change.value);
                        break;
                    case 6:
                        boolean z11 = this.valueCase == 10;
                        this.value = visitor.visitOneofMessage(z11, this.value, change.value);
                        break;
                    case 7:
                        boolean z12 = this.valueCase == 11;
                        this.value = visitor.visitOneofMessage(z12, this.value, change.value);
                        break;
                    case 8:
                        boolean z13 = this.valueCase == 12;
                        this.value = visitor.visitOneofMessage(z13, this.value, change.value);
                        break;
                    case 9:
                        // When change has no slot, the visitor only learns whether this message
                        // has one, and value is left as it is.
                        visitor.visitOneofNotSet(this.valueCase != 0);
                        break;
                }
                // valueCase follows change only with the visitor com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE and only when change
                // has a slot set; otherwise this message keeps its own case number.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE && change.valueCase != 0) {
                    this.valueCase = change.valueCase;
                }
                return this;
            // Parse: tags are field*8 + wire type, so 10 is field 1 as a string, 16 is field 2 and
            // 56 is field 7 as varints. Each slot arrives length-delimited as its field*8 + 2.
            case 2:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) obj;
                com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int p = input.readTag();
                            switch (p) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // A repeated field 1 replaces label, so the last occurrence
                                    // wins.
                                    this.label = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    // Stored without a check against Kind, so unknown numbers are
                                    // kept and read back as UNRECOGNIZED.
                                    this.kindCode = input.readRawVarint32();
                                    break;
                                case 26:
                                    // A builder is taken only when slot 3 already holds an
                                    // ItemBatch. If a different slot was set, its message is
                                    // dropped and replaced.
                                    if (this.valueCase == 3) {
                                        builder = (ItemBatch.Builder) ((ItemBatch) this.value).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.readMessage(ItemBatch.DEFAULT_INSTANCE.getParserForType(), registry);
                                    // When field 3 appears twice, the newly read message is merged
                                    // into a builder of the earlier one, and buildPartial stores
                                    // the combined result.
                                    if (builder != null) {
                                        builder.mergeFrom((ItemBatch) this.value);
                                        this.value = builder.buildPartial();
                                    }
                                    // valueCase is set after value, so tag 26 followed by tag 34
                                    // ends with valueCase 4 and the ItemBatch discarded.
                                    this.valueCase = 3;
                                    break;
                                case 34:
                                    // Same pattern for slot 4, whose builder type is
                                    // ItemListBuilder.
                                    if (this.valueCase == 4) {
                                        builder = (ItemList.ItemListBuilder) ((ItemList) this.value).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.readMessage(ItemList.defaultInstance.getParserForType(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom((ItemList) this.value);
                                        this.value = builder.buildPartial();
                                    }
                                    this.valueCase = 4;
                                    break;
                                case 42:
                                    if (this.valueCase == 5) {
                                        builder = (EventList.EventListBuilder) ((EventList) this.value).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.readMessage(EventList.DEFAULT_INSTANCE.getParserForType(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom((EventList) this.value);
                                        this.value = builder.buildPartial();
                                    }
                                    this.valueCase = 5;
                                    break;
                                case 50:
                                    if (this.valueCase == 6) {
                                        builder = (QueryMessage.Builder) ((QueryMessage) this.value).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.readMessage(QueryMessage.DEFAULT_INSTANCE.getParserForType(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom((QueryMessage) this.value);
                                        this.value = builder.buildPartial();
                                    }
                                    this.valueCase = 6;
                                    break;
                                case 56:
                                    // Field 7 falls between slot numbers 6 and 8 but is a plain
                                    // bool and leaves value and valueCase alone.
                                    this.flag = input.readBool();
                                    break;
                                case 66:
                                    // Same replace-or-merge pattern for slot 8.
                                    if (this.valueCase == 8) {
                                        builder = (Envelope3.Builder) ((Envelope3) this.value).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.readMessage(Envelope3.DEFAULT_INSTANCE.getParserForType(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom((Envelope3) this.value);
                                        this.value = builder.buildPartial();
                                    }
                                    this.valueCase = 8;
                                    break;
                                case 74:
                                    if (this.valueCase == 9) {
                                        builder = (Sample.Builder) ((Sample) this.value).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.readMessage(Sample.DEFAULT_INSTANCE.getParserForType(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom((Sample) this.value);
                                        this.value = builder.buildPartial();
                                    }
                                    this.valueCase = 9;
                                    break;
                                case 82:
                                    // Same pattern for slot 10, the message getGroup and getConfig
                                    // return.
                                    if (this.valueCase == 10) {
                                        builder = (ConfigMessage.Builder) ((ConfigMessage) this.value).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.readMessage(ConfigMessage.DEFAULT_INSTANCE.getParserForType(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom((ConfigMessage) this.value);
                                        this.value = builder.buildPartial();
                                    }
                                    this.valueCase = 10;
                                    break;
                                case 90:
                                    if (this.valueCase == 11) {
                                        builder = (ContentProto.Builder) ((ContentProto) this.value).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.readMessage(ContentProto.DEFAULT_INSTANCE.getParserForType(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom((ContentProto) this.value);
                                        this.value = builder.buildPartial();
                                    }
                                    this.valueCase = 11;
                                    break;
                                case 98:
                                    // Same pattern for the last slot, 12.
                                    if (this.valueCase == 12) {
                                        builder = (ErrorMessage.Builder) ((ErrorMessage) this.value).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.readMessage(ErrorMessage.DEFAULT_INSTANCE.getParserForType(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom((ErrorMessage) this.value);
                                        this.value = builder.buildPartial();
                                    }
                                    this.valueCase = 12;
                                    break;
                                default:
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, which ends the loop.
                                    if (input.skipField(p)) {
                                        break;
                                    } else {
                                        done = true;
                                        break;
                                    }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // An InvalidProtocolBufferException, including one made from a plain
                            // IOException below, reaches callers inside an unchecked
                            // RuntimeException.
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case 3:
                // Freezing step: this message has no repeated fields, and the slot message is not
                // touched here.
                return null;
            case 4:
                // Fresh message with an empty label, kindCode 0, flag false and no slot.
                return new Change();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Builds one parser from DEFAULT_INSTANCE under the Change.class lock. PARSER is
                // volatile, so the unlocked first check sees a complete object.
                if (PARSER == null) {
                    synchronized (Change.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    // Case index of the set value field; 10 when none is set, 0 for an unknown field number.
    public final int getValueCaseNumber() {
        // valueCase 8 misses the first switch, and its default passes it to the nested switch,
        // which gives 5. valueCase 7, the flag's number, gives 0, and valueCase 0 skips both
        // switches and gives 10.
        int i = this.valueCase;
        if (i != 0) {
            switch (i) {
                case 3:
                    return 1;
                case 4:
                    return 2;
                case 5:
                    return 3;
                case 6:
                    return 4;
                default:
                    switch (i) {
                        case 8:
                            return 5;
                        case 9:
                            return 6;
                        case 10:
                            return 7;
                        case 11:
                            return 8;
                        case 12:
                            return 9;
                        default:
                            return 0;
                    }
            }
        }
        return 10;
    }

    static {
        // Freezes the shared default that getDefaultInstance returns and Builder starts from.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
