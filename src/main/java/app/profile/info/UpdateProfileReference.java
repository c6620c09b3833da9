/*
 * Bound function reference to the view model's updateProfile. It turns a ProfileDetail into a
 * ProfileDetailUiEntity and posts it as a ProfileUpdated action. For a muted chat with an end
 * time, it then starts UnmuteChatCoroutine in the view model's scope. The mapping derives the
 * subtitle, a label color, the chat flags and a mute description from the detail and the current
 * time.
 */
package app.profile.info;

import app.contact.ChatStatus;
import app.contact.ProfileDetail;

import app.contacts.model2.ProfileDetailUiEntity;

import app.resources.ResourceSource;

import kotlin.Unit;

import function.UnaryFunction;

import java.util.concurrent.TimeUnit;

import o.chappme.chapp.android.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;
import coroutines.CoroutineHelpers;

import util.FunctionReferenceAdapter;

public final class UpdateProfileReference extends FunctionReferenceAdapter implements UnaryFunction {
    public UpdateProfileReference(ProfileInfoViewModel profileInfoViewModel) {
        // Passes arity one, the view model as receiver, and the name and JVM signature that the
        // reference reports.
        super(1, profileInfoViewModel, ProfileInfoViewModel.class, "updateProfile", "updateProfile(Lo/chappme/chapp/android/domain/entity/ProfileDetail;)V", 0);
    }
    @Override
    public final Object invoke(Object value) {
        ProfileDetail profileDetail = (ProfileDetail) value;
        Intrinsics.checkNotNullParameter(profileDetail, "p0");
        ProfileInfoViewModel profileInfoViewModel = (ProfileInfoViewModel) this.receiver;
        ResourceSource resourceProvider2 = profileInfoViewModel.resourceProvider;
        Intrinsics.checkNotNullParameter(resourceProvider2, "resourceProvider");
        String fullName = profileDetail.fullName;
        String image = profileDetail.image;
        String timezone = profileDetail.timezone;
        String email = profileDetail.email;
        // For the subtitle, a deleted profile gives the profile_deleted string and a null or blank
        // title gives the company. A blank company gives the title, and otherwise the result is
        // title_at_company, trimmed. Example: the title Engineer with a blank company yields
        // Engineer.
        String subtitle = profileDetail.deleted ? resourceProvider2.getFormattedString(R.string.profile_deleted) : profileDetail.title == null || StringsKt.isBlank(profileDetail.title) ? profileDetail.company : StringsKt.isBlank(profileDetail.company) ? profileDetail.title : StringsKt.trim(resourceProvider2.getFormattedString(R.string.title_at_company, profileDetail.title, profileDetail.company)).toString();
        int colorRes = profileDetail.deleted ? R.color.colorLabelTertiary : R.color.colorControlsSecondary;
        Long chatId = profileDetail.chatId;
        boolean muteBtnVisible = false;
        // A chat counts only when it has an id and its status is not INITIAL.
        boolean hasChat = chatId != null && profileDetail.chatStatus != ChatStatus.INITIAL;
        // The mute button shows for any muted chat that has an id, whatever its status.
        if (chatId != null && profileDetail.mutedChat) {
            muteBtnVisible = true;
        }
        String mutedText;
        if (profileDetail.mutedChat) {
            Long mutedTill = profileDetail.mutedTill;
            if (mutedTill != null) {
                // Remaining mute time, split into whole hours and leftover minutes
                long secondsLeft = mutedTill.longValue() - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                TimeUnit unit = TimeUnit.SECONDS;
                long hours = unit.toHours(secondsLeft);
                // Example: 5400 seconds left gives hours 1 and minutes 90 - 60 = 30, while 3000
                // seconds gives hours 0 and minutes 50 and takes the minutes-only string. A
                // deadline already past gives negative values, which land in that minutes-only
                // branch.
                long minutes = unit.toMinutes(secondsLeft) - TimeUnit.HOURS.toMinutes(hours);
                String timeLeft;
                if (hours > 0L) {
                    timeLeft = resourceProvider2.formatHoursAndMinutes((int) hours, hours, minutes);
                } else {
                    timeLeft = resourceProvider2.getFormattedString(2131886414, minutes);
                }
                mutedText = resourceProvider2.getFormattedString(R.string.profile_is_muted, timeLeft);
                // Falls back to the muted-for-all text if formatting returned null.
                if (mutedText == null) {
                    mutedText = resourceProvider2.getFormattedString(R.string.profile_is_muted_for_all);
                }
            } else {
                // Muted with no end time counts as muted for all.
                mutedText = resourceProvider2.getFormattedString(R.string.profile_is_muted_for_all);
            }
        } else {
            mutedText = resourceProvider2.getFormattedString(R.string.profile_is_not_muted);
        }
        ProfileDetailUiEntity profileDetailUiEntity = new ProfileDetailUiEntity(fullName, image, timezone, subtitle, email, mutedText, colorRes, hasChat, muteBtnVisible, profileDetail.deleted);
        profileInfoViewModel.sendAction(new ProfileInfoViewModel.ViewAction.ProfileUpdated(profileDetailUiEntity));
        Long chatId2 = profileDetail.chatId;
        // Without a chat id nothing more is done after the action is sent.
        if (chatId2 == null) {
            return Unit.INSTANCE;
        }
        chatId2.longValue();
        if (profileDetail.mutedTill != null && profileDetail.mutedChat) {
            // Launched in viewModelScope, so it is cancelled when the view model is cleared.
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(profileInfoViewModel), null, 0, new UnmuteChatCoroutine(profileInfoViewModel, profileDetail, null), 3);
        }
        return Unit.INSTANCE;
    }
}
