package k4;

import com.facebook.common.internal.ImmutableList;
import com.facebook.imagepipeline.drawable.DrawableFactory;

/** Stand-in for com.facebook.common.internal.ImmutableList of DrawableFactory: wraps the real list. */
public final class d_2 {
    public final ImmutableList<DrawableFactory> real;

    public d_2(ImmutableList<DrawableFactory> real) {
        this.real = real;
    }
}
