/*
 * Owner producer for the fragment's view model that returns whatever the wrapped producer gives,
 * cast to ViewModelStoreOwner. In GroupEventListFragment that producer returns the fragment
 * itself, so the view model is scoped to it.
 */
package app.events.group;

import androidx.lifecycle.ViewModelStoreOwner;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class GroupEventListFragment$special$$inlined$viewModels$default$2 extends Lambda implements NullaryFunction {
    public final NullaryFunction ownerProducer;

    public GroupEventListFragment$special$$inlined$viewModels$default$2(GroupEventListFragment$viewModel$2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
