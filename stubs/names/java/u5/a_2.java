package u5;

import com.facebook.imagepipeline.drawable.DrawableFactory;

/** Stand-in for com.facebook.imagepipeline.drawable.DrawableFactory: wraps the real factory. */
public final class a_2 {
    public final DrawableFactory real;

    public a_2(DrawableFactory real) {
        this.real = real;
    }
}
