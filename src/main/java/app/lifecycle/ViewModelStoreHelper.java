package app.lifecycle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/** The view-model store of the owner a lazy gives, as a screen's inlined viewModels() reads it. */
public final class ViewModelStoreHelper {

    public static ViewModelStore getStore(Lazy<?> owner, String expression) {
        ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}
