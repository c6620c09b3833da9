package app.media;

import loading.Options;

import resource.Resource;

/**
 * Z is the type of the resource taken in, R the type returned.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Transcodes the given resource.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
