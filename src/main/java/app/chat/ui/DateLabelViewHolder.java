/*
 * Recycler row holder for a date label; it only keeps the generated binding, whose root view
 * becomes the row's item view.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.databinding.ListItemDateLabelBinding;

public final class DateLabelViewHolder extends RecyclerView.ViewHolder {
    public final ListItemDateLabelBinding binding;

    public DateLabelViewHolder(ListItemDateLabelBinding binding) {
        super(binding.rootView);

        this.binding = binding;
    }
}
