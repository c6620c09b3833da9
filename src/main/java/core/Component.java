package core;

/**
 * Marker interface left on AztecCodeWriter by the class it was merged into; it declares nothing.
 */
public interface Component {
}
