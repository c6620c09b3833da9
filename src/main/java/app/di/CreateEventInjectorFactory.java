/*
 * Builds a new CreateEventInjector for each CreateEventFragment passed to create, giving it the
 * app component and the host activity component; unlike the neighbouring factories, it holds no
 * feature component.
 */
package app.di;

import app.callback2.Callback;
import ui.events.create.CreateEventFragment;

public final class CreateEventInjectorFactory implements Callback.CallbackFactory {
    public final AppComponent component;
    public final HostActivityComponent module;

    @Override
    public final Callback create(final Object instance) {
        ((CreateEventFragment) instance).getClass();
        return new CreateEventInjector(this.component, this.module);
    }

    public CreateEventInjectorFactory(final AppComponent component, final HostActivityComponent module) {
        this.component = component;
        this.module = module;
    }
}
