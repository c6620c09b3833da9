package p5;

import com.facebook.imagepipeline.cache.CacheKeyFactory;

/** Stand-in for com.facebook.imagepipeline.cache.DefaultCacheKeyFactory: wraps the pipeline's factory. */
public final class m_2 extends g_2 {
    public m_2(CacheKeyFactory real) {
        super(real);
    }

    /** getBitmapCacheKey(ImageRequest, Object) */
    public a_2 d(y5.a_2 request, Object callerContext) {
        return new a_2(real.getBitmapCacheKey(request.real, callerContext));
    }
}
