package app.chat.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.mapping.BaseMessageUiEntity;
import app.upload.MessageCallbackRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseMessageViewHolder<T extends BaseMessageUiEntity>
    extends RecyclerView.ViewHolder {
    /**
     * Read by SwipeReplyCallback to decide whether this row may swipe both ways.
     */
    public T item;
    /**
     * The progress callback this row registered last, under the message it showed then.
     */
    private Function1<? super Long, Unit> progressCallback;

    public BaseMessageViewHolder(ConstraintLayout rootView) {
        super(rootView);
    }

    /**
     * Registers the row's progress callback under messageId and drops the one it registered for
     * the message it showed before, so a reused row shows only its own message's progress.
     */
    protected final void registerProgress(MessageCallbackRegistry registry, String messageId, Function1<? super Long, Unit> callback) {
        registry.callbacks.values().remove(progressCallback);
        progressCallback = callback;
        registry.registerCallback(messageId, callback);
    }

    public abstract View getMessageCell();
    public abstract void bind(T message);
}
