package app.host;

import app.pipeline.CommandQueue;
import app.pipeline.NavigationHolder;

/**
 * Holds the app's global navigation: one Cicerone over the global router (a CommandQueue) that
 * HostActivity's navigator serves. MiscProvider reads its navigator holder through navigator.
 */
public class AppHost {
    public final NavigationHolder<CommandQueue> navigator = new NavigationHolder<>(new CommandQueue());
}
