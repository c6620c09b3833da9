/*
 * Routes playback events into the view model. A failed event is logged and turned into an error
 * message for the screen, an ended event tells the view model playback has stopped, and every
 * other event type returns Unit without any effect.
 */
package app.conversation.group;

import playback.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Function reference to handle playback state changes.
 */
public final class PlaybackStateReference extends AdaptedFunctionReference implements Function2 {
    public PlaybackStateReference(Object vm) {
        super(2, vm, GroupConversationViewModel.class, "playbackStateChange", "playbackStateChange(Lo/chappme/chapp/android/ui/conversation/common/data/playback/PlaybackState;)V", 4);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PlaybackEvent event = (PlaybackEvent) p1;
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.receiver;
        // Only Failed and Ended events are acted on; other event types fall through both checks.
        if (event instanceof PlaybackEvent.Failed) {
            h7.z0_2 error = ((PlaybackEvent.Failed) event).error;
            // The error is logged before it is mapped, so it is recorded even if mapping yields a
            // generic message.
            timber.log.Timber.e(error);
            // The visible text comes from the view model's error mapper, keyed by the failure's
            // error object.
            groupConversationViewModel.sendEvent(new ShowErrorMessageUiEvent(groupConversationViewModel.errorMapper.messageFor(error)));
        } else if (event instanceof PlaybackEvent.Ended) {
            groupConversationViewModel.onPlaybackStopped();
        }
        return Unit.INSTANCE;
    }
}
