/*
 * Coroutine body run for each CombinedLoadStates emission from the fragment's message paging. It
 * ignores the load states and only checks the adapter. When the adapter holds items and the
 * fragment's viewCreated flag is still set, it scrolls the list to position 0 and clears the flag.
 * Later emissions then leave the scroll position alone until viewCreated is set again.
 */
package app.conversation.group;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.paging.CombinedLoadStates;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationFragment$observeGroupMessages$3", f = "GroupConversationFragment.kt", l = {}, m = "invokeSuspend")
public final class ScrollToTopWhenLoadedCollector extends of.i_2 implements uf.p_2 {
    public final GroupDetailsFragment fragment;

    public ScrollToTopWhenLoadedCollector(GroupDetailsFragment groupDetailsFragment, Continuation<? super ScrollToTopWhenLoadedCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = groupDetailsFragment;
    }

    @Override
    public final Object invoke(Object loadStates, Object continuation) {
        return ((ScrollToTopWhenLoadedCollector) (Continuation) create((CombinedLoadStates) loadStates, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Unlike the other collectors, the emitted value is not stored here, since invokeSuspend
        // never reads it.
        return (Continuation<Unit>) (Continuation) new ScrollToTopWhenLoadedCollector(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GroupDetailsFragment fragment = this.fragment;
        GroupDetailsFragment.Companion companion = GroupDetailsFragment.Companion;
        // With an empty adapter the flag stays set, so the scroll waits for the first emission
        // that finds at least one item.
        if (fragment.getAdapter().getItemCount() != 0) {
            GroupDetailsFragment groupDetailsFragment = this.fragment;
            // Scroll to the first item once, after the first non-empty load
            if (groupDetailsFragment.viewCreated) {
                groupDetailsFragment.getBinding().recyclerView.scrollToPosition(0);
                // Clearing the flag makes the scroll happen once; without it, every later load
                // would jump the list back to position 0.
                this.fragment.viewCreated = false;
            }
        }
        return Unit.INSTANCE;
    }
}
