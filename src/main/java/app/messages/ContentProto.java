package app.messages;

import java.io.IOException;

/**
 * An event as messages and socket changes carry it. A link, streaming link or location
 * equal to its default instance means none; status is the proto number of the viewer's
 * join status.
 */
public final class ContentProto extends com.google.protobuf.GeneratedMessageLite<ContentProto, ContentProto.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ContentProto DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ContentProto> PARSER;
    /** The fields under the names MessageCipher writes them by; the builder moves them over when it builds. */
    public long id_;
    public long creatorId_;
    public Identity cover_;
    public String title_ = "";
    public String description_ = "";
    public long startTime_;
    public long endTime_;
    public PreviewProto link_;
    public PreviewProto linkForStreaming_;
    public LinkPreviewProto location_;
    public long id;
    public long creatorId;
    public Identity cover;
    public String title = "";
    public String description = "";
    public long startTime;
    public long endTime;
    public PreviewProto link;
    public PreviewProto streamingUrl;
    public LinkPreviewProto location;
    public int status;

    public long getId() {
        return id;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public Identity getCover() {
        return cover == null ? Identity.DEFAULT_INSTANCE : cover;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public PreviewProto getLink() {
        return link == null ? PreviewProto.DEFAULT_INSTANCE : link;
    }

    public PreviewProto getStreamingUrl() {
        return streamingUrl == null ? PreviewProto.DEFAULT_INSTANCE : streamingUrl;
    }

    public LinkPreviewProto getLocation() {
        return location == null ? LinkPreviewProto.DEFAULT_INSTANCE : location;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (id != 0L) {
            output.writeInt64(1, id);
        }
        if (creatorId != 0L) {
            output.writeInt64(2, creatorId);
        }
        if (cover != null) {
            output.writeMessage(3, getCover());
        }
        if (!title.isEmpty()) {
            output.writeString(4, title);
        }
        if (!description.isEmpty()) {
            output.writeString(5, description);
        }
        if (startTime != 0L) {
            output.writeInt64(6, startTime);
        }
        if (endTime != 0L) {
            output.writeInt64(7, endTime);
        }
        if (link != null) {
            output.writeMessage(8, getLink());
        }
        if (streamingUrl != null) {
            output.writeMessage(9, getStreamingUrl());
        }
        if (location != null) {
            output.writeMessage(10, getLocation());
        }
        if (status != 0) {
            output.writeInt32(11, status);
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
        if (creatorId != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, creatorId);
        }
        if (cover != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getCover());
        }
        if (!title.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, title);
        }
        if (!description.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(5, description);
        }
        if (startTime != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, startTime);
        }
        if (endTime != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(7, endTime);
        }
        if (link != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, getLink());
        }
        if (streamingUrl != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, getStreamingUrl());
        }
        if (location != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, getLocation());
        }
        if (status != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, status);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentProto();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                ContentProto other = (ContentProto) arg1;
                id = visitor.visitLong(id != 0L, id, other.id != 0L, other.id);
                creatorId = visitor.visitLong(creatorId != 0L, creatorId, other.creatorId != 0L, other.creatorId);
                cover = visitor.visitMessage(cover, other.cover);
                title = visitor.visitString(!title.isEmpty(), title, !other.title.isEmpty(), other.title);
                description = visitor.visitString(!description.isEmpty(), description, !other.description.isEmpty(), other.description);
                startTime = visitor.visitLong(startTime != 0L, startTime, other.startTime != 0L, other.startTime);
                endTime = visitor.visitLong(endTime != 0L, endTime, other.endTime != 0L, other.endTime);
                link = visitor.visitMessage(link, other.link);
                streamingUrl = visitor.visitMessage(streamingUrl, other.streamingUrl);
                location = visitor.visitMessage(location, other.location);
                status = visitor.visitInt(status != 0, status, other.status != 0, other.status);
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
                            case 16: {
                                creatorId = input.readInt64();
                                break;
                            }
                            case 26: {
                                Identity.Builder sub = cover != null ? cover.toBuilder() : null;
                                cover = input.readMessage(Identity.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (sub != null) {
                                    sub.mergeFrom(cover);
                                    cover = sub.buildPartial();
                                }
                                break;
                            }
                            case 34: {
                                title = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                description = input.readStringRequireUtf8();
                                break;
                            }
                            case 48: {
                                startTime = input.readInt64();
                                break;
                            }
                            case 56: {
                                endTime = input.readInt64();
                                break;
                            }
                            case 66: {
                                PreviewProto.Builder sub = link != null ? link.toBuilder() : null;
                                link = input.readMessage(PreviewProto.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (sub != null) {
                                    sub.mergeFrom(link);
                                    link = sub.buildPartial();
                                }
                                break;
                            }
                            case 74: {
                                PreviewProto.Builder sub = streamingUrl != null ? streamingUrl.toBuilder() : null;
                                streamingUrl = input.readMessage(PreviewProto.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (sub != null) {
                                    sub.mergeFrom(streamingUrl);
                                    streamingUrl = sub.buildPartial();
                                }
                                break;
                            }
                            case 82: {
                                LinkPreviewProto.Builder sub = location != null ? location.toBuilder() : null;
                                location = input.readMessage(LinkPreviewProto.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (sub != null) {
                                    sub.mergeFrom(location);
                                    location = sub.buildPartial();
                                }
                                break;
                            }
                            case 88: {
                                status = input.readInt32();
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
                    synchronized (ContentProto.class) {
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

    public static ContentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ContentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ContentProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static {
        DEFAULT_INSTANCE = new ContentProto();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * MessageCipher fills messages through copyOnWrite() and the builder's instance, as the
     * generated setters did; both are public here, and instance always names the message that
     * copyOnWrite() last made writable.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ContentProto, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public ContentProto instance;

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
        public ContentProto buildPartial() {
            if (!isBuilt) {
                if (instance.id_ != 0) {
                    instance.id = instance.id_;
                }
                if (instance.creatorId_ != 0) {
                    instance.creatorId = instance.creatorId_;
                }
                if (instance.cover_ != null) {
                    instance.cover = instance.cover_;
                }
                if (!instance.title_.isEmpty()) {
                    instance.title = instance.title_;
                }
                if (!instance.description_.isEmpty()) {
                    instance.description = instance.description_;
                }
                if (instance.startTime_ != 0) {
                    instance.startTime = instance.startTime_;
                }
                if (instance.endTime_ != 0) {
                    instance.endTime = instance.endTime_;
                }
                if (instance.link_ != null) {
                    instance.link = instance.link_;
                }
                if (instance.linkForStreaming_ != null) {
                    instance.streamingUrl = instance.linkForStreaming_;
                }
                if (instance.location_ != null) {
                    instance.location = instance.location_;
                }
            }
            return super.buildPartial();
        }
    }
}
