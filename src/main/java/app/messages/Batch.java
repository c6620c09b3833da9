/*
 * Encodes, sizes, merges and parses a protobuf-lite message of twelve fields. Ten of them hold
 * single values (int64, enum-coded ints, strings and a bool), field 7 is a repeated int64 list and
 * field 9 is a repeated Metric list. writeTo emits fields in field-number order and skips each
 * zero, false or empty value, while getSerializedSize counts the same bytes once and caches the
 * total. dynamicMethod is the one entry point the library calls for merging, stream parsing,
 * freezing lists, making instances and builders, and getting the parser. Before appending to a
 * list, the parse path checks isModifiable and copies the list with mutableCopy when it is frozen.
 */
package app.messages;

import java.io.IOException;

public final class Batch extends com.google.protobuf.GeneratedMessageLite<Batch, Batch.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Shared empty message, frozen by the static block below. It is the Builder's prototype, and
     * dynamicMethod returns it for ordinals 0, 2 and 6.
     */
    public static final Batch DEFAULT_INSTANCE = new Batch();
    /**
     * Built lazily under the class lock in dynamicMethod ordinal 7. It is volatile so the unlocked
     * first check sees a fully built parser.
     */
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    /**
     * Wire numbers differ from declaration order: sequence 1, count 2, priority 3, host 4, region
     * 5, token 6, ids 7, deadline 8, entries 9, retry 10, startOffset 11, endOffset 12. count and
     * priority keep raw enum numbers with no range check.
     */
    public int count;
    public String token = "";
    public long sequence;
    public boolean retry;
    /**
     * Starts as the library's empty list, which may be frozen, so each append in the parse path
     * goes through isModifiable and mutableCopy.
     */
    public com.google.protobuf.Internal.LongList ids = emptyLongList();
    public long startOffset;
    public com.google.protobuf.Internal.ProtobufList<Metric> entries = com.google.protobuf.GeneratedMessageLite.<Metric>emptyProtobufList();
    public int priority;
    public String host = "";
    public long endOffset;
    public String region = "";
    public long deadline;

    /**
     * A message whose fields are all 0, false or empty writes zero bytes, because every field here
     * is guarded by its own default check.
     */
    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Called only to fill memoizedSerializedSize before any bytes go out; its return value is
        // not used here.
        getSerializedSize();
        long j = this.sequence;
        if (j != 0) {
            output.writeInt64(1, j);
        }
        int i = this.count;
        if (i != 0) {
            output.writeEnum(2, i);
        }
        int i2 = this.priority;
        if (i2 != 0) {
            output.writeEnum(3, i2);
        }
        if (!this.host.isEmpty()) {
            output.writeString(4, this.host);
        }
        if (!this.region.isEmpty()) {
            output.writeString(5, this.region);
        }
        if (!this.token.isEmpty()) {
            output.writeString(6, this.token);
        }
        // ids goes out unpacked, as one tag plus one varint per element: [5, 300] becomes tag, 1
        // byte, tag, 2 bytes. Parsing accepts both this form and the packed form.
        for (int i3 = 0; i3 < this.ids.size(); i3++) {
            output.writeInt64(7, this.ids.getLong(i3));
        }
        long j2 = this.deadline;
        if (j2 != 0) {
            output.writeInt64(8, j2);
        }
        // Each Metric is written length-prefixed under field 9 in list order, and the parse path
        // restores that order by appending.
        for (int i4 = 0; i4 < this.entries.size(); i4++) {
            output.writeMessage(9, (Metric) this.entries.get(i4));
        }
        boolean z = this.retry;
        if (z) {
            output.writeBool(10, z);
        }
        long j3 = this.startOffset;
        if (j3 != 0) {
            output.writeInt64(11, j3);
        }
        long j4 = this.endOffset;
        if (j4 != 0) {
            output.writeInt64(12, j4);
        }
    }

    /**
     * Returns the exact byte count writeTo produces and computes it only once. A value of -1 in
     * memoizedSerializedSize means not yet computed; nothing here resets it, so fields must not
     * change after the first call.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        long j = this.sequence;
        // Tag size plus varint size equals computeInt64Size(1, j). sequence 1 costs 1+1 = 2 bytes,
        // while any negative int64 costs 1+10 = 11.
        int total = j != 0 ? 0 + com.google.protobuf.CodedOutputStream.computeTagSize(1) + com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(j) : 0;
        int i2 = this.count;
        if (i2 != 0) {
            total += com.google.protobuf.CodedOutputStream.computeEnumSize(2, i2);
        }
        int i3 = this.priority;
        if (i3 != 0) {
            total += com.google.protobuf.CodedOutputStream.computeEnumSize(3, i3);
        }
        if (!this.host.isEmpty()) {
            total += com.google.protobuf.CodedOutputStream.computeStringSize(4, this.host);
        }
        if (!this.region.isEmpty()) {
            total += com.google.protobuf.CodedOutputStream.computeStringSize(5, this.region);
        }
        if (!this.token.isEmpty()) {
            total += com.google.protobuf.CodedOutputStream.computeStringSize(6, this.token);
        }
        // i4 sums only the varint payloads of ids; the tag bytes are added on the next line.
        int i4 = 0;
        for (int i5 = 0; i5 < this.ids.size(); i5++) {
            i4 += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(this.ids.getLong(i5));
        }
        // Field 7's tag fits in one byte, so each id adds one tag byte. ids [5, 300] add 1+2
        // payload plus 2 tag bytes = 5, and an empty list adds 0.
        int size = (total + i4) + (this.ids.size() * 1);
        long j2 = this.deadline;
        if (j2 != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(8, j2);
        }
        // computeMessageSize counts field 9's tag, the length prefix and the Metric's own bytes.
        for (int i6 = 0; i6 < this.entries.size(); i6++) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, (Metric) this.entries.get(i6));
        }
        // A true bool costs 2 bytes (tag plus one varint byte) and false costs none, matching
        // writeTo.
        if (this.retry) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(10, true);
        }
        long j3 = this.startOffset;
        if (j3 != 0) {
            size += com.google.protobuf.CodedOutputStream.computeTagSize(11) + com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(j3);
        }
        long j4 = this.endOffset;
        if (j4 != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(12, j4);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Starts from the frozen DEFAULT_INSTANCE and declares nothing beyond its constructor.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Batch, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(Batch.DEFAULT_INSTANCE);
        }
    }

    // Dispatches on the requested operation: default instance, merge, parse, finish, new instance, new builder, parser.
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Selects on the ordinal of MethodToInvoke. Ordinals 2 and 6 break out and reach the final
        // return of DEFAULT_INSTANCE, and any ordinal above 7 throws.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Merge: obj is the visitor and obj2 the other Batch. Each single field's presence
                // is judged as non-zero or non-empty, so a 0 or "" on either side is reported to
                // the visitor as absent.
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) obj;
                Batch batch = (Batch) obj2;
                long j = this.sequence;
                boolean z = j != 0;
                long j2 = batch.sequence;
                this.sequence = visitor.visitLong(z, j, j2 != 0, j2);
                int i = this.count;
                boolean z2 = i != 0;
                int i2 = batch.count;
                this.count = visitor.visitInt(z2, i, i2 != 0, i2);
                int i3 = this.priority;
                boolean z3 = i3 != 0;
                int i4 = batch.priority;
                this.priority = visitor.visitInt(z3, i3, i4 != 0, i4);
                this.host = visitor.visitString(!this.host.isEmpty(), this.host, !batch.host.isEmpty(), batch.host);
                this.region = visitor.visitString(!this.region.isEmpty(), this.region, !batch.region.isEmpty(), batch.region);
                this.token = visitor.visitString(!this.token.isEmpty(), this.token, !batch.token.isEmpty(), batch.token);
                // The lists go to the visitor whole, with no presence flags, and the visitor's
                // result replaces the field.
                this.ids = visitor.visitLongList(this.ids, batch.ids);
                long j3 = this.deadline;
                boolean z4 = j3 != 0;
                long j4 = batch.deadline;
                this.deadline = visitor.visitLong(z4, j3, j4 != 0, j4);
                this.entries = visitor.visitList(this.entries, batch.entries);
                boolean z5 = this.retry;
                boolean z6 = batch.retry;
                // The bool doubles as its own presence flag, so retry=false on either side counts
                // as absent.
                this.retry = visitor.visitBoolean(z5, z5, z6, z6);
                long j5 = this.startOffset;
                boolean z7 = j5 != 0;
                long j6 = batch.startOffset;
                this.startOffset = visitor.visitLong(z7, j5, j6 != 0, j6);
                long j7 = this.endOffset;
                boolean z8 = j7 != 0;
                long j8 = batch.endOffset;
                this.endOffset = visitor.visitLong(z8, j7, j8 != 0, j8);
                return this;
            case 2:
                // Parse: reads tags until tag 0 or an end-group tag that skipField refuses. A tag
                // is fieldNumber*8 + wire type, so 8 is field 1 as a varint, 34 is field 4
                // length-delimited and 58 is field 7 packed.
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
                                case 8:
                                    // A single field seen twice is overwritten, so the later
                                    // occurrence wins.
                                    this.sequence = input.readInt64();
                                    break;
                                case 16:
                                    // Read as a raw varint with no check against known enum
                                    // numbers, so any int is stored as it arrives.
                                    this.count = input.readRawVarint32();
                                    break;
                                case 24:
                                    this.priority = input.readRawVarint32();
                                    break;
                                case 34:
                                    // Throws InvalidProtocolBufferException when the bytes are not
                                    // valid UTF-8; the catch below rethrows it wrapped in
                                    // RuntimeException.
                                    this.host = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.region = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    this.token = input.readStringRequireUtf8();
                                    break;
                                case 56:
                                    // Tag 56 is one unpacked id. When t is false, ids is first
                                    // replaced by mutableCopy(ids), and the append goes to the
                                    // result.
                                    com.google.protobuf.Internal.LongList idList = this.ids;
                                    if (!idList.isModifiable()) {
                                        this.ids = mutableCopy(idList);
                                    }
                                    this.ids.addLong(input.readInt64());
                                    break;
                                case 58:
                                    // Packed encoding: read values until the length limit is reached.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // The copy is made only when the packed run has bytes, so a
                                    // zero-length run leaves a frozen list untouched. A 3-byte run
                                    // holding 1, 2 and 3 appends three ids.
                                    if (!this.ids.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        this.ids = mutableCopy(this.ids);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.ids.addLong(input.readInt64());
                                    }
                                    // Restores the enclosing limit returned by pushLimit, so
                                    // reading resumes after the packed run.
                                    input.popLimit(limit);
                                    break;
                                case 64:
                                    this.deadline = input.readInt64();
                                    break;
                                case 74:
                                    // Each tag-74 field adds one Metric in input order, after the
                                    // same t check, with replacement via com.google.protobuf.GeneratedMessageLite.m.
                                    com.google.protobuf.Internal.ProtobufList entryList = this.entries;
                                    if (!entryList.isModifiable()) {
                                        this.entries = mutableCopy(entryList);
                                    }
                                    // The registry is passed on to nested Metric parsing. Each
                                    // tag-74 field becomes its own element and is never merged
                                    // with an earlier one.
                                    this.entries.add((Metric) input.readMessage(Metric.defaultInstance.getParserForType(), registry));
                                    break;
                                case 80:
                                    this.retry = input.readBool();
                                    break;
                                case 88:
                                    this.startOffset = input.readInt64();
                                    break;
                                case 96:
                                    this.endOffset = input.readInt64();
                                    break;
                                default:
                                    // Unknown fields are skipped and not kept on the message.
                                    // skipField returns false on an end-group tag, which ends the
                                    // loop.
                                    if (input.skipField(p)) {
                                        break;
                                    } else {
                                        done = true;
                                        break;
                                    }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Parse errors reach callers as an unchecked RuntimeException wrapping
                            // an InvalidProtocolBufferException; a plain IOException is first
                            // turned into one that keeps its message.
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
                // Freezing step. Afterwards, appends to ids or entries go through the parse path's
                // mutableCopy, which is why each append site checks isModifiable.
                this.ids.makeImmutable();
                this.entries.makeImmutable();
                return null;
            case 4:
                // Fresh message with default field values and the initial empty lists.
                return new Batch();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Double-checked locking on Batch.class creates at most one parser, built on
                // DEFAULT_INSTANCE.
                if (PARSER == null) {
                    synchronized (Batch.class) {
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

    static {
        // Freezes the shared default, so its lists refuse direct appends.
        DEFAULT_INSTANCE.makeImmutable();
    }

    // A chat, as socket changes carry it: field 1 its id, 2 its status, 8 the other profile's id,
    // 9 its unread messages, 10 muted, 11 muted until, 12 updated at.

    public long getId() {
        // Field 1, which writeTo leaves out when it is 0.
        return sequence;
    }

    /**
     * Returns the entries field itself, not a copy; once the freezing step has run, adding to it
     * fails.
     */
    public java.util.List<Metric> getUnreadMessagesList() {
        return entries;
    }
}
