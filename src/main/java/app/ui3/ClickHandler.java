/*
 * A click listener with three behaviours, chosen by kind, each built from an owner fragment and a
 * target object whose type depends on the kind. Kind 0 goes back through the host activity, after
 * first hiding the keyboard if the toolbar fragment asks for it. Kind 1 copies the hour and minute
 * from a time picker into the event view model's end-date calendar, then sends the formatted time
 * as an action. Any other kind reads and trims the five work profile fields, validates the first
 * name, and then passes the form to WorkProfileActions. The owner and target are cast at click
 * time, so a mismatched pair fails only when clicked.
 */
package app.ui3;

import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.CreateWorkProfileBinding;

import coroutines.CoroutineHelpers;
import app.lifecycle.ViewModelScopes;
import app.resources.ResourceSource;
import app.text.StringUtils;
import ui.events.create.CreateEventFragment;
import ui.events.create.CreateEventsViewModel;
import kotlin.jvm.internal.Intrinsics;
import workprofile.CreateWorkProfileViewModel;
import workprofile.ErrorEvent;
import workprofile.WorkProfileActions;
import workprofile.WorkProfileFragment;

/**
 * Click listener whose action depends on the kind: navigating back from a toolbar,
 * applying the picked end time of an event, or saving the work profile form.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 means back navigation, 1 means end time, and any other value means saving the work profile
     * form.
     */
    public final int kind;
    /**
     * The required type depends on the kind: a ToolbarFragment for 0, a CreateEventFragment for 1,
     * and a WorkProfileFragment otherwise. A wrong type throws ClassCastException on click.
     */
    public final BaseFragment owner;
    /**
     * The required type depends on the kind: an AppCompatActivity for 0, a MaterialTimePicker for
     * 1, and a CreateWorkProfileBinding otherwise.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = this.owner;
                ComponentActivity component = (AppCompatActivity) this.target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The flag is read on each click, so changing it after the listener is attached
                // still takes effect.
                if (((ToolbarFragment) baseFragment).hideKeyboardOnBack) {
                    baseFragment.hideKeyboard();
                }
                component.onBackPressed();
                return;
            case 1:
                CreateEventFragment createEventFragment = (CreateEventFragment) this.owner;
                com.google.android.material.timepicker.MaterialTimePicker timePicker = (com.google.android.material.timepicker.MaterialTimePicker) this.target;
                CreateEventFragment.Companion companion = CreateEventFragment.Companion;
                Intrinsics.checkNotNullParameter(createEventFragment, "this$0");
                Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                CreateEventsViewModel viewModel = createEventFragment.getViewModel();
                // The modulo keeps the hour in 0–23 before it is stored.
                int i = timePicker.getHour() % 24;
                int i2 = timePicker.getMinute();
                // In java.util.Calendar, fields 11 and 12 are HOUR_OF_DAY and MINUTE. Only these
                // change, so picking 21:30 sets 21 and 30 while the day, seconds and milliseconds
                // keep their earlier values.
                viewModel.getEndDateCalendar().set(11, i);
                viewModel.getEndDateCalendar().set(12, i2);
                // The action carries this formatted text rather than the calendar, so the
                // displayed end time follows the view model's timeFormat pattern.
                String format = ((SimpleDateFormat) viewModel.timeFormat.getValue()).format(viewModel.getEndDateCalendar().getTime());
                Intrinsics.checkNotNullExpressionValue(format, "timeFormat.format(endDateCalendar.time)");
                viewModel.sendAction(new CreateEventsViewModel.ViewAction.EndTimeAction(format));
                return;
            default:
                WorkProfileFragment workProfileFragment = (WorkProfileFragment) this.owner;
                CreateWorkProfileBinding createWorkProfileBinding = (CreateWorkProfileBinding) this.target;
                WorkProfileFragment.WorkProfileCompanion workProfileCompanion = WorkProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(workProfileFragment, "this$0");
                Intrinsics.checkNotNullParameter(createWorkProfileBinding, "$this_apply");
                CreateWorkProfileViewModel viewModel2 = workProfileFragment.getViewModel();
                Editable text = createWorkProfileBinding.firstNameEditText.getText();
                // Each field is trimmed before it is used, so " Jo " is sent as "Jo".
                String valueOf = String.valueOf(text != null ? StringUtils.trim(text) : null);
                Editable text2 = createWorkProfileBinding.lastNameEditText.getText();
                String valueOf2 = String.valueOf(text2 != null ? StringUtils.trim(text2) : null);
                Editable text3 = createWorkProfileBinding.companyEditText.getText();
                String valueOf3 = String.valueOf(text3 != null ? StringUtils.trim(text3) : null);
                Editable text4 = createWorkProfileBinding.titleEditText.getText();
                String valueOf4 = String.valueOf(text4 != null ? StringUtils.trim(text4) : null);
                Editable text5 = createWorkProfileBinding.emailEditText.getText();
                String valueOf5 = String.valueOf(text5 != null ? StringUtils.trim(text5) : null);
                // The first name needs at least 2 characters after trimming, so " a " fails. On
                // failure an ErrorEvent is sent and no job starts. Otherwise the form goes to
                // onCreateOrEditClicked, which edits in EDIT mode and creates in the other modes.
                if (StringUtils.trim(valueOf).toString().length() < 2) {
                    // The message comes from the view model's resource provider, which keeps
                    // string lookup out of this listener.
                    String message = viewModel2.resourceProvider.getString(R.string.first_name_lenght_validation);
                    viewModel2.setUiEvent(new ErrorEvent(message));
                    return;
                }
                // The five trimmed values are passed in a fixed order: first name, last name,
                // company, title, email.
                WorkProfileActions.onCreateOrEditClicked(viewModel2, valueOf, valueOf2, valueOf3, valueOf4, valueOf5);
                return;
        }
    }

    /**
     * The kind comes last here, after the owner and the target.
     */
    public ClickHandler(BaseFragment baseFragment, Object obj, int i) {
        this.kind = i;
        this.owner = baseFragment;
        this.target = obj;
    }
}
