package o.chappme.chapp.android.data.entity.accounts;

import function.a_2;

import util.k_2;

/**
 * Supplies AccountType.$serializer.INSTANCE to AccountType.serializerLazy.
 */
public final class SerializerProvider extends k_2 implements a_2 {
  public static final SerializerProvider INSTANCE = new SerializerProvider();

  public SerializerProvider() {
    super(0);
  }

  @Override
  public final Object e() {
    return AccountType.$serializer.INSTANCE;
  }
}
