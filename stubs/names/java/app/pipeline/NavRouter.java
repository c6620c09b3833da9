package app.pipeline;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Navigator;

/**
 * Stands for com.github.terrakok.cicerone.Navigator under the name NavigatorFragment applies its
 * first commands through; those are handed on as the real Cicerone commands.
 */
public interface NavRouter extends Navigator {
    default void applyCommands(NavCommand[] commands) {
        Command[] real = new Command[commands.length];
        for (int i = 0; i < commands.length; i++) {
            real[i] = commands[i].real();
        }
        applyCommands(real);
    }
}
