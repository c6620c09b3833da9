/*
 * Builds view models whose only constructor argument is a DelegatingRouter. The one-argument
 * create finds that public constructor by reflection and passes in the stored router. The
 * two-argument create hands off to the interface default.
 */
package app.chat.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.screen.DelegatingRouter;

import kotlin.jvm.internal.Intrinsics;

public final class RouterViewModelFactory implements ViewModelProvider.Factory {
    // Selects which screen this factory serves; all variants build the model the same way
    public final int variant;
    public final DelegatingRouter router;

    /**
     * Variant 2 reports a null router under the name router, and any other variant under
     * flowRouter; in every case a null router throws and a non-null one is stored.
     */
    public RouterViewModelFactory(DelegatingRouter router, int variant) {
        this.variant = variant;
        if (variant != 1) {
            if (variant != 2) {
                Intrinsics.checkNotNullParameter(router, "flowRouter");
                this.router = router;
                return;
            }
            Intrinsics.checkNotNullParameter(router, "router");
            this.router = router;
            return;
        }
        Intrinsics.checkNotNullParameter(router, "flowRouter");
        this.router = router;
    }

    /**
     * Variant 0, 1 and every other value take the same steps. A model class without a public
     * DelegatingRouter constructor fails with NoSuchMethodException, and an exception thrown
     * inside that constructor arrives as InvocationTargetException; both are rethrown unchecked.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        try {
            switch (variant) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        Object model = modelClass.getConstructor(DelegatingRouter.class).newInstance(router);
                        Intrinsics.checkNotNullExpressionValue(model, "modelClass.getConstructo\u2026).newInstance(flowRouter)");
                        return (ViewModel) model;
                    }
                case 1:
                    {
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        Object model = modelClass.getConstructor(DelegatingRouter.class).newInstance(router);
                        Intrinsics.checkNotNullExpressionValue(model, "modelClass.getConstructo\u2026).newInstance(flowRouter)");
                        return (ViewModel) model;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        Object model = modelClass.getConstructor(DelegatingRouter.class).newInstance(router);
                        Intrinsics.checkNotNullExpressionValue(model, "modelClass.getConstructo\u2026java).newInstance(router)");
                        return (ViewModel) model;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands off to the default method of ViewModelProvider.Factory, which in the lifecycle library
     * calls the one-argument create above, so extras are not used.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        switch (variant) {
            case 0:
                return ViewModelProvider.Factory.super.create(modelClass, extras);
            case 1:
                return ViewModelProvider.Factory.super.create(modelClass, extras);
            default:
                return ViewModelProvider.Factory.super.create(modelClass, extras);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves unchanged. The declared
        // RuntimeException return is never produced; it only lets callers write throw, so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
