/*
 * Renders one ProfileInfoViewModel.ViewState onto the profile screen's views. It sets section
 * visibility from the profile detail and the optional device contact, and fills in the phone
 * numbers. It then builds a two-color local-time line. Padding and divider are derived from
 * visibilities it has just set, so those reads must stay after the writes. Finally it sets the
 * mute text, avatar, name and subtitle, and the bottom sheet's mute flag.
 */
package app.profile.info;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.contacts.model2.ContactUiEntity;
import app.contacts.model2.ProfileDetailUiEntity;

import app.ui.AndroidUtils;

import app.ui.photopicker.MuteUserBottomSheetDialog;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import app.image.ImageBinder;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentProfileInfoBinding;
import o.chappme.chapp.android.databinding.LayoutProfileInfoContentBinding;
import o.chappme.chapp.android.ui.widgets.PhoneManagementView;

import function.UnaryFunction;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStateBinder extends Lambda implements UnaryFunction {
    public final ProfileInfoFragment fragment;
    public ProfileStateBinder(ProfileInfoFragment profileInfoFragment) {
        super(1);
        this.fragment = profileInfoFragment;
    }
    @Override
    public final Object invoke(Object state) {
        ProfileInfoViewModel.ViewState viewState = (ProfileInfoViewModel.ViewState) state;
        // The state must be a ViewState; null throws before anything is drawn.
        Intrinsics.checkNotNullParameter(viewState, "state");
        final ProfileDetailUiEntity profileDetail = viewState.profileDetailUiEntity;
        final ProfileInfoFragment profileInfoFragment = this.fragment;
        ProfileInfoFragment.Companion companion = ProfileInfoFragment.Companion;
        // Both the root binding and its content sub-binding are used; the edit button and the
        // avatar live on the root.
        final FragmentProfileInfoBinding binding = profileInfoFragment.getBinding();
        final LayoutProfileInfoContentBinding layoutProfileInfoContentBinding = binding.layoutProfileInfoContent;
        TextView profileInfoLocalTime = layoutProfileInfoContentBinding.profileInfoLocalTime;
        Intrinsics.checkNotNullExpressionValue(profileInfoLocalTime, "profileInfoLocalTime");
        // 0 is View.VISIBLE and 8 is View.GONE throughout; an empty timeZone hides the local-time
        // line.
        profileInfoLocalTime.setVisibility(profileDetail.timeZone.length() > 0 ? 0 : 8);
        View profileInfoNotificationsRl = layoutProfileInfoContentBinding.profileInfoNotificationsRl;
        Intrinsics.checkNotNullExpressionValue(profileInfoNotificationsRl, "profileInfoNotificationsRl");
        // hasChat governs both the notifications row and the shared-media entry.
        profileInfoNotificationsRl.setVisibility(profileDetail.hasChat ? 0 : 8);
        View profileInfoSharedMedia = layoutProfileInfoContentBinding.profileInfoSharedMedia;
        Intrinsics.checkNotNullExpressionValue(profileInfoSharedMedia, "profileInfoSharedMedia");
        profileInfoSharedMedia.setVisibility(profileDetail.hasChat ? 0 : 8);
        TextView profileInfoEmail = layoutProfileInfoContentBinding.profileInfoEmail;
        Intrinsics.checkNotNullExpressionValue(profileInfoEmail, "profileInfoEmail");
        // Email and its caption share one condition, so they appear and disappear together; the
        // email text is set even when it is hidden.
        profileInfoEmail.setVisibility(profileDetail.email.length() > 0 ? 0 : 8);
        View profileInfoEmailCaption = layoutProfileInfoContentBinding.profileInfoEmailCaption;
        Intrinsics.checkNotNullExpressionValue(profileInfoEmailCaption, "profileInfoEmailCaption");
        profileInfoEmailCaption.setVisibility(profileDetail.email.length() > 0 ? 0 : 8);
        layoutProfileInfoContentBinding.profileInfoEmail.setText(profileDetail.email);
        PhoneManagementView profileInfoPhones = layoutProfileInfoContentBinding.profileInfoPhones;
        Intrinsics.checkNotNullExpressionValue(profileInfoPhones, "profileInfoPhones");
        ContactUiEntity contactUiEntity = viewState.contact;
        Collection collection = contactUiEntity != null ? contactUiEntity.phoneNumbers : null;
        // Phones show only when a contact exists and its phoneNumbers list is non-null and
        // non-empty.
        profileInfoPhones.setVisibility(collection == null || collection.isEmpty() ? 8 : 0);
        View profileInfoEdit = profileInfoFragment.getBinding().profileInfoEdit;
        Intrinsics.checkNotNullExpressionValue(profileInfoEdit, "binding.profileInfoEdit");
        boolean hasContact = viewState.contact != null;
        // The edit button depends on the contact alone, so a contact with no numbers still shows
        // it.
        profileInfoEdit.setVisibility(hasContact ? 0 : 8);
        ContactUiEntity contactWithPhones = viewState.contact;
        if (contactWithPhones != null && contactWithPhones.phoneNumbers != null) {
            for (String phoneNumber : contactWithPhones.phoneNumbers) {
                PhoneManagementView phoneManagementView = layoutProfileInfoContentBinding.profileInfoPhones;
                Intrinsics.checkNotNullExpressionValue(phoneManagementView, "profileInfoPhones");
                // Appends each number to the view in list order.
                phoneManagementView.addPhoneNumber(phoneNumber, false);
            }
        }
        TextView localTimeText = layoutProfileInfoContentBinding.profileInfoLocalTime;
        String timeZone = profileDetail.timeZone;
        // "Local time is " in the tertiary color, followed by the current time in the primary color
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ((SimpleDateFormat) profileInfoFragment.timeFormat.getValue()).setTimeZone(TimeZone.getTimeZone(timeZone));
        // The fragment's shared time format has just been switched to the profile's zone; an
        // unrecognized zone ID makes TimeZone.getTimeZone fall back to GMT.
        Context requireContext = profileInfoFragment.requireContext();
        int tertiaryColor = ContextCompat.getColor(requireContext, R.color.colorLabelTertiary);
        ForegroundColorSpan labelSpan = new ForegroundColorSpan(tertiaryColor);
        int labelStart = builder.length();
        builder.append(profileInfoFragment.getString(R.string.local_time_is));
        builder.append(" ");
        // The tertiary span covers the label plus its trailing space; with INCLUSIVE_EXCLUSIVE,
        // text inserted at its start would take the color and text at its end would not.
        builder.setSpan(labelSpan, labelStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int primaryColor = ContextCompat.getColor(profileInfoFragment.requireContext(), R.color.colorLabelPrimary);
        ForegroundColorSpan timeSpan = new ForegroundColorSpan(primaryColor);
        int timeStart = builder.length();
        // The time shown is the moment of binding, formatted in the profile's zone.
        builder.append(((SimpleDateFormat) profileInfoFragment.timeFormat.getValue()).format(new Date()));
        builder.setSpan(timeSpan, timeStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // An immutable copy of the built text is handed to the view.
        localTimeText.setText(new SpannedString(builder));
        TextView profileInfoLocalTime2 = layoutProfileInfoContentBinding.profileInfoLocalTime;
        Intrinsics.checkNotNullExpressionValue(profileInfoLocalTime2, "profileInfoLocalTime");
        PhoneManagementView profileInfoPhones2 = layoutProfileInfoContentBinding.profileInfoPhones;
        Intrinsics.checkNotNullExpressionValue(profileInfoPhones2, "profileInfoPhones");
        int bottomPadding;
        // Reads back the phone visibility set above: visible phones get no bottom padding,
        // otherwise the padding is half_default_margin in pixels.
        if (profileInfoPhones2.getVisibility() == 0) {
            bottomPadding = 0;
        } else {
            Context localTimeContext = layoutProfileInfoContentBinding.profileInfoLocalTime.getContext();
            Intrinsics.checkNotNullExpressionValue(localTimeContext, "profileInfoLocalTime.context");
            bottomPadding = AndroidUtils.getDimensionPixels(localTimeContext, R.dimen.half_default_margin);
        }
        // Only the bottom padding changes.
        profileInfoLocalTime2.setPadding(profileInfoLocalTime2.getPaddingLeft(), profileInfoLocalTime2.getPaddingTop(), profileInfoLocalTime2.getPaddingRight(), bottomPadding);
        View profileInfoDivider = layoutProfileInfoContentBinding.profileInfoDivider;
        Intrinsics.checkNotNullExpressionValue(profileInfoDivider, "profileInfoDivider");
        TextView profileInfoLocalTime3 = layoutProfileInfoContentBinding.profileInfoLocalTime;
        Intrinsics.checkNotNullExpressionValue(profileInfoLocalTime3, "profileInfoLocalTime");
        // The divider shows if any of the local time, the phones or the email caption is visible.
        // Example: an empty timeZone, no phones and an email present give GONE, GONE and VISIBLE,
        // so the divider is visible.
        boolean dividerVisible = profileInfoLocalTime3.getVisibility() == 0;
        if (!dividerVisible) {
            PhoneManagementView profileInfoPhones3 = layoutProfileInfoContentBinding.profileInfoPhones;
            Intrinsics.checkNotNullExpressionValue(profileInfoPhones3, "profileInfoPhones");
            if (profileInfoPhones3.getVisibility() != 0) {
                View profileInfoEmailCaption2 = layoutProfileInfoContentBinding.profileInfoEmailCaption;
                Intrinsics.checkNotNullExpressionValue(profileInfoEmailCaption2, "profileInfoEmailCaption");
                dividerVisible = profileInfoEmailCaption2.getVisibility() == 0;
            } else {
                dividerVisible = true;
            }
        }
        profileInfoDivider.setVisibility(dividerVisible ? 0 : 8);
        // mutedText arrives already built by the profile mapping.
        layoutProfileInfoContentBinding.muteTimeText.setText(profileDetail.mutedText);
        // A deleted profile gets a fixed drawable through Glide; any other profile loads its image
        // center-cropped, with a placeholder drawable passed along.
        if (profileDetail.deleted) {
            Context avatarContext = profileInfoFragment.requireContext();
            Glide.with(avatarContext).load(R.drawable.ic_profile_deleted).into(binding.profileInfoAvatar);
        } else if (!profileDetail.deleted) {
            ImageView imageView = binding.profileInfoAvatar;
            Intrinsics.checkNotNullExpressionValue(imageView, "profileInfoAvatar");
            ImageBinder.loadImage(imageView, profileDetail.image, new CenterCrop(), R.drawable.ic_big_work_profile_avatar_placeholder);
        }
        binding.profileInfoName.setText(profileDetail.fullName);
        binding.profileInfoSubtitle.setText(profileDetail.subTitle);
        TextView profileInfoSubtitle = binding.profileInfoSubtitle;
        Intrinsics.checkNotNullExpressionValue(profileInfoSubtitle, "profileInfoSubtitle");
        // An empty subtitle hides the subtitle view, though its text has been set first.
        profileInfoSubtitle.setVisibility(profileDetail.subTitle.length() > 0 ? 0 : 8);
        ((MuteUserBottomSheetDialog) profileInfoFragment.getBottomSheet()).enableVisible = profileDetail.muteBtnIsVisible;
        // The mute flag has just been copied into the bottom sheet, which is cast to
        // MuteUserBottomSheetDialog and throws ClassCastException if it is another type.
        return Unit.INSTANCE;
    }
}
