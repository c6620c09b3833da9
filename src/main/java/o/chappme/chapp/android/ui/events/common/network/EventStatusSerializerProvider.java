/*
 * A zero-argument function that returns EventStatusNetworkEntity's generated serializer; the
 * enum's lazy holder runs it to supply Companion.serializer.
 */
package o.chappme.chapp.android.ui.events.common.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventStatusSerializerProvider extends Lambda<Object> implements Function0<Object> {
   public static final EventStatusSerializerProvider INSTANCE = new EventStatusSerializerProvider();

   public EventStatusSerializerProvider() {
      // Arity 0 matches Function0.
      super(0);
   }

   @Override
   public final Object invoke() {
      return EventStatusNetworkEntity.$serializer.INSTANCE;
   }
}
