package app.chat.search;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

import creation.ModelCreationExtras;

import app.screen.DelegatingRouter;

import util.Intrinsics;

public final class RouterViewModelFactory implements q0_2.b_2 {
    // Selects which screen this factory serves; all variants build the model the same way
    public final int variant;
    public final DelegatingRouter router;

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

    @Override
    public final n0_2 create(Class modelClass) {
        try {
            switch (variant) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        Object model = modelClass.getConstructor(DelegatingRouter.class).newInstance(router);
                        Intrinsics.checkNotNullExpressionValue(model, "modelClass.getConstructo\u2026).newInstance(flowRouter)");
                        return (n0_2) model;
                    }
                case 1:
                    {
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        Object model = modelClass.getConstructor(DelegatingRouter.class).newInstance(router);
                        Intrinsics.checkNotNullExpressionValue(model, "modelClass.getConstructo\u2026).newInstance(flowRouter)");
                        return (n0_2) model;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        Object model = modelClass.getConstructor(DelegatingRouter.class).newInstance(router);
                        Intrinsics.checkNotNullExpressionValue(model, "modelClass.getConstructo\u2026java).newInstance(router)");
                        return (n0_2) model;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final n0_2 create(Class modelClass, ModelCreationExtras extras) {
        switch (variant) {
            case 0:
                return r0_2.b(this, modelClass, extras);
            case 1:
                return r0_2.b(this, modelClass, extras);
            default:
                return r0_2.b(this, modelClass, extras);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
