/*
 * Draws one ViewState into the group request binding each time the view model emits. The account
 * type picks the background and the group type label, the group supplies the name, description and
 * avatar, and the profile supplies the title and its own avatar. Last, it queues a one-shot
 * pre-draw check that shows the blur and gradient only if the content overflows.
 */
package app.group.request;

import util.j_2;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.contact.PublicProfile;
import app.image.ImageBinder;
import app.ui.AndroidUtils;

import kotlin.Unit;

import androidx.core.view.OneShotPreDrawListener;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.FragmentGroupRequestBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import com.bumptech.glide.load.Transformation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class StateRenderer extends Lambda implements Function1 {
    public final GroupRequestFragment fragment;

    public StateRenderer(GroupRequestFragment groupRequestFragment) {
        super(1);
        this.fragment = groupRequestFragment;
    }

    @Override
    public final Object invoke(Object o) {
        GroupRequestViewModel.ViewState viewState = (GroupRequestViewModel.ViewState) o;
        j_2.f(viewState, "state");
        GroupRequestFragment groupRequestFragment = this.fragment;
        // Branches on the enum ordinal: 0 is personal, 1 is work and any other value throws
        // NoWhenBranchMatchedException, so adding an account type or reordering the enum affects
        // this choice and the label choice below.
        int ordinal = viewState.publicProfile.accountType.ordinal();
        int backgroundRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            backgroundRes = R.drawable.ic_work_chat_background;
        } else {
            backgroundRes = R.drawable.ic_personal_chat_background;
        }
        FragmentGroupRequestBinding binding = groupRequestFragment.getBinding();
        binding.backgroundImage.setImageResource(backgroundRes);
        binding.groupNameText.setText(viewState.group.name);
        View view = binding.groupRequestDescription;
        j_2.e(view, "groupRequestDescription");
        String description = viewState.group.description;
        int i;
        // A null or empty description hides the text view with GONE (8); its text is still set.
        if (description == null || description.length() == 0) {
            i = 1;
        } else {
            i = 0;
        }
        int i4 = 8;
        view.setVisibility(i != 0 ? 8 : 0);
        binding.groupRequestDescription.setText(viewState.group.description);
        ImageView imageView = binding.groupRequestGroupAvatarIv;
        j_2.e(imageView, "groupRequestGroupAvatarIv");
        String str = viewState.group.avatar.original;
        Transformation[] transformations = new Transformation[2];
        // Transformations apply in array order, so the image is center-cropped first and then only
        // its bottom corners are rounded by the event_image_radius dimension.
        transformations[0] = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
        Context requireContext = groupRequestFragment.requireContext();
        j_2.e(requireContext, "requireContext()");
        int radius = AndroidUtils.getDimensionPixelSize(requireContext, R.dimen.event_image_radius);
        transformations[1] = new jp.wasabeef.glide.transformations.RoundedCornersTransformation(radius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.BOTTOM);
        ImageBinder.loadImage(imageView, str, new com.bumptech.glide.load.MultiTransformation<>(transformations), R.drawable.ic_big_work_profile_avatar_placeholder);
        TextView textView = binding.accountTypeText;
        int ordinal1 = viewState.publicProfile.accountType.ordinal();
        int accountTypeRes;
        if (ordinal1 != 0) {
            if (ordinal1 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            accountTypeRes = R.string.work_group;
        } else {
            accountTypeRes = R.string.personal_group;
        }
        textView.setText(groupRequestFragment.getString(accountTypeRes));
        View view2 = binding.groupRequestPb;
        j_2.e(view2, "groupRequestPb");
        // The progress bar shows only while inProgress is true and is otherwise GONE.
        view2.setVisibility(viewState.inProgress ? 0 : i4);
        // The title uses the trimmed full name, while the avatar below gets it untrimmed.
        binding.titleText.setText(groupRequestFragment.getString(R.string.member_send_group_request,
                StringsKt.trim(viewState.publicProfile.getFullName()).toString()));
        PersonAvatarImageView personAvatarImageView = binding.groupRequestProfileAvatar;
        j_2.e(personAvatarImageView, "groupRequestProfileAvatar");
        PublicProfile publicProfile = viewState.publicProfile;
        Avatar avatar = publicProfile.avatar;
        // A profile without an avatar passes a null thumbnail to bind.
        String str2 = null;
        if (avatar != null) {
            str2 = avatar.thumb;
        }
        String fullName = publicProfile.getFullName();
        Long remoteId = viewState.publicProfile.remoteId;
        personAvatarImageView.bind(str2, fullName, remoteId, false);
        ScrollView scrollView = binding.groupRequestScrollView;
        j_2.e(scrollView, "groupRequestScrollView");
        // Heights are known only after layout, so the overflow check waits for the next pre-draw.
        // OneShotPreDrawListener removes itself after firing, but each render adds a new one.
        OneShotPreDrawListener.add(scrollView, new ScrollLayoutRunnable(scrollView, binding));
        return Unit.INSTANCE;
    }
}
