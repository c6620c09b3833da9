/*
 * Binds the chat list layout. inflate builds R.layout.fragment_chats without attaching it, adds it
 * to the parent if asked, and passes the root to bind, which checks five ids in order. A missing
 * id ends the lookup with a NullPointerException naming its resource. Otherwise the constructor
 * stores the root and four child views, and fills two extra fields with the same objects.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.DorlaRixView;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatsList;

  @NonNull
  public final Progress chatsListProgress;

  @NonNull
  public final DorlaRixView dorlaRixView;

  @NonNull
  public final PlaceHolder placeHolder;

  /** The same views under the names the chat list screen and its observers read. */
  @NonNull
  public final PlaceHolder placeholder;

  @NonNull
  public final DorlaRixView chatsDorlaRixView;

  public FragmentChatsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView chatsList,
      @NonNull Progress chatsListProgress, @NonNull DorlaRixView dorlaRixView,
      @NonNull PlaceHolder placeHolder) {
    this.rootView = rootView;
    this.chatsList = chatsList;
    this.chatsListProgress = chatsListProgress;
    this.dorlaRixView = dorlaRixView;
    this.placeHolder = placeHolder;
    // placeholder and chatsDorlaRixView hold the same references as placeHolder and dorlaRixView,
    // so both names always reach one view each.
    this.placeholder = placeHolder;
    this.chatsDorlaRixView = dorlaRixView;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned for bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chatsList;
      RecyclerView chatsList = (RecyclerView) x_2.m(rootView, id);
      if (chatsList == null) {
        break missingId;
      }

      id = R.id.chatsListProgress;
      Progress chatsListProgress = (Progress) x_2.m(rootView, id);
      if (chatsListProgress == null) {
        break missingId;
      }

      // The divider must exist for bind to succeed, but it is not handed to the constructor.
      id = R.id.chatsDorlaRixDivider;
      View chatsDorlaRixDivider = x_2.m(rootView, id);
      if (chatsDorlaRixDivider == null) {
        break missingId;
      }

      id = R.id.chatsDorlaRixView;
      DorlaRixView dorlaRixView = (DorlaRixView) x_2.m(rootView, id);
      if (dorlaRixView == null) {
        break missingId;
      }

      id = R.id.chatsPlaceHolder;
      PlaceHolder placeHolder = (PlaceHolder) x_2.m(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; this is checked only
      // after all five ids were found.
      return new FragmentChatsBinding((RelativeLayout) rootView, chatsList, chatsListProgress,
          dorlaRixView, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
