/*
 * Carries a profile name and a public key as two required strings and maps them to and from
 * kotlinx.serialization structures whose element names equal the field names. $serializer decodes
 * both elements in any order and records each in a bitmask. The mask-checking constructor builds
 * the object only when both were present, and serialize writes them back in index order. Equality
 * and hashing cover both fields.
 */
package o.chappme.chapp.android.data.entity;

import text.StringUtils;

import app.db.RoomCoroutines;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class KeyResponse {
    public static final Companion Companion = new Companion();

    public final String profileName;

    public final String publicKey;

    public static final class Companion {
        public final KSerializer<KeyResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<KeyResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is profileName and index 1 is publicKey; deserialize and serialize hardcode
            // these indexes, so the addElement order must not change without them.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.KeyResponse", serializer, 2);
            pluginDescriptor.addElement("profileName", false);
            pluginDescriptor.addElement("publicKey", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public KeyResponse deserialize(Decoder decoder) {
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            Object publicKeyValue = null;
            boolean reading = true;
            int seenMask = 0;
            Object profileNameValue = null;
            while (reading) {
                // Loops until decodeElementIndex returns -1, storing each string and setting bit 1
                // for profileName or bit 2 for publicKey; a repeated key replaces the earlier
                // value.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    profileNameValue = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    publicKeyValue = composite.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index beyond 1 is not part of this descriptor and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            int decodedMask = seenMask;
            Object decodedPublicKey = publicKeyValue;
            Object decodedProfileName = profileNameValue;
            composite.endStructure(serialDescriptor);
            seen = decodedMask;
            Object publicKey = decodedPublicKey;
            // Example: input carrying only publicKey reaches here with seen 2, and the constructor
            // throws a missing-field exception for profileName because 2 & 3 is 2, not 3.
            return new KeyResponse(seen, (String) decodedProfileName, (String) publicKey);
        }

        @Override
        public void serialize(Encoder encoder, KeyResponse keyResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(keyResponse, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KeyResponse.Companion companion = KeyResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Fields go out in index order, matching the descriptor.
            output.encodeStringElement(serialDesc, 0, keyResponse.profileName);
            output.encodeStringElement(serialDesc, 1, keyResponse.publicKey);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public KeyResponse(int seen, String profileName, String publicKey) {
        // 3 is binary 11, so both elements must have been decoded.
        if (3 == (seen & 3)) {
            this.profileName = profileName;
            this.publicKey = publicKey;
            return;
        }
        // Throws, listing the absent element names from the descriptor; the throw null below only
        // closes the branch.
        PluginExceptionsKt.throwMissingFieldException(seen, 3, KeyResponse.$serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both fields must match, compared through Intrinsics.areEqual.
            return (obj instanceof KeyResponse) && Intrinsics.areEqual(this.profileName, ((KeyResponse) obj).profileName) && Intrinsics.areEqual(this.publicKey, ((KeyResponse) obj).publicKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: profileName "a" (hash 97) and publicKey "b" (hash 98) give 97 * 31 + 98 = 3105,
        // covering the same two fields as equals.
        return this.publicKey.hashCode() + (this.profileName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String profileName = this.profileName;
        // Builds the text with StringUtils.concat from the labels and both values.
        return StringUtils.concat("KeyResponse(profileName=", profileName, ", publicKey=", this.publicKey, ")");
    }
}
