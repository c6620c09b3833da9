package app.data.repository;

import app.auth.usecase.RequestVerificationCodeContinuation;

import app.contact.Account;
import app.contact.AccountsPair;

import app.fcm.ExecuteOnBackgroundContinuation;

import app.flow.q0_2;

import jf.r_2;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder;
import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity;

public interface AccountSession {

   Object changePassword(String currentPassword, String newPassword, String token, RequestVerificationCodeContinuation changePassword);

   /**
    * Six of the arguments are Strings, so swapping any two still compiles. Keep the order
    * firstName, password, token, state, countryCode, identifier.
    */
   Object createAccount(AccountType accountType, String firstName, String password, String token, String state, String countryCode, String identifier, mf.d_2<? super AccountsPair> $completion);

   Object fetchSession(mf.d_2<? super r_2> $completion);

   Object login(String identifier, ExecuteOnBackgroundContinuation login);

   Object refreshAccount(Account account, mf.d_2<? super r_2> $completion);

   Object saveAccounts(AccountsHolder accounts, mf.d_2<? super r_2> $completion);

   /**
    * Nine arguments, six of them Strings, so a misordered call still compiles. The
    * PrivacySettingsNetworkEntity goes in the slot named password2.
    */
   Object updatePrivacy(AccountType accountType, String identifier, String lastName, String token, boolean state, String password, String countryCode, String identifier2, PrivacySettingsNetworkEntity password2, mf.d_2<? super Account> $completion);

   Object verifyCode(String password, String code, UpdatePhoneContinuation verify);

   /**
    * observeUser returns r_2, while observeSession returns q0_2.
    */
   r_2 observeUser();

   q0_2 observeSession();

   AccountsHolder getAccountsHolder();

   String getAccessToken();

}
