/*
 * Builds a members injector for a conversation pager fragment and hands it the feature component
 * stored here.
 */
package app.di;

import app.callback2.Callback;
import app.conversation.pager.ConversationPagerFragment;

final class ConversationPagerInjectorFactory implements Callback.CallbackFactory {
    private final FeatureComponent scope;

    /**
     * Of the three scopes passed in, only the feature component is stored.
     */
    ConversationPagerInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    /**
     * The cast throws ClassCastException for any other target type, and a null target throws at
     * getClass, before any injector is made.
     */
    @Override
    public Callback create(Object target) {
        ((ConversationPagerFragment) target).getClass();
        return new MembersInjector(this.scope);
    }
}
