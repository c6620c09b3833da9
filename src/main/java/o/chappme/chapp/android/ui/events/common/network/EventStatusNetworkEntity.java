/*
 * A two-state event status that kotlinx.serialization writes by ordinal through an enum descriptor
 * whose element names, active and canceled, are the wire values. Callers obtain the serializer
 * through Companion.serializer, which reads a lazy holder that EventStatusSerializerProvider
 * fills.
 */
package o.chappme.chapp.android.ui.events.common.network;

import lazyinit.LazyKt;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public enum EventStatusNetworkEntity {
   ACTIVE,
   CANCELED;

   public static final Companion Companion = new Companion();
   /**
    * The first getValue runs EventStatusSerializerProvider, which returns $serializer.INSTANCE.
    */
   public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(2, EventStatusSerializerProvider.INSTANCE);

   public static final class $serializer implements GeneratedSerializer<EventStatusNetworkEntity> {
      public static final $serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[0];
      }

      @Override
      public EventStatusNetworkEntity deserialize(Decoder decoder) {
         // decodeEnum yields the index of the matched descriptor element, which is used to index
         // values(), so the constant order must match the addElement order below.
         return EventStatusNetworkEntity.values()[decoder.decodeEnum(this.getDescriptor())];
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, EventStatusNetworkEntity value) {
         // Encodes the ordinal, which the format maps to the descriptor name; for example,
         // CANCELED becomes 1, which becomes "canceled".
         encoder.encodeEnum(this.getDescriptor(), value.ordinal());
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         INSTANCE = new $serializer();
         PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("o.chappme.chapp.android.ui.events.common.network.EventStatusNetworkEntity", 2);
         enumDescriptor.addElement("active", false);
         enumDescriptor.addElement("canceled", false);
         descriptor = enumDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<EventStatusNetworkEntity> serializer() {
         // The double cast turns the lazy's KSerializer<Object> into the enum's serializer type
         // without a checked conversion.
         return (KSerializer<EventStatusNetworkEntity>)(KSerializer)EventStatusNetworkEntity.lazySerializer.getValue();
      }
   }
}
