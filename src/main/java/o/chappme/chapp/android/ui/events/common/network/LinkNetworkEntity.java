/*
 * A link with an optional title and a required url, converted with kotlinx.serialization.
 * deserialize collects the two elements into a bit mask (1 for title, 2 for url) and hands it to
 * the constructor, which throws when url is missing and sets title to null when it was absent.
 * serialize omits a null title unless the encoder encodes defaults. EventPreviewNetworkEntity uses
 * this type for its url and streaming_url elements.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class LinkNetworkEntity {
   public static final Companion Companion = new Companion();
   public final String title;
   public final String url;

   @Override
   public final String toString() {
      return "LinkNetworkEntity(title=" + this.title + ", url=" + this.url + ")";
   }

   @Override
   public final int hashCode() {
      // A null title hashes as 0; for example, a null title with url "x" gives 0 * 31 +
      // "x".hashCode().
      String title = this.title;
      int titleHash;
      if (title != null) {
         titleHash = title.hashCode();
      } else {
         titleHash = 0;
      }

      return titleHash * 31 + this.url.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkNetworkEntity)) {
         return false;
      } else {
         LinkNetworkEntity entity = (LinkNetworkEntity)other;
         // A null title on both sides counts as equal.
         if (!Intrinsics.areEqual(this.title, entity.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, entity.url);
         }
      }
   }

   /**
    * For example, input with only url gives seen1 = 2, which passes and leaves title null, while
    * input with only title gives 1 & 2 = 0, which throws.
    */
   public LinkNetworkEntity(int seen1, String title, String url) {
      // bit 2 marks the required url field
      if ((seen1 & 2) != 2) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 2, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      if ((seen1 & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      this.url = url;
   }

   public static final class $serializer implements GeneratedSerializer<LinkNetworkEntity> {
      public static final $serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = new KSerializer[2];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Index 0 is nullable to match the optional title; index 1 takes the plain String
         // serializer.
         serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[1] = stringSerializer;
         return serializers;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public LinkNetworkEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         // title is held as Object because the nullable decode call returns Object and takes the
         // previous value back.
         Object title = null;
         String url = null;
         int seen = 0;
         boolean reading = true;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            // -1 means no elements remain.
            case -1:
               reading = false;
               break;
            case 0:
               title = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
               seen |= 1;
               break;
            case 1:
               url = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            // Any index other than 0 or 1 throws UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Whether url was present is decided by the constructor's mask check, not here.
         return new LinkNetworkEntity(seen, (String)title, url);
      }

      @Override
      public void serialize(Encoder encoder, LinkNetworkEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // title is written only when it is non-null or when the encoder encodes defaults.
         if (output.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
         }
         // url is always written because it is required on decode.
         output.encodeStringElement(descriptor, 1, value.url);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         INSTANCE = new $serializer();
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.ui.events.common.network.LinkNetworkEntity", INSTANCE, 2);
         // title is optional and url is required; their indices, 0 and 1, match the seen bits 1
         // and 2.
         serialDescriptor.addElement("title", true);
         serialDescriptor.addElement("url", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      /**
       * Returns the shared $serializer instance.
       */
      public final KSerializer<LinkNetworkEntity> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
