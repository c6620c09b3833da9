/*
 * Cicerone Command wrapping a single Screen, exposed as the public, final delegate field.
 */
package chat.wrapper;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

import com.github.terrakok.cicerone.Screen;

public final class ServerWrapper implements Command {
    public final Screen delegate;

    public ServerWrapper(Screen delegate) {
        this.delegate = delegate;
    }
}
