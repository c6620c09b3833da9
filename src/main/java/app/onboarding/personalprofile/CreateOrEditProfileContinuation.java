/*
 * Holds the paused state of the view model's profile create-or-edit coroutine so that it can
 * resume. The fields keep the names, the view model, the last result and the step label between
 * suspension points. invokeSuspend re-enters createPersonalProfile and passes this object as the
 * continuation.
 */
package app.onboarding.personalprofile;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.ui.onboarding.createprofile.personal.PersonalCreateViewModel", f = "PersonalCreateViewModel.kt", l = {109, 113}, m = "createOrEditProfile")
public final class CreateOrEditProfileContinuation extends ContinuationImpl {
    public String firstName;
    public String lastName;
    public final PersonalCreateViewModel owner;
    // Holds the value, or the failure, that the awaited call resumed with.
    public Object result;
    // Records which suspension point to continue from.
    public int label;
    public PersonalCreateViewModel viewModel;

    public CreateOrEditProfileContinuation(PersonalCreateViewModel personalCreateViewModel, Continuation<? super CreateOrEditProfileContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = personalCreateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, so the re-entered method
        // reuses it instead of treating the call as a fresh start.
        this.label |= Integer.MIN_VALUE;
        return PersonalCreateViewModel.createPersonalProfile((String) null, (String) null, this, this.owner);
    }
}
