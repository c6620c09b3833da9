/*
 * Turns a failure into one user-facing message string. messageFor sorts a Throwable into one of
 * four ErrorReporterType cases and builds an ApiErrorResponse for it, from a string resource, the
 * exception's message, or the JSON error body of an HTTP failure, then reads its error message.
 * messageForBody runs the same JSON parsing on a raw response body. Both fall back to
 * defaultErrorText, read once in the constructor, whenever the resulting text is null. While
 * parsing an HTTP error body, messageFor also passes the first error's title and detail to the
 * reporter's listener when that error has code 3.
 */
package app.error;

import android.content.Context;

import retrofit2.HttpException;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.error.model.ApiError;
import o.chappme.chapp.android.data.error.model.ApiErrorResponse;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

public final class ErrorMessageResolver implements ErrorMessageSource {

    public final Context context;
    public final Json json;
    public final ErrorReporter reporter;
    /**
     * Localized unknown-error text, used wherever the chosen message would otherwise be null.
     */
    public final String defaultErrorText;

    /**
     * Only selects the branch inside messageFor; it is not exposed outside this class.
     */
    private enum ErrorReporterType {
        IO_ERROR,
        API_ERROR,
        NETWORK_ERROR,
        UNKNOWN_ERROR
    }

    @Override
    public final String messageFor(Throwable throwable) {
        ApiErrorResponse errorResponse;
        String message;

        // NetworkException is itself an IOException, so it must be tested first, or it would get
        // the connection-lost text instead of the token text; anything matching none of the three
        // types becomes UNKNOWN_ERROR.
        ErrorReporterType errorReporterType = throwable instanceof NetworkException ? ErrorReporterType.NETWORK_ERROR :
                throwable instanceof HttpException ? ErrorReporterType.API_ERROR :
                        throwable instanceof IOException ? ErrorReporterType.IO_ERROR : ErrorReporterType.UNKNOWN_ERROR;

        switch (errorReporterType) {
            case IO_ERROR: {
                ApiErrorResponse.Companion companion = ApiErrorResponse.Companion;
                String string = context.getString(R.string.your_connection_is_lost);
                errorResponse = companion.fromTitle(string);
                break;
            }
            case API_ERROR: {
                HttpException exception = (HttpException) throwable;
                Response<?> response = exception.response();
                JsonElement element;
                try {
                    // A null response or a null error body throws inside this try and lands in the
                    // catch, just like malformed JSON.
                    ResponseBody errorBody = response.errorBody();
                    String body = errorBody.string();
                    element = json.decodeFromString(JsonElementSerializer.INSTANCE, body);
                } catch (Exception e) {
                    // An unreadable error body falls back to the exception's own message
                    String localizedMessage = exception.getLocalizedMessage();
                    errorResponse = ApiErrorResponse.Companion.fromTitle(
                            localizedMessage != null ? localizedMessage : defaultErrorText);
                    break;
                }
                // Only a non-empty JSON object is read, and only the value of its first entry,
                // whatever its key. For {"errors":[{...}]} the array is decoded, while
                // {"message":"x"} or a top-level array gives an empty error list.
                if (!(element instanceof JsonObject) || ((JsonObject) element).isEmpty()) {
                    errorResponse = new ApiErrorResponse((List) EmptyList.INSTANCE);
                } else {
                    JsonElement value = ((JsonObject) element).entrySet().iterator().next().getValue();
                    if (!(value instanceof JsonArray)) {
                        errorResponse = new ApiErrorResponse((List) EmptyList.INSTANCE);
                    } else {
                        ArrayList<ApiError> list = new ArrayList<>();
                        try {
                            // If any one element fails to decode as ApiError, the whole list is
                            // discarded, not just that element.
                            for (JsonElement item : (JsonArray) value) {
                                list.add(json.decodeFromJsonElement(ApiError.Companion.serializer(), item));
                            }
                        } catch (Exception e) {
                            errorResponse = new ApiErrorResponse((List) EmptyList.INSTANCE);
                            break;
                        }
                        ApiError first = (ApiError) CollectionsKt.firstOrNull(list);
                        // Error code 3 is passed on to the registered listener
                        if (first != null && first.code != null && first.code.intValue() == 3) {
                            Function2<? super String, ? super String, Unit> listener = reporter.listener;
                            if (listener != null) {
                                String details = first.detail;
                                // A missing detail is passed as an empty string.
                                listener.invoke(first.title, details == null ? "" : details);
                            }
                        }
                        errorResponse = new ApiErrorResponse(list);
                    }
                }
                break;
            }
            // Gets the token text instead of the connection-lost text used for other IOExceptions.
            case NETWORK_ERROR: {
                ApiErrorResponse.Companion companion2 = ApiErrorResponse.Companion;
                String string2 = context.getString(R.string.token_been_refreshed);
                errorResponse = companion2.fromTitle(string2);
                break;
            }
            case UNKNOWN_ERROR:
            default: {
                ApiErrorResponse.Companion companion3 = ApiErrorResponse.Companion;
                // Uses the raw message, unlike the HTTP fallback, which uses getLocalizedMessage.
                message = throwable.getMessage();

                if (message == null) {
                    message = defaultErrorText;
                }

                errorResponse = companion3.fromTitle(message);
                break;
            }
        }

        // Every branch ends at this single read, and a null result is replaced by the default
        // text, so a null message is never returned.
        message = errorResponse.getErrorMessage();

        if (message == null) {
            message = defaultErrorText;
        }

        return message;
    }

    @Override
    public final String messageForBody(ResponseBody responseBody) {
        // Mirrors the API_ERROR parsing in messageFor, but without the code-3 listener call, and
        // an unreadable body yields the default text rather than an exception message.
        ApiErrorResponse errorResponse;
        JsonElement element;
        try {
            String body = responseBody.string();
            element = json.decodeFromString(JsonElementSerializer.INSTANCE, body);
        } catch (Exception e) {
            errorResponse = ApiErrorResponse.Companion.fromTitle(defaultErrorText);
            String message = errorResponse.getErrorMessage();
            return message == null ? defaultErrorText : message;
        }
        if (!(element instanceof JsonObject) || ((JsonObject) element).isEmpty()) {
            errorResponse = new ApiErrorResponse((List) EmptyList.INSTANCE);
        } else {
            JsonElement value = ((JsonObject) element).entrySet().iterator().next().getValue();
            if (!(value instanceof JsonArray)) {
                errorResponse = new ApiErrorResponse((List) EmptyList.INSTANCE);
            } else {
                ArrayList<ApiError> list = new ArrayList<>();
                try {
                    for (JsonElement item : (JsonArray) value) {
                        list.add(json.decodeFromJsonElement(ApiError.Companion.serializer(), item));
                    }
                } catch (Exception e) {
                    // As in messageFor, one bad element empties the whole list.
                    errorResponse = new ApiErrorResponse((List) EmptyList.INSTANCE);
                    String message = errorResponse.getErrorMessage();
                    return message == null ? defaultErrorText : message;
                }
                errorResponse = new ApiErrorResponse(list);
            }
        }
        String message = errorResponse.getErrorMessage();

        if (message == null) {
            message = defaultErrorText;
        }

        return message;
    }

    public ErrorMessageResolver(Context context, Json json, ErrorReporter errorReporter) {
        this.context = context;
        this.json = json;
        this.reporter = errorReporter;
        // Resolved once and stored, so later lookups do not go back to resources.
        String string = context.getString(R.string.unknown_error);
        defaultErrorText = string;
    }

}
