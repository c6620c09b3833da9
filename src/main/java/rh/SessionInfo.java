/*
 * Exposes the current user's id and whether a session is logged in.
 */
package rh;

public interface SessionInfo {

    Long getUserId();

    boolean isLoggedIn();
}
