/*
 * Holds the root view of a group chat's deleted-message row and exposes its binding so callers can
 * reach its views.
 */
package app.chat.group2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.databinding.GroupDeletedMessageBinding;

public final class GroupDeletedMessageViewHolder extends RecyclerView.ViewHolder {

  public final GroupDeletedMessageBinding binding;

  public GroupDeletedMessageViewHolder(@NonNull GroupDeletedMessageBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
