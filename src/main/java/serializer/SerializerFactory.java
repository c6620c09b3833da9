/*
 * Builds a KSerializer from the serializers of a type's arguments. The two nested factories give
 * fixed outcomes instead of building one.
 */
package serializer;

import util.j_2;
import java.util.List;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

public abstract class SerializerFactory {

   public abstract KSerializer<?> create(List<? extends KSerializer<?>> typeArgumentsSerializers);

   public static final class NullFactory extends SerializerFactory {

      /**
       * Gives no serializer for any argument list once j_2.f has run on it.
       */
      @Override public final KSerializer<?> create(List<? extends KSerializer<?>> typeArgumentsSerializers) {
         j_2.f(typeArgumentsSerializers, "typeArgumentsSerializers");
         return null;
      }

      @Override public final boolean equals(Object obj) {
         // Any two NullFactory instances are equal, since the final comparison is of null with
         // null. hashCode returns 0 to match.
         if (!(obj instanceof NullFactory)) {
            return false;
         }
         ((NullFactory) obj).getClass();
         return Intrinsics.areEqual((Object) null, null);
      }

      @Override
      public final int hashCode() {
         return 0;
      }
   }

   public static final class UnsupportedFactory extends SerializerFactory {

      /**
       * throw null raises a NullPointerException, so create never returns a serializer.
       */
      @Override public final KSerializer<?> create(List<? extends KSerializer<?>> typeArgumentsSerializers) {
         j_2.f(typeArgumentsSerializers, "typeArgumentsSerializers");
         throw null;
      }
   }
}
