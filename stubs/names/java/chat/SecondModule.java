package chat;

import binding.Filterable;

/**
 * Stand-in for an unidentified library class: a filter that matches a Filterable, or throws
 * ChatViewModel.MatchException when it can't tell.
 */
public interface SecondModule {
    boolean matches(Filterable value) throws ChatViewModel.MatchException;
}
