package y5;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Stand-in for com.facebook.imagepipeline.request.ImageRequestBuilder: holds the source and the
 * rotation options the app sets, and builds the real request from them.
 */
public final class b_2 {
    /** setSource(Uri) */
    public Uri a;

    /** setRotationOptions(RotationOptions) */
    public q5.e_2 d;

    /** build() */
    public a_2 a() {
        return new a_2(ImageRequestBuilder.newBuilderWithSource(a)
                .setRotationOptions(d == null ? null : d.real)
                .build());
    }
}
