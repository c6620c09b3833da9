package app.messages;

import java.io.IOException;

/**
 * A public profile as socket changes and notifications carry it (PublicProfileNetworkEntity
 * .fromProto): id, names, avatar, contact fields, public key and device, and type, the proto
 * number of its account type (0 personal, 1 business).
 */
public final class Coordinates extends com.google.protobuf.GeneratedMessageLite<Coordinates, Coordinates.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Coordinates DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Coordinates> PARSER;
    public long id;
    public String firstName = "";
    public String lastName = "";
    public Identity avatar;
    public String company = "";
    public String email = "";
    public String publicKey = "";
    public long deviceId;
    public String timezone = "";
    public String title = "";
    public int type;

    public long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Identity getAvatar() {
        return avatar == null ? Identity.DEFAULT_INSTANCE : avatar;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (id != 0L) {
            output.writeInt64(1, id);
        }
        if (!firstName.isEmpty()) {
            output.writeString(2, firstName);
        }
        if (!lastName.isEmpty()) {
            output.writeString(3, lastName);
        }
        if (avatar != null) {
            output.writeMessage(4, getAvatar());
        }
        if (!company.isEmpty()) {
            output.writeString(5, company);
        }
        if (!email.isEmpty()) {
            output.writeString(6, email);
        }
        if (!publicKey.isEmpty()) {
            output.writeString(7, publicKey);
        }
        if (deviceId != 0L) {
            output.writeInt64(8, deviceId);
        }
        if (!timezone.isEmpty()) {
            output.writeString(9, timezone);
        }
        if (!title.isEmpty()) {
            output.writeString(10, title);
        }
        if (type != 0) {
            output.writeInt32(11, type);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (id != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, id);
        }
        if (!firstName.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, firstName);
        }
        if (!lastName.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, lastName);
        }
        if (avatar != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getAvatar());
        }
        if (!company.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(5, company);
        }
        if (!email.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(6, email);
        }
        if (!publicKey.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(7, publicKey);
        }
        if (deviceId != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(8, deviceId);
        }
        if (!timezone.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(9, timezone);
        }
        if (!title.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(10, title);
        }
        if (type != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, type);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Coordinates();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Coordinates other = (Coordinates) arg1;
                id = visitor.visitLong(id != 0L, id, other.id != 0L, other.id);
                firstName = visitor.visitString(!firstName.isEmpty(), firstName, !other.firstName.isEmpty(), other.firstName);
                lastName = visitor.visitString(!lastName.isEmpty(), lastName, !other.lastName.isEmpty(), other.lastName);
                avatar = visitor.visitMessage(avatar, other.avatar);
                company = visitor.visitString(!company.isEmpty(), company, !other.company.isEmpty(), other.company);
                email = visitor.visitString(!email.isEmpty(), email, !other.email.isEmpty(), other.email);
                publicKey = visitor.visitString(!publicKey.isEmpty(), publicKey, !other.publicKey.isEmpty(), other.publicKey);
                deviceId = visitor.visitLong(deviceId != 0L, deviceId, other.deviceId != 0L, other.deviceId);
                timezone = visitor.visitString(!timezone.isEmpty(), timezone, !other.timezone.isEmpty(), other.timezone);
                title = visitor.visitString(!title.isEmpty(), title, !other.title.isEmpty(), other.title);
                type = visitor.visitInt(type != 0, type, other.type != 0, other.type);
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
                            case 8: {
                                id = input.readInt64();
                                break;
                            }
                            case 18: {
                                firstName = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                lastName = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                Identity.Builder sub = avatar != null ? avatar.toBuilder() : null;
                                avatar = input.readMessage(Identity.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (sub != null) {
                                    sub.mergeFrom(avatar);
                                    avatar = sub.buildPartial();
                                }
                                break;
                            }
                            case 42: {
                                company = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                email = input.readStringRequireUtf8();
                                break;
                            }
                            case 58: {
                                publicKey = input.readStringRequireUtf8();
                                break;
                            }
                            case 64: {
                                deviceId = input.readInt64();
                                break;
                            }
                            case 74: {
                                timezone = input.readStringRequireUtf8();
                                break;
                            }
                            case 82: {
                                title = input.readStringRequireUtf8();
                                break;
                            }
                            case 88: {
                                type = input.readInt32();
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
                    synchronized (Coordinates.class) {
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

    public static Coordinates getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Coordinates> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Coordinates parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static {
        DEFAULT_INSTANCE = new Coordinates();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * MessageCipher fills messages through copyOnWrite() and the builder's instance, as the
     * generated setters did; both are public here, and instance always names the message that
     * copyOnWrite() last made writable.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Coordinates, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Coordinates instance;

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
