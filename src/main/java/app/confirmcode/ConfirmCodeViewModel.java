/*
 * Drives the confirmation-code screen as a reducer. Methods send view actions, and reduce turns
 * each action plus the current state into a new immutable ViewState. One-off outcomes such as
 * errors go out as UI events instead of state. Submitting, resending and saving accounts run as
 * continuations launched in the view model's scope, which read the use cases, router and phone
 * number held here. Loading is switched on by submitCode and switched off only by a
 * LoadingFinishedAction, sent by handleError or on a captcha error, so a started load stays shown
 * until one of those runs.
 */
package app.confirmcode;

import ri.AnalyticsTracker;
import app.auth.usecase.RequestSmsCodeUseCase;
import app.auth.usecase.SubmitVerificationCodeUseCase;
import app.error.ErrorMessageSource;
import app.keys.KeyRefreshUseCase;
import app.phone.SavePhoneUseCase;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ConfirmCodeViewModel
  extends BaseViewModel
{
  public final SubmitVerificationCodeUseCase submitVerificationCodeUseCase;

  public final RequestSmsCodeUseCase requestVerificationCodeUseCase;

  public final SavePhoneUseCase savePhoneUseCase;

  public final ErrorMessageSource errorResourceProvider;

  /**
   * reduce writes this number into the state on input, resend-enabled and timer actions.
   */
  public final String phoneNumber;

  public final KeyRefreshUseCase generateKeysUseCase;

  public final DelegatingRouter flowRouter;

  public final AnalyticsTracker analyticsLogger;

  /** observeState for the screen's renderer, a raw Function1 between whose overloads Kotlin can't choose. */
  public final void observeState(androidx.lifecycle.LifecycleOwner owner, ConfirmCodeStateRenderer renderer) {
    super.observeState(owner, renderer);
  }

  /**
   * Launches SaveAccountsContinuation with the given accounts in the view model's scope and
   * returns its job.
   */
  public final kotlinx.coroutines.Job saveAccounts(AccountsHolder accounts)
  {
    return CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0,
            new SaveAccountsContinuation(this, accounts, null), 3);
  }

  /**
   * The SMS request use case under the name the Kotlin continuations read.
   */
  public final RequestSmsCodeUseCase getRequestSmsCodeUseCase()
  {
    return requestVerificationCodeUseCase;
  }

  /**
   * Instance form of the static handleError, for callers holding a view model.
   */
  public final void handleError(Exception e)
  {
    handleError(this, e);
  }

  /**
   * Enables submit only when the entered code is complete.
   */
  public final void validateCode(boolean isValid)
  {
    sendAction(new ViewAction.InputValidateAction(isValid));
  }

  /**
   * Shows loading and sends the code; on success the keys are generated and the accounts saved.
   */
  public final kotlinx.coroutines.Job submitCode(String code)
  {
    Intrinsics.checkNotNullParameter(code, "code");
    // Loading is raised before the coroutine starts, so the progress bar shows at once and stays
    // until a LoadingFinishedAction arrives.
    sendAction(ViewAction.LoadingStartedAction.instance);
    return CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0,
            new SubmitCodeContinuation(this, code, null), 3);
  }

  /**
   * Asks for a new code; recaptchaToken is null unless a captcha was just passed.
   */
  public final kotlinx.coroutines.Job resendCode(String recaptchaToken)
  {
    // Sends no loading action, unlike submitCode.
    return CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0,
            new ResendCodeContinuation(this, recaptchaToken, null), 3);
  }

  public ConfirmCodeViewModel(DelegatingRouter flowRouter, String phoneNumber, RequestSmsCodeUseCase requestVerificationCodeUseCase, SubmitVerificationCodeUseCase submitVerificationCode, SavePhoneUseCase savePhoneUseCase, KeyRefreshUseCase generateKeysUseCase, AnalyticsTracker analyticsLogger, ErrorMessageSource errorResourceProvider)
  {
    // Mask 30 leaves bit 0 clear, so the real phone number is kept and only bit 0 matters to this
    // constructor. Everything else starts off: resend and submit disabled, not loading, countdown
    // 0.
    super(new ViewState(phoneNumber, 30));

    // A null phoneNumber already fails inside the ViewState constructor above, before these checks
    // run.
    Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    Intrinsics.checkNotNullParameter(requestVerificationCodeUseCase, "requestVerificationCodeUseCase");
    Intrinsics.checkNotNullParameter(submitVerificationCode, "submitVerificationCodeUseCase");
    Intrinsics.checkNotNullParameter(savePhoneUseCase, "savePhoneUseCase");
    Intrinsics.checkNotNullParameter(generateKeysUseCase, "generateKeysUseCase");
    Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
    Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");

    this.flowRouter = flowRouter;
    this.phoneNumber = phoneNumber;
    this.requestVerificationCodeUseCase = requestVerificationCodeUseCase;
    this.submitVerificationCodeUseCase = submitVerificationCode;
    this.savePhoneUseCase = savePhoneUseCase;
    this.generateKeysUseCase = generateKeysUseCase;
    this.analyticsLogger = analyticsLogger;
    this.errorResourceProvider = errorResourceProvider;
  }

  /**
   * Order matters: loading ends first. Then the error text, resolved from the exception by the
   * error source, is posted as a ShowErrorAction for the fragment's event handler.
   */
  public static final void handleError(ConfirmCodeViewModel viewModel, Exception e) {
    viewModel.sendAction(ViewAction.LoadingFinishedAction.instance);
    viewModel.postUiEvent(new ShowErrorAction(viewModel.errorResourceProvider.messageFor(e)));
  }

  @Override
  public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction)
  {
    // Mask bits in copy are 1 phone, 2 resend, 4 submit, 8 loading and 16 countdown; a set bit
    // keeps the current value.
    Intrinsics.checkNotNullParameter(viewAction, "viewAction");
    ViewState viewState;
    ViewState newState;
    String oldPhoneNumber;
    if (viewAction instanceof ViewAction.InputValidateAction)
    {
      ViewState currentState = (ViewState) getState2();
      oldPhoneNumber = phoneNumber;
      boolean isValid = ((ViewAction.InputValidateAction) viewAction).isValid;
      // Mask 26 keeps resend, loading and countdown; the phone comes from the field and submit
      // takes isValid. Example: (resend false, submit false, loading false, 12000) with isValid
      // true becomes (false, true, false, 12000).
      newState = ViewState.copy(currentState, oldPhoneNumber, false, isValid, false, 0L, 26);
      {
        viewState = newState;
      }
    }
    else if (viewAction instanceof ViewAction.SetResendEnabledAction)
    {
      ViewState currentState = (ViewState) getState2();
      String phoneNumber = this.phoneNumber;
      boolean isEnabledResend = ((ViewAction.SetResendEnabledAction) viewAction).isEnabled;
      // Mask 28 keeps submit, loading and countdown, and sets only the phone and the resend flag.
      newState = ViewState.copy(currentState, phoneNumber, isEnabledResend, false, false, 0, 28);
      {
        viewState = newState;
      }
    }
    else if (viewAction instanceof ViewAction.TimerResendAction)
    {
      ViewState currentState = (ViewState) getState2();
      String phoneNumber = this.phoneNumber;
      long timeToFinish = ((ViewAction.TimerResendAction) viewAction).timeToFinish;
      // Mask 14 keeps resend, submit and loading, so a tick of 25000 changes only the phone and
      // the countdown.
      newState = ViewState.copy(currentState, phoneNumber, false, false, false, timeToFinish, 14);
      {
        viewState = newState;
      }
    }
    else if (viewAction instanceof ViewAction.LoadingStartedAction)
    {
      ViewState currentState = (ViewState) getState2();
      boolean isLoading = true;
      // Mask 23 keeps every field but loading; passing null for the phone is fine because bit 0
      // keeps the old number.
      newState = ViewState.copy(currentState, null, false, false, isLoading, 0L, 23);
      {
        viewState = newState;
      }
    }
    else if (viewAction instanceof ViewAction.LoadingFinishedAction)
    {
      ViewState currentState = (ViewState) getState2();
      boolean isLoading = false;
      // Same mask as above, with loading false.
      newState = ViewState.copy(currentState, null, false, false, isLoading, 0L, 23);
      {
        viewState = newState;
      }
    }
    else
    {
      // Any action not handled above leaves the state as it is.
      viewState = (ViewState) getState2();
    }

    return viewState;
  }

  /**
   * Actions that reduce understands; each subclass carries at most one value.
   */
  public static abstract class ViewAction
          implements app.ui3.ViewAction
  {

    public ViewAction() {}

    public static final class InputValidateAction
            extends ViewAction
    {
      public final boolean isValid;

      @Override
      public String toString() {
        return "InputValidateAction(isValid=" + this.isValid + ")";
      }

      public InputValidateAction(boolean isValid) {

        this.isValid = isValid;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) {
          return true;
        }
        if (!(object instanceof InputValidateAction)) {
          return false;
        }
        InputValidateAction inputValidateAction = (InputValidateAction)object;

        if (this.isValid != inputValidateAction.isValid) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // true hashes to 1 and false to 0, consistent with equals on isValid alone.
        return this.isValid ? 1 : 0;
      }
    }

    public static final class TimerResendAction
            extends ViewAction
    {
      public final long timeToFinish;

      public TimerResendAction(long timeToFinish) {

        this.timeToFinish = timeToFinish;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) {
          return true;
        }
        if (!(object instanceof TimerResendAction)) {
          return false;
        }
        TimerResendAction timerResendAction = (TimerResendAction)object;

        if (this.timeToFinish != timerResendAction.timeToFinish) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // Folds the long's high half into the low half, as Long.hashCode does.
        return (int) (this.timeToFinish ^ this.timeToFinish >>> 32);
      }

      @Override
      public String toString() {
        return "TimerResendAction(timeToFinish=" + this.timeToFinish + ")";
      }
    }

    /**
     * Has no equals of its own, so two instances with the same flag compare by identity.
     */
    public static final class SetResendEnabledAction
            extends ViewAction
    {
      public final boolean isEnabled;

      public SetResendEnabledAction(boolean isEnabled) {

        this.isEnabled = isEnabled;
      }
    }

    /**
     * Carries no data; submitCode sends the shared instance.
     */
    public static final class LoadingStartedAction
            extends ViewAction
    {
      public static final LoadingStartedAction instance = new LoadingStartedAction();


      public LoadingStartedAction() {}
    }

    /**
     * Carries no data; handleError and CaptchaResultHandler, on a captcha error, send the shared
     * instance.
     */
    public static final class LoadingFinishedAction
            extends ViewAction
    {
      public static final LoadingFinishedAction instance = new LoadingFinishedAction();


      public LoadingFinishedAction() {}
    }
  }
  /**
   * Immutable snapshot the renderer draws; the full constructor rejects a null phone number.
   */
  public static final class ViewState implements app.ui3.ViewState {
    public final String phoneNumber;
    public final boolean isEnabledResend;
    public final boolean isEnabledConfirm;
    public final boolean isLoading;
    public final long timeToFinish;

    public ViewState() {

      // Mask 31 has bit 0 set, so the null phone number is replaced by an empty string and passes
      // the full constructor's check.
      this((String)null, 31);
    }

    // Bit 0 of mask replaces the given phone number with an empty one.
    public ViewState(String phoneNumber, int mask) {
      this((mask & 1) != 0 ? "" : phoneNumber, false, false, false, 0L);
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ViewState(phoneNumber=");
      builder.append(this.phoneNumber);
      builder.append(", isEnabledResend=");
      builder.append(this.isEnabledResend);
      builder.append(", isEnabledConfirm=");
      builder.append(this.isEnabledConfirm);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", timeToFinish=");
      return builder.append(this.timeToFinish).append(")").toString();
    }

    public ViewState(String phoneNumber, boolean isEnabledResend, boolean isEnabledConfirm, boolean isLoading, long timeToFinish) {
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");

      this.phoneNumber = phoneNumber;
      this.isEnabledResend = isEnabledResend;
      this.isEnabledConfirm = isEnabledConfirm;
      this.isLoading = isLoading;
      this.timeToFinish = timeToFinish;
    }

    // Each set bit of mask keeps the matching field of state instead of the given value.
    public static ViewState copy(ViewState state, String phoneNumber, boolean isEnabledResend, boolean isEnabledConfirm, boolean isLoading, long timeToFinish, int mask) {
      // Example: mask 23 = 1+2+4+16 keeps the phone, resend, submit and countdown from state, and
      // takes only isLoading from the arguments.
      String newPhoneNumber = (mask & 1) != 0 ? state.phoneNumber : phoneNumber;
      boolean newEnabledResend = (mask & 2) != 0 ? state.isEnabledResend : isEnabledResend;
      boolean newEnabledConfirm = (mask & 4) != 0 ? state.isEnabledConfirm : isEnabledConfirm;
      boolean newLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
      long newTimeToFinish = (mask & 0x10) != 0 ? state.timeToFinish : timeToFinish;
      return new ViewState(newPhoneNumber, newEnabledResend, newEnabledConfirm, newLoading, newTimeToFinish);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (!(object instanceof ViewState)) {
        return false;
      }
      ViewState viewState = (ViewState)object;
      if (!Intrinsics.areEqual(this.phoneNumber, viewState.phoneNumber)) {
        return false;
      }
      if (this.isEnabledResend != viewState.isEnabledResend) {
        return false;
      }
      if (this.isEnabledConfirm != viewState.isEnabledConfirm) {
        return false;
      }
      if (this.isLoading != viewState.isLoading) {
        return false;
      }
      if (this.timeToFinish != viewState.timeToFinish) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines all five fields with the multiplier 31, booleans as 1 or 0 and the long folded to
      // an int, so equal states hash equally.
      int result = this.phoneNumber.hashCode() * 31;
      result = (result + (this.isEnabledResend ? 1 : 0)) * 31;
      result = (result + (this.isEnabledConfirm ? 1 : 0)) * 31;
      result = (result + (this.isLoading ? 1 : 0)) * 31;
      return result + (int) (this.timeToFinish ^ this.timeToFinish >>> 32);
    }

  }
}
