/*
 * Holds one event preview as received over the network and converts it to and from
 * kotlinx.serialization formats. The nested $serializer's descriptor fixes twelve elements by
 * index. deserialize reads elements in any order, records each one it sees as a bit in an int, and
 * passes that mask to the constructor. The constructor rejects a missing required element and sets
 * absent optional ones to null. serialize writes the same indices back, skipping null optional
 * values unless the encoder asks for defaults, and delegates nested objects to the Avatar,
 * LinkNetworkEntity, LocationNetworkEntity and EventStatusNetworkEntity serializers.
 */
package o.chappme.chapp.android.ui.events.common.network;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class EventPreviewNetworkEntity {
   /**
    * Gives callers the shared $serializer instance through serializer().
    */
   public static final Companion Companion = new Companion();
   /**
    * Read and written under the serial name "id", not the field name, and required on decode.
    */
   public final long eventId;
   public final int goingCount;
   public final Avatar cover;
   /**
    * Optional on the wire as creator_id; it is null when the element was absent or was sent as
    * null.
    */
   public final Long creatorId;
   public final String title;
   public final String description;
   public final long startTime;
   public final long endTime;
   /**
    * Mapped to the optional "url" element, and linkForStreaming below to "streaming_url"; either
    * is null when absent.
    */
   public final LinkNetworkEntity link;
   public final LinkNetworkEntity linkForStreaming;
   public final LocationNetworkEntity location;
   public final EventStatusNetworkEntity status;

   @Override
   public final String toString() {
      // The text labels the id as id and the status as eventStatusNetworkEntity, so it does not
      // follow the field names exactly.
      return "EventPreviewNetworkEntity(id=" + this.eventId + ", goingCount=" + this.goingCount + ", cover=" + this.cover + ", creatorId=" + this.creatorId + ", title=" + this.title + ", description=" + this.description + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", link=" + this.link + ", linkForStreaming=" + this.linkForStreaming + ", location=" + this.location + ", eventStatusNetworkEntity=" + this.status + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with the multiply-by-31 scheme, over the same twelve
      // fields that equals compares. cover, title and status are hashed without null checks, while
      // each nullable field adds 0 when null.
      int result = (Long.hashCode(this.eventId) * 31 + Integer.hashCode(this.goingCount)) * 31;
      result = (result + this.cover.hashCode()) * 31;
      Long creatorId = this.creatorId;
      int fieldHash = 0;
      int creatorIdHash;
      if (creatorId != null) {
         creatorIdHash = creatorId.hashCode();
      } else {
         creatorIdHash = 0;
      }

      result = ((result + creatorIdHash) * 31 + this.title.hashCode()) * 31;
      String description = this.description;
      // fieldHash starts at 0 and is not set before this check, so a null description adds 0
      // without an else branch.
      if (description != null) {
         fieldHash = description.hashCode();
      }

      result = (((result + fieldHash) * 31 + Long.hashCode(this.startTime)) * 31 + Long.hashCode(this.endTime)) * 31;
      LinkNetworkEntity linkEntity = this.link;
      // From here on, both branches assign fieldHash, because it may still hold description's
      // hash.
      if (linkEntity != null) {
         fieldHash = linkEntity.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      linkEntity = this.linkForStreaming;
      if (linkEntity != null) {
         fieldHash = linkEntity.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      LocationNetworkEntity location = this.location;
      if (location != null) {
         fieldHash = location.hashCode();
      } else {
         fieldHash = 0;
      }

      result += fieldHash;
      return result * 31 + this.status.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventPreviewNetworkEntity)) {
         return false;
      } else {
         EventPreviewNetworkEntity entity = (EventPreviewNetworkEntity)other;
         if (this.eventId != entity.eventId) {
            return false;
         } else if (this.goingCount != entity.goingCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.cover, entity.cover)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creatorId, entity.creatorId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, entity.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, entity.description)) {
            return false;
         } else if (this.startTime != entity.startTime) {
            return false;
         } else if (this.endTime != entity.endTime) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, entity.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.linkForStreaming, entity.linkForStreaming)) {
            return false;
         } else if (!Intrinsics.areEqual(this.location, entity.location)) {
            return false;
         } else {
            // Enum constants are singletons, so identity comparison is enough for status.
            return this.status == entity.status;
         }
      }
   }

   /**
    * deserialize calls this with seen1 as the mask of decoded elements, where bit 1 << n stands
    * for descriptor index n. For example, a payload missing only status gives seen1 = 215, and 215
    * & 2263 = 215, which is not 2263, so construction fails.
    */
   public EventPreviewNetworkEntity(int seen1, long eventId, int goingCount, Avatar cover, Long creatorId, String title, String description, long startTime, long endTime, LinkNetworkEntity link, LinkNetworkEntity linkForStreaming, LocationNetworkEntity location, EventStatusNetworkEntity status) {
      // 2263 marks the required fields: id, going_count, cover, title, start_time, end_time and status
      if ((seen1 & 2263) != 2263) {
         // The helper compares seen1 with the required mask to name the absent elements in the
         // exception; throw null only ends the branch for Java.
         PluginExceptionsKt.throwMissingFieldException(seen1, 2263, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.eventId = eventId;
      this.goingCount = goingCount;
      this.cover = cover;
      // Bit 8 is element 3, creator_id. When that bit is unset, the passed argument is ignored and
      // the field becomes null, so deserialize's placeholder value never reaches the object.
      if ((seen1 & 8) == 0) {
         this.creatorId = null;
      } else {
         this.creatorId = creatorId;
      }

      this.title = title;
      if ((seen1 & 32) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      this.startTime = startTime;
      this.endTime = endTime;
      // Bits 256, 512 and 1024 are elements 8, 9 and 10 (url, streaming_url, location) and follow
      // the same pattern.
      if ((seen1 & 256) == 0) {
         this.link = null;
      } else {
         this.link = link;
      }

      if ((seen1 & 512) == 0) {
         this.linkForStreaming = null;
      } else {
         this.linkForStreaming = linkForStreaming;
      }

      if ((seen1 & 1024) == 0) {
         this.location = null;
      } else {
         this.location = location;
      }

      this.status = status;
   }

   public static final class $serializer implements GeneratedSerializer<EventPreviewNetworkEntity> {
      public static final $serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, EventPreviewNetworkEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         // Required elements are written unconditionally, in index order.
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeLongElement(descriptor, 0, value.eventId);
         output.encodeIntElement(descriptor, 1, value.goingCount);
         output.encodeSerializableElement(descriptor, 2, Avatar.$serializer.INSTANCE, value.cover);
         // An optional element is written only when it is non-null or when the encoder is
         // configured to encode defaults. Otherwise it is left out, and the constructor reads that
         // absence back as null.
         if (output.shouldEncodeElementDefault(descriptor, 3) || value.creatorId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, value.creatorId);
         }
         output.encodeStringElement(descriptor, 4, value.title);
         if (output.shouldEncodeElementDefault(descriptor, 5) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.description);
         }
         output.encodeLongElement(descriptor, 6, value.startTime);
         output.encodeLongElement(descriptor, 7, value.endTime);
         if (output.shouldEncodeElementDefault(descriptor, 8) || value.link != null) {
            output.encodeNullableSerializableElement(descriptor, 8, LinkNetworkEntity.$serializer.INSTANCE, value.link);
         }
         if (output.shouldEncodeElementDefault(descriptor, 9) || value.linkForStreaming != null) {
            output.encodeNullableSerializableElement(descriptor, 9, LinkNetworkEntity.$serializer.INSTANCE, value.linkForStreaming);
         }
         if (output.shouldEncodeElementDefault(descriptor, 10) || value.location != null) {
            output.encodeNullableSerializableElement(descriptor, 10, LocationNetworkEntity.$serializer.INSTANCE, value.location);
         }
         output.encodeSerializableElement(descriptor, 11, EventStatusNetworkEntity.$serializer.INSTANCE, value.status);
         output.endStructure(descriptor);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Array positions must match the descriptor indices, and the optional elements get
         // nullable wrappers.
         KSerializer[] serializers = new KSerializer[12];
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         serializers[0] = longSerializer;
         serializers[1] = IntSerializer.INSTANCE;
         serializers[2] = Avatar.$serializer.INSTANCE;
         serializers[3] = BuiltinSerializersKt.getNullable(longSerializer);
         serializers[4] = StringSerializer.INSTANCE;
         // Wraps the String serializer already stored at index 4.
         serializers[5] = BuiltinSerializersKt.getNullable(serializers[4]);
         serializers[6] = longSerializer;
         serializers[7] = longSerializer;
         LinkNetworkEntity.$serializer linkSerializer = LinkNetworkEntity.$serializer.INSTANCE;
         serializers[8] = BuiltinSerializersKt.getNullable(linkSerializer);
         serializers[9] = BuiltinSerializersKt.getNullable(linkSerializer);
         serializers[10] = BuiltinSerializersKt.getNullable(LocationNetworkEntity.$serializer.INSTANCE);
         serializers[11] = EventStatusNetworkEntity.$serializer.INSTANCE;
         return serializers;
      }

      @Override
      public EventPreviewNetworkEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         // Each local keeps its default until its element is decoded, and the Object-typed ones
         // are also passed back as the previous value to their decode call.
         long id = 0L;
         long startTime = 0L;
         int goingCount = 0;
         long endTime = 0L;
         String title = null;
         Object description = null;
         Object cover = null;
         Object link = null;
         Object linkForStreaming = null;
         Object creatorId = null;
         Object location = null;
         Object status = null;
         int seen = 0;
         boolean reading = true;

         while(reading) {
            // decodeElementIndex returns -1 once the structure has no more elements.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeLongElement(descriptor, 0);
               // Each case sets bit 1 << index, so a repeated key overwrites the value and leaves
               // the mask unchanged.
               seen |= 1;
               break;
            case 1:
               goingCount = input.decodeIntElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               cover = input.decodeSerializableElement(descriptor, 2, Avatar.$serializer.INSTANCE, cover);
               seen |= 4;
               break;
            case 3:
               creatorId = input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, creatorId);
               seen |= 8;
               break;
            case 4:
               title = input.decodeStringElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               description = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, description);
               seen |= 32;
               break;
            case 6:
               startTime = input.decodeLongElement(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               endTime = input.decodeLongElement(descriptor, 7);
               seen |= 128;
               break;
            case 8:
               link = input.decodeNullableSerializableElement(descriptor, 8, LinkNetworkEntity.$serializer.INSTANCE, link);
               seen |= 256;
               break;
            case 9:
               linkForStreaming = input.decodeNullableSerializableElement(descriptor, 9, LinkNetworkEntity.$serializer.INSTANCE, linkForStreaming);
               seen |= 512;
               break;
            case 10:
               location = input.decodeNullableSerializableElement(descriptor, 10, LocationNetworkEntity.$serializer.INSTANCE, location);
               seen |= 1024;
               break;
            case 11:
               status = input.decodeSerializableElement(descriptor, 11, EventStatusNetworkEntity.$serializer.INSTANCE, status);
               seen |= 2048;
               break;
            default:
               // Any index outside 0 to 11 ends decoding with UnknownFieldException.
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // The casts come from Object; absent optional elements arrive as null, and missing
         // required ones are caught by the constructor's mask test.
         return new EventPreviewNetworkEntity(seen, id, goingCount, (Avatar)cover, (Long)creatorId, title, (String)description, startTime, endTime, (LinkNetworkEntity)link, (LinkNetworkEntity)linkForStreaming, (LocationNetworkEntity)location, (EventStatusNetworkEntity)status);
      }

      static {
         INSTANCE = new $serializer();
         // The element order here defines indices 0 to 11, which serialize, deserialize,
         // childSerializers and the seen bits all rely on, so reordering means changing all of
         // them together.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.ui.events.common.network.EventPreviewNetworkEntity", INSTANCE, 12);
         // The boolean marks an element as optional; the true entries are exactly the five fields
         // the constructor defaults to null.
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("going_count", false);
         serialDescriptor.addElement("cover", false);
         serialDescriptor.addElement("creator_id", true);
         serialDescriptor.addElement("title", false);
         serialDescriptor.addElement("description", true);
         serialDescriptor.addElement("start_time", false);
         serialDescriptor.addElement("end_time", false);
         // link and linkForStreaming use the serial names url and streaming_url.
         serialDescriptor.addElement("url", true);
         serialDescriptor.addElement("streaming_url", true);
         serialDescriptor.addElement("location", true);
         serialDescriptor.addElement("status", false);
         descriptor = serialDescriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * Returns the single shared $serializer rather than creating a new one.
       */
      public final KSerializer<EventPreviewNetworkEntity> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
