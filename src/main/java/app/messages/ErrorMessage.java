package app.messages;

import java.io.IOException;
import java.util.List;

/**
 * A participant change of a socket Change (slot 12, ValueCase.PARTICIPANT): the participant id,
 * the event, the participant's account, when they joined and whether they are going.
 */
public final class ErrorMessage extends com.google.protobuf.GeneratedMessageLite<ErrorMessage, ErrorMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ErrorMessage DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ErrorMessage> PARSER;
    public long participantId;
    public long eventId;
    public long accountId;
    public long joinedAt;
    public boolean going;


    public long getParticipantId() {
        return participantId;
    }

    public long getEventId() {
        return eventId;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getJoinedAt() {
        return joinedAt;
    }

    public boolean getGoing() {
        return going;
    }


    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (participantId != 0L) {
            output.writeInt64(1, participantId);
        }
        if (eventId != 0L) {
            output.writeInt64(2, eventId);
        }
        if (accountId != 0L) {
            output.writeInt64(3, accountId);
        }
        if (joinedAt != 0L) {
            output.writeInt64(4, joinedAt);
        }
        if (going) {
            output.writeBool(5, true);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (participantId != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, participantId);
        }
        if (eventId != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, eventId);
        }
        if (accountId != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, accountId);
        }
        if (joinedAt != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, joinedAt);
        }
        if (going) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(5, true);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                ErrorMessage other = (ErrorMessage) arg1;
                participantId = visitor.visitLong(participantId != 0L, participantId, other.participantId != 0L, other.participantId);
                eventId = visitor.visitLong(eventId != 0L, eventId, other.eventId != 0L, other.eventId);
                accountId = visitor.visitLong(accountId != 0L, accountId, other.accountId != 0L, other.accountId);
                joinedAt = visitor.visitLong(joinedAt != 0L, joinedAt, other.joinedAt != 0L, other.joinedAt);
                going = visitor.visitBoolean(going, going, other.going, other.going);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 8) {
                            participantId = input.readInt64();
                        } else if (tag == 16) {
                            eventId = input.readInt64();
                        } else if (tag == 24) {
                            accountId = input.readInt64();
                        } else if (tag == 32) {
                            joinedAt = input.readInt64();
                        } else if (tag == 40) {
                            going = input.readBool();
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
                    synchronized (ErrorMessage.class) {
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

    public static ErrorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new ErrorMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ErrorMessage, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
