/*
 * Carries a repeated list of Batch messages as field 1 of a protobuf-lite message. Parsing appends
 * each Batch in stream order, and sizing and writing walk the list by index in that same order.
 * Case 3 of dynamicMethod freezes the list, and the parse step copies a frozen list before adding
 * to it. getChatsList hands out the field itself.
 */
package app.messages;

import java.io.IOException;

public final class ItemList extends com.google.protobuf.GeneratedMessageLite<ItemList, ItemList.ItemListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ItemList defaultInstance;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ItemList> parser;
    /**
     * Starts as the shared empty list, which the first parsed item replaces with a mutable copy.
     */
    public com.google.protobuf.Internal.ProtobufList<Batch> items_;

    public ItemList() {
        this.items_ = com.google.protobuf.GeneratedMessageLite.<Batch>emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                // visitList receives both lists; under the merge visitor, other's items end up
                // after this one's.
                this.items_ = ((com.google.protobuf.GeneratedMessageLite.Visitor) obj).visitList(this.items_, ((ItemList) obj2).items_);
                return this;
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) obj;
                com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int p = input.readTag();
                        if (p != 0) {
                            // Tag 10 is field 1, length-delimited. Each occurrence adds one Batch,
                            // so a list of three is three separately tagged entries on the wire.
                            if (p == 10) {
                                com.google.protobuf.Internal.ProtobufList<Batch> items = this.items_;
                                // A list with t false is copied through com.google.protobuf.GeneratedMessageLite.m before the
                                // append, so such a list is never added to in place.
                                if (!items.isModifiable()) {
                                    this.items_ = mutableCopy(items);
                                }
                                // readMessage reads the length prefix and parses that many bytes
                                // with the Batch parser.
                                Batch item = input.readMessage(Batch.DEFAULT_INSTANCE.getParserForType(), registry);
                                this.items_.add(item);
                                continue;
                            }
                            if (input.skipField(p)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3:
                // Freezes the list, which is why the parse step checks isModifiable before
                // appending.
                this.items_.makeImmutable();
                return null;
            case 4:
                return new ItemList();
            case 5:
                return new ItemListBuilder();
            case 6:
                break;
            case 7:
                if (parser == null) {
                    synchronized (ItemList.class) {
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
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = 0;
        // Each item costs its tag, its length prefix and its own size. An empty list gives 0, and
        // writeTo then writes nothing.
        for (int index = 0; index < this.items_.size(); index++) {
            i += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.items_.get(index));
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        int i = 0;
        while (i < this.items_.size()) {
            output.writeMessage(1, this.items_.get(i));
            i++;
        }
    }

    static {
        ItemList instance = new ItemList();
        defaultInstance = instance;
        instance.makeImmutable();
    }

    public static final class ItemListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemList, ItemListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public ItemListBuilder() {
            super(ItemList.defaultInstance);
        }
    }

    /** The chats of a socket Change's chat slot. */
    public java.util.List<Batch> getChatsList() {
        // Returns the field itself, not a copy.
        return items_;
    }
}
