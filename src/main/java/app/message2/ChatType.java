/*
 * Two chat kinds; MessageContent stores one and compares it by identity.
 */
package app.message2;

public enum ChatType {
	PRIVATE,
	GROUP
}
