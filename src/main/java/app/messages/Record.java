/*
 * Encodes a label string (field 1), an enum type number (field 2) and a byte payload (field 3) as
 * a protobuf-lite message. dynamicMethod merges, parses and creates instances, while
 * getSerializedSize and writeTo leave out an empty label, a zero type and empty data in the same
 * way. RecordBuilder changes a copy of the instance through copyOnWrite. Its setType takes either
 * a Type constant or an int code that is checked and converted, and getType reports the stored
 * number plus one.
 */
package app.messages;

import java.io.IOException;

public final class Record extends com.google.protobuf.GeneratedMessageLite<Record, Record.RecordBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Record defaultInstance;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Record> parser;
    /**
     * data_ starts as the shared ByteString.EMPTY, which the merge step compares against by
     * identity to decide whether data is set.
     */
    public com.google.protobuf.ByteString data_;
    public String label_;
    /**
     * type_ is a wire enum number. 0, which is the HEARTBEAT number, is the default and is left
     * off the wire.
     */
    public int type_;

    public Record() {
        this.label_ = "";
        this.type_ = 0;
        this.data_ = com.google.protobuf.ByteString.EMPTY;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) obj;
                Record other = (Record) obj2;
                // Presence is judged by a non-empty string, a nonzero int, and data not being the
                // shared com.google.protobuf.ByteString.EMPTY instance.
                this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.data_ = visitor.visitByteString(this.data_ != com.google.protobuf.ByteString.EMPTY, this.data_, other.data_ != com.google.protobuf.ByteString.EMPTY, other.data_);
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
                            // Tag 10 is field 1 as length-delimited text, 16 is field 2 as a
                            // varint, and 26 is field 3 as raw bytes.
                            if (p == 10) {
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException, which reaches the caller wrapped
                                // in a RuntimeException.
                                this.label_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (p == 16) {
                                this.type_ = input.readRawVarint32();
                                continue;
                            }
                            if (p == 26) {
                                // A repeated field 3 replaces the earlier bytes rather than
                                // appending to them.
                                this.data_ = input.readBytes();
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
                // Nothing is frozen here: the fields are an int, a String and a ByteString.
                return null;
            case 4:
                return new Record();
            case 5:
                return new RecordBuilder();
            case 6:
                break;
            case 7:
                if (parser == null) {
                    synchronized (Record.class) {
                        if (parser == null) {
                            // Created once under the class lock; the volatile field lets later
                            // callers skip the lock.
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
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (!this.label_.isEmpty()) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so the
            // label "ab" gives 1 + 1 + 2 = 4.
            i = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, this.label_);
        }
        int i2 = this.type_;
        if (i2 != 0) {
            // computeEnumSize matches writeEnum in writeTo; a type of 3 gives 2 bytes.
            i += com.google.protobuf.CodedOutputStream.computeEnumSize(2, i2);
        }
        // Here presence is data_.isEmpty(), so any zero-length ByteString is left out, not only
        // the EMPTY instance.
        if (!this.data_.isEmpty()) {
            i += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.data_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!this.label_.isEmpty()) {
            output.writeString(1, this.label_);
        }
        int i = this.type_;
        if (i != 0) {
            output.writeEnum(2, i);
        }
        if (!this.data_.isEmpty()) {
            output.writeBytes(3, this.data_);
        }
    }

    static {
        Record instance = new Record();
        defaultInstance = instance;
        instance.makeImmutable();
    }

    /**
     * Record types named by their constant. The heartbeat that SocketListener sends every 30
     * seconds is answered by a Query that echoes its label; its number is the enum's default, 0,
     * which leaves the type off the wire.
     */
    public enum Type implements com.google.protobuf.Internal.EnumLite {
        HEARTBEAT(0);

        public final int number;

        Type(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            return number;
        }
    }

    public static RecordBuilder newBuilder() {
        // Each call returns a new builder whose instance starts as the frozen default.
        return defaultInstance.toBuilder();
    }

    /**
     * The builder as the senders hold it (EventActionSender): the type as setType(int) takes it,
     * and the data.
     */
    public abstract static class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Record, RecordBuilder> {
        protected Builder(Record defaultInstance) {
            super(defaultInstance);
        }

        public abstract RecordBuilder setType(int type);

        public abstract RecordBuilder setData(com.google.protobuf.ByteString data);
    }

    public static final class RecordBuilder extends Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public RecordBuilder() {
            super(Record.defaultInstance);
        }

        public final RecordBuilder setType(int i) {
            // copyOnWrite runs first, so a Record already built from this builder keeps its type.
            copyOnWrite();
            Record instance = this.instance;
            // A code of 0 throws a NullPointerException through throw null and leaves type_ as it
            // was. Other codes go through TypeNumbers.number before they are stored.
            if (i == 0) {
                throw null;
            }
            instance.type_ = TypeNumbers.number(i);
            return this;
        }

        /** The type as setType(int) takes it: the wire number plus one. */
        public final int getType() {
            // Reads type_ directly and adds one, so a stored 0 (HEARTBEAT) reads back as 1.
            return this.instance.type_ + 1;
        }

        public final com.google.protobuf.ByteString getData() {
            return this.instance.data_;
        }

        /**
         * Sets the type from its constant, for chained calls (the heartbeat's, for one).
         */
        public final RecordBuilder setType(Type type) {
            copyOnWrite();
            // HEARTBEAT stores 0, so a heartbeat record carries no type field on the wire and
            // parses back with the default type.
            this.instance.type_ = type.getNumber();
            return this;
        }

        /**
         * Sets the label that the answer to this record echoes (a heartbeat's time, for one).
         */
        public final RecordBuilder setLabel(String label) {
            // The null check runs before copyOnWrite, so a rejected call leaves the builder as it
            // was.
            if (label == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            this.instance.label_ = label;
            return this;
        }

        public final RecordBuilder setData(com.google.protobuf.ByteString data) {
            copyOnWrite();
            Record instance = this.instance;
            // Replaces the bytes. An empty ByteString makes writeTo leave field 3 out.
            instance.data_ = data;
            return this;
        }
    }
}
