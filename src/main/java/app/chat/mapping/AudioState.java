/*
 * Enumerates recording, play start, playing, paused and cancelled audio states.
 */
package app.chat.mapping;

public enum AudioState {
    RECORDING,
    START_PLAY,
    PLAYING,
    PAUSE,
    CANCELLED
}
