package android.support.v4.media;

import kotlinx.coroutines.flow.Flow;

/**
 * The app's base for use cases that answer with a Flow (the shrinker moved and renamed it).
 * Subclasses build the flow in u0; callers read it bare through observe or invoke, or wrapped in
 * Either through execute.
 */
public abstract class a_2<P, R> {

    public abstract Flow<R> u0(Object params);

    public final Flow<R> observe(P params) {
        return u0(params);
    }

    public final Flow<R> invoke(P params) {
        return u0(params);
    }

    /** The use case's values, each wrapped in Either.Right (FlowUseCase), as execute's callers read them. */
    @SuppressWarnings("unchecked")
    public final app.flow.ResultFlow<app.either.Either<Exception, R>> execute(P params) {
        Flow<app.either.Either<Exception, R>> flow = (Flow) new app.usecase2.FlowUseCase<R>(u0(params));
        return flow::collect;
    }

    /**
     * The serializers-module lookup (SerializersModule.getContextual) that the shrinker merged under
     * this name (EntityMappers.resolveDescriptor). A use case registers no contextual serializer,
     * so it finds none.
     */
    public kotlinx.serialization.KSerializer<?> w0(kotlin.reflect.KClass<?> kClass,
            java.util.List<? extends kotlinx.serialization.KSerializer<?>> typeArguments) {
        return null;
    }
}
