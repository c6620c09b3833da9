/*
 * Wraps one AudioState as a ViewAction for the view to act on. Equality compares the held values
 * by reference (==), and the hash is the held value's own hash.
 */
package app.chat.conversation;

import app.chat.mapping.AudioState;

import app.ui3.ViewAction;

public final class ChangeAudioState implements ViewAction {
    public final AudioState audioUiState;

    public ChangeAudioState(AudioState audioUiState) {
        this.audioUiState = audioUiState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeAudioState)) {
            return false;
        }
        return this.audioUiState == ((ChangeAudioState) obj).audioUiState;
    }

    public int hashCode() {
        return this.audioUiState.hashCode();
    }

    public String toString() {
        return "ChangeAudioUiState(audioUiState=" + this.audioUiState + ")";
    }
}
