package chat.wrapper;

import app.pipeline.Command;
import app.pipeline.NavCommand;

import com.github.terrakok.cicerone.Screen;

public final class ServerWrapper implements NavCommand {
    public final Command delegate;

    public ServerWrapper(Screen delegate) {
        this.delegate = delegate;
    }
}
