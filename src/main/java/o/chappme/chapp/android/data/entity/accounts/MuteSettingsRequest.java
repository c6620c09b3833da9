/*
 * Holds a muted flag and a nested Schedule (an enabled flag, start and end times as strings, and
 * an optional list of integers), and converts both to and from kotlinx.serialization formats. Each
 * class has a singleton $serializer, reached through its Companion, whose descriptor fixes the
 * wire names and element indexes. deserialize walks the decoded indexes, gathers the values and a
 * bit mask of the elements it saw, and then calls the mask constructor, which throws when a
 * required element is absent. serialize writes the elements in index order and hands the schedule
 * to the nested serializer. equals, hashCode and toString work on every field by value.
 */
package o.chappme.chapp.android.data.entity.accounts;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class MuteSettingsRequest {

    /**
     * kotlinx.serialization finds the generated serializer through this Companion's serializer()
     * method.
     */
    public static final Companion Companion = new Companion();
    public final boolean muted;
    public final Schedule schedule;

    // Used by the serializer; seenMask flags which properties were decoded.
    public MuteSettingsRequest(int seenMask, boolean muted, Schedule schedule) {
        // Bit 1 marks muted and bit 2 marks schedule, and both are required. A mask of 1 (only
        // muted seen) gives 1 & 3 = 1, not 3, so the missing-field exception is raised from the
        // descriptor before any field is assigned.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.muted = muted;
        this.schedule = schedule;
    }

    /**
     * Builds a request directly, with no mask check; schedule is stored as given.
     */
    public MuteSettingsRequest(boolean muted, Schedule schedule) {
        this.muted = muted;
        this.schedule = schedule;
    }

    /**
     * Schedule block of the request. enabled, startTime and endTime are required on the wire, and
     * repeat is the only optional element; it may be null.
     */
    @Serializable
    public static final class Schedule {

        public static final Companion Companion = new Companion();
        public final String endTime;
        public final boolean enabled;
        public final List<Integer> repeat;
        public final String startTime;

        // Used by the serializer; seenMask flags which properties were decoded.
        public Schedule(int seenMask, boolean enabled, String startTime, String endTime, List<Integer> repeat) {
            // Only the low three bits (enabled, start_time, end_time) must all be set. Mask 11
            // (binary 1011) gives 11 & 7 = 3, so it fails; mask 15 gives 7, so it passes.
            if (7 != (seenMask & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.enabled = enabled;
            this.startTime = startTime;
            this.endTime = endTime;
            // Bit 8 records that repeat was present. When it is absent, the field falls back to
            // null and whatever was passed for repeat is ignored.
            if ((seenMask & 8) == 0) {
                this.repeat = null;
            } else {
                this.repeat = repeat;
            }
        }

        public Schedule(boolean enabled, String startTime, String endTime,
                        List<Integer> repeat) {
            j_2.f(startTime, "startTime");
            j_2.f(endTime, "endTime");
            this.enabled = enabled;
            this.startTime = startTime;
            this.endTime = endTime;
            this.repeat = repeat;
        }

        /**
         * Two schedules are equal only when all four fields match; a null repeat matches only
         * another null repeat.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Schedule)) {
                return false;
            }

            Schedule schedule = (Schedule) other;
            if (this.enabled != schedule.enabled) {
                return false;
            }
            if (!j_2.a(this.startTime, schedule.startTime)) {
                return false;
            }
            if (!j_2.a(this.endTime, schedule.endTime)) {
                return false;
            }
            if (!j_2.a(this.repeat, schedule.repeat)) {
                return false;
            }
            return true;
        }

        public final String toString() {
            return "Schedule(enabled=" + this.enabled + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", repeat=" + this.repeat + ")";
        }

        /**
         * Folds the fields in the same order that equals checks them, using the usual 31
         * multiplier; a null repeat adds 0. startTime and endTime are dereferenced, so they must
         * be non-null here. With enabled = true the seed is 1, which becomes 31 before startTime's
         * hash is added.
         */
        public final int hashCode() {
            int i = this.enabled ? 1 : 0;
            return ((((((i * 31) + this.startTime.hashCode()) * 31) + this.endTime.hashCode()) * 31) + (this.repeat == null ? 0 : this.repeat.hashCode()));
        }

        /**
         * Singleton serializer for Schedule; its static descriptor is built once, when the class
         * loads.
         */
        public static final class $serializer implements GeneratedSerializer<Schedule> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // Four elements, at indexes 0 to 3: enabled, start_time, end_time, repeat.
                // deserialize switches on these indexes and serialize writes them, so reordering
                // them here shifts the mask bits. Only repeat is flagged optional (true), which
                // matches the mask-7 check in the constructor.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.MuteSettingsRequest.Schedule", INSTANCE, 4);
                serialDescriptor.addElement("enabled", false);
                serialDescriptor.addElement("start_time", false);
                serialDescriptor.addElement("end_time", false);
                serialDescriptor.addElement("repeat", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
            @Override
            public final KSerializer<?>[] childSerializers() {
                // Slots are indexed by element, not by assignment order. Slot 3 holds a nullable
                // int-list serializer, and slots 1 and 2 hold plain string serializers.
                KSerializer<?>[] kSerializerArr = new KSerializer[4];
                kSerializerArr[0] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
                kSerializerArr[3] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(IntSerializer.INSTANCE));
                kSerializerArr[2] = StringSerializer.INSTANCE;
                kSerializerArr[1] = StringSerializer.INSTANCE;
                return kSerializerArr;
            }


            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final Schedule deserialize(Decoder decoder) {
                j_2.f(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                // The result of decodeSequentially is not used; decoding always goes through the
                // index loop below.
                compositeDecoder.decodeSequentially();
                // Reads elements until N is -1, setting bit 1 << N in i for each index seen. An
                // index outside 0 to 3 throws UnknownFieldException.
                boolean z = true;
                int i = 0;
                boolean z2 = false;
                // Defaults for absent elements are false and null. If the same key appears twice,
                // the later value overwrites the earlier one and sets the same bit again.
                Object list = null;
                String str = null;
                String str2 = null;
                while (z) {
                    int N = compositeDecoder.decodeElementIndex(descriptor);
                    if (N == -1) {
                        z = false;
                    } else if (N == 0) {
                        z2 = compositeDecoder.decodeBooleanElement(descriptor, 0);
                        i |= 1;
                    } else if (N == 1) {
                        str = compositeDecoder.decodeStringElement(descriptor, 1);
                        i |= 2;
                    } else if (N == 2) {
                        str2 = compositeDecoder.decodeStringElement(descriptor, 2);
                        i |= 4;
                    } else if (N != 3) {
                        throw new UnknownFieldException(N);
                    } else {
                        list = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer(IntSerializer.INSTANCE), list);
                        i |= 8;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // Any element that was absent arrives here as false or null, and the mask
                // constructor rejects it if it was required.
                return new Schedule(i, z2, str, str2, (List<Integer>) list);
            }

            @Override
            public final void serialize(Encoder encoder, Schedule value) {
                j_2.f(encoder, "encoder");
                j_2.f(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
                Companion companion = Schedule.Companion;
                j_2.f(output, "output");
                j_2.f(descriptor, "serialDesc");
                output.encodeBooleanElement(descriptor, 0, value.enabled);
                output.encodeStringElement(descriptor, 1, value.startTime);
                output.encodeStringElement(descriptor, 2, value.endTime);

                // A null repeat is omitted unless the format asks for defaults to be encoded; a
                // non-null list is always written.
                if ((output.shouldEncodeElementDefault(descriptor, 3)) || value.repeat != null) {
                    output.encodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer(IntSerializer.INSTANCE), value.repeat);
                }
                output.endStructure(descriptor);
            }
        }

        public static final class Companion {
            public final KSerializer<Schedule> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class $serializer implements GeneratedSerializer<MuteSettingsRequest> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two required elements: muted at index 0 and schedule at index 1, which map to mask
            // bits 1 and 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.MuteSettingsRequest", INSTANCE, 2);
            serialDescriptor.addElement("muted", false);
            serialDescriptor.addElement("schedule", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, Schedule.$serializer.INSTANCE};
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MuteSettingsRequest deserialize(Decoder decoder) {
            j_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            boolean z = true;
            int i = 0;
            boolean z2 = false;
            Object obj = null;
            while (z) {
                int N = compositeDecoder.decodeElementIndex(descriptor);
                // Index 0 sets bit 1 and index 1 sets bit 2, and schedule is decoded through the
                // nested serializer. Any other index except -1 throws UnknownFieldException.
                if (N == 0) {
                    i |= 1;
                    z2 = compositeDecoder.decodeBooleanElement(descriptor, 0);
                } else if (N == 1) {
                    i |= 2;
                    // The previous value is passed back in, so a repeated schedule key is decoded
                    // with the earlier object available to the nested serializer.
                    obj = compositeDecoder.decodeSerializableElement(descriptor, 1, Schedule.$serializer.INSTANCE, obj);
                } else if (N == -1) {
                    z = false;
                } else {
                    throw new UnknownFieldException(N);
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new MuteSettingsRequest(i, z2, (Schedule) obj);
        }

        @Override
        public final void serialize(Encoder encoder, MuteSettingsRequest value) {
            j_2.f(encoder, "encoder");
            j_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = MuteSettingsRequest.Companion;
            j_2.f(output, "output");
            j_2.f(descriptor, "serialDesc");
            output.encodeBooleanElement(descriptor, 0, value.muted);
            // schedule is encoded as a sub-structure through the nested serializer, so its four
            // elements appear nested under the schedule key.
            output.encodeSerializableElement(descriptor, 1, Schedule.$serializer.INSTANCE, value.schedule);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<MuteSettingsRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MuteSettingsRequest)) {
            return false;
        }

        MuteSettingsRequest muteSettingsRequest = (MuteSettingsRequest) other;
        if (this.muted != muteSettingsRequest.muted) {
            return false;
        }
        if (!j_2.a(this.schedule, muteSettingsRequest.schedule)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "MuteSettingsRequest(muted=" + this.muted + ", schedule=" + this.schedule + ")";
    }

    public final int hashCode() {
        int i = this.muted ? 1 : 0;
        // muted adds 31 or 0 to the schedule's hash; schedule must be non-null for this call. For
        // example, muted = true adds 31 to whatever schedule.hashCode() returns.
        return this.schedule.hashCode() + (i * 31);
    }
}
