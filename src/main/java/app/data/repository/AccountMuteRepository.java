package app.data.repository;

import accounts.DeleteAccountContinuation;

import app.contact.Account;

import app.data.entity.MuteSettingsDbEntity;

import app.flow.q0_2;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsRequest;

/**
 * The observe methods return q0_2 values. Every other member takes a continuation-style last
 * argument.
 */
public interface AccountMuteRepository {

   Object deleteAccount(Account account, of.c_2 delete);

   Object fetchMuteStatus(AccountType accountType, FetchMuteStatusContinuation fetchStatus);

   Object markRead(DeleteAccountContinuation markRead);

   Object saveAccount(Account account, of.c_2 save);

   Object setMuteSettings(AccountType accountType, MuteSettingsRequest request, SetMuteSettingsContinuation setSettings);

   /**
    * Takes a jf.h_2 rather than an Account, unlike saveAccount and deleteAccount.
    */
   Object syncAccount(jf.h_2 pair, of.c_2 sync);

   Object updateProfile(MuteSettingsDbEntity profile, of.c_2 update);

   q0_2 observeAccounts();

   q0_2 observeSettings();

   q0_2 observeMute();

}
