package app.messages;

import java.io.IOException;

/**
 * The place of an event: name, address and coordinates.
 */
public final class LinkPreviewProto extends com.google.protobuf.GeneratedMessageLite<LinkPreviewProto, LinkPreviewProto.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final LinkPreviewProto DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<LinkPreviewProto> PARSER;
    /** The fields under the names MessageCipher writes them by; the builder moves them over when it builds. */
    public String name_ = "";
    public String address_ = "";
    public double latitude_;
    public double longitude_;
    public String name = "";
    public String address = "";
    public double latitude;
    public double longitude;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!name.isEmpty()) {
            output.writeString(1, name);
        }
        if (!address.isEmpty()) {
            output.writeString(2, address);
        }
        if (latitude != 0D) {
            output.writeDouble(3, latitude);
        }
        if (longitude != 0D) {
            output.writeDouble(4, longitude);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!name.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, name);
        }
        if (!address.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, address);
        }
        if (latitude != 0D) {
            size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, latitude);
        }
        if (longitude != 0D) {
            size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, longitude);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LinkPreviewProto();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                LinkPreviewProto other = (LinkPreviewProto) arg1;
                name = visitor.visitString(!name.isEmpty(), name, !other.name.isEmpty(), other.name);
                address = visitor.visitString(!address.isEmpty(), address, !other.address.isEmpty(), other.address);
                latitude = visitor.visitDouble(latitude != 0D, latitude, other.latitude != 0D, other.latitude);
                longitude = visitor.visitDouble(longitude != 0D, longitude, other.longitude != 0D, other.longitude);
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
                                name = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                address = input.readStringRequireUtf8();
                                break;
                            }
                            case 25: {
                                latitude = input.readDouble();
                                break;
                            }
                            case 33: {
                                longitude = input.readDouble();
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
                    synchronized (LinkPreviewProto.class) {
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

    public static LinkPreviewProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<LinkPreviewProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LinkPreviewProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static {
        DEFAULT_INSTANCE = new LinkPreviewProto();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * MessageCipher fills messages through copyOnWrite() and the builder's instance, as the
     * generated setters did; both are public here, and instance always names the message that
     * copyOnWrite() last made writable.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LinkPreviewProto, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public LinkPreviewProto instance;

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
        public LinkPreviewProto buildPartial() {
            if (!isBuilt) {
                if (!instance.name_.isEmpty()) {
                    instance.name = instance.name_;
                }
                if (!instance.address_.isEmpty()) {
                    instance.address = instance.address_;
                }
                if (instance.latitude_ != 0) {
                    instance.latitude = instance.latitude_;
                }
                if (instance.longitude_ != 0) {
                    instance.longitude = instance.longitude_;
                }
            }
            return super.buildPartial();
        }
    }
}
