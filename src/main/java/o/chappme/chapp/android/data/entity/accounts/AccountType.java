package o.chappme.chapp.android.data.entity.accounts;

import d6.f_2;

import jf.g_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import o.chappme.chapp.android.R;

import og.h_2;

import rg.b0_2;
import rg.g0_2;
import rg.w0_2;
import rg.w_2;

import util.j_2;

/**
 * Account kind, each carrying the string resource for its label.
 */
@h_2
public enum AccountType {
  PERSONAL(R.string.personal),
  BUSINESS(R.string.work);

  public static final Companion Companion = new Companion();
  /**
   * Holds the serializer supplied by SerializerProvider. Companion.serializer returns it.
   */
  public static final g_2<KSerializer<Object>> serializerLazy = f_2.d(2, SerializerProvider.INSTANCE);
  public final int labelRes;

  AccountType(int labelRes) {
    this.labelRes = labelRes;
  }

  public static final class Companion {
    public final KSerializer<AccountType> serializer() {
      return (KSerializer<AccountType>) (KSerializer) serializerLazy.getValue();
    }
  }

  public static final class $serializer implements b0_2<AccountType> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;

    static {
      w0_2 classDesc = new w_2("o.chappme.chapp.android.data.entity.accounts.AccountType", 2);
      classDesc.l("personal", false);
      classDesc.l("business", false);
      descriptor = classDesc;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      return new KSerializer[]{g0_2.a};
    }

    @Override
    public final AccountType deserialize(Decoder decoder) {
      j_2.f(decoder, "decoder");
      // The decoded value is an index into values(), so the order of the constants is the encoded
      // form.
      return AccountType.values()[decoder.k(getDescriptor())];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return f1.f_2.v;
    }

    @Override
    public final void serialize(Encoder encoder, AccountType value) {
      j_2.f(encoder, "encoder");
      j_2.f(value, "value");
      // Encoded by ordinal. Reordering the constants, or the descriptor names, changes the encoded
      // values.
      encoder.P(getDescriptor(), value.ordinal());
    }
  }
}
