package app.messages;

import java.io.IOException;
import java.util.List;

/**
 * The actions of a group change (ConfigMessage field 2, in slot 10 of a socket Change): field 1
 * the actions in the order they happened, field 2 the group's version after them.
 */
public final class GroupActions extends com.google.protobuf.GeneratedMessageLite<GroupActions, GroupActions.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final GroupActions DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<GroupActions> PARSER;
    public com.google.protobuf.Internal.ProtobufList<Action> actions = emptyProtobufList();
    public long version;

    public List<Action> getActionsList() {
        return actions;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        for (Action action : actions) {
            output.writeMessage(1, action);
        }
        if (version != 0L) {
            output.writeInt64(2, version);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Action action : actions) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, action);
        }
        if (version != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, version);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupActions();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                actions.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                GroupActions other = (GroupActions) arg1;
                actions = visitor.visitList(actions, other.actions);
                version = visitor.visitLong(version != 0L, version, other.version != 0L, other.version);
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
                            if (!actions.isModifiable()) {
                                actions = mutableCopy(actions);
                            }
                            actions.add(input.readMessage(Action.DEFAULT_INSTANCE.getParserForType(), registry));
                        } else if (tag == 16) {
                            version = input.readInt64();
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
                    synchronized (GroupActions.class) {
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

    public static GroupActions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new GroupActions();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupActions, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * One action: field 1 its author, then one of: the new name (2), picture key (3) or
     * description (4), or the members who joined (5), left (6), were removed (7) or were added
     * (8). actionCase_ is the field number of the one held, 0 for none.
     */
    public static final class Action extends com.google.protobuf.GeneratedMessageLite<Action, Action.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final Action DEFAULT_INSTANCE;
        public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Action> PARSER;
        public long authorId;
        public int actionCase_ = 0;
        public Object action;

        public enum ActionCase {
            CHANGE_NAME(2), CHANGE_PICTURE(3), CHANGE_DESCRIPTION(4), JOIN_MEMBER(5), LEAVE_MEMBER(6),
            REMOVE_MEMBERS(7), ADD_MEMBERS(8), ACTION_NOT_SET(0);

            public final int number;

            ActionCase(int number) {
                this.number = number;
            }

            public static ActionCase forNumber(int number) {
                for (ActionCase value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return ACTION_NOT_SET;
            }
        }

        public long getAuthorId() {
            return authorId;
        }

        public ActionCase getActionCase() {
            return ActionCase.forNumber(actionCase_);
        }

        private Members members(int number) {
            return actionCase_ == number ? (Members) action : Members.DEFAULT_INSTANCE;
        }

        public Members getJoinMember() {
            return members(5);
        }

        public Members getLeaveMember() {
            return members(6);
        }

        public Members getRemoveMembers() {
            return members(7);
        }

        public Members getAddMembers() {
            return members(8);
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (authorId != 0L) {
                output.writeInt64(1, authorId);
            }
            if (actionCase_ >= 2 && actionCase_ <= 4) {
                output.writeString(actionCase_, (String) action);
            } else if (actionCase_ >= 5) {
                output.writeMessage(actionCase_, (Members) action);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (authorId != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, authorId);
            }
            if (actionCase_ >= 2 && actionCase_ <= 4) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(actionCase_, (String) action);
            } else if (actionCase_ >= 5) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(actionCase_, (Members) action);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Action();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    Action other = (Action) arg1;
                    authorId = visitor.visitLong(authorId != 0L, authorId, other.authorId != 0L, other.authorId);
                    if (other.actionCase_ >= 2 && other.actionCase_ <= 4) {
                        action = visitor.visitOneofString(actionCase_ == other.actionCase_, action, other.action);
                    } else if (other.actionCase_ >= 5) {
                        action = visitor.visitOneofMessage(actionCase_ == other.actionCase_, action, other.action);
                    } else {
                        visitor.visitOneofNotSet(actionCase_ != 0);
                    }
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE && other.actionCase_ != 0) {
                        actionCase_ = other.actionCase_;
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
                            int number = tag >>> 3;
                            if (tag == 8) {
                                authorId = input.readInt64();
                            } else if (number >= 2 && number <= 4 && (tag & 7) == 2) {
                                action = input.readStringRequireUtf8();
                                actionCase_ = number;
                            } else if (number >= 5 && number <= 8 && (tag & 7) == 2) {
                                action = input.readMessage(Members.DEFAULT_INSTANCE.getParserForType(), registry);
                                actionCase_ = number;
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
                        synchronized (Action.class) {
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

        static {
            DEFAULT_INSTANCE = new Action();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Action, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * The members an action names: field 1 the members with their profiles (joined, added), field
     * 2 the account ids (left, removed).
     */
    public static final class Members extends com.google.protobuf.GeneratedMessageLite<Members, Members.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final Members DEFAULT_INSTANCE;
        public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Members> PARSER;
        public com.google.protobuf.Internal.ProtobufList<Telemetry> members = emptyProtobufList();
        public com.google.protobuf.Internal.LongList ids = emptyLongList();

        /** The member who joined: the first of field 1. */
        public Telemetry getJoined() {
            return members.isEmpty() ? Telemetry.defaultInstance : members.get(0);
        }

        public List<Telemetry> getAddedList() {
            return members;
        }

        public List<Long> getRemovedList() {
            return ids;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            for (Telemetry member : members) {
                output.writeMessage(1, member);
            }
            for (int i = 0; i < ids.size(); i++) {
                output.writeInt64(2, ids.getLong(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (Telemetry member : members) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, member);
            }
            for (int i = 0; i < ids.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, ids.getLong(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Members();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    members.makeImmutable();
                    ids.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    Members other = (Members) arg1;
                    members = visitor.visitList(members, other.members);
                    ids = visitor.visitLongList(ids, other.ids);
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
                                if (!members.isModifiable()) {
                                    members = mutableCopy(members);
                                }
                                members.add(input.readMessage(Telemetry.defaultInstance.getParserForType(), registry));
                            } else if (tag == 16) {
                                if (!ids.isModifiable()) {
                                    ids = mutableCopy(ids);
                                }
                                ids.addLong(input.readInt64());
                            } else if (tag == 18) {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if (!ids.isModifiable()) {
                                    ids = mutableCopy(ids);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    ids.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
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
                        synchronized (Members.class) {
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

        static {
            DEFAULT_INSTANCE = new Members();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Members, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
