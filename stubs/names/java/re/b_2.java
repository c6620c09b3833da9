package re;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.Factory;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands for com.jakewharton.retrofit2.converter.kotlinx.serialization.Factory (final, so wrapped
 * in a Converter.Factory that hands both lookups on to it).
 */
public final class b_2 extends Converter.Factory {
    public final Factory real;

    public b_2(un.s_2 contentType, d_2 serializer) {
        this.real = new Factory(contentType.real, serializer.real);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return real.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
