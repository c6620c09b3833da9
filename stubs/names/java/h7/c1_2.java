package h7;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/** Stand-in for com.google.android.exoplayer2.Player: its nested types under their short names. */
public final class c1_2 {
    private c1_2() {
    }

    /** Player.Commands: wraps the real value. */
    public static final class a_2 {
        public final Player.Commands real;

        public a_2(Player.Commands real) {
            this.real = real;
        }
    }

    /** Player.Events: wraps the real value. */
    public static final class b_2 {
        public final Player.Events real;

        public b_2(Player.Events real) {
            this.real = real;
        }
    }

    /** Player.PositionInfo: wraps the real value. */
    public static final class d_2 {
        public final Player.PositionInfo real;

        public d_2(Player.PositionInfo real) {
            this.real = real;
        }
    }

    /**
     * Player.Listener: each real callback hands on to the short-named one the app overrides, with
     * its values wrapped; the short-named ones do nothing unless overridden.
     */
    public interface c_2 extends Player.Listener {
        /** onRepeatModeChanged */
        default void A(int repeatMode) {
        }

        /** onDeviceInfoChanged */
        default void B(m_2 deviceInfo) {
        }

        /** onTracksChanged */
        default void F(r1 tracks) {
        }

        /** onPlayerError */
        default void H(n_2 error) {
        }

        /** onEvents (the player argument dropped) */
        default void J(b_2 events) {
        }

        /** onIsLoadingChanged */
        default void L(boolean isLoading) {
        }

        /** onPlayerErrorChanged */
        default void M(n_2 error) {
        }

        /** onPlayWhenReadyChanged, reason first */
        default void N(int reason, boolean playWhenReady) {
        }

        /** onAvailableCommandsChanged */
        default void O(a_2 commands) {
        }

        /** onPlaybackStateChanged */
        default void Q(int playbackState) {
        }

        /** onShuffleModeEnabledChanged */
        default void U(boolean enabled) {
        }

        /** onPositionDiscontinuity(old, new, reason), reason first */
        default void V(int reason, d_2 oldPosition, d_2 newPosition) {
        }

        /** onDeviceVolumeChanged */
        default void X(int volume, boolean muted) {
        }

        /** onPlaybackSuppressionReasonChanged */
        default void Y(int reason) {
        }

        /** onAudioSessionIdChanged */
        default void b0(int audioSessionId) {
        }

        /** onVideoSizeChanged */
        default void c(y8.r_2 videoSize) {
        }

        /** onMediaItemTransition */
        default void c0(p0_2 mediaItem, int reason) {
        }

        /** onPlaybackParametersChanged */
        default void d0(b1_2 parameters) {
        }

        /** onPlayerStateChanged, state first */
        default void f0(int playbackState, boolean playWhenReady) {
        }

        /** onRenderedFirstFrame */
        default void g() {
        }

        /** onMediaMetadataChanged */
        default void g0(q0_2 mediaMetadata) {
        }

        /** onCues(CueGroup) */
        default void k(k8.c_2 cueGroup) {
        }

        /** onSurfaceSizeChanged */
        default void k0(int width, int height) {
        }

        /** onTimelineChanged (its arguments dropped) */
        default void n() {
        }

        /** onIsPlayingChanged */
        default void n0(boolean isPlaying) {
        }

        /** onVolumeChanged (its argument dropped) */
        default void q() {
        }

        /** onSkipSilenceEnabledChanged */
        default void r(boolean enabled) {
        }

        /** onCues(List) */
        default void t(List list) {
        }

        /** onPlaylistMetadataChanged (its argument dropped) */
        default void v() {
        }

        /** onMetadata */
        default void z(z7.a_2 metadata) {
        }

        @Override
        default void onRepeatModeChanged(int repeatMode) {
            A(repeatMode);
        }

        @Override
        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            B(new m_2(deviceInfo));
        }

        @Override
        default void onTracksChanged(Tracks tracks) {
            F(new r1(tracks));
        }

        @Override
        default void onPlayerError(PlaybackException error) {
            H(new n_2(error));
        }

        @Override
        default void onEvents(Player player, Player.Events events) {
            J(new b_2(events));
        }

        @Override
        default void onIsLoadingChanged(boolean isLoading) {
            L(isLoading);
        }

        @Override
        default void onPlayerErrorChanged(PlaybackException error) {
            M(error == null ? null : new n_2(error));
        }

        @Override
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            N(reason, playWhenReady);
        }

        @Override
        default void onAvailableCommandsChanged(Player.Commands commands) {
            O(new a_2(commands));
        }

        @Override
        default void onPlaybackStateChanged(int playbackState) {
            Q(playbackState);
        }

        @Override
        default void onShuffleModeEnabledChanged(boolean enabled) {
            U(enabled);
        }

        @Override
        default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            V(reason, new d_2(oldPosition), new d_2(newPosition));
        }

        @Override
        default void onDeviceVolumeChanged(int volume, boolean muted) {
            X(volume, muted);
        }

        @Override
        default void onPlaybackSuppressionReasonChanged(int reason) {
            Y(reason);
        }

        @Override
        default void onAudioSessionIdChanged(int audioSessionId) {
            b0(audioSessionId);
        }

        @Override
        default void onVideoSizeChanged(VideoSize videoSize) {
            c(new y8.r_2(videoSize));
        }

        @Override
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
            c0(mediaItem == null ? null : new p0_2(mediaItem), reason);
        }

        @Override
        default void onPlaybackParametersChanged(PlaybackParameters parameters) {
            d0(new b1_2(parameters));
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            f0(playbackState, playWhenReady);
        }

        @Override
        default void onRenderedFirstFrame() {
            g();
        }

        @Override
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            g0(new q0_2(mediaMetadata));
        }

        @Override
        default void onCues(CueGroup cueGroup) {
            k(new k8.c_2(cueGroup));
        }

        @Override
        default void onSurfaceSizeChanged(int width, int height) {
            k0(width, height);
        }

        @Override
        default void onTimelineChanged(Timeline timeline, int reason) {
            n();
        }

        @Override
        default void onIsPlayingChanged(boolean isPlaying) {
            n0(isPlaying);
        }

        @Override
        default void onVolumeChanged(float volume) {
            q();
        }

        @Override
        default void onSkipSilenceEnabledChanged(boolean enabled) {
            r(enabled);
        }

        @Override
        default void onCues(List<Cue> cues) {
            t(cues);
        }

        @Override
        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
            v();
        }

        @Override
        default void onMetadata(Metadata metadata) {
            z(new z7.a_2(metadata));
        }
    }
}
