package app.messages;

import java.io.IOException;
import java.util.List;

/**
 * The accounts of a socket Change (slot 6, ValueCase.ACCOUNT): field 1 the changed public
 * profiles.
 */
public final class QueryMessage extends com.google.protobuf.GeneratedMessageLite<QueryMessage, QueryMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final QueryMessage DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<QueryMessage> PARSER;
    public com.google.protobuf.Internal.ProtobufList<Coordinates> accounts = emptyProtobufList();


    public List<Coordinates> getAccountsList() {
        return accounts;
    }


    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        for (Coordinates account : accounts) {
            output.writeMessage(1, account);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Coordinates account : accounts) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, account);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                accounts.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                QueryMessage other = (QueryMessage) arg1;
                accounts = visitor.visitList(accounts, other.accounts);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 10) {
                            if (!accounts.isModifiable()) {
                                accounts = mutableCopy(accounts);
                            }
                            accounts.add(input.readMessage(Coordinates.DEFAULT_INSTANCE.getParserForType(), registry));
                        } else if (tag == 0 || !input.skipField(tag)) {
                            done = true;
                        }
                    }
                } catch (IOException e) {
                    throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (QueryMessage.class) {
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

    public static QueryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new QueryMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QueryMessage, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
