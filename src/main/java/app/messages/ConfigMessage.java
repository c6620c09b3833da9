package app.messages;

import java.io.IOException;
import java.util.List;

/**
 * The group change of a socket Change (slot 10, ValueCase.GROUP; Change.getConfig): field 1 the
 * group as it stands after the change, field 2 the actions that led there.
 */
public final class ConfigMessage extends com.google.protobuf.GeneratedMessageLite<ConfigMessage, ConfigMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ConfigMessage DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ConfigMessage> PARSER;
    public GroupNotification groupState;
    public GroupActions actions;


    public GroupNotification getGroupState() {
        return groupState == null ? GroupNotification.DEFAULT_INSTANCE : groupState;
    }

    public GroupActions getActions() {
        return actions == null ? GroupActions.DEFAULT_INSTANCE : actions;
    }

    /** The change itself: the group's state and its actions travel together. */
    public ConfigMessage getGroupChanges() {
        return this;
    }


    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (groupState != null) {
            output.writeMessage(1, groupState);
        }
        if (actions != null) {
            output.writeMessage(2, actions);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (groupState != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, groupState);
        }
        if (actions != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, actions);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                ConfigMessage other = (ConfigMessage) arg1;
                groupState = (GroupNotification) visitor.visitMessage(groupState, other.groupState);
                actions = (GroupActions) visitor.visitMessage(actions, other.actions);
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
                            groupState = input.readMessage(GroupNotification.DEFAULT_INSTANCE.getParserForType(), registry);
                        } else if (tag == 18) {
                            actions = input.readMessage(GroupActions.DEFAULT_INSTANCE.getParserForType(), registry);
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
                    synchronized (ConfigMessage.class) {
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

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ConfigMessage, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
