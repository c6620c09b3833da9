/*
 * Submits profile fields for one account type by forwarding a Params value to
 * AccountSession.createAccount and returning the AccountsPair it produces. Params bundles the
 * account type with six optional text fields. Its equals, hashCode and toString give it value
 * semantics, so two Params with the same contents compare equal and hash alike.
 */
package accounts;

import app.data.repository.AccountSession;
import accounts.ProfileUpdateUseCase.Params;

import app.db.MessageFieldAppender;

import app.usecase2.UseCase;

import kotlin.coroutines.Continuation;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder;
import app.contact.AccountsPair;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ProfileUpdateUseCase extends UseCase<Params, AccountsPair> {

    public final AccountSession authRepository;

    /**
     * Immutable input for doWork; only accountType is checked for null, so each of the six strings
     * may be null and is passed on as is.
     */
    public static final class Params {

        public final AccountType accountType;

        public final String firstName;

        public final String lastName;

        public final String avatar;

        public final String email;

        public final String company;

        public final String title;

        public Params(AccountType accountType, String firstName, String lastName, String avatar, String email, String company, String title) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            this.accountType = accountType;
            this.firstName = firstName;
            this.lastName = lastName;
            this.avatar = avatar;
            this.email = email;
            this.company = company;
            this.title = title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // AccountType is an enum, so identity comparison is enough; the strings go through
            // Intrinsics.areEqual, which treats two nulls as equal and a null and a non-null as
            // different.
            if (this.accountType != params.accountType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstName, params.firstName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastName, params.lastName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.avatar, params.avatar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, params.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.company, params.company)) {
                return false;
            }
            return Intrinsics.areEqual(this.title, params.title);
        }

        @Override
        public int hashCode() {
            // Each step adds a field's hash to the running total and multiplies by 31, with a null
            // field counting as 0. With all six strings null, the result is accountType.hashCode()
            // multiplied by 31 six times, wrapping silently on int overflow.
            int hashWithAccountType = this.accountType.hashCode() * 31;
            String firstName = this.firstName;
            int hashWithFirstName = (hashWithAccountType + (firstName != null ? firstName.hashCode() : 0)) * 31;
            String lastName = this.lastName;
            int hashWithLastName = (hashWithFirstName + (lastName != null ? lastName.hashCode() : 0)) * 31;
            String avatar = this.avatar;
            int hashWithAvatar = (hashWithLastName + (avatar != null ? avatar.hashCode() : 0)) * 31;
            String email = this.email;
            int hashWithEmail = (hashWithAvatar + (email != null ? email.hashCode() : 0)) * 31;
            String company = this.company;
            int hashWithCompany = (hashWithEmail + (company != null ? company.hashCode() : 0)) * 31;
            String title = this.title;
            return hashWithCompany + (title != null ? title.hashCode() : 0);
        }

        @Override
        public String toString() {
            AccountType accountType = this.accountType;
            String firstName = this.firstName;
            String lastName = this.lastName;
            String avatar = this.avatar;
            String email = this.email;
            String company = this.company;
            String title = this.title;
            StringBuilder builder = new StringBuilder();
            builder.append("Params(accountType=");
            builder.append(accountType);
            builder.append(", firstName=");
            builder.append(firstName);
            builder.append(", lastName=");
            // The remaining labels and values, lastName through title, are handed to helper calls
            // in field order, so the exact output depends on those helpers.
            MessageFieldAppender.append(builder, lastName, ", avatar=", avatar, ", email=");
            MessageFieldAppender.append(builder, email, ", company=", company, ", title=");
            return StringUtils.finish(builder, title, "");
        }
    }

    public ProfileUpdateUseCase(AccountSession accountSession) {
        Intrinsics.checkNotNullParameter(accountSession, "authRepository");
        this.authRepository = accountSession;
    }

    @Override
    public Object doWork(Params params, Continuation<? super AccountsPair> continuation) {
        // Every field is passed positionally, and six of them are Strings, so swapping any two
        // still compiles but sends values to the wrong parameter. The continuation is passed on,
        // so this call may suspend.
        return this.authRepository.createAccount(params.accountType, params.firstName, params.lastName, params.avatar, params.email, params.company, params.title, continuation);
    }
}
