/*
 * Binds the chat_request_map_layout layout, whose root is a MaterialCardView holding a map image
 * and a MapView. bind checks the image first and the MapView second, and throws with the resource
 * name of the first missing id. root and card refer to the same card view.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;

public final class ChatRequestMapLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MapView mapView;

  public ChatRequestMapLayoutBinding(@NonNull MaterialCardView root, @NonNull ImageView mapImage,
      @NonNull MaterialCardView card, @NonNull MapView mapView) {
    this.root = root;
    this.mapImage = mapImage;
    this.card = card;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ChatRequestMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRequestMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the layout parameters here. The view joins parent only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_request_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRequestMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup sets id only when it fails, because id is first assigned inside this branch.
      ImageView mapImage = ViewBindings.findChildViewById(rootView, R.id.chatRequestMapIv);
      if (mapImage == null) {
        id = R.id.chatRequestMapIv;
        break missingId;
      }

      // The card is the root itself, not a child, so it needs no lookup or null check.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.chatRequestMapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ChatRequestMapLayoutBinding((MaterialCardView) rootView, mapImage, card, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
