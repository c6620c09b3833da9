/*
 * Binds an event date period item in a ConstraintLayout. bind checks an image and four text views,
 * a title and a value for each of the start and end dates, but the binding keeps only the two
 * value views. inflate builds the item and passes its root to bind, which fails with a
 * NullPointerException naming the first missing child.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemDatePeriodEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from itemEventEndDateTv. The end date title view is checked by bind but not stored.
   */
  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView startDateText;

  public ListItemDatePeriodEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endDateText, @NonNull TextView startDateText) {
    this.rootView = rootView;
    this.endDateText = endDateText;
    this.startDateText = startDateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDatePeriodEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDatePeriodEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_date_period_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDatePeriodEventBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The image under itemEventDateLabel is checked first, so a layout missing it reports this
      // id even if other children are absent too.
      id = R.id.itemEventDateLabel;
      ImageView imageView = (ImageView) x_2.m(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemEventEndDateTitle;
      TextView endDateTitle = (TextView) x_2.m(rootView, id);
      if (endDateTitle == null) {
        break missingId;
      }

      id = R.id.itemEventEndDateTv;
      TextView endDateText = (TextView) x_2.m(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.itemEventStartDateTitle;
      TextView startDateTitle = (TextView) x_2.m(rootView, id);
      if (startDateTitle == null) {
        break missingId;
      }

      id = R.id.itemEventStartDateTv;
      TextView startDateText = (TextView) x_2.m(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      // Argument order is end then start, matching the constructor. Both are TextViews, so
      // swapping them would bind the dates to the wrong fields with no error.
      return new ListItemDatePeriodEventBinding((ConstraintLayout) rootView, endDateText,
          startDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
