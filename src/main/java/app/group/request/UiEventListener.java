package app.group.request;

import app.livedata.ValueHolder;
import app.message.MessageUtils;
import app.ui3.BaseFragment;

import jf.r_2;

import function.l_2;

import util.j_2;
import util.k_2;

public final class UiEventListener extends k_2 implements l_2 {
    public final GroupRequestFragment fragment;

    public UiEventListener(GroupRequestFragment groupRequestFragment) {
        super(1);
        this.fragment = groupRequestFragment;
    }

    @Override
    public final Object c(Object o) {
        ValueHolder valueHolder = (ValueHolder) o;
        j_2.f(valueHolder, "event");
        // Only ErrorUiEvent is handled. Any other event is dropped without effect, and the same
        // result is returned either way.
        if (valueHolder instanceof ErrorUiEvent) {
            BaseFragment baseFragment = this.fragment;
            MessageUtils.showError(baseFragment.getMessageController(), ((ErrorUiEvent) valueHolder).errorMessage);
        }
        return r_2.a;
    }
}
