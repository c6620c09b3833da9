package o.chappme.chapp.android.data.entity;

import app.db.f_2;

import ie.b_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import og.h_2;
import og.l_2;

import qg.a_2;

import rg.b0_2;
import rg.e_2;
import rg.h1_2;
import rg.w0_2;

import util.j_2;

/**
 * Network entity with a required name and three optional string lists. A list that is absent from
 * the input stays null, not empty.
 */
@h_2
public final class UTINetworkEntity {
  public static final Companion Companion = new Companion();
  public final String name;
  public final List<String> conformsTo;
  public final List<String> fileNameExtension;
  public final List<String> mimeType;

  // Used by the generated serializer; each bit of seen marks a field that was present in the input.
  public UTINetworkEntity(int seen, String name, List conformsTo, List fileNameExtension, List mimeType) {
    // Bit 1 (name) must be set. Otherwise construction never completes, because this branch ends
    // in a throw.
    if (1 != (seen & 1)) {
      b_2.w(seen, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.name = name;
    // Bits 2, 4 and 8 map to conformsTo, fileNameExtension and mimeType. A field whose bit is
    // clear becomes null.
    if ((seen & 2) == 0) {
      this.conformsTo = null;
    } else {
      this.conformsTo = conformsTo;
    }
    if ((seen & 4) == 0) {
      this.fileNameExtension = null;
    } else {
      this.fileNameExtension = fileNameExtension;
    }
    if ((seen & 8) == 0) {
      this.mimeType = null;
    } else {
      this.mimeType = mimeType;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UTINetworkEntity)) {
      return false;
    }
    UTINetworkEntity entity = (UTINetworkEntity) other;
    if (!j_2.a(this.name, entity.name)) {
      return false;
    }
    if (!j_2.a(this.conformsTo, entity.conformsTo)) {
      return false;
    }
    if (!j_2.a(this.fileNameExtension, entity.fileNameExtension)) {
      return false;
    }
    if (!j_2.a(this.mimeType, entity.mimeType)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31, and a null list adds 0. This
    // assumes name is non-null.
    int result = name.hashCode() * 31;
    List<String> conforms = this.conformsTo;
    int withConforms = (result + (conforms == null ? 0 : conforms.hashCode())) * 31;
    List<String> extension = this.fileNameExtension;
    int withExtension = (withConforms + (extension == null ? 0 : extension.hashCode())) * 31;
    List<String> mime = this.mimeType;
    return withExtension + (mime != null ? mime.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String name = this.name;
    List conformsTo = this.conformsTo;
    List fileNameExtension = this.fileNameExtension;
    List mimeType = this.mimeType;
    // The labels for the three lists differ from the field names.
    return "UTINetworkEntity(name=" + name + ", listOfConforms=" + conformsTo + ", listOfExtension=" + fileNameExtension + ", listOfMimeType=" + mimeType + ")";
  }

  public static final class Companion {
    public final KSerializer<UTINetworkEntity> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements b0_2<UTINetworkEntity> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;

    static {
      // The order of these names fixes the indices 0 to 3 used in deserialize and serialize, and
      // the seen bits: index n sets bit 1 << n.
      w0_2 classDesc = new w0_2("o.chappme.chapp.android.data.entity.UTINetworkEntity", INSTANCE, 4);
      classDesc.l("name", false);
      classDesc.l("conformsTo", true);
      classDesc.l("fileNameExtension", true);
      classDesc.l("mimeType", true);
      descriptor = classDesc;
    }

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Slot order must match the descriptor indices. Only the three lists are wrapped with b_2.p.
      KSerializer[] serializers = new KSerializer[4];
      h1_2 stringSerializer = h1_2.a;
      serializers[0] = stringSerializer;
      serializers[1] = b_2.p(new e_2<>(stringSerializer));
      serializers[2] = b_2.p(new e_2<>(stringSerializer));
      serializers[3] = b_2.p(new e_2<>(stringSerializer));
      return serializers;
    }

    @Override
    public UTINetworkEntity deserialize(Decoder decoder) {
      j_2.f(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      a_2 input = decoder.c(descriptor);
      input.O();
      Object conformsTo = null;
      boolean running = true;
      Object fileNameExtension = null;
      Object mimeType = null;
      String name = null;
      int seen = 0;
      // Takes fields in whatever order the input gives them, until N returns -1. An index outside
      // 0 to 3 throws l_2.
      while (running) {
        int index = input.N(descriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  throw new l_2(index);
                }
                mimeType = input.U(descriptor, 3, new e_2<>(h1_2.a), mimeType);
                seen |= 8;
              } else {
                fileNameExtension = input.U(descriptor, 2, new e_2<>(h1_2.a), fileNameExtension);
                seen |= 4;
              }
            } else {
              conformsTo = input.U(descriptor, 1, new e_2<>(h1_2.a), conformsTo);
              seen |= 2;
            }
          } else {
            name = input.K(descriptor, 0);
            seen |= 1;
          }
        } else {
          running = false;
        }
      }
      input.b(descriptor);
      // A missing name is rejected by the constructor through the seen mask.
      return new UTINetworkEntity(seen, name, (List) conformsTo, (List) fileNameExtension, (List) mimeType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return f_2.v;
    }

    @Override
    public void serialize(Encoder encoder, UTINetworkEntity value) {
      j_2.f(encoder, "encoder");
      j_2.f(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      qg.b_2 output = encoder.c_5(descriptor);
      Companion companion = UTINetworkEntity.Companion;
      j_2.f(output, "output");
      j_2.f(descriptor, "serialDesc");
      output.G(descriptor, 0, value.name);
      // An optional list is written only when it is non-null or output.i0 returns true. The name
      // is always written.
      if (output.i0(descriptor) || value.conformsTo != null) {
        output.H(descriptor, 1, new e_2<>(h1_2.a), value.conformsTo);
      }
      if (output.i0(descriptor) || value.fileNameExtension != null) {
        output.H(descriptor, 2, new e_2<>(h1_2.a), value.fileNameExtension);
      }
      if (output.i0(descriptor) || value.mimeType != null) {
        output.H(descriptor, 3, new e_2<>(h1_2.a), value.mimeType);
      }
      output.b(descriptor);
    }
  }
}
