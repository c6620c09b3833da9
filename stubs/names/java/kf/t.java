package kf;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stands for kotlin.collections.EmptyMap: t is its instance (emptyMap()). */
public final class t {
    public static final Map<Object, Object> t = MapsKt.emptyMap();

    private t() {
    }
}
