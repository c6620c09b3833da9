package y8;

/**
 * Stand-in for kotlinx.coroutines.internal.ArrayQueue, the ring buffer of an event loop, whose
 * fields the shrinker named a (head), b (tail) and c (elements, a power-of-two array). The caller
 * works the fields itself; kotlinx-coroutines 1.10 no longer has the class.
 */
public final class c_2 {
    public Object[] c = new Object[16];
    public int a;
    public int b;
}
