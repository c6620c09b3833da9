/*
 * Builds view models by reflection, calling a public constructor that takes a single
 * DelegatingRouter and passing it the router given to this factory. The variant field picks a
 * branch in the constructor and in both create methods, but in each place the branches run the
 * same code. As a result, every variant builds view models the same way.
 */
package app.sharing.pager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.screen.DelegatingRouter;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"ClassCanBeRecord"})
public final class SharingPagerViewModelFactory implements ViewModelProvider.Factory {
    // Both branches call the interface's default create with extras, which ignores the extras and
    // calls create(Class) below.
    @Override public ViewModel create(Class modelClass, CreationExtras extras) {
        switch (variant) {
            case 0:
                return ViewModelProvider.Factory.super.create(modelClass, extras);
            default:
                return ViewModelProvider.Factory.super.create(modelClass, extras);
        }
    }

    @Override public ViewModel create(Class modelClass) {
        try {
            switch (variant) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        // The model class must declare a public constructor with exactly one
                        // DelegatingRouter parameter, as SharingPagerStore does; otherwise
                        // getConstructor throws NoSuchMethodException.
                        Object viewModel = modelClass.getConstructor(DelegatingRouter.class).newInstance(flowRouter);
                        Intrinsics.checkNotNullExpressionValue(viewModel, "modelClass.getConstructo\u2026).newInstance(flowRouter)");
                        return (ViewModel) viewModel;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        Object viewModel = modelClass.getConstructor(DelegatingRouter.class).newInstance(flowRouter);
                        Intrinsics.checkNotNullExpressionValue(viewModel, "modelClass.getConstructo\u2026).newInstance(flowRouter)");
                        return (ViewModel) viewModel;
                    }
            }
        } catch (Throwable thrown) {
            // Reflection failures propagate as thrown, including the InvocationTargetException
            // that wraps a constructor's own exception; none is wrapped in a RuntimeException
            // here.
            throw rethrow(thrown);
        }
    }

    public final int variant;

    public SharingPagerViewModelFactory(DelegatingRouter flowRouter, int variant) {
        // The assignment stores variant before the switch tests it; 1 and every other value store
        // the router the same way.
        switch (this.variant = variant) {
            default:
                Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
                this.flowRouter = flowRouter;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
                this.flowRouter = flowRouter;
                break;
        }
    }

    public final DelegatingRouter flowRouter;

    // Rethrows any reflection failure unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the throwable leaves as
        // is; the RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }

}
