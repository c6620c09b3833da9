/*
 * Empty RecyclerView holder that only wraps the given view, without binding any data to it.
 */
package app.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
