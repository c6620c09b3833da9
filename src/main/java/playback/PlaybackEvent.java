/*
 * Describes what a playback session reports: start and end as shared singletons, failures carrying
 * the player's PlaybackException, and events carrying an integer playback code. Error extends
 * Failed, so one failure is held twice, once wrapped in the h7.z0_2 that Failed builds and once as
 * the raw exception.
 */
package playback;

import util.j_2;
import com.google.android.exoplayer2.PlaybackException;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackEvent {

    /**
     * Ended and Started don't override equals, so they compare by reference and match only when
     * INSTANCE is used.
     */
    public static final class Ended extends PlaybackEvent {
        public static final Ended INSTANCE = new Ended();
    }

    public static final class Started extends PlaybackEvent {
        public static final Started INSTANCE = new Started();
    }

    /**
     * Error under the name the group chat reads it by; its error is the same failure, as the
     * h7.z0_2 that the group chat's reader takes.
     */
    public static class Failed extends PlaybackEvent {
        public final h7.z0_2 error;

        public Failed(PlaybackException error) {
            this.error = new h7.z0_2(error);
        }
    }

    public static final class Error extends Failed {
        /**
         * This field hides Failed.error: code that holds the event as Failed reads the wrapped
         * value, while code that holds it as Error reads the raw exception.
         */
        public final PlaybackException error;

        public Error(PlaybackException error) {
            super(error);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        /**
         * Equality and the hash use only the raw exception.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error2 = (Error) obj;
            return j_2.a(this.error, error2.error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(error=" + this.error + ")";
        }
    }

    /**
     * Equality compares the code alone and hashCode is the code itself, so Event(3) equals and
     * hashes like any other Event(3).
     */
    public static final class Event extends PlaybackEvent {
        public final int playbackCode;

        public Event(int playbackCode) {
            this.playbackCode = playbackCode;
        }

        @Override
        public final String toString() {
            return StringUtils.concat("Event(playbackCode=", this.playbackCode, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Event)) {
                return false;
            }
            return this.playbackCode == ((Event) obj).playbackCode;
        }

        @Override
        public final int hashCode() {
            return this.playbackCode;
        }
    }
}
