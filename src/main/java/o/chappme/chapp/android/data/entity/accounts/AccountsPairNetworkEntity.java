package o.chappme.chapp.android.data.entity.accounts;

import app.db.RoomCoroutines;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AccountsPairNetworkEntity {
    public AccountNetworkEntity businessAccount;
    public AccountNetworkEntity personalAccount;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<AccountsPairNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AccountsPairNetworkEntity> {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public final KSerializer[] childSerializers() {
            return (new KSerializer[]{
                    (KSerializer)AccountNetworkEntity.$serializer.INSTANCE,
                    (KSerializer)AccountNetworkEntity.$serializer.INSTANCE});
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public final AccountsPairNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            AccountNetworkEntity businessAccount = null;
            AccountNetworkEntity personalAccount = null;
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);

            // The result is not used: elements are always read by index until the end marker
            input.decodeSequentially();
            boolean readAll = true;
            int bitMask = 0;
            while (readAll) {
                int i = input.decodeElementIndex(desc);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            throw new UnknownFieldException(i);
                        }

                        personalAccount = (AccountNetworkEntity)input
                                .decodeSerializableElement(desc, 1, (KSerializer)AccountNetworkEntity.$serializer.INSTANCE, (Object)personalAccount);
                        bitMask |= 2;
                    } else {
                        businessAccount = (AccountNetworkEntity)input
                                .decodeSerializableElement(desc, 0, (KSerializer)AccountNetworkEntity.$serializer.INSTANCE, (Object)businessAccount);
                        bitMask |= 1;
                    }
                } else {
                    readAll = false;
                }
            }
            input.endStructure(desc);
            return new AccountsPairNetworkEntity(bitMask, businessAccount, personalAccount);
        }

        @Override
        public final void serialize(Encoder encoder, AccountsPairNetworkEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            AccountNetworkEntity.$serializer accountSerializer = AccountNetworkEntity.$serializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 0, accountSerializer, value.businessAccount);
            output.encodeSerializableElement(serialDesc, 1, accountSerializer, value.personalAccount);
            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {}

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.AccountsPairNetworkEntity",
                    (GeneratedSerializer)INSTANCE, '\u0002');

            serialDesc.addElement("business", false);
            serialDesc.addElement("personal", false);
            descriptor = (SerialDescriptor)serialDesc;
        }
        public static final SerialDescriptor descriptor;
    }

    // Used by the serializer; each bit of seen marks an element that was read
    public AccountsPairNetworkEntity(int seen, AccountNetworkEntity businessAccount, AccountNetworkEntity personalAccount) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.businessAccount = businessAccount;
            this.personalAccount = personalAccount;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountsPairNetworkEntity)) {
            return false;
        } else {
            AccountsPairNetworkEntity entity = (AccountsPairNetworkEntity)other;

            if (!Intrinsics.areEqual(this.businessAccount, entity.businessAccount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.personalAccount, entity.personalAccount);
            }
        }
    }

    @Override
    public final int hashCode() {
        int businessHash = this.businessAccount.hashCode();
        return businessHash * 31 + this.personalAccount.hashCode();
    }

    @Override
    public final String toString() {
        AccountNetworkEntity business = this.businessAccount;
        AccountNetworkEntity personal = this.personalAccount;
        return "AccountsPairNetworkEntity(businessAccount=" + business + ", personalAccount=" + personal + ")";
    }
}
