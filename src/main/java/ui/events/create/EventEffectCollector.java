/*
 * Turns one-shot events from the create-event view model into UI effects on the fragment: a
 * required-field error on the title, the cover photo picker sheet, an error message, or a Material
 * date or time picker. Each event is matched by type in a fixed chain, only the first matching
 * branch runs, and events of any other type are ignored. Date picks flow back through
 * StartDatePickedHandler or EndDatePickedHandler, while time picks go to listener objects built
 * with the fragment and the picker. Every path returns Unit.
 */
package ui.events.create;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.chat.group2.ActionClickListener;
import app.livedata.ValueHolder;
import app.ui.photopicker.PickPhotoBottomSheetDialog;
import app.ui3.ClickHandler;
import function.UnaryFunction;
import kotlin.Unit;
import messages.MessageHelper;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventEffectCollector extends Lambda implements UnaryFunction {
    public final CreateEventFragment fragment;

    public EventEffectCollector(CreateEventFragment createEventFragment) {
        super(1);
        this.fragment = createEventFragment;
    }

    @Override
    public final Object invoke(Object value) {
        ValueHolder event = (ValueHolder) value;
        // Throws before any branch runs if the event is null.
        Intrinsics.checkNotNullParameter(event, "event");
        boolean isDefaultEvent = event instanceof DefaultEvent;
        CreateEventFragment createEventFragment = this.fragment;
        if (isDefaultEvent) {
            CreateEventFragment.Companion companion = CreateEventFragment.Companion;
            // Marks the title input with the field-is-required message taken from the fragment's
            // context.
            ValidateTextInputLayout validateTextInputLayout = createEventFragment.getBinding().titleLayout;
            String string = createEventFragment.requireContext().getString(R.string.field_is_required);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026string.field_is_required)");
            validateTextInputLayout.setErrorEnabled(true);
            validateTextInputLayout.setError(string);
        } else if (event instanceof ShowDialogEvent) {
            // The photo picker sheet comes from the fragment's editCoverButton holder. It is shown
            // through the child fragment manager, so it belongs to this fragment rather than to
            // the activity.
            PickPhotoBottomSheetDialog dialog = (PickPhotoBottomSheetDialog) createEventFragment.editCoverButton.getValue();
            FragmentManager childFragmentManager = createEventFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            dialog.show(childFragmentManager);
        } else if (event instanceof ErrorEvent) {
            MessageHelper.showError(createEventFragment.getMessageController(), ((ErrorEvent) event).errorMessage);
        } else if (event instanceof ShowStartDatePickerEvent) {
            // dateInMillis preselects the day the picker opens on; MaterialDatePicker treats
            // selections as UTC milliseconds.
            long dateInMillis = ((ShowStartDatePickerEvent) event).dateInMillis;
            com.google.android.material.datepicker.CalendarConstraints.Builder constraintsBuilder = new com.google.android.material.datepicker.CalendarConstraints.Builder();
            long timeInMillis = com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds();
            // DateValidatorPointForward from today's UTC midnight disables every day before today,
            // so a past date cannot be chosen.
            constraintsBuilder.setValidator(com.google.android.material.datepicker.DateValidatorPointForward.from(timeInMillis));
            com.google.android.material.datepicker.MaterialDatePicker.Builder pickerBuilder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
            pickerBuilder.setTitleText(createEventFragment.getString(R.string.select_date));
            pickerBuilder.setTheme(R.style.ThemeOverlay_App_DatePicker);
            pickerBuilder.setSelection(dateInMillis);
            pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
            // Constraints and the selection must be set on the builder before build, because the
            // built picker takes them from its arguments.
            com.google.android.material.datepicker.MaterialDatePicker datePicker = pickerBuilder.build();
            StartDatePickedHandler handler = new StartDatePickedHandler(createEventFragment);
            DateSelectionListenerAdapter listener = new DateSelectionListenerAdapter(handler);
            // The adapter wraps the handler so that the positive-button selection, a Long of UTC
            // milliseconds, reaches StartDatePickedHandler. No cancel or dismiss listener is
            // added, so closing the picker any other way changes nothing.
            datePicker.addOnPositiveButtonClickListener(listener);
            // The tag tells this picker apart from the end-date picker in the child fragment
            // manager.
            datePicker.show(createEventFragment.getChildFragmentManager(), "StartDatePicker");
        } else if (event instanceof ShowEndDatePickerEvent) {
            // Same setup as the start-date branch, including the limit of today onward; only the
            // handler, its adapter class and the tag differ.
            long dateInMillis = ((ShowEndDatePickerEvent) event).dateInMillis;
            com.google.android.material.datepicker.CalendarConstraints.Builder constraintsBuilder = new com.google.android.material.datepicker.CalendarConstraints.Builder();
            long timeInMillis = com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds();
            constraintsBuilder.setValidator(com.google.android.material.datepicker.DateValidatorPointForward.from(timeInMillis));
            com.google.android.material.datepicker.MaterialDatePicker.Builder pickerBuilder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
            pickerBuilder.setTitleText(createEventFragment.getString(R.string.select_date));
            pickerBuilder.setTheme(R.style.ThemeOverlay_App_DatePicker);
            pickerBuilder.setSelection(dateInMillis);
            pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
            com.google.android.material.datepicker.MaterialDatePicker datePicker = pickerBuilder.build();
            EndDatePickedHandler handler = new EndDatePickedHandler(createEventFragment);
            DateSelectionAdapter listener = new DateSelectionAdapter(handler);
            datePicker.addOnPositiveButtonClickListener(listener);
            datePicker.show(createEventFragment.getChildFragmentManager(), "EndDatePicker");
        } else if (event instanceof ShowStartTime) {
            Fragment hostFragment = createEventFragment;
            ShowStartTime showStartTime = (ShowStartTime) event;
            int hour = showStartTime.hours;
            int minute = showStartTime.minutes;
            // Time model preset to the requested hour and minute
            com.google.android.material.timepicker.h_2 defaultModel = new com.google.android.material.timepicker.h_2();
            CharSequence title = hostFragment.getString(R.string.select_time);
            int defaultHour = defaultModel.w;
            int defaultMinute = defaultModel.x;
            // The first three assignments copy values from defaultModel, and the next three
            // overwrite the same fields. Only values derived from hour and minute remain: for hour
            // 14 and minute 75, z becomes 1, w becomes 14 and x becomes 15.
            com.google.android.material.timepicker.h_2 timeModel = new com.google.android.material.timepicker.h_2(0);
            timeModel.x = defaultMinute % 60;
            timeModel.z = defaultHour >= 12 ? 1 : 0;
            timeModel.w = defaultHour;
            timeModel.z = hour >= 12 ? 1 : 0;
            timeModel.w = hour;
            timeModel.x = minute % 60;
            com.google.android.material.timepicker.MaterialTimePicker timePicker = new com.google.android.material.timepicker.MaterialTimePicker();
            // MaterialTimePicker reads these argument keys when it is created, so the bundle must
            // be attached before show. Input mode 0 is its clock mode, and a title resource of 0
            // makes it use the title text instead.
            Bundle bundle = new Bundle();
            bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
            bundle.putInt("TIME_PICKER_INPUT_MODE", 0);
            bundle.putInt("TIME_PICKER_TITLE_RES", 0);
            bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", R.style.ThemeOverlay_App_TimePicker);
            if (title != null) {
                bundle.putString("TIME_PICKER_TITLE_TEXT", title.toString());
            }
            timePicker.setArguments(bundle);
            // The positive-button listener receives the host fragment and this picker instance,
            // and only confirming the dialog invokes it.
            ActionClickListener listener = new ActionClickListener(1, hostFragment, timePicker);
            timePicker.addOnPositiveButtonClickListener(listener);
            // The tag tells this picker apart from the end-time picker in the child fragment
            // manager.
            timePicker.show(hostFragment.getChildFragmentManager(), "StartTimePicker");
        } else if (event instanceof ShowEndTime) {
            // Mirrors the start-time branch, including the overwrite of the default model fields;
            // only the listener class, its argument order and the tag differ.
            ShowEndTime showEndTime = (ShowEndTime) event;
            int hour = showEndTime.hours;
            int minute = showEndTime.minutes;
            // Time model preset to the requested hour and minute
            com.google.android.material.timepicker.h_2 defaultModel = new com.google.android.material.timepicker.h_2();
            CharSequence title = createEventFragment.getString(R.string.select_time);
            int defaultHour = defaultModel.w;
            int defaultMinute = defaultModel.x;
            com.google.android.material.timepicker.h_2 timeModel = new com.google.android.material.timepicker.h_2(0);
            timeModel.x = defaultMinute % 60;
            timeModel.z = defaultHour >= 12 ? 1 : 0;
            timeModel.w = defaultHour;
            timeModel.z = hour >= 12 ? 1 : 0;
            timeModel.w = hour;
            timeModel.x = minute % 60;
            com.google.android.material.timepicker.MaterialTimePicker timePicker = new com.google.android.material.timepicker.MaterialTimePicker();
            Bundle bundle = new Bundle();
            bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
            bundle.putInt("TIME_PICKER_INPUT_MODE", 0);
            bundle.putInt("TIME_PICKER_TITLE_RES", 0);
            bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", R.style.ThemeOverlay_App_TimePicker);
            if (title != null) {
                bundle.putString("TIME_PICKER_TITLE_TEXT", title.toString());
            }
            timePicker.setArguments(bundle);
            ClickHandler listener = new ClickHandler(createEventFragment, timePicker, 1);
            timePicker.addOnPositiveButtonClickListener(listener);
            // The tag tells this picker apart from the start-time picker in the child fragment
            // manager.
            timePicker.show(createEventFragment.getChildFragmentManager(), "EndTimePicker");
        }
        return Unit.INSTANCE;
    }
}
