/*
 * Unboxes each emitted Boolean and switches the visibility of the binding's chatsListProgress view
 * to match it.
 */
package app.chat.list;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/** Shows or hides the chat list progress indicator. */
public final class LoadingObserver<T> implements Observer {
    public final ChatsFragment this$0;

    public LoadingObserver(ChatsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Unboxing throws NullPointerException if a null is emitted, so the source must always
        // emit a value.
        boolean isLoading = (Boolean) o;
        View progressBar = this.this$0.getBinding().chatsListProgress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.chatsListProgress");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden bar is taken out of layout rather
        // than leaving an empty gap.
        progressBar.setVisibility(isLoading ? 0 : 8);
    }
}
