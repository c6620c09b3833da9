package app.repository;

import accounts.DeleteAccountContinuation;
import app.chat.dao.MuteSettingsDao;
import app.contact.Account;
import app.data.entity.MuteSettingsDbEntity;
import app.data.repository.AccountMuteRepository;
import app.network.api.AccountService;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsRequest;
import java.util.Locale;

/**
 * Wraps the account API and the mute-settings DAO, and relays account changes through three
 * separate event streams.
 */
public final class AccountsRepositoryImpl implements AccountMuteRepository {
   public final AccountService accountsApi;
   public final MuteSettingsDao accountsDao;
   public final fg.e0_2 accountTypeConverter;
   public final ig.t0_2 accountPairEvents;
   public final ig.t0_2 accountEvents;
   public final ig.t0_2 accountRefreshEvents;

   public AccountsRepositoryImpl(AccountService accountsApi, MuteSettingsDao accountsDao) {
      this.accountsApi = accountsApi;
      this.accountsDao = accountsDao;
      this.accountTypeConverter = new fg.e0_2(20);
      // Each stream is its own instance, so an emit on one never reaches observers of another.
      this.accountPairEvents = androidx.emoji2.text.b_2.b(0, 0, null, 7);
      this.accountEvents = androidx.emoji2.text.b_2.b(0, 0, null, 7);
      this.accountRefreshEvents = androidx.emoji2.text.b_2.b(0, 0, null, 7);
   }

   @Override
   public final Object getMuteSettings(AccountType type, MuteSettingsContinuation continuation) {
      MuteSettingsDao dao = this.accountsDao;
      // Rows are looked up by enum ordinal, so reordering AccountType constants changes which
      // stored row is read.
      return dao.findByAccountType(type.ordinal(), continuation);
   }

   @Override
   public final Object emitAccountPair(jf.h_2 pair, of.c_2 continuation) {
      Object result = this.accountPairEvents.o(pair, continuation);
      Object value;
      // A suspended emit is passed back so the caller suspends too. Otherwise the emit has
      // finished and jf.r_2.a is returned.
      if (result == nf.a_2.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = jf.r_2.a;
      }

      return value;
   }

   @Override
   public final Object emitAccountEvent(Account account, of.c_2 continuation) {
      Object result = this.accountEvents.o(account, continuation);
      Object value;
      if (result == nf.a_2.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = jf.r_2.a;
      }

      return value;
   }

   @Override
   public final Object emitAccountRefresh(Account account, of.c_2 continuation) {
      Object result = this.accountRefreshEvents.o(account, continuation);
      Object value;
      if (result == nf.a_2.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = jf.r_2.a;
      }

      return value;
   }

   @Override
   public final Object deleteAccount(DeleteAccountContinuation continuation) {
      AccountService api = this.accountsApi;
      String accountType = "PERSONAL";
      // The account type is fixed here, so the server always receives "personal".
      Object result = api.deleteAccount(accountType.toLowerCase(Locale.ROOT), continuation);
      Object value;
      if (result == nf.a_2.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = jf.r_2.a;
      }

      return value;
   }

   @Override
   public final ig.q0_2 observeAccountEvents() {
      return ea.e5_2.b(this.accountEvents);
   }

   @Override
   public final ig.q0_2 observeAccountPairs() {
      return ea.e5_2.b(this.accountPairEvents);
   }

   @Override
   public final ig.q0_2 observeAccountRefreshes() {
      return ea.e5_2.b(this.accountRefreshEvents);
   }

   @Override
   public final Object muteAccount(AccountType type, MuteSettingsRequest request, MuteAccountContinuation continuation) {
      AccountService api = this.accountsApi;
      String typeName = type.name();
      // The path comes from the enum name, lower-cased under Locale.ROOT so the device locale
      // cannot alter it, as a Turkish locale would with "I".
      return api.muteAccount(typeName.toLowerCase(Locale.ROOT), request, continuation);
   }

   @Override
   public final Object saveMuteSettings(MuteSettingsDbEntity entity, of.c_2 continuation) {
      Object result = this.accountsDao.upsert(entity, continuation);
      Object value;
      if (result == nf.a_2.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = jf.r_2.a;
      }

      return value;
   }
}
