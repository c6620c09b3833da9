/*
 * Models one error entry of an API response: an optional integer code, a detail text, an optional
 * Source holding a pointer string, an integer status and a title. Each field maps to a key of the
 * same name. The nested Source and ApiError each pair a $serializer with a mask constructor.
 * deserialize records which elements it read as bits, and the mask constructor rejects input
 * lacking a required key and fills in defaults for absent optional ones (code 0, source null,
 * pointer null). serialize mirrors those defaults, and ApiError's serializer nests Source's
 * serializer for the source element.
 */
package o.chappme.chapp.android.data.error.model;

import text.StringUtils;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ApiError {
    public static final Companion Companion = new Companion();

    /**
     * Optional and defaults to 0 when the key is absent, but it can still be null if the input
     * holds an explicit null.
     */
    public final Integer code;

    /**
     * The key detail is required, yet its value may be null, because it is read and written
     * through a nullable serializer.
     */
    public final String detail;

    public final Source source;

    /**
     * Required on decode; the four-argument constructor always sets 0.
     */
    public final int status;

    /**
     * Required and non-null: it is read with decodeStringElement and hashed without a null check.
     */
    public final String title;

    @Serializable
    public static final class Source {
        public static final Companion Companion = new Companion();

        /**
         * Optional; null both when the key is absent and when it holds null.
         */
        public final String pointer;

        public static final class Companion {
            public final KSerializer<Source> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<Source> {
            public static final $serializer INSTANCE = new $serializer();

            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.error.model.ApiError.Source", INSTANCE, 1);
                // true makes pointer optional, so an empty object decodes to a Source with a null
                // pointer.
                pluginGeneratedSerialDescriptor.addElement("pointer", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public Source deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // The result is not used: elements are always read by index.
                input.decodeSequentially();
                boolean reading = true;
                String pointer = null;
                int seenMask = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        // A nullable read, so an explicit null sets bit 0 while leaving pointer
                        // null.
                        pointer = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, pointer);
                        seenMask |= 1;
                    }
                }
                input.endStructure(serialDesc);
                return new Source(seenMask, pointer);
            }

            @Override
            public void serialize(Encoder encoder, Source value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                Companion companion = Source.Companion;
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                // A null pointer is the default and is left out unless the format encodes
                // defaults. Decoding an absent pointer restores null, so both forms round-trip to
                // the same value.
                if (output.shouldEncodeElementDefault(serialDesc, 0) || value.pointer != null) {
                    output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.pointer);
                }
                output.endStructure(serialDesc);
            }
        }

        /**
         * Same as Source(null).
         */
        public Source() {
            this(null);
        }

        // Used by the generated serializer; seenMask tells which fields were read.
        public Source(int seenMask, String pointer) {
            if ((seenMask & 0) != 0) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // Bit 0 unset means pointer was absent, so null is kept whatever the argument holds.
            if ((seenMask & 1) == 0) {
                this.pointer = null;
            } else {
                this.pointer = pointer;
            }
        }

        public Source(String pointer) {
            this.pointer = pointer;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Source)) {
                return false;
            }
            return Intrinsics.areEqual(this.pointer, ((Source) other).pointer);
        }

        @Override
        public final int hashCode() {
            String pointer = this.pointer;
            // A null pointer hashes to 0, in line with Intrinsics.areEqual treating two nulls as
            // equal.
            return pointer == null ? 0 : pointer.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.concat("Source(pointer=", this.pointer, ")");
        }
    }

    public static final class Companion {
        public final KSerializer<ApiError> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ApiError> {
        /**
         * Declared before the static block, which reads INSTANCE while static fields are set in
         * textual order.
         */
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // Five elements. The addElement order fixes the indices 0 code, 1 detail, 2 source, 3
            // status and 4 title, and the mask bits 1, 2, 4, 8 and 16 and the decode branches
            // follow that order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.error.model.ApiError", INSTANCE, 5);
            // true marks code and source as optional; detail, status and title are required.
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("detail", false);
            pluginGeneratedSerialDescriptor.addElement("source", true);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // In index order: status and title use non-nullable serializers, and the other three
            // use nullable ones.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Source.$serializer.INSTANCE), IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ApiError deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is not used: elements are always read by index.
            input.decodeSequentially();
            Integer code = null;
            boolean reading = true;
            String detail = null;
            Source source = null;
            String title = null;
            int seenMask = 0;
            // If status never appears, the mask constructor throws, so this 0 never ends up in an
            // object.
            int status = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, code);
                    seenMask |= 1;
                } else if (index == 1) {
                    detail = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, detail);
                    seenMask |= 2;
                } else if (index == 2) {
                    // Delegates to Source's own serializer; an explicit null leaves source null
                    // but still sets bit 4.
                    source = input.decodeNullableSerializableElement(serialDesc, 2, Source.$serializer.INSTANCE, source);
                    seenMask |= 4;
                } else if (index == 3) {
                    status = input.decodeIntElement(serialDesc, 3);
                    seenMask |= 8;
                } else if (index != 4) {
                    throw new UnknownFieldException(index);
                } else {
                    title = input.decodeStringElement(serialDesc, 4);
                    seenMask |= 16;
                }
            }
            input.endStructure(serialDesc);
            // Example: input with only detail, status and title gives seenMask 2 | 8 | 16 = 26,
            // which passes; code then becomes 0 and source null.
            return new ApiError(seenMask, code, detail, source, status, title);
        }

        @Override
        public void serialize(Encoder encoder, ApiError value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = ApiError.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
            Integer code = value.code;
            // A code of 0 is the default and is skipped unless defaults are encoded.
            if (encodeDefaults || code == null || code.intValue() != 0) {
                // Example: code 0 with defaults off is left out and decodes back to 0, while code
                // null is written as an explicit null and decodes back to null.
                output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, value.code);
            }
            // detail is required, so it is written even when null.
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.detail);
            // source is left out when null unless defaults are encoded; an absent source decodes
            // back to null.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.source != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, Source.$serializer.INSTANCE, value.source);
            }
            output.encodeIntElement(serialDesc, 3, value.status);
            output.encodeStringElement(serialDesc, 4, value.title);
            output.endStructure(serialDesc);
        }
    }

    // Used by the generated serializer; detail, status and title (mask 26) are required.
    public ApiError(int seenMask, Integer code, String detail, Source source, int status, String title) {
        // Example: a missing title gives seenMask 2 | 8 = 10, and 10 & 26 = 10 is not 26, so this
        // throws. An absent code or source never fails here.
        if (26 != (seenMask & 0x1a)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 26, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            // An absent code becomes 0, not null; only an explicit null in the input leaves code
            // null.
            this.code = Integer.valueOf(0);
        } else {
            this.code = code;
        }
        this.detail = detail;
        if ((seenMask & 4) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        this.status = status;
        this.title = title;
    }

    /**
     * status is not a parameter and is always 0 here; only title is checked for null.
     */
    public ApiError(Integer code, String detail, Source source, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = code;
        this.detail = detail;
        this.source = source;
        this.status = 0;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) other;
        return Intrinsics.areEqual(this.code, apiError.code) && Intrinsics.areEqual(this.detail, apiError.detail) && Intrinsics.areEqual(this.source, apiError.source) && this.status == apiError.status && Intrinsics.areEqual(this.title, apiError.title);
    }

    @Override
    public final int hashCode() {
        int codeHash;
        Integer code = this.code;
        int detailHash = 0;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }
        int result = codeHash * 31;
        String detail = this.detail;
        if (detail != null) {
            detailHash = detail.hashCode();
        }
        int withDetail = (result + detailHash) * 31;
        Source source = this.source;
        // Folds code, detail, source, status and title in that order with multiplier 31, counting
        // null fields as 0. status adds its int value directly, so status 5 adds 5 before the last
        // multiply.
        return ((((withDetail + (source != null ? source.hashCode() : 0)) * 31) + this.status) * 31) + this.title.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiError(code=");
        sb.append(this.code);
        sb.append(", detail=");
        sb.append((Object) this.detail);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", title=");
        return StringUtils.finish(sb, this.title, "");
    }
}
