package app.pipeline;

import com.github.terrakok.cicerone.Command;

/**
 * Stands for com.github.terrakok.cicerone.Command under the name NavigatorFragment builds its
 * commands by; real() is the Cicerone command it hands on.
 */
public interface NavCommand {
    Command real();
}
