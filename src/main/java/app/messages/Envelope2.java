package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

/**
 * Message with plain fields 1, 4, 5, 6, 8 and 9, plus body, which holds one of three message types
 * selected by kind.
 */
public final class Envelope2 extends GeneratedMessageLite<
        Envelope2, Envelope2.EnvelopeBuilder
        > implements MessageLiteOrBuilder {
    public static final Envelope2 defaultInstance = new Envelope2();

    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public String name = "";
    /**
     * kind 0 means no body. 2 means AccountList, 3 means Detail and 7 means ContentProto, and each
     * value equals the field number used for that type.
     */
    public int kind = 0;
    /**
     * When kind is 2, 3 or 7, body must be an instance of the matching type, because b(), d() and
     * the parser cast it without checking.
     */
    public Object body;
    public Payload header;
    public long ticks;
    public int flags;
    public String comment = "";
    public boolean dirty;
    /**
     * The fields under the names MessageCipher writes and reads them by: a parse copies the read
     * fields here, and the builder's f() copies these back before it builds.
     */
    public String name_ = "";
    public int kind_;
    public Object body_;
    public Payload quote_;
    public long ticks_;
    public int flags_;
    public String comment_ = "";
    public boolean dirty_;
    public static final Envelope2 DEFAULT_INSTANCE = defaultInstance;

    final void copyFieldsToCipherNames() {
        name_ = name;
        kind_ = kind;
        body_ = body;
        quote_ = header;
        ticks_ = ticks;
        flags_ = flags;
        comment_ = comment;
        dirty_ = dirty;
    }

    final void copyFieldsFromCipherNames() {
        name = name_;
        kind = kind_;
        body = body_;
        header = quote_;
        ticks = ticks_;
        flags = flags_;
        comment = comment_;
        dirty = dirty_;
    }

    /** The serialized bytes, as MessageCipher encrypts them. */
    public final byte[] e() {
        return toByteArray();
    }

    static {
        defaultInstance.makeImmutable();
    }

    public static Envelope2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data);
    }

    @Override
    public void writeTo(
            com.google.protobuf.CodedOutputStream output
    ) throws IOException {
        // Body fields 2, 3 and 7 sit among fields 4 to 6, so body is checked in two places to keep
        // the output in ascending field-number order. Any other kind value writes no body.
        if (
                !name.isEmpty()
        ) {
            output.writeString(
                    1,
                    name
            );
        }
        if (kind == 2) {
            output.writeMessage(
                    2,
                    (AccountList) body
            );
        }
        if (kind == 3) {
            output.writeMessage(
                    3,
                    (Detail) body
            );
        }
        if (
                header != null
        ) {
            output.writeMessage(
                    4,
                    header == null ? Payload.DEFAULT_INSTANCE : header
            );
        }
        if (
                ticks != 0
        ) {
            output.writeInt64(
                    5,
                    ticks
            );
        }
        if (
                flags != 0
        ) {
            output.writeEnum(
                    6,
                    flags
            );
        }
        if (kind == 7) {
            output.writeMessage(
                    7,
                    (ContentProto) body
            );
        }
        if (
                !comment.isEmpty()
        ) {
            output.writeString(
                    8,
                    comment
            );
        }
        if (
                dirty
        ) {
            output.writeBool(
                    9,
                    dirty
            );
        }
    }


    @Override
    public int getSerializedSize() {
        // v caches the size, and -1 means it has not been computed yet. Changes made after the
        // first call are not reflected in it.
        int size = memoizedSerializedSize;
        if (
                size != -1
        ) {
            return size;
        }

        size = 0;
        if (
                !name.isEmpty()
        ) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, name);
        }
        // These conditions must mirror b() exactly, including the casts, or the size will not
        // match the output.
        if (kind == 2) {
            size +=
                    com.google.protobuf.CodedOutputStream.computeMessageSize(
                            2,
                            (AccountList) body);
        }
        if (kind == 3) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (Detail) body);
        }
        if (
                header != null
        ) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, header == null ? Payload.DEFAULT_INSTANCE : header);
        }
        if (ticks != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, ticks);
        }
        if (flags != 0) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(6, flags);
        }
        if (kind == 7) {
            size +=
                    com.google.protobuf.CodedOutputStream.computeMessageSize(
                            7,
                            (ContentProto) body
                    );
        }
        if (
                !comment.isEmpty()
        ) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(8, comment);
        }
        if (dirty) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(9, true);
        }

        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1
    ) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            String s = input.readStringRequireUtf8();

                            name = s;
                        } else if (
                                tag == 18
                        ) {
                            // A subBuilder is taken only if kind is already 2. If body held a
                            // different case, that value is dropped and replaced.
                            GeneratedMessageLite.Builder subBuilder = null;
                            if (kind == 2) {
                                subBuilder =
                                        ((AccountList) body).toBuilder();
                            }
                            body =
                                    input.readMessage(
                                            AccountList.DEFAULT_INSTANCE.getParserForType(),
                                            extensionRegistry);
                            if (
                                    subBuilder != null
                            ) {
                                subBuilder.mergeFrom((AccountList) body);
                                body = subBuilder.buildPartial();
                            }
                            // kind changes only after body is assigned, so the checks at 904, 923
                            // and 965 still see the previous case.
                            kind = 2;
                        } else if (
                                tag == 26
                        ) {
                            GeneratedMessageLite.Builder subBuilder = null;
                            if (kind == 3) {
                                subBuilder =
                                        ((Detail) body).toBuilder();
                            }
                            body =
                                    input.readMessage(
                                            Detail.DEFAULT_INSTANCE.getParserForType(),
                                            extensionRegistry);
                            if (
                                    subBuilder != null
                            ) {
                                subBuilder.mergeFrom((Detail) body);
                                body = subBuilder.buildPartial();
                            }
                            kind = 3;
                        } else if (tag == 34) {
                            // If header is already set, the new Payload goes through a subBuilder
                            // taken from the old one instead of simply replacing it.
                            GeneratedMessageLite.Builder subBuilder = null;
                            if (
                                    header != null
                            ) {
                                subBuilder =
                                        header.toBuilder();
                            }
                            header =
                                    input.readMessage(
                                            Payload.DEFAULT_INSTANCE.getParserForType(),
                                            extensionRegistry);
                            if (
                                    subBuilder != null
                            ) {
                                subBuilder.mergeFrom(header);
                                header = (Payload) subBuilder.buildPartial();
                            }

                        } else if (tag == 40) {
                            ticks = input.readInt64();

                        } else if (tag == 48) {
                            flags = input.readRawVarint32();

                        } else if (tag == 58) {
                            GeneratedMessageLite.Builder subBuilder = null;
                            if (kind == 7) {
                                subBuilder =
                                        ((ContentProto) body).toBuilder();
                            }
                            body =
                                    input.readMessage(
                                            ContentProto.DEFAULT_INSTANCE.getParserForType(),
                                            extensionRegistry);
                            if (
                                    subBuilder != null
                            ) {
                                subBuilder.mergeFrom((ContentProto) body);
                                body = subBuilder.buildPartial();
                            }
                            kind = 7;
                        } else if (tag == 66) {
                            String s = input.readStringRequireUtf8();

                            comment = s;
                        } else if (tag == 72) {
                            dirty = input.readBool();
                        } else if (
                                input.skipField(
                                        tag
                                )
                        ) {
                            // unknown field skipped, keep reading
                        } else {
                            // The loop ends when r returns false or when the tag is 0, and the
                            // rest of the input stays unread.
                            done = true;
                        }
                    } catch (
                            com.google.protobuf.InvalidProtocolBufferException e
                    ) {
                        // Both failures reach the caller as a RuntimeException with n_2 as its
                        // cause.
                        throw new RuntimeException(e);
                    } catch (
                            IOException e
                    ) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                        );
                    }
                }
                copyFieldsToCipherNames();
                // Parsing fills this instance, but the method returns defaultInstance.
                return defaultInstance;
            }
            case 6:
                break;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (
                        GeneratedMessageLite.Visitor
                ) arg0;
                Envelope2 other = (
                        Envelope2
                ) arg1;
                // During a merge, empty strings, zero numbers and false all count as unset.
                name =
                        visitor.visitString(
                                !name.isEmpty(),
                                name,
                                !other.name.isEmpty(),
                                other.name);
                header =
                        visitor.visitMessage(
                                header,
                                other.header);
                ticks =
                        visitor.visitLong(
                                ticks != 0,
                                ticks,
                                other.ticks != 0,
                                other.ticks);
                flags =
                        visitor.visitInt(
                                flags != 0,
                                flags,
                                other.flags != 0,
                                other.flags);
                comment =
                        visitor.visitString(
                                !comment.isEmpty(),
                                comment,
                                !other.comment.isEmpty(),
                                other.comment);
                dirty =
                        visitor.visitBoolean(
                                dirty,
                                dirty,
                                other.dirty,
                                other.dirty);
                // The nested conditional gives 1 for kind 2, 2 for kind 3, 3 for kind 7, 4 for
                // kind 0, and 0 for any other kind.
                int otherKind = other.kind;
                // index of the case set in the other message: 0 for kind 2, 1 for kind 3, 2 for kind 7, 3 for none
                switch (enums.ActionType.ordinal(otherKind != 0 ? otherKind != 7 ? otherKind != 2 ? otherKind != 3 ? 0 : 2 : 1 : 3 : 4)) {
                    case 0:
                        // The flag is true only when this message already holds the same case as
                        // the other.
                        body = visitor.visitOneofMessage(
                                kind == 2,
                                body,
                                other.body);
                        break;
                    case 1:
                        body = visitor.visitOneofMessage(
                                kind == 3,
                                body,
                                other.body);
                        break;
                    case 2:
                        body = visitor.visitOneofMessage(
                                kind == 7,
                                body,
                                other.body);
                        break;
                    case 3:
                        // The result of e is not stored, so body stays as it is.
                        visitor.visitOneofNotSet(
                                kind != 0
                        );
                        break;
                }
                // kind is copied from other only when the visitor is GeneratedMessageLite.MergeFromVisitor.INSTANCE and other.kind is
                // non-zero. With any other visitor, kind keeps its value.
                if (
                        visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE
                ) {
                    int otherValue =
                            other.kind;
                    if (
                            otherValue != 0) {
                        kind = otherValue;
                    }
                }
                return this;
            }
            case 3:
                return null;
            case 4:
                return new Envelope2();
            case 5:
                return new Envelope2.EnvelopeBuilder();
            case 7: {
                // PARSER is volatile and is rechecked under the class lock, so this path creates
                // the b_2 only once.
                GeneratedMessageLite.DefaultInstanceBasedParser m = PARSER;
                if (m == null) {
                    synchronized (Envelope2.class) {
                        m = PARSER;
                        if (m == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    defaultInstance
                            );
                            m = PARSER;
                        }
                    }
                }
                return m;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    /**
     * Each builder is seeded from Envelope2.defaultInstance.
     */
    public static final class EnvelopeBuilder extends Envelope2.Builder<
            Envelope2,
            Envelope2.EnvelopeBuilder
            > implements MessageLiteOrBuilder {
        public EnvelopeBuilder() {
            super(
                    Envelope2.defaultInstance
            );
        }
    }

    /**
     * The builder as MessageCipher fills it: copyOnWrite() and instance are public here, instance
     * always names the message that copyOnWrite() last made writable, and f() builds.
     */
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
            extends GeneratedMessageLite.Builder<M, B> {
        public Envelope2 instance;

        protected Builder(M defaultInstance) {
            super(defaultInstance);
            this.instance = (Envelope2) super.instance;
        }

        @Override
        public void copyOnWrite() {
            super.copyOnWrite();
            this.instance = (Envelope2) super.instance;
        }

        /** Builds the message from the fields written under MessageCipher's names. */
        public final Envelope2 f() {
            instance.copyFieldsFromCipherNames();
            return (Envelope2) build();
        }
    }
}
