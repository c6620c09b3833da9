/*
 * Updates the chat list's empty state each time it receives paging load states. With items, it
 * hides the placeholder and performs any pending jump to position 0; without items, it shows the
 * placeholder message and the empty-chat image. The load states themselves are never read; only
 * the adapter's item count decides.
 */
package app.chat.conversation;

import android.view.View;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutineimpl.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.paging.CombinedLoadStates;

/**
 * A coroutine block taking CombinedLoadStates; it has no suspension points, so each run completes
 * within a single invokeSuspend call.
 */
@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationFragment$initViews$4", f = "ChatConversationFragment.kt", l = {}, m = "invokeSuspend")
public final class InitViewsContinuation extends SuspendLambda implements Function2 {
    public final ChatDetailsFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatDetailsFragment fragment = this.fragment;
        ChatDetailsFragment.Companion companion = ChatDetailsFragment.Companion;
        // Item count, not load state, picks the branch, so a list that is refreshing but still
        // holds old items counts as non-empty.
        if (fragment.getMessagesAdapter().getItemCount() != 0) {
            ChatDetailsFragment.hideEmptyPlaceholder(this.fragment);
            ChatDetailsFragment currentFragment = this.fragment;
            // scrollPending makes the jump one-shot: it is cleared after scrolling to position 0,
            // so later updates keep the user's scroll position.
            if (currentFragment.scrollPending) {
                currentFragment.getBinding().chatDetailsList.scrollToPosition(0);
                this.fragment.scrollPending = false;
            }
        } else if (this.fragment.getMessagesAdapter().getItemCount() < 1) {
            // Visibility 0 is View.VISIBLE; the image depends on EmptyImageFadeListener having
            // reset its alpha to 1 after any earlier fade.
            View placeholderMessage = this.fragment.getBinding().chatDetailsPlaceholderMessage.root;
            Intrinsics.checkNotNullExpressionValue(placeholderMessage, "binding.chatDetailsPlaceholderMessage.root");
            placeholderMessage.setVisibility(0);
            View emptyChatImg = this.fragment.getBinding().chatDetailsEmptyChatImg;
            Intrinsics.checkNotNullExpressionValue(emptyChatImg, "binding.chatDetailsEmptyChatImg");
            emptyChatImg.setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    public InitViewsContinuation(ChatDetailsFragment chatConversationFragment, Continuation<? super InitViewsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = chatConversationFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a fresh instance bound to the same fragment and runs it at once; the
        // load-state value is cast but then dropped, and Unit is passed in its place.
        return ((InitViewsContinuation) (Object) create((CombinedLoadStates) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the fragment reference; the incoming value is not captured.
        return (Continuation<Unit>) (Continuation) new InitViewsContinuation(this.fragment, (Continuation) continuation);
    }
}
