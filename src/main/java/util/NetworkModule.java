package util;

/**
 * The network module as the OkHttp and Retrofit providers type it; the network providers read
 * the same object as EventMappers.
 */
public class NetworkModule extends EventMappers {
}
