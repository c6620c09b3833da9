package app.messages;

import java.io.IOException;

/**
 * Pointer to a file attached to an encrypted message (an AccountList holds it). MessageCipher
 * keeps the file's values under these names: city_ albumMessageID, timestamp_ id, name_ uti,
 * email_ mimeType, phone_ key, score_ size, address_ name, country_ blurHash, active_
 * audioRecorded and rank_ duration.
 */
public final class Account extends com.google.protobuf.GeneratedMessageLite<Account, Account.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Account DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Account> PARSER;
    public String city_ = "";
    public long timestamp_;
    public String name_ = "";
    public String email_ = "";
    public String phone_ = "";
    public int score_;
    public String address_ = "";
    public String country_ = "";
    public boolean active_;
    public int rank_;

    public String getCity() {
        return city_;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public String getName() {
        return name_;
    }

    public String getEmail() {
        return email_;
    }

    public String getPhone() {
        return phone_;
    }

    public int getScore() {
        return score_;
    }

    public String getAddress() {
        return address_;
    }

    public String getCountry() {
        return country_;
    }

    public boolean getActive() {
        return active_;
    }

    public int getRank() {
        return rank_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!city_.isEmpty()) {
            output.writeString(1, city_);
        }
        if (timestamp_ != 0L) {
            output.writeInt64(2, timestamp_);
        }
        if (!name_.isEmpty()) {
            output.writeString(3, name_);
        }
        if (!email_.isEmpty()) {
            output.writeString(4, email_);
        }
        if (!phone_.isEmpty()) {
            output.writeString(5, phone_);
        }
        if (score_ != 0) {
            output.writeInt32(6, score_);
        }
        if (!address_.isEmpty()) {
            output.writeString(7, address_);
        }
        if (!country_.isEmpty()) {
            output.writeString(8, country_);
        }
        if (active_) {
            output.writeBool(9, active_);
        }
        if (rank_ != 0) {
            output.writeInt32(10, rank_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!city_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, city_);
        }
        if (timestamp_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, timestamp_);
        }
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, name_);
        }
        if (!email_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, email_);
        }
        if (!phone_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(5, phone_);
        }
        if (score_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, score_);
        }
        if (!address_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(7, address_);
        }
        if (!country_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(8, country_);
        }
        if (active_) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(9, active_);
        }
        if (rank_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(10, rank_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Account();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Account other = (Account) arg1;
                city_ = visitor.visitString(!city_.isEmpty(), city_, !other.city_.isEmpty(), other.city_);
                timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
                score_ = visitor.visitInt(score_ != 0, score_, other.score_ != 0, other.score_);
                address_ = visitor.visitString(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
                country_ = visitor.visitString(!country_.isEmpty(), country_, !other.country_.isEmpty(), other.country_);
                active_ = visitor.visitBoolean(active_, active_, other.active_, other.active_);
                rank_ = visitor.visitInt(rank_ != 0, rank_, other.rank_ != 0, other.rank_);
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
                                city_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 16: {
                                timestamp_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                email_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                phone_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 48: {
                                score_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                address_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 66: {
                                country_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 72: {
                                active_ = input.readBool();
                                break;
                            }
                            case 80: {
                                rank_ = input.readInt32();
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
                    synchronized (Account.class) {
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

    public static Account getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Account> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Account parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static {
        DEFAULT_INSTANCE = new Account();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * MessageCipher fills messages through copyOnWrite() and the builder's instance, as the
     * generated setters did; both are public here, and instance always names the message that
     * copyOnWrite() last made writable.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Account, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Account instance;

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
