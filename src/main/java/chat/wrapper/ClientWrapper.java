package chat.wrapper;

import app.pipeline.Command;
import app.pipeline.NavCommand;

import com.github.terrakok.cicerone.Screen;

public final class ClientWrapper implements NavCommand {
    public final Command delegate;

    public ClientWrapper(Screen delegate) {
        this.delegate = delegate;
    }
}
