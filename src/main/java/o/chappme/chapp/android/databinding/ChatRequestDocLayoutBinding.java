/*
 * Binds the chat_request_doc_layout layout and exposes the file name and file size texts of a
 * ConstraintLayout root. bind requires three children, checked in this order: a download-state
 * image, the name text and the size text. It throws, naming the first id not found. The
 * download-state image must exist but is not kept in any field. root and layout are the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;

public final class ChatRequestDocLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  public ChatRequestDocLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull TextView fileNameText,
      @NonNull TextView fileSizeText) {
    this.root = root;
    this.layout = layout;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ChatRequestDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRequestDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_request_doc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRequestDocLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the later lookups, this one sets id only on failure, because this check runs before
      // id is first assigned.
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, R.id.chatRequestDocMessageDownloadStateIv);
      if (downloadImage == null) {
        id = R.id.chatRequestDocMessageDownloadStateIv;
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.chatRequestDocMessageNameFile;
      TextView requestDocMessageNameFile = ViewBindings.findChildViewById(rootView, id);
      if (requestDocMessageNameFile == null) {
        break missingId;
      }

      id = R.id.chatRequestDocMessageSizeFile;
      TextView requestDocMessageSizeFile = ViewBindings.findChildViewById(rootView, id);
      if (requestDocMessageSizeFile == null) {
        break missingId;
      }

      return new ChatRequestDocLayoutBinding((ConstraintLayout) rootView, layout,
          requestDocMessageNameFile, requestDocMessageSizeFile);
    }
    // The message is built from the full resource name of id; for example, a missing size text
    // reports the chatRequestDocMessageSizeFile entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
