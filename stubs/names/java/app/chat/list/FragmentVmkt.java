package app.chat.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for androidx.fragment.app.FragmentViewModelLazyKt (fragment-ktx), the name the chat
 * list screen calls it by: its view-model lazy with a creation-extras producer (the fragment-ktx
 * served here predates that overload, so this hands on to androidx.lifecycle.ViewModelLazy, as
 * the library does) and the owner lookup of viewModels().
 */
public final class FragmentVmkt {
    private FragmentVmkt() {
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static ViewModelStoreOwner getViewModelStoreOwner(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
