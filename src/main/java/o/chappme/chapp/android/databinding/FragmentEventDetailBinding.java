/*
 * Holds typed references to the views of the fragment_event_detail layout. Every view, the root
 * included, is reachable under two names. bind checks twelve IDs in a fixed order and stops at the
 * first one whose result is null, throwing with that ID's resource name. Otherwise it passes
 * eleven child views and the root to the constructor. The constructor copies each layout-named
 * field into its alias, so the two field sets always share objects. Both inflate overloads end in
 * bind, and getRoot returns the root ConstraintLayout.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentEventDetailBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, which is cast to ConstraintLayout. Any other root type
   * throws ClassCastException only after all twelve child checks have succeeded.
   */
  public final ConstraintLayout rootView;

  // The same view as rootView.
  public final ConstraintLayout rootLayout;

  public final ImageView eventDetailBackBtn;

  // The same view as eventDetailBackBtn.
  public final ImageView backButton;

  public final TextView eventDetailEditTv;

  // The same view as eventDetailEditTv.
  public final TextView editText;

  public final LinearLayoutCompat eventDetailRespondContainer;

  // The same view as eventDetailRespondContainer.
  public final LinearLayoutCompat respondContainer;

  public final MaterialButton eventDetailRespondGo;

  // The same view as eventDetailRespondGo.
  public final MaterialButton respondGoButton;

  public final MaterialButton eventDetailRespondWontGo;

  // The same view as eventDetailRespondWontGo.
  public final MaterialButton respondWontGoButton;

  public final RecyclerView eventDetailRv;

  // The same view as eventDetailRv.
  public final RecyclerView eventRecycler;

  public final AppCompatButton eventDetailSendEventBtn;

  // The same view as eventDetailSendEventBtn.
  public final AppCompatButton sendEventButton;

  public final FrameLayout eventDetailSendEventContainer;

  // The same view as eventDetailSendEventContainer.
  public final FrameLayout sendEventContainer;

  public final LinearLayoutCompat eventDetailToolbar;

  // The same view as eventDetailToolbar.
  public final LinearLayoutCompat toolbarLayout;

  public final Progress eventDetailsPb;

  // The same view as eventDetailsPb.
  public final Progress progressBar;

  public final ImageView navigationGradientIv;

  // The same view as navigationGradientIv.
  public final ImageView gradientImage;

  /**
   * The constructor takes no barrier argument and does not check for null. When it is called
   * directly rather than through bind, both the layout name and the alias hold whatever is passed,
   * null included.
   */
  public FragmentEventDetailBinding(ConstraintLayout rootView,
      ImageView eventDetailBackBtn, TextView eventDetailEditTv,
      LinearLayoutCompat eventDetailRespondContainer,
      MaterialButton eventDetailRespondGo,
      MaterialButton eventDetailRespondWontGo, RecyclerView eventDetailRv,
      AppCompatButton eventDetailSendEventBtn,
      FrameLayout eventDetailSendEventContainer,
      LinearLayoutCompat eventDetailToolbar, Progress eventDetailsPb,
      ImageView navigationGradientIv) {
    this.rootView = rootView;
    // Each alias is read back from the field assigned on the line before. That line therefore has
    // to come first: moving an alias assignment above its source would read the field before it is
    // assigned.
    this.rootLayout = this.rootView;
    this.eventDetailBackBtn = eventDetailBackBtn;
    this.backButton = this.eventDetailBackBtn;
    this.eventDetailEditTv = eventDetailEditTv;
    this.editText = this.eventDetailEditTv;
    this.eventDetailRespondContainer = eventDetailRespondContainer;
    this.respondContainer = this.eventDetailRespondContainer;
    this.eventDetailRespondGo = eventDetailRespondGo;
    this.respondGoButton = this.eventDetailRespondGo;
    this.eventDetailRespondWontGo = eventDetailRespondWontGo;
    this.respondWontGoButton = this.eventDetailRespondWontGo;
    this.eventDetailRv = eventDetailRv;
    this.eventRecycler = this.eventDetailRv;
    this.eventDetailSendEventBtn = eventDetailSendEventBtn;
    this.sendEventButton = this.eventDetailSendEventBtn;
    this.eventDetailSendEventContainer = eventDetailSendEventContainer;
    this.sendEventContainer = this.eventDetailSendEventContainer;
    this.eventDetailToolbar = eventDetailToolbar;
    this.toolbarLayout = this.eventDetailToolbar;
    this.eventDetailsPb = eventDetailsPb;
    this.progressBar = this.eventDetailsPb;
    this.navigationGradientIv = navigationGradientIv;
    this.gradientImage = this.navigationGradientIv;
  }

  /**
   * Returns the same object as rootLayout, because both are set from one argument.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, which the caller must add to a container itself.
   */
  public static FragmentEventDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEventDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, but a non-null parent still provides the root's layout params.
    // Attaching happens through addView only when asked, and attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEventDetailBinding bind(View rootView) {
    // Every required child view is looked up; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this labelled block with id still set to the ID just tried, and
    // the code after the block reports it. The return inside the block runs only when all twelve
    // results are non-null.
    missingId: {
      // bottomBarrier must exist and be castable to Barrier for bind to succeed, yet the binding
      // stores no field for it.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = (Barrier) x_2.m(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.eventDetailBackBtn;
      ImageView eventDetailBackBtn = (ImageView) x_2.m(rootView, id);
      if (eventDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.eventDetailEditTv;
      TextView eventDetailEditTv = (TextView) x_2.m(rootView, id);
      if (eventDetailEditTv == null) {
        break missingId;
      }

      id = R.id.eventDetailRespondContainer;
      LinearLayoutCompat eventDetailRespondContainer = (LinearLayoutCompat) x_2.m(rootView, id);
      if (eventDetailRespondContainer == null) {
        break missingId;
      }

      id = R.id.eventDetailRespondGo;
      MaterialButton eventDetailRespondGo = (MaterialButton) x_2.m(rootView, id);
      if (eventDetailRespondGo == null) {
        break missingId;
      }

      id = R.id.eventDetailRespondWontGo;
      MaterialButton eventDetailRespondWontGo = (MaterialButton) x_2.m(rootView, id);
      if (eventDetailRespondWontGo == null) {
        break missingId;
      }

      id = R.id.eventDetailRv;
      RecyclerView eventDetailRv = (RecyclerView) x_2.m(rootView, id);
      if (eventDetailRv == null) {
        break missingId;
      }

      id = R.id.eventDetailSendEventBtn;
      AppCompatButton eventDetailSendEventBtn = (AppCompatButton) x_2.m(rootView, id);
      if (eventDetailSendEventBtn == null) {
        break missingId;
      }

      id = R.id.eventDetailSendEventContainer;
      FrameLayout eventDetailSendEventContainer = (FrameLayout) x_2.m(rootView, id);
      if (eventDetailSendEventContainer == null) {
        break missingId;
      }

      id = R.id.eventDetailToolbar;
      LinearLayoutCompat eventDetailToolbar = (LinearLayoutCompat) x_2.m(rootView, id);
      if (eventDetailToolbar == null) {
        break missingId;
      }

      id = R.id.eventDetailsPb;
      Progress eventDetailsPb = (Progress) x_2.m(rootView, id);
      if (eventDetailsPb == null) {
        break missingId;
      }

      // This is the last check, so if navigationGradientIv is the only ID missing, the message
      // names it. If eventDetailRv is also missing, eventDetailRv is reported instead, because it
      // is tested earlier.
      id = R.id.navigationGradientIv;
      ImageView navigationGradientIv = (ImageView) x_2.m(rootView, id);
      if (navigationGradientIv == null) {
        break missingId;
      }

      return new FragmentEventDetailBinding((ConstraintLayout) rootView, eventDetailBackBtn,
          eventDetailEditTv, eventDetailRespondContainer, eventDetailRespondGo,
          eventDetailRespondWontGo, eventDetailRv, eventDetailSendEventBtn,
          eventDetailSendEventContainer, eventDetailToolbar, eventDetailsPb, navigationGradientIv);
    }
    // getResourceName yields the package:type/entry form, so a missing back button is reported as
    // a name ending in ":id/eventDetailBackBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
