package p5;

import com.facebook.cache.common.CacheKey;

/** Stand-in for com.facebook.imagepipeline.cache.BitmapMemoryCacheKey: wraps the real key. */
public final class a_2 {
    public final CacheKey real;

    public a_2(CacheKey real) {
        this.real = real;
    }
}
