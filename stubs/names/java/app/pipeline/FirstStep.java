package app.pipeline;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;

/** Stands for com.github.terrakok.cicerone.Replace(screen). */
public final class FirstStep implements NavCommand {
    public final Screen screen;

    public FirstStep(Screen screen) {
        this.screen = screen;
    }

    @Override
    public Command real() {
        return new Replace(screen);
    }
}
