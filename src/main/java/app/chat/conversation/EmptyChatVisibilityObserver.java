/*
 * Shows the empty-chat image and the placeholder message together when the flag is true, and hides
 * both when it is false.
 */
package app.chat.conversation;

import android.view.View;

import androidx.lifecycle.Observer;

public final class EmptyChatVisibilityObserver<T> implements Observer<Boolean> {
    public final ChatDetailsFragment fragment;

    public EmptyChatVisibilityObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean isShowEmpty) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        boolean z = isShowEmpty;
        View imageView = chatDetailsFragment.getBinding().chatDetailsEmptyChatImg;
        // i starts at 0 (VISIBLE) and becomes 8 (GONE) only when the chat is not empty, so the
        // placeholder always matches the image.
        int i = 0;
        imageView.setVisibility(z ? 0 : 8);
        View constraintLayout = chatDetailsFragment.getBinding().chatDetailsPlaceholderMessage.rootView;
        if (!z) {
            i = 8;
        }
        constraintLayout.setVisibility(i);
    }
}
