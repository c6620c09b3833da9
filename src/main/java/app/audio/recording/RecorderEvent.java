/*
 * Singleton events the recorder emits: the two limit events come from the info listener,
 * UnknownEvent from any other info code, and ErrorEvent from the error listener.
 */
package app.audio.recording;

public abstract class RecorderEvent {
    public static final class MaxFileSizeReached extends RecorderEvent { public static final MaxFileSizeReached INSTANCE = new MaxFileSizeReached(); }
    public static final class MaxDurationReached extends RecorderEvent { public static final MaxDurationReached INSTANCE = new MaxDurationReached(); }
    public static final class UnknownEvent extends RecorderEvent { public static final UnknownEvent INSTANCE = new UnknownEvent(); }
    public static final class ErrorEvent extends RecorderEvent { public static final ErrorEvent INSTANCE = new ErrorEvent(); }
}
