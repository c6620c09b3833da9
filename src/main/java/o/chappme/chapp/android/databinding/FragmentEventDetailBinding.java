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

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the event-detail layout. Each field is set once in the constructor.
 */
public final class FragmentEventDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView eventDetailBackBtn;

  public final TextView eventDetailEditTv;

  public final LinearLayoutCompat eventDetailRespondContainer;

  public final MaterialButton eventDetailRespondGo;

  public final MaterialButton eventDetailRespondWontGo;

  public final RecyclerView eventDetailRv;

  public final AppCompatButton eventDetailSendEventBtn;

  public final FrameLayout eventDetailSendEventContainer;

  public final LinearLayoutCompat eventDetailToolbar;

  public final Progress eventDetailsPb;

  public final ImageView navigationGradientIv;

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
    this.eventDetailBackBtn = eventDetailBackBtn;
    this.eventDetailEditTv = eventDetailEditTv;
    this.eventDetailRespondContainer = eventDetailRespondContainer;
    this.eventDetailRespondGo = eventDetailRespondGo;
    this.eventDetailRespondWontGo = eventDetailRespondWontGo;
    this.eventDetailRv = eventDetailRv;
    this.eventDetailSendEventBtn = eventDetailSendEventBtn;
    this.eventDetailSendEventContainer = eventDetailSendEventContainer;
    this.eventDetailToolbar = eventDetailToolbar;
    this.eventDetailsPb = eventDetailsPb;
    this.navigationGradientIv = navigationGradientIv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  public static FragmentEventDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEventDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEventDetailBinding bind(View rootView) {
    // Every required child view is looked up; the first missing one is reported by its ID.
    int id;
    missingId: {
      // bottomBarrier is checked first and kept in no field. Its absence still fails the bind, and
      // it is reported ahead of any other missing view.
      id = R.id.bottomBarrier;
      // Each cast assumes the type declared in the layout. A view of another class under the same
      // ID throws ClassCastException, not the missing-view error.
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.eventDetailBackBtn;
      ImageView eventDetailBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.eventDetailEditTv;
      TextView eventDetailEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailEditTv == null) {
        break missingId;
      }

      id = R.id.eventDetailRespondContainer;
      LinearLayoutCompat eventDetailRespondContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailRespondContainer == null) {
        break missingId;
      }

      id = R.id.eventDetailRespondGo;
      MaterialButton eventDetailRespondGo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailRespondGo == null) {
        break missingId;
      }

      id = R.id.eventDetailRespondWontGo;
      MaterialButton eventDetailRespondWontGo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailRespondWontGo == null) {
        break missingId;
      }

      id = R.id.eventDetailRv;
      RecyclerView eventDetailRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailRv == null) {
        break missingId;
      }

      id = R.id.eventDetailSendEventBtn;
      AppCompatButton eventDetailSendEventBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailSendEventBtn == null) {
        break missingId;
      }

      id = R.id.eventDetailSendEventContainer;
      FrameLayout eventDetailSendEventContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailSendEventContainer == null) {
        break missingId;
      }

      id = R.id.eventDetailToolbar;
      LinearLayoutCompat eventDetailToolbar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailToolbar == null) {
        break missingId;
      }

      id = R.id.eventDetailsPb;
      Progress eventDetailsPb = (Progress) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPb == null) {
        break missingId;
      }

      id = R.id.navigationGradientIv;
      ImageView navigationGradientIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navigationGradientIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Argument order must match the constructor parameters;
      // the two MaterialButtons share a type, so swapping them would still compile.
      return new FragmentEventDetailBinding((ConstraintLayout) rootView, eventDetailBackBtn,
          eventDetailEditTv, eventDetailRespondContainer, eventDetailRespondGo,
          eventDetailRespondWontGo, eventDetailRv, eventDetailSendEventBtn,
          eventDetailSendEventContainer, eventDetailToolbar, eventDetailsPb, navigationGradientIv);
    }
    // If eventDetailRv and navigationGradientIv are both missing, only eventDetailRv is named,
    // since lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
