package net.eltaria;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Stands for retrofit2.Converter; Factory stands for retrofit2.Converter.Factory. A Factory the
 * app writes is a real Converter.Factory: Retrofit's lookups hand on to the app's ones, with
 * Retrofit and the response body wrapped in their stand-ins.
 */
public interface Converter<F, T> extends retrofit2.Converter<F, T> {

    abstract class Factory extends retrofit2.Converter.Factory {
        public Converter<?, un.z_2> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            return null;
        }

        public Converter<un.c0_2, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        @Override
        public final retrofit2.Converter<?, RequestBody> requestBodyConverter(Type type,
                Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
            @SuppressWarnings("unchecked")
            Converter<Object, un.z_2> converter = (Converter<Object, un.z_2>) requestBodyConverter(type,
                    parameterAnnotations, methodAnnotations, new Retrofit(retrofit));
            return converter == null ? null : converter::convert;
        }

        @Override
        public final retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                retrofit2.Retrofit retrofit) {
            Converter<un.c0_2, ?> converter = responseBodyConverter(type, annotations, new Retrofit(retrofit));
            return converter == null ? null : body -> converter.convert(new un.c0_2(body));
        }
    }
}
