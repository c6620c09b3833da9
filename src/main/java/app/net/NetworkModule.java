package app.net;

/** The network module, as the network providers read it; util.a0 is the one Chapp creates. */
public class NetworkModule extends util.NetworkModule {
}
