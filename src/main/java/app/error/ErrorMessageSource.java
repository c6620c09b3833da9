/*
 * Turns an error into display text. Implementers supply messageFor and messageForBody, and every
 * default method here forwards its argument unchanged to one of them. Overriding an alias alone
 * changes only that one call name.
 */
package app.error;

import okhttp3.ResponseBody;

public interface ErrorMessageSource {

    String messageFor(Throwable throwable);

    String messageForBody(ResponseBody responseBody);

    // The names the screens call these by.
    default String getErrorMessage(Throwable throwable) {
        return messageFor(throwable);
    }

    default String getMessage(Throwable throwable) {
        return messageFor(throwable);
    }

    default String toMessage(Throwable throwable) {
        return messageFor(throwable);
    }

    default String getExceptionMessage(Throwable throwable) {
        return messageFor(throwable);
    }

    default String errorString(Throwable throwable) {
        return messageFor(throwable);
    }

    default String provide(Throwable throwable) {
        return messageFor(throwable);
    }

    /** The call form the sharing search uses (errorResourceProvider(it)). */
    default String invoke(Throwable throwable) {
        return messageFor(throwable);
    }

    /**
     * The response-body counterpart of the Throwable aliases above.
     */
    default String getErrorBodyMessage(ResponseBody responseBody) {
        return messageForBody(responseBody);
    }

}
