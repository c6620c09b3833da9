/*
 * Redraws one row of the fragment's member list. invoke takes an adapter position, gets the
 * fragment's members adapter, and reports the item at that position as removed and then inserted,
 * without touching the list data.
 */
package app.chat.groupinfo;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.members.MembersAdapter;

public final class CloseItemAction extends vf.h_2 implements function.UnaryFunction<Integer, Unit> {
    public CloseItemAction(GroupInfoFragment groupInfoFragment) {
        super(1, groupInfoFragment, GroupInfoFragment.class, "closeItem", "closeItem(I)V", 0);
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing throws NullPointerException if a null position is passed in.
        int position = num.intValue();
        GroupInfoFragment fragment = (GroupInfoFragment) this.receiver;
        // Removing and re-inserting the item makes the list redraw it.
        RecyclerView.Adapter adapter = (MembersAdapter) fragment.adapter.getValue();
        adapter.notifyItemRemoved(position);
        adapter.notifyItemInserted(position);
        return Unit.INSTANCE;
    }
}
