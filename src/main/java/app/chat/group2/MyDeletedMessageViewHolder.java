/*
 * Wraps the root view of the user's own deleted-message row; the binding is used only to get that
 * root.
 */
package app.chat.group2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.databinding.MyDeletedMessageBinding;

public final class MyDeletedMessageViewHolder extends RecyclerView.ViewHolder {

  public MyDeletedMessageViewHolder(@NonNull MyDeletedMessageBinding binding) {
    super(binding.getRoot());
  }

}
