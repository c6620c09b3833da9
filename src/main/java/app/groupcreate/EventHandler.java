/*
 * Reacts to one-shot events from CreateGroupViewModel for CreateGroupFragment.
 * ShowPhotoPickerEvent opens the shared photo sheet in the child fragment manager, ShowErrorEvent
 * marks the name or description field with an inline error, and ErrorEvent shows a message; any
 * other event is ignored.
 */
package app.groupcreate;

import app.livedata.ValueHolder;

import messages.MessageHelper;

import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;

import app.ui.photopicker.PickPhotoBottomSheetDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EventHandler extends Lambda implements Function1 {
    public final CreateGroupFragment fragment;

    public EventHandler(CreateGroupFragment createGroupFragment) {
        super(1);
        this.fragment = createGroupFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ValueHolder event = (ValueHolder) p1;
        vf.j_2.f(event, "event");
        if (event instanceof ShowPhotoPickerEvent) {
            ((PickPhotoBottomSheetDialog) this.fragment.formState.getValue()).show(this.fragment.getChildFragmentManager());
        } else if (event instanceof ShowErrorEvent) {
            CreateGroupFragment createGroupFragment = this.fragment;
            ShowErrorEvent showErrorEvent = (ShowErrorEvent) event;
            // A true isGroupName selects the name layout and false selects the description layout;
            // error display is enabled before the text is set so that the layout shows it.
            boolean isGroupName = showErrorEvent.isGroupName;
            String failedMessage = showErrorEvent.failedMessage;
            CreateGroupFragment.Companion companion = CreateGroupFragment.Companion;
            ValidateTextInputLayout validateTextInputLayout;
            if (isGroupName) {
                validateTextInputLayout = createGroupFragment.getBinding().createGroupNameTl;
            } else if (!isGroupName) {
                validateTextInputLayout = createGroupFragment.getBinding().createGroupDescriptionTl;
            } else {
                return Unit.INSTANCE;
            }
            validateTextInputLayout.getClass();
            vf.j_2.f(failedMessage, "error");
            validateTextInputLayout.setErrorEnabled(true);
            validateTextInputLayout.setError(failedMessage);
        } else if (event instanceof ErrorEvent) {
            CreateGroupFragment createGroupFragment2 = this.fragment;
            CreateGroupFragment.Companion companion2 = CreateGroupFragment.Companion;
            MessageHelper.showError(createGroupFragment2.getMessageController(), ((ErrorEvent) event).message);
        }
        return Unit.INSTANCE;
    }
}
