/*
 * Rebuilds the inner participant list on every bind of a participants section. It counts
 * participants per status, puts a tabs item with those counts first, then appends the participants
 * whose status equals the section's selected status, and hands the result to the adapter. All data
 * comes from the holder's current item, so the same binder serves every section the holder is
 * recycled through.
 */
package app.event.delegates;

import java.util.ArrayList;
import java.util.List;

import app.event.JoinEventStatus;
import o.chappme.chapp.android.databinding.ItemParticipantListBinding;
import ui.entity.ParticipantsSectionUiEntity;
import ui.participants.FooterItem;
import ui.participants.HeaderItem;
import ui.participants.ListItem;
import ui.participants.ParticipantItem;
import ui.participants.ParticipantsTabsItem;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class ParticipantSummaryBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<ListItem> adapter;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ParticipantsSectionUiEntity, ItemParticipantListBinding> holder;

    public ParticipantSummaryBinder(com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<ListItem> adapter, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ParticipantsSectionUiEntity, ItemParticipantListBinding> holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object it) {
        vf.j_2.f((List) it, "it");
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<ListItem> delegateListAdapter = this.adapter;
        ParticipantsSectionUiEntity section = this.holder.getItem();
        ArrayList<ListItem> items = new ArrayList<>();

        int goingCount = 0;
        for (ParticipantItem participant : section.listOfParticipants) {
            // && short-circuits, so the counter moves only for GO participants, and the negative
            // check catches an int wrap past Integer.MAX_VALUE. Each status gets its own full pass
            // over the list.
            if (participant.joinEventStatus == JoinEventStatus.GO && ++goingCount < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        int unsetCount = 0;
        for (ParticipantItem participant : section.listOfParticipants) {
            if (participant.joinEventStatus == JoinEventStatus.UNSET && ++unsetCount < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        int pendingCount = 0;
        for (ParticipantItem participant : section.listOfParticipants) {
            if (participant.joinEventStatus == JoinEventStatus.PENDING && ++pendingCount < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        // The tabs item always sits at index 0. For example, statuses GO, GO, PENDING give counts
        // 2, 0, 1, and a status other than GO, UNSET or PENDING is counted in no tab.
        items.add(0, new ParticipantsTabsItem(goingCount, unsetCount, pendingCount));

        // participants with the selected status, or a single placeholder item when there are none
        List filteredItems = new ArrayList<>();
        for (ParticipantItem participant : section.listOfParticipants) {
            if (participant.joinEventStatus == section.selectedEventStatus) {
                filteredItems.add(participant);
            }
        }
        // The cut on the next line applies only when showMoreItems is true; the placeholder list
        // has one entry, so it is never cut.
        List listToPush = filteredItems.isEmpty() ? CollectionsKt.listOf(HeaderItem.instance) : filteredItems;
        // long lists are cut to 8 entries followed by the footer item
        items.addAll(listToPush.size() > 8 && section.showMoreItems ? CollectionsKt.plus(CollectionsKt.take(listToPush, 8), FooterItem.instance) : listToPush);
        // For example, 12 matching participants with showMoreItems true give the tabs item, 8
        // participants and the footer, 10 items; with it false, the tabs item plus all 12.
        delegateListAdapter.setItems(items);

        return Unit.INSTANCE;
    }
}
