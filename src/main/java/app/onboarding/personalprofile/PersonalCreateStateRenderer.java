/*
 * Applies a whole view state to the profile fragment on each emission. It sets the toolbar back
 * button and title, the photo picker's delete option, the circular avatar image, the add-or-edit
 * photo label, the progress indicator and the create button text. A locally picked photo path
 * takes precedence over the account's avatar, and an empty path means that no photo was picked.
 */
package app.onboarding.personalprofile;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import app.contact.Account;
import app.ui.photopicker.PickPhotoBottomSheetDialog;
import url.UrlHelper;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class PersonalCreateStateRenderer extends Lambda implements Function1 {
    public final PersonalCreateFragment fragment;

    public PersonalCreateStateRenderer(PersonalCreateFragment personalCreateFragment) {
        super(1);
        this.fragment = personalCreateFragment;
    }

    @Override
    public final Object invoke(Object state) {
        PersonalCreateViewModel.ViewState viewState = (PersonalCreateViewModel.ViewState) state;
        vf.j_2.f(viewState, "state");
        PersonalCreateFragment personalCreateFragment = this.fragment;
        PersonalCreateFragment.Companion companion = PersonalCreateFragment.Companion;
        personalCreateFragment.getClass();
        // When the back button is not wanted, the home button is hidden instead.
        if (viewState.isBackButtonShown) {
            personalCreateFragment.showBackButton();
        } else {
            personalCreateFragment.hideHomeButton();
        }
        personalCreateFragment.getToolbar().setTitle(personalCreateFragment.getString(viewState.title));
        PersonalCreateFragment personalCreateFragment2 = this.fragment;
        String photoPath = viewState.photoPath;
        Account account = viewState.account;
        Avatar avatar;
        if (account != null) {
            avatar = account.avatar;
        } else {
            avatar = null;
        }
        PickPhotoBottomSheetDialog dialog = (PickPhotoBottomSheetDialog) personalCreateFragment2.pickPhotoDialog.getValue();
        // A photo is present when one was just picked or the account already has both avatar images
        dialog.deleteVisible = photoPath.length() > 0 || (avatar != null ? avatar.original : null) != null && avatar.thumb != null;
        PersonalCreateFragment personalCreateFragment3 = this.fragment;
        String photoPath2 = viewState.photoPath;
        Account account2 = viewState.account;
        personalCreateFragment3.getClass();
        com.bumptech.glide.request.BaseRequestOptions reqBuilder;
        com.bumptech.glide.load.resource.bitmap.CircleCrop transformation;
        // If no photo was picked, the account's thumbnail is loaded; otherwise the local path is
        // loaded.
        if (photoPath2.length() == 0) {
            Avatar accountAvatar;
            String thumb;
            if (account2 != null && (accountAvatar = account2.avatar) != null) {
                thumb = accountAvatar.thumb;
            } else {
                thumb = null;
            }
            // A missing or empty thumbnail gives an empty URL. Any other thumbnail is resolved
            // against the base address.
            String url = (thumb == null || thumb.length() == 0) ? "" : UrlHelper.resolve("https://app.example/", thumb);
            reqBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(personalCreateFragment3).load(url)
                    .placeholder(R.drawable.ic_profile_photo_select);
            // CircleCrop shows the image as a circle over the placeholder's area.
            transformation = new com.bumptech.glide.load.resource.bitmap.CircleCrop();
            ((com.bumptech.glide.RequestBuilder) reqBuilder.transform(transformation)).into(personalCreateFragment3.getBinding().photo);
        } else {
            reqBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(personalCreateFragment3).load(photoPath2)
                    .placeholder(R.drawable.ic_profile_photo_select);
            transformation = new com.bumptech.glide.load.resource.bitmap.CircleCrop();
            ((com.bumptech.glide.RequestBuilder) reqBuilder.transform(transformation)).into(personalCreateFragment3.getBinding().photo);
        }
        TextView textView = personalCreateFragment3.getBinding().addPhotoText;
        int showAddPhoto;
        if (photoPath2.length() == 0) {
            String thumb = null;
            if (account2 != null) {
                Avatar accountAvatar = account2.avatar;
                if (accountAvatar != null) {
                    thumb = accountAvatar.thumb;
                }
            }
            // The label reads Edit only when a photo was picked or the account has both a thumb
            // and an original. For example, no path with a thumb but no original gives Add photo.
            // A non-null thumb implies avatar is non-null, so the second check cannot fail on
            // null.
            if (thumb == null || account2.avatar.original == null) {
                showAddPhoto = 1;
            } else {
                showAddPhoto = 0;
            }
        } else {
            showAddPhoto = 0;
        }
        int textRes;
        if (showAddPhoto == 1) {
            textRes = R.string.add_photo;
        } else {
            if (showAddPhoto != 0) {
                throw new NoWhenBranchMatchedException();
            }
            textRes = R.string.edit;
        }
        textView.setText(personalCreateFragment3.getString(textRes));
        PersonalCreateFragment personalCreateFragment7 = this.fragment;
        boolean isProgressVisible = viewState.isProgressVisible;
        View view = personalCreateFragment7.getBinding().progress;
        vf.j_2.e(view, "binding.createPersonalPb");
        // 8 is View.GONE and 0 is View.VISIBLE.
        view.setVisibility(!isProgressVisible ? 8 : 0);
        PersonalCreateFragment personalCreateFragment8 = this.fragment;
        int buttonTitle = viewState.buttonTitle;
        // buttonTitle is a string resource id, resolved through the fragment.
        personalCreateFragment8.getBinding().createButton.setText(personalCreateFragment8.getString(buttonTitle));
        return Unit.INSTANCE;
    }
}
