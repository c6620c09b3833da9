package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

/**
 * Message with one nested Coordinates at field 1 and integer fields 2 to 8. A field is written
 * only when it is non-null or non-zero, so a zero value never reaches the output and reads back as
 * zero.
 */
public final class Telemetry extends GeneratedMessageLite<
        Telemetry, Telemetry.TelemetryBuilder
        > implements MessageLiteOrBuilder {
    /**
     * Case 0 and the parse path both return this instance, and TelemetryBuilder starts from it.
     */
    public static final Telemetry defaultInstance = new Telemetry();

    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public int priority_;
    public long startTime_;
    public long endTime_;
    public long bytesSent_;
    public long bytesReceived_;
    public long errorCount_;
    public Coordinates source;
    public int retryCount_;
    /**
     * The fields under the names the group member mapping (MemberGroupNetworkEntity.fromProto)
     * reads them by; parsing and merging set them with the fields above.
     */
    public long errorCount;
    public long bytesReceived;
    public int priority;
    public long bytesSent;
    public int retryCount;

    static {
        // Runs after defaultInstance is assigned, so l() acts on a fully constructed object.
        defaultInstance.makeImmutable();
    }

    /**
     * Fields go out in ascending field-number order. d() must count each field under the same
     * condition as here, or the computed size will not match the bytes written.
     */
    @Override
    public void writeTo(
            com.google.protobuf.CodedOutputStream output
    ) throws IOException {
        if (
                source != null
        ) {
            output.writeMessage(
                    1,
                    source == null ? Coordinates.DEFAULT_INSTANCE : source
            );
        }
        if (
                retryCount_ != 0
        ) {
            output.writeEnum(
                    2,
                    retryCount_
            );
        }
        if (
                priority_ != 0
        ) {
            output.writeEnum(
                    3,
                    priority_
            );
        }
        if (
                startTime_ != 0
        ) {
            output.writeInt64(
                    4,
                    startTime_
            );
        }
        if (
                endTime_ != 0
        ) {
            output.writeInt64(
                    5,
                    endTime_
            );
        }
        if (
                bytesSent_ != 0
        ) {
            output.writeInt64(
                    6,
                    bytesSent_
            );
        }
        if (
                bytesReceived_ != 0
        ) {
            output.writeInt64(
                    7,
                    bytesReceived_
            );
        }
        if (
                errorCount_ != 0
        ) {
            output.writeInt64(
                    8,
                    errorCount_
            );
        }
    }


    @Override
    public int getSerializedSize() {
        // v caches the size, and -1 means it has not been computed yet. Once a size is stored,
        // later changes to the public fields are not reflected in it.
        int size = memoizedSerializedSize;
        if (
                size != -1
        ) {
            return size;
        }

        size = 0;
        if (
                source != null
        ) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, source == null ? Coordinates.DEFAULT_INSTANCE : source);
        }
        if (retryCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, retryCount_);
        }
        if (priority_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, priority_);
        }
        if (startTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, startTime_);
        }
        if (endTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, endTime_);
        }
        if (bytesSent_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, bytesSent_);
        }
        if (bytesReceived_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(7, bytesReceived_);
        }
        if (errorCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(8, errorCount_);
        }

        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1
    ) {
        // Ordinals are handled as follows: 0, and 6 by falling through, return defaultInstance. 2
        // parses, 1 merges, 3 returns null, 4 and 5 create new objects, and 7 returns the shared
        // parser.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number times 8 plus the wire type. For example, 10 is
                        // field 1 length-delimited (1×8+2), 16 is field 2 as a varint (2×8+0), and
                        // 64 is field 8.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If source already holds a value, the new Coordinates is passed
                            // through a subBuilder taken from the old one. A second field 1
                            // therefore goes through the earlier value instead of simply replacing
                            // it.
                            GeneratedMessageLite.Builder subBuilder = null;
                            if (source != null) {
                                subBuilder = source.toBuilder();
                            }
                            source =
                                    input.readMessage(
                                            Coordinates.DEFAULT_INSTANCE.getParserForType(),
                                            extensionRegistry
                                    );
                            if (
                                    subBuilder != null
                            ) {
                                subBuilder.mergeFrom(source);
                                source = (Coordinates) subBuilder.buildPartial();
                            }
                        } else if (
                                tag == 16
                        ) {
                            retryCount_ = input.readRawVarint32();
                        } else if (
                                tag == 24
                        ) {
                            priority_ = input.readRawVarint32();
                        } else if (
                                tag == 32
                        ) {
                            startTime_ = input.readInt64();
                        } else if (
                                tag == 40
                        ) {
                            endTime_ = input.readInt64();
                        } else if (
                                tag == 48
                        ) {
                            bytesSent_ = input.readInt64();
                        } else if (
                                tag == 56
                        ) {
                            bytesReceived_ = input.readInt64();
                        } else if (
                                tag == 64
                        ) {
                            errorCount_ = input.readInt64();
                        } else if (
                                input.skipField(
                                        tag
                                )
                        ) {
                            // unknown field skipped, keep reading
                        } else {
                            // The loop ends when r returns false or when the tag is 0. Any bytes
                            // after that point stay unread.
                            done = true;
                        }
                    } catch (
                            com.google.protobuf.InvalidProtocolBufferException e
                    ) {
                        // Both failures reach the caller as a RuntimeException with n_2 as its
                        // cause. Of the IOException, only its message is kept.
                        throw new RuntimeException(e);
                    } catch (
                            IOException e
                    ) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                        );
                    }
                }
                errorCount = errorCount_;
                bytesReceived = bytesReceived_;
                priority = priority_;
                bytesSent = bytesSent_;
                retryCount = retryCount_;
                // Parsing fills this instance, but the method returns defaultInstance, not this.
                return defaultInstance;
            }
            case 6:
                break;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (
                        GeneratedMessageLite.Visitor
                ) arg0;
                Telemetry other = (
                        Telemetry
                ) arg1;
                // During a merge, presence is judged by non-null or non-zero. A field holding zero
                // therefore counts as unset.
                source =
                        visitor.visitMessage(
                                source,
                                other.source
                        );
                // p takes both values first and both flags after, while l at 252 takes flag/value
                // pairs. Keep this argument order when adding fields.
                retryCount_ =
                        visitor.visitInt(
                                retryCount_ != 0,
                                retryCount_,
                                other.retryCount_ != 0,
                                other.retryCount_
                        );
                priority_ =
                        visitor.visitInt(
                                priority_ != 0,
                                priority_,
                                other.priority_ != 0,
                                other.priority_
                        );
                startTime_ =
                        visitor.visitLong(
                                startTime_ != 0,
                                startTime_,
                                other.startTime_ != 0,
                                other.startTime_
                        );
                endTime_ =
                        visitor.visitLong(
                                endTime_ != 0,
                                endTime_,
                                other.endTime_ != 0,
                                other.endTime_
                        );
                bytesSent_ =
                        visitor.visitLong(
                                bytesSent_ != 0,
                                bytesSent_,
                                other.bytesSent_ != 0,
                                other.bytesSent_
                        );
                bytesReceived_ =
                        visitor.visitLong(
                                bytesReceived_ != 0,
                                bytesReceived_,
                                other.bytesReceived_ != 0,
                                other.bytesReceived_
                        );
                errorCount_ =
                        visitor.visitLong(
                                errorCount_ != 0,
                                errorCount_,
                                other.errorCount_ != 0,
                                other.errorCount_
                        );
                errorCount = errorCount_;
                bytesReceived = bytesReceived_;
                priority = priority_;
                bytesSent = bytesSent_;
                retryCount = retryCount_;
                return this;
            }
            case 3:
                return null;
            case 4:
                return new Telemetry();
            case 5:
                return new TelemetryBuilder();
            case 7: {
                // PARSER is volatile and is read again under the class lock, so this path stores a
                // b_2 only once even when threads race.
                GeneratedMessageLite.DefaultInstanceBasedParser m = PARSER;
                if (m == null) {
                    synchronized (Telemetry.class) {
                        m = PARSER;
                        if (m == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    defaultInstance
                            );
                            m = PARSER;
                        }
                    }
                }
                return m;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    /**
     * Each builder is seeded from Telemetry.defaultInstance.
     */
    public static final class TelemetryBuilder extends GeneratedMessageLite.Builder<
            Telemetry,
            TelemetryBuilder
            > implements MessageLiteOrBuilder {
        public TelemetryBuilder() {
            super(
                    Telemetry.defaultInstance
            );
        }
    }
}
