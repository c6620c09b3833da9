/*
 * No-argument callback that asks the fragment's adapter to retry loading. GroupEventsCollector
 * installs it as the error placeholder's action, so tapping that action requests another load.
 */
package app.events.group;

import function.NullaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ComponentCleaner extends Lambda implements NullaryFunction {
    public final GroupEventListFragment fragment;

    public ComponentCleaner(GroupEventListFragment groupEventListFragment) {
        super(0);
        this.fragment = groupEventListFragment;
    }

    @Override
    public final Object invoke() {
        GroupEventListFragment groupEventListFragment = this.fragment;
        groupEventListFragment.getAdapter().retry();
        return Unit.INSTANCE;
    }
}
