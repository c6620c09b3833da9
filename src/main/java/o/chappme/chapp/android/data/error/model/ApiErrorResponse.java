/*
 * Wraps a list of ApiError entries under the required key errors. $serializer reads and writes
 * that list through ApiError's own serializer, and decoding fails in the mask constructor when
 * errors is absent. Companion.fromTitle builds a one-entry response from a single text, and
 * getErrorMessage takes a display string from the first entry.
 */
package o.chappme.chapp.android.data.error.model;

import app.db.RoomCoroutines;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.StringUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

@Serializable
public final class ApiErrorResponse {
    public static final Companion Companion = new Companion();

    /**
     * Required key errors. hashCode and getErrorMessage read it without a null check, so it must
     * be non-null for them to work.
     */
    public final List<ApiError> errors;

    public static final class Companion {
        public static ApiErrorResponse fromTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            // The single entry uses code 0, the title as both detail and title, a Source built
            // from an empty string, and status 0 from the four-argument constructor.
            // getErrorMessage on the result returns the title, so fromTitle("Timeout") yields
            // "Timeout".
            return new ApiErrorResponse(CollectionsKt.listOf(new ApiError(Integer.valueOf(0), title, new ApiError.Source(""), title)));
        }

        public final KSerializer<ApiErrorResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ApiErrorResponse> {
        /**
         * Declared before the static block, which needs INSTANCE already set.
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

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.error.model.ApiErrorResponse", INSTANCE, 1);
            // false makes errors required.
            pluginGeneratedSerialDescriptor.addElement("errors", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The list serializer wraps ApiError's serializer, so each entry is decoded with its
            // own required-field checks.
            return new KSerializer[]{new ArrayListSerializer<>(ApiError.$serializer.INSTANCE)};
        }

        @Override
        public ApiErrorResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is not used: elements are always read by index.
            input.decodeSequentially();
            List<ApiError> errors = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // A missing-field error in any list entry is thrown from inside this call and
                    // ends the whole decode.
                    errors = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(ApiError.$serializer.INSTANCE), errors);
                    seenMask |= 1;
                }
            }
            input.endStructure(serialDesc);
            return new ApiErrorResponse(seenMask, errors);
        }

        @Override
        public void serialize(Encoder encoder, ApiErrorResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = ApiErrorResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(ApiError.$serializer.INSTANCE), value.errors);
            output.endStructure(serialDesc);
        }
    }

    // Used by the generated serializer; seenMask tells which fields were read.
    public ApiErrorResponse(int seenMask, List<ApiError> errors) {
        // Example: an empty object gives seenMask 0 and throws, while an empty errors list still
        // sets bit 0 and passes.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.errors = errors;
    }

    public ApiErrorResponse(List<ApiError> errors) {
        this.errors = errors;
    }

    // The detail of the picked error, or its title when the detail is null or empty.
    public final String getErrorMessage() {
        // All three firstOrNull calls look at the same first element, so the detail-or-title
        // choice is made on one entry; an empty list gives null.
        ApiError firstError = CollectionsKt.firstOrNull(this.errors);
        String message = null;
        CharSequence detail;
        if (firstError != null) {
            detail = firstError.detail;
        } else {
            detail = null;
        }
        // Example: a null or empty detail picks the title, while a detail such as "Bad id" is
        // returned in place of the title.
        if (detail == null || detail.length() == 0) {
            ApiError error = CollectionsKt.firstOrNull(this.errors);
            if (error != null) {
                message = error.title;
            }
        } else {
            ApiError error = CollectionsKt.firstOrNull(this.errors);
            if (error != null) {
                message = error.detail;
            }
        }
        return message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiErrorResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.errors, ((ApiErrorResponse) other).errors);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hashCode, which combines the ApiError hashes in order.
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("ApiErrorResponse(errors=", this.errors, ")");
    }
}
