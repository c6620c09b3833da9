/*
 * Fills an AccountPagerFragment's fragment injector and main-flow view-model factory from the held
 * FeatureComponent. onResult forwards to inject, so both entry points do the same work, and an
 * argument of any other type throws ClassCastException.
 */
package app.di;

import app.conversation.pager.AccountPagerFragment;

public final class MembersInjector implements app.callback2.Callback {
    public final FeatureComponent holder;

    public MembersInjector(FeatureComponent holder) {
        this.holder = holder;
    }

    /** The result of the factory's create: injecting the instance it was built for. */
    @Override
    public final void onResult(Object result) {
        inject(result);
    }

    @Override
    public final void inject(Object holder) {
        AccountPagerFragment pagerFragment = (AccountPagerFragment) holder;
        pagerFragment.fragmentInjector = this.holder.createInjectorMap();
        pagerFragment.mainFlowVmFactory = this.holder.createSessionHelper();
    }
}
