package p5;

import com.facebook.imagepipeline.cache.CacheKeyFactory;

/** Stand-in for com.facebook.imagepipeline.cache.CacheKeyFactory: wraps the real factory. */
public class g_2 {
    public final CacheKeyFactory real;

    public g_2(CacheKeyFactory real) {
        this.real = real;
    }
}
