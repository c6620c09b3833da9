package app.state;

import jf.r_2;

/**
 * Mutable holder for a data value and a loading flag; nothing validates either field.
 */
public final class ResultHolder {
    public uf.a_2<r_2> data;
    public boolean loading;
}
