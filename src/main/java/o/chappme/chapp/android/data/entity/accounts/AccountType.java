/*
 * Defines two account kinds, each tied to a string resource for its display label and serialized
 * by position under the names personal and business. Companion.serializer() returns the
 * $serializer singleton through a lazily filled holder whose value comes from SerializerProvider.
 */
package o.chappme.chapp.android.data.entity.accounts;

import util.j_2;
import kotlin.Lazy;

import lazyinit.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import o.chappme.chapp.android.R;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public enum AccountType {
  PERSONAL(R.string.personal),
  BUSINESS(R.string.work);

  public static final Companion Companion = new Companion();
  /**
   * Filled on the first getValue with the result of SerializerProvider.invoke, which is the
   * $serializer singleton.
   */
  public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(2, SerializerProvider.INSTANCE);
  public final int labelRes;
  // The same label under the name some screens read.
  public final int nameRes;

  AccountType(int labelRes) {
    this.labelRes = labelRes;
    this.nameRes = labelRes;
  }

  public final int getNameRes() {
    return nameRes;
  }

  public static final class Companion {
    public final KSerializer<AccountType> serializer() {
      return (KSerializer<AccountType>) (KSerializer) serializerLazy.getValue();
    }
  }

  public static final class $serializer implements GeneratedSerializer<AccountType> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;

    static {
      // Names map to constants by position: index 0 is PERSONAL and index 1 is BUSINESS, matching
      // declaration order.
      PluginGeneratedSerialDescriptor classDesc = new EnumDescriptor("o.chappme.chapp.android.data.entity.accounts.AccountType", 2);
      classDesc.addElement("personal", false);
      classDesc.addElement("business", false);
      descriptor = classDesc;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final AccountType deserialize(Decoder decoder) {
      j_2.f(decoder, "decoder");
      // decodeEnum returns an element index that selects from values(), so reordering the
      // constants or the descriptor names changes what a name decodes to. For example, business
      // gives index 1, which is BUSINESS.
      return AccountType.values()[decoder.decodeEnum(getDescriptor())];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, AccountType value) {
      j_2.f(encoder, "encoder");
      j_2.f(value, "value");
      // Writes the ordinal as the element index, which the format encodes using the descriptor
      // name at that index.
      encoder.encodeEnum(getDescriptor(), value.ordinal());
    }
  }
}
