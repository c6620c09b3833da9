/*
 * Holds a muted flag and a nested Schedule (an enabled flag, start and end times as longs, and an
 * optional list of integers), and moves them through both kotlinx.serialization and Android
 * Parcel. The serializers work the same way as for the request: a descriptor fixes element names
 * and indexes, deserialize builds a bit mask of the elements it saw, and the mask constructor
 * enforces the required ones. Parcel writing and reading must follow the same field order; the
 * outer object writes its flag and then passes the same Parcel to the nested Schedule. DEFAULT and
 * the copy$default helpers give a baseline value and copies with chosen fields replaced.
 */
package o.chappme.chapp.android.data.entity.accounts;

import util.j_2;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class MuteSettingsResponse implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MuteSettingsResponse> CREATOR = new Creator();
    /**
     * Unmuted, with a Schedule from the no-argument constructor: enabled false, both times 0, and
     * repeat null.
     */
    public static final MuteSettingsResponse DEFAULT = new MuteSettingsResponse(false, new Schedule());
    public final boolean muted;
    public final Schedule schedule;

    // Used by the serializer; seenMask flags which properties were decoded.
    public MuteSettingsResponse(int seenMask, boolean muted, Schedule schedule) {
        // muted (bit 1) and schedule (bit 2) are both required; any mask without both bits set
        // throws before the fields are assigned.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.muted = muted;
        this.schedule = schedule;
    }

    public MuteSettingsResponse(boolean muted, Schedule schedule) {
        j_2.f(schedule, "schedule");
        this.muted = muted;
        this.schedule = schedule;
    }

    /**
     * Bit i chooses which arguments are replaced by the current values: bit 1 keeps the existing
     * muted and bit 2 the existing schedule. copy$default(r, true, s, 2) gives muted = true with
     * r's schedule, because bit 1 is clear and bit 2 swaps s for r.schedule.
     */
    public static MuteSettingsResponse copy$default(MuteSettingsResponse muteSettingsResponse, boolean z, Schedule schedule, int i) {
        if ((i & 1) != 0) {
            z = muteSettingsResponse.muted;
        }
        if ((i & 2) != 0) {
            schedule = muteSettingsResponse.schedule;
        }
        muteSettingsResponse.getClass();
        j_2.f(schedule, "schedule");
        return new MuteSettingsResponse(z, schedule);
    }

    /**
     * The fields are public and not final, so they can be changed after construction. A change to
     * any field changes equals and hashCode results for an object that has already been hashed.
     */
    @Serializable
    public static final class Schedule implements Parcelable {

        public static final Companion Companion = new Companion();
        public static final Parcelable.Creator<Schedule> CREATOR = new Creator();
        public boolean enabled;
        public long endTime;
        public List<Integer> repeat;
        public long startTime;

        /**
         * Every field starts at its zero or null value.
         */
        public Schedule() {
            this(false, 0L, 0L, null);
        }

        // Used by the serializer; seenMask flags which properties were decoded.
        public Schedule(int seenMask, boolean enabled, long startTime, long endTime, List<Integer> repeat) {
            // enabled, start_time and end_time are required (mask 7); repeat is optional, and bit
            // 8 decides whether it keeps the decoded list or becomes null.
            if (7 != (seenMask & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.enabled = enabled;
            this.startTime = startTime;
            this.endTime = endTime;
            if ((seenMask & 8) == 0) {
                this.repeat = null;
            } else {
                this.repeat = repeat;
            }
        }

        public Schedule(boolean enabled, long startTime, long endTime, List<Integer> repeat) {
            this.enabled = enabled;
            this.startTime = startTime;
            this.endTime = endTime;
            this.repeat = repeat;
        }

        /**
         * Bits 1, 2, 4 and 8 keep the current enabled, startTime, endTime and repeat, in that
         * order. With i = 14 (8 + 4 + 2), only z is taken from the arguments and the other three
         * fields are copied from schedule.
         */
        public static Schedule copy$default(Schedule schedule, boolean z, long j, long j2, ArrayList arrayList, int i) {
            if ((i & 1) != 0) {
                z = schedule.enabled;
            }
            boolean z2 = z;
            if ((i & 2) != 0) {
                j = schedule.startTime;
            }
            long j3 = j;
            if ((i & 4) != 0) {
                j2 = schedule.endTime;
            }
            long j4 = j2;
            List<Integer> list = arrayList;
            if ((i & 8) != 0) {
                list = schedule.repeat;
            }
            schedule.getClass();
            return new Schedule(z2, j3, j4, list);
        }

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
            // The times are compared as raw long values, with no unit conversion.
            if (this.startTime != schedule.startTime) {
                return false;
            }
            if (this.endTime != schedule.endTime) {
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

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            j_2.f(out, "out");
            // Layout: enabled as 1 or 0, startTime, endTime, then a presence int. A null repeat
            // writes 0 and stops there; otherwise the method writes 1, then the size, then each
            // element. createFromParcel reads in exactly this order, so the two methods must
            // change together.
            out.writeInt(this.enabled ? 1 : 0);
            out.writeLong(this.startTime);
            out.writeLong(this.endTime);
            List<Integer> list = this.repeat;
            if (list == null) {
                out.writeInt(0);
                return;
            }
            out.writeInt(1);
            out.writeInt(list.size());
            // Each element is unboxed with intValue(), so every entry in repeat must be non-null.
            for (Number intValue : list) {
                out.writeInt(intValue.intValue());
            }
        }

        /**
         * Each long is folded to an int by XOR-ing its high and low halves, as Long.hashCode does.
         * startTime = 1 folds to 1, and startTime = 1L << 32 also folds to 1, so those two values
         * hash alike.
         */
        public final int hashCode() {
            int i = this.enabled ? 1 : 0;
            int i2 = i * 31;

            long j = this.startTime;
            int i1 = (i2 + ((int) (j ^ (j >>> 32))));
            long j2 = this.endTime;
            int i3 = (i1 * 31) + ((int) (j2 ^ (j2 >>> 32)));
            return (i3 * 31) + (this.repeat == null ? 0 : this.repeat.hashCode());
        }

        public static final class $serializer implements GeneratedSerializer<Schedule> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // Same four names and indexes as on the request side, but start_time and end_time
                // are decoded as longs here.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse.Schedule", INSTANCE, 4);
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
                KSerializer<?>[] kSerializerArr = new KSerializer[4];
                kSerializerArr[0] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
                kSerializerArr[3] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(IntSerializer.INSTANCE));
                kSerializerArr[2] = LongSerializer.INSTANCE;
                kSerializerArr[1] = LongSerializer.INSTANCE;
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
                kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                compositeDecoder.decodeSequentially();
                boolean z = true;
                int i = 0;
                boolean z2 = false;
                Object list = null;
                // Both times default to 0 until their elements are read; if either is missing, the
                // mask check rejects the result.
                long j = 0;
                long j2 = 0;
                while (z) {
                    int N = compositeDecoder.decodeElementIndex(descriptor);
                    if (N != -1) {
                        if (N == 0) {
                            z2 = compositeDecoder.decodeBooleanElement(descriptor, 0);
                            i |= 1;
                        } else if (N == 1) {
                            j = compositeDecoder.decodeLongElement(descriptor, 1);
                            i |= 2;
                        } else if (N == 2) {
                            j2 = compositeDecoder.decodeLongElement(descriptor, 2);
                            i |= 4;
                        } else if (N != 3) {
                            throw new UnknownFieldException(N);
                        } else {
                            list = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer(IntSerializer.INSTANCE), list);
                            i |= 8;
                        }
                    } else {
                        z = false;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                return new Schedule(i, z2, j, j2, (List<Integer>) list);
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
                output.encodeLongElement(descriptor, 1, value.startTime);
                output.encodeLongElement(descriptor, 2, value.endTime);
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

        /**
         * Reads fields in the order writeToParcel writes them; a mismatch would shift every later
         * read.
         */
        public static final class Creator implements Parcelable.Creator<Schedule> {
            @Override
            public final Schedule createFromParcel(Parcel parcel) {
                j_2.f(parcel, "parcel");
                boolean enabled = parcel.readInt() != 0;
                long startTime = parcel.readLong();
                long endTime = parcel.readLong();
                ArrayList<Integer> repeat;
                // A presence int of 0 means repeat was null and no size or elements follow.
                if (parcel.readInt() == 0) {
                    repeat = null;
                } else {
                    int size = parcel.readInt();
                    // The list is sized up front from the stored count; a negative count from a
                    // damaged parcel makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    repeat = new ArrayList<>(size);
                    for (int i = 0; i != size; i++) {
                        repeat.add(Integer.valueOf(parcel.readInt()));
                    }
                }
                return new Schedule(enabled, startTime, endTime, repeat);
            }

            @Override
            public final Schedule[] newArray(int size) {
                return new Schedule[size];
            }
        }
    }

    public static final class $serializer implements GeneratedSerializer<MuteSettingsResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two required elements, muted at index 0 and schedule at index 1, mapped to mask bits
            // 1 and 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse", INSTANCE, 2);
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
        public final MuteSettingsResponse deserialize(Decoder decoder) {
            j_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            boolean z = true;
            int i = 0;
            boolean z2 = false;
            Object obj = null;
            while (z) {
                int N = compositeDecoder.decodeElementIndex(descriptor);
                if (N == 0) {
                    i |= 1;
                    z2 = compositeDecoder.decodeBooleanElement(descriptor, 0);
                } else if (N == 1) {
                    i |= 2;
                    // The nested Schedule serializer does the decoding, so a schedule that lacks
                    // its own required elements fails inside this call.
                    obj = compositeDecoder.decodeSerializableElement(descriptor, 1, Schedule.$serializer.INSTANCE, obj);
                } else if (N == -1) {
                    z = false;
                } else {
                    throw new UnknownFieldException(N);
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new MuteSettingsResponse(i, z2, (Schedule) obj);
        }

        @Override
        public final void serialize(Encoder encoder, MuteSettingsResponse value) {
            j_2.f(encoder, "encoder");
            j_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = MuteSettingsResponse.Companion;
            j_2.f(output, "output");
            j_2.f(descriptor, "serialDesc");
            output.encodeBooleanElement(descriptor, 0, value.muted);
            output.encodeSerializableElement(descriptor, 1, Schedule.$serializer.INSTANCE, value.schedule);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<MuteSettingsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator<MuteSettingsResponse> {
        @Override
        public final MuteSettingsResponse createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            // Reads the muted int first, then lets Schedule.CREATOR continue from the same parcel
            // position, matching writeToParcel, which writes muted before the schedule.
            return new MuteSettingsResponse(parcel.readInt() != 0, Schedule.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final MuteSettingsResponse[] newArray(int size) {
            return new MuteSettingsResponse[size];
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MuteSettingsResponse)) {
            return false;
        }

        MuteSettingsResponse muteSettingsResponse = (MuteSettingsResponse) other;
        if (this.muted != muteSettingsResponse.muted) {
            return false;
        }
        if (!j_2.a(this.schedule, muteSettingsResponse.schedule)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "MuteSettingsResponse(muted=" + this.muted + ", schedule=" + this.schedule + ")";
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    public final int hashCode() {
        int i = this.muted ? 1 : 0;
        // muted adds 31 or 0 to the schedule's hash; for example, muted = true with the DEFAULT
        // schedule gives 31 plus that schedule's hash.
        return this.schedule.hashCode() + (i * 31);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        j_2.f(out, "out");
        out.writeInt(this.muted ? 1 : 0);
        // Writes the schedule into the same parcel with the same flags, so its bytes follow the
        // muted int directly.
        this.schedule.writeToParcel(out, flags);
    }
}
