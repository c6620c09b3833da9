package app.messages;

import java.io.IOException;

/**
 * A location attached to an encrypted message or to its quote: the place id, the message id,
 * name, address and coordinates.
 */
public final class Detail extends com.google.protobuf.GeneratedMessageLite<Detail, Detail.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Detail DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Detail> PARSER;
    public String id_ = "";
    public String messageId_ = "";
    public String name_ = "";
    public String address_ = "";
    public double latitude_;
    public double longitude_;

    public String getId() {
        return id_;
    }

    public String getMessageId() {
        return messageId_;
    }

    public String getName() {
        return name_;
    }

    public String getAddress() {
        return address_;
    }

    public double getLatitude() {
        return latitude_;
    }

    public double getLongitude() {
        return longitude_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!id_.isEmpty()) {
            output.writeString(1, id_);
        }
        if (!messageId_.isEmpty()) {
            output.writeString(2, messageId_);
        }
        if (!name_.isEmpty()) {
            output.writeString(3, name_);
        }
        if (!address_.isEmpty()) {
            output.writeString(4, address_);
        }
        if (latitude_ != 0D) {
            output.writeDouble(5, latitude_);
        }
        if (longitude_ != 0D) {
            output.writeDouble(6, longitude_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!id_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, id_);
        }
        if (!messageId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, messageId_);
        }
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, name_);
        }
        if (!address_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, address_);
        }
        if (latitude_ != 0D) {
            size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, latitude_);
        }
        if (longitude_ != 0D) {
            size += com.google.protobuf.CodedOutputStream.computeDoubleSize(6, longitude_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Detail();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Detail other = (Detail) arg1;
                id_ = visitor.visitString(!id_.isEmpty(), id_, !other.id_.isEmpty(), other.id_);
                messageId_ = visitor.visitString(!messageId_.isEmpty(), messageId_, !other.messageId_.isEmpty(), other.messageId_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                address_ = visitor.visitString(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
                latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_, other.latitude_ != 0D, other.latitude_);
                longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_, other.longitude_ != 0D, other.longitude_);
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
                                id_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                messageId_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                address_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 41: {
                                latitude_ = input.readDouble();
                                break;
                            }
                            case 49: {
                                longitude_ = input.readDouble();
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
                    synchronized (Detail.class) {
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

    public static Detail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Detail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Detail parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static {
        DEFAULT_INSTANCE = new Detail();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * MessageCipher fills messages through copyOnWrite() and the builder's instance, as the
     * generated setters did; both are public here, and instance always names the message that
     * copyOnWrite() last made writable.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Detail, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Detail instance;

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
