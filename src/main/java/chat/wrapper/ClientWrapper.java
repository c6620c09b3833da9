/*
 * Cicerone navigation Command that carries one Screen, stored unchanged in the public delegate
 * field.
 */
package chat.wrapper;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

import com.github.terrakok.cicerone.Screen;

public final class ClientWrapper implements Command {
    public final Screen delegate;

    public ClientWrapper(Screen delegate) {
        this.delegate = delegate;
    }
}
