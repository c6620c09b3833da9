/*
 * Adapter delegate that supplies a plain divider row for every list item that is a
 * GroupMemberPlaceholder, so dividers can sit among member rows in one RecyclerView adapter.
 * onCreateViewHolder inflates list_item_group_divider into a bare view holder, and binding does no
 * work.
 */
package app.conversation.groupinfo;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import group.titles.GroupMemberPlaceholder;
import o.chappme.chapp.android.R;
import kotlin.jvm.internal.Intrinsics;
import app.util.UiHelpers;

public final class GroupDividerDelegate extends AdapterDelegate {

    public final class GroupDividerViewHolder extends RecyclerView.ViewHolder {
        public GroupDividerViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final boolean isForViewType(Object items, int position) {
        List list = (List) items;
        Intrinsics.checkNotNullParameter(list, "items");
        // Claims a position only when its item is a placeholder, leaving every other item type to
        // the other delegates.
        return list.get(position) instanceof GroupMemberPlaceholder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new GroupDividerViewHolder(UiHelpers.inflateView(viewGroup, R.layout.list_item_group_divider, false));
    }

    @Override
    public final void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter((List) items, "items");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }
}
