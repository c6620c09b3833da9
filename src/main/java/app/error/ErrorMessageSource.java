package app.error;

import un.ResponseBody;

/**
 * Turns a failure or a raw error body into display text.
 */
public interface ErrorMessageSource {

    String messageFor(Throwable throwable);

    String messageForBody(ResponseBody responseBody);

}
