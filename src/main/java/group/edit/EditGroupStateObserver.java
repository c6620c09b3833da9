/*
 * Renders each view-model state onto the edit-group screen. It sets the toolbar title from the
 * group's account type, shows or hides the progress bar, and fills the name and description fields
 * once. It also loads the photo, sets its label, and decides whether the picker sheet offers
 * removal. It writes both to the fragment's binding and to the fragment's shared
 * PickPhotoBottomSheetDialog, so the sheet's delete flag tracks the latest state.
 */
package group.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.chat.group.GroupUiEntity;

import app.ui.photopicker.PickPhotoBottomSheetDialog;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.config.ServerConfig;
import url.UrlHelper;

public final class EditGroupStateObserver extends Lambda implements Function1 {
    public final EditGroupFragment fragment;

    public EditGroupStateObserver(EditGroupFragment editGroupFragment) {
        super(1);
        this.fragment = editGroupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EditGroupViewModel.ViewState state = (EditGroupViewModel.ViewState) obj;
        vf.j_2.f(state, "state");
        Toolbar toolbar = this.fragment.getToolbar();
        GroupUiEntity group = state.groupUiEntity;
        String avatarId = null;
        AccountType accountType;
        if (group != null) {
            accountType = group.accountType;
        } else {
            accountType = null;
        }
        int accountTypeIndex;
        if (accountType == null) {
            accountTypeIndex = -1;
        } else {
            // WhenMappings turns the enum ordinal into a case number: ordinal 0 gives 1, ordinal 1
            // gives 2, and later ordinals stay 0. A missing group or account type gives -1.
            accountTypeIndex = WhenMappings.$SwitchMap$o$chappme$chapp$android$data$entity$accounts$AccountType[accountType.ordinal()];
        }
        boolean deleteVisible = true;
        Fragment titleOwner;
        int titleRes;
        // Case 1 gives the personal-group title and case 2 the work-group title; every other
        // value, including -1 and 0, gives the new-personal-group title.
        if (accountTypeIndex != 1) {
            if (accountTypeIndex != 2) {
                titleOwner = this.fragment;
                titleRes = R.string.new_personal_group;
            } else {
                titleOwner = this.fragment;
                titleRes = R.string.work_group;
            }
        } else {
            titleOwner = this.fragment;
            titleRes = R.string.personal_group;
        }
        toolbar.setTitle(titleOwner.getString(titleRes));
        View progressBar = this.fragment.getBinding().editGroupPb;
        vf.j_2.e(progressBar, "binding.editGroupPb");
        // 0 and 8 are View.VISIBLE and View.GONE.
        progressBar.setVisibility(state.showProgress ? 0 : 8);
        // Fill the fields once with the group's current values
        if (!state.initialPreFilling && state.groupUiEntity != null) {
            EditGroupFragment editGroupFragment = this.fragment;
            editGroupFragment.getBinding().editGroupNameEt.setText(state.groupUiEntity.name);
            editGroupFragment.getBinding().editGroupDescriptionEt.setText(state.groupUiEntity.description);
            // The fragment's next button saves only while initialPreFilling is true, and this
            // branch runs only while it is false; PreFillingDone is sent right after the fields
            // get their text.
            editGroupFragment.getViewModel().sendAction(EditGroupViewModel.ViewAction.PreFillingDone.INSTANCE);
        }
        EditGroupFragment photoOwner = this.fragment;
        String imagePath = state.photoPath;
        GroupUiEntity photoGroup = state.groupUiEntity;
        Avatar avatar;
        if (photoGroup != null) {
            avatar = photoGroup.avatar;
        } else {
            avatar = null;
        }
        photoOwner.getClass();
        boolean noImageSelected = imagePath.length() == 0;
        com.bumptech.glide.request.BaseRequestOptions request;
        com.bumptech.glide.load.resource.bitmap.CircleCrop transformation;
        // A newly picked local image in photoPath takes priority over the stored avatar. With no
        // pick, the avatar's relative url is resolved against the media server url, or an empty
        // string is loaded when there is no avatar url. Both branches crop to a circle with the
        // same placeholder.
        if (noImageSelected) {
            String avatarUrl;
            if (avatar != null) {
                avatarUrl = avatar.url;
            } else {
                avatarUrl = null;
            }
            String fullUrl = avatarUrl == null || avatarUrl.length() == 0 ? "" : UrlHelper.resolve(ServerConfig.mediaUrl(), avatarUrl);
            request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(photoOwner).load(fullUrl)
                    .placeholder(R.drawable.ic_profile_photo_select);
            transformation = new com.bumptech.glide.load.resource.bitmap.CircleCrop();
            ((com.bumptech.glide.RequestBuilder) request.transform(transformation)).into(photoOwner.getBinding().editGroupIvPhoto);
        } else {
            request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(photoOwner).load(imagePath)
                    .placeholder(R.drawable.ic_profile_photo_select);
            transformation = new com.bumptech.glide.load.resource.bitmap.CircleCrop();
            ((com.bumptech.glide.RequestBuilder) request.transform(transformation)).into(photoOwner.getBinding().editGroupIvPhoto);
        }
        TextView addPhotoText = photoOwner.getBinding().editGroupTvAddPhoto;
        boolean showAddPhoto;
        // The label reads edit only when there is a picked image, or a stored avatar with both a
        // url and an id. Example: photoPath "" with an avatar whose url is set but whose id is
        // empty shows add photo.
        if (imagePath.length() == 0) {
            String avatarUrl;
            if (avatar != null) {
                avatarUrl = avatar.url;
            } else {
                avatarUrl = null;
            }
            if (avatarUrl != null && avatarUrl.length() != 0) {
                String currentAvatarId;
                if (avatar != null) {
                    currentAvatarId = avatar.id;
                } else {
                    currentAvatarId = null;
                }
                showAddPhoto = currentAvatarId == null || currentAvatarId.length() == 0;
            } else {
                showAddPhoto = true;
            }
        } else {
            showAddPhoto = false;
        }
        int labelRes;
        if (showAddPhoto) {
            labelRes = R.string.add_photo;
        } else {
            labelRes = R.string.edit;
        }
        addPhotoText.setText(photoOwner.getString(labelRes));
        EditGroupFragment pickerOwner = this.fragment;
        String pickerImagePath = state.photoPath;
        GroupUiEntity pickerGroup = state.groupUiEntity;
        Avatar pickerAvatar;
        if (pickerGroup != null) {
            pickerAvatar = pickerGroup.avatar;
        } else {
            pickerAvatar = null;
        }
        PickPhotoBottomSheetDialog value = (PickPhotoBottomSheetDialog) pickerOwner.headerViewModel.getValue();
        // Removing the photo is offered only when there is a selected image or a stored avatar
        if (!(pickerImagePath.length() > 0)) {
            if (pickerAvatar != null) {
                avatarId = pickerAvatar.id;
            }
            // With no picked image, this check looks only at the avatar id, not at its url as the
            // label logic does.
            if (avatarId == null || avatarId.length() == 0) {
                deleteVisible = false;
            }
        }
        value.deleteVisible = deleteVisible;
        return Unit.INSTANCE;
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$o$chappme$chapp$android$data$entity$accounts$AccountType;

        static {
            // Sized to the enum so any ordinal is a valid index; entries left unset stay 0, which
            // the title switch treats as the default case.
            int[] is = new int[AccountType.values().length];
            try {
                is[0] = 1;
            } catch (NoSuchFieldError e1) {}
            try {
                is[1] = 2;
            } catch (NoSuchFieldError e1) {}
            $SwitchMap$o$chappme$chapp$android$data$entity$accounts$AccountType = is;
        }
    }
}
