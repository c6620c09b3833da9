/*
 * Handles one-off events from the group request view model: an ErrorUiEvent shows its message
 * through the fragment's message controller, and any other event is ignored.
 */
package app.group.request;

import app.livedata.ValueHolder;
import app.message.MessageUtils;
import app.ui3.BaseFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class UiEventListener extends Lambda implements Function1 {
    public final GroupRequestFragment fragment;

    public UiEventListener(GroupRequestFragment groupRequestFragment) {
        super(1);
        this.fragment = groupRequestFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ValueHolder valueHolder = (ValueHolder) o;
        j_2.f(valueHolder, "event");
        if (valueHolder instanceof ErrorUiEvent) {
            BaseFragment baseFragment = this.fragment;
            MessageUtils.showError(baseFragment.getMessageController(), ((ErrorUiEvent) valueHolder).errorMessage);
        }
        // Unit is returned whatever the event, since the Kotlin function type expects a value.
        return Unit.INSTANCE;
    }
}
