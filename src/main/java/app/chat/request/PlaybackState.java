/*
 * Three playback states: start of play, playing and paused.
 */
package app.chat.request;

public enum PlaybackState {
    START_PLAY,
    PLAYING,
    PAUSE
}
