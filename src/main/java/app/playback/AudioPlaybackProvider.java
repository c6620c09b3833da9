package app.playback;

/**
 * The provider of the audio player (app.audio.AudioPlayback) that the chat request screen's
 * factory provider takes; app.repository.RepositoryFactory with id 2 builds the player.
 */
public interface AudioPlaybackProvider extends javax.inject.Provider {
}
