/*
 * Renders a CreateWorkProfileViewModel.ScreenState onto the work-profile fragment each time it is
 * invoked with one. It sets the toolbar title, the button text and enabled state, and the skip and
 * progress visibility. It loads either the freshly picked photo or the account's stored avatar
 * thumbnail into a circular image. It also keeps the add-photo label and the picker sheet's delete
 * option in step with whether a photo exists.
 */
package workprofile;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.contact.Account;
import app.ui.photopicker.PickPhotoBottomSheetDialog;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.CreateWorkProfileBinding;
import app.config.ServerConfig;
import url.UrlHelper;

public final class ScreenStateRenderer extends Lambda implements Function1 {
    public final WorkProfileFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        CreateWorkProfileViewModel.ScreenState screenState = (CreateWorkProfileViewModel.ScreenState) obj;
        Intrinsics.checkNotNullParameter(screenState, "state");
        WorkProfileFragment.WorkProfileCompanion companion = WorkProfileFragment.Companion;
        this.fragment.getToolbar().setTitle(this.fragment.getString(screenState.title));
        CreateWorkProfileBinding binding = this.fragment.getBinding();
        View skipButton = binding.skipButton;
        Intrinsics.checkNotNullExpressionValue(skipButton, "createWorkBtnSkip");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden skip button takes no layout space.
        skipButton.setVisibility(screenState.isSkipVisible ? 0 : 8);
        binding.createButton.setText(this.fragment.getString(screenState.buttonTitle));
        WorkProfileFragment workProfileFragment = this.fragment;
        workProfileFragment.getClass();
        if ((screenState.photoPath.length() == 0 ? (char) 1 : 0) != 0) {
            // No freshly picked photo: show the account's stored avatar, if any
            Account account = screenState.account;
            Avatar avatar = account != null ? account.avatar : null;
            String thumb = avatar != null ? avatar.thumb : null;
            // A missing or empty thumbnail passes an empty string to Glide; otherwise the thumb
            // path is resolved against ServerConfig.mediaUrl().
            String url = thumb == null || thumb.length() == 0 ? "" : UrlHelper.resolve(ServerConfig.mediaUrl(), thumb);
            Glide.with(workProfileFragment).load(url).placeholder(R.drawable.ic_profile_photo_select).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(workProfileFragment.getBinding().photoImage);
        } else if (!(screenState.photoPath.length() == 0)) {
            // A picked photo path wins over the stored avatar and is loaded directly, with the
            // same placeholder and circle crop.
            Glide.with(workProfileFragment).load(screenState.photoPath).placeholder(R.drawable.ic_profile_photo_select).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(workProfileFragment.getBinding().photoImage);
        }
        TextView addPhotoText = this.fragment.getBinding().addPhotoText;
        String photoPath = screenState.photoPath;
        Account stateAccount = screenState.account;
        Avatar stateAvatar = stateAccount != null ? stateAccount.avatar : null;
        // True only when nothing is picked and the avatar lacks its original or its thumb. For
        // example, after RemovePhoto the avatar has null fields and the path is empty, so the
        // label reads add_photo.
        boolean needsPhoto = (photoPath.length() == 0 ? (char) 1 : 0) != 0 && (stateAvatar == null || stateAvatar.original == null || stateAvatar.thumb == null);
        int addPhotoTextRes;
        if (needsPhoto) {
            addPhotoTextRes = R.string.add_photo;
        } else if (!needsPhoto) {
            addPhotoTextRes = R.string.edit;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        addPhotoText.setText(this.fragment.getString(addPhotoTextRes));
        WorkProfileFragment buttonFragment = this.fragment;
        boolean isValidInput = screenState.isValidInput;
        // Follows isValidInput, which starts true and changes only through ValidInputAction.
        buttonFragment.getBinding().createButton.setEnabled(isValidInput);
        WorkProfileFragment progressFragment = this.fragment;
        boolean isProgressShown = screenState.isProgressShown;
        View progress = progressFragment.getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.createWorkPb");
        progress.setVisibility(isProgressShown ? 0 : 8);
        WorkProfileFragment sheetFragment = this.fragment;
        String currentPhotoPath = screenState.photoPath;
        Account currentAccount = screenState.account;
        Avatar currentAvatar = currentAccount != null ? currentAccount.avatar : null;
        PickPhotoBottomSheetDialog dialog = (PickPhotoBottomSheetDialog) sheetFragment.sheetState.getValue();
        boolean hasPhotoPath = currentPhotoPath.length() > 0;
        // This is the exact negation of needsPhoto above. A picked path, or an avatar with both
        // original and thumb, offers delete, and in those same cases the label shows edit.
        dialog.deleteVisible = hasPhotoPath
                || (currentAvatar != null ? currentAvatar.original : null) != null && currentAvatar.thumb != null;
        return Unit.INSTANCE;
    }

    public ScreenStateRenderer(WorkProfileFragment workProfileFragment) {
        super(1);
        this.fragment = workProfileFragment;
    }
}
