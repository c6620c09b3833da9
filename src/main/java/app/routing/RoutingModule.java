package app.routing;

/**
 * The routing module that AppComponent takes first: it keeps the global navigation, whose
 * navigator holder and router the app's bindings hand out. Chapp creates it as h2.i_2.
 */
public class RoutingModule extends routing.RouterHolder {
    public final int kind;

    public RoutingModule(int kind) {
        this.kind = kind;
    }
}
