package vf;

/**
 * The network module under the shrunken name that MiscProvider, SingletonProvider and
 * RepositoryFactory3 read it by; app.net.NetworkModule is one.
 */
public class a0 extends util.NetworkModule {
}
