/*
 * Handles one-off events on the chat-sharing screen. As a one-argument Kotlin function, it
 * receives a ValueHolder and ignores every type except SharingErrorUiEvent. For that type it shows
 * the app's unknown-error string through the message banner of the SearchSharingFragment held in
 * viewModel.
 */
package chat.sharing;

import app.livedata.ValueHolder;
import app.ui3.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.message.MessageBanner;
import messages.MessageHelper;
import o.chappme.chapp.android.R;

public final class ChatSharingEventHandler extends Lambda implements Function1 {

    public final SearchSharingFragment viewModel;

    public ChatSharingEventHandler(final SearchSharingFragment viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object p0) {
        final ValueHolder event = (ValueHolder) p0;
        Intrinsics.checkNotNullParameter(event, "event");
        // Other events are ignored without error, returning Unit as Function1 requires.
        if (!(event instanceof SharingErrorUiEvent)) {
            return Unit.INSTANCE;
        }
        final BaseFragment fragment = this.viewModel;
        final SearchSharingFragment.Companion companion = SearchSharingFragment.Companion;
        final MessageBanner messageController = fragment.getMessageController();
        // The event carries no text: the app's text for an error without one is shown.
        MessageHelper.show(messageController, fragment.getString(R.string.unknown_error));
        return Unit.INSTANCE;
    }
}
