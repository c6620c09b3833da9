package y5;

import com.facebook.imagepipeline.request.ImageRequest;

/** Stand-in for com.facebook.imagepipeline.request.ImageRequest: wraps the real request. */
public final class a_2 {
    public final ImageRequest real;

    public a_2(ImageRequest real) {
        this.real = real;
    }
}
