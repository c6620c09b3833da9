/*
 * Binds the chat_request_text_message_layout layout, whose only view is a TextView root. root and
 * textView both hold that one view.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;

public final class ChatRequestTextMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView textView;

  public ChatRequestTextMessageLayoutBinding(@NonNull TextView root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ChatRequestTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRequestTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_request_text_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRequestTextMessageLayoutBinding bind(@NonNull View rootView) {
    // A null rootView would pass the casts below unchanged. This check makes it fail at once with
    // a NullPointerException naming the argument, instead of producing a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the message text is the root. A root of any other type
    // fails this cast.
    TextView textView = (TextView) rootView;

    return new ChatRequestTextMessageLayoutBinding((TextView) rootView, textView);
  }
}
