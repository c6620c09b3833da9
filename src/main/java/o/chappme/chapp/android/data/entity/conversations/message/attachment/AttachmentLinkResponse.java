/*
 * Maps a link reply, made of an optional numeric id and a required location string, to and from
 * kotlinx.serialization formats. The serializer's descriptor marks id as optional and location as
 * required, and this drives both directions. When decoding, bit 1 records id and bit 2 records
 * location, and the constructor insists only on bit 2. When encoding, a null id may be left out.
 * getUrl and getUploadUrl both return the location, so one response serves either caller.
 */
package o.chappme.chapp.android.data.entity.conversations.message.attachment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AttachmentLinkResponse {
    public static final Companion Companion = new Companion();
    /**
     * Null when the input carried no id or an explicit null.
     */
    public final Long id;
    public final String location;

    /** The link, under the name the download worker reads. */
    public String getUrl() {
        return location;
    }

    /** The same link under the name the upload reads: where the encrypted bytes are put. */
    public String getUploadUrl() {
        return location;
    }

    public static final class Companion {
        public final KSerializer<AttachmentLinkResponse> serializer() {
            return AttachmentLinkResponse.$serializer.INSTANCE;
        }
    }

    /**
     * One stateless INSTANCE; element 0 is id and element 1 is location, the order that
     * deserialize, serialize and childSerializers all follow.
     */
    public static final class $serializer implements GeneratedSerializer<AttachmentLinkResponse> {
        public static final AttachmentLinkResponse.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AttachmentLinkResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Long id = null;
            String location = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    default:
                        if (index == 0) {
                            // The id goes through the nullable Long serializer, so an explicit
                            // null on the wire is accepted; the current value of id is passed as
                            // the previous value.
                            id = (Long) input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
                            seen |= 1;
                            break;
                        } else if (index == 1) {
                            location = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        } else {
                            // Any index past 1 has no matching field.
                            throw new UnknownFieldException(index);
                        }
                }
            }
            input.endStructure(descriptor);
            // Example: input carrying only location gives seen = 2, which passes the check, and id
            // stays null.
            return new AttachmentLinkResponse(seen, id, location);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order matches the descriptor; the id serializer is wrapped so that it accepts
            // null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, AttachmentLinkResponse attachmentLinkResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(attachmentLinkResponse, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = AttachmentLinkResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The optional id is written when defaults are encoded or when it is set.
            boolean encodeId;
            // Only element 0 is optional, so only it is checked here; with a format that skips
            // defaults, a null id is simply absent from the output.
            if (output.shouldEncodeElementDefault(descriptor, 0)) {
                encodeId = true;
            } else {
                Long id = attachmentLinkResponse.id;
                if (id != null) {
                    encodeId = true;
                } else {
                    encodeId = false;
                }
            }
            if (encodeId) {
                output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, attachmentLinkResponse.id);
            }
            // location is required, so it is always written.
            output.encodeStringElement(descriptor, 1, attachmentLinkResponse.location);
            output.endStructure(descriptor);
        }

        static {
            AttachmentLinkResponse.$serializer instance = new AttachmentLinkResponse.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.message.attachment.AttachmentLinkResponse", instance, 2);
            // true marks id optional, which lets decoding succeed without it and lets encoding
            // skip it.
            d.addElement("id", true);
            d.addElement("location", false);
            descriptor = d;
        }

        private $serializer() {
        }
    }

    // Deserialization constructor: each bit of seen marks a field that was read.
    public AttachmentLinkResponse(int seen, Long id, String location) {
        // Only bit 2 (location) is required; a missing location raises the missing-field error,
        // which names it from the descriptor.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, AttachmentLinkResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // When id was never read, the field is set to null rather than taking the argument.
            if ((seen & 1) == 0) {
                this.id = null;
            } else {
                this.id = id;
            }

            this.location = location;
        }
    }

}
