package util;

/**
 * Stand-in for the static that the shrinker merged into the app's ChatListViewModel:
 * kotlin.jvm.internal.Reflection.renderLambdaToString(FunctionBase), as the app's copy of
 * AdaptedFunctionReference (FunctionReferenceImpl) calls it. The library's member reads the
 * reference's first generic interface (it takes only its own FunctionBase type), so the same
 * rendering is done here: the interface's name, without the kotlin.jvm.functions. prefix.
 */
public final class ChatListViewModel {
    private static final String KOTLIN_JVM_FUNCTIONS = "kotlin.jvm.functions.";

    private ChatListViewModel() {
    }

    public static String describeReference(FunctionWithArity<?> reference) {
        String result = reference.getClass().getGenericInterfaces()[0].toString();
        return result.startsWith(KOTLIN_JVM_FUNCTIONS) ? result.substring(KOTLIN_JVM_FUNCTIONS.length()) : result;
    }
}
