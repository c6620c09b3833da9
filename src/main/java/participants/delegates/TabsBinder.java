package participants.delegates;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.event.JoinEventStatus;
import jf.r_2;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemTabsParticipantDelegateBinding;
import function.l_2;
import ui.participants.ParticipantsTabsItem;
import util.j_2;
import util.k_2;

/**
 * Labels the three status tabs with counts read from the current item each time this runs.
 */
public final class TabsBinder extends k_2 implements l_2 {
    public final qe.a_2<ParticipantsTabsItem, ItemTabsParticipantDelegateBinding> binding;
    public final l_2<JoinEventStatus, r_2> onTabSelected;

    @Override
    public final Object c(final Object payloadsObject) {
        final List<?> payloads = (List<?>) payloadsObject;
        j_2.f(payloads, "it");
        final qe.a_2<ParticipantsTabsItem, ItemTabsParticipantDelegateBinding> binding = this.binding;
        final ItemTabsParticipantDelegateBinding viewBinding = binding.t;
        final TabLayout participantTabLayout = viewBinding.participantTabLayout;
        final l_2<JoinEventStatus, r_2> onTabSelected = this.onTabSelected;
        // Tabs are created only when the layout has none. Later calls relabel the existing ones,
        // so no more than these three are ever added.
        final boolean b = participantTabLayout.getTabCount() == 0;
        if (b) {
            // The creation order going, not going, pending fixes the positions that
            // TabSelectionListener turns into JoinEventStatus values. Reordering these calls
            // changes which status each tab reports.
            final TabLayout.g_2 going = participantTabLayout.j();
            // Each count is the single format argument of its string resource. A goingCount of 4,
            // for example, is formatted into going_count_format.
            going.d(participantTabLayout.getContext().getString(R.string.going_count_format, new Object[] { binding.b().goingCount }));
            participantTabLayout.b(going);
            final TabLayout.g_2 notGoing = participantTabLayout.j();
            notGoing.d(participantTabLayout.getContext().getString(R.string.not_going_count_format, new Object[] { binding.b().notGoingCount }));
            participantTabLayout.b(notGoing);
            final TabLayout.g_2 pending = participantTabLayout.j();
            pending.d(participantTabLayout.getContext().getString(R.string.pending_count_format, new Object[] { binding.b().pendingCount }));
            participantTabLayout.b(pending);
        }
        else if (!b) {
            // Indices 0 to 2 follow the creation order above. A tab that is missing is skipped,
            // not recreated.
            final TabLayout.g_2 going = participantTabLayout.i(0);
            if (going != null) {
                going.d(participantTabLayout.getContext().getString(R.string.going_count_format, new Object[] { binding.b().goingCount }));
            }
            final TabLayout.g_2 notGoing = participantTabLayout.i(1);
            if (notGoing != null) {
                notGoing.d(participantTabLayout.getContext().getString(R.string.not_going_count_format, new Object[] { binding.b().notGoingCount }));
            }
            final TabLayout.g_2 pending = participantTabLayout.i(2);
            if (pending != null) {
                pending.d(participantTabLayout.getContext().getString(R.string.pending_count_format, new Object[] { binding.b().pendingCount }));
            }
        }
        binding.t.participantTabLayout.a(new TabSelectionListener(onTabSelected));
        return r_2.a;
    }

    public TabsBinder(final qe.a_2<ParticipantsTabsItem, ItemTabsParticipantDelegateBinding> binding, final l_2<? super JoinEventStatus, r_2> onTabSelected) {
        super(1);
        this.binding = binding;
        this.onTabSelected = (l_2<JoinEventStatus, r_2>) onTabSelected;
    }
}
