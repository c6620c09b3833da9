package app.lazy;

/**
 * Stand-in for kotlin.Unit: the field a is its one value (kotlin.Unit.INSTANCE), which the callers
 * only store.
 */
public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
