package app.flow;

/**
 * The flow a personal profile screen is opened in; FlowFragmentFactory carries it.
 */
public enum FlowType {
    REGISTRATION
}
