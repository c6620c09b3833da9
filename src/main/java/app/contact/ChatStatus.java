/*
 * The five states a Chat records in its chatStatus field.
 */
package app.contact;

public enum ChatStatus {

    INITIAL,
    PENDING,
    ACCEPTED,
    REQUESTED,
    CLOSED;
}
