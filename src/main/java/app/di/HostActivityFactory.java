/*
 * For a host activity, creates a new HostActivityComponent from the stored app component and that
 * activity. The component itself is returned as the callback.
 */
package app.di;

import app.callback2.Callback;
import o.chappme.chapp.android.ui.host.HostActivity;

final class HostActivityFactory implements Callback.CallbackFactory {
    private final AppComponent component;

    HostActivityFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Callback create(Object target) {
        ((HostActivity) target).getClass();
        return new HostActivityComponent(this.component, (HostActivity) target);
    }
}
