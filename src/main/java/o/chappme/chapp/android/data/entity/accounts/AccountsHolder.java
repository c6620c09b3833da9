package o.chappme.chapp.android.data.entity.accounts;

import app.db.RoomCoroutines;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AccountsHolder {
    public AccountNetworkEntity businessAccount;
    public AccountNetworkEntity personalAccount;
    public boolean isCompletedRegistration;
    public final String token;

    public static final Companion Companion = new Companion();

    /** Companion.serializer(), as Kotlin callers ask the class itself for it. */
    public static KSerializer<AccountsHolder> serializer() {
        return Companion.serializer();
    }

    /** accountsByType() as a property, for Kotlin callers. */
    public final Map<AccountType, AccountNetworkEntity> getAccountsByType() {
        return accountsByType();
    }

    public final Map<AccountType, AccountNetworkEntity> accountsByType() {
        return MapsKt.mapOf(
            new Pair(this.personalAccount != null ? this.personalAccount.accountType : null,
                    this.personalAccount),
            new Pair(this.businessAccount != null ? this.businessAccount.accountType : null,
                    this.businessAccount));
    }

    /** The personal account, as HostActivity reads it. */
    public AccountNetworkEntity getPersonal() {
        return personalAccount;
    }

    public static final class Companion {
        public final KSerializer<AccountsHolder> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AccountsHolder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return (new KSerializer[] {(KSerializer)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AccountNetworkEntity.$serializer.INSTANCE),
                    (KSerializer)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AccountNetworkEntity.$serializer.INSTANCE),
                    (KSerializer) BooleanSerializer.INSTANCE,
                    (KSerializer) StringSerializer.INSTANCE});
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public final AccountsHolder deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            AccountNetworkEntity businessAccount = null;
            AccountNetworkEntity personalAccount = null;
            boolean isCompletedRegistration = false;
            String token = null;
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
                            if (i != 2) {
                                if (i != 3) {
                                    throw new UnknownFieldException(i);
                                }

                                token = input.decodeStringElement(
                                        desc,  3);
                                bitMask |= 8;

                            } else {
                                isCompletedRegistration = input.decodeBooleanElement(desc,  2);
                                bitMask |= 4;
                            }
                        } else {
                            personalAccount = (AccountNetworkEntity)input
                                    .decodeNullableSerializableElement(desc, 1, (KSerializer)AccountNetworkEntity.$serializer.INSTANCE, (Object)personalAccount);
                            bitMask |= 2;
                        }
                    } else {
                        businessAccount = (AccountNetworkEntity)input
                                .decodeNullableSerializableElement(desc, 0, (KSerializer)AccountNetworkEntity.$serializer.INSTANCE, (Object)businessAccount);
                        bitMask |= 1;
                    }
                } else {
                    readAll = false;
                }
            }

            input.endStructure(desc);
            return new AccountsHolder(bitMask, businessAccount, personalAccount, isCompletedRegistration, token);
        }

        @Override
        public final void serialize(Encoder encoder, AccountsHolder value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // Optional elements are written only when set or when the format asks for defaults
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.businessAccount != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, AccountNetworkEntity.$serializer.INSTANCE, value.businessAccount);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.personalAccount != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, AccountNetworkEntity.$serializer.INSTANCE, value.personalAccount);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.isCompletedRegistration) {
                output.encodeBooleanElement(serialDesc, 2, value.isCompletedRegistration);
            }
            output.encodeStringElement(serialDesc, 3, value.token);
            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {}

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.AccountsHolder", (GeneratedSerializer)INSTANCE, '\u0004');

            serialDesc.addElement("business", true);
            serialDesc.addElement("personal", true);
            serialDesc.addElement("isCompletedRegistration", true);
            serialDesc.addElement("token", false);
            descriptor = (SerialDescriptor)serialDesc;
        }
    }

    // Used by the serializer; each bit of seen marks an element that was read
    public AccountsHolder(int seen, AccountNetworkEntity businessAccount, AccountNetworkEntity personalAccount,
                           boolean isCompletedRegistration, String token) {
        if (8 != (seen & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {

            if ((seen & 1) == 0) {
                this.businessAccount = null;
            } else {
                this.businessAccount = businessAccount;
            }

            if ((seen & 2) == 0) {
                this.personalAccount = null;
            } else {
                this.personalAccount = personalAccount;
            }

            if ((seen & 4) == 0) {
                this.isCompletedRegistration = false;
            } else {
                this.isCompletedRegistration = isCompletedRegistration;
            }

            this.token = token;
        }
    }

    public AccountsHolder(AccountNetworkEntity businessAccount, AccountNetworkEntity personalAccount,
                          boolean isCompletedRegistration, String token) {
        this.businessAccount = businessAccount;
        this.personalAccount = personalAccount;
        this.isCompletedRegistration = isCompletedRegistration;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountsHolder)) {
            return false;
        } else {
            AccountsHolder holder = (AccountsHolder)other;

            if (!Intrinsics.areEqual(this.businessAccount, holder.businessAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.personalAccount, holder.personalAccount)) {
                return false;
            } else if (this.isCompletedRegistration != holder.isCompletedRegistration) {
                return false;
            } else {
                return Intrinsics.areEqual(this.token, holder.token);
            }
        }
    }

    @Override
    public final int hashCode() {
        int businessHash = this.businessAccount == null ? 0 : this.businessAccount.hashCode();
        int personalHash = this.personalAccount == null ? 0 : this.personalAccount.hashCode();
        int registrationHash = this.isCompletedRegistration ? 1 : 0;
        return (((businessHash * 31 + personalHash) * 31 + registrationHash) * 31 + this.token.hashCode());
    }

    @Override
    public final String toString() {
        AccountNetworkEntity business = this.businessAccount;
        AccountNetworkEntity personal = this.personalAccount;
        boolean completed = this.isCompletedRegistration;
        String tokenValue = this.token;
        return "AccountsHolder(businessAccount=" + business + ", personalAccount=" + personal + ", isCompletedRegistration=" + completed + ", token=" + tokenValue + ")";
    }
}
