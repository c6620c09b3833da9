package app.chat.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.mapping.BaseMessageUiEntity;

public abstract class BaseMessageViewHolder<T extends BaseMessageUiEntity>
    extends RecyclerView.ViewHolder {
    /**
     * Read by SwipeReplyCallback to decide whether this row may swipe both ways.
     */
    public T item;

    public BaseMessageViewHolder(ConstraintLayout rootView) {
        super(rootView);
    }

    public abstract View getMessageCell();
    public abstract void bind(T message);
}
