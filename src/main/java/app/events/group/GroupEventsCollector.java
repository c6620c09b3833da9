/*
 * Handles one CombinedLoadStates emission from the fragment's load-state flow and sets the
 * progress bar, list and placeholder to match its refresh state. For each emission invoke calls
 * create for a new instance, which stores the value in L$0, then runs invokeSuspend; the body
 * never suspends. Error shows only the placeholder, with a retry action. Loading shows only the
 * progress bar. NotLoading shows the list, and shows the empty-state placeholder only when the
 * adapter holds no items.
 */
package app.events.group;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutinesimpl.SuspendLambda;

import function.BinaryFunction;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.GroupEventListFragmentBinding;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "o.chappme.chapp.android.ui.events.group_events.EventsOfGroupFragment$initViews$3", f = "EventsOfGroupFragment.kt", l = {}, m = "invokeSuspend")
public final class GroupEventsCollector extends SuspendLambda implements BinaryFunction {
    // Holds the emitted CombinedLoadStates; create sets it and invokeSuspend reads it once.
    public Object L$0;
    public final GroupEventListFragment fragment;

    public GroupEventsCollector(GroupEventListFragment groupEventListFragment, Continuation<? super GroupEventsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = groupEventListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // onEach calls this with the value and a continuation; a new instance is built each time,
        // so successive emissions never share L$0.
        return ((GroupEventsCollector) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GroupEventsCollector eventsCollector = new GroupEventsCollector(this.fragment, (Continuation) continuation);
        eventsCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) eventsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed result; otherwise the argument is not used.
        ResultKt.throwOnFailure(obj);
        // Only the refresh state drives the UI; the append and prepend states are not inspected
        // here.
        LoadState refresh = ((CombinedLoadStates) this.L$0).getRefresh();
        if (refresh instanceof LoadState.Error) {
            GroupEventListFragment groupEventListFragment = this.fragment;
            GroupEventListFragmentBinding binding = groupEventListFragment.getBinding();
            View progressBar = binding.eventGroupPb;
            Intrinsics.checkNotNullExpressionValue(progressBar, "eventGroupPb");
            // 8 is View.GONE and 0 is View.VISIBLE: on error the spinner and list hide and only
            // the placeholder shows.
            progressBar.setVisibility(8);
            View recyclerView = binding.eventGroupRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "eventGroupRv");
            recyclerView.setVisibility(8);
            PlaceHolder placeHolder = binding.eventGroupPlaceholder;
            Intrinsics.checkNotNullExpressionValue(placeHolder, "renderErrorPlaceholder$lambda$5$lambda$4");
            placeHolder.setVisibility(0);
            // The placeholder's action retries loading.
            placeHolder.setActionClickListener(new ComponentCleaner(groupEventListFragment));
        } else if (refresh instanceof LoadState.Loading) {
            GroupEventListFragment groupEventListFragment = this.fragment;
            GroupEventListFragmentBinding binding = groupEventListFragment.getBinding();
            View progressBar = binding.eventGroupPb;
            Intrinsics.checkNotNullExpressionValue(progressBar, "eventGroupPb");
            // Loading shows the progress bar and hides the list and placeholder, so only the
            // spinner is visible.
            progressBar.setVisibility(0);
            View recyclerView = binding.eventGroupRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "eventGroupRv");
            recyclerView.setVisibility(8);
            View placeHolder = binding.eventGroupPlaceholder;
            Intrinsics.checkNotNullExpressionValue(placeHolder, "eventGroupPlaceholder");
            placeHolder.setVisibility(8);
        } else if (refresh instanceof LoadState.NotLoading) {
            GroupEventListFragment groupEventListFragment2 = this.fragment;
            GroupEventListFragmentBinding binding2 = groupEventListFragment2.getBinding();
            View recyclerView2 = binding2.eventGroupRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "eventGroupRv");
            recyclerView2.setVisibility(0);
            View progressBar2 = binding2.eventGroupPb;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "eventGroupPb");
            progressBar2.setVisibility(8);
            PlaceHolder placeHolder2 = binding2.eventGroupPlaceholder;
            Intrinsics.checkNotNullExpressionValue(placeHolder2, "renderNotLoadingState$lambda$3$lambda$2");
            // The placeholder shows only for an empty list: with 0 items the condition yields 1,
            // so visibility is 0 (VISIBLE); with 5 items it yields 0, so visibility is 8 (GONE).
            placeHolder2.setVisibility((groupEventListFragment2.getAdapter().getItemCount() == 0 ? 1 : 0) != 0 ? 0 : 8);
            // The action button, title and subtitle are rewritten on every NotLoading state, even
            // while the placeholder stays hidden.
            placeHolder2.setActionButton("", false);
            String string = placeHolder2.getContext().getString(R.string.no_events);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_events)");
            String string2 = placeHolder2.getContext().getString(R.string.no_events_group_yet);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.no_events_group_yet)");
            placeHolder2.setTitle(string);
            placeHolder2.setSubtitle(string2, true);
        }
        return Unit.INSTANCE;
    }
}
