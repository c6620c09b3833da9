/*
 * On a click, asks the fragment's view model to pin the preview's profile id, passing the
 * preview's current pin value and ChatType.PRIVATE. It then dismisses the popup window it was
 * built with.
 */
package app.chat.list;

import android.view.View;
import android.widget.PopupWindow;
import app.chat.preview.ChatPreviewUiEntity;
import app.message2.ChatType;

/** Pins the chosen private chat and closes the chat menu. */
public final class ChatMenuClickListener implements View.OnClickListener {
    public final ChatsFragment this$0;
    public final ChatPreviewUiEntity $item$inlined;
    public final PopupWindow $this_apply;

    /**
     * The constructor takes the window first and the fragment last, the reverse of the field
     * order. Callers must keep that order.
     */
    public ChatMenuClickListener(PopupWindow window, ChatPreviewUiEntity chatPreviewUiEntity, ChatsFragment fragment) {
        this.this$0 = fragment;
        this.$item$inlined = chatPreviewUiEntity;
        this.$this_apply = window;
    }

    @Override
    public final void onClick(View view) {
        this.this$0.getViewModel().pinChat(this.$item$inlined.profileId, this.$item$inlined.pin, ChatType.PRIVATE);
        this.$this_apply.dismiss();
    }
}
