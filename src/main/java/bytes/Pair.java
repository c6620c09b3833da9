package bytes;

import g.m_2;

/**
 * Immutable holder of two m_2 values; the constructor accepts nulls for either.
 */
public final class Pair {
    public final m_2 first;
    public final m_2 second;

    public Pair(m_2 first, m_2 second) {
        this.first = first;
        this.second = second;
    }
}
