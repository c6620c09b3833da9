/*
 * Declares one method that supplies a Multibinder.
 */
package app.callback2;

public interface Provider {

	Multibinder provide();

}
