package app.sharing2;

import app.livedata.ValueHolder;

import app.ui3.BaseFragment;

import jf.r_2;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * Handles ValueHolder events for SharingListFragment and reacts only to ErrorUiEvent.
 */
public final class ErrorEventHandler extends k_2 implements l_2 {
    public final SharingListFragment viewModel;

    public ErrorEventHandler(SharingListFragment sharingListFragment) {
        super(1);
        this.viewModel = sharingListFragment;
    }

    @Override
    public final Object c(Object obj) {
        ValueHolder event = (ValueHolder) obj;
        j_2.f(event, "event");
        // Any other event returns at once without touching the fragment's message controller.
        if (!(event instanceof ErrorUiEvent)) {
            return r_2.a;
        }
        BaseFragment sharingListFragment = this.viewModel;
        SharingListFragment.Companion companion = SharingListFragment.Companion;
        jn.j_2 messageController = sharingListFragment.getMessageController();
        ErrorUiEvent errorUiEvent = (ErrorUiEvent) event;
        String str = null;
        jn.j_2.b(messageController, str);
        throw null;
    }
}
