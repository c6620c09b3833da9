package app.flow;

import kotlinx.coroutines.flow.Flow;

/**
 * The stream a Flow use case answers with (android.support.v4.media.a_2.execute): the Flow that
 * the use case builds, under the name HostViewModel reads it by.
 */
public interface ResultFlow<T> extends Flow<T> {
}
