package app.conversation.group;

import app.screen.KeyedFragmentFactory;
import app.ui.messages.ErrorMessages;
import enums.ActionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.utils.file.FilePicker;

/**
 * Handles the result of a file picker operation.
 * Depending on its type the picked file is opened in a screen or sent by the view model;
 * a picker error is shown to the user.
 */
public final class FilePickResultHandler extends Lambda implements Function1 {
    public final GroupDetailsFragment fragment;

    /**
     * Constructor for FilePickResultHandler.
     *
     * @param groupDetailsFragment The parent fragment instance.
     */
    public FilePickResultHandler(GroupDetailsFragment groupDetailsFragment) {
        super(1);
        this.fragment = groupDetailsFragment;
    }

    @Override
    public final Object invoke(Object t) {
        FilePicker.Result result = (FilePicker.Result) t;
        Intrinsics.checkNotNullParameter(result, "result");
        // Other result kinds are ignored and nothing happens.
        if (result instanceof FilePicker.Result.Success) {
            GroupConversationViewModel viewModel = this.fragment.getViewModel();
            FilePicker.Result.Success success = (FilePicker.Result.Success) result;
            int fileType = success.fileType;
            String path = success.path;
            Intrinsics.checkNotNullParameter(path, "path");
            // The file type is turned into an ordinal. Ordinals 0 and 2 each open their own screen
            // with the path; any other value sends the file straight away.
            int ordinal = ActionType.ordinal(fileType);
            if (ordinal != 0) {
                if (ordinal != 2) {
                    GroupConversationViewModel.sendAttachment(viewModel, path, false, null, 6);
                } else {
                    viewModel.flowRouter.navigateTo(screens.EventFactory.Companion.create(new KeyedFragmentFactory(path, 1)));
                }
            } else {
                viewModel.flowRouter.d(screens.EventFactory.Companion.create(new app.picker.PickedImageScreenFactory(2, path, true)));
            }
        } else if (result instanceof FilePicker.Result.Error) {
            // A picker error is shown through the fragment's message host, and no file is sent.
            ErrorMessages.show(this.fragment.getMessageHost(), ((FilePicker.Result.Error) result).error);
        }
        return Unit.INSTANCE;
    }
}
