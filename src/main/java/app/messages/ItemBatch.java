/*
 * Holds a repeated list of Metric messages as field 1, in the protobuf lite wire format. Parsing
 * appends each occurrence of field 1 to the list in wire order, first replacing a frozen list with
 * a mutable copy; case 3 of dynamicMethod freezes it again. writeTo emits one length-delimited
 * entry per item, and getSerializedSize adds up the same entries and caches the total.
 * getMessagesList returns the backing list directly.
 */
package app.messages;

import java.io.IOException;

public final class ItemBatch extends com.google.protobuf.GeneratedMessageLite<ItemBatch, ItemBatch.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
  public static final ItemBatch DEFAULT_INSTANCE = new ItemBatch();
  /**
   * Starts as the library's shared empty list, which cannot be modified, so parsing has to copy it
   * before the first add.
   */
  public com.google.protobuf.Internal.ProtobufList<Metric> items_ = com.google.protobuf.GeneratedMessageLite.<Metric>emptyProtobufList();

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return DEFAULT_INSTANCE;
      case 1: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ItemBatch other = (ItemBatch) arg1;
        // visitList combines this list with the other message's list; the visitor decides which
        // elements remain.
        this.items_ = visitor.visitList(this.items_, other.items_);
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
              // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), and each
              // occurrence carries one item.
              if (tag == 10) {
                // The default list and any frozen list reject changes, so a mutable copy replaces
                // it once, and later items go into that copy.
                if (!this.items_.isModifiable()) {
                  this.items_ = mutableCopy(this.items_);
                }

                com.google.protobuf.Internal.ProtobufList<Metric> items = this.items_;
                // readMessage parses the item inside its length prefix, using the Metric parser
                // and the given registry.
                Metric item = input.readMessage(Metric.defaultInstance.getParserForType(), registry);
                items.add(item);
                continue;
              }

              // Unknown fields are dropped; a false result from skipField (an end-group tag) ends
              // parsing.
              if (input.skipField(tag)) {
                continue;
              }
            }

            done = true;
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // An IOException is turned into com.google.protobuf.InvalidProtocolBufferException keeping its message, and both kinds are
            // rethrown unchecked.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
          }
        }
        break;
      }
      case 3:
        // Freezes the list so a built message can no longer be changed through it.
        this.items_.makeImmutable();
        return null;
      case 4:
        return new ItemBatch();
      case 5:
        return new ItemBatch.Builder();
      case 6:
        break;
      case 7:
        // Lazy single creation under the class lock; the volatile field makes the finished parser
        // visible to other threads.
        if (PARSER == null) {
          synchronized (ItemBatch.class) {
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

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Items are written in list order, each with its own tag, so parsing and writing again keeps
    // that order.
    for (int index = 0; index < this.items_.size(); ++index) {
      output.writeMessage(1, this.items_.get(index));
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int index = 0; index < this.items_.size(); ++index) {
      // Each entry costs its tag, a length varint and the item's bytes, so a 9-byte item adds 1 +
      // 1 + 9 = 11, and an empty list gives 0.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.items_.get(index));
    }

    this.memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemBatch, ItemBatch.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(ItemBatch.DEFAULT_INSTANCE);
    }
  }

  /** The messages of a socket Change's message slot. */
  public java.util.List<Metric> getMessagesList() {
    return items_;
  }
}
