/*
 * Supplies AccountType's generated serializer singleton on each invoke; AccountType uses it to
 * initialize its lazy serializer holder.
 */
package o.chappme.chapp.android.data.entity.accounts;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SerializerProvider extends Lambda implements Function0 {
  public static final SerializerProvider INSTANCE = new SerializerProvider();

  public SerializerProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return AccountType.$serializer.INSTANCE;
  }
}
