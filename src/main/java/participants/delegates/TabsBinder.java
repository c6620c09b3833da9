/*
 * Bind callback for the tabs header row. On a fresh view it creates three tabs titled with the
 * item's going, not-going and pending counts and attaches a TabSelectionListener; on a reused view
 * it only rewrites those titles. The tab count tells the two cases apart, because the TabLayout
 * keeps its tabs when the holder is bound again. Tab order matters because TabSelectionListener
 * reads a position as a JoinEventStatus ordinal.
 */
package participants.delegates;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.event.JoinEventStatus;
import kotlin.Unit;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemTabsParticipantDelegateBinding;
import kotlin.jvm.functions.Function1;
import ui.participants.ParticipantsTabsItem;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class TabsBinder extends Lambda implements Function1 {
    /**
     * The holder whose binding and current item each invoke reads.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ParticipantsTabsItem, ItemTabsParticipantDelegateBinding> binding;
    /**
     * Receives the JoinEventStatus of each newly selected tab.
     */
    public final Function1<JoinEventStatus, Unit> onTabSelected;

    @Override
    public final Object invoke(final Object payloadsObject) {
        final List<?> payloads = (List<?>) payloadsObject;
        // Payloads go to j_2.f and are otherwise ignored; every bind refreshes all three titles.
        j_2.f(payloads, "it");
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ParticipantsTabsItem, ItemTabsParticipantDelegateBinding> binding = this.binding;
        final ItemTabsParticipantDelegateBinding viewBinding = binding.getBinding();
        final TabLayout participantTabLayout = viewBinding.participantTabLayout;
        final Function1<JoinEventStatus, Unit> onTabSelected = this.onTabSelected;
        // An empty TabLayout means this view has not been set up yet. The same flag later decides
        // whether to add the listener.
        final boolean b = participantTabLayout.getTabCount() == 0;
        if (b) {
            final TabLayout.Tab going = participantTabLayout.newTab();
            // Each title formats one count into its string resource; for example, goingCount 5 is
            // the single argument of going_count_format.
            going.setText(participantTabLayout.getContext().getString(R.string.going_count_format, new Object[] { binding.getItem().goingCount }));
            participantTabLayout.addTab(going);
            final TabLayout.Tab notGoing = participantTabLayout.newTab();
            notGoing.setText(participantTabLayout.getContext().getString(R.string.not_going_count_format, new Object[] { binding.getItem().notGoingCount }));
            participantTabLayout.addTab(notGoing);
            final TabLayout.Tab pending = participantTabLayout.newTab();
            pending.setText(participantTabLayout.getContext().getString(R.string.pending_count_format, new Object[] { binding.getItem().pendingCount }));
            participantTabLayout.addTab(pending);
        }
        else if (!b) {
            // On rebinds the tabs are looked up at indexes 0, 1 and 2, matching the order they
            // were created in, and any missing tab is skipped.
            final TabLayout.Tab going = participantTabLayout.getTabAt(0);
            if (going != null) {
                going.setText(participantTabLayout.getContext().getString(R.string.going_count_format, new Object[] { binding.getItem().goingCount }));
            }
            final TabLayout.Tab notGoing = participantTabLayout.getTabAt(1);
            if (notGoing != null) {
                notGoing.setText(participantTabLayout.getContext().getString(R.string.not_going_count_format, new Object[] { binding.getItem().notGoingCount }));
            }
            final TabLayout.Tab pending = participantTabLayout.getTabAt(2);
            if (pending != null) {
                pending.setText(participantTabLayout.getContext().getString(R.string.pending_count_format, new Object[] { binding.getItem().pendingCount }));
            }
        }
        // The listener is added only at first setup, so rebinds do not stack duplicate listeners.
        // Adding it after the tabs also keeps TabLayout's automatic selection of the first added
        // tab from reaching onTabSelected.
        if (b) {
            binding.getBinding().participantTabLayout.addOnTabSelectedListener(new TabSelectionListener(onTabSelected));
        }
        return Unit.INSTANCE;
    }

    public TabsBinder(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ParticipantsTabsItem, ItemTabsParticipantDelegateBinding> binding, final Function1<? super JoinEventStatus, Unit> onTabSelected) {
        super(1);
        this.binding = binding;
        this.onTabSelected = (Function1<JoinEventStatus, Unit>) onTabSelected;
    }
}
