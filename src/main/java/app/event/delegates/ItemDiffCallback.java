/*
 * Tells DiffUtil, for lists of UiEntity, which entries are the same item and whether their
 * contents changed.
 */
package app.event.delegates;

import androidx.recyclerview.widget.DiffUtil;

import ui.entity.UiEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public ItemDiffCallback() {
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        UiEntity oldTag = (UiEntity) oldItem;
        UiEntity newTag = (UiEntity) newItem;
        vf.j_2.f(oldTag, "oldItem");
        vf.j_2.f(newTag, "newItem");
        // Contents count as unchanged when the two getDiffKey() results are ==, and DiffUtil then
        // dispatches no change for that pair.
        return oldTag.getDiffKey() == newTag.getDiffKey();
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        UiEntity oldTag = (UiEntity)oldItem;
        UiEntity newTag = (UiEntity)newItem;
        vf.j_2.f(oldTag, "oldItem");
        vf.j_2.f(newTag, "newItem");
        // Identity is decided by vf.j_2.a on the two getItemId() values; DiffUtil calls
        // areContentsTheSame only for pairs that pass this check.
        return vf.j_2.a(oldTag.getItemId(), newTag.getItemId());
    }
}
