/*
 * Renders one view-model ViewState onto the group info fragment. From the state it sets the mute
 * sheet flag, the subtitle, and the visibility of progress, edit and leave. It resubmits the
 * member list and attaches swipe-to-delete only when editing is allowed. When the state holds a
 * group entity, it also fills in the name, description, avatar and mute status text. It reads only
 * the passed state and writes to the fragment's views, so each emission can be rendered again
 * without leftover effects.
 */
package app.chat.groupinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.chat.group.GroupUiEntity;
import app.image.ImageBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.members.MembersAdapter;
import app.ui.photopicker.MuteUserBottomSheetDialog;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.ui.AndroidUtils;

import java.util.concurrent.TimeUnit;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.GroupInfoFragmentBinding;

public final class GroupInfoStateRenderer extends Lambda<Unit> implements Function1<GroupInfoViewModel.ViewState, Unit> {
    public final GroupInfoFragment fragment;

    public GroupInfoStateRenderer(GroupInfoFragment groupInfoFragment) {
        super(1);
        this.fragment = groupInfoFragment;
    }

    @Override
    public final Unit invoke(GroupInfoViewModel.ViewState viewState) {
        String str;
        GroupInfoFragment groupInfoFragment = this.fragment;
        GroupUiEntity stateEntity = viewState.groupUiEntity;
        // Only an explicit TRUE sets the flag; a null entity or a null isMuted gives false.
        groupInfoFragment.getMuteSheet().enableVisible = stateEntity != null && Intrinsics.areEqual(stateEntity.isMuted, Boolean.TRUE);
        GroupInfoFragmentBinding binding = this.fragment.getBinding();
        GroupInfoFragment groupInfoFragment2 = this.fragment;
        binding.groupInfoSubtitle.setText(groupInfoFragment2.getString(viewState.infoSubtitleRes));
        View view = binding.groupInfoPb;
        // 0 and 8 are View.VISIBLE and View.GONE.
        view.setVisibility(viewState.showProgress ? 0 : 8);
        View view2 = binding.groupInfoEdit;
        view2.setVisibility(viewState.editAllow ? 0 : 8);
        View view3 = this.fragment.getBinding().groupInfoContent.groupInfoLeaveGroup;
        // The leave-group control is the inverse of the edit control and is shown exactly when
        // editing is not allowed.
        view3.setVisibility(viewState.editAllow ^ true ? 0 : 8);
        ((ItemTouchHelper) groupInfoFragment.swipeToDeleteHelper.getValue()).attachToRecyclerView(null);
        ((MembersAdapter) groupInfoFragment.adapter.getValue()).submitList(viewState.listOfMembers);
        // Reattached only for editable groups, so users without edit rights cannot swipe members
        // away.
        if (viewState.editAllow) {
            ((ItemTouchHelper) groupInfoFragment.swipeToDeleteHelper.getValue()).attachToRecyclerView(groupInfoFragment2.getBinding().groupInfoContent.groupInfoMembers);
        }
        GroupUiEntity groupUiEntity = viewState.groupUiEntity;
        if (groupUiEntity != null) {
            GroupInfoFragment groupInfoFragment3 = this.fragment;
            String str2 = null;
            groupInfoFragment3.getBinding().groupInfoName.setText(groupUiEntity.name);
            groupInfoFragment3.getBinding().groupInfoContent.groupInfoDescription.setText(groupUiEntity.description);
            View descriptionLayout = groupInfoFragment3.getBinding().groupInfoContent.groupInfoLLDescription;
            String description = groupUiEntity.description;
            // Visible only when the description has at least one character; a null or zero-length
            // description hides the layout.
            descriptionLayout.setVisibility((((description == null || description.length() == 0) ? 1 : 0) ^ 1) != 0 ? 0 : 8);
            ImageView imageView = groupInfoFragment3.getBinding().groupInfoAvatar;
            Avatar avatar = groupUiEntity.avatar;
            // Without an avatar, str2 stays null and is passed to load along with the placeholder
            // drawable.
            if (avatar != null) {
                str2 = avatar.original;
            }
            ImageBinder.load(imageView, str2, new CircleCrop(), R.drawable.ic_big_work_profile_avatar_placeholder);
            TextView textView = groupInfoFragment3.getBinding().groupInfoContent.groupInfoMuteStatus;
            String muteStatus;
            if (Intrinsics.areEqual(groupUiEntity.isMuted, Boolean.TRUE)) {
                Number muteTill = groupUiEntity.mutedTill;
                // A muted group with no mutedTill shows the disabled text instead of a remaining
                // time.
                if (muteTill != null) {
                    // Remaining mute time in seconds.
                    long longValue = muteTill.longValue() - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    long hours = timeUnit.toHours(longValue);
                    // Minutes left over after whole hours, e.g. 5400 s remaining gives 1 hour and
                    // 90 - 60 = 30 minutes, while 1800 s gives 0 hours and 30 minutes.
                    long minutes = timeUnit.toMinutes(longValue) - TimeUnit.HOURS.toMinutes(hours);
                    if (hours > 0) {
                        // The hour count also picks the plural form, cast to int; the minutes-only
                        // format is used when under one hour remains.
                        str = AndroidUtils.getQuantityString(groupInfoFragment3, R.plurals.hours_with_min_plurals, (int) hours, Long.valueOf(hours), Long.valueOf(minutes));
                    } else {
                        str = groupInfoFragment3.getString(R.string.min_format, Long.valueOf(minutes));
                    }
                    muteStatus = groupInfoFragment3.getString(R.string.mute_for_format, str);
                } else {
                    muteStatus = groupInfoFragment3.getString(R.string.disabled);
                }
            } else {
                muteStatus = groupInfoFragment3.getString(R.string.enabled);
            }
            textView.setText(muteStatus);
        }
        return Unit.INSTANCE;
    }
}
