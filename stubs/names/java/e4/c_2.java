package e4;

import com.facebook.cache.common.CacheKey;

/** Stand-in for com.facebook.cache.common.CacheKey: the real interface (the app names it only as a type). */
public interface c_2 extends CacheKey {
}
