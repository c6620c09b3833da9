package app.messages;

import java.io.IOException;

/**
 * A group as socket changes and notifications carry it (GroupNetworkEntity.fromProto): id,
 * avatar, name, description, members, mute state and accountType, the proto number of its
 * account type (0 personal, 1 business).
 */
public final class GroupNotification extends com.google.protobuf.GeneratedMessageLite<GroupNotification, GroupNotification.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final GroupNotification DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<GroupNotification> PARSER;
    public long id;
    public Identity identity;
    public String name = "";
    public String description = "";
    public com.google.protobuf.Internal.ProtobufList<Telemetry> members = emptyProtobufList();
    public long mutedTill;
    public boolean muted;
    public int accountType;

    public long getId() {
        return id;
    }

    public Identity getIdentity() {
        return identity == null ? Identity.DEFAULT_INSTANCE : identity;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public java.util.List<Telemetry> getMembersList() {
        return members;
    }

    public long getMutedTill() {
        return mutedTill;
    }

    public boolean getMuted() {
        return muted;
    }

    public int getAccountType() {
        return accountType;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (id != 0L) {
            output.writeInt64(1, id);
        }
        if (identity != null) {
            output.writeMessage(2, getIdentity());
        }
        if (!name.isEmpty()) {
            output.writeString(3, name);
        }
        if (!description.isEmpty()) {
            output.writeString(4, description);
        }
        for (int i = 0; i < members.size(); i++) {
            output.writeMessage(5, members.get(i));
        }
        if (mutedTill != 0L) {
            output.writeInt64(6, mutedTill);
        }
        if (muted) {
            output.writeBool(7, muted);
        }
        if (accountType != 0) {
            output.writeInt32(8, accountType);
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
        if (identity != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getIdentity());
        }
        if (!name.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, name);
        }
        if (!description.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, description);
        }
        for (int i = 0; i < members.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, members.get(i));
        }
        if (mutedTill != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, mutedTill);
        }
        if (muted) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(7, muted);
        }
        if (accountType != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, accountType);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupNotification();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                members.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                GroupNotification other = (GroupNotification) arg1;
                id = visitor.visitLong(id != 0L, id, other.id != 0L, other.id);
                identity = visitor.visitMessage(identity, other.identity);
                name = visitor.visitString(!name.isEmpty(), name, !other.name.isEmpty(), other.name);
                description = visitor.visitString(!description.isEmpty(), description, !other.description.isEmpty(), other.description);
                members = visitor.visitList(members, other.members);
                mutedTill = visitor.visitLong(mutedTill != 0L, mutedTill, other.mutedTill != 0L, other.mutedTill);
                muted = visitor.visitBoolean(muted, muted, other.muted, other.muted);
                accountType = visitor.visitInt(accountType != 0, accountType, other.accountType != 0, other.accountType);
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
                                Identity.Builder sub = identity != null ? identity.toBuilder() : null;
                                identity = input.readMessage(Identity.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (sub != null) {
                                    sub.mergeFrom(identity);
                                    identity = sub.buildPartial();
                                }
                                break;
                            }
                            case 26: {
                                name = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                description = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                if (!members.isModifiable()) {
                                    members = mutableCopy(members);
                                }
                                members.add(input.readMessage(Telemetry.defaultInstance.getParserForType(), registry));
                                break;
                            }
                            case 48: {
                                mutedTill = input.readInt64();
                                break;
                            }
                            case 56: {
                                muted = input.readBool();
                                break;
                            }
                            case 64: {
                                accountType = input.readInt32();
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
                    synchronized (GroupNotification.class) {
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

    public static GroupNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GroupNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GroupNotification parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static {
        DEFAULT_INSTANCE = new GroupNotification();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * MessageCipher fills messages through copyOnWrite() and the builder's instance, as the
     * generated setters did; both are public here, and instance always names the message that
     * copyOnWrite() last made writable.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupNotification, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public GroupNotification instance;

        public Builder() {
            super(DEFAULT_INSTANCE);
            this.instance = super.instance;
        }

        @Override
        public void copyOnWrite() {
            super.copyOnWrite();
            this.instance = super.instance;
        }

        public Builder addMembers(Telemetry value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            if (!instance.members.isModifiable()) {
                instance.members = mutableCopy(instance.members);
            }
            instance.members.add(value);
            return this;
        }
    }
}
