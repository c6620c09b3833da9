/*
 * Bridges account features to a remote AccountService, a local MuteSettingsDao and three in-memory
 * event streams. Mute settings are read from the DAO by account type, and written either to the
 * DAO or to the server. Both markRead overloads call the server's deleteAccount with the lowercase
 * form of PERSONAL. Each flow is shared by two methods: syncAccount feeds observeSettings,
 * saveAccount feeds observeAccounts and deleteAccount feeds observeMute. Each wrapper returns
 * COROUTINE_SUSPENDED when the underlying call suspends, so the coroutine machinery can park the
 * caller, and Unit otherwise.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import accounts.DeleteAccountContinuation;
import app.chat.dao.MuteSettingsDao;
import app.contact.Account;
import app.data.entity.MuteSettingsDbEntity;
import app.data.repository.AccountMuteRepository;
import app.network.api.AccountService;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsRequest;
import java.util.Locale;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

public final class AccountsRepositoryImpl implements AccountMuteRepository {
   public final AccountService accountsApi;
   public final MuteSettingsDao accountsDao;
   public final app.coroutines.AccountTypeConverter accountTypeConverter;
   public final kotlinx.coroutines.flow.MutableSharedFlow accountPairEvents;
   public final kotlinx.coroutines.flow.MutableSharedFlow accountEvents;
   public final kotlinx.coroutines.flow.MutableSharedFlow accountRefreshEvents;

   public AccountsRepositoryImpl(AccountService accountsApi, MuteSettingsDao accountsDao) {
      this.accountsApi = accountsApi;
      this.accountsDao = accountsDao;
      this.accountTypeConverter = new app.coroutines.AccountTypeConverter(20);
      // Replay 0 and extra buffer 0 with SUSPEND mean an emitter waits until every current
      // subscriber has taken the value. A value emitted while no one subscribes is dropped, not
      // kept for later collectors.
      this.accountPairEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.accountEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.accountRefreshEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
   }

   @Override
   public final Object fetchMuteStatus(AccountType type, Continuation continuation) {
      MuteSettingsDao dao = this.accountsDao;
      // The DAO key is the enum ordinal, so reordering AccountType constants changes which stored
      // row each type matches.
      return dao.findByAccountType(type.ordinal(), continuation);
   }

   @Override
   public final Object syncAccount(Pair pair, ContinuationImpl continuation) {
      // Suspends until all observeSettings collectors receive the pair; saveAccount and
      // deleteAccount repeat this pattern with their own flows.
      Object result = this.accountPairEvents.emit(pair, continuation);
      Object value;
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = Unit.INSTANCE;
      }

      return value;
   }

   @Override
   public final Object saveAccount(Account account, ContinuationImpl continuation) {
      Object result = this.accountEvents.emit(account, continuation);
      Object value;
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = Unit.INSTANCE;
      }

      return value;
   }

   @Override
   public final Object deleteAccount(Account account, ContinuationImpl continuation) {
      Object result = this.accountRefreshEvents.emit(account, continuation);
      Object value;
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = Unit.INSTANCE;
      }

      return value;
   }

   @Override
   public final Object markRead(DeleteAccountContinuation continuation) {
      AccountService api = this.accountsApi;
      String accountType = "PERSONAL";
      // Locale.ROOT keeps the lowercase form independent of the device locale, so "PERSONAL"
      // always becomes "personal".
      Object result = api.deleteAccount(accountType.toLowerCase(Locale.ROOT), continuation);
      Object value;
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = Unit.INSTANCE;
      }

      return value;
   }

   @Override
   public final Object markRead(Continuation continuation) {
      // Unlike the overload above, the service result is returned as is instead of being collapsed
      // to Unit.
      return this.accountsApi.deleteAccount("PERSONAL".toLowerCase(Locale.ROOT), continuation);
   }

   @Override
   public final kotlinx.coroutines.flow.SharedFlow observeAccounts() {
      // Exposes a read-only view, so collectors cannot emit into the stream that saveAccount
      // writes to.
      return FlowKt.asSharedFlow(this.accountEvents);
   }

   @Override
   public final kotlinx.coroutines.flow.SharedFlow observeSettings() {
      return FlowKt.asSharedFlow(this.accountPairEvents);
   }

   @Override
   public final kotlinx.coroutines.flow.SharedFlow observeMute() {
      return FlowKt.asSharedFlow(this.accountRefreshEvents);
   }

   @Override
   public final Object setMuteSettings(AccountType type, MuteSettingsRequest request, Continuation continuation) {
      AccountService api = this.accountsApi;
      String typeName = type.name();
      // The path value is the enum name lowercased, unlike fetchMuteStatus, which keys the DAO by
      // ordinal.
      return api.muteAccount(typeName.toLowerCase(Locale.ROOT), request, continuation);
   }

   @Override
   public final Object updateProfile(MuteSettingsDbEntity entity, ContinuationImpl continuation) {
      // Writes the mute settings row locally; nothing is sent to the server here.
      Object result = this.accountsDao.upsert(entity, continuation);
      Object value;
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = Unit.INSTANCE;
      }

      return value;
   }
}
