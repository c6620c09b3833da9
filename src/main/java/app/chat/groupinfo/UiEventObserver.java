/*
 * Shows the error text of each ErrorUiEvent through the fragment's message controller; other event
 * types are ignored.
 */
package app.chat.groupinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.livedata.ValueHolder;
import messages.MessageHelper;

public final class UiEventObserver extends Lambda<Unit> implements Function1<ValueHolder<Unit>, Unit> {
    public final GroupInfoFragment fragment;

    public UiEventObserver(GroupInfoFragment groupInfoFragment) {
        super(1);
        this.fragment = groupInfoFragment;
    }

    @Override
    public final Unit invoke(ValueHolder<Unit> valueHolder) {
        // The instanceof check also skips a null holder.
        if (valueHolder instanceof ErrorUiEvent) {
            MessageHelper.showError(this.fragment.getMessageController(), ((ErrorUiEvent) valueHolder).errorMessage);
        }
        return Unit.INSTANCE;
    }
}
