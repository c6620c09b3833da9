/*
 * Use case that decides whether a phone number entry is acceptable and returns a Boolean from
 * doWork. The number and region code in Params go to libphonenumber's parse and isValidNumber. A
 * NumberParseException is swallowed and leaves the result false. The result is then ANDed with the
 * userAgreement flag. execute passes the call to UseCase.Companion.execute.
 */
package app.usecase;

import app.either.Either;
import app.usecase2.UseCase;

import util.j_2;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;
import kotlin.coroutines.Continuation;
import text.StringUtils;

public final class IsValidPhoneNumberUseCase extends UseCase{

    /**
     * An empty holder whose single instance is created in the static initializer.
     */
    public static final class Companion {
    }

    public static final class Params {

        public final boolean userAgreement;

        public final String phoneNumber;

        public final String countryShortName;

        @Override
        public final int hashCode() {
            // userAgreement adds 1 or 0, and phoneNumber is hashed with no null check because the
            // constructor passes it to j_2.f. A null countryShortName adds 0, and 0x1F is 31.
            return ((((this.userAgreement ? 1 : 0) * 0x1F) + this.phoneNumber.hashCode()) * 0x1F) + (this.countryShortName == null ? 0 : this.countryShortName.hashCode());
        }

        @Override
        public final String toString() {
            return StringUtils.finish(new StringBuilder().append("Params(userAgreement=").append(this.userAgreement)
                    .append(", phoneNumber=").append(this.phoneNumber).append(", countryShortName="), this.countryShortName, "");
        }

        /**
         * The parameter order (phoneNumber, countryShortName, userAgreement) differs from the
         * field order.
         */
        public Params(String phoneNumber, String countryShortName, boolean userAgreement) {
            super();
            j_2.f(phoneNumber, "phoneNumber");
            this.userAgreement = userAgreement;
            this.phoneNumber = phoneNumber;
            this.countryShortName = countryShortName;
        }

        @Override
        public final boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            if(!(obj instanceof Params)) {
                return false;
            }
            if(this.userAgreement != ((Params)obj).userAgreement) {
                return false;
            }
            if(!j_2.a(this.phoneNumber, ((Params)obj).phoneNumber)) {
                return false;
            }
            if(!j_2.a(this.countryShortName, ((Params)obj).countryShortName)) {
                return false;
            }
            return true;
        }
    }

    public static final Companion Companion;

    public final com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil;

    static {
        Companion = new Companion();
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        Params request = (Params) params;
        boolean userAgreement = request.userAgreement;
        boolean valid = false;
        try {
            // countryShortName is the default region for numbers without a leading plus sign.
            // libphonenumber throws NumberParseException when that region is null or unknown and
            // the number has no plus prefix.
            Phonenumber.PhoneNumber parsedNumber = this.phoneNumberUtil.parse(request.phoneNumber, request.countryShortName);
            boolean isValidNumber = this.phoneNumberUtil.isValidNumber(parsedNumber);
            valid = j_2.a(request.phoneNumber, "") | isValidNumber;
        }
        catch(NumberParseException ignored) {
        }
        // Parsing runs even when userAgreement is false, and the non-short-circuit & then forces
        // the result to false. For example, a valid number with the flag off gives false.
        return valid & userAgreement;
    }

    public IsValidPhoneNumberUseCase(com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil) {
        super();
        j_2.f(phoneNumberUtil, "phoneNumberUtil");
        this.phoneNumberUtil = phoneNumberUtil;
    }

    /** execute with the result type the phone screen reads: whether the number may be sent. */
    public final Object execute(Params params, Continuation<? super Either<Exception, Boolean>> continuation) {
        return UseCase.Companion.execute(this, params, continuation);
    }
}
