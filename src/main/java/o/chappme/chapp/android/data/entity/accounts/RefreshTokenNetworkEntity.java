/*
 * Holds a single token string and converts it to and from a serialized object with one required
 * element named "token". The nested serializer writes the token through a CompositeEncoder. When
 * reading, it collects elements in a loop, records which ones arrived in a bit mask, and passes
 * that mask to the mask-checking constructor, which throws if the token was absent. The Companion
 * hands out the one serializer instance. equals, hashCode and toString depend on the token alone.
 */
package o.chappme.chapp.android.data.entity.accounts;

import app.db.RoomCoroutines;

import kotlinx.serialization.internal.PluginExceptionsKt;

import text.StringUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RefreshTokenNetworkEntity {
    public static final Companion Companion = new Companion();
    public final String token;

    // Used by the generated serializer; seen is the bitmask of decoded fields
    public RefreshTokenNetworkEntity(int seen, String token) {
        // Bit 0 stands for token. A mask of 0, from input without that key, fails this test and
        // raises the missing-field error with the descriptor, so the error can name the absent
        // element.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line only ends the branch, letting Java
            // see the final field assigned on every path that completes.
            throw null;
        } else {
            this.token = token;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RefreshTokenNetworkEntity> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor is built once, when the class loads, and shared. Its element count of
            // 1 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.RefreshTokenNetworkEntity", INSTANCE, 1);
            // false marks the element as required, in line with the mask check in the constructor.
            pluginGeneratedSerialDescriptor.addElement("token", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, RefreshTokenNetworkEntity refreshTokenNetworkEntity) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(refreshTokenNetworkEntity, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = RefreshTokenNetworkEntity.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Index 0 must agree with the descriptor position of "token" and with the index tested
            // in deserialize.
            output.encodeStringElement(serialDesc, 0, refreshTokenNetworkEntity.token);
            output.endStructure(serialDesc);
        }

        @Override
        public RefreshTokenNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            String token = null;
            // Elements may arrive in any order. The loop ends when decodeElementIndex returns -1,
            // the end-of-structure marker. If token appears twice, the later value wins and bit 0
            // stays set.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else {
                    // Any index other than the one known element stops decoding with an error
                    // instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // A mask of 1 builds the object. A mask of 0 throws from the constructor.
            return new RefreshTokenNetworkEntity(seen, token);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order, so position 0 is the string serializer
            // for token.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class declares no type parameters, so this returns the shared constant from
            // RoomCoroutines.
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need the serializer. It returns the same singleton on every
         * call.
         */
        public final KSerializer<RefreshTokenNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshTokenNetworkEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, ((RefreshTokenNetworkEntity) other).token)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Depends only on token, as equals does, so equal objects hash alike.
        return this.token.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringUtils.concat("RefreshTokenNetworkEntity(token=", this.token, ")");
    }
}
