package app.sharing.pager;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

import extras.ViewModelExtras;

import app.screen.DelegatingRouter;

import util.Intrinsics;

@SuppressWarnings({"ClassCanBeRecord"})
public final class SharingPagerViewModelFactory implements q0_2.b_2 {
    @Override public n0_2 create(Class modelClass, ViewModelExtras extras) {
        switch (variant) {
            case 0:
                return r0_2.b(this, modelClass, extras);
            default:
                return r0_2.b(this, modelClass, extras);
        }
    }

    @Override public n0_2 create(Class modelClass) {
        try {
            switch (variant) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        // The model class needs a public constructor taking exactly one
                        // DelegatingRouter; SharingPagerStore declares one.
                        Object viewModel = modelClass.getConstructor(DelegatingRouter.class).newInstance(flowRouter);
                        Intrinsics.checkNotNullExpressionValue(viewModel, "modelClass.getConstructo\u2026).newInstance(flowRouter)");
                        return (n0_2) viewModel;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        Object viewModel = modelClass.getConstructor(DelegatingRouter.class).newInstance(flowRouter);
                        Intrinsics.checkNotNullExpressionValue(viewModel, "modelClass.getConstructo\u2026).newInstance(flowRouter)");
                        return (n0_2) viewModel;
                    }
            }
        } catch (Throwable thrown) {
            // Reflection failures, such as NoSuchMethodException, leave unwrapped. The return type
            // lets the call be written as throw.
            throw rethrow(thrown);
        }
    }

    public final int variant;

    // Any variant value is accepted; flowRouter must be non-null in every case.
    public SharingPagerViewModelFactory(DelegatingRouter flowRouter, int variant) {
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
        // After erasure the cast is unchecked, so checked exceptions pass through without being
        // wrapped or declared.
        throw (T) thrown;
    }

}
