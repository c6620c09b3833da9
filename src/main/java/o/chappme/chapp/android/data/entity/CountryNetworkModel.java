/*
 * Models one country entry as four required strings and serializes it with kotlinx.serialization
 * under the names country_code, emoji, name and short, two of which differ from the Java field
 * names. The nested $serializer decodes elements in any order into locals while setting one bit
 * per element. The mask-checking constructor then accepts the result only when all four bits are
 * set. serialize writes the four fields back in index order, and equals, hashCode and toString all
 * cover the same four fields.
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
public final class CountryNetworkModel {
    public static final Companion Companion = new Companion();

    public final String countryCode;

    public final String emoji;

    public final String name;

    public final String shortName;

    public static final class Companion {
        public final KSerializer<CountryNetworkModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CountryNetworkModel> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indexes 0 to 3 follow the addElement order; deserialize and serialize use
            // the same indexes, so inserting or reordering an element here needs matching changes
            // in both.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.CountryNetworkModel", serializer, 4);
            pluginDescriptor.addElement("country_code", false);
            pluginDescriptor.addElement("emoji", false);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("short", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One String serializer per element, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public CountryNetworkModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            String countryCode = null;
            String emoji = null;
            String name = null;
            String shortName = null;
            while (reading) {
                // Each index i stores its string in the matching local and sets bit 1 << i, so
                // countryCode is bit 1, emoji 2, name 4 and shortName 8; a repeated key overwrites
                // the earlier value.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    countryCode = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    emoji = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    name = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    shortName = composite.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // An index the four-element descriptor does not define ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: input with country_code, emoji and name but no short yields seen 1 | 2 | 4
            // = 7; the constructor's check gives 7 & 15 = 7, which is not 15, so it throws a
            // missing-field exception for short.
            return new CountryNetworkModel(seen, countryCode, emoji, name, shortName);
        }

        @Override
        public void serialize(Encoder encoder, CountryNetworkModel countryNetworkModel) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(countryNetworkModel, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CountryNetworkModel.Companion companion = CountryNetworkModel.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Each field is written under the serial name at its index, so shortName goes out as
            // short.
            output.encodeStringElement(serialDesc, 0, countryNetworkModel.countryCode);
            output.encodeStringElement(serialDesc, 1, countryNetworkModel.emoji);
            output.encodeStringElement(serialDesc, 2, countryNetworkModel.name);
            output.encodeStringElement(serialDesc, 3, countryNetworkModel.shortName);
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
    public CountryNetworkModel(int seen, String countryCode, String emoji, String name, String shortName) {
        // 15 is binary 1111, one bit per element, so every one of the four must have been decoded.
        if (15 == (seen & 15)) {
            this.countryCode = countryCode;
            this.emoji = emoji;
            this.name = name;
            this.shortName = shortName;
            return;
        }
        // Throws with the seen mask and the required mask 15, naming the absent elements from the
        // descriptor; the throw null below is never reached.
        PluginExceptionsKt.throwMissingFieldException(seen, 15, CountryNetworkModel.$serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CountryNetworkModel) && Intrinsics.areEqual(this.countryCode, ((CountryNetworkModel) obj).countryCode) && Intrinsics.areEqual(this.emoji, ((CountryNetworkModel) obj).emoji) && Intrinsics.areEqual(this.name, ((CountryNetworkModel) obj).name) && Intrinsics.areEqual(this.shortName, ((CountryNetworkModel) obj).shortName);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes together through StringUtils.hash, starting from
        // countryCode's hash times 31 and adding shortName's hash last, so it covers the same
        // fields equals compares.
        return this.shortName.hashCode() + StringUtils.hash(this.name, StringUtils.hash(this.emoji, this.countryCode.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String countryCode = this.countryCode;
        String emoji = this.emoji;
        String name = this.name;
        String shortName = this.shortName;
        // The label short reuses the serial name rather than the field name shortName.
        return "CountryNetworkModel(countryCode=" + countryCode + ", emoji=" + emoji + ", name=" + name + ", short=" + shortName + ")";
    }
}
