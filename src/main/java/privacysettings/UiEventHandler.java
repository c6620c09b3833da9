/*
 * The privacy settings fragment registers this callback through observeUiEvents. An ErrorUiEvent
 * shows its text as an error, a SuccessUiEvent shows the localized success string as a banner, and
 * any other event is ignored. It returns Unit.INSTANCE in every case.
 */
package privacysettings;

import app.livedata.ValueHolder;

import app.message.MessageBanner;
import app.message.MessageUtils;

import app.ui3.BaseFragment;

import kotlin.Unit;

import o.chappme.chapp.android.R;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class UiEventHandler extends Lambda implements Function1 {
    public final PrivacySettingsFragment fragment;

    @Override
    public final Object invoke(Object data) {
        ValueHolder event = (ValueHolder) data;
        j_2.f(event, "event");
        if (event instanceof ErrorUiEvent) {
            BaseFragment baseFragment = this.fragment;
            MessageUtils.showError(baseFragment.getMessageController(), ((ErrorUiEvent) event).error);
        } else if (event instanceof SuccessUiEvent) {
            BaseFragment baseFragment = this.fragment;
            MessageBanner controller = baseFragment.getMessageController();
            String message = this.fragment.getString(R.string.success);
            j_2.e(message, "getString(R.string.success)");
            controller.showMessage(2131099740, message);
        }

        return Unit.INSTANCE;
    }

    public UiEventHandler(PrivacySettingsFragment fragment) {
        // Arity 1 declares to the Kotlin Lambda base that invoke takes a single event parameter.
        super(1);
        this.fragment = fragment;
    }
}
