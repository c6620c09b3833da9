package app.messages;

import java.io.IOException;

/**
 * The quote of an encrypted message: title_ holds the quoted message id, summary_ its parent
 * message id, version_ its timestamp and body_ its text; content_ holds its attachment
 * pointers (AccountList, field 5) or its location (Detail, field 6).
 */
public final class Payload extends com.google.protobuf.GeneratedMessageLite<Payload, Payload.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Payload DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Payload> PARSER;
    public String title_ = "";
    public String summary_ = "";
    public long version_;
    public String body_ = "";
    /**
     * Field number of the message held in content_ (5 AccountList, 6 Detail), or 0 when none is.
     */
    public int contentCase_ = 0;
    public Object content_;

    public String getTitle() {
        return title_;
    }

    public String getSummary() {
        return summary_;
    }

    public long getVersion() {
        return version_;
    }

    public String getBody() {
        return body_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!title_.isEmpty()) {
            output.writeString(1, title_);
        }
        if (!summary_.isEmpty()) {
            output.writeString(2, summary_);
        }
        if (version_ != 0L) {
            output.writeInt64(3, version_);
        }
        if (!body_.isEmpty()) {
            output.writeString(4, body_);
        }
        if (contentCase_ == 5) {
            output.writeMessage(5, (AccountList) content_);
        }
        if (contentCase_ == 6) {
            output.writeMessage(6, (Detail) content_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!title_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, title_);
        }
        if (!summary_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, summary_);
        }
        if (version_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, version_);
        }
        if (!body_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, body_);
        }
        if (contentCase_ == 5) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (AccountList) content_);
        }
        if (contentCase_ == 6) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, (Detail) content_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Payload();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Payload other = (Payload) arg1;
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                summary_ = visitor.visitString(!summary_.isEmpty(), summary_, !other.summary_.isEmpty(), other.summary_);
                version_ = visitor.visitLong(version_ != 0L, version_, other.version_ != 0L, other.version_);
                body_ = visitor.visitString(!body_.isEmpty(), body_, !other.body_.isEmpty(), other.body_);
                switch (other.contentCase_) {
                    case 5:
                        content_ = visitor.visitOneofMessage(contentCase_ == 5, content_, other.content_);
                        break;
                    case 6:
                        content_ = visitor.visitOneofMessage(contentCase_ == 6, content_, other.content_);
                        break;
                    default:
                        visitor.visitOneofNotSet(contentCase_ != 0);
                        break;
                }
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE && other.contentCase_ != 0) {
                    contentCase_ = other.contentCase_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                title_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                summary_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 24: {
                                version_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                body_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                AccountList.Builder sub = contentCase_ == 5 ? ((AccountList) content_).toBuilder() : null;
                                content_ = input.readMessage(AccountList.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (sub != null) {
                                    sub.mergeFrom((AccountList) content_);
                                    content_ = sub.buildPartial();
                                }
                                contentCase_ = 5;
                                break;
                            }
                            case 50: {
                                Detail.Builder sub = contentCase_ == 6 ? ((Detail) content_).toBuilder() : null;
                                content_ = input.readMessage(Detail.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (sub != null) {
                                    sub.mergeFrom((Detail) content_);
                                    content_ = sub.buildPartial();
                                }
                                contentCase_ = 6;
                                break;
                            }
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Payload.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Payload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Payload parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static {
        DEFAULT_INSTANCE = new Payload();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * MessageCipher fills messages through copyOnWrite() and the builder's instance, as the
     * generated setters did; both are public here, and instance always names the message that
     * copyOnWrite() last made writable.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Payload, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Payload instance;

        public Builder() {
            super(DEFAULT_INSTANCE);
            this.instance = super.instance;
        }

        @Override
        public void copyOnWrite() {
            super.copyOnWrite();
            this.instance = super.instance;
        }
    }
}
