/*
 * Immutable view action that carries one AudioState, compared and hashed by that state alone.
 */
package app.conversation.group;

import app.chat.mapping.AudioState;
import app.ui3.ViewAction;

public final class ChangeAudioStateUiEvent implements ViewAction {
    public final AudioState audioUiState;

    public ChangeAudioStateUiEvent(AudioState audioState) {
        this.audioUiState = audioState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeAudioStateUiEvent)) {
            return false;
        }
        // Reference comparison: two events are equal only when they hold the very same AudioState
        // instance.
        return this.audioUiState == ((ChangeAudioStateUiEvent) obj).audioUiState;
    }

    public final int hashCode() {
        // Throws NullPointerException for an event built with a null state, since the constructor
        // does not reject null.
        return this.audioUiState.hashCode();
    }

    public final String toString() {
        return "ChangeAudioUiState(audioUiState=" + this.audioUiState + ")";
    }
}
