package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/** A view binding for {@link View} instances inflated from the {@code layout_input_phone} layout. */
public final class LayoutInputPhoneBinding implements ViewBinding {
  /**
   * When created by inflate, this is the parent the layout was inflated into, not a new view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText input;

  /** The same view as input, under its id's name, as InputPhoneView reads it. */
  @NonNull
  public final EditText inputPhoneEtInput;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView label;

  public LayoutInputPhoneBinding(@NonNull View rootView, @NonNull EditText input,
      @NonNull LinearLayout inputLayout, @NonNull TextView countryCode, @NonNull TextView label) {
    this.rootView = rootView;
    this.input = input;
    this.inputPhoneEtInput = input;
    this.inputLayout = inputLayout;
    this.countryCode = countryCode;
    this.label = label;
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
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails up front with the message "parent" before any inflation, since bind needs a non-null
    // view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so their IDs are then looked
    // up under parent.
    inflater.inflate(R.layout.layout_input_phone, parent);
    // bind receives parent, so rootView is the parent itself.
    return bind(parent);
  }

  /**
   * Binds given view to a new {@link LayoutInputPhoneBinding} instance.
   * @param rootView root view to bind
   *
   * @return a new view binding instance
   * @throws NullPointerException if a required child view is missing from {@code rootView}
   */
  @NonNull
  public static LayoutInputPhoneBinding bind(@NonNull View rootView) {

    // id always holds the last ID looked up. When a lookup returns null, the exception names the
    // first missing child in this order.
    int id;
    missingId: {
      id = R.id.inputPhoneEtInput;
      EditText inputPhoneEtInput = (EditText) x_2.m(rootView, id);
      if (inputPhoneEtInput == null) {
        break missingId;
      }

      id = R.id.inputPhoneLlInput;
      LinearLayout inputPhoneLlInput = (LinearLayout) x_2.m(rootView, id);
      if (inputPhoneLlInput == null) {
        break missingId;
      }

      id = R.id.inputPhoneTvCountryCode;
      TextView inputPhoneTvCountryCode = (TextView) x_2.m(rootView, id);
      if (inputPhoneTvCountryCode == null) {
        break missingId;
      }

      id = R.id.inputPhoneTvLabel;
      TextView inputPhoneTvLabel = (TextView) x_2.m(rootView, id);
      if (inputPhoneTvLabel == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new LayoutInputPhoneBinding(rootView, inputPhoneEtInput, inputPhoneLlInput,
          inputPhoneTvCountryCode, inputPhoneTvLabel);
    }
    // A required child view is missing; report it by its resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
