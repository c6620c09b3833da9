package app.messages;

import java.io.IOException;

/**
 * The reply payload of a socket Envelope (field 4): query echoes the label of the request it
 * answers (a heartbeat's label, for one) and mode holds the reply's JSON bytes.
 */
public final class Query extends com.google.protobuf.GeneratedMessageLite<Query, Query.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Query defaultInstance;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Query> PARSER;
    public String query = "";
    public com.google.protobuf.ByteString mode = com.google.protobuf.ByteString.EMPTY;

    public String getQuery() {
        return query;
    }

    public com.google.protobuf.ByteString getMode() {
        return mode;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!query.isEmpty()) {
            output.writeString(1, query);
        }
        if (!mode.isEmpty()) {
            output.writeBytes(2, mode);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!query.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, query);
        }
        if (!mode.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, mode);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Query();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Query other = (Query) arg1;
                query = visitor.visitString(!query.isEmpty(), query, !other.query.isEmpty(), other.query);
                mode = visitor.visitByteString(!mode.isEmpty(), mode, !other.mode.isEmpty(), other.mode);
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
                                query = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                mode = input.readBytes();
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
                return defaultInstance;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Query.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static Query getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<Query> parser() {
        return defaultInstance.getParserForType();
    }

    public static Query parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    static {
        defaultInstance = new Query();
        defaultInstance.makeImmutable();
    }

    /**
     * MessageCipher fills messages through copyOnWrite() and the builder's instance, as the
     * generated setters did; both are public here, and instance always names the message that
     * copyOnWrite() last made writable.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Query, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Query instance;

        public Builder() {
            super(defaultInstance);
            this.instance = super.instance;
        }

        @Override
        public void copyOnWrite() {
            super.copyOnWrite();
            this.instance = super.instance;
        }
    }
}
