/*
 * Builds the participants section row. When the adapter-delegate DSL creates a holder, invoke
 * gives the row's inner RecyclerView its own delegation adapter, spacing and animator settings. It
 * then registers a ParticipantSummaryBinder that refills that adapter on every bind. The adapter,
 * its delegate manager and the decoration are therefore created once per outer holder and reused
 * across binds, while the two callbacks from construction go to the tabs and show-more delegates.
 */
package app.event.delegates;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.event.JoinEventStatus;
import app.event.groupdetail.SelectParticipantsGroupRef;
import app.event.groupdetail.ShowMoreClickRef;
import app.ui.AndroidUtils;
import lists.ItemDiffCallback;
import o.chappme.chapp.android.databinding.ItemParticipantListBinding;
import participants.delegates.EmptyParticipantBinder;
import participants.delegates.EmptyParticipantInflater;
import participants.delegates.GoingItemFilter;
import participants.delegates.ParentInflaterProvider;
import participants.delegates.ParticipantDelegateRegistrar;
import participants.delegates.ParticipantInflater;
import participants.delegates.ParticipantItemFilter;
import participants.delegates.ParticipantParentInflater;
import participants.delegates.PendingItemFilter;
import participants.delegates.ShowMoreBinder;
import participants.delegates.ShowMoreInflater;
import participants.delegates.ShowMoreParentInflater;
import participants.delegates.TabsDelegateRegistrar;
import participants.delegates.TabsInflater;
import participants.delegates.TabsItemFilter;
import participants.delegates.TabsParentInflater;
import ui.entity.ParticipantsSectionUiEntity;
import ui.participants.ListItem;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantListDelegate extends Lambda implements Function1 {
    public final Function1<JoinEventStatus, Unit> onParticipantGroupSelected;
    public final Function0<Unit> onShowMoreClick;

    public ParticipantListDelegate(SelectParticipantsGroupRef selectParticipantsGroupRef, ShowMoreClickRef showMoreClickRef) {
        super(1);
        onParticipantGroupSelected = selectParticipantsGroupRef;
        onShowMoreClick = showMoreClickRef;
    }

    @Override
    public final Object invoke(Object adapterDelegateBuilder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ParticipantsSectionUiEntity, ItemParticipantListBinding> adapterDelegateBuilder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ParticipantsSectionUiEntity, ItemParticipantListBinding>)adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        // The single-type import makes this lists.ItemDiffCallback, not the class of the same name
        // in this package, so it drives the inner adapter's diffing.
        ItemDiffCallback itemDiffCallback = new ItemDiffCallback(1);
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<ListItem> delegateManager = new com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<>();
        Function1<JoinEventStatus, Unit> selectParticipantsGroupRef = onParticipantGroupSelected;
        vf.j_2.f(selectParticipantsGroupRef, "onParticipantGroupSelected");
        // Each delegate is registered under an explicit view type, and the manager rejects a
        // second delegate for a view type already in use, so these four values must stay distinct.
        // 678 is also the value SpacingItemDecoration checks for the tabs row, so the two must
        // change together.
        delegateManager.addDelegate(678, new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                TabsInflater.instance,
                new TabsItemFilter(),
                new TabsDelegateRegistrar(selectParticipantsGroupRef),
                TabsParentInflater.instance));
        delegateManager.addDelegate(568, new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                ParticipantInflater.instance,
                new ParticipantItemFilter(),
                ParticipantDelegateRegistrar.instance,
                ParticipantParentInflater.instance));
        delegateManager.addDelegate(868, new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                EmptyParticipantInflater.instance,
                new GoingItemFilter(),
                EmptyParticipantBinder.instance,
                ParentInflaterProvider.instance));

        Function0<Unit> showMoreClickRef = onShowMoreClick;
        vf.j_2.f(showMoreClickRef, "onShowMoreClick");
        delegateManager.addDelegate(968, new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                ShowMoreInflater.instance,
                new PendingItemFilter(),
                new ShowMoreBinder(showMoreClickRef),
                ShowMoreParentInflater.instance));

        // AsyncListDifferDelegationAdapter computes list differences off the main thread before
        // applying them, so setItems in the binder returns before the new list is shown.
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<ListItem> adapter = new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(itemDiffCallback, delegateManager);
        RecyclerView recyclerView = adapterDelegateBuilder2
                .getBinding().participantRecyclerView;
        recyclerView.setAdapter(adapter);

        Context context = recyclerView.getContext();
        vf.j_2.e(context, "context");

        // The 16 dp gap is converted to pixels for this context. The decoration is added here,
        // once per holder; adding it in the bind step would stack another copy on each rebind.
        int spacing = AndroidUtils.dpToPx(context, 16);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, 1));

        // With no item animator, replacing the list on a tab switch or rebind updates rows without
        // change animations.
        recyclerView.setItemAnimator(null);

        // The binder holds this holder and this adapter, so each bind reads the holder's current
        // section and pushes a rebuilt list into the same adapter.
        adapterDelegateBuilder2.bind(new ParticipantSummaryBinder(adapter, adapterDelegateBuilder2));
        return Unit.INSTANCE;
    }
}
