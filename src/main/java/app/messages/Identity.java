package app.messages;

import java.io.IOException;

/**
 * An avatar as messages carry it: password holds the image key and username its blur hash
 * (EventAttachment reads them as the cover's key and blurHash).
 */
public final class Identity extends com.google.protobuf.GeneratedMessageLite<Identity, Identity.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Identity DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Identity> PARSER;
    /** The fields under the names MessageCipher writes them by; the builder moves them over when it builds. */
    public String password_ = "";
    public String username_ = "";
    public String password = "";
    public String username = "";
    /** password and username under the names an event's cover is read by (EventAttachment). */
    public String key = "";
    public String blurHash = "";

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!password.isEmpty()) {
            output.writeString(1, password);
        }
        if (!username.isEmpty()) {
            output.writeString(2, username);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!password.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, password);
        }
        if (!username.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, username);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Identity();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Identity other = (Identity) arg1;
                password = visitor.visitString(!password.isEmpty(), password, !other.password.isEmpty(), other.password);
                username = visitor.visitString(!username.isEmpty(), username, !other.username.isEmpty(), other.username);
                key = password;
                blurHash = username;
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
                                password = input.readStringRequireUtf8();
                                key = password;
                                break;
                            }
                            case 18: {
                                username = input.readStringRequireUtf8();
                                blurHash = username;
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
                    synchronized (Identity.class) {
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

    public static Identity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Identity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Identity parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static {
        DEFAULT_INSTANCE = new Identity();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * MessageCipher fills messages through copyOnWrite() and the builder's instance, as the
     * generated setters did; both are public here, and instance always names the message that
     * copyOnWrite() last made writable.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Identity, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Identity instance;

        public Builder() {
            super(DEFAULT_INSTANCE);
            this.instance = super.instance;
        }

        @Override
        public void copyOnWrite() {
            super.copyOnWrite();
            this.instance = super.instance;
        }

        @Override
        public Identity buildPartial() {
            if (!isBuilt) {
                if (!instance.password_.isEmpty()) {
                    instance.password = instance.password_;
                    instance.key = instance.password;
                }
                if (!instance.username_.isEmpty()) {
                    instance.username = instance.username_;
                    instance.blurHash = instance.username;
                }
            }
            return super.buildPartial();
        }
    }
}
