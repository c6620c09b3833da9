package io;

import okio.Buffer;

/** Stands for okio.Buffer (final, so wrapped). */
public final class d_2 {
    public final Buffer real = new Buffer();
}
