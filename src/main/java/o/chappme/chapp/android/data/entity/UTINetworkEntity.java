/*
 * Holds one type description received over the network and converts it with kotlinx.serialization:
 * a required name plus optional lists of conforming types, file name extensions and MIME types.
 * The nested $serializer reads the four keys in any order into locals and records each key it sees
 * in a bit mask. It passes the mask and the values to the mask-taking constructor, which rejects
 * input without name and sets absent lists to null. On output it always writes name, and writes
 * each list only when it is non-null or the format asks for defaults.
 */
package o.chappme.chapp.android.data.entity;

import util.j_2;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class UTINetworkEntity {
  public static final Companion Companion = new Companion();
  public final String name;
  public final List<String> conformsTo;
  public final List<String> fileNameExtension;
  public final List<String> mimeType;

  // Used by the generated serializer; each bit of seen marks a field that was present in the input.
  public UTINetworkEntity(int seen, String name, List conformsTo, List fileNameExtension, List mimeType) {
    // Bit 0 is name, the only required element. For example, input with only mimeType gives seen =
    // 8, and 8 & 1 = 0, so the missing-field exception is raised against this descriptor.
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
      // throwMissingFieldException throws, so this line is not reached; it ends the branch for the
      // compiler before the final fields are assigned.
      throw null;
    }
    this.name = name;
    // Bits 1, 2 and 3 mark the optional lists, and an absent list becomes null. For example, input
    // with name and mimeType gives seen = 9, so conformsTo and fileNameExtension are null while
    // mimeType keeps the decoded list.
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
    // Uses a 31-multiplier fold over name, conformsTo, fileNameExtension and mimeType. name is
    // dereferenced without a check, so it must be non-null, while a null list adds 0.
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
    // The labels listOfConforms, listOfExtension and listOfMimeType differ from the field and key
    // names, so logged output shows these labels and not conformsTo, fileNameExtension or
    // mimeType.
    return "UTINetworkEntity(name=" + name + ", listOfConforms=" + conformsTo + ", listOfExtension=" + fileNameExtension + ", listOfMimeType=" + mimeType + ")";
  }

  public static final class Companion {
    public final KSerializer<UTINetworkEntity> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<UTINetworkEntity> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;

    static {
      // The order of addElement calls fixes the indices 0 to 3 used by childSerializers,
      // deserialize, serialize and the seen bits. The boolean marks name required and the three
      // lists optional.
      PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.UTINetworkEntity", INSTANCE, 4);
      classDesc.addElement("name", false);
      classDesc.addElement("conformsTo", true);
      classDesc.addElement("fileNameExtension", true);
      classDesc.addElement("mimeType", true);
      descriptor = classDesc;
    }

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      KSerializer[] serializers = new KSerializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      // Each list is a nullable ArrayList of strings, so an explicit null value is accepted and
      // stored as null, the same result as an absent key.
      serializers[1] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer));
      serializers[2] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer));
      serializers[3] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer));
      return serializers;
    }

    @Override
    public UTINetworkEntity deserialize(Decoder decoder) {
      j_2.f(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      input.decodeSequentially();
      Object conformsTo = null;
      boolean running = true;
      Object fileNameExtension = null;
      Object mimeType = null;
      String name = null;
      int seen = 0;
      // Takes fields in whatever order the input gives them, until N returns -1. An index outside
      // 0 to 3 throws UnknownFieldException.
      while (running) {
        int index = input.decodeElementIndex(descriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  throw new UnknownFieldException(index);
                }
                mimeType = input.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), mimeType);
                seen |= 8;
              } else {
                fileNameExtension = input.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), fileNameExtension);
                seen |= 4;
              }
            } else {
              conformsTo = input.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), conformsTo);
              seen |= 2;
            }
          } else {
            name = input.decodeStringElement(descriptor, 0);
            seen |= 1;
          }
        } else {
          running = false;
        }
      }
      input.endStructure(descriptor);
      // seen tells the constructor which keys appeared, so it can separate an absent list from a
      // decoded one and fail when name is missing.
      return new UTINetworkEntity(seen, name, (List) conformsTo, (List) fileNameExtension, (List) mimeType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, UTINetworkEntity value) {
      j_2.f(encoder, "encoder");
      j_2.f(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
      Companion companion = UTINetworkEntity.Companion;
      j_2.f(output, "output");
      j_2.f(descriptor, "serialDesc");
      output.encodeStringElement(descriptor, 0, value.name);
      // A null optional list is skipped unless the format requests default values, so by default
      // an entity holding only a name encodes just that one key.
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.conformsTo != null) {
        output.encodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.conformsTo);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || value.fileNameExtension != null) {
        output.encodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.fileNameExtension);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.mimeType != null) {
        output.encodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.mimeType);
      }
      output.endStructure(descriptor);
    }
  }
}
