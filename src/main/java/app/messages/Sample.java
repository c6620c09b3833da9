/*
 * Holds an enum number as field 1, a repeated 64-bit integer list as field 2 and a repeated string
 * list as field 3, in the protobuf lite wire format. dynamicMethod parses each field by its tag,
 * accepts field 2 both unpacked and packed, and appends repeated values in wire order after making
 * any frozen list mutable. writeTo writes the enum only when it is non-zero and writes every list
 * element with its own tag; getSerializedSize counts the same bytes and is called at the start of
 * writeTo to fill its cache. getType looks up the stored number through ReceiptType.forNumber, and
 * getClientIdList returns the label list directly.
 */
package app.messages;

import java.io.IOException;

public final class Sample extends com.google.protobuf.GeneratedMessageLite<Sample, Sample.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
  public static final Sample DEFAULT_INSTANCE = new Sample();
  public int count_;
  public com.google.protobuf.Internal.LongList numbers_ = emptyLongList();
  public com.google.protobuf.Internal.ProtobufList<String> labels_ = com.google.protobuf.GeneratedMessageLite.<String>emptyProtobufList();

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // The result is unused; the call only caches the size before writing.
    this.getSerializedSize();
    int count = this.count_;
    // Zero is the unset enum value, so it is not written.
    if (count != 0) {
      output.writeEnum(1, count);
    }

    // Field 2 is written unpacked, with tag 16 before each value.
    for (int index = 0; index < this.numbers_.size(); ++index) {
      output.writeInt64(2, this.numbers_.getLong(index));
    }

    for (int index = 0; index < this.labels_.size(); ++index) {
      output.writeString(3, this.labels_.get(index));
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    int count = this.count_;
    size = count != 0 ? com.google.protobuf.CodedOutputStream.computeEnumSize(1, count) + 0 : 0;

    int numbersSize = 0;
    for (int index = 0; index < this.numbers_.size(); ++index) {
      numbersSize += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(this.numbers_.getLong(index));
    }

    // Adds one tag byte per number, because tag 16 fits in one byte.
    size = this.numbers_.size() * 1 + (size + numbersSize);

    int labelsSize = 0;
    for (int index = 0; index < this.labels_.size(); ++index) {
      // computeStringSizeNoTag counts the string's UTF-8 bytes plus its length varint.
      labelsSize += com.google.protobuf.CodedOutputStream.computeStringSizeNoTag(this.labels_.get(index));
    }

    // Example: count 2, numbers [1] and labels ["ab"] give 2 + (1 + 1) + (1 + 1 + 2) = 8.
    return this.memoizedSerializedSize = this.labels_.size() * 1 + (size + labelsSize);
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return DEFAULT_INSTANCE;
      case 1: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Sample other = (Sample) arg1;
        int count = this.count_;
        int otherCount = other.count_;
        // The presence passed is count != 0, so a merge treats a zero on either side as unset.
        this.count_ = visitor.visitInt(count != 0, count, otherCount != 0, otherCount);
        this.numbers_ = visitor.visitLongList(this.numbers_, other.numbers_);
        this.labels_ = visitor.visitList(this.labels_, other.labels_);
        return this;
      }
      case 2: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag != 0) {
              // Tag 8 is field 1 as a varint; the number is stored as it is read, whether or not
              // ReceiptType knows it.
              if (tag == 8) {
                this.count_ = input.readRawVarint32();
                continue;
              }

              // Tag 16 is field 2 as a single unpacked int64.
              if (tag == 16) {
                if (!this.numbers_.isModifiable()) {
                  this.numbers_ = mutableCopy(this.numbers_);
                }

                this.numbers_.addLong(input.readInt64());
                continue;
              }

              // packed encoding of the numbers field
              if (tag == 18) {
                // Tag 18 is field 2 packed: its length bounds the run, and popLimit restores the
                // outer limit afterward.
                int limit = input.pushLimit(input.readRawVarint32());
                // A zero-length run leaves a frozen list as it is, with no copy.
                if (!this.numbers_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  this.numbers_ = mutableCopy(this.numbers_);
                }

                while (input.getBytesUntilLimit() > 0) {
                  this.numbers_.addLong(input.readInt64());
                }

                input.popLimit(limit);
                continue;
              }

              // Tag 26 is field 3. The string is read before the list is copied, so a failed read
              // leaves labels_ unchanged, and readStringRequireUtf8 rejects bytes that are not
              // valid UTF-8.
              if (tag == 26) {
                String label = input.readStringRequireUtf8();
                if (!this.labels_.isModifiable()) {
                  this.labels_ = mutableCopy(this.labels_);
                }

                this.labels_.add(label);
                continue;
              }

              // Unknown fields are dropped; an end-group tag ends parsing.
              if (input.skipField(tag)) {
                continue;
              }
            }

            done = true;
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Both failure kinds leave as a RuntimeException. An IOException is first turned into
            // com.google.protobuf.InvalidProtocolBufferException, keeping its message.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
          }
        }
        break;
      }
      case 3:
        // Freezes both lists; count is a plain int and needs nothing.
        this.numbers_.makeImmutable();
        this.labels_.makeImmutable();
        return null;
      case 4:
        return new Sample();
      case 5:
        return new Sample.Builder();
      case 6:
        break;
      case 7:
        // Lazy single creation of the parser; the volatile field and the inner check work together
        // as in the other cases.
        if (PARSER == null) {
          synchronized (Sample.class) {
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

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Sample, Sample.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(Sample.DEFAULT_INSTANCE);
    }
  }

  // A receipt, as socket changes carry it: field 1 its type, 3 the client ids of the messages.

  public ReceiptType getType() {
    // The raw number in count_ is looked up on every call; nothing is cached.
    return ReceiptType.forNumber(count_);
  }

  public java.util.List<String> getClientIdList() {
    return labels_;
  }
}
