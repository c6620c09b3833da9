package p5;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.image.CloseableImage;

/** Stand-in for com.facebook.imagepipeline.cache.MemoryCache (the bitmap cache): wraps the real cache. */
public final class t<K, V> {
    public final MemoryCache<CacheKey, CloseableImage> real;

    public t(MemoryCache<CacheKey, CloseableImage> real) {
        this.real = real;
    }
}
