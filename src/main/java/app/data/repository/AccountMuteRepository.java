/*
 * Declares account and mute-settings operations as Kotlin suspend functions seen from Java. A
 * suspending member returns Object, which is either its result or the coroutine-suspended marker,
 * and it delivers the value through the continuation. Mute settings are read as a
 * MuteSettingsDbEntity per AccountType. They are written with a MuteSettingsRequest, which answers
 * with an AccountNetworkEntity.
 */
package app.data.repository;

import accounts.DeleteAccountContinuation;

import app.contact.Account;

import app.data.entity.MuteSettingsDbEntity;

import kotlinx.coroutines.flow.SharedFlow;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The observe methods return SharedFlow values. Every other member takes a continuation-style last
 * argument.
 */
public interface AccountMuteRepository {

   Object deleteAccount(Account account, ContinuationImpl delete);

   Object fetchMuteStatus(AccountType accountType, Continuation<? super MuteSettingsDbEntity> fetchStatus);

   /**
    * Overloaded with the Continuation<? super Unit> form below. The static type of the argument at
    * the call site fixes which one runs.
    */
   Object markRead(DeleteAccountContinuation markRead);

   Object saveAccount(Account account, ContinuationImpl save);

   Object setMuteSettings(AccountType accountType, MuteSettingsRequest request, Continuation<? super AccountNetworkEntity> setSettings);

   Object syncAccount(Pair pair, ContinuationImpl sync);

   Object updateProfile(MuteSettingsDbEntity profile, ContinuationImpl update);

   SharedFlow observeAccounts();

   SharedFlow observeSettings();

   SharedFlow observeMute();

   /**
    * markRead as a Kotlin caller suspends on it: DELETE accounts/me.
    */
   Object markRead(Continuation<? super Unit> markRead);

}
