/*
 * Callback run for each ValueHolder event a SharingListFragment receives. Events other than
 * ErrorUiEvent are ignored. An ErrorUiEvent makes MessageHelper.showError run on the fragment's
 * message controller, with null passed as the message text.
 */
package app.sharing2;

import app.message.MessageBanner;
import messages.MessageHelper;

import app.livedata.ValueHolder;

import app.ui3.BaseFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class ErrorEventHandler extends Lambda implements Function1 {
    public final SharingListFragment viewModel;

    public ErrorEventHandler(SharingListFragment sharingListFragment) {
        super(1);
        this.viewModel = sharingListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueHolder event = (ValueHolder) obj;
        j_2.f(event, "event");
        // Non-error events return at once and never touch the fragment.
        if (!(event instanceof ErrorUiEvent)) {
            return Unit.INSTANCE;
        }
        BaseFragment sharingListFragment = this.viewModel;
        SharingListFragment.Companion companion = SharingListFragment.Companion;
        MessageBanner messageController = sharingListFragment.getMessageController();
        ErrorUiEvent errorUiEvent = (ErrorUiEvent) event;
        String str = null;
        MessageHelper.showError(messageController, str);
        return Unit.INSTANCE;
    }
}
