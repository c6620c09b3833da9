/*
 * Declares the sign-in, account-creation, password and privacy operations for the signed-in
 * account, mostly as suspend functions that return Object and resume through their last
 * Continuation argument. AccountsHolder is the shared state: verifyCode resumes with one,
 * saveAccounts and saveAccountsHolder take one, and getAccountsHolder reads the current one
 * synchronously, as getAccessToken does for the token.
 */
package app.data.repository;


import app.contact.Account;
import app.contact.AccountsPair;


import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder;
import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity;
import kotlin.coroutines.Continuation;

public interface AccountSession {

   Object changePassword(String currentPassword, String newPassword, String token, Continuation<? super Unit> changePassword);

   /**
    * Resumes with an AccountsPair rather than a single Account.
    */
   Object createAccount(AccountType accountType, String firstName, String password, String token, String state, String countryCode, String identifier, Continuation<? super AccountsPair> $completion);

   Object fetchSession(Continuation<? super Unit> $completion);

   Object login(String identifier, Continuation<? super Unit> login);

   Object refreshAccount(Account account, Continuation<? super Unit> $completion);

   Object saveAccounts(AccountsHolder accounts, Continuation<? super Unit> $completion);

   /**
    * Resumes with the resulting Account. editAccount below also takes an AccountType and a
    * PrivacySettingsNetworkEntity, and also resumes with an Account.
    */
   Object updatePrivacy(AccountType accountType, String identifier, String lastName, String token, boolean state, String password, String countryCode, String identifier2, PrivacySettingsNetworkEntity password2, Continuation<? super Account> $completion);

   Object verifyCode(String password, String code, Continuation<? super AccountsHolder> verify);

   /**
    * observeUser returns r_2, while observeSession returns SharedFlow.
    */
   Unit observeUser();

   SharedFlow observeSession();

   /**
    * These are synchronous reads with no continuation, so they return whatever is held at the
    * moment of the call.
    */
   AccountsHolder getAccountsHolder();

   String getAccessToken();

   /**
    * The names AuthRepositoryImpl implements fetchSession, saveAccounts, updatePrivacy and
    * refreshAccount by; the implementation hands each caller's name on to these.
    */
   Object refreshAuthToken(Continuation<? super Unit> $completion);

   Object saveAccountsHolder(AccountsHolder accountsHolder, Continuation<? super Unit> $completion);

   Object editAccount(AccountType accountType, String firstName, String lastName, String image, boolean isAvatarEmpty, String title, String company, String email, PrivacySettingsNetworkEntity privacySettingsNetworkEntity, Continuation<? super Account> $completion);

   Object saveAccount(Account account, Continuation<? super Unit> $completion);

}
