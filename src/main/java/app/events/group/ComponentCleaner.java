package app.events.group;

import function.NullaryFunction;

import paging.UiReceiver;

import runtime.Unit;

import util.Lambda;

/**
 * Retry action for the error placeholder. It asks the adapter's paging receiver to retry and does
 * nothing while no receiver is attached.
 */
public final class ComponentCleaner extends Lambda implements NullaryFunction {
    public final GroupEventListFragment fragment;

    public ComponentCleaner(GroupEventListFragment groupEventListFragment) {
        super(0);
        this.fragment = groupEventListFragment;
    }

    @Override
    public final Object invoke() {
        GroupEventListFragment groupEventListFragment = this.fragment;
        UiReceiver receiver = groupEventListFragment.getAdapter().differ.differBase.receiver;
        if (receiver != null) {
            receiver.retry();
        }
        return Unit.INSTANCE;
    }
}
