package app.error;

import okhttp3.ResponseBody;

/**
 * Turns a failure or a raw error body into display text.
 */
public interface ErrorMessageSource {

    String messageFor(Throwable throwable);

    String messageForBody(ResponseBody responseBody);

}
