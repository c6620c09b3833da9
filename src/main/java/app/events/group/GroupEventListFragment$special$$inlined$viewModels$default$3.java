/*
 * Store producer for the view model lookup that returns the ViewModelStore of the owner held in
 * the shared lazy. Because it reads that lazy and does not call the owner producer, it resolves
 * the owner only once.
 */
package app.events.group;

import function.NullaryFunction;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class GroupEventListFragment$special$$inlined$viewModels$default$3 extends Lambda implements NullaryFunction {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    public GroupEventListFragment$special$$inlined$viewModels$default$3(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
