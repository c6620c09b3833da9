/*
 * Keeps the profile screen's state for one account type and folds each incoming action into a new
 * immutable ViewState. The constructor starts an AccountInfoAction and a SettingsObservation in
 * the view model's scope. It also collects the accounts flow for the given type, whose emissions
 * pass through ObserveAccountsChange and AccountsCollector into dispatch. Every action goes
 * through reduce, which builds the next state with ViewState.copy$default and keeps some fields of
 * the current state according to a bit mask. The accountType field never changes after
 * construction, while the state's own accountType follows the last action that set it.
 */
package app.account;

import accounts.GetAccountsUseCase;
import accounts.GetMuteSettingsUseCase;
import accounts.AccountAvatarFlowUseCase;
import accounts.AccountsFlowUseCase;
import ri.AnalyticsTracker;
import kotlin.collections.EmptySet;
import app.contact.Account;
import app.contact.Phone;
import coroutines.CoroutineHelpers;
import app.error.ErrorMessageSource;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import app.ui3.BaseViewModel;
import app.screen.DelegatingRouter;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import phone.LoadPhoneUseCase;
import app.resources.ResourceSource;
import kotlinx.coroutines.flow.Flow;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class AccountViewModel extends BaseViewModel<app.ui3.ViewState, app.ui3.ViewAction> {
   /**
    * Fixed at construction. AccountsCollector and MuteSettingsCollector read this field, not the
    * state's accountType, to pick the load action to dispatch or to drop mute settings that belong
    * to another type.
    */
   public final AccountType accountType;
   public final ErrorMessageSource errorResourceManager;
   /**
    * CreateFromProfileAction reads this router to open the create-from-profile screen.
    */
   public final DelegatingRouter flowRouter;
   public final GetAccountsUseCase getAccountsUseCase;
   public final GetMuteSettingsUseCase getMuteSettingsUseCase;
   public final LoadPhoneUseCase loadPhoneUseCase;
   public final AnalyticsTracker analyticsLogger;
   public final AccountsFlowUseCase observeMuteChangedUseCase;
   public final ResourceSource resourceProvider;

   /**
    * observeAccountsUseCase is used only inside this constructor and is not kept as a field. The
    * other dependencies are stored for the actions and coroutines that read them.
    */
   public AccountViewModel(AccountType accountType, AccountsFlowUseCase observeMuteChangedUseCase, AccountAvatarFlowUseCase observeAccountsUseCase, GetAccountsUseCase getAccountsUseCase, GetMuteSettingsUseCase getMuteSettingsUseCase, LoadPhoneUseCase loadPhoneUseCase, DelegatingRouter flowRouter, ErrorMessageSource errorResourceManager, ResourceSource resourceProvider, AnalyticsTracker analyticsLogger) {
      // The initial state takes accountType, with no accounts, mute
      // off, empty phones and no error. The first loaded or Idle action sets the real type.
      super(new ViewState(accountType, null, null, new MuteSettingsResponse(false, new MuteSettingsResponse.Schedule()), EmptySet.INSTANCE, ""));
      // A null argument fails here, before any field is assigned or any coroutine is launched.
      Intrinsics.checkNotNullParameter(accountType, "accountType");
      Intrinsics.checkNotNullParameter(observeMuteChangedUseCase, "observeMuteChangedUseCase");
      Intrinsics.checkNotNullParameter(observeAccountsUseCase, "observeAccountsUseCase");
      Intrinsics.checkNotNullParameter(getAccountsUseCase, "getAccountsUseCase");
      Intrinsics.checkNotNullParameter(getMuteSettingsUseCase, "getMuteSettingsUseCase");
      Intrinsics.checkNotNullParameter(loadPhoneUseCase, "loadPhoneUseCase");
      Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
      Intrinsics.checkNotNullParameter(errorResourceManager, "errorResourceManager");
      Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
      Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
      this.accountType = accountType;
      this.observeMuteChangedUseCase = observeMuteChangedUseCase;
      this.getAccountsUseCase = getAccountsUseCase;
      this.getMuteSettingsUseCase = getMuteSettingsUseCase;
      this.loadPhoneUseCase = loadPhoneUseCase;
      this.flowRouter = flowRouter;
      this.errorResourceManager = errorResourceManager;
      this.resourceProvider = resourceProvider;
      this.analyticsLogger = analyticsLogger;
      // Starts the first account load. RefreshAction launches the same kind of action again when
      // the user retries.
      CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new AccountInfoAction(this, null), 3);
      // A second coroutine, tied to the same view model scope as the load above, so both are bound
      // to the view model's lifetime.
      CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new SettingsObservation(this, null), 3);
      // The accounts source is turned into a Flow so it can be collected. ObserveAccountsChange
      // casts each emission to Either.
      Flow accounts = app.collection.CollectionFlowUtils.INSTANCE.toFlow(observeAccountsUseCase.observe(accountType));
      ObserveAccountsChange onAccountsChange = new ObserveAccountsChange(this, null);
      // launchIn collects the flow in viewModelScope without suspending the constructor, so
      // collection stops when that scope is cancelled.
      FlowKt.launchIn(FlowKt.onEach(accounts, onAccountsChange), ViewModelKt.getViewModelScope(this));
   }

   /** The current state, as the page reads it on a click. */
   public final ViewState getViewState() {
      // The cast holds for every state this class creates, since both the initial state and each
      // reduce result are this ViewState.
      return (ViewState) getState();
   }

   /**
    * Builds the next state from the current state and one action without mutating either. An
    * action of any type not matched below returns the current state object unchanged.
    */
   @Override
   public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
      Intrinsics.checkNotNullParameter(viewAction, "viewAction");
      ViewState state = (ViewState) getState();
      // The last argument of copy$default marks which values are kept from the current state
      if (viewAction instanceof ViewAction.PersonalAccountLoaded) {
         ViewAction.PersonalAccountLoaded loaded = (ViewAction.PersonalAccountLoaded) viewAction;
         // Mask 10 is 2 plus 8, so the business account and the mute settings are kept. The type
         // becomes PERSONAL, the loaded account and phones are taken, and the error is cleared to
         // an empty string.
         return ViewState.copy$default(state, AccountType.PERSONAL, null, loaded.account, null, loaded.phoneNetworkEntities, "", 10);
      }
      if (viewAction instanceof ViewAction.BusinessAccountLoaded) {
         ViewAction.BusinessAccountLoaded loaded = (ViewAction.BusinessAccountLoaded) viewAction;
         // Mask 12 is 4 plus 8, so the personal account and the mute settings are kept. The type
         // becomes BUSINESS, the loaded account and phones are taken, and the error is cleared.
         return ViewState.copy$default(state, AccountType.BUSINESS, loaded.account, null, null, loaded.phoneNetworkEntities, "", 12);
      }
      if (viewAction instanceof ViewAction.ErrorOccurred) {
         // Mask 9 is 1 plus 8, so only the type and the mute settings are kept. Both accounts
         // become null and phones an empty set, so no earlier account is left beside the error.
         return ViewState.copy$default(state, null, null, null, null, EmptySet.INSTANCE, ((ViewAction.ErrorOccurred) viewAction).error, 9);
      }
      if (viewAction instanceof ViewAction.Idle) {
         // Mask 28 is 4 plus 8 plus 16, so the personal account, mute settings and phones are
         // kept. The type is forced to BUSINESS, the business account is set to null and the error
         // cleared, which StateRenderer draws as the no-work-profile placeholder.
         return ViewState.copy$default(state, AccountType.BUSINESS, null, null, null, null, "", 28);
      }
      if (viewAction instanceof ViewAction.MuteSettingsObtained) {
         // Mask 55 is 1+2+4+16+32, leaving only bit 8 clear, so only the mute settings change.
         // Every null argument here is replaced from the current state.
         return ViewState.copy$default(state, null, null, null, ((ViewAction.MuteSettingsObtained) viewAction).muteSettings, null, null, 55);
      }
      return state;
   }

   /**
    * Four of the nested actions extend this class. MuteSettingsObtained is nested here but
    * implements app.ui3.ViewAction directly, and reduce still handles it because it matches each
    * action by its concrete class.
    */
   public abstract static class ViewAction implements app.ui3.ViewAction {

      /**
       * Result of a business account load. The phone set travels with the account so reduce can
       * store both in one step.
       */
      public static final class BusinessAccountLoaded extends AccountViewModel.ViewAction {
         public final Account account;
         public final Set<Phone> phoneNetworkEntities;

         public BusinessAccountLoaded(Account account, Set<Phone> phoneNetworkEntities) {
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(phoneNetworkEntities, "phoneNetworkEntities");
            this.account = account;
            this.phoneNetworkEntities = phoneNetworkEntities;
         }

         @Override
         public final boolean equals(Object other) {
            // The same instance is equal at once. Otherwise the other object must be the same
            // class, with an equal account and an equal phone set.
            if (this != other) {
               if (other instanceof AccountViewModel.ViewAction.BusinessAccountLoaded) {
                  AccountViewModel.ViewAction.BusinessAccountLoaded loaded = (AccountViewModel.ViewAction.BusinessAccountLoaded) other;
                  if (Intrinsics.areEqual(this.account, loaded.account)) {
                     if (Intrinsics.areEqual(this.phoneNetworkEntities, loaded.phoneNetworkEntities)) {
                        return true;
                     }
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         @Override
         public final int hashCode() {
            // Folds the two fields that equals compares with multiplier 31, so equal actions get
            // equal hashes.
            return this.account.hashCode() * 31 + this.phoneNetworkEntities.hashCode();
         }

         @Override
         public final String toString() {
            return "BusinessAccountLoaded(account=" + this.account + ", phoneNetworkEntities=" + this.phoneNetworkEntities + ")";
         }
      }

      /**
       * Carries the text that reduce stores as errorMessage. A non-empty text makes StateRenderer
       * show the retry placeholder.
       */
      public static final class ErrorOccurred extends AccountViewModel.ViewAction {
         public final String error;

         public ErrorOccurred(String error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
         }

         @Override
         public final boolean equals(Object other) {
            if (this != other) {
               if (!(other instanceof AccountViewModel.ViewAction.ErrorOccurred) || !Intrinsics.areEqual(this.error, ((AccountViewModel.ViewAction.ErrorOccurred) other).error)) {
                  return false;
               }
            }

            return true;
         }

         @Override
         public final int hashCode() {
            return this.error.hashCode();
         }

         @Override
         public final String toString() {
            return StringUtils.concat("ErrorOccurred(error=", this.error, ")");
         }
      }

      public static final class Idle extends AccountViewModel.ViewAction {
         /**
          * A singleton with no fields, so identity is enough for equality. reduce matches it by
          * class.
          */
         public static final AccountViewModel.ViewAction.Idle INSTANCE = new AccountViewModel.ViewAction.Idle();
      }

      /**
       * Carries new mute settings. MuteSettingsCollector creates it only for settings of the
       * screen's own account type.
       */
      public static final class MuteSettingsObtained implements app.ui3.ViewAction {
         public final MuteSettingsResponse muteSettings;

         public MuteSettingsObtained(MuteSettingsResponse muteSettings) {
            Intrinsics.checkNotNullParameter(muteSettings, "muteSettings");
            this.muteSettings = muteSettings;
         }

         @Override
         public final boolean equals(Object other) {
            if (this != other) {
               if (!(other instanceof AccountViewModel.ViewAction.MuteSettingsObtained) || !Intrinsics.areEqual(this.muteSettings, ((AccountViewModel.ViewAction.MuteSettingsObtained) other).muteSettings)) {
                  return false;
               }
            }

            return true;
         }

         @Override
         public final int hashCode() {
            return this.muteSettings.hashCode();
         }

         @Override
         public final String toString() {
            return "MuteSettingsObtained(muteSettings=" + this.muteSettings + ")";
         }
      }

      /**
       * Same shape as BusinessAccountLoaded, but reduce stores the account as the personal one and
       * sets the type to PERSONAL.
       */
      public static final class PersonalAccountLoaded extends AccountViewModel.ViewAction {
         public final Account account;
         public final Set<Phone> phoneNetworkEntities;

         public PersonalAccountLoaded(Account account, Set<Phone> phoneNetworkEntities) {
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(phoneNetworkEntities, "phoneNetworkEntities");
            this.account = account;
            this.phoneNetworkEntities = phoneNetworkEntities;
         }

         @Override
         public final boolean equals(Object other) {
            if (this != other) {
               if (other instanceof AccountViewModel.ViewAction.PersonalAccountLoaded) {
                  AccountViewModel.ViewAction.PersonalAccountLoaded loaded = (AccountViewModel.ViewAction.PersonalAccountLoaded) other;
                  if (Intrinsics.areEqual(this.account, loaded.account)) {
                     if (Intrinsics.areEqual(this.phoneNetworkEntities, loaded.phoneNetworkEntities)) {
                        return true;
                     }
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         @Override
         public final int hashCode() {
            return this.account.hashCode() * 31 + this.phoneNetworkEntities.hashCode();
         }

         @Override
         public final String toString() {
            return "PersonalAccountLoaded(account=" + this.account + ", phoneNetworkEntities=" + this.phoneNetworkEntities + ")";
         }
      }
   }

   /**
    * The constructor checks only muteSettings, phones and errorMessage for null, so both accounts
    * may be null. An empty errorMessage means there is no error.
    */
   public static final class ViewState implements app.ui3.ViewState {
      public final AccountType accountType;
      public final Account businessAccount;
      public final Account personalAccount;
      public final MuteSettingsResponse muteSettings;
      public final Set<Phone> phones;
      public final String errorMessage;

      public ViewState(AccountType accountType, Account businessAccount, Account personalAccount, MuteSettingsResponse muteSettings, Set<Phone> phones, String errorMessage) {
         Intrinsics.checkNotNullParameter(muteSettings, "muteSettings");
         Intrinsics.checkNotNullParameter(phones, "phones");
         Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
         this.accountType = accountType;
         this.businessAccount = businessAccount;
         this.personalAccount = personalAccount;
         this.muteSettings = muteSettings;
         this.phones = phones;
         this.errorMessage = errorMessage;
      }

      // Each set bit of mask takes the matching value from the given state instead of the argument
      public static AccountViewModel.ViewState copy$default(AccountViewModel.ViewState state, AccountType accountType, Account businessAccount, Account personalAccount, MuteSettingsResponse muteSettings, Set phones, String errorMessage, int mask) {
         if ((mask & 1) != 0) {
            accountType = state.accountType;
         }

         if ((mask & 2) != 0) {
            businessAccount = state.businessAccount;
         }

         if ((mask & 4) != 0) {
            personalAccount = state.personalAccount;
         }

         if ((mask & 8) != 0) {
            muteSettings = state.muteSettings;
         }

         if ((mask & 16) != 0) {
            phones = state.phones;
         }

         if ((mask & 32) != 0) {
            errorMessage = state.errorMessage;
         }

         // These checks run after the masking, so a null argument is allowed only where its mask
         // bit is set. For example, Idle passes null phones with bit 16 set and gets the current
         // phone set.
         Intrinsics.checkNotNullParameter(accountType, "accountType");
         Intrinsics.checkNotNullParameter(muteSettings, "muteSettings");
         Intrinsics.checkNotNullParameter(phones, "phones");
         Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
         return new AccountViewModel.ViewState(accountType, businessAccount, personalAccount, muteSettings, phones, errorMessage);
      }

      @Override
      public final boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof AccountViewModel.ViewState)) {
               return false;
            } else {
               AccountViewModel.ViewState state = (AccountViewModel.ViewState) other;
               // The enum type is compared by identity and the other fields by value, with null
               // equal only to null.
               if (this.accountType != state.accountType) {
                  return false;
               } else if (!Intrinsics.areEqual(this.businessAccount, state.businessAccount)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.personalAccount, state.personalAccount)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.muteSettings, state.muteSettings)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.phones, state.phones)) {
                  return false;
               } else {
                  if (!Intrinsics.areEqual(this.errorMessage, state.errorMessage)) {
                     return false;
                  }
               }
            }
         }

         return true;
      }

      @Override
      public final int hashCode() {
         // Each field is folded in declaration order with multiplier 31. A null account adds 0.
         int typeHash = this.accountType.hashCode();
         Account account = this.businessAccount;
         int businessHash;
         if (account == null) {
            businessHash = 0;
         } else {
            businessHash = account.hashCode();
         }

         account = this.personalAccount;
         int personalHash = 0;
         if (account != null) {
            personalHash = account.hashCode();
         }

         return ((((typeHash * 31 + businessHash) * 31 + personalHash) * 31 + this.muteSettings.hashCode()) * 31 + this.phones.hashCode()) * 31 + this.errorMessage.hashCode();
      }

      @Override
      public final String toString() {
         return "ViewState(accountType=" + this.accountType + ", businessAccount=" + this.businessAccount + ", personalAccount=" + this.personalAccount + ", muteSettings=" + this.muteSettings + ", phones=" + this.phones + ", errorMessage=" + this.errorMessage + ")";
      }
   }
}
