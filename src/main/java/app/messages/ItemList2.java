/*
 * Defines a Protocol Buffers lite message family. ItemList2 holds a list of Item messages and an
 * int sequence, and each Item carries start and end times plus at most one of seven payload
 * messages chosen by valueCase. Every class decodes itself in dynamicMethod by reading tags from a
 * CodedInputStream into its public fields, and encodes itself in writeTo, which leaves out scalars
 * equal to zero, empty byte strings and null message fields. Sizes are computed once and cached,
 * so fields should not change after getSerializedSize or writeTo has run. Each class builds its
 * parser lazily and freezes its shared default instance when the class loads.
 */
package app.messages;

import java.io.IOException;

import enums.ActionType;

/**
 * Top-level message with field 1, a repeated Item, and field 2, an int32 sequence. Its fields are
 * public and written directly by the parse branch of dynamicMethod; the builder has no setters of
 * its own.
 */
public final class ItemList2 extends com.google.protobuf.GeneratedMessageLite<ItemList2, ItemList2.ItemListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Built lazily by the parser branch of dynamicMethod and then reused. Being volatile lets the
     * unsynchronized first check in that branch see a fully built parser.
     */
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    /**
     * Shared empty message that is returned by several dynamicMethod branches and is the starting
     * point for every ItemListBuilder.
     */
    public static final ItemList2 DEFAULT_INSTANCE;

    static {
        // The default is created and frozen once at class load, before any builder or parser can
        // take it as a template, so later code cannot add to its list.
        DEFAULT_INSTANCE = new ItemList2();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Starts as the shared immutable empty list; the parse branch swaps in a mutable copy before
     * the first add, and the freeze branch makes the list immutable again.
     */
    public com.google.protobuf.Internal.ProtobufList<Item> items = com.google.protobuf.GeneratedMessageLite.<Item>emptyProtobufList();
    /**
     * Zero means not set: writeTo and getSerializedSize skip it, and the visit branch treats zero
     * as absent.
     */
    public int sequence;

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // One entry point dispatches on the ordinal of the requested operation, and the meaning of
        // arg0 and arg1 depends on the branch: a Visitor and another message, or a
        // CodedInputStream and an extension registry.
        int ordinal = methodToInvoke.ordinal();
        // Ordinal 0 and ordinal 6 both ignore their arguments and answer with the shared default
        // instance.
        if (ordinal == 0) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 1) {
            // The visit branch combines this message with other field by field; the Visitor
            // decides what combining means, and this object is updated in place and returned.
            com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
            ItemList2 other = (ItemList2) arg1;
            // The list is handed to the visitor together with other's list; any new list it
            // returns replaces this one.
            items = visitor.visitList(items, other.items);
            // The sequence is passed with "value != 0" as its presence flag on both sides, so a
            // zero sequence counts as absent, as it does when writing.
            sequence = visitor.visitInt(sequence != 0, sequence, other.sequence != 0, other.sequence);
            return this;
        }
        // The parse branch reads tags until tag 0 or an end-group tag and fills this object's own
        // fields; a message may therefore be parsed on top of existing contents.
        if (ordinal == 2) {
            com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
                try {
                    // readTag returns 0 at the end of the input or of the current length limit,
                    // which is how a nested message's loop stops.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag is the field number shifted left by three plus the wire type, so
                        // 10 is field 1 with wire type 2 (1 times 8 plus 2, length-delimited), one
                        // embedded Item.
                        case 10: {
                            // The list may still be the shared empty list or a frozen one; copying
                            // first avoids changing a list that other messages may hold.
                            if (!items.isModifiable()) {
                                items = mutableCopy(items);
                            }
                            // Each occurrence of field 1 appends one Item, read through Item's own
                            // parser, so repeated tags keep their order in the list.
                            items.add((Item) input.readMessage(Item.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (2 times 8 plus 0), a varint; if the
                        // field appears more than once, the last value wins.
                        case 16: {
                            sequence = input.readRawVarint32();
                            break;
                        }
                        // Unknown tags are consumed and dropped. skipField returns false only on
                        // an end-group tag, and that also ends this loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Both failure paths leave as an unchecked RuntimeException. From an
                    // IOException only the message is carried into the wrapped com.google.protobuf.InvalidProtocolBufferException. Fields
                    // assigned before the failure keep their new values.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    // An IOException is turned into an InvalidProtocolBufferException carrying
                    // only its message and then wrapped again, so the caller always receives an
                    // unchecked exception.
                    throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                }
            }
            // The fields have been filled in place on this object; the value returned is the
            // shared default, not this.
            return DEFAULT_INSTANCE;
        }
        // Freezes the item list so that a finished message cannot be changed through it; the Item
        // elements themselves are not touched here.
        if (ordinal == 3) {
            items.makeImmutable();
            return null;
        }
        if (ordinal == 4) {
            // Ordinal 4 gives an empty mutable instance and ordinal 5 a fresh builder, both with
            // no state shared with the default.
            return new ItemList2();
        }
        if (ordinal == 5) {
            return new ItemListBuilder();
        }
        if (ordinal == 6) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 7) {
            // Double-checked locking: the unlocked check skips the lock once the parser exists,
            // and the second check inside the lock stops two threads from each building one.
            if (PARSER == null) {
                synchronized (ItemList2.class) {
                    if (PARSER == null) {
                        PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        // Any ordinal beyond 7 is rejected with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        for (int i = 0; i < items.size(); i++) {
            // writeMessage writes the tag, the Item's cached size and then its bytes, so each
            // Item's getSerializedSize runs here if it has not already.
            output.writeMessage(1, items.get(i));
        }
        // A zero sequence is left out, which readers treat as the same thing as zero.
        if (sequence != 0) {
            output.writeInt32(2, sequence);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is returned as it stands, even if a
        // public field has changed since it was cached.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // computeMessageSize covers the tag, the length varint and the Item's own cached size.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        if (sequence != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, sequence);
        }
        // The result is cached for later calls and for writeMessage calls made by an enclosing
        // message.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Builder whose only constructor starts from the frozen DEFAULT_INSTANCE; the only way to
     * change the message is through the inherited Builder methods.
     */
    public static final class ItemListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemList2, ItemListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {


        public ItemListBuilder() {
            super(DEFAULT_INSTANCE);
        }


    }

    /**
     * One list entry with field 1 startTime and field 2 endTime (int64) and a oneof over fields 3
     * to 9, each holding a different nested message type. value holds the payload object, and
     * valueCase holds its field number, or 0 when no payload is set.
     */
    public static final class Item extends com.google.protobuf.GeneratedMessageLite<Item, Item.ItemBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
        /**
         * Shared frozen empty Item, used as the parse template for each element of ItemList2's
         * list.
         */
        public static final Item DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Item();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Holds an ItemRecord, ItemCount, ItemRepeatedLong, ItemGroup, ItemBlob, ItemBytes or
         * ItemLink, as selected by valueCase; code reading it casts it according to valueCase.
         */
        public Object value;
        /**
         * Holds the field number of the payload in value (3 to 9) and is 0 when there is none;
         * writeTo and getSerializedSize emit at most the one field it names.
         */
        public int valueCase = 0;
        /**
         * Both times are plain int64 fields, and a zero value is never written.
         */
        public long startTime;
        public long endTime;

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            int ordinal = methodToInvoke.ordinal();
            if (ordinal == 0) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 1) {
                // The visit branch merges the times first and then the oneof payload.
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Item other = (Item) arg1;
                // As with the list's sequence, a zero time is passed as absent, so a zero in other
                // cannot replace a non-zero time here.
                startTime = visitor.visitLong(startTime != 0, startTime, other.startTime != 0, other.startTime);
                endTime = visitor.visitLong(endTime != 0, endTime, other.endTime != 0, other.endTime);
                // The branch is picked by ActionType.ordinal of other's case index from
                // getValueCase. Each branch tells the visitor whether this Item holds the same
                // field number (3 to 9), so the visitor can combine payloads of the same kind or
                // take other's. A result outside 0 to 7 matches no branch and leaves value
                // unchanged.
                switch (ActionType.ordinal(other.getValueCase())) {
                    case 0:
                        value = visitor.visitOneofMessage(valueCase == 3, value, other.value);
                        break;
                    case 1:
                        value = visitor.visitOneofMessage(valueCase == 4, value, other.value);
                        break;
                    case 2:
                        value = visitor.visitOneofMessage(valueCase == 5, value, other.value);
                        break;
                    case 3:
                        value = visitor.visitOneofMessage(valueCase == 6, value, other.value);
                        break;
                    case 4:
                        value = visitor.visitOneofMessage(valueCase == 7, value, other.value);
                        break;
                    case 5:
                        value = visitor.visitOneofMessage(valueCase == 8, value, other.value);
                        break;
                    case 6:
                        value = visitor.visitOneofMessage(valueCase == 9, value, other.value);
                        break;
                    case 7:
                        // Branch 7 calls visitOneofNotSet with whether this Item currently holds
                        // any payload, and value is not changed.
                        visitor.visitOneofNotSet(valueCase != 0);
                        break;
                }
                // Only the merge visitor copies other's field number, and only when other holds a
                // payload, so merging from an Item with no payload keeps this Item's current
                // valueCase.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    if (other.valueCase != 0) {
                        valueCase = other.valueCase;
                    }
                }
                return this;
            }
            if (ordinal == 2) {
                // Parsing fills the times and the oneof in place. A payload tag that repeats the
                // current field number merges into the existing payload, while a different payload
                // tag replaces it.
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint (1 times 8 plus 0); readInt64 accepts
                            // the ten-byte form that negative values take.
                            case 8: {
                                startTime = input.readInt64();
                                break;
                            }
                            // Tag 16 is field 2 as a varint, the end time.
                            case 16: {
                                endTime = input.readInt64();
                                break;
                            }
                            // Tag 26 is field 3, length-delimited (3 times 8 plus 2). Example: if
                            // valueCase is 3, the old ItemRecord becomes a builder, the new one is
                            // read and merged on top, and the merged result is stored; if
                            // valueCase is 4, the ItemCount is simply replaced and valueCase
                            // becomes 3.
                            case 26: {
                                // The builder is created only when the current payload has the
                                // same type, so a cast never meets an object of another payload
                                // type.
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (valueCase == 3) {
                                    subBuilder = (ItemRecord.ItemRecordBuilder) ((ItemRecord) value).toBuilder();
                                }
                                value = input.readMessage(ItemRecord.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ItemRecord) value);
                                    // buildPartial is used, so the merged payload is stored
                                    // without a required-field check.
                                    value = subBuilder.buildPartial();
                                }
                                // The case number is set only after value is stored; a failed read
                                // throws before either field is updated for this tag.
                                valueCase = 3;
                                break;
                            }
                            // Tag 34 is field 4 (4 times 8 plus 2), an ItemCount payload, merged
                            // or replaced in the same way as field 3.
                            case 34: {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (valueCase == 4) {
                                    subBuilder = (ItemCount.ItemCountBuilder) ((ItemCount) value).toBuilder();
                                }
                                value = input.readMessage(ItemCount.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ItemCount) value);
                                    value = subBuilder.buildPartial();
                                }
                                valueCase = 4;
                                break;
                            }
                            // Tag 42 is field 5, an ItemRepeatedLong payload; merging two of them
                            // joins their value lists through the builder's merge.
                            case 42: {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (valueCase == 5) {
                                    subBuilder = (ItemRepeatedLong.ItemRepeatedLongBuilder) ((ItemRepeatedLong) value).toBuilder();
                                }
                                value = input.readMessage(ItemRepeatedLong.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ItemRepeatedLong) value);
                                    value = subBuilder.buildPartial();
                                }
                                valueCase = 5;
                                break;
                            }
                            // Tag 50 is field 6, an ItemGroup payload.
                            case 50: {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (valueCase == 6) {
                                    subBuilder = (ItemGroup.ItemGroupBuilder) ((ItemGroup) value).toBuilder();
                                }
                                value = input.readMessage(ItemGroup.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ItemGroup) value);
                                    value = subBuilder.buildPartial();
                                }
                                valueCase = 6;
                                break;
                            }
                            // Tag 58 is field 7, an ItemBlob payload.
                            case 58: {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (valueCase == 7) {
                                    subBuilder = (ItemBlob.ItemBlobBuilder) ((ItemBlob) value).toBuilder();
                                }
                                value = input.readMessage(ItemBlob.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ItemBlob) value);
                                    value = subBuilder.buildPartial();
                                }
                                valueCase = 7;
                                break;
                            }
                            // Tag 66 is field 8, an ItemBytes payload.
                            case 66: {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (valueCase == 8) {
                                    subBuilder = (ItemBytes.ItemBytesBuilder) ((ItemBytes) value).toBuilder();
                                }
                                value = input.readMessage(ItemBytes.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ItemBytes) value);
                                    value = subBuilder.buildPartial();
                                }
                                valueCase = 8;
                                break;
                            }
                            // Tag 74 is field 9 (9 times 8 plus 2), an ItemLink payload.
                            case 74: {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (valueCase == 9) {
                                    subBuilder = (ItemLink.ItemLinkBuilder) ((ItemLink) value).toBuilder();
                                }
                                value = input.readMessage(ItemLink.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ItemLink) value);
                                    value = subBuilder.buildPartial();
                                }
                                valueCase = 9;
                                break;
                            }
                            // Unknown fields are skipped and dropped here too, so an Item read
                            // with field numbers not listed above loses them when written back.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            // Item has no list fields of its own, so the freeze step has nothing to freeze; its
            // payload is not frozen from here.
            if (ordinal == 3) {
                return null;
            }
            if (ordinal == 4) {
                return new Item();
            }
            if (ordinal == 5) {
                return new ItemBuilder();
            }
            if (ordinal == 6) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 7) {
                if (PARSER == null) {
                    synchronized (Item.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (startTime != 0) {
                output.writeInt64(1, startTime);
            }
            if (endTime != 0) {
                output.writeInt64(2, endTime);
            }
            // The cast follows valueCase; value must hold the type that matches the stored field
            // number, or the cast fails while writing.
            if (valueCase == 3) {
                output.writeMessage(3, (ItemRecord) value);
            }
            if (valueCase == 4) {
                output.writeMessage(4, (ItemCount) value);
            }
            if (valueCase == 5) {
                output.writeMessage(5, (ItemRepeatedLong) value);
            }
            if (valueCase == 6) {
                output.writeMessage(6, (ItemGroup) value);
            }
            if (valueCase == 7) {
                output.writeMessage(7, (ItemBlob) value);
            }
            if (valueCase == 8) {
                output.writeMessage(8, (ItemBytes) value);
            }
            if (valueCase == 9) {
                output.writeMessage(9, (ItemLink) value);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // Returns the cached size, so changing value or valueCase after the first call does
            // not update it.
            if (size != -1) return size;

            size = 0;
            if (startTime != 0) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, startTime);
            }
            if (endTime != 0) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, endTime);
            }
            if (valueCase == 3) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (ItemRecord) value);
            }
            if (valueCase == 4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (ItemCount) value);
            }
            if (valueCase == 5) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (ItemRepeatedLong) value);
            }
            if (valueCase == 6) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, (ItemGroup) value);
            }
            if (valueCase == 7) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, (ItemBlob) value);
            }
            if (valueCase == 8) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, (ItemBytes) value);
            }
            if (valueCase == 9) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, (ItemLink) value);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        // Maps the stored field number to its case index; 8 when no value is set.
        public final int getValueCase() {
            // An unexpected stored number falls through to the default and yields 0, which is
            // distinct from 8, the result for no payload.
            switch (valueCase) {
                case 0:
                    return 8;
                case 3:
                    return 1;
                case 4:
                    return 2;
                case 5:
                    return 3;
                case 6:
                    return 4;
                case 7:
                    return 5;
                case 8:
                    return 6;
                case 9:
                    return 7;
                default:
                    return 0;
            }
        }

        /**
         * Builder started from the frozen Item default; it adds no setters of its own.
         */
        public static final class ItemBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Item, ItemBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

            public ItemBuilder() {
                super(DEFAULT_INSTANCE);
            }

        }

        /**
         * Payload for field 9 of Item: a single optional Identity message at field 1, where null
         * means not set.
         */
        public static final class ItemLink extends com.google.protobuf.GeneratedMessageLite<ItemLink, ItemLink.ItemLinkBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
            public static final ItemLink DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemLink();
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Null when absent; writeTo and getSerializedSize use the null check as the presence
             * test.
             */
            public Identity identity;

            @Override
            public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    ItemLink other = (ItemLink) arg1;
                    // visitMessage receives both Identity objects, and the visitor decides how to
                    // combine them, including when either one is null.
                    identity = visitor.visitMessage(identity, other.identity);
                    return this;
                }
                if (ordinal == 2) {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited. When an Identity is already
                                // present, the new one is merged onto it through a builder instead
                                // of replacing it, so a split field across two occurrences still
                                // ends up as one value.
                                case 10: {
                                    com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                    if (identity != null) {
                                        subBuilder = (Identity.Builder) identity.toBuilder();
                                    }
                                    identity = (Identity) input.readMessage(Identity.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);

                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(identity);
                                        identity = (Identity) subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemLink();
                }
                if (ordinal == 5) {
                    return new ItemLink.ItemLinkBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemLink.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                if (identity != null) {
                    output.writeMessage(1, identity == null ? Identity.DEFAULT_INSTANCE : identity);
                }
            }

            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (identity != null) {
                    size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, identity == null ? Identity.DEFAULT_INSTANCE : identity);
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            public static final class ItemLinkBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemLink, ItemLink.ItemLinkBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

                public ItemLinkBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        /**
         * Payload for field 8 of Item: a single bytes field, payload, at field 1.
         */
        public static final class ItemBytes extends com.google.protobuf.GeneratedMessageLite<ItemBytes, ItemBytes.ItemBytesBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
            public static final ItemBytes DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemBytes();
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Starts as the shared ByteString.EMPTY, which the visit branch uses as its "absent"
             * mark.
             */
            public com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;

            @Override
            public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    ItemBytes other = (ItemBytes) arg1;
                    // Presence is tested by reference against the shared EMPTY instance, while
                    // writeTo tests isEmpty(). An empty ByteString that is a different object
                    // therefore counts as present for the visitor, yet is still not written.
                    payload = visitor.visitByteString(payload != com.google.protobuf.ByteString.EMPTY, payload, other.payload != com.google.protobuf.ByteString.EMPTY, other.payload);
                    return this;
                }
                if (ordinal == 2) {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    // Tag 10 (field 1, wire type 2); a repeated occurrence
                                    // replaces the earlier bytes rather than joining them.
                                    payload = input.readBytes();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemBytes();
                }
                if (ordinal == 5) {
                    return new ItemBytes.ItemBytesBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemBytes.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                // Empty bytes are left out, so a reader sees the default EMPTY in their place.
                if (!payload.isEmpty()) {
                    output.writeBytes(1, payload);
                }
            }

            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (!payload.isEmpty()) {
                    // computeBytesSize covers the tag, the length varint and the bytes. Example:
                    // 200 bytes give 1 + 2 + 200 = 203.
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, payload);
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            public static final class ItemBytesBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemBytes, ItemBytes.ItemBytesBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

                public ItemBytesBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        /**
         * Payload for field 7 of Item, built the same way as ItemBytes: one bytes field, data, at
         * field 1.
         */
        public static final class ItemBlob extends com.google.protobuf.GeneratedMessageLite<ItemBlob, ItemBlob.ItemBlobBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
            public static final ItemBlob DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemBlob();
                DEFAULT_INSTANCE.makeImmutable();
            }

            public com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;

            @Override
            public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    ItemBlob other = (ItemBlob) arg1;
                    // Uses the same reference test against ByteString.EMPTY as ItemBytes, so only
                    // the shared empty instance counts as absent.
                    data = visitor.visitByteString(data != com.google.protobuf.ByteString.EMPTY, data, other.data != com.google.protobuf.ByteString.EMPTY, other.data);
                    return this;
                }
                if (ordinal == 2) {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    // The last occurrence of field 1 wins.
                                    data = input.readBytes();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemBlob();
                }
                if (ordinal == 5) {
                    return new ItemBlob.ItemBlobBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemBlob.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                if (!data.isEmpty()) {
                    output.writeBytes(1, data);
                }
            }

            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (!data.isEmpty()) {
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, data);
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            public static final class ItemBlobBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemBlob, ItemBlob.ItemBlobBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

                public ItemBlobBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        /**
         * Payload for field 5 of Item: a repeated int64 at field 1. It is written unpacked, one
         * tag per value, but parsing accepts both the unpacked and the packed encoding.
         */
        public static final class ItemRepeatedLong extends com.google.protobuf.GeneratedMessageLite<ItemRepeatedLong, ItemRepeatedLong.ItemRepeatedLongBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
            public static final ItemRepeatedLong DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemRepeatedLong();
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * This starts as the shared emptyLongList(), which parsing replaces before the first append.
             */
            public com.google.protobuf.Internal.LongList values = emptyLongList();

            @Override
            public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    ItemRepeatedLong other = (ItemRepeatedLong) arg1;
                    // visitLongList combines this list with other's and may return a new list,
                    // which replaces the field.
                    values = visitor.visitLongList(values, other.values);
                    return this;
                }
                if (ordinal == 2) {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a single varint; each occurrence appends one
                                // value.
                                case 8: {
                                    if (!values.isModifiable()) {
                                        values = mutableCopy(values);
                                    }
                                    values.addLong(input.readInt64());
                                    break;
                                }
                                // Packed encoding: a length-delimited run of values.
                                case 10: {
                                    // The length varint bounds the run: pushLimit makes
                                    // getBytesUntilLimit count down to zero at its end and returns
                                    // the old limit for popLimit. Example: a length of 3 covering
                                    // the varints for 1 (one byte) and 300 (two bytes) appends 1
                                    // and 300.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // A zero-length run makes no copy, leaving the shared empty
                                    // list in place.
                                    if (!values.isModifiable()
                                            && input.getBytesUntilLimit() > 0) {
                                        values = mutableCopy(values);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        values.addLong(input.readInt64());
                                    }
                                    // Restoring the outer limit is required before the next
                                    // readTag, or the rest of the message would look like end of
                                    // input.
                                    input.popLimit(limit);
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    // Freezes the value list so a finished message cannot be changed through it.
                    values.makeImmutable();
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemRepeatedLong();
                }
                if (ordinal == 5) {
                    return new ItemRepeatedLong.ItemRepeatedLongBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemRepeatedLong.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                // The result is discarded; the call only fills the size cache before writing.
                getSerializedSize();
                for (int i = 0; i < values.size(); i++) {
                    output.writeInt64(1, values.getLong(i));
                }
            }

            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                for (int i = 0; i < values.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(values.getLong(i));
                }
                // Tag 8 fits in one byte, so the tag cost is exactly the number of values;
                // changing the field number or wire type would change this factor.
                size += values.size() * 1;
                this.memoizedSerializedSize = size;
                return size;
            }

            public static final class ItemRepeatedLongBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemRepeatedLong, ItemRepeatedLong.ItemRepeatedLongBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

                public ItemRepeatedLongBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        /**
         * Payload for field 4 of Item: a single int64 amount at field 1, where zero means not set.
         */
        public static final class ItemCount extends com.google.protobuf.GeneratedMessageLite<ItemCount, ItemCount.ItemCountBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
            public static final ItemCount DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemCount();
                DEFAULT_INSTANCE.makeImmutable();
            }

            public long amount;

            @Override
            public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    ItemCount other = (ItemCount) arg1;
                    // Zero is passed as absent on both sides, so a zero amount in other does not
                    // replace a non-zero one.
                    amount = visitor.visitLong(amount != 0, amount, other.amount != 0, other.amount);
                    return this;
                }
                if (ordinal == 2) {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // Tag 8 is field 1 as a varint; the last occurrence wins.
                                    amount = input.readInt64();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemCount();
                }
                if (ordinal == 5) {
                    return new ItemCount.ItemCountBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemCount.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                // A zero amount is left out, so readers see the default zero.
                if (amount != 0) {
                    output.writeInt64(1, amount);
                }
            }

            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (amount != 0) {
                    // Example: amount 300 costs 1 tag byte + 2 varint bytes = 3, and amount -1
                    // costs 1 + 10 = 11.
                    size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, amount);
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            public static final class ItemCountBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemCount, ItemCount.ItemCountBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

                public ItemCountBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        /**
         * Payload for field 6 of Item: a repeated Telemetry message at field 1, kept in order.
         */
        public static final class ItemGroup extends com.google.protobuf.GeneratedMessageLite<ItemGroup, ItemGroup.ItemGroupBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
            public static final ItemGroup DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemGroup();
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Starts as the shared empty list; parsing copies it before the first add, and the
             * freeze step makes it immutable.
             */
            public com.google.protobuf.Internal.ProtobufList<Telemetry> groups = com.google.protobuf.GeneratedMessageLite.<Telemetry>emptyProtobufList();

            @Override
            public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    ItemGroup other = (ItemGroup) arg1;
                    groups = visitor.visitList(groups, other.groups);
                    return this;
                }
                if (ordinal == 2) {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Each occurrence of tag 10 appends one Telemetry read through
                                // Telemetry's parser, after copying a list that cannot be
                                // modified.
                                case 10: {
                                    if (!groups.isModifiable()) {
                                        groups = mutableCopy(groups);
                                    }
                                    groups.add((Telemetry) input.readMessage(Telemetry.defaultInstance.getParserForType(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    // Freezes the list; the Telemetry elements themselves are not frozen here.
                    groups.makeImmutable();
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemGroup();
                }
                if (ordinal == 5) {
                    return new ItemGroupBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemGroup.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                // Each element is written as field 1 with a length prefix, in list order.
                for (int i = 0; i < groups.size(); i++) {
                    output.writeMessage(1, groups.get(i));
                }
            }

            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                // For each element, adds the tag, the length varint and that element's size; an
                // empty list costs 0 bytes.
                for (int i = 0; i < groups.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, groups.get(i));
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            public static final class ItemGroupBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemGroup, ItemGroup.ItemGroupBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

                public ItemGroupBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        /**
         * Payload for field 3 of Item: one optional Telemetry message at field 1, where null means
         * not set.
         */
        public static final class ItemRecord extends com.google.protobuf.GeneratedMessageLite<ItemRecord, ItemRecord.ItemRecordBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
            public static final ItemRecord DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemRecord();
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Null when absent; both writeTo and getSerializedSize use the null check to decide
             * whether field 1 is emitted.
             */
            public Telemetry message;

            @Override
            public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    ItemRecord other = (ItemRecord) arg1;
                    message = visitor.visitMessage(message, other.message);
                    return this;
                }
                if (ordinal == 2) {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Like ItemLink: a second occurrence of field 1 is merged onto the
                                // Telemetry already present through its builder, and is not
                                // replaced.
                                case 10: {
                                    com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                    if (message != null) {
                                        subBuilder = (Telemetry.TelemetryBuilder) message.toBuilder();
                                    }
                                    message = (Telemetry) input.readMessage(Telemetry.defaultInstance.getParserForType(), extensionRegistry);

                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(message);
                                        message = (Telemetry) subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemRecord();
                }
                if (ordinal == 5) {
                    return new ItemRecord.ItemRecordBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemRecord.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                // Writes field 1 only when a Telemetry is present; otherwise the message encodes
                // to zero bytes.
                if (message != null) {
                    output.writeMessage(1, message == null ? Telemetry.defaultInstance : message);
                }
            }

            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                // Counts the tag, the length varint and the Telemetry's size, and stays 0 when
                // message is null.
                if (message != null) {
                    size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, message == null ? Telemetry.defaultInstance : message);
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            public static final class ItemRecordBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemRecord, ItemRecord.ItemRecordBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

                public ItemRecordBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

    }

}
