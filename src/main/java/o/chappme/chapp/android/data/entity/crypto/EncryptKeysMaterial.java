/*
 * Holds three optional byte arrays and serializes them with kotlinx.serialization under the keys
 * encrypted_private_key, init_vector and rsa_encrypted_key. Decoding reads elements in whatever
 * order the format yields and records each one it meets as a bit in a mask. It then hands the
 * arrays and the mask to the four-argument constructor, which keeps only the flagged arrays and
 * leaves the rest null. Encoding writes a field when it is non-null or when the format asks for
 * default values, so with defaults off a null field leaves no key at all. Serializer lookup goes
 * through Companion.serializer(), which returns the single shared $serializer instance.
 */
package o.chappme.chapp.android.data.entity.crypto;

import app.db.RoomCoroutines;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EncryptKeysMaterial {
    public static final Companion Companion = new Companion();

    /**
     * Public and mutable, with null meaning absent; this is also the value when the key was
     * missing on decode. Arrays are stored as given, with no copy made.
     */
    public byte[] encryptedPrivateKey;

    public byte[] initVector;

    public byte[] rsaEncryptedKey;

    public static final class Companion {
        public final KSerializer<EncryptKeysMaterial> serializer() {
            return EncryptKeysMaterial.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<EncryptKeysMaterial> {
        /**
         * INSTANCE and descriptor are set together in the static block, so the descriptor is
         * linked back to the same serializer object that callers get.
         */
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.crypto.EncryptKeysMaterial", serializer, 3);
            // The true flag marks each element optional, which is why decoding never demands any
            // of them.
            pluginGeneratedSerialDescriptor.addElement("encrypted_private_key", true);
            pluginGeneratedSerialDescriptor.addElement("init_vector", true);
            pluginGeneratedSerialDescriptor.addElement("rsa_encrypted_key", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
            // One nullable byte-array serializer per element, in the same order as the indexes 0,
            // 1 and 2 used by deserialize and serialize.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(byteArraySerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(byteArraySerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(byteArraySerializer)};
        }

        @Override
        public EncryptKeysMaterial deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            // Bit 1 flags index 0, bit 2 flags index 1 and bit 4 flags index 2; for example, input
            // holding only init_vector leaves seen at 2.
            int seen = 0;
            Object rsaEncryptedKey = null;
            Object initVector = null;
            Object encryptedPrivateKey = null;
            boolean reading = true;
            while (reading) {
                // -1 means the structure has no more elements; any index above 2 is not declared
                // and throws.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    encryptedPrivateKey = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ByteArraySerializer.INSTANCE, encryptedPrivateKey);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    initVector = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ByteArraySerializer.INSTANCE, initVector);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    rsaEncryptedKey = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ByteArraySerializer.INSTANCE, rsaEncryptedKey);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask is passed along with the values so the constructor can pick which arguments
            // to keep.
            return new EncryptKeysMaterial(seen, (byte[]) encryptedPrivateKey, (byte[]) initVector, (byte[]) rsaEncryptedKey);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, EncryptKeysMaterial value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = EncryptKeysMaterial.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // A field is written when the format wants defaults written or the value differs from
            // its null default. Otherwise its key is left out, and a later decode restores the
            // field as null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.encryptedPrivateKey != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, ByteArraySerializer.INSTANCE, value.encryptedPrivateKey);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.initVector != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, ByteArraySerializer.INSTANCE, value.initVector);
            }
            boolean encodeRsaKey = true;
            // Same rule for the third element, staged through a flag: it is skipped only when
            // defaults are not wanted and the value is null.
            if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) && value.rsaEncryptedKey == null) {
                encodeRsaKey = false;
            }
            if (encodeRsaKey) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, ByteArraySerializer.INSTANCE, value.rsaEncryptedKey);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public EncryptKeysMaterial() {
        this(0);
    }

    /**
     * The mask argument is ignored and every field starts null; the no-argument constructor passes
     * 0 through here.
     */
    public EncryptKeysMaterial(int mask) {
        this.encryptedPrivateKey = null;
        this.initVector = null;
        this.rsaEncryptedKey = null;
    }

    public EncryptKeysMaterial(int seen, byte[] encryptedPrivateKey, byte[] initVector, byte[] rsaEncryptedKey) {
        // The mask of required elements is 0, since all three are optional, so no combination of
        // seen bits reaches the missing-field exception.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each field takes its argument only when its bit is set. For example, seen = 5 keeps
        // encryptedPrivateKey and rsaEncryptedKey, and forces initVector to null whatever was
        // passed.
        if ((seen & 1) == 0) {
            this.encryptedPrivateKey = null;
        } else {
            this.encryptedPrivateKey = encryptedPrivateKey;
        }
        this.initVector = (seen & 2) == 0 ? null : initVector;
        this.rsaEncryptedKey = (seen & 4) != 0 ? rsaEncryptedKey : null;
    }
}
