/*
 * Gives typed access to the views of the search_chat_list_fragment layout. bind checks three child
 * ids in order and throws a NullPointerException naming the first one whose lookup returned null.
 * The ConstraintLayout container is not looked up; it is the root itself. The constructor also
 * stores chatsList, placeholder and contentLayout as second names for the list, placeholder and
 * container, so each pair is one object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

@SuppressWarnings("unused, ConstantConditions")
public final class SearchChatListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView navigationGradientIv;

  @NonNull
  public final PlaceHolder searchChatsPlaceholder;

  @NonNull
  public final ConstraintLayout searchContactsRl;

  @NonNull
  public final RecyclerView searchChatsRv;

  /** The same views under the names the chat search list's observers read. */
  @NonNull
  public final RecyclerView chatsList;

  @NonNull
  public final PlaceHolder placeholder;

  /**
   * When built by bind, this, searchContactsRl and rootView are all the same root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public SearchChatListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navigationGradientIv, @NonNull PlaceHolder searchChatsPlaceholder,
      @NonNull ConstraintLayout searchContactsRl, @NonNull RecyclerView searchChatsRv) {
    this.rootView = rootView;
    this.navigationGradientIv = navigationGradientIv;
    this.searchChatsPlaceholder = searchChatsPlaceholder;
    this.searchContactsRl = searchContactsRl;
    this.searchChatsRv = searchChatsRv;
    this.chatsList = searchChatsRv;
    this.placeholder = searchChatsPlaceholder;
    this.contentLayout = searchContactsRl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChatListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChatListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done manually, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_chat_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChatListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.navigationGradientIv;
      ImageView navigationGradientIv = (ImageView) x_2.m(rootView, id);
      if (navigationGradientIv == null) {
        break missingId;
      }

      id = R.id.searchChatsPlaceholder;
      PlaceHolder searchChatsPlaceholder = (PlaceHolder) x_2.m(rootView, id);
      if (searchChatsPlaceholder == null) {
        break missingId;
      }

      // No lookup happens here because the container is the root view itself. id keeps
      // R.id.searchChatsPlaceholder, so this step can never cause the missing-view break; a root
      // that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout searchContactsRl = (ConstraintLayout) rootView;

      id = R.id.searchChatsRv;
      RecyclerView searchChatsRv = (RecyclerView) x_2.m(rootView, id);
      if (searchChatsRv == null) {
        break missingId;
      }

      // Reached once all three lookups have returned non-null values.
      return new SearchChatListFragmentBinding((ConstraintLayout) rootView, navigationGradientIv,
          searchChatsPlaceholder, searchContactsRl, searchChatsRv);
    }
    // Example: if the recycler view is absent, the first two checks pass, id is
    // R.id.searchChatsRv, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
