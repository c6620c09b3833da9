package app.usecase;

import app.usecase2.UseCase;

import util.j_2;

import wd.c_2;
import wd.h_2;

public final class IsValidPhoneNumberUseCase extends UseCase{

    public static final class Companion {
    }

    public static final class Params {

        public final boolean userAgreement;

        public final String phoneNumber;

        public final String countryShortName;

        @Override
        public final int hashCode() {
            return ((((this.userAgreement ? 1 : 0) * 0x1F) + this.phoneNumber.hashCode()) * 0x1F) + (this.countryShortName == null ? 0 : this.countryShortName.hashCode());
        }

        @Override
        public final String toString() {
            return androidx.activity.e_2.a(new StringBuilder().append("Params(userAgreement=").append(this.userAgreement)
                    .append(", phoneNumber=").append(this.phoneNumber).append(", countryShortName="), this.countryShortName, "");
        }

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

    public final wd.d_2 phoneNumberUtil;

    static {
        Companion = new Companion();
    }

    @Override
    public final Object doWork(Object params, mf.d_2 continuation) {
        Params request = (Params) params;
        boolean userAgreement = request.userAgreement;
        boolean valid = false;
        try {
            h_2 parsedNumber = this.phoneNumberUtil.n(request.phoneNumber, request.countryShortName);
            boolean isValidNumber = this.phoneNumberUtil.i(parsedNumber);
            valid = j_2.a(request.phoneNumber, "") | isValidNumber;
        }
        catch(c_2 ignored) {
        }
        return valid & userAgreement;
    }

    public IsValidPhoneNumberUseCase(wd.d_2 phoneNumberUtil) {
        super();
        j_2.f(phoneNumberUtil, "phoneNumberUtil");
        this.phoneNumberUtil = phoneNumberUtil;
    }
}
