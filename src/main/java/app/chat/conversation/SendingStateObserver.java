/*
 * Keeps the screen on while a send is in progress by passing each sending flag to
 * ChatDetailsFragment.setKeepScreenOn.
 */
package app.chat.conversation;

import androidx.lifecycle.Observer;

public final class SendingStateObserver<T> implements Observer<Boolean> {
    public final ChatDetailsFragment fragment;

    public SendingStateObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean sending) {
        ChatDetailsFragment.setKeepScreenOn(fragment, sending);
    }
}
