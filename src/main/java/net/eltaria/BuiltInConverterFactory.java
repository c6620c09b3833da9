/*
 * Supplies the built-in converters for request and response bodies. A request body passes through
 * when its raw type is already assignable to un.z_2. A response body is returned unread when the
 * method has @Streaming, is copied fully into memory otherwise, and is closed and dropped for Void
 * and Kotlin Unit return types. For any other type both factory methods return null.
 */
package net.eltaria;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.http.Streaming;

import kotlin.Unit;

public final class BuiltInConverterFactory extends Converter.Factory {

    public static final class BufferedResponseBodyConverter implements Converter {
        public final static BufferedResponseBodyConverter INSTANCE = new BufferedResponseBodyConverter();

        @Override
        public final Object convert(Object obj) {
            un.c0_2 body = (un.c0_2) obj;

            // The whole body is read from g() into a new buffer and wrapped with the original
            // contentType and contentLength. The finally block closes the source even if reading
            // fails, so the returned copy no longer depends on the connection.
            try {
                io.d_2 buffer = new io.d_2();
                body.g().o(buffer);
                un.s_2 contentType = body.e();
                long contentLength = body.a();
                return new un.b0_2(contentType, contentLength, buffer);
            } finally {
                body.close();
            }
        }
    }

    public static final class StreamingResponseBodyConverter implements Converter {
        public final static StreamingResponseBodyConverter INSTANCE = new StreamingResponseBodyConverter();

        @Override
        public final Object convert(Object obj) {
            // The streaming body is returned open and unread, so whoever receives it must close
            // it.
            return (un.c0_2) obj;
        }
    }

    public static final class UnitResponseBodyConverter implements Converter {
        public final static UnitResponseBodyConverter INSTANCE = new UnitResponseBodyConverter();

        @Override
        public final Object convert(Object obj) {
            ((un.c0_2) obj).close();
            return Unit.INSTANCE;
        }
    }

    public static final class VoidResponseBodyConverter implements Converter {
        public final static VoidResponseBodyConverter INSTANCE = new VoidResponseBodyConverter();

        @Override
        public final Object convert(Object obj) {
            ((un.c0_2) obj).close();
            return null;
        }
    }

    /**
     * Set to false the first time Unit cannot be loaded, so later lookups skip the Unit check and
     * go straight to null.
     */
    public boolean kotlinUnitSupported = true;

    public static final class RequestBodyConverter implements Converter {
        public final static RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public final Object convert(Object obj) {
            return (un.z_2) obj;
        }
    }

    public static final class ToStringConverter implements Converter {
        public final static ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final Object convert(Object obj) {
            // Converts any value through its toString; a null input throws NullPointerException.
            return obj.toString();
        }
    }

    @Override
    public final Converter<?, un.z_2> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // The check uses the raw type, so subclasses of un.z_2 and parameterized forms of them
        // also get the pass-through converter.
        if (un.z_2.class.isAssignableFrom(MembersContinuation.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final Converter<un.c0_2, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // This is an exact class match, so a subclass of un.c0_2 gets no converter from this
        // branch.
        if (type == un.c0_2.class) {
            if (MembersContinuation.isAnnotationPresent(annotationArr, Streaming.class)) {
                return StreamingResponseBodyConverter.INSTANCE;
            }
            return BufferedResponseBodyConverter.INSTANCE;
        } else if (type == Void.class) {
            return VoidResponseBodyConverter.INSTANCE;
        } else {
            if (this.kotlinUnitSupported) {
                try {
                    // Touching Unit.class can throw NoClassDefFoundError when the Kotlin runtime
                    // is absent; the catch records that and falls through to null.
                    if (type == Unit.class) {
                        return UnitResponseBodyConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError error) {
                    this.kotlinUnitSupported = false;
                }
            }
            return null;
        }
    }
}
