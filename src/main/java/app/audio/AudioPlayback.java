package app.audio;

import android.content.Context;

import app.files.FileStore;
import playback.CommonAudioPlayback;

/**
 * The audio player under the name the chat request screen's factory and view model take it by;
 * the dependency graph builds this one for every screen.
 */
public class AudioPlayback extends CommonAudioPlayback {
    public AudioPlayback(Context context, FileStore fileStore) {
        super(context, fileStore);
    }
}
