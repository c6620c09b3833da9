package app.messages;

import java.io.IOException;

/**
 * The message in slot 12 of a socket Change (valueCase 12, value case number 9).
 * Its fields are not known from the app's code, so it keeps every field it reads as an unknown
 * field and writes them back unchanged.
 */
public final class ErrorMessage extends com.google.protobuf.GeneratedMessageLite<ErrorMessage, ErrorMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ErrorMessage DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ErrorMessage> PARSER;

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = unknownFields.getSerializedSize();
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
            case VISIT:
                return this;
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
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
