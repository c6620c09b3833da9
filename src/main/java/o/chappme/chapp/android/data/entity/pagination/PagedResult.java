/*
 * Models one page of a listing: a list of entries of any element type plus a Pagination block that
 * is serialized under the key meta. Companion.serializer(typeSerial0) builds a PagedResult
 * serializer per element type. It wraps the element serializer in a list serializer and pairs it
 * with the single shared Pagination serializer, which in turn uses the Cursor enum serializer. On
 * decode, each level gathers its elements into a bit mask, and its constructor throws a
 * missing-field exception unless every declared element was seen, so no key may be left out.
 * Encoding writes every element of each level unconditionally.
 */
package o.chappme.chapp.android.data.entity.pagination;

import app.db.RoomCoroutines;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import text.StringUtils;

import lazyinit.LazyKt;

@Serializable
public final class PagedResult<T> {
    public static final Companion Companion = new Companion();

    /** Companion.serializer(...), as Kotlin callers ask the class itself for it. */
    public static <T0> KSerializer<PagedResult<T0>> serializer(KSerializer<T0> typeSerial0) {
        return Companion.serializer(typeSerial0);
    }
    /**
     * Separate from the descriptor that each $serializer builds. It is made with no owning
     * serializer and is used here only to describe the missing fields when the constructor rejects
     * input.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Decoded through ArrayListSerializer; equality and hashing rely on the list's own equals and
     * hashCode.
     */
    public final List<T> entries;

    /**
     * Read and written under the key meta rather than under the field name.
     */
    public final Pagination pagination;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.pagination.PagedResult", null, 2);
        // false marks an element required, so both entries and meta must appear in the input.
        pluginGeneratedSerialDescriptor.addElement("entries", false);
        pluginGeneratedSerialDescriptor.addElement("meta", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Serializable
    public static final class Pagination {
        public static final Companion Companion = new Companion();

        /**
         * The value may be null, yet the key is required: a null must be present explicitly in the
         * input for decode to accept it.
         */
        public final Integer after;

        public final Integer before;

        /**
         * Decoded with the non-nullable Cursor serializer, so it holds one of the three constants
         * after a successful decode.
         */
        public final Cursor cursor;

        /**
         * size and total are plain ints; no range check is made on either.
         */
        public final int size;

        public final int total;

        public static final class Companion {
            public final KSerializer<Pagination> serializer() {
                return Pagination.$serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<Pagination> {
            public static final $serializer INSTANCE;

            public static final SerialDescriptor descriptor;

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.pagination.PagedResult.Pagination", serializer, 5);
                pluginGeneratedSerialDescriptor.addElement("after", false);
                pluginGeneratedSerialDescriptor.addElement("before", false);
                pluginGeneratedSerialDescriptor.addElement("cursor", false);
                pluginGeneratedSerialDescriptor.addElement("size", false);
                pluginGeneratedSerialDescriptor.addElement("total", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // Order follows the element indexes 0 to 4: two nullable ints, the Cursor enum,
                // then two plain ints.
                return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), Cursor.$serializer.INSTANCE, intSerializer, intSerializer};
            }

            @Override
            public Pagination deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                beginStructure.decodeSequentially();
                Object after = null;
                boolean reading = true;
                // Bits 1, 2, 4, 8 and 16 flag after, before, cursor, size and total, in that
                // order. size and total start at 0 but count only once their bits are set.
                int seen = 0;
                int size = 0;
                Object before = null;
                Object cursor = null;
                int total = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 ends the structure; an index beyond 4 is not declared and throws.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        after = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, after);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        before = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, before);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        cursor = beginStructure.decodeSerializableElement(serialDescriptor, 2, Cursor.$serializer.INSTANCE, cursor);
                        seen |= 4;
                    } else if (decodeElementIndex == 3) {
                        size = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                    } else if (decodeElementIndex == 4) {
                        total = beginStructure.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // Passes the mask on so the constructor can refuse input that skipped a key.
                return new Pagination(seen, (Integer) after, (Integer) before, (Cursor) cursor, size, total);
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
            public void serialize(Encoder encoder, Pagination value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                Companion companion = Pagination.Companion;
                Intrinsics.checkNotNullParameter(beginStructure, "output");
                Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // No shouldEncodeElementDefault check is made here, as no element has a default. A
                // null after or before is written as an explicit null, which decode needs because
                // the keys are required.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, value.after);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, intSerializer, value.before);
                beginStructure.encodeSerializableElement(serialDescriptor, 2, Cursor.$serializer.INSTANCE, value.cursor);
                beginStructure.encodeIntElement(serialDescriptor, 3, value.size);
                beginStructure.encodeIntElement(serialDescriptor, 4, value.total);
                beginStructure.endStructure(serialDescriptor);
            }
        }

        public Pagination(int seen, Integer after, Integer before, Cursor cursor, int size, int total) {
            // 31 has all five bits set. For example, input without total gives seen = 15, and 15 &
            // 31 = 15 differs from 31, so throwMissingFieldException reports the missing element.
            // That call throws, and throw null only closes the branch.
            if (31 != (seen & 31)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.after = after;
            this.before = before;
            this.cursor = cursor;
            this.size = size;
            this.total = total;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Pagination)) {
                return false;
            }
            Pagination pagination = (Pagination) other;
            // Cursor values are enum constants, so identity comparison matches equals; areEqual
            // handles null on after and before.
            if (!Intrinsics.areEqual(this.after, pagination.after) || !Intrinsics.areEqual(this.before, pagination.before) || this.cursor != pagination.cursor || this.size != pagination.size || this.total != pagination.total) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Integer after = this.after;
            int beforeHash = 0;
            // Combines as (((h(after)*31 + h(before))*31 + h(cursor))*31 + size)*31 + total, with
            // a null after or before counting as 0. For example, after = 1, before = null, size =
            // 2 and total = 3 give ((961 + h(cursor))*31 + 2)*31 + 3. Enum hash codes are
            // identity-based, so the result can differ between runs.
            int hashCode = (after == null ? 0 : after.hashCode()) * 31;
            Integer before = this.before;
            if (before != null) {
                beforeHash = before.hashCode();
            }
            return this.total + ((this.size + ((this.cursor.hashCode() + ((hashCode + beforeHash) * 31)) * 31)) * 31);
        }

        @Override
        public final String toString() {
            Integer after = this.after;
            Integer before = this.before;
            Cursor cursor = this.cursor;
            int size = this.size;
            int total = this.total;
            StringBuilder builder = new StringBuilder();
            builder.append("Pagination(after=");
            builder.append(after);
            builder.append(", before=");
            builder.append(before);
            builder.append(", cursor=");
            builder.append(cursor);
            builder.append(", size=");
            builder.append(size);
            builder.append(", total=");
            return StringUtils.finish(builder, total, ")");
        }
    }

    public static final class $serializer<T> implements GeneratedSerializer<PagedResult<T>> {
        public final SerialDescriptor descriptor;
        /**
         * Only the public constructor sets this; the private one is reached only through this(),
         * so every usable instance has a non-null element serializer.
         */
        private KSerializer<T> typeSerial0;

        private $serializer() {
            // Each instance builds its own descriptor and registers itself as the owner, so
            // serializers for different element types do not share one.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.pagination.PagedResult", this, 2);
            pluginGeneratedSerialDescriptor.addElement("entries", false);
            pluginGeneratedSerialDescriptor.addElement("meta", false);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        public $serializer(KSerializer<T> typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A new list serializer is made on each call around the current element serializer;
            // index 0 is the entries list and index 1 is the shared Pagination serializer.
            return new KSerializer[]{new ArrayListSerializer<>(this.typeSerial0), Pagination.$serializer.INSTANCE};
        }

        @Override
        public PagedResult<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            Object pagination = null;
            boolean reading = true;
            // Bit 1 flags entries and bit 2 flags meta.
            int seen = 0;
            Object entries = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The list serializer uses typeSerial0 for every entry, so each entry must
                    // match that one element type.
                    entries = beginStructure.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(this.typeSerial0), entries);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    pagination = beginStructure.decodeSerializableElement(serialDescriptor, 1, Pagination.$serializer.INSTANCE, pagination);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Raw List cast, since the element type is known only through typeSerial0.
            return new PagedResult<>(seen, (List) entries, (Pagination) pagination);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The single type argument's serializer is the element serializer this instance was
            // built with.
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public void serialize(Encoder encoder, PagedResult<T> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer<T> typeSerial0 = this.typeSerial0;
            Companion companion = PagedResult.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            // Both elements are written every time: entries as a list of typeSerial0 values, then
            // pagination under meta.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(typeSerial0), value.entries);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, Pagination.$serializer.INSTANCE, value.pagination);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    @Serializable
    public enum Cursor {
        ID,
        START_TIME,
        INSERTED_AT;

        public static final Companion Companion = new Companion();

        // Mode 2 selects publication-safe lazy initialization.
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(2, CursorSerializerSupplier.INSTANCE);

        Cursor() {
        }

        public static final class Companion {
            public final KSerializer<Cursor> serializer() {
                // The lazy holder is typed Object, so the value is cast back to a Cursor
                // serializer.
                return (KSerializer<Cursor>) (KSerializer) Cursor.serializerLazy.getValue();
            }
        }

        public static final class $serializer implements GeneratedSerializer<Cursor> {
            public static final $serializer INSTANCE;

            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // Serial names are lower snake case while the constants are upper case; position,
                // not spelling, links each name to its constant.
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("o.chappme.chapp.android.data.entity.pagination.PagedResult.Cursor", 3);
                enumDescriptor.addElement("id", false);
                enumDescriptor.addElement("start_time", false);
                enumDescriptor.addElement("inserted_at", false);
                descriptor = enumDescriptor;
            }

            @Override
            public Cursor deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // decodeEnum yields the element index in this descriptor, and that index is used
                // directly on values(). For example, start_time is element 1 and maps to
                // START_TIME, so constant order and element order must stay aligned.
                return Cursor.values()[decoder.decodeEnum(descriptor)];
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Cursor value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                // Writes the ordinal; a format that writes names takes the matching element name
                // from the descriptor, so ID becomes id.
                encoder.encodeEnum(descriptor, value.ordinal());
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return RoomCoroutines.EMPTY_SERIALIZERS;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // An enum has no child elements.
                return new KSerializer[0];
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagedResult)) {
            return false;
        }
        PagedResult pagedResult = (PagedResult) other;
        if (!Intrinsics.areEqual(this.entries, pagedResult.entries) || !Intrinsics.areEqual(this.pagination, pagedResult.pagination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals h(entries)*31 + h(pagination), consistent with equals comparing the same two
        // fields.
        return this.pagination.hashCode() + (this.entries.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List<T> list = this.entries;
        Pagination pagination = this.pagination;
        return "PagedResult(entries=" + list + ", pagination=" + pagination + ")";
    }

    public static final class Companion {
        public final <T0> KSerializer<PagedResult<T0>> serializer(KSerializer<T0> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            // Checks the element serializer before building a new PagedResult serializer around
            // it.
            return new $serializer<>(typeSerial0);
        }
    }

    public PagedResult(int seen, List entries, Pagination pagination) {
        // 3 covers both bits. For example, input with entries but no meta gives seen = 1, and 1 &
        // 3 = 1 differs from 3, so the missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        this.entries = entries;
        this.pagination = pagination;
    }
}
