package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

/**
 * Message with twelve scalar, bytes and string fields and no nested message. A field holding its
 * default value is treated as absent everywhere in this class.
 */
public final class Metric extends GeneratedMessageLite<
        Metric, Metric.MetricBuilder
        > implements MessageLiteOrBuilder {
    public static final Metric defaultInstance = new Metric();

    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public long durationMillis;
    public long sizeBytes;
    /**
     * The merge in case 1 compares payload with com.google.protobuf.ByteString.EMPTY by identity, not by content.
     */
    public com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;
    public double ratio;
    public double score;
    public boolean enabled;
    public boolean archived_;
    public boolean pinned_;
    /**
     * label must never be null, because b(), d() and the merge all call isEmpty() on it.
     */
    public String label = "";
    public long timestamp_;
    public int level_;
    public long counter_;
    /**
     * The fields 1 to 12 under the names a message's mapping (MessageNetworkEntity.fromProtobuf)
     * reads them by; parsing and merging set them with the fields above.
     */
    public long id;
    public int type;
    public long senderId;
    public long chatId;
    public com.google.protobuf.ByteString content = com.google.protobuf.ByteString.EMPTY;
    public double timestamp;
    public double serverTimestamp;
    public boolean edited;
    public boolean read;
    public boolean mine;
    public String clientId = "";
    public long senderDeviceId;

    static {
        defaultInstance.makeImmutable();
    }

    /**
     * Fields go out in ascending field-number order. d() must count the same fields under the same
     * conditions, or the size will not match the output.
     */
    @Override
    public void writeTo(
            com.google.protobuf.CodedOutputStream output
    ) throws IOException {
        if (
                timestamp_ != 0
        ) {
            output.writeInt64(
                    1,
                    timestamp_
            );
        }
        if (
                level_ != 0
        ) {
            output.writeEnum(
                    2,
                    level_
            );
        }
        if (
                durationMillis != 0
        ) {
            output.writeInt64(
                    3,
                    durationMillis
            );
        }
        if (
                sizeBytes != 0
        ) {
            output.writeInt64(
                    4,
                    sizeBytes
            );
        }
        if (
                !payload.isEmpty()
        ) {
            output.writeBytes(
                    5,
                    payload
            );
        }
        // -0.0 == 0 is true in Java, so negative zero is not written and reads back as 0.0. NaN !=
        // 0 is true, so NaN is written.
        if (
                ratio != 0
        ) {
            output.writeDouble(
                    6,
                    ratio
            );
        }
        if (
                score != 0
        ) {
            output.writeDouble(
                    7,
                    score
            );
        }
        // Only true is written, so false and a missing field read back the same way.
        if (
                enabled
        ) {
            output.writeBool(
                    8,
                    enabled
            );
        }
        if (
                archived_
        ) {
            output.writeBool(
                    9,
                    archived_
            );
        }
        if (
                pinned_
        ) {
            output.writeBool(
                    10,
                    pinned_
            );
        }
        if (
                !label.isEmpty()
        ) {
            output.writeString(
                    11,
                    label
            );
        }
        if (
                counter_ != 0
        ) {
            output.writeInt64(
                    12,
                    counter_
            );
        }
    }


    @Override
    public int getSerializedSize() {
        // v caches the size, and -1 means it has not been computed yet. Fields changed after the
        // first call are not reflected in it.
        int size = memoizedSerializedSize;
        if (
                size != -1
        ) {
            return size;
        }

        size = 0;
        if (
                timestamp_ != 0
        ) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, timestamp_);
        }
        if (level_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, level_);
        }
        if (durationMillis != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, durationMillis);
        }
        if (sizeBytes != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, sizeBytes);
        }
        if (
                !payload.isEmpty()
        ) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, payload);
        }
        // The size of a double field here depends only on the field number, not the value. The
        // same holds for the booleans at 495.
        if (ratio != 0) {
            size += com.google.protobuf.CodedOutputStream.computeDoubleSize(6, 0);
        }
        if (score != 0) {
            size += com.google.protobuf.CodedOutputStream.computeDoubleSize(7, 0);
        }
        if (enabled) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(8, true);
        }
        if (archived_) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(9, true);
        }
        if (pinned_) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(10, true);
        }
        if (
                !label.isEmpty()
        ) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(11, label);
        }
        if (counter_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(12, counter_);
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
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are the field number times 8 plus the wire type. For example, 8 =
                        // 1×8+0, 42 = 5×8+2 (bytes), 49 = 6×8+1 (64-bit double), and 90 = 11×8+2
                        // (string).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                timestamp_ = input.readInt64();
                                break;
                            case 16:
                                level_ = input.readRawVarint32();
                                break;
                            case 24:
                                durationMillis = input.readInt64();
                                break;
                            case 32:
                                sizeBytes = input.readInt64();
                                break;
                            case 42:
                                payload = input.readBytes();
                                break;
                            case 49:
                                ratio = input.readDouble();
                                break;
                            case 57:
                                score = input.readDouble();
                                break;
                            case 64:
                                enabled = input.readBool();
                                break;
                            case 72:
                                archived_ = input.readBool();
                                break;
                            case 80:
                                pinned_ = input.readBool();
                                break;
                            case 90:
                                label = input.readStringRequireUtf8();
                                break;
                            case 96:
                                counter_ = input.readInt64();
                                break;
                            default:
                                // An unmatched tag goes to r. A false result ends the loop and
                                // leaves the rest of the input unread.
                                done = !input.skipField(tag);
                                break;
                        }
                    } catch (
                            com.google.protobuf.InvalidProtocolBufferException e
                    ) {
                        // Both failures reach the caller as a RuntimeException wrapping n_2. Of
                        // the IOException, only its message survives.
                        throw new RuntimeException(e);
                    } catch (
                            IOException e
                    ) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                        );
                    }
                }
                id = timestamp_;
                type = level_;
                senderId = durationMillis;
                chatId = sizeBytes;
                content = payload;
                timestamp = ratio;
                serverTimestamp = score;
                edited = enabled;
                read = archived_;
                mine = pinned_;
                clientId = label;
                senderDeviceId = counter_;
                // The parsed values are in this instance, but the method returns defaultInstance.
                return defaultInstance;
            }
            case 6:
                break;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (
                        GeneratedMessageLite.Visitor
                ) arg0;
                Metric other = (
                        Metric
                ) arg1;
                // During a merge, a zero field counts as unset and never overrides the other side.
                timestamp_ =
                        visitor.visitLong(
                                timestamp_ != 0,
                                timestamp_,
                                other.timestamp_ != 0,
                                other.timestamp_
                        );
                level_ =
                        visitor.visitInt(
                                level_ != 0,
                                level_,
                                other.level_ != 0,
                                other.level_
                        );
                durationMillis =
                        visitor.visitLong(
                                durationMillis != 0,
                                durationMillis,
                                other.durationMillis != 0,
                                other.durationMillis
                        );
                sizeBytes =
                        visitor.visitLong(
                                sizeBytes != 0,
                                sizeBytes,
                                other.sizeBytes != 0,
                                other.sizeBytes
                        );
                // Here presence means "not the same object as com.google.protobuf.ByteString.EMPTY", while b() tests
                // isEmpty(). An empty payload that is a different object therefore counts as set
                // in the merge but is still not written.
                payload =
                        visitor.visitByteString(
                                payload != com.google.protobuf.ByteString.EMPTY,
                                payload,
                                other.payload != com.google.protobuf.ByteString.EMPTY,
                                other.payload
                        );
                ratio =
                        visitor.visitDouble(
                                ratio != 0,
                                ratio,
                                other.ratio != 0,
                                other.ratio
                        );
                score =
                        visitor.visitDouble(
                                score != 0,
                                score,
                                other.score != 0,
                                other.score
                        );
                // The boolean serves as its own presence flag, so false never counts as set.
                enabled =
                        visitor.visitBoolean(
                                enabled,
                                enabled,
                                other.enabled,
                                other.enabled
                        );
                archived_ =
                        visitor.visitBoolean(
                                archived_,
                                archived_,
                                other.archived_,
                                other.archived_
                        );
                pinned_ =
                        visitor.visitBoolean(
                                pinned_,
                                pinned_,
                                other.pinned_,
                                other.pinned_
                        );
                // visitString takes each presence flag before its value, like the other visit methods.
                label =
                        visitor.visitString(
                                !label.isEmpty(),
                                label,
                                !other.label.isEmpty(),
                                other.label
                        );
                counter_ =
                        visitor.visitLong(
                                counter_ != 0,
                                counter_,
                                other.counter_ != 0,
                                other.counter_
                        );
                id = timestamp_;
                type = level_;
                senderId = durationMillis;
                chatId = sizeBytes;
                content = payload;
                timestamp = ratio;
                serverTimestamp = score;
                edited = enabled;
                read = archived_;
                mine = pinned_;
                clientId = label;
                senderDeviceId = counter_;
                return this;
            }
            case 3:
                return null;
            case 4:
                return new Metric();
            case 5:
                return new Metric.MetricBuilder();
            case 7: {
                // PARSER is volatile and is rechecked under the class lock, so this path creates
                // the b_2 only once.
                GeneratedMessageLite.DefaultInstanceBasedParser m = PARSER;
                if (m == null) {
                    synchronized (Metric.class) {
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
     * Each builder is seeded from Metric.defaultInstance.
     */
    public static final class MetricBuilder extends GeneratedMessageLite.Builder<
            Metric,
            MetricBuilder
            > implements MessageLiteOrBuilder {
        public MetricBuilder() {
            super(
                    Metric.defaultInstance
            );
        }
    }

    /** Parses a whole serialized Metric, as the other messages here do through the library's parse. */
    public static Metric parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data);
    }
}
