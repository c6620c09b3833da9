/*
 * An IOException subtype that ErrorMessageResolver gives the token-refreshed message.
 */
package app.error;

import java.io.IOException;

public final class NetworkException extends IOException {

    public NetworkException() {
    }

}
