/*
 * Enumerates three dialog modes: registration, login and unknown.
 */
package app.dialog;

public enum DialogMode {
	REGISTRATION,
	LOGIN,
	UNKNOWN,
}
