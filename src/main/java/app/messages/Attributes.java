/*
 * Holds a message with two int fields, two strings, a string one-of read from either field 5 or
 * field 6, and a string-to-string map, and moves it to and from the protobuf wire format.
 * dynamicMethod serves the protobuf-lite runtime through one switch. It hands out the shared
 * frozen default, merges another instance field by field, parses a CodedInputStream, freezes the
 * map, and creates instances, builders and a parser made on first use. getSerializedSize and
 * writeTo walk the fields in the same order and skip the same zero or empty values, so the size
 * cached by one matches the bytes the other emits.
 */
package app.messages;

import enums.ActionType;
import java.io.IOException;
import java.util.Map;

public final class Attributes extends com.google.protobuf.GeneratedMessageLite<Attributes, Attributes.AttributesBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Shared instance that is built and frozen in the static block. Builders and the parser start
     * from it, and dynamicMethod returns it for several requests.
     */
    public static final Attributes defaultInstance;
    /**
     * Created on the first parser request in dynamicMethod. Because the field is volatile, threads
     * that skip the lock still see the finished parser.
     */
    public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Attributes> parser;
    public com.google.protobuf.MapFieldLite<String, String> attributes_;
    public String description_;
    public int priority_;
    public String name_;
    /**
     * value_ holds the String of whichever one-of field was read last. valueCase_ names that field
     * as 5 or 6; 0 means neither is set, and value_ is then never cast.
     */
    public Object value_;
    public int valueCase_ = 0;
    public int version_;

    /**
     * Starts every field at its default: zero ints, empty strings and the shared empty map. That
     * map is copied before the first parsed entry is added to it.
     */
    public Attributes() {
        int i = 0;
        this.priority_ = i;
        this.version_ = i;
        this.attributes_ = com.google.protobuf.MapFieldLite.emptyMapField();
        this.name_ = "";
        this.description_ = "";
    }

    static {
        Attributes instance = new Attributes();
        defaultInstance = instance;
        instance.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        String paycodeOfMethod;
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) obj;
                Attributes other = (Attributes) obj2;
                // Presence is passed as a nonzero or non-empty test, so under the merge visitor a
                // zero or empty value in other leaves this field as it is.
                this.priority_ = visitor.visitInt(this.priority_ != 0, this.priority_, other.priority_ != 0, other.priority_);
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.attributes_ = visitor.visitMap(this.attributes_, other.attributes_);
                // Only the one-of case that other holds is visited. This instance's value_ counts
                // as present only when valueCase_ names the same field.
                int otherCase = other.valueCase_;
                // ordinal of the other value case: 5 -> 0, 6 -> 1, not set -> 2
                switch (ActionType.ordinal(otherCase != 0 ? otherCase != 5 ? otherCase != 6 ? 0 : 2 : 1 : 3)) {
                    case 0:
                        this.value_ = visitor.visitOneofString(this.valueCase_ == 5, this.value_, other.value_);
                        break;
                    case 1:
                        this.value_ = visitor.visitOneofString(this.valueCase_ == 6, this.value_, other.value_);
                        break;
                    case 2:
                        visitor.visitOneofNotSet(this.valueCase_ != 0);
                        break;
                }
                // Only a merge adopts other's case number, and only when other has one. Other
                // visitors leave valueCase_ unchanged.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE && other.valueCase_ != 0) {
                    this.valueCase_ = other.valueCase_;
                }
                return this;
            }
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) obj;
                com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number times 8 plus wire type. 8 and 16 are fields 1 and
                        // 2 as varints, and 26 to 58 are fields 3 to 7 length-delimited; for
                        // example 42 = 5 * 8 + 2. A tag of 0 ends the input.
                        int p = input.readTag();
                        if (p != 0) {
                            if (p == 8) {
                                this.priority_ = input.readRawVarint32();
                                continue;
                            }
                            if (p == 16) {
                                this.version_ = input.readRawVarint32();
                                continue;
                            }
                            if (p == 26) {
                                this.name_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (p == 34) {
                                this.description_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (p == 42) {
                                // Fields 5 and 6 share value_, so whichever of them comes later in
                                // the stream wins and sets valueCase_ to match.
                                paycodeOfMethod = input.readStringRequireUtf8();
                                this.valueCase_ = 5;
                                this.value_ = paycodeOfMethod;
                                continue;
                            }
                            if (p == 50) {
                                paycodeOfMethod = input.readStringRequireUtf8();
                                this.valueCase_ = 6;
                                this.value_ = paycodeOfMethod;
                                continue;
                            }
                            if (p == 58) {
                                // The map may be the frozen empty default or a map frozen by an
                                // earlier build, so it is swapped for a mutable copy before the
                                // entry codec adds to it. A key that repeats in the stream keeps
                                // its last value.
                                com.google.protobuf.MapFieldLite<String, String> attributes = this.attributes_;
                                if (!attributes.isMutable()) {
                                    this.attributes_ = attributes.mutableCopy();
                                }
                                EntryCodec.codec.parseInto(this.attributes_, input, registry);
                                continue;
                            }
                            // Fields with unknown numbers are skipped. skipField returns false on
                            // an end-group tag, which also ends the loop.
                            if (input.skipField(p)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors leave the loop as RuntimeExceptions. A plain IOException is
                        // first wrapped in an InvalidProtocolBufferException that carries the same
                        // message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3:
                // Freezes the map, which is why the parse step above copies a map that is no
                // longer mutable.
                this.attributes_.makeImmutable();
                return null;
            case 4:
                return new Attributes();
            case 5:
                return new AttributesBuilder();
            case 6:
                break;
            case 7:
                // The lock is taken only while parser is still null, and the second test inside it
                // stops two threads from each creating one.
                if (parser == null) {
                    synchronized (Attributes.class) {
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after parsing and for case 6. The parsed data lives in this instance, not in the
        // value returned.
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed. Once it is stored, the same number is returned without
        // looking at the fields again.
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        i2 = 0;
        int i3 = this.priority_;
        if (i3 != 0) {
            // computeInt32Size counts the tag and the varint: priority 5 gives 1 + 1 = 2 bytes,
            // while a negative value takes ten varint bytes.
            i2 = 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, i3);
        }
        i3 = this.version_;
        if (i3 != 0) {
            i2 += com.google.protobuf.CodedOutputStream.computeInt32Size(2, i3);
        }
        if (!this.name_.isEmpty()) {
            i2 += com.google.protobuf.CodedOutputStream.computeStringSize(3, this.name_);
        }
        if (!this.description_.isEmpty()) {
            i2 += com.google.protobuf.CodedOutputStream.computeStringSize(4, this.description_);
        }
        if (this.valueCase_ == 5) {
            // value_ is cast only when the case matches, because valueCase_ alone tells which
            // field value_ belongs to.
            i2 += com.google.protobuf.CodedOutputStream.computeStringSize(5, this.valueCase_ == 5 ? (String) this.value_ : "");
        }
        if (this.valueCase_ == 6) {
            i2 += com.google.protobuf.CodedOutputStream.computeStringSize(6, this.valueCase_ == 6 ? (String) this.value_ : "");
        }
        // Each entry is sized as a nested message: the tag for field 7, the length prefix, then
        // the key as field 1 and the value as field 2. For example, with tagSize 1 and entrySize 6
        // the entry adds 1 + computeUInt32SizeNoTag(6) + 6.
        for (Map.Entry<String, String> entry : this.attributes_.entrySet()) {
            com.google.protobuf.MapEntryLite<String, String> codec = EntryCodec.codec;
            String key = entry.getKey();
            String value = entry.getValue();
            i2 += codec.computeMessageSize(7, key, value);
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields go out in ascending number under the same skip rules as getSerializedSize, so a
        // message with only default values writes no bytes.
        int i = this.priority_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        i = this.version_;
        if (i != 0) {
            output.writeInt32(2, i);
        }
        if (!this.name_.isEmpty()) {
            output.writeString(3, this.name_);
        }
        if (!this.description_.isEmpty()) {
            output.writeString(4, this.description_);
        }
        if (this.valueCase_ == 5) {
            output.writeString(5, this.valueCase_ == 5 ? (String) this.value_ : "");
        }
        if (this.valueCase_ == 6) {
            output.writeString(6, this.valueCase_ == 6 ? (String) this.value_ : "");
        }
        for (Map.Entry<String, String> entry : this.attributes_.entrySet()) {
            com.google.protobuf.MapEntryLite<String, String> codec = EntryCodec.codec;
            String key = entry.getKey();
            String value = entry.getValue();
            // Writes field 7 with wire type 2, then the entry length computed the same way as in
            // getSerializedSize(), then key and value. A change to this layout must be made in getSerializedSize() as well, or the
            // cached size will be wrong.
            codec.serializeTo(output, 7, key, value);
        }
    }

    /**
     * Builder whose instance starts as defaultInstance. It declares no setters of its own, so
     * changes go through the inherited Builder methods.
     */
    public static final class AttributesBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Attributes, AttributesBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public AttributesBuilder() {
            super(Attributes.defaultInstance);
        }
    }

    /**
     * Holds the single entry codec that parsing, sizing and writing of the map field all share.
     */
    public static final class EntryCodec {
        public static final com.google.protobuf.MapEntryLite<String, String> codec;

        static {
            // The empty strings are the values an entry takes when its key or value is absent on
            // the wire.
            com.google.protobuf.WireFormat.FieldType fieldType = com.google.protobuf.WireFormat.FieldType.STRING;
            // Key and value share the same field type, com.google.protobuf.WireFormat.FieldType.STRING.
            codec = com.google.protobuf.MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }
}
