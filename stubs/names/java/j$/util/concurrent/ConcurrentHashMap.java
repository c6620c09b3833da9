package j$.util.concurrent;

/** Stand-in for the desugared-library class j$.util.concurrent.ConcurrentHashMap. */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
