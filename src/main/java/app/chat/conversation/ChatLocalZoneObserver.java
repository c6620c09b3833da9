/*
 * Shows the chat partner's local-zone text in the details header and hides the view when that text
 * is empty.
 */
package app.chat.conversation;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ChatLocalZoneObserver<T> implements Observer {
    public final ChatDetailsFragment fragment;

    public ChatLocalZoneObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String strLocalZone = (String) obj;
        ChatDetailsFragment chatDetailsFragment = this.fragment;
        View chatPersonLocalZone = chatDetailsFragment.getBinding().chatPersonLocalZone;
        Intrinsics.checkNotNullExpressionValue(chatPersonLocalZone, "binding.chatPersonLocalZone");
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty string collapses the view instead of
        // leaving a blank gap. The text is set in either case.
        chatPersonLocalZone.setVisibility(strLocalZone.length() > 0 ? 0 : 8);
        chatDetailsFragment.getBinding().chatPersonLocalZone.setText(strLocalZone);
    }
}
