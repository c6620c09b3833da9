package app.host;

import androidx.lifecycle.ViewModelProvider;

/** HostViewModel's factory as HostActivityComponent labels it; the factory is a ViewModelFactory. */
public interface HostViewModelFactory extends ViewModelProvider.Factory {
}
