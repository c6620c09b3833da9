/*
 * Declares the single contract for turning a resource of one type into another.
 */
package app.media;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
    /**
     * Transcodes the given resource.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
