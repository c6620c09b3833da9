package app.pipeline;

import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

/** Stands for com.github.terrakok.cicerone.BackTo(screen); null goes back to the root. */
public final class BackCommand implements NavCommand {
    public final Screen screen;

    public BackCommand(Screen screen) {
        this.screen = screen;
    }

    @Override
    public Command real() {
        return new BackTo(screen);
    }
}
