package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/** A view binding for {@link View} instances inflated from the {@code layout_placeholder} layout. */
public final class LayoutPlaceholderBinding implements ViewBinding {
  /**
   * When created by inflate, this is the parent the layout was inflated into, not a new view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatButton actionButton;

  /** the image to display in the placeholder */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public LayoutPlaceholderBinding(@NonNull View rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView image,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  /** @return {@link #rootView} */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy into the given parent using the given {@link LayoutInflater}.
   * <p>Unlike other inflate methods, this method directly attaches the inflated view hierarchy to
   * {@code parent}.
   * @param inflater the {@link LayoutInflater} used to inflate the view hierarchy
   * @param parent the parent into which given the inflated view hierarchy will be attached.
   * Cannot be {@code null}
   *
   * @return a new view binding instance
   * @throws NullPointerException if {@code parent} is {@code null}
   */
  @NonNull
  public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails up front with the message "parent" before any inflation, since bind needs a non-null
    // view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so their IDs are then looked
    // up under parent.
    inflater.inflate(R.layout.layout_placeholder, parent);
    // bind receives parent, so rootView is the parent itself.
    return bind(parent);
  }

  /**
   * Binds given view to a new {@link LayoutPlaceholderBinding} instance.
   * @param rootView root view to bind
   *
   * @return a new view binding instance
   * @throws NullPointerException if a required child view is missing from {@code rootView}
   */
  @NonNull
  public static LayoutPlaceholderBinding bind(@NonNull View rootView) {

    // id always holds the last ID looked up. When a lookup returns null, the exception names the
    // first missing child in this order.
    int id;
    missingId: {
      id = R.id.placeholderActionButton;
      // placeholderActionButton must be an AppCompatButton. Another type throws
      // ClassCastException.
      AppCompatButton placeholderActionButton = (AppCompatButton) x_2.m(rootView, id);
      if (placeholderActionButton == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = (ImageView) x_2.m(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholderSubTitle;
      TextView placeholderSubTitle = (TextView) x_2.m(rootView, id);
      if (placeholderSubTitle == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = (TextView) x_2.m(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new LayoutPlaceholderBinding(rootView, placeholderActionButton, placeholderImage,
          placeholderSubTitle, placeholderTitle);
    }
    // A required child view is missing; report it by its resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
