package privacysettings;

import app.livedata.ValueHolder;

import app.message.MessageController;

import app.ui3.BaseFragment;

import jf.r_2;

import o.chappme.chapp.android.R;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * Maps view-model UI events to messages on the fragment's message controller. Event types other
 * than ErrorUiEvent and SuccessUiEvent are ignored.
 */
public final class UiEventHandler extends k_2 implements l_2 {
    public final PrivacySettingsFragment fragment;

    @Override
    public final Object c(Object data) {
        ValueHolder event = (ValueHolder) data;
        j_2.f(event, "event");
        if (event instanceof ErrorUiEvent) {
            BaseFragment baseFragment = this.fragment;
            MessageController.showError(baseFragment.getMessageController(), ((ErrorUiEvent) event).error);
        } else if (event instanceof SuccessUiEvent) {
            BaseFragment baseFragment = this.fragment;
            MessageController controller = baseFragment.getMessageController();
            // The success text is resolved from the fragment, so this handler may only run while
            // the fragment is attached.
            String message = this.fragment.getString(R.string.success);
            j_2.e(message, "getString(R.string.success)");
            controller.showMessage(2131099740, message);
        }

        return r_2.a;
    }

    public UiEventHandler(PrivacySettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
