package app.event.delegates;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.event.JoinEventStatus;
import app.event.groupdetail.SelectParticipantsGroupRef;
import app.event.groupdetail.ShowMoreClickRef;
import app.ui.AndroidUtils;
import diff.ListItemDiffCallback;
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

/**
 * Sets up a participant section row that hosts its own RecyclerView, with a separate adapter and
 * four registered view types.
 */
public final class ParticipantListDelegate extends vf.k_2 implements uf.l_2 {
    public final uf.l_2<JoinEventStatus, jf.r_2> onParticipantGroupSelected;
    public final uf.a_2<jf.r_2> onShowMoreClick;

    public ParticipantListDelegate(SelectParticipantsGroupRef selectParticipantsGroupRef, ShowMoreClickRef showMoreClickRef) {
        super(1);
        onParticipantGroupSelected = selectParticipantsGroupRef;
        onShowMoreClick = showMoreClickRef;
    }

    @Override
    public final Object c(Object adapterDelegateBuilder) {
        qe.a_2<ParticipantsSectionUiEntity, ItemParticipantListBinding> adapterDelegateBuilder2 = (qe.a_2<ParticipantsSectionUiEntity, ItemParticipantListBinding>)adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        ListItemDiffCallback itemDiffCallback = new ListItemDiffCallback(1);
        pe.d_2<ListItem> delegateManager = new pe.d_2<>();
        uf.l_2<JoinEventStatus, jf.r_2> selectParticipantsGroupRef = onParticipantGroupSelected;
        vf.j_2.f(selectParticipantsGroupRef, "onParticipantGroupSelected");
        // View type 678 must match the value SpacingItemDecoration checks; in any non-zero mode it
        // gives that type only a bottom offset.
        delegateManager.a(678, new qe.b_2<>(
                TabsInflater.instance,
                new TabsItemFilter(),
                new TabsDelegateRegistrar(selectParticipantsGroupRef),
                TabsParentInflater.instance));
        delegateManager.a(568, new qe.b_2<>(
                ParticipantInflater.instance,
                new ParticipantItemFilter(),
                ParticipantDelegateRegistrar.instance,
                ParticipantParentInflater.instance));
        delegateManager.a(868, new qe.b_2<>(
                EmptyParticipantInflater.instance,
                new GoingItemFilter(),
                EmptyParticipantBinder.instance,
                ParentInflaterProvider.instance));

        uf.a_2<jf.r_2> showMoreClickRef = onShowMoreClick;
        vf.j_2.f(showMoreClickRef, "onShowMoreClick");
        delegateManager.a(968, new qe.b_2<>(
                ShowMoreInflater.instance,
                new PendingItemFilter(),
                new ShowMoreBinder(showMoreClickRef),
                ShowMoreParentInflater.instance));

        // A new adapter is created for each builder, so each section row keeps its own item list.
        pe.e_2<ListItem> adapter = new pe.e_2<>(itemDiffCallback, delegateManager);
        RecyclerView recyclerView = adapterDelegateBuilder2
                .t.participantRecyclerView;
        recyclerView.setAdapter(adapter);

        Context context = recyclerView.getContext();
        vf.j_2.e(context, "context");

        int spacing = AndroidUtils.dpToPx(context, 16);
        // Mode 1 selects the branch that special-cases the tabs row. The spacing is 16 dp passed
        // through AndroidUtils.dpToPx.
        recyclerView.g(new SpacingItemDecoration(spacing, 1));

        // With no item animator, the list pushed on each bind appears without change animations.
        recyclerView.setItemAnimator(null);

        // The summary binder gets this same adapter, so the items it pushes on bind land in the
        // RecyclerView configured above.
        adapterDelegateBuilder2.a(new ParticipantSummaryBinder(adapter, adapterDelegateBuilder2));
        return jf.r_2.a;
    }
}
