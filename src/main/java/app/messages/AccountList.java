package app.messages;

import java.io.IOException;

/**
 * The attachment pointers of an encrypted message or of its quote: repeated Account, field 1.
 */
public final class AccountList extends com.google.protobuf.GeneratedMessageLite<AccountList, AccountList.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final AccountList DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<AccountList> PARSER;
    public com.google.protobuf.Internal.ProtobufList<Account> accounts_ = emptyProtobufList();

    public java.util.List<Account> getAccountsList() {
        return accounts_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        for (int i = 0; i < accounts_.size(); i++) {
            output.writeMessage(1, accounts_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < accounts_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, accounts_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountList();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                accounts_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                AccountList other = (AccountList) arg1;
                accounts_ = visitor.visitList(accounts_, other.accounts_);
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
                                if (!accounts_.isModifiable()) {
                                    accounts_ = mutableCopy(accounts_);
                                }
                                accounts_.add(input.readMessage(Account.DEFAULT_INSTANCE.getParserForType(), registry));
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
                    synchronized (AccountList.class) {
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

    public static AccountList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AccountList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AccountList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static {
        DEFAULT_INSTANCE = new AccountList();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * MessageCipher fills messages through copyOnWrite() and the builder's instance, as the
     * generated setters did; both are public here, and instance always names the message that
     * copyOnWrite() last made writable.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AccountList, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public AccountList instance;

        public Builder() {
            super(DEFAULT_INSTANCE);
            this.instance = super.instance;
        }

        @Override
        public void copyOnWrite() {
            super.copyOnWrite();
            this.instance = super.instance;
        }

        public Builder addAccounts(Account value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            if (!instance.accounts_.isModifiable()) {
                instance.accounts_ = mutableCopy(instance.accounts_);
            }
            instance.accounts_.add(value);
            return this;
        }
    }
}
