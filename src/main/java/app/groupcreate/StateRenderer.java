/*
 * Renders each CreateGroupViewModel.ViewState into CreateGroupFragment's views: the photo and its
 * caption, the sheet's delete option, the progress bar, the member count and list, and the toolbar
 * title. Every field is redrawn on each state, so the view model emits whole states rather than
 * changes.
 */
package app.groupcreate;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import groupmembers.MemberGroupAdapter;

import o.chappme.chapp.android.R;

import app.ui.photopicker.PickPhotoBottomSheetDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class StateRenderer extends Lambda implements Function1 {
    public final CreateGroupFragment fragment;

    public StateRenderer(CreateGroupFragment createGroupFragment) {
        super(1);
        this.fragment = createGroupFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        CreateGroupViewModel.ViewState state = (CreateGroupViewModel.ViewState) p1;
        vf.j_2.f(state, "state");
        CreateGroupFragment createGroupFragment = this.fragment;
        // Glide loads this path into the photo view with a placeholder and a circle crop.
        String imagePath = state.imagePath;
        CreateGroupFragment.Companion companion = CreateGroupFragment.Companion;
        createGroupFragment.getClass();
        ((RequestBuilder) ((RequestBuilder) Glide.with(createGroupFragment).load(imagePath).placeholder(R.drawable.ic_profile_photo_select)).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(createGroupFragment.getBinding().createGroupIvPhoto);
        TextView textView = createGroupFragment.getBinding().createGroupTvAddPhoto;
        boolean hasPhoto = true;
        // An empty path shows the add_photo caption, and any other path shows the edit caption.
        int i = imagePath.length() == 0 ? 1 : 0;
        int textRes;
        if (i == 1) {
            textRes = R.string.add_photo;
        } else if (i == 0) {
            textRes = R.string.edit;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        textView.setText(createGroupFragment.getString(textRes));
        PickPhotoBottomSheetDialog value = (PickPhotoBottomSheetDialog) createGroupFragment.formState.getValue();
        // The sheet offers delete only when a path is set.
        if (imagePath.length() <= 0) {
            hasPhoto = false;
        }
        value.deleteVisible = hasPhoto;
        View progressBar = this.fragment.getBinding().createGroupPb;
        vf.j_2.e(progressBar, "binding.createGroupPb");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden progress bar takes no layout space.
        progressBar.setVisibility(state.isProgressVisible ? 0 : 8);
        TextView textView2 = this.fragment.getBinding().membersTitle;
        // Ordinal 0 picks the personal strings and 1 the work strings, both here and for the
        // toolbar, so reordering the AccountType constants would swap them. For example, ordinal 0
        // with 3 members formats personal_group_members_count with 3.
        int ordinal = state.accountType.ordinal();
        String string;
        if (ordinal == 0) {
            string = this.fragment.getString(R.string.personal_group_members_count, Integer.valueOf(state.groupOfMembersUiEntity.members.size()));
        } else if (ordinal == 1) {
            string = this.fragment.getString(R.string.work_group_members_count, Integer.valueOf(state.groupOfMembersUiEntity.members.size()));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        textView2.setText(string);
        ((MemberGroupAdapter) this.fragment.membersAdapter.getValue()).setItems(state.groupOfMembersUiEntity.members);
        // The toolbar title follows the same ordinal mapping: new_personal_group for 0 and
        // new_work_group for 1.
        Toolbar toolbar = this.fragment.getToolbar();
        int ordinal2 = state.accountType.ordinal();
        Fragment createGroupFragment2;
        int i2;
        if (ordinal2 == 0) {
            i2 = R.string.new_personal_group;
            createGroupFragment2 = this.fragment;
        } else if (ordinal2 == 1) {
            i2 = R.string.new_work_group;
            createGroupFragment2 = this.fragment;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        toolbar.setTitle(createGroupFragment2.getString(i2));
        return Unit.INSTANCE;
    }
}
