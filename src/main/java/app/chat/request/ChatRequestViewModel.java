/*
 * Holds the chat request screen as one immutable ViewState that changes only when a ViewAction
 * goes through reduce, which copies the current state and replaces just the fields that action
 * owns. The constructor seeds a state with the given profile and progress shown. It then starts
 * collectors that turn audio playback events, playback timelines and profile updates into actions.
 * Seven LiveData fields each project one ViewState field with repeats dropped, so a view observing
 * one part is not woken by changes elsewhere. performAction runs a ChatRequestAction in the view
 * model's coroutine scope.
 */
package app.chat.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import ri.AnalyticsTracker;
import app.chat.action.ChatRequestAction;
import app.message.Message;
import app.chat.source.ChatMediaSource;
import app.contact.PublicProfile;
import app.conversation.domain.AcceptChatUseCase;
import app.conversation.domain.DownloadFileFlowUseCase;
import app.conversation.domain.SaveBitmapUseCase;
import app.conversation.domain.SendMessageUserStory;
import app.error.ErrorMessageSource;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import app.usecase3.DeleteNotificationByIdUseCase;
import app.usecase3.ObtainNotificationRequestChatMessageUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import app.audio.AudioPlayback;
import playback.Timeline;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineHelpers;
import text.StringUtils;

public final class ChatRequestViewModel extends BaseViewModel {
    public static final int $stable = 0;
    public final long conversationId;
    public final long currentUserId;
    public final PublicProfile publicProfile;
    public final DelegatingRouter router;
    public final SendMessageUserStory sendMessageUseCase;
    public final AcceptChatUseCase acceptChatUseCase;
    public final ObtainNotificationRequestChatMessageUseCase obtainNotificationRequestChatMessageUseCase;
    public final DeleteNotificationByIdUseCase deleteNotificationByIdUseCase;
    public final SaveBitmapUseCase saveLocationImageUseCase;
    /**
     * Used by PlaybackStateHandler to turn a playback error into the message carried by an
     * ErrorUiEvent.
     */
    public final ErrorMessageSource errorResourceManager;
    public final DownloadFileFlowUseCase downloadFileFlowUseCase;
    public final AnalyticsTracker analyticsLogger;
    public final ResourceSource resourceProvider;
    /**
     * Feeds two collectors started in the constructor: playbackEvents goes to PlaybackStateHandler
     * and timelineFlow goes to AudioPlaybackCollector.
     */
    public final AudioPlayback commonAudioPlayback;
    /**
     * This field and the six below are assigned last in the constructor. Each maps the base
     * class's view-state LiveData to one ViewState field and drops consecutive repeats.
     */
    public final LiveData publicProfileLiveData;
    public final LiveData messageUiEntityLiveData;
    public final LiveData buttonsStateLiveData;
    public final LiveData inProgressLiveData;
    public final LiveData timelineStateLiveData;
    public final LiveData audioUiStateLiveData;
    public final LiveData keepScreenOnLiveData;

    /**
     * Actions accepted by reduce. The singletons carry no data; the other actions override equals
     * and hashCode over every field they hold.
     */
    public abstract static class ViewAction implements app.ui3.ViewAction {
        /**
         * Has one shared instance and a private constructor, so the identity equality inherited
         * from Object is enough.
         */
        public static final class EnableSwitchAction extends ViewAction {
            public static final EnableSwitchAction INSTANCE = new EnableSwitchAction();

            private EnableSwitchAction() {
                super();
            }
        }

        /**
         * Makes reduce replace the profile and rebuild the buttons state with the new profile's
         * account type.
         */
        public static final class ChangeProfileAction extends ViewAction {
            public final PublicProfile publicProfile;

            public ChangeProfileAction(PublicProfile publicProfile) {
                vf.j_2.f(publicProfile, "publicProfile");
                this.publicProfile = publicProfile;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeProfileAction)) {
                    return false;
                }
                ChangeProfileAction changeProfileAction = (ChangeProfileAction) obj;
                return vf.j_2.a(this.publicProfile, changeProfileAction.publicProfile);
            }

            public final int hashCode() {
                return this.publicProfile.hashCode();
            }

            public final String toString() {
                return "ChangeProfileAction(publicProfile=" + this.publicProfile + ")";
            }
        }

        /**
         * Sets the shown message and the switch availability of the buttons state in one reduce
         * step.
         */
        public static final class NotificationUpdateAction extends ViewAction {
            public final Message messageUiEntity;
            public final boolean switchAvailable;

            public NotificationUpdateAction(Message messageUiEntity, boolean switchAvailable) {
                this.messageUiEntity = messageUiEntity;
                this.switchAvailable = switchAvailable;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NotificationUpdateAction)) {
                    return false;
                }
                NotificationUpdateAction notificationUpdateAction = (NotificationUpdateAction) obj;
                return vf.j_2.a(this.messageUiEntity, notificationUpdateAction.messageUiEntity) && this.switchAvailable == notificationUpdateAction.switchAvailable;
            }

            /**
             * A null message hashes to 0, so a null message with switchAvailable true gives 0 * 31
             * + 1 = 1.
             */
            public final int hashCode() {
                Message messageUiEntity = this.messageUiEntity;
                return ((messageUiEntity == null ? 0 : messageUiEntity.hashCode()) * 31) + (this.switchAvailable ? 1 : 0);
            }

            public final String toString() {
                return "NotificationUpdate(messageUiEntity=" + this.messageUiEntity + ", switchAvailable=" + this.switchAvailable + ")";
            }
        }

        /**
         * Unlike the other nested actions, this one and the next two implement app.ui3.ViewAction
         * directly and are not subtypes of the outer ViewAction. reduce matches each by its own
         * class, so they still reach their branches.
         */
        public static final class KeepScreenOnAction implements app.ui3.ViewAction {
            public final boolean keepScreenOn;

            public KeepScreenOnAction(boolean keepScreenOn) {
                this.keepScreenOn = keepScreenOn;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof KeepScreenOnAction) && this.keepScreenOn == ((KeepScreenOnAction) obj).keepScreenOn;
            }

            public final int hashCode() {
                // Gives 1 for true and 0 for false, which agrees with equals, since equals
                // compares only this flag.
                return this.keepScreenOn ? 1 : 0;
            }

            public final String toString() {
                return StringUtils.concat("KeepScreenOnAction(keepScreenOn=", this.keepScreenOn, ")");
            }
        }

        /**
         * Carries each value from the timeline flow, and carries Timeline.EMPTY when playback
         * ends.
         */
        public static final class UpdatePlayingTimeAction implements app.ui3.ViewAction {
            public final Timeline timeline;

            public UpdatePlayingTimeAction(Timeline timeline) {
                vf.j_2.f(timeline, "timeline");
                this.timeline = timeline;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePlayingTimeAction)) {
                    return false;
                }
                UpdatePlayingTimeAction updatePlayingTimeAction = (UpdatePlayingTimeAction) obj;
                return vf.j_2.a(this.timeline, updatePlayingTimeAction.timeline);
            }

            public final int hashCode() {
                return this.timeline.hashCode();
            }

            public final String toString() {
                return "UpdatePlayingTime(timeline=" + this.timeline + ")";
            }
        }

        /**
         * PlaybackStateHandler sends this with START_PLAY when playback ends.
         */
        public static final class UpdateAudioStateAction implements app.ui3.ViewAction {
            public final PlaybackState audioUiState;

            public UpdateAudioStateAction(PlaybackState playbackState) {
                this.audioUiState = playbackState;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Compares audioUiState by reference, so two actions are equal only when they hold
                // the same PlaybackState object.
                return (obj instanceof UpdateAudioStateAction) && this.audioUiState == ((UpdateAudioStateAction) obj).audioUiState;
            }

            public final int hashCode() {
                return this.audioUiState.hashCode();
            }

            public final String toString() {
                return "UpdateAudioState(audioUiState=" + this.audioUiState + ")";
            }
        }

        /**
         * ShowProgressAction and HideProgressAction change only inProgress. The constructor sends
         * ShowProgressAction even though its initial state already has inProgress true.
         */
        public static final class ShowProgressAction extends ViewAction {
            public static final ShowProgressAction INSTANCE = new ShowProgressAction();

            private ShowProgressAction() {
                super();
            }
        }

        public static final class HideProgressAction extends ViewAction {
            public static final HideProgressAction INSTANCE = new HideProgressAction();

            private HideProgressAction() {
                super();
            }
        }

        /**
         * Makes reduce rebuild a media or audio message with its fourth constructor argument set
         * to true.
         */
        public static final class RefreshMessageAction extends ViewAction {
            public static final RefreshMessageAction INSTANCE = new RefreshMessageAction();

            private RefreshMessageAction() {
                super();
            }
        }
    }

    /**
     * Immutable snapshot of the screen. messageUiEntity starts null in the constructor's initial
     * state, and hashCode counts a null message as 0.
     */
    public static final class ViewState implements app.ui3.ViewState {
        public final PublicProfile publicProfile;
        public final Message messageUiEntity;
        public final ButtonsState buttonsState;
        public final boolean inProgress;
        /**
         * Updated from the timeline flow and reset to Timeline.EMPTY when playback ends.
         */
        public final Timeline currentAudioTimelinePlayingState;
        /**
         * Starts at START_PLAY and is set back to it when playback ends.
         */
        public final PlaybackState audioUiState;
        public final boolean keepScreenOn;

        public ViewState(PublicProfile publicProfile, Message messageUiEntity, ButtonsState buttonsState, boolean inProgress, Timeline currentAudioTimelinePlayingState, PlaybackState audioUiState, boolean keepScreenOn) {
            vf.j_2.f(publicProfile, "publicProfile");
            vf.j_2.f(buttonsState, "buttonsState");
            vf.j_2.f(currentAudioTimelinePlayingState, "currentAudioTimelinePlayingState");
            vf.j_2.f(audioUiState, "audioUiState");
            this.publicProfile = publicProfile;
            this.messageUiEntity = messageUiEntity;
            this.buttonsState = buttonsState;
            this.inProgress = inProgress;
            this.currentAudioTimelinePlayingState = currentAudioTimelinePlayingState;
            this.audioUiState = audioUiState;
            this.keepScreenOn = keepScreenOn;
        }

        // Each set bit of mask keeps the current value of the matching field.
        public static ViewState copy$default(ViewState viewState, PublicProfile publicProfile, Message messageUiEntity, ButtonsState buttonsState, boolean inProgress, Timeline timeline, PlaybackState playbackState, boolean keepScreenOn, int mask) {
            // Bits: 1 profile, 2 message, 4 buttons, 8 inProgress, 16 timeline, 32 audio state, 64
            // keepScreenOn. For example, mask 119 is 127 minus 8, so only inProgress takes the
            // passed value.
            if ((mask & 1) != 0) {
                publicProfile = viewState.publicProfile;
            }
            if ((mask & 2) != 0) {
                messageUiEntity = viewState.messageUiEntity;
            }
            if ((mask & 4) != 0) {
                buttonsState = viewState.buttonsState;
            }
            if ((mask & 8) != 0) {
                inProgress = viewState.inProgress;
            }
            if ((mask & 16) != 0) {
                timeline = viewState.currentAudioTimelinePlayingState;
            }
            if ((mask & 32) != 0) {
                playbackState = viewState.audioUiState;
            }
            if ((mask & 64) != 0) {
                keepScreenOn = viewState.keepScreenOn;
            }
            vf.j_2.f(publicProfile, "publicProfile");
            vf.j_2.f(buttonsState, "buttonsState");
            vf.j_2.f(timeline, "currentAudioTimelinePlayingState");
            vf.j_2.f(playbackState, "audioUiState");
            return new ViewState(publicProfile, messageUiEntity, buttonsState, inProgress, timeline, playbackState, keepScreenOn);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) obj;
            // audioUiState is compared with ==, and the other object fields are compared by value
            // through areEqual.
            return Intrinsics.areEqual(this.publicProfile, viewState.publicProfile) && Intrinsics.areEqual(this.messageUiEntity, viewState.messageUiEntity) && Intrinsics.areEqual(this.buttonsState, viewState.buttonsState) && this.inProgress == viewState.inProgress && Intrinsics.areEqual(this.currentAudioTimelinePlayingState, viewState.currentAudioTimelinePlayingState) && this.audioUiState == viewState.audioUiState && this.keepScreenOn == viewState.keepScreenOn;
        }

        public final int hashCode() {
            // A 31-multiplier chain over the fields in declaration order, in which a null message
            // adds 0.
            int hashCode = this.publicProfile.hashCode() * 31;
            Message messageUiEntity = this.messageUiEntity;
            hashCode = (hashCode + (messageUiEntity == null ? 0 : messageUiEntity.hashCode())) * 31;
            hashCode = (this.buttonsState.hashCode() + hashCode) * 31;
            hashCode = (hashCode + (this.inProgress ? 1 : 0)) * 31;
            hashCode = (this.currentAudioTimelinePlayingState.hashCode() + hashCode) * 31;
            hashCode = (this.audioUiState.hashCode() + hashCode) * 31;
            return hashCode + (this.keepScreenOn ? 1 : 0);
        }

        public final String toString() {
            PublicProfile publicProfile = this.publicProfile;
            Message messageUiEntity = this.messageUiEntity;
            ButtonsState buttonsState = this.buttonsState;
            boolean inProgress = this.inProgress;
            Timeline timeline = this.currentAudioTimelinePlayingState;
            PlaybackState playbackState = this.audioUiState;
            boolean keepScreenOn = this.keepScreenOn;
            // Prints every field in declaration order, and a null message prints as null.
            StringBuilder builder = new StringBuilder("ViewState(publicProfile=");
            builder.append(publicProfile);
            builder.append(", messageUiEntity=");
            builder.append(messageUiEntity);
            builder.append(", buttonsState=");
            builder.append(buttonsState);
            builder.append(", inProgress=");
            builder.append(inProgress);
            builder.append(", currentAudioTimelinePlayingState=");
            builder.append(timeline);
            builder.append(", audioUiState=");
            builder.append(playbackState);
            builder.append(", keepScreenOn=");
            return StringUtils.finish(builder, keepScreenOn, ")");
        }
    }

    public ChatRequestViewModel(long conversationId, long currentUserId, PublicProfile publicProfile, DelegatingRouter router, ChatMediaSource observePublicProfilesUseCase, SendMessageUserStory sendMessageUserStory, AcceptChatUseCase acceptChatUseCase, ObtainNotificationRequestChatMessageUseCase obtainNotificationRequestChatMessageUseCase, DeleteNotificationByIdUseCase deleteNotificationByIdUseCase, SaveBitmapUseCase saveLocationImageUseCase, ErrorMessageSource errorResourceManager, DownloadFileFlowUseCase downloadFileFlowUseCase, AnalyticsTracker analyticsLogger, ResourceSource resourceProvider, AudioPlayback commonAudioPlayback) {
        // Initial state: the given profile, no message, default buttons carrying this profile's
        // account type, progress shown, an empty timeline, START_PLAY and keepScreenOn off.
        super(new ViewState(publicProfile, null, ButtonsState.copy(ButtonsState.DEFAULT, false, publicProfile.accountType, 1), true, Timeline.EMPTY, PlaybackState.START_PLAY, false));
        vf.j_2.f(publicProfile, "publicProfile");
        vf.j_2.f(router, "router");
        vf.j_2.f(observePublicProfilesUseCase, "observePublicProfilesUseCase");
        vf.j_2.f(sendMessageUserStory, "sendMessageUserStory");
        vf.j_2.f(acceptChatUseCase, "acceptChatUseCase");
        vf.j_2.f(obtainNotificationRequestChatMessageUseCase, "obtainNotificationRequestChatMessageUseCase");
        vf.j_2.f(deleteNotificationByIdUseCase, "deleteNotificationByIdUseCase");
        vf.j_2.f(saveLocationImageUseCase, "saveLocationImageUseCase");
        vf.j_2.f(errorResourceManager, "errorResourceManager");
        vf.j_2.f(downloadFileFlowUseCase, "downloadFileFlowUseCase");
        vf.j_2.f(analyticsLogger, "analyticsLogger");
        vf.j_2.f(resourceProvider, "resourceProvider");
        vf.j_2.f(commonAudioPlayback, "commonAudioPlayback");
        this.conversationId = conversationId;
        this.currentUserId = currentUserId;
        this.publicProfile = publicProfile;
        this.router = router;
        this.sendMessageUseCase = sendMessageUserStory;
        this.acceptChatUseCase = acceptChatUseCase;
        this.obtainNotificationRequestChatMessageUseCase = obtainNotificationRequestChatMessageUseCase;
        this.deleteNotificationByIdUseCase = deleteNotificationByIdUseCase;
        this.saveLocationImageUseCase = saveLocationImageUseCase;
        this.errorResourceManager = errorResourceManager;
        this.downloadFileFlowUseCase = downloadFileFlowUseCase;
        this.analyticsLogger = analyticsLogger;
        this.resourceProvider = resourceProvider;
        this.commonAudioPlayback = commonAudioPlayback;
        // Logs the analytics event with the account type once per view model.
        analyticsLogger.chatRequestDetails(publicProfile.accountType);
        sendAction(ViewAction.ShowProgressAction.INSTANCE);
        // Runs ObtainDetailNotificationSuspend in viewModelScope, so it is cancelled when the view
        // model is cleared.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObtainDetailNotificationSuspend(this, null), 3);
        // drop(1) skips the first event this collector receives, then distinctUntilChanged drops
        // consecutive repeats. The profile flow below applies the same operators in the opposite
        // order. For emissions A, A, B this order yields A, B, while dedupe-then-drop yields only
        // B.
        kotlinx.coroutines.flow.Flow playbackEvents = FlowKt.distinctUntilChanged(FlowKt.drop(FlowKt.asSharedFlow(commonAudioPlayback.playbackEvents), 1));
        PlaybackStateHandler playbackStateHandler = new PlaybackStateHandler(this);
        FlowKt.launchIn(FlowKt.onEach(playbackEvents, playbackStateHandler), ViewModelKt.getViewModelScope(this));
        // Every timeline, repeats included, becomes an UpdatePlayingTimeAction. Repeats are
        // filtered only later, by timelineStateLiveData.
        SharedFlow timeline = FlowKt.asSharedFlow(commonAudioPlayback.timelineFlow);
        AudioPlaybackCollector audioPlaybackCollector = new AudioPlaybackCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(timeline, audioPlaybackCollector), ViewModelKt.getViewModelScope(this));
        // Repeats are removed first and then the first distinct profile is skipped. Only later
        // changes reach PublicProfileObserver, which sends them as ChangeProfileAction.
        kotlinx.coroutines.flow.Flow publicProfiles = FlowKt.drop(FlowKt.distinctUntilChanged(observePublicProfilesUseCase.execute(publicProfile.remoteId)), 1);
        PublicProfileObserver publicProfileObserver = new PublicProfileObserver(this, null);
        kotlinx.coroutines.flow.Flow observedProfiles = FlowKt.onEach(publicProfiles, publicProfileObserver);
        ObservePublicProfileErrorHandler errorHandler = new ObservePublicProfileErrorHandler(null);
        FlowKt.launchIn(new ig.s_2(observedProfiles, errorHandler), ViewModelKt.getViewModelScope(this));
        // Each mapping projects one field and drops repeats. For example, a new timeline on every
        // tick notifies timelineStateLiveData observers but leaves buttonsStateLiveData observers
        // alone.
        this.publicProfileLiveData = Transformations.distinctUntilChanged(Transformations.map(viewStatesLiveData, new PublicProfileMapper<>()));
        this.messageUiEntityLiveData = Transformations.distinctUntilChanged(Transformations.map(viewStatesLiveData, new MessageUiEntityMapper<>()));
        this.buttonsStateLiveData = Transformations.distinctUntilChanged(Transformations.map(viewStatesLiveData, new ButtonsStateMapper<>()));
        this.inProgressLiveData = Transformations.distinctUntilChanged(Transformations.map(viewStatesLiveData, new InProgressMapper<>()));
        this.timelineStateLiveData = Transformations.distinctUntilChanged(Transformations.map(viewStatesLiveData, new TimelineStateMapper<>()));
        this.audioUiStateLiveData = Transformations.distinctUntilChanged(Transformations.map(viewStatesLiveData, new AudioUiStateMapper<>()));
        this.keepScreenOnLiveData = Transformations.distinctUntilChanged(Transformations.map(viewStatesLiveData, new KeepScreenOnMapper<>()));
    }

    /**
     * Returns a copy of the current state with only the owned fields replaced, and returns the
     * current state for any unmatched action. Each mask below is 127 with the owned fields' bits
     * cleared.
     */
    @Override
    public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
        vf.j_2.f(viewAction, "viewAction");
        if (viewAction instanceof ViewAction.ShowProgressAction) {
            // Mask 119 clears only bit 8, so true replaces inProgress and the passed nulls and
            // false are ignored.
            return ViewState.copy$default((ViewState) getState(), null, null, null, true, null, null, false, 119);
        }
        if (viewAction instanceof ViewAction.HideProgressAction) {
            return ViewState.copy$default((ViewState) getState(), null, null, null, false, null, null, false, 119);
        }
        if (viewAction instanceof ViewAction.ChangeProfileAction) {
            ViewState viewState = (ViewState) getState();
            ViewAction.ChangeProfileAction changeProfileAction = (ViewAction.ChangeProfileAction) viewAction;
            // Mask 122 clears bits 1 and 4, so the profile and a buttons state rebuilt with its
            // account type are written. inProgress keeps its value because bit 8 is set, even
            // though false is passed.
            return ViewState.copy$default(viewState, changeProfileAction.publicProfile, null, ButtonsState.copy(((ViewState) getState()).buttonsState, false, changeProfileAction.publicProfile.accountType, 1), false, null, null, false, 122);
        }
        if (viewAction instanceof ViewAction.RefreshMessageAction) {
            // Only MediaMessage and AudioRecordMessage are rebuilt, copying every field except the
            // fourth, which becomes true. Other messages, or null, pass through.
            Message messageUiEntity = ((ViewState) getState()).messageUiEntity;
            if (messageUiEntity instanceof Message.MediaMessage) {
                Message.MediaMessage imageMessage = (Message.MediaMessage) messageUiEntity;
                messageUiEntity = new Message.MediaMessage(imageMessage.id, imageMessage.symmetricKey, imageMessage.filePath, true, imageMessage.blurHash);
            } else if (messageUiEntity instanceof Message.AudioRecordMessage) {
                Message.AudioRecordMessage audioMessage = (Message.AudioRecordMessage) messageUiEntity;
                messageUiEntity = new Message.AudioRecordMessage(audioMessage.id, audioMessage.symmetricKey, audioMessage.filePath, true, audioMessage.durationMs);
            }
            return ViewState.copy$default((ViewState) getState(), null, messageUiEntity, null, false, null, null, false, 125);
        }
        // Only a LocationMessage is rebuilt, with its last flag true. Any other message, or none,
        // is written back unchanged.
        if (viewAction instanceof ViewAction.EnableSwitchAction) {
            Message messageUiEntity2 = ((ViewState) getState()).messageUiEntity;
            Message.LocationMessage location = messageUiEntity2 instanceof Message.LocationMessage ? (Message.LocationMessage) messageUiEntity2 : null;
            if (location != null) {
                messageUiEntity2 = new Message.LocationMessage(location.latitude, location.longitude, location.imagePath, true);
            }
            // Mask 125 clears only bit 2, so only the message is written.
            return ViewState.copy$default((ViewState) getState(), null, messageUiEntity2, null, false, null, null, false, 125);
        }
        if (viewAction instanceof ViewAction.NotificationUpdateAction) {
            ViewState viewState2 = (ViewState) getState();
            ViewAction.NotificationUpdateAction notificationUpdateAction = (ViewAction.NotificationUpdateAction) viewAction;
            // Mask 121 clears bits 2 and 4. The message is replaced, possibly with null, and
            // switchAvailable is merged into the current buttons state.
            return ViewState.copy$default(viewState2, null, notificationUpdateAction.messageUiEntity, ButtonsState.copy(((ViewState) getState()).buttonsState, notificationUpdateAction.switchAvailable, null, 2), false, null, null, false, 121);
        }
        if (viewAction instanceof ViewAction.KeepScreenOnAction) {
            ViewState viewState3 = (ViewState) getState();
            ViewAction.KeepScreenOnAction keepScreenOnAction = (ViewAction.KeepScreenOnAction) viewAction;
            // Mask 63 clears only bit 64, so only keepScreenOn changes.
            return ViewState.copy$default(viewState3, null, null, null, false, null, null, keepScreenOnAction.keepScreenOn, 63);
        }
        if (viewAction instanceof ViewAction.UpdatePlayingTimeAction) {
            ViewState viewState4 = (ViewState) getState();
            ViewAction.UpdatePlayingTimeAction updatePlayingTimeAction = (ViewAction.UpdatePlayingTimeAction) viewAction;
            // Mask 111 clears only bit 16, which writes the new timeline.
            return ViewState.copy$default(viewState4, null, null, null, false, updatePlayingTimeAction.timeline, null, false, 111);
        }
        // Any action not matched above leaves the state as it is.
        if (!(viewAction instanceof ViewAction.UpdateAudioStateAction)) {
            return (ViewState) getState();
        }
        ViewState viewState5 = (ViewState) getState();
        ViewAction.UpdateAudioStateAction updateAudioStateAction = (ViewAction.UpdateAudioStateAction) viewAction;
        // Mask 95 clears only bit 32, which writes the new audio state.
        return ViewState.copy$default(viewState5, null, null, null, false, null, updateAudioStateAction.audioUiState, false, 95);
    }

    /**
     * Starts ChatRequestActionSuspend for this action in viewModelScope and returns its Job, so
     * the caller can cancel it or wait for it. The work is cancelled along with the scope when the
     * view model is cleared.
     */
    public final Job performAction(ChatRequestAction action) {
        return CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new ChatRequestActionSuspend(this, action, null), 3);
    }
}
