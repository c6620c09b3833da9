package util;

/**
 * The network module under the name Chapp creates it by and the socket provider
 * (MultiServiceProvider) reads it by.
 */
public class a0 extends app.net.NetworkModule {
}
