/*
 * Holds references to the views of the group_details_fragment layout, which is rooted at a
 * ConstraintLayout, including an embedded input bar held as its own InputBottomLayoutBinding.
 * inflate creates the tree and passes it to bind. bind looks up ten children in a fixed order and
 * builds the binding only when every one is found. Several public fields are second names for the
 * same objects, set in the constructor, so code may use either name and always sees the same view.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import o.chappme.chapp.android.ui.widgets.Progress;

public final class GroupDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The same view as rootView.
  public final ConstraintLayout root;

  @NonNull
  public final PersonAvatarImageView groupAvatar;

  @NonNull
  public final ImageView groupDetailsBackBtn;

  @NonNull
  public final ImageView groupDetailsBackgroundIv;

  // The same view as groupDetailsBackgroundIv.
  public final ImageView chatDetailsActionIcon;

  @NonNull
  public final ScrollView groupDetailsBackgroundIvWrap;

  @NonNull
  public final InputBottomLayoutBinding groupDetailsInputLayout;

  // The same binding as groupDetailsInputLayout.
  public final InputBottomLayoutBinding chatInputBottom;

  @NonNull
  public final RecyclerView groupDetailsRv;

  // The same view as groupDetailsRv.
  public final RecyclerView recyclerView;

  // The same view as groupDetailsRv.
  public final RecyclerView groupDetailsContent;

  @NonNull
  public final ConstraintLayout groupDetailsToolbarCl;

  @NonNull
  public final TextView groupName;

  // The same view as groupName.
  public final TextView groupTitleTv;

  @NonNull
  public final TextView groupSubTitleTv;

  public GroupDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonAvatarImageView groupAvatar, @NonNull ImageView groupDetailsBackBtn,
      @NonNull ImageView groupDetailsBackgroundIv,
      @NonNull ScrollView groupDetailsBackgroundIvWrap,
      @NonNull InputBottomLayoutBinding groupDetailsInputLayout,
      @NonNull RecyclerView groupDetailsRv,
      @NonNull ConstraintLayout groupDetailsToolbarCl,
      @NonNull TextView groupName,
      @NonNull TextView groupSubTitleTv) {
    this.rootView = rootView;
    // Each alias is assigned right after its primary field and copies the same reference, so both
    // names point at one view. Changing one assignment without the other would split the pair.
    this.root = this.rootView;
    this.groupAvatar = groupAvatar;
    this.groupDetailsBackBtn = groupDetailsBackBtn;
    this.groupDetailsBackgroundIv = groupDetailsBackgroundIv;
    this.chatDetailsActionIcon = this.groupDetailsBackgroundIv;
    this.groupDetailsBackgroundIvWrap = groupDetailsBackgroundIvWrap;
    this.groupDetailsInputLayout = groupDetailsInputLayout;
    this.chatInputBottom = this.groupDetailsInputLayout;
    this.groupDetailsRv = groupDetailsRv;
    this.recyclerView = this.groupDetailsRv;
    this.groupDetailsContent = this.groupDetailsRv;
    this.groupDetailsToolbarCl = groupDetailsToolbarCl;
    this.groupName = groupName;
    this.groupTitleTv = this.groupName;
    this.groupSubTitleTv = groupSubTitleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater uses parent only for layout params. Because attaching is done
    // by hand afterwards, a true flag with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.group_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.groupAvatar;
      PersonAvatarImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.groupDetailsBackBtn;
      ImageView groupDetailsBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailsBackBtn == null) {
        break missingId;
      }

      id = R.id.groupDetailsBackgroundIv;
      ImageView groupDetailsBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailsBackgroundIv == null) {
        break missingId;
      }

      id = R.id.groupDetailsBackgroundIvWrap;
      ScrollView groupDetailsBackgroundIvWrap = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailsBackgroundIvWrap == null) {
        break missingId;
      }

      id = R.id.groupDetailsInputLayout;
      // The included input bar is first fetched as a plain View and then handed to
      // InputBottomLayoutBinding.bind, which requires its root to be a CardView and runs its own
      // lookups. A child missing there throws from that nested call and names the inner id,
      // without passing through this block.
      View groupDetailsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailsInputLayout == null) {
        break missingId;
      }
      InputBottomLayoutBinding binding_groupDetailsInputLayout = InputBottomLayoutBinding.bind(groupDetailsInputLayout);

      id = R.id.groupDetailsProgress;
      // The progress view must exist for bind to return, although the constructor takes no
      // argument for it and no field keeps it.
      Progress groupDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailsProgress == null) {
        break missingId;
      }

      id = R.id.groupDetailsRv;
      RecyclerView groupDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailsRv == null) {
        break missingId;
      }

      id = R.id.groupDetailsToolbarCl;
      ConstraintLayout groupDetailsToolbarCl = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailsToolbarCl == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupSubTitleTv;
      TextView groupSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSubTitleTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which leaves out the progress view.
      // The root cast comes last, so a root that is not a ConstraintLayout only fails once all
      // children are found.
      return new GroupDetailsFragmentBinding((ConstraintLayout) rootView, groupAvatar,
          groupDetailsBackBtn, groupDetailsBackgroundIv, groupDetailsBackgroundIvWrap,
          binding_groupDetailsInputLayout, groupDetailsRv,
          groupDetailsToolbarCl,
          groupName, groupSubTitleTv);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null. For
    // example, a missing groupDetailsRv leaves id equal to R.id.groupDetailsRv, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
